package app.stock.core.listener;

import android.view.View;

import com.ellevik.stockscreener.fragment.QuotesFragment;

/** The watch list's "could not load" area: a tap hides it and loads the list again. */
public class ReloadClickListener implements View.OnClickListener {

    private final QuotesFragment fragment;

    public ReloadClickListener(QuotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.isAdded()) {
            return;
        }
        fragment.emptyContainer.setVisibility(View.GONE);
        fragment.refreshData();
    }
}
