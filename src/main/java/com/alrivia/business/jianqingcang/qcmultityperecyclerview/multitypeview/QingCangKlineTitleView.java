/*
 * Builds the header row for a list of closed positions: a stock-name title plus three sortable
 * column titles whose right-hand icons show the current sort. An instance initializer sizes the
 * columns from the screen width and loads the themed sort icons. `init` must run first, because it
 * finds the child views that `initTheme` and `updateStatus` use. `updateStatus` stores the entity
 * and sets the icons from its sort code. `onClick` reads that code, sends the next code through
 * the listener's `doKlineSort`, and reports a stat key for every click.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.multitypeview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.alrivia.business.R;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.IQingCangItemDataListener;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.MultiTypeBaseEntity;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.TitleItemEntity;
import com.evtanix.android.component.hangqing.AutoAdaptContentTextView;

import unnamed.PageStatHelper;
import unnamed.ThemeResourceManager;
import unnamed.ScreenUtils;

public class QingCangKlineTitleView extends LinearLayout
    implements IQingCangBaseView, View.OnClickListener {

  /**
   * One third of the width that is left after the dp_16 padding and the stock-name column;
   * `cellWidth` is this minus dp_2.
   */
  private int mSlidingColumnWidth;
  private int cellWidth;
  /**
   * The three sort icons are replaced with new instances in `initTheme`. A title keeps whichever
   * instance was last passed to `setCompoundDrawables`.
   */
  private Drawable mDescDrawable;
  private Drawable mAscDrawable;
  private Drawable mNoSortDasDrawable;
  private int padding;
  private IQingCangItemDataListener mListener;
  /**
   * Set by `updateStatus`; `onClick` needs it non-null before it acts on a sort column.
   */
  public TitleItemEntity entity;
  private AutoAdaptContentTextView mYkTitle, mYkBlTitle, mQcCountTitle, mStockNameTitle;
  private int mStockNameWidth;
  private View mLine;

  {
    // Runs after the `super` constructor, so `getContext()` is available. Example: with a 1080 px
    // screen, dp_56 = 168, dp_10 = 30, dp_16 = 48 and dp_2 = 6, the name width is (int)(912 × 0.3)
    // + 30 = 303, the column width is (1080 − 48 − 303) / 3 = 243, and `cellWidth` is 237.
    mStockNameWidth =
        (int)
                ((ScreenUtils.getScreenWidth(getContext())
                        - getResources().getDimensionPixelOffset(R.dimen.dp_56))
                    * 0.3f)
            + getResources().getDimensionPixelOffset(R.dimen.dp_10);
    mSlidingColumnWidth =
        (ScreenUtils.getScreenWidth(getContext())
                - getResources().getDimensionPixelOffset(R.dimen.dp_16)
                - mStockNameWidth)
            / 3;
    cellWidth = mSlidingColumnWidth - getResources().getDimensionPixelOffset(R.dimen.dp_2);

    mDescDrawable =
        getResources()
            .getDrawable(ThemeResourceManager.getThemedDrawable(getContext(),
                com.ellevik.stockscreener.R.drawable.qc_sort_desc));
    mAscDrawable =
        getResources()
            .getDrawable(ThemeResourceManager.getThemedDrawable(getContext(),
                com.ellevik.stockscreener.R.drawable.qc_sort_asc));
    mNoSortDasDrawable =
        getResources()
            .getDrawable(
                ThemeResourceManager.getThemedDrawable(getContext(),
                    com.ellevik.stockscreener.R.drawable.qc_sort_no_sort));
    padding = getResources().getDimensionPixelOffset(R.dimen.dp_4);
  }

  public QingCangKlineTitleView(Context context) {
    super(context);
  }

  public QingCangKlineTitleView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public QingCangKlineTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void init(boolean isKline) {
    setPadding(
        getContext().getResources().getDimensionPixelOffset(R.dimen.dp_16),
        0,
        getContext().getResources().getDimensionPixelOffset(R.dimen.dp_16),
        0);
    // `setCompoundDrawables` draws with a drawable's existing bounds, so each icon is given its
    // minimum size here; without bounds it would draw at zero size.
    mDescDrawable.setBounds(
        0, 0, mDescDrawable.getMinimumWidth(), mDescDrawable.getMinimumHeight());

    mAscDrawable.setBounds(0, 0, mAscDrawable.getMinimumWidth(), mAscDrawable.getMinimumHeight());

    mNoSortDasDrawable.setBounds(
        0, 0, mNoSortDasDrawable.getMinimumWidth(), mNoSortDasDrawable.getMinimumHeight());
    // One pixel less than dp_36, the same amount the sliding title view takes out as
    // `DIVIDER_HEIGHT`.
    int height = getResources().getDimensionPixelSize(R.dimen.dp_36) - 1;

    mStockNameTitle = findViewById(com.ellevik.stockscreener.R.id.tv_stock_name_title);
    mStockNameTitle.setSysDefaultFont();
    // The dimension is applied as raw pixels.
    mStockNameTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_28));
    // Changes the inflated params in place, so the width takes effect at the next layout pass.
    mStockNameTitle.getLayoutParams().width = mStockNameWidth;

    mYkTitle = findViewById(com.ellevik.stockscreener.R.id.tv_yk_title);
    mYkTitle.setSysDefaultFont();
    mYkTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_28));
    // Each title gets its own `LayoutParams` object, so changing one title's params does not
    // affect the others.
    LayoutParams params = new LayoutParams(cellWidth, height);
    params.gravity = Gravity.CENTER_VERTICAL;
    mYkTitle.setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_10), 0);
    mYkTitle.setMaxWidth(cellWidth);
    mYkTitle.setLayoutParams(params);
    mYkTitle.setMaxLines(1);
    mYkTitle.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
    mYkTitle.setCompoundDrawablePadding(padding);
    // Every column starts with the neutral icon until `updateStatus` applies a sort code.
    mYkTitle.setCompoundDrawables(null, null, mNoSortDasDrawable, null);

    mYkBlTitle = findViewById(com.ellevik.stockscreener.R.id.tv_yk_ratio_title);
    mYkBlTitle.setSysDefaultFont();
    mYkBlTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_28));
    params = new LayoutParams(cellWidth, height);
    params.gravity = Gravity.CENTER_VERTICAL;
    mYkBlTitle.setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_10), 0);
    mYkBlTitle.setMaxWidth(cellWidth);
    mYkBlTitle.setLayoutParams(params);
    mYkBlTitle.setMaxLines(1);
    mYkBlTitle.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
    mYkBlTitle.setCompoundDrawablePadding(padding);
    mYkBlTitle.setCompoundDrawables(null, null, mNoSortDasDrawable, null);

    mQcCountTitle = findViewById(com.ellevik.stockscreener.R.id.tv_qingcang_count_title);
    mQcCountTitle.setSysDefaultFont();
    mQcCountTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_28));
    params = new LayoutParams(cellWidth, height);
    params.gravity = Gravity.CENTER_VERTICAL;
    mQcCountTitle.setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_10), 0);
    mQcCountTitle.setMaxWidth(cellWidth);
    mQcCountTitle.setLayoutParams(params);
    mQcCountTitle.setMaxLines(1);
    mQcCountTitle.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
    mQcCountTitle.setCompoundDrawablePadding(padding);
    mQcCountTitle.setCompoundDrawables(null, null, mNoSortDasDrawable, null);

    mLine = findViewById(com.ellevik.stockscreener.R.id.divider);

    // The name title shares this click handler but does not sort; `onClick` routes it to the
    // time-group list.
    mStockNameTitle.setOnClickListener(this);
    mYkTitle.setOnClickListener(this);
    mYkBlTitle.setOnClickListener(this);
    mQcCountTitle.setOnClickListener(this);
  }

  @Override
  public void initTheme() {
    setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), R.color.white_FFFFFF));
    mStockNameTitle.setTextColor(
        ThemeResourceManager.getThemedColor(getContext(), R.color.title_content_gray_color));
    mYkTitle.setTextColor(ThemeResourceManager.getThemedColor(getContext(), R.color.gray_999999));
    mYkBlTitle.setTextColor(ThemeResourceManager.getThemedColor(getContext(), R.color.gray_999999));
    mQcCountTitle.setTextColor(
        ThemeResourceManager.getThemedColor(getContext(), R.color.gray_999999));
    mLine.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), R.color.gray_EEEEEE));
    // New themed instances are loaded here but not set on the titles, so the titles keep their old
    // icons until the next `updateStatus`.
    this.mDescDrawable =
        getResources()
            .getDrawable(ThemeResourceManager.getThemedDrawable(getContext(),
                com.ellevik.stockscreener.R.drawable.qc_sort_desc));
    this.mAscDrawable =
        getResources()
            .getDrawable(ThemeResourceManager.getThemedDrawable(getContext(),
                com.ellevik.stockscreener.R.drawable.qc_sort_asc));
    this.mNoSortDasDrawable =
        getResources()
            .getDrawable(
                ThemeResourceManager.getThemedDrawable(getContext(),
                    com.ellevik.stockscreener.R.drawable.qc_sort_no_sort));
    // Bounds are set again because the instances are new and would otherwise have no size.
    mDescDrawable.setBounds(
        0, 0, mDescDrawable.getMinimumWidth(), mDescDrawable.getMinimumHeight());

    mAscDrawable.setBounds(0, 0, mAscDrawable.getMinimumWidth(), mAscDrawable.getMinimumHeight());

    mNoSortDasDrawable.setBounds(
        0, 0, mNoSortDasDrawable.getMinimumWidth(), mNoSortDasDrawable.getMinimumHeight());
  }

  @Override
  public void updateData(MultiTypeBaseEntity entity) {}

  @Override
  public void setItemDataListener(IQingCangItemDataListener listener) {
    this.mListener = listener;
  }

  // 排序码：1 为默认；17/18、20/21、23/24 分别为盈亏、盈亏比例、清仓次数列的降序/升序
  @Override
  public void onClick(View view) {
    // Sort clicks are ignored until updateStatus has set entity. Each column cycles descending ->
    // ascending -> default order 1. From any other code, including another column's sort, a click
    // starts at descending.
    String statKey = null;
    // Example: at code 17, a click here sends 18. A click on the ratio column at code 17 goes to
    // its `default` branch and sends 20.
    if (view.getId() == com.ellevik.stockscreener.R.id.tv_yk_title && entity != null) {
      switch (entity.getSortOrder()) {
        case 17:
          // With no listener, no sort is requested, but the stat key is still reported.
          if (mListener != null) {
            mListener.doKlineSort(18);
          }
          statKey = "ykje.asc";
          break;
        case 18:
          // At code 18, `cancelSort` always sends 1, because 18 is not 1.
          cancelSort();
          statKey = "quxiaopx";
          break;
        default:
          if (mListener != null) {
            mListener.doKlineSort(17);
          }
          statKey = "ykje.desc";
          break;
      }
    } else if (view.getId() == com.ellevik.stockscreener.R.id.tv_yk_ratio_title && entity != null) {
      switch (entity.getSortOrder()) {
        case 20:
          if (mListener != null) {
            mListener.doKlineSort(21);
          }
          statKey = "ykbl.asc";
          break;
        case 21:
          cancelSort();
          statKey = "quxiaopx";
          break;
        default:
          statKey = "ykbl.desc";
          if (mListener != null) {
            mListener.doKlineSort(20);
          }
          break;
      }
    } else if (view.getId() == com.ellevik.stockscreener.R.id.tv_qingcang_count_title && entity != null) {
      switch (entity.getSortOrder()) {
        case 23:
          if (mListener != null) {
            mListener.doKlineSort(24);
          }
          statKey = "ljqc.asc";
          break;
        case 24:
          cancelSort();
          statKey = "quxiaopx";
          break;
        default:
          if (mListener != null) {
            mListener.doKlineSort(23);
          }
          statKey = "ljqc.desc";
          break;
      }
    } else if (view.getId() == com.ellevik.stockscreener.R.id.tv_stock_name_title) {
      if (mListener != null) {
        mListener.showTimeGroupListView();
      }
      statKey = "bsclose";
    }
    // If `entity` is null, or the clicked view matches no branch, `statKey` is still null when it
    // is reported.
    PageStatHelper.reportStockPage(statKey, true);
  }

  private void cancelSort() {
    // Skips sending a request when the order is already the default.
    if (entity.getSortOrder() != 1) {
      if (mListener != null) {
        mListener.doKlineSort(1);
      }
    }
  }

  /**
   * Stores the entity before the null check, so a null argument also clears `entity` and turns off
   * sort clicks.
   */
  public void updateStatus(TitleItemEntity itemEntity) {
    this.entity = itemEntity;
    if (itemEntity == null) {
      return;
    }
    // Only the column named by the code gets a direction icon, and the other two are reset to
    // neutral. Codes 17 and 18 are the first column, 20 and 21 the second, 23 and 24 the third.
    switch (itemEntity.getSortOrder()) {
      case 17:
        mYkTitle.setCompoundDrawables(null, null, mDescDrawable, null);
        mYkBlTitle.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
        mQcCountTitle.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
        break;
      case 18:
        mYkTitle.setCompoundDrawables(null, null, mAscDrawable, null);
        mYkBlTitle.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
        mQcCountTitle.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
        break;
      case 20:
        mYkBlTitle.setCompoundDrawables(null, null, mDescDrawable, null);
        mYkTitle.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
        mQcCountTitle.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
        break;
      case 21:
        mYkBlTitle.setCompoundDrawables(null, null, mAscDrawable, null);
        mYkTitle.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
        mQcCountTitle.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
        break;
      case 23:
        mQcCountTitle.setCompoundDrawables(null, null, mDescDrawable, null);
        mYkBlTitle.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
        mYkTitle.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
        break;
      case 24:
        mQcCountTitle.setCompoundDrawables(null, null, mAscDrawable, null);
        mYkBlTitle.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
        mYkTitle.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
        break;
      // Code 1 and any unlisted code fall here. Only this branch sets the name title's color and
      // text; the direction cases leave them as they were.
      default:
        mQcCountTitle.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
        mYkBlTitle.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
        mYkTitle.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
        mStockNameTitle.setTextColor(
            ThemeResourceManager.getThemedColor(getContext(), R.color.title_content_gray_color));
        mStockNameTitle.setText(getResources()
            .getString(com.ellevik.stockscreener.R.string.wtyk_yiqingcang_close_bs));
        break;
    }
  }
}
