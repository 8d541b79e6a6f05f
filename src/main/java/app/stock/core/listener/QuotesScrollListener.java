package app.stock.core.listener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.fragment.QuotesFragment;

/**
 * Scrolling the watch list: once its first rows are out of sight, the list's name shows in the
 * top bar (subtitle); back at the top it hides again.
 */
public class QuotesScrollListener extends RecyclerView.OnScrollListener {

    private final QuotesFragment fragment;

    public QuotesScrollListener(QuotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy == 0 || fragment.subtitleLabel == null) {
            return;
        }
        int visibility = recyclerView.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE;
        if (fragment.subtitleLabel.getVisibility() != visibility) {
            fragment.subtitleLabel.setVisibility(visibility);
        }
    }
}
