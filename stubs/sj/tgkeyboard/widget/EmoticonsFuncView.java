// Stand-in for the sj.tgkeyboard emoticon keyboard's EmoticonsFuncView, written from the project's callers.
// The pager of the emoticon panel. Paging tells the listener which set and which page of it shows:
// emoticonSetChanged when the set changes (then playTo), playBy within one set.
package sj.tgkeyboard.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import sj.tgkeyboard.adpater.PageSetAdapter;
import sj.tgkeyboard.data.PageSetEntity;

/**
 * Every selected page is mapped to its set through the adapter and reported with a position within
 * that set; the last position tells a move inside a set from a jump to another set.
 */
@SuppressWarnings("rawtypes")
public class EmoticonsFuncView extends ViewPager {
    public interface OnEmoticonsPageViewListener {
        void emoticonSetChanged(PageSetEntity<?> pageSetEntity);

        void playTo(int position, PageSetEntity<?> pageSetEntity);

        void playBy(int oldPosition, int newPosition, PageSetEntity<?> pageSetEntity);
    }

    private OnEmoticonsPageViewListener listener;
    private PageSetAdapter pageSetAdapter;
    private int currentPosition;

    public EmoticonsFuncView(Context context) {
        this(context, null);
    }

    public EmoticonsFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                checkPageChange(position);
            }
        });
    }

    public void setOnIndicatorListener(OnEmoticonsPageViewListener listener) {
        this.listener = listener;
    }

    public void setAdapter(PageSetAdapter adapter) {
        pageSetAdapter = adapter;
        currentPosition = 0;
        super.setAdapter(adapter);
        if (adapter != null && adapter.getCount() > 0) {
            PageSetEntity first = adapter.getPageSetAt(0);
            if (listener != null) {
                listener.emoticonSetChanged(first);
                listener.playTo(0, first);
            }
        }
    }

    public void setCurrentPageSet(PageSetEntity pageSetEntity) {
        if (pageSetAdapter == null || pageSetEntity == null) {
            return;
        }
        int start = pageSetAdapter.getPageSetStartPosition(pageSetEntity);
        if (start >= 0) {
            setCurrentItem(start, false);
        }
    }

    private void checkPageChange(int position) {
        if (pageSetAdapter == null || listener == null) {
            currentPosition = position;
            return;
        }
        PageSetEntity oldSet = pageSetAdapter.getPageSetAt(currentPosition);
        PageSetEntity newSet = pageSetAdapter.getPageSetAt(position);
        // With sets of 3 and 2 pages, position 4 falls in the second set, which starts at 3, so
        // newInSet is 1.
        int newInSet = position - pageSetAdapter.getPageSetStartPosition(newSet);
        if (oldSet == newSet && oldSet != null) {
            int oldInSet = currentPosition - pageSetAdapter.getPageSetStartPosition(oldSet);
            listener.playBy(oldInSet, newInSet, newSet);
        } else if (newSet != null) {
            listener.emoticonSetChanged(newSet);
            listener.playTo(newInSet, newSet);
        }
        currentPosition = position;
    }
}
