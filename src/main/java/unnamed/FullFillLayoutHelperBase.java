/*
 * Layout helper that treats the first and last items of its range as optional header and footer
 * spacers. computeAlignOffset returns the margin plus padding on the side a sticky item aligns to,
 * negated for the leading side. isRecyclable always allows recycling a spacer or an item outside
 * the range; any other item is recyclable only when start..end covers every content item between
 * the spacers. isTabSchemeChange is cleared after each layout pass.
 */
package unnamed;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FullFillLayoutHelperBase extends SpacedLayoutHelper {

  public boolean shouldShowHeaderSpace = false;
  public boolean shouldShowFooterSpace = false;
  public boolean isTabSchemeChange = false;

  @Override
  public void afterLayout(
      RecyclerView.Recycler recycler,
      RecyclerView.State state,
      int startPosition,
      int itemCount,
      int scrolled,
      com.alibaba.android.vlayout.c helper) {
    super.afterLayout(recycler, state, startPosition, itemCount, scrolled, helper);
    this.isTabSchemeChange = false;
  }

  @Override
  public int computeAlignOffset(
      int pos,
      boolean isStickyHeader,
      boolean isStickyFooter,
      com.alibaba.android.vlayout.c helper) {
    boolean isVertical = helper.getOrientation() == 1;
    if (isVertical) {
      if (isStickyHeader) {
        return this.marginBottom + this.paddingBottom;
      } else {
        return -this.marginTop - this.paddingTop;
      }
    } else {
      if (isStickyHeader) {
        return this.marginRight + this.paddingRight;
      } else {
        return -this.marginLeft - this.paddingLeft;
      }
    }
  }

  @Override
  public boolean isRecyclable(
      int itemPos,
      int start,
      int end,
      com.alibaba.android.vlayout.c helper,
      boolean local) {
    ItemRange<Integer> range = getRange();
    if (!range.contains(itemPos)) {
      Log.w("FullFillLayoutHelper", "Child item not match");
      return true;
    } else {
      if (this.shouldShowHeaderSpace && itemPos == getRange().getLower().intValue()) {
        return true;
      }
      if (this.shouldShowFooterSpace && itemPos == getRange().getUpper().intValue()) {
        return true;
      }

      // Example: range 0..9 with both spacers shown gives 1..8, so items are recyclable only if
      // start..end spans at least 1..8.
      ItemRange<Integer> newRange = ItemRange.create(range.getLower().intValue() + (this.shouldShowHeaderSpace ? 1 : 0), range.getUpper().intValue() - (this.shouldShowFooterSpace ? 1 : 0));
      return ItemRange.create(start, end).containsRange(newRange);
    }
  }
}
