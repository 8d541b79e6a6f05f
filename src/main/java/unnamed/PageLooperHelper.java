package unnamed;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Page bookkeeping of a looping pager adapter: with more than one item the pager gets many more
 * pages than items, each page maps back onto an item by position modulo size, and the pager starts
 * in the middle so that it can be swiped both ways. Item views taken off the pager are kept and
 * handed out again.
 */
public class PageLooperHelper<V extends View> {

    /** Makes a new item view when none is waiting for reuse. */
    public interface ViewCreator<V extends View> {
        @NonNull
        V create(@NonNull Context context);
    }

    /** Rounds of the items that a looping pager holds. */
    private static final int LOOP_ROUNDS = 1000;

    @NonNull
    private final Context context;
    @NonNull
    private final ViewCreator<V> creator;
    private final Deque<V> recycled = new ArrayDeque<>();
    private int size;

    public PageLooperHelper(@NonNull Context context, @NonNull ViewCreator<V> creator) {
        this.context = context;
        this.creator = creator;
    }

    /** Sets the number of items; negative counts as none. */
    public void setSize(int size) {
        this.size = Math.max(size, 0);
    }

    /** Page count for the pager: the item count itself unless there is something to loop. */
    public int size() {
        return size > 1 ? size * LOOP_ROUNDS : size;
    }

    /** First page to show: the first item, halfway through the pages. */
    public int initPosition() {
        return size > 1 ? size * (LOOP_ROUNDS / 2) : 0;
    }

    /** Item index of a pager position. */
    public int realPosition(int position) {
        if (size <= 0) {
            return 0;
        }
        int real = position % size;
        return real < 0 ? real + size : real;
    }

    @NonNull
    public V obtainView() {
        V view = recycled.poll();
        return view != null ? view : creator.create(context);
    }

    public void recycleView(@NonNull V view) {
        recycled.push(view);
    }
}
