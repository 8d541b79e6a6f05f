/*
 * Lays out one item per K call in a vlayout range: it measures the item, places it after or before
 * the layout offset on the main axis, and reports the space it used. The head or tail item also
 * gets the space returned by F or E. Other items get an extra gap: when helper.k() is true it
 * merges their margin with the neighbour's, and otherwise it is the configured spacing. c sets
 * pendingMeasure before a relayout, so that spacing is left out until the next K pass completes
 * and clears the flag.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;

/**
 * SpacingLayoutHelper is a simple solution to provide spacing between items.<br></br>
 * <br></br>
 * The spacing here is in absolute pixels. <br></br>
 * <br></br>
 * To make it work on different screens with different resolutions, it is recommended to use dimension resource.
 */
public class SpacingLayoutHelper extends ItemLayoutHelper {
    /**
     * Kept at zero or above by setSpacing; used only as the gap before non-head items when
     * helper.k() is false.
     */
    public int spacing = 0;

    /**
     * Set by c and cleared at the end of each K call that lays out a view; while it is set, the
     * configured spacing is not added.
     */
    public boolean pendingMeasure = false;

    public SpacingLayoutHelper() {
        this(0);
    }

    public SpacingLayoutHelper(int spacing) {
        this(spacing, 0);
    }

    /**
     * The item count goes to s before the spacing is stored through setSpacing, so a negative
     * value is clamped to 0.
     */
    public SpacingLayoutHelper(int spacing, int itemCount) {
        s(itemCount);
        setSpacing(spacing);
    }


    @Override
    public void K(RecyclerView.Recycler recycler, RecyclerView.State state, VirtualLayoutManager.f layoutState, TransferState transferState, com.alibaba.android.vlayout.c helper) {
        // No view is laid out when k rejects the current position or L returns none;
        // pendingMeasure then stays as it was.
        if (k(layoutState.c())) {
            return;
        }

        int pos = layoutState.c();
        View view = L(recycler, layoutState, helper, transferState);
        if (view == null) {
            return;
        }

        boolean isLayoutSingleColumn = helper.k();
        VirtualLayoutManager.LayoutParams lp = (VirtualLayoutManager.LayoutParams) view.getLayoutParams();

        final boolean isVlayoutVerticalView = helper.getOrientation() == LinearLayout.VERTICAL;
        final boolean isVlayoutAtHead = layoutState.f() == 1;

        final boolean isItemAtHead;
        // When layoutState.f() is 1, head means pos equals i().d() and tail means pos equals
        // i().e(); for any other direction the two comparisons swap.
        if (isVlayoutAtHead) {
            isItemAtHead = pos == i().d();
        } else {
            isItemAtHead = pos == i().e();
        }

        final boolean isItemAtTail;
        if (isVlayoutAtHead) {
            isItemAtTail = pos == i().e();
        } else {
            isItemAtTail = pos == i().d();
        }

        final int itemSpaceBefore = isItemAtHead ? F(helper, isVlayoutVerticalView, isVlayoutAtHead, isLayoutSingleColumn) : 0;
        final int itemSpaceAfter = isItemAtTail ? E(helper, isVlayoutVerticalView, isVlayoutAtHead, isLayoutSingleColumn) : 0;

        int additionalSpacing = 0;
        // Margin merge: an own topMargin of 8 and a previous bottomMargin of 12 give max 12; if
        // either is negative they add, so 8 and -4 give 4.
        if (!isItemAtHead) {
            if (isLayoutSingleColumn) {
                if (isVlayoutAtHead) {
                    // if isAtEnd merge spacing between self #marginTop & previous sibling #marginBottom
                    additionalSpacing = lp.topMargin;
                    // A sibling that findViewByPosition cannot find counts as margin 0.
                    View previousSibling = helper.findViewByPosition(pos - 1);

                    int bMargin = 0;
                    if (previousSibling != null) {
                        bMargin = ((VirtualLayoutManager.LayoutParams)
                                previousSibling.getLayoutParams()).bottomMargin;
                    }

                    if (bMargin >= 0 && additionalSpacing >= 0) {
                        additionalSpacing = Math.max(bMargin, additionalSpacing);
                    } else {
                        additionalSpacing += bMargin;
                    }
                } else {
                    // if isAtHead merge spacing between self #marginBottom & next sibling #marginTop
                    additionalSpacing = lp.bottomMargin;
                    View nextSibling = helper.findViewByPosition(pos + 1);
                    int tMargin = 0;
                    if (nextSibling != null) {
                        tMargin = ((VirtualLayoutManager.LayoutParams)
                                nextSibling.getLayoutParams()).topMargin;
                    }

                    if (additionalSpacing >= 0 && tMargin >= 0) {
                        additionalSpacing = Math.max(additionalSpacing, tMargin);
                    } else {
                        additionalSpacing += tMargin;
                    }
                }
            } else {
                // otherwise use the configured spacing unless a re-measure is pending
                if (!pendingMeasure) {
                    additionalSpacing = spacing;
                }
            }
        }

        // Available width is helper.n() less both paddings and u() plus v().
        final int widthSize = helper.n() - helper.getPaddingLeft()
                - helper.getPaddingRight() - (u() + v());
        final int widthSpec = helper.t(widthSize, lp.width,
                !isVlayoutVerticalView);


        float aspectRatio = lp.b;
        int heightSize = 0;
        final int heightSpec;

        // An aspect ratio in lp.b wins, then q; either one fixes the height exactly, e.g. width
        // 300 at ratio 1.5 gives (int)(200 + 0.5) = 200. With neither, helper.t builds the spec
        // from the remaining height and lp.height.
        if (!Float.isNaN(aspectRatio) && aspectRatio > 0) {
            heightSize = (int) (widthSize / aspectRatio + 0.5f);
            heightSpec = View.MeasureSpec.makeMeasureSpec(heightSize,
                    View.MeasureSpec.EXACTLY);
        } else if (Float.isNaN(q) || q <= 0) {
            heightSize = helper.s()
                    - helper.getPaddingTop() - helper.getPaddingBottom()
                    - (A() + B());
            heightSpec = helper.t(heightSize, lp.height,
                    isVlayoutVerticalView);
        } else {
            heightSize = (int) (widthSize / q + 0.5);
            heightSpec = View.MeasureSpec.makeMeasureSpec(heightSize,
                    View.MeasureSpec.EXACTLY);
        }


        // With helper.k() true the child is measured without its margins; otherwise margins are
        // included.
        if (isLayoutSingleColumn) {
            helper.measureChild(view, widthSpec, heightSpec);
        } else {
            helper.measureChildWithMargins(view, widthSpec, heightSpec);
        }

        LayoutOrientationHelper mainHelper = helper.r();
        // Space consumed is the decorated size plus both end spaces plus the gap, e.g. 100 + 0 + 0
        // + 12 = 112.
        transferState.status = mainHelper.getDecoratedMeasurement(view)
                + itemSpaceBefore + itemSpaceAfter + additionalSpacing
        ;

        int left = 0, top = 0, right = 0, bottom = 0;

        if (helper.getOrientation() == LinearLayout.VERTICAL) {
            if (helper.e()) {
                // The view is layout from right to left
                right = helper.n() - helper.getPaddingRight() - k - g;
                left = right - mainHelper.getDecoratedMeasurementInOther(view);
            } else {
                left = helper.getPaddingLeft() + j + f;
                right = left + mainHelper.getDecoratedMeasurementInOther(view);
            }


            // When f() is -1 the item extends backwards from g(): with g() 500, no end space, a
            // gap of 12 and a size of 100, bottom is 488 and top is 388. Otherwise top starts at
            // g() plus the same offsets. The gap is skipped for a head item, where it is 0 anyway.
            if (layoutState.f() == -1) {
                bottom = layoutState.g() - itemSpaceBefore
                        - (isItemAtHead ? 0 : additionalSpacing);
                top = bottom - mainHelper.getDecoratedMeasurement(view);
            } else {
                top = layoutState.g() + itemSpaceBefore
                        + (isItemAtHead ? 0 : additionalSpacing);
                bottom = top + mainHelper.getDecoratedMeasurement(view);
            }
        } else {
            top = helper.getPaddingTop() + l + h;
            bottom = top + mainHelper.getDecoratedMeasurementInOther(view);

            // Same rule on the horizontal axis, using right and left.
            if (layoutState.f() == -1) {
                right = layoutState.g() - itemSpaceBefore
                        - (isItemAtHead ? 0 : additionalSpacing);
                left = right - mainHelper.getDecoratedMeasurement(view);
            } else {
                left = layoutState.g() + itemSpaceBefore
                        + (isItemAtHead ? 0 : additionalSpacing);
                right = left + mainHelper.getDecoratedMeasurement(view);
            }
        }

        // lay out the child within the computed bounds
        I(view, left, top, right, bottom, helper);

        // update the transfer state from the laid-out view
        G(transferState, view);

        pendingMeasure = false;
    }



