package shared.app.core.widget.sticky.helper;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.view.stickyheaders.StickyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps a copy of the current section header pinned at the start edge of a RecyclerView (drawn in
 * its overlay): the header is the last header position at or before the first visible item, and
 * the next header's view pushes it out as it arrives. At the very top of the list, where the real
 * header shows, no copy is drawn. The listener hears each header attached and detached.
 */
public class StickyHeaderHelper {

    private final RecyclerView recyclerView;
    private final List<Integer> headerPositions = new ArrayList<>();
    private int orientation = LinearLayoutManager.VERTICAL;
    private int pendingHeaderPosition = -1;
    private StickyLinearLayoutManager.StickyHeaderListener headerListener;
    private View headerView;
    private int headerPosition = -1;

    public StickyHeaderHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** The header to show while no item is laid out yet (-1 for none). */
    public void setPendingHeaderPosition(int position) {
        pendingHeaderPosition = position;
    }

    public void setHeaderListener(StickyLinearLayoutManager.StickyHeaderListener listener) {
        headerListener = listener;
    }

    public void setHeaderPositions(List<Integer> positions) {
        headerPositions.clear();
        if (positions != null) {
            headerPositions.addAll(positions);
        }
    }

    /** Drops the pinned copy; the next update builds it again for the given orientation. */
    public void reset(int orientation) {
        this.orientation = orientation;
        clearHeader();
    }

    public void detach() {
        clearHeader();
    }

    public void clearHeader() {
        if (headerView != null) {
            recyclerView.getOverlay().remove(headerView);
            if (headerListener != null) {
                headerListener.onHeaderDetached(headerView, headerPosition);
            }
        }
        headerView = null;
        headerPosition = -1;
    }

    /**
     * @param firstVisiblePosition the adapter position of the first visible item
     * @param visibleHeaders       the laid-out header views by adapter position
     * @param helper               builds the header copy
     * @param atTop                whether the list's first item is fully visible
     */
    public void updateHeaderState(int firstVisiblePosition, Map<Integer, View> visibleHeaders,
                                  RecyclerViewHelper helper, boolean atTop) {
        int position = firstVisiblePosition == RecyclerView.NO_POSITION
                ? pendingHeaderPosition : headerFor(firstVisiblePosition);
        if (atTop || position < 0) {
            clearHeader();
            return;
        }
        if (position != headerPosition || headerView == null) {
            clearHeader();
            RecyclerView.ViewHolder holder = helper == null ? null : helper.getViewHolderForPosition(position);
            if (holder == null) {
                return;
            }
            headerView = holder.itemView;
            headerPosition = position;
            measure(headerView);
            recyclerView.getOverlay().add(headerView);
            if (headerListener != null) {
                headerListener.onHeaderAttached(headerView, headerPosition);
            }
        }
        place(nextHeaderView(visibleHeaders));
    }

    private int headerFor(int firstVisiblePosition) {
        int found = -1;
        for (int position : headerPositions) {
            if (position <= firstVisiblePosition && position > found) {
                found = position;
            }
        }
        return found;
    }

    private View nextHeaderView(Map<Integer, View> visibleHeaders) {
        View next = null;
        int nextPosition = Integer.MAX_VALUE;
        if (visibleHeaders != null) {
            for (Map.Entry<Integer, View> entry : visibleHeaders.entrySet()) {
                int position = entry.getKey();
                if (position > headerPosition && position < nextPosition) {
                    nextPosition = position;
                    next = entry.getValue();
                }
            }
        }
        return next;
    }

    private void measure(View view) {
        boolean vertical = orientation == LinearLayoutManager.VERTICAL;
        int width = recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
        int height = recyclerView.getHeight() - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom();
        int widthSpec = vertical ? View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = vertical ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                : View.MeasureSpec.makeMeasureSpec(Math.max(height, 0), View.MeasureSpec.EXACTLY);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && vertical && params.height > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY);
        } else if (params != null && !vertical && params.width > 0) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY);
        }
        view.measure(widthSpec, heightSpec);
    }

    /** Pins the copy at the start edge, pushed back by the next header once it reaches it. */
    private void place(View nextHeader) {
        if (headerView == null) {
            return;
        }
        int left = recyclerView.getPaddingLeft();
        int top = recyclerView.getPaddingTop();
        int width = headerView.getMeasuredWidth();
        int height = headerView.getMeasuredHeight();
        if (orientation == LinearLayoutManager.VERTICAL) {
            if (nextHeader != null && nextHeader.getTop() < top + height) {
                top = nextHeader.getTop() - height;
            }
        } else if (nextHeader != null && nextHeader.getLeft() < left + width) {
            left = nextHeader.getLeft() - width;
        }
        headerView.layout(left, top, left + width, top + height);
    }
}
