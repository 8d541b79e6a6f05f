// Stand-in for the sj.tgkeyboard emoticon keyboard's EmoticonsToolBarView, written from the project's callers.
// A horizontal bar with one tab per page set (its icon) and fixed views at either end; a tab click
// reports its set, and setToolBtnSelect marks the tab of a set as selected.
package sj.tgkeyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import sj.tgkeyboard.data.PageSetEntity;

public class EmoticonsToolBarView extends LinearLayout {
    public interface OnToolBarItemClickListener {
        void onToolBarItemClick(PageSetEntity<?> pageSetEntity);
    }

    private final LinearLayout items;
    private final int itemWidth;
    private OnToolBarItemClickListener listener;

    public EmoticonsToolBarView(Context context) {
        this(context, null);
    }

    public EmoticonsToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        itemWidth = (int) (50 * context.getResources().getDisplayMetrics().density);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.setHorizontalScrollBarEnabled(false);
        items = new LinearLayout(context);
        items.setOrientation(HORIZONTAL);
        scroll.addView(items, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scroll, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    public void setOnToolBarItemClickListener(OnToolBarItemClickListener listener) {
        this.listener = listener;
    }

    public void addToolItemView(PageSetEntity<?> pageSetEntity) {
        ImageView item = new ImageView(getContext());
        item.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        if (pageSetEntity.getIconResId() != 0) {
            item.setImageResource(pageSetEntity.getIconResId());
        }
        item.setTag(pageSetEntity);
        item.setOnClickListener(v -> {
            if (listener != null) {
                listener.onToolBarItemClick(pageSetEntity);
            }
        });
        items.addView(item, new LayoutParams(itemWidth, LayoutParams.MATCH_PARENT));
    }

    /** Adds a view that does not scroll with the tabs, at the right end or the left end. */
    public void addFixedToolItemView(View view, boolean isRight) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        if (isRight) {
            addView(view, params);
        } else {
            addView(view, 0, params);
        }
    }

    public void setToolBtnSelect(String uuid) {
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            Object tag = item.getTag();
            boolean selected = tag instanceof PageSetEntity && ((PageSetEntity<?>) tag).getUuid().equals(uuid);
            item.setSelected(selected);
            item.setBackgroundColor(selected ? 0x1F000000 : 0);
        }
    }
}