    /**
     * set spacing between items
     *
     * @param spacing absolute offset in pixels, negative values become 0
     */
    public void setSpacing(int spacing) {
        // For example, setSpacing(-5) stores 0.
        if (spacing < 0) {
            spacing = 0;
        }
        this.spacing = spacing;
    }


    /**
     * Marks that the next layout pass is a re-measure, so no extra spacing is added
     * until the children have been laid out again.
     */
    @Override
    public void c(RecyclerView.State recyclerState, VirtualLayoutManager.d constraintsWrapper,
                                       com.alibaba.android.vlayout.c helper) {
        super.c(recyclerState, constraintsWrapper, helper);
        pendingMeasure = true;
    }

    /**
     * Replaces the parent's value at two span positions. For the last one (h() - 1) with
     * isVlayoutRange true, it gives m + i or k + g by orientation; for 0 with isVlayoutRange
     * false, it gives -(l + h) or -(j + f). Every other case falls through to super.e.
     */
    @Override
    public int e(int defaultSpan, boolean isVlayoutRange, boolean isRelayout, com.alibaba.android.vlayout.c helper) {
        final boolean isVlayoutVerticalView = helper.getOrientation() == LinearLayout.VERTICAL;
        if (isVlayoutRange) {
            if (defaultSpan == h() - 1) {
                return isVlayoutVerticalView ? m + i : k + g;
            }
        } else {
            if (defaultSpan == 0) {
                return isVlayoutVerticalView ? -(l + h) : -(j + f);
            }
        }

        return super.e(defaultSpan, isVlayoutRange, isRelayout, helper);
    }
}
