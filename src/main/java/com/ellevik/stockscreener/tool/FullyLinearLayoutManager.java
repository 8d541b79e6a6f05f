/*
 * Lets a RecyclerView wrap its content: onMeasure measures the items one by one and sums their
 * sizes along the layout orientation instead of using LinearLayoutManager's own measuring.
 * measureChild writes each item's size into the shared measuredSizes array, and onMeasure adds
 * those values up. cacheMeasuredSizes seeds the array before the first pass, and setOrientation
 * clears it when the axis changes. resetInsetsDirty uses reflection so that RecyclerView
 * recomputes decoration insets around each measurement, and it switches itself off for the whole
 * process if the field cannot be reached. When view is set and overScrollMode is
 * OVER_SCROLL_IF_CONTENT_SCROLLS, onMeasure also turns over-scroll on that view on or off.
 */
package com.ellevik.stockscreener.tool;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

/**
 * 自定义扩展一个LinearLayoutManager，让RecyclerView自身wrap content<br>
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    /**
     * This flag is static, so once one instance disables reflection every instance in the process
     * skips resetInsetsDirty.
     */
    public static boolean reflectionEnabled = true;

    /**
     * Cached Field lookup shared by all instances; it is filled on the first call to
     * resetInsetsDirty that finds the field.
     */
    public static Field insetsDirtyField = null;

    public static int unspecifiedMeasureSpec() {
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    public static void disableReflection() {
        reflectionEnabled = false;
    }

    /**
     * Holds the last measured item width and height. measureChild overwrites it, and onMeasure
     * adds the old values again for any item it does not measure.
     */
    public int[] measuredSizes = new int[2];
    /**
     * Read only by cacheMeasuredSizes, as the size along the scroll axis before anything has been
     * measured. This class never assigns it, so it stays 0 unless it is set from outside.
     */
    public int fixedDimension;
    public Rect tempRect = new Rect();
    /**
     * When true, onMeasure fetches and measures no views and adds the cached measuredSizes once
     * per adapter item instead.
     */
    public boolean measureDisabled;

    /**
     * Read only by onMeasure's over-scroll step, together with view. This class assigns neither
     * field, so that step runs only if both are set from outside.
     */
    public int overScrollMode;
    public RecyclerView view;

    @SuppressWarnings("unused")
    protected FullyLinearLayoutManager() {
        super(null);
    }

    /**
     * 将item的左侧装饰线宽、右侧装饰线宽、margin、paddingLeft、以及paddingRight加入，求子view的宽度<br>
     * 将item的顶部装饰线宽、底部装饰线宽、margin、paddingTop、以及paddingBottom加入，求子view的高度<br>
     * 结果写入output
     */
    public final void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                              int heightSpec, int[] output) {
        final View child;
        // If the recycler cannot supply a view for this position, the method returns early and
        // output keeps its previous values, which the caller then adds as they are.
        try {
            child = recycler.getViewForPosition(position);
        } catch (IndexOutOfBoundsException e) {
            return;
        }
        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();

        // Padding and margins, plus the decorations below, are passed to getChildMeasureSpec as
        // used space, so the child is measured against only what remains of the parent spec.
        final int hPadding = getPaddingLeft() + getPaddingRight();
        final int vPadding = getPaddingTop() + getPaddingBottom();
        final int hMargin = lp.leftMargin + lp.rightMargin;
        final int vMargin = lp.topMargin + lp.bottomMargin;

        // Marking the insets dirty before calculateItemDecorationsForChild makes RecyclerView
        // recompute the decoration insets rather than reuse cached ones.
        resetInsetsDirty(lp);
        calculateItemDecorationsForChild(child, tempRect);
        // measureChild(View, widthSpec（含padding的width需计算在内）, heightSpec（同上）)
        child.measure(
                RecyclerView.LayoutManager.getChildMeasureSpec(widthSpec,
                        hPadding + hMargin + getRightDecorationWidth(child)
                                + getLeftDecorationWidth(child), lp.width, canScrollHorizontally()),
                RecyclerView.LayoutManager.getChildMeasureSpec(heightSpec,
                        vPadding + vMargin + getTopDecorationHeight(child)
                                + getBottomDecorationHeight(child), lp.height,
                        canScrollVertically()));

        // 结果
        output[0] =
                getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
        // Decorated sizes already include the decoration insets, so only the margins are added.
        // For example, a child measured 40 px tall with 2 px top and bottom decorations and 6 px
        // margins on each side gives 40+4+12 = 56.
        output[1] =
                getDecoratedMeasuredHeight(child) + lp.bottomMargin + lp.topMargin;

        // The insets are made dirty again after measuring so that the real layout pass recomputes
        // them instead of using the ones cached here; the view then goes back to the recycler.
        resetInsetsDirty(lp);
        recycler.recycleView(child);
    }

    /**
     * Seeds measuredSizes only while both entries are zero, which is before the first measurement
     * or after setOrientation has cleared them. Vertical layouts take the parent width and
     * fixedDimension as the height; horizontal layouts take the reverse.
     */
    public final void cacheMeasuredSizes(int parentWidth, int parentHeight, boolean vertical) {
        if (measuredSizes[0] == 0 && measuredSizes[1] == 0) {
            if (vertical) {
                measuredSizes[0] = parentWidth;
                measuredSizes[1] = fixedDimension;
            } else {
                measuredSizes[0] = fixedDimension;
                measuredSizes[1] = parentHeight;
            }
        }
    }

    /**
     * 按布局方向累加item的尺寸，作为RecyclerView自身的宽高<br>
     * 宽或高为精确值时直接使用父控件给出的大小，否则取item尺寸之和加上padding，
     * 且不超过父控件给出的大小
     *
     * @param state      RecyclerView的状态信息
     * @param widthSpec  来自父控件的宽度信息
     * @param heightSpec 来自父控件的高度信息
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec,
                          int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);

        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        // 有模式限制的属性true，否则false
        final boolean hasWidthLimit = (widthMode != View.MeasureSpec.UNSPECIFIED);
        final boolean hasHeightLimit = (heightMode != View.MeasureSpec.UNSPECIFIED);

        // True only in EXACTLY mode; when set, the final size on that axis is the parent's size,
        // unchanged.
        final boolean isWidthWrapContent = (widthMode == View.MeasureSpec.EXACTLY);
        final boolean isHeightWrapContent = (heightMode == View.MeasureSpec.EXACTLY);

        // unspecified取模式值为0
        final int unspecifiedMS = unspecifiedMeasureSpec();

        // 宽高都是精确值时，直接回退到父类
        if (isWidthWrapContent && isHeightWrapContent) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        final boolean wrapContentOnVertical
                = getOrientation() == RecyclerView.VERTICAL;
        cacheMeasuredSizes(widthSize, heightSize, wrapContentOnVertical);
        // Clears the recycler's scrap views before items are fetched for measuring.
        recycler.clear();

        // 有状态对象中的Adapter里的item个数
        final int stateItemCount = state.getItemCount();
        final int adapterItemCount = getItemCount();

        // 统计总和
        int widthSum = 0, heightSum = 0;

        // The loop runs over the adapter's count but measures only positions below the state's
        // count. Positions beyond it go to skipItem and add the sizes left over from the previous
        // item.
        for (int i = 0; i < adapterItemCount; i++) {
            if (wrapContentOnVertical) {
                if (!measureDisabled) {
                    if (i < stateItemCount) {
                        // The width is bounded by the parent width, and the height is unspecified,
                        // so each item reports its natural height.
                        measureChild(recycler, i, widthSize, unspecifiedMS, measuredSizes);
                    } else {
                        skipItem(i);
                    }
                }
                heightSum += measuredSizes[1];
                // The size across the scroll axis comes from the first item alone, so later items
                // never widen the result.
                if (i == 0) {
                    widthSum = measuredSizes[0];
                }
                // For example, with an AT_MOST height of 300 and items 120 tall, the loop stops
                // after the third item at 360, and the height is clipped to 300 below.
                if (hasHeightLimit && heightSum >= heightSize) {
                    break;// 超出了父级组件的大小，没必要继续累加了
                }
            } else {
                if (!measureDisabled) {
                    if (i < stateItemCount) {
                        // The horizontal branch mirrors the vertical one: the width is
                        // unspecified, the height is bounded by the parent, and the first item
                        // fixes the height.
                        measureChild(recycler, i, unspecifiedMS, heightSize, measuredSizes);
                    } else {
                        skipItem(i);
                    }
                }
                widthSum += measuredSizes[0];
                if (i == 0) {
                    heightSum = measuredSizes[1];
                }
                if (hasWidthLimit && widthSum >= widthSize) {
                    break;// 超出了父级组件的大小，没必要继续累加了
                }
            }
        }
        int width;
        if (isWidthWrapContent) {
            width = widthSize;
        } else {
            // A wrapping size is the item sum plus the manager's padding, capped at the parent
            // size in AT_MOST mode. In UNSPECIFIED mode it is left uncapped.
            width = widthSum + (getPaddingLeft() + getPaddingRight());
            if (hasWidthLimit) {
                width = Math.min(width, widthSize);
            }
        }

        int height;
        if (isHeightWrapContent) {
            height = heightSize;
        } else {
            height = heightSum + (getPaddingTop() + getPaddingBottom());
            if (hasHeightLimit) {
                height = Math.min(height, heightSize);
            }
        }

        setMeasuredDimension(width, height);

        // Over-scroll is turned on only when the size along the scroll axis reached the parent
        // limit, so the content may scroll; otherwise it is turned off. UNSPECIFIED mode has no
        // limit, so it always ends up off.
        if (view != null && overScrollMode == View.OVER_SCROLL_IF_CONTENT_SCROLLS) {
            boolean fullyFilled;
            if (wrapContentOnVertical) {
                fullyFilled = hasHeightLimit && (height >= heightSize);
            } else {
                fullyFilled = hasWidthLimit && (width >= widthSize);
            }
            ViewCompat.setOverScrollMode(view, fullyFilled ? ViewCompat.OVER_SCROLL_ALWAYS : ViewCompat.OVER_SCROLL_NEVER);
        }
    }

    @SuppressWarnings("EmptyMethod")
    public final void skipItem(int position) {
        // item超出state中的个数时不做测量
    }

    @Override
    public void setOrientation(int orientation) {
        // Changing the orientation clears the cached sizes so that cacheMeasuredSizes seeds them
        // again for the new axis. The null check covers calls made from the superclass
        // constructor, which runs before measuredSizes is initialised.
        if (measuredSizes != null && getOrientation() != orientation) {
            measuredSizes[0] = 0;
            measuredSizes[1] = 0;
        }
        super.setOrientation(orientation);
    }

    /**
     * 通过反射将RecyclerView.LayoutParams对象中mInsetsDirty的值设为true
     */
    public static void resetInsetsDirty(RecyclerView.LayoutParams layoutParams) {
        // Once reflection is disabled, every later call in the process returns here at once.
        if (!reflectionEnabled) {
            return;
        }
        try {
            if (insetsDirtyField == null) {
                // Looks up the private field of RecyclerView.LayoutParams by name once, then
                // reuses the cached Field.
                insetsDirtyField = RecyclerView.LayoutParams.class.getDeclaredField("mInsetsDirty");
                insetsDirtyField.setAccessible(true);
            }
            insetsDirtyField.set(layoutParams, true);
        } catch (NoSuchFieldException e) {
            // If the field is absent or cannot be written, reflection is turned off for all later
            // calls. Measuring then goes on with whatever insets RecyclerView has cached.
            disableReflection();
        } catch (IllegalAccessException e) {
            disableReflection();
        }
    }
}
