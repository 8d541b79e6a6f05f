package app.stock.core.listener;

import java.util.TimerTask;

import com.ellevik.stockscreener.fragment.QuotesFragment;

/** The watch list's load time limit (on the fragment's timer thread): the page is told on the main thread. */
public class QuotesTimeoutTask extends TimerTask {

    private final QuotesFragment fragment;

    public QuotesTimeoutTask(QuotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.postLoad();
    }
}
