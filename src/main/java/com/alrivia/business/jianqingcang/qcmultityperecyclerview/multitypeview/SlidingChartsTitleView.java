/*
 * Builds the header for a scrolling chart area: a fixed stock-name title plus titles created in
 * code and added to a sliding container. The instance initializer sizes the columns from the
 * screen width, as the kline title view does, plus a wider `szWidth`. `init` generates view ids,
 * finds the child views, fixes the name width, may shrink `szWidth`, and then creates one title
 * per entry in `mSlidingTitleStrs`. `initTheme` depends on views that `init` found.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.multitypeview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrivia.business.R;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.IQingCangItemDataListener;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.MultiTypeBaseEntity;
import com.evtanix.android.component.hangqing.AutoAdaptContentTextView;

import unnamed.ThemeResourceManager;
import unnamed.ScreenUtils;

public class SlidingChartsTitleView extends RelativeLayout implements IQingCangBaseView {

  private ViewGroup mSlidingViewGroup;
  private IQingCangItemDataListener mListener;
  /**
   * Pixels taken out of the dp_36 row height so the titles and the divider fit together.
   */
  private final static int DIVIDER_HEIGHT = 1;
  private View mLine;
  /**
   * The length of this array sets how many titles and ids `initTitleIds` and `initTitleText`
   * create.
   */
  private String[] mSlidingTitleStrs = new String[]{"盈亏金额", "收益率"};
  public TextView mYkTv, mYkblTv;
  private final static byte IDS_INDEX_PROFIT_LOSS = 0;
  private final static byte IDS_INDEX_PROFIT_LOSS_RATIO = 1;
  private int[] mTitleIds;
  public TextView mStockNameTv;
  private int mStockNameWidth;
  private int ykWidth;
  private int szWidth;
  private int mSlidingColumnWidth;

  {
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
    ykWidth =
        mSlidingColumnWidth - getResources().getDimensionPixelOffset(R.dimen.dp_2);
    // Example: with a 243 px column and dp_4 = 12, `szWidth` is 255, while `ykWidth` with dp_2 = 6
    // is 237.
    szWidth = mSlidingColumnWidth + getResources().getDimensionPixelOffset(R.dimen.dp_4);
  }

  public SlidingChartsTitleView(Context context) {
    super(context);
  }

  /**
   * 若除去股票名称列和两列盈亏列后的剩余宽度不超过 szWidth，则将 szWidth 缩为剩余宽度减一
   */
  private void autoAdapterWidth() {
    // Example: 1080 − 303 − 48 − 2 × 237 = 255. That is not more than 255, so `szWidth` becomes
    // 254.
    int remainderX =
        ScreenUtils.getScreenWidth(getContext())
            - mStockNameWidth
            - getResources().getDimensionPixelOffset(R.dimen.dp_16)
            - ykWidth * 2;
    if (remainderX <= szWidth) {
      szWidth = remainderX - 1;
    }
  }

  private void initTitleIds() {
    // Ids come from `View.generateViewId`, so each new title gets an id that does not clash with
    // others in the view tree.
    mTitleIds = new int[mSlidingTitleStrs.length];
    for (int i = 0; i < mSlidingTitleStrs.length; i++) {
      mTitleIds[i] = View.generateViewId();
    }
  }

  private void initTitleText() {
    int height = getResources().getDimensionPixelSize(R.dimen.dp_36) - DIVIDER_HEIGHT;
    for (int i = 0; i < mTitleIds.length; i++) {
      AutoAdaptContentTextView tv = new AutoAdaptContentTextView(getContext());
      tv.setSysDefaultFont();
      LinearLayout.LayoutParams params;
      // The index picks each title's width. Indexes 0 and 1 also store the title in `mYkTv` or
      // `mYkblTv`, which are public.
      switch (i) {
        case IDS_INDEX_PROFIT_LOSS:
          params = new LinearLayout.LayoutParams(ykWidth, height);
          // The dp_36 start margin is added on top of `ykWidth`, so each title takes up more than
          // its width in the container.
          params.setMargins(getResources().getDimensionPixelOffset(R.dimen.dp_36), 0, 0, 0);
          tv.setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_10), 0);
          mYkTv = tv;
          tv.setMaxWidth(ykWidth);
          break;
        case IDS_INDEX_PROFIT_LOSS_RATIO:
          params = new LinearLayout.LayoutParams(ykWidth, height);
          params.setMargins(getResources().getDimensionPixelOffset(R.dimen.dp_36), 0, 0, 0);
          tv.setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_10), 0);
          mYkblTv = tv;
          tv.setMaxWidth(ykWidth);
          break;
        default:
          params = new LinearLayout.LayoutParams(szWidth, height);
          tv.setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_10), 0);
          tv.setMaxWidth(szWidth);
          break;
      }
      params.gravity = Gravity.CENTER_VERTICAL;
      tv.setLayoutParams(params);
      tv.setId(mTitleIds[i]);
      tv.setMaxLines(1);
      tv.setText(mSlidingTitleStrs[i]);
      tv.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
      // The title color is set only here; `initTheme` does not recolor these titles.
      tv.setTextColor(
          ThemeResourceManager.getThemedColor(getContext(), R.color.gray_999999));
      // The size is raw pixels.
      tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_28));
      // Titles are appended in array order, so index 0 comes first in the sliding container.
      mSlidingViewGroup.addView(tv);
    }
  }

  @Override
  public void init(boolean isKline) {
    // The ids must exist and `szWidth` must be adjusted before `initTitleText` reads them.
    initTitleIds();
    mLine = findViewById(com.ellevik.stockscreener.R.id.divider);
    mSlidingViewGroup = findViewById(com.ellevik.stockscreener.R.id.qc_charts_sliding_layout);
    // Only the start side is padded, so the sliding container runs to the right edge.
    setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_16), 0, 0, 0);
    mStockNameTv = findViewById(R.id.stock_name);
    mStockNameTv.getLayoutParams().width = mStockNameWidth;
    autoAdapterWidth();
    initTitleText();
  }

  @Override
  public void initTheme() {
    mStockNameTv.setTextColor(
        ThemeResourceManager.getThemedColor(getContext(), R.color.gray_999999));
    setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), R.color.white_FFFFFF));
    mLine.setBackgroundColor(
        ThemeResourceManager.getThemedColor(getContext(), R.color.gray_EEEEEE));
  }

  @Override
  public void updateData(MultiTypeBaseEntity entity) {}

  @Override
  public void setItemDataListener(IQingCangItemDataListener listener) {
    this.mListener = listener;
  }

  public SlidingChartsTitleView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SlidingChartsTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
