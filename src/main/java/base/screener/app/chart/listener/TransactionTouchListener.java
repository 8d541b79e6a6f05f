package base.screener.app.chart.listener;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.chart.fragment.FenshiChartFragment;

/**
 * Keeps a drag on the intraday page's trade list inside the list: while a finger is down the
 * enclosing page (chart pager, scroll view) does not take the gesture.
 */
public class TransactionTouchListener implements RecyclerView.OnItemTouchListener {
    private final FenshiChartFragment fragment;

    public TransactionTouchListener(FenshiChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        int action = e.getActionMasked();
        boolean down = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        if (rv.getParent() != null) {
            rv.getParent().requestDisallowInterceptTouchEvent(down);
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
