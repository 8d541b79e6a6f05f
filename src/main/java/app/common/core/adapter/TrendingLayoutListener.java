package app.common.core.adapter;

import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.ellevik.stockscreener.adapter.TrendingAdapter;

/**
 * Once a trending row's title is laid out, keeps it to two lines, ending in an ellipsis when the
 * text runs longer, and stops listening.
 */
public class TrendingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private static final int MAX_TITLE_LINES = 2;

    private final TrendingAdapter adapter;
    private final TrendingAdapter.TrendingViewHolder holder;

    public TrendingLayoutListener(TrendingAdapter adapter, TrendingAdapter.TrendingViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        TextView title = TrendingAdapter.TrendingViewHolder.getTitleView(holder);
        title.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (title.getLineCount() > MAX_TITLE_LINES) {
            title.setMaxLines(MAX_TITLE_LINES);
            title.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
