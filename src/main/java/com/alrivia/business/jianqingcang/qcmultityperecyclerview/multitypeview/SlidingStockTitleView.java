/*
 * Builds the header row of a closed-position stock list: a fixed stock-name column on the left and
 * a horizontally scrollable strip of seven column titles on the right. Column widths come from the
 * screen width when the view is constructed, and they are shared with the row views so the columns
 * line up. The SlidingViewListener callbacks let a scroll coordinator learn the fixed width and
 * the sliding view, snap scrolling to whole columns, and toggle the right arrow. After inflation,
 * call init() before updateStatus() or any click. updateStatus() shows the current sort order, and
 * clicks send new sort orders to the item-data listener.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.multitypeview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alrivia.business.R;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.IQingCangItemDataListener;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.TitleItemEntity;
import com.evtanix.android.component.hangqing.AutoAdaptContentTextView;

import unnamed.AppLanguageManager;
import unnamed.PageStatHelper;
import unnamed.ScreenUtils5;
import unnamed.SlidingViewListener;
import unnamed.ThemeResourceManager;

public class SlidingStockTitleView extends LinearLayout implements SlidingViewListener, View.OnClickListener {


    private static final int DIVIDER_HEIGHT = 1;
    /**
     * Column titles in display order. Index i of this array, of mTitleIds and of the switch in
     * init() all refer to the same column.
     */
    private String[] mSlidingTitleStrs = new String[]{"实现盈亏", "%", "同期道指", "清仓价", "持股天数", "交易笔数", "清仓后距今"};
    public TextView mStockNameTv;
    public TextView mSzTv;
    private ViewGroup mSlidingViewGroup;
    
    private ImageView mRightArrowIv;
    public TextView mProfitLossTv;
    public TextView mProfitLossRatioTv;//实现盈亏比例
    public TextView mLiquidationPriceTv;
    private IQingCangItemDataListener mListener;
    public TitleItemEntity entity;
    private View mLine;

    @Override
    public boolean allowToSlid() {
        return true;
    }

    /**
     * Name column width is 30% of the screen width minus a 56dp margin, plus 10dp. Like every
     * field initializer, it runs during construction, before any constructor body, so getContext()
     * and getResources() are already usable here.
     */
    private int mStockNameWidth = (int) ((ScreenUtils5.getScreenWidth(getContext()) - getResources().getDimensionPixelOffset(R.dimen.dp_56)) * 0.30f) + getResources().getDimensionPixelOffset(R.dimen.dp_10);
    /**
     * A third of the width left after the 16dp left padding and the name column, so three columns
     * fit on screen at a time. It is also the snap step in onPreIdle.
     */
    private int mSlidingColumnWidth = (ScreenUtils5.getScreenWidth(getContext()) - getResources().getDimensionPixelOffset(R.dimen.dp_16) - mStockNameWidth) / 3;

    /**
     * Profit-style columns are 2dp narrower than a third. The other columns start 4dp wider and
     * may be trimmed by autoAdapterWidth().
     */
    private int ykWidth = mSlidingColumnWidth - getResources().getDimensionPixelOffset(R.dimen.dp_2);
    private int szWidth = mSlidingColumnWidth + getResources().getDimensionPixelOffset(R.dimen.dp_4);

    public SlidingStockTitleView(Context context) {
        super(context);
    }

    public SlidingStockTitleView(Context context, @Nullable AttributeSet set) {
        super(context, set);
    }

    public SlidingStockTitleView(Context context, @Nullable AttributeSet set, int i) {
        super(context, set, i);
    }

    /**
     * Stops the first column on szWidth from overflowing the space left after two ykWidth columns.
     * For example, with a 1080 px screen and 3 px per dp: name = 273 + 30 = 303, column = 729 / 3
     * = 243, yk = 237, sz = 255, remain = 1080 − 303 − 48 − 474 = 255, so sz becomes 254.
     */
    private void autoAdapterWidth() {
        int remainWidth = ScreenUtils5.getScreenWidth(getContext()) - mStockNameWidth - getResources().getDimensionPixelOffset(R.dimen.dp_16) - ykWidth * 2;
        if (remainWidth <= szWidth) {
            szWidth = remainWidth - 1;
        }
    }


    /**
     * Width that stays put while the strip scrolls: the name column plus the 16dp left padding set
     * in init().
     */
    @Override
    public int getFixedViewWidth() {
        return mStockNameWidth + getResources().getDimensionPixelOffset(R.dimen.dp_16);
    }

    @Nullable
    @Override
    public View getSlidingView() {
        return mSlidingViewGroup;
    }

    /**
     * The arrow is visible only when the strip is at its left edge, which suggests more columns
     * lie to the right.
     */
    @Override
    public void onSliding(int scrollX) {
        if (scrollX == 0) {
            showRightArrow();
        } else {
            hideRightArrow();
        }
    }

    /**
     * Rounds the scroll position to the nearest whole column so scrolling stops on a column edge;
     * an exact half rounds down. With a column of 100: 260 has remainder 60 > 50, giving 300; 250
     * has remainder 50, giving 200.
     */
    @Override
    public int onPreIdle(int currentX) {
        int tempX = currentX / mSlidingColumnWidth;
        if (currentX % mSlidingColumnWidth > mSlidingColumnWidth / 2) {
            return (tempX + 1) * mSlidingColumnWidth;
        } else {
            return tempX * mSlidingColumnWidth;
        }
    }

    /**
     * Must run once after the layout children exist. It looks up the inflated views and then
     * builds one title TextView per entry of mSlidingTitleStrs into the sliding group.
     */
    public void init() {
        initTitleIds();
        setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_16), 0, 0, 0);
        // One pixel is taken from the 36dp row height, like DIVIDER_HEIGHT elsewhere, presumably
        // for the divider line.
        int slidingColumnHeight = getResources().getDimensionPixelSize(R.dimen.dp_36) - 1;
        mLine = findViewById(com.ellevik.stockscreener.R.id.divider);
        mSlidingViewGroup = findViewById(com.ellevik.stockscreener.R.id.qc_time_sliding_layout);
        mRightArrowIv = findViewById(com.ellevik.stockscreener.R.id.qc_time_right_arrow);
        mStockNameTv = findViewById(R.id.stock_name);
        mStockNameTv.getLayoutParams().width = mStockNameWidth;
        mStockNameTv.setOnClickListener(this);
        mRightArrowIv.setImageDrawable(mRightArrowDrawable);
        // Has to run before the loop, since szWidth is read in cases 2 and 6.
        autoAdapterWidth();
        int len = mTitleIds.length;
        for (int i = 0; i < len; i++) {
            LinearLayout.LayoutParams layoutParams;
            AutoAdaptContentTextView textView = new AutoAdaptContentTextView(getContext());
            textView.setSysDefaultFont();
            textView.setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_18), 0);
            // Sets each column's width and right padding. Only columns 0–3 are kept in public
            // fields so callers can reach them. Case 6, the last title, falls to default.
            switch (i) {
                case 0:
                    layoutParams = new LinearLayout.LayoutParams(ykWidth, slidingColumnHeight);
                    textView.setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_10), 0);
                    mProfitLossTv = textView;
                    textView.setMaxWidth(ykWidth);
                    break;
                case 1:
                    layoutParams = new LinearLayout.LayoutParams(ykWidth, slidingColumnHeight);
                    textView.setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_10), 0);
                    mProfitLossRatioTv = textView;
                    textView.setMaxWidth(ykWidth);
                    break;
                case 2:
                    layoutParams = new LinearLayout.LayoutParams(szWidth, slidingColumnHeight);
                    mSzTv = textView;
                    textView.setMaxWidth(szWidth);
                    break;
                case 3:
                    layoutParams = new LinearLayout.LayoutParams(ykWidth, slidingColumnHeight);
                    mLiquidationPriceTv = textView;
                    textView.setMaxWidth(ykWidth);
                    break;
                case 4:
                case 5:
                    layoutParams = new LinearLayout.LayoutParams(ykWidth, slidingColumnHeight);
                    textView.setMaxWidth(ykWidth);
                    break;

                default:
                    layoutParams = new LinearLayout.LayoutParams(szWidth, slidingColumnHeight);
                    textView.setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_10), 0);
                    textView.setMaxWidth(szWidth);
                    break;
            }
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            textView.setLayoutParams(layoutParams);
            textView.setId(mTitleIds[i]);
            textView.setMaxLines(1);
            textView.setText(mSlidingTitleStrs[i]);
            textView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            textView.setTextColor(ThemeResourceManager.getThemedColor(getContext(), R.color.lh_color_assist_99A1AD));
            // Only column 2 gets the language-dependent size from getSize().
            if (i == 2) {

                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize());
            }
            textView.setOnClickListener(this);
            // Only the first column can be sorted, so only it carries a sort icon, starting as "no
            // sort".
            if (textView.getId() == mTitleIds[0]) {
                textView.setCompoundDrawablePadding(padding);
                textView.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
            }
            mSlidingViewGroup.addView(textView);
        }
        setOnClickListener(this);
    }

    /**
     * Reflects the entity's sort order. Order 2 shows the ascending icon and order 3 the
     * descending one, and both show the blue btn_resume text in the name column. Any other order,
     * including 1, falls to the default branch, which resets the name column to the gray
     * stock_name label. A null entity is stored but changes nothing.
     */
    public void updateStatus(TitleItemEntity entity) {
        this.entity = entity;
        if (entity != null) {

            if (entity.getSortOrder() != 1) {
                mStockNameTv.setTextColor(ThemeResourceManager.getThemedColor(mStockNameTv.getContext(),  R.color.new_blue));
                mStockNameTv.setText(mStockNameTv.getResources().getString(com.ellevik.stockscreener.R.string.btn_resume));
            }
            // The arrow is re-synced to the current scroll, because the strip may already be
            // scrolled when the entity changes.
            if (mSlidingViewGroup != null && mSlidingViewGroup.getScrollX() == 0) {
                showRightArrow();
            } else {
                hideRightArrow();
            }
            switch (entity.getSortOrder()) {
                case 2:
                    mProfitLossTv.setCompoundDrawables(null, null, mAscDrawable, null);
                    break;
                case 3:
                    mProfitLossTv.setCompoundDrawables(null, null, mDescDrawable, null);
                    break;
                default:
                    mProfitLossTv.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
                    mStockNameTv.setTextColor(ThemeResourceManager.getThemedColor(mStockNameTv.getContext(),  R.color.gray_999999));
                    mStockNameTv.setText(mStockNameTv.getResources().getString(com.ellevik.stockscreener.R.string.stock_name));
                    break;
            }
        }
    }

    /**
     * Reads views found in init(), so it has to be called after init().
     */
    public void initTheme() {
        mStockNameTv.setTextColor(ThemeResourceManager.getThemedColor(getContext(),  R.color.gray_999999));
        setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(),  R.color.white_FFFFFF));
        mLine.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(),  R.color.gray_EEEEEE));
    }

    /**
     * Clicks on the first title ask for order 2 unless the current order is 2, in which case they
     * ask for order 3. Clicks on the name column ask for order 1 unless it is already active.
     * Every other click, including one on this row itself, still reports with a null element name.
     */
    @Override
    public void onClick(View v) {
        String elementName = null;
        if (v.getId() == mTitleIds[0] && entity != null) {
            // Clicks toggle between 2 and 3; from any other state the first click gives 2. They
            // are ignored until updateStatus has set entity.
            if (entity.getSortOrder() != 2) {
                if (mListener != null) {
                    mListener.doStockSort(2);
                }
                elementName = "gupykje.desc";
            } else {
                if (mListener != null) {
                    mListener.doStockSort(3);
                }
                elementName = "gupykje.asc";
            }

        } else if (v.getId() == R.id.stock_name && entity != null) {
            if (entity.getSortOrder() != 1) {
                if (mListener != null) {
                    mListener.doStockSort(1);
                }
                elementName = "quxiaopx";
            }
        }
        // Runs for every click, even when no branch set elementName.
        PageStatHelper.reportStockPage(elementName, true);
    }

    public void setItemDataListener(IQingCangItemDataListener listener) {
        mListener = listener;
    }

    public void hideRightArrow() {
        if (mRightArrowIv != null) {
            mRightArrowIv.setVisibility(View.INVISIBLE);
        }
    }

    public void showRightArrow() {
        if (mRightArrowIv != null) {
            mRightArrowIv.setVisibility(View.VISIBLE);
        }
    }

    private int[] mTitleIds;
    /**
     * Gives each column a fresh runtime view ID, so the titles can be told apart in onClick
     * without resource IDs. It also sets bounds on the four drawables, which setCompoundDrawables
     * needs before it can draw them.
     */
    private void initTitleIds() {
        int titleSize = mSlidingTitleStrs.length;
        mTitleIds = new int[titleSize];
        for (int i = 0; i < titleSize; i++) {
            mTitleIds[i] = generateViewId();
        }

        mDescDrawable.setBounds(0, 0, mDescDrawable.getMinimumWidth(), mDescDrawable.getMinimumHeight());
        mAscDrawable.setBounds(0, 0, mAscDrawable.getMinimumWidth(), mAscDrawable.getMinimumHeight());
        mNoSortDasDrawable.setBounds(0, 0, mNoSortDasDrawable.getMinimumWidth(), mNoSortDasDrawable.getMinimumHeight());
        mRightArrowDrawable.setBounds(0, 0, mRightArrowDrawable.getMinimumWidth(), mRightArrowDrawable.getMinimumHeight());

    }


    /**
     * 英文环境下使用较小的字号
     */
    private float getSize() {
        // Returns pixel sizes for setTextSize with COMPLEX_UNIT_PX.
        if (AppLanguageManager.isEnglish()) {
            return getResources().getDimensionPixelSize(R.dimen.font_18);
        } else {
            return getResources().getDimensionPixelSize(R.dimen.font_24);
        }
    }

    /**
     * Column indices matching the order of mSlidingTitleStrs and the switch cases in init().
     */
    private static final byte IDS_INDEX_PROFIT_LOSS = 0;
    private static final byte IDS_INDEX_PROFIT_LOSS_RATIO = IDS_INDEX_PROFIT_LOSS + 1;
    private static final byte IDS_INDEX_SZ = IDS_INDEX_PROFIT_LOSS_RATIO + 1;
    private static final byte IDS_INDEX_LIQUIDATION_PRICE = IDS_INDEX_SZ + 1;
    private static final byte IDS_INDEX_HOLD_DAY_COUNT = IDS_INDEX_LIQUIDATION_PRICE + 1;
    private static final byte IDS_INDEX_TRADE_COUNT = IDS_INDEX_HOLD_DAY_COUNT + 1;

    /**
     * Each drawable is resolved through the theme once, at construction, so a theme change made
     * later does not update these icons.
     */
    private Drawable mDescDrawable = getResources().getDrawable(ThemeResourceManager.getThemedDrawable(getContext(),  com.ellevik.stockscreener.R.drawable.qc_sort_desc));
    private Drawable mAscDrawable = getResources().getDrawable(ThemeResourceManager.getThemedDrawable(getContext(),  com.ellevik.stockscreener.R.drawable.qc_sort_asc));
    private Drawable mNoSortDasDrawable = getResources().getDrawable(ThemeResourceManager.getThemedDrawable(getContext(),  com.ellevik.stockscreener.R.drawable.qc_sort_no_sort));
    private Drawable mRightArrowDrawable = getResources().getDrawable(ThemeResourceManager.getThemedDrawable(getContext(),  com.ellevik.stockscreener.R.drawable.self_more));
    /**
     * Gap between the first title's text and its sort icon.
     */
    private int padding = getResources().getDimensionPixelOffset(R.dimen.dp_4);

}
