package com.alrivia.lib_commonview.draglist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

/**
 * The container DragSortListView puts around each row its adapter makes. It holds one row, takes
 * its size, and passes the list's checked state on to it, so that choice modes keep working.
 */
public class DragSortItemView extends ViewGroup implements Checkable {

    public DragSortItemView(Context context) {
        super(context);
    }

    /** The row this container holds, or null. */
    public View getRowView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View row = getRowView();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (row == null || row.getVisibility() == GONE) {
            setMeasuredDimension(width, 0);
            return;
        }
        ViewGroup.LayoutParams lp = row.getLayoutParams();
        int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, 0,
                lp != null ? lp.width : LayoutParams.MATCH_PARENT);
        int childHeightSpec = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        row.measure(childWidthSpec, childHeightSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = row.getMeasuredWidth();
        }
        setMeasuredDimension(width, row.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View row = getRowView();
        if (row != null) {
            row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
        }
    }

    @Override
    public void setChecked(boolean checked) {
        View row = getRowView();
        if (row instanceof Checkable) {
            ((Checkable) row).setChecked(checked);
        } else {
            // The list only activates rows that are not Checkable; this container is, so it does so.
            setActivated(checked);
        }
    }

    @Override
    public boolean isChecked() {
        View row = getRowView();
        return row instanceof Checkable ? ((Checkable) row).isChecked() : isActivated();
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }
}
