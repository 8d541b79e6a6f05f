/*
 * Builds the header row of a list: a fixed name column on the left and a horizontally sliding row
 * of six title cells created in code. init must run once, after the layout's children exist; it
 * picks localized titles, generates view ids, sizes the columns from the screen width and adds the
 * cells. The scroll owner reads getSlidingView, getFixedViewWidth and onPreIdle, and reports
 * onSliding, which shows or hides the right arrow. Taps on the first three cells ask the listener
 * for a new time sort code, and updateData redraws the sort arrows from the entity's current
 * order.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.multitypeview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrivia.business.R;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.IQingCangItemDataListener;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.MultiTypeBaseEntity;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.TitleItemEntity;
import com.evtanix.android.component.hangqing.AutoAdaptContentTextView;

import org.jetbrains.annotations.Nullable;

import unnamed.AppLanguageManager;
import unnamed.PageStatHelper;
import unnamed.ScreenUtils5;
import unnamed.SlidingViewListener;
import unnamed.ThemeResourceManager;

/**
 * 已清仓列表头部标题
 */
public class SlidingTimeTitleView extends RelativeLayout implements SlidingViewListener, View.OnClickListener, IQingCangBaseView {
    /**
     * Measured in pixels and subtracted from the dp_36 row height in init.
     */
    private static final int DIVIDER_HEIGHT = 1;

    /**
     * These indexes address both the title array and mTitleIds, and init's switch matches the loop
     * index against them, so their order must match getTitle's order.
     */
    private static final byte IDS_INDEX_PROFIT_LOSS = 0;

    private static final byte IDS_INDEX_PROFIT_LOSS_RATIO = 1;

    private static final byte IDS_INDEX_DOWJ = 2;

    private static final byte IDS_INDEX_LIQUIDATION_PRICE = 3;

    private static final byte IDS_INDEX_PRESENT_PRICE = 4;

    private static final byte IDS_INDEX_CHG_AFTER_CLOSE = 5;

    private ViewGroup mSlidingViewGroup;

    private ImageView mRightArrowIv;

    /**
     * Filled by initTitleIds during init; checkId and onClick index into it, so calling them
     * before init throws a NullPointerException.
     */
    private int[] mTitleIds;

    private String[] mSlidingTitleStrs;

    /**
     * Computed once, when the view is constructed. For example, if dp_56, dp_10 and dp_16 resolve
     * to 168, 30 and 48 px on a 1080 px screen, the result is (int)((1080 - 168) * 0.30) + 30 =
     * 273 + 30 = 303.
     */
    private int mStockNameWidth = (int) ((ScreenUtils5.getScreenWidth(getContext()) - getResources().getDimensionPixelOffset(R.dimen.dp_56)) * 0.30f) + getResources().getDimensionPixelOffset(R.dimen.dp_10);

    /**
     * Splits what is left after the left padding and the name column into three: with the numbers
     * above, (1080 - 48 - 303) / 3 = 243.
     */
    private int mSlidingColumnWidth = (ScreenUtils5.getScreenWidth(getContext()) - getResources().getDimensionPixelOffset(R.dimen.dp_16) - mStockNameWidth) / 3;

    /**
     * With the numbers above, ykWidth is 243 - 6 = 237 and szWidth is 243 + 12 = 255. szWidth can
     * be lowered again by autoAdapterWidth.
     */
    private int ykWidth = mSlidingColumnWidth - getResources().getDimensionPixelOffset(R.dimen.dp_2);

    private int szWidth = mSlidingColumnWidth + getResources().getDimensionPixelOffset(R.dimen.dp_4);

    private int dp16 = getResources().getDimensionPixelOffset(R.dimen.dp_16);

    private int dp24 = getResources().getDimensionPixelOffset(R.dimen.dp_24);

    private TextView mDowJTv;

    //排序箭头
    private Drawable mDescDrawable = getResources().getDrawable(ThemeResourceManager.getThemedDrawable(getContext(), com.ellevik.stockscreener.R.drawable.qc_sort_desc));

    /**
     * The drawables get bounds in initTitleIds and initTheme because setCompoundDrawables draws
     * them with their bounds, and a drawable with no bounds set has zero size.
     */
    private Drawable mAscDrawable = getResources().getDrawable(ThemeResourceManager.getThemedDrawable(getContext(), com.ellevik.stockscreener.R.drawable.qc_sort_asc));

    private Drawable mNoSortDasDrawable = getResources().getDrawable(ThemeResourceManager.getThemedDrawable(getContext(), com.ellevik.stockscreener.R.drawable.qc_sort_no_sort));

    private Drawable mRightArrowDrawable = getResources().getDrawable(ThemeResourceManager.getThemedDrawable(getContext(), com.ellevik.stockscreener.R.drawable.self_more));

    private Drawable mOpenKlineDrawable = getResources().getDrawable(2131233295);

    private int padding = getResources().getDimensionPixelOffset(R.dimen.dp_2);

    private IQingCangItemDataListener mListener;

    public TextView mStockNameTv;

    public TextView mYkTv;

    public TextView mYkblTv;

    public TitleItemEntity entity;

    /**
     * Set by init. When true, the right arrow stays hidden and all six cells get the no-sort
     * drawable.
     */
    private boolean isRzrq = false;

    public SlidingTimeTitleView(Context context) {
        super(context);
    }

    public SlidingTimeTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTimeTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Call this once, after inflation, because it uses findViewById and appends cells to the
     * sliding group. A second call would add six more cells and give them new ids.
     */
    @Override
    public void init(boolean isRzrq) {
        this.isRzrq = isRzrq;
        // getTitle must run before initTitleIds, which sizes mTitleIds by the title count.
        mSlidingTitleStrs = getTitle();
        initTitleIds();
        setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_16), 0, 0, 0);
        //destination title view height
        final int itemHeight = getResources().getDimensionPixelSize(R.dimen.dp_36) - DIVIDER_HEIGHT;
        mSlidingViewGroup = (ViewGroup) findViewById(com.ellevik.stockscreener.R.id.qc_time_sliding_layout);
        mRightArrowIv = (ImageView) findViewById(com.ellevik.stockscreener.R.id.qc_time_right_arrow);
        mStockNameTv = (TextView) findViewById(R.id.stock_name);
        LinearLayout stockNameLayout = (LinearLayout) findViewById(com.ellevik.stockscreener.R.id.stock_name_layout);
        stockNameLayout.getLayoutParams().width = mStockNameWidth;
        stockNameLayout.setOnClickListener(this);
        mStockNameTv.setCompoundDrawablePadding(padding);
        mStockNameTv.setOnClickListener(this);
        mRightArrowIv.setImageDrawable(mRightArrowDrawable);
        // Must run before the loop, because the loop reads szWidth for two of the cells.
        autoAdapterWidth();
        for (int i = 0; i < mTitleIds.length; i++) {
            AutoAdaptContentTextView entrustPriceTv = new AutoAdaptContentTextView(getContext(), true);
            entrustPriceTv.setSysDefaultFont();
            // Every cell starts with dp_18 of right padding. Cells 0, 1 and 5 switch it to dp_10
            // below.
            entrustPriceTv.setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_18), 0);

            // Every cell starts at ykWidth wide and the row height minus the divider. Each case
            // then sets its own width and maxWidth to the same value.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ykWidth, itemHeight);
            switch (i) {
                case IDS_INDEX_PROFIT_LOSS:
                    entrustPriceTv.setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_10), 0);
                    mYkTv = entrustPriceTv;
                    entrustPriceTv.setMaxWidth(ykWidth);
                    break;
                case IDS_INDEX_PROFIT_LOSS_RATIO:
                    layoutParams.width = szWidth - dp16;
                    entrustPriceTv.setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_10), 0);
                    mYkblTv = entrustPriceTv;
                    entrustPriceTv.setMaxWidth(szWidth - dp16);
                    break;
                case IDS_INDEX_DOWJ:
                    mDowJTv = entrustPriceTv;
                    layoutParams.width = ykWidth + dp24;
                    entrustPriceTv.setMaxWidth(ykWidth + dp24);
                    break;
                case IDS_INDEX_LIQUIDATION_PRICE:
                case IDS_INDEX_PRESENT_PRICE:
                    layoutParams.width = ykWidth - dp16;
                    entrustPriceTv.setMaxWidth(ykWidth - dp16);
                    break;
                case IDS_INDEX_CHG_AFTER_CLOSE:
                default:
                    layoutParams.width = szWidth + dp24;
                    entrustPriceTv.setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_10), 0);
                    entrustPriceTv.setMaxWidth(szWidth + dp24);
                    break;
            }
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            entrustPriceTv.setLayoutParams(layoutParams);
            // The id must be set before checkId runs below, since checkId compares against this
            // id.
            entrustPriceTv.setId(mTitleIds[i]);
            entrustPriceTv.setMaxLines(1);
            entrustPriceTv.setText(mSlidingTitleStrs[i]);
            entrustPriceTv.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            entrustPriceTv.setTextColor(ThemeResourceManager.getThemedColor(getContext(), R.color.lh_color_assist_99A1AD));
            entrustPriceTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_24));
            entrustPriceTv.setOnClickListener(this);
            // When isRzrq is false, only cells 0 to 2 get the neutral sort icon, because checkId
            // is true for cells 3 to 5. When isRzrq is true, all six get it.
            if (isRzrq || !checkId(entrustPriceTv.getId())) {
                entrustPriceTv.setCompoundDrawablePadding(padding);
                entrustPriceTv.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
            }
            mSlidingViewGroup.addView(entrustPriceTv);
        }
        // A tap on the root view reaches onClick but matches none of its branches.
        setOnClickListener(this);
    }

    @Override
    public void initTheme() {
        setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), R.color.lh_color_bg_white_new));
        mDescDrawable = getResources().getDrawable(ThemeResourceManager.getThemedDrawable(getContext(), com.ellevik.stockscreener.R.drawable.qc_sort_desc));
        mAscDrawable = getResources().getDrawable(ThemeResourceManager.getThemedDrawable(getContext(), com.ellevik.stockscreener.R.drawable.qc_sort_asc));
        mNoSortDasDrawable = getResources().getDrawable(ThemeResourceManager.getThemedDrawable(getContext(), com.ellevik.stockscreener.R.drawable.qc_sort_no_sort));
        mRightArrowDrawable = getResources().getDrawable(ThemeResourceManager.getThemedDrawable(getContext(), com.ellevik.stockscreener.R.drawable.self_more));
        mOpenKlineDrawable = getResources().getDrawable(2131233295);
        mDescDrawable.setBounds(0, 0, mDescDrawable.getMinimumWidth(), mDescDrawable.getMinimumHeight());
        mAscDrawable.setBounds(0, 0, mAscDrawable.getMinimumWidth(), mAscDrawable.getMinimumHeight());
        mNoSortDasDrawable.setBounds(0, 0, mNoSortDasDrawable.getMinimumWidth(), mNoSortDasDrawable.getMinimumHeight());
        mRightArrowDrawable.setBounds(0, 0, mRightArrowDrawable.getMinimumWidth(), mRightArrowDrawable.getMinimumHeight());
        mOpenKlineDrawable.setBounds(0, 0, mOpenKlineDrawable.getMinimumWidth(), mOpenKlineDrawable.getMinimumHeight());
        mRightArrowIv.setImageDrawable(mRightArrowDrawable);
    }

    @Override
    @Nullable
    public View getSlidingView() {
        return this.mSlidingViewGroup;
    }


    @Override
    public boolean allowToSlid() {
        return true;
    }

    /**
     * 在table不满一屏幕的情况下，修正滑动宽度
     **/
    private void autoAdapterWidth() {
        int screenRemain = ScreenUtils5.getScreenWidth(getContext()) - mStockNameWidth - getResources().getDimensionPixelOffset(R.dimen.dp_16) - ykWidth * 2;
        if (screenRemain <= szWidth) {
            szWidth = screenRemain - 1;
        }
    }

    /**
     * @return 固定部分的宽度
     */
    @Override
    public int getFixedViewWidth() {
        // This is the name column plus the dp_16 left padding that init applies.
        return mStockNameWidth + getResources().getDimensionPixelOffset(R.dimen.dp_16);
    }

    /**
     * @param scamScrollX 即将滑动到的位置
     * @return 参考位置
     */
    @Override
    public int onPreIdle(int scamScrollX) {
        if (scamScrollX < ykWidth / 2) {
            return 0;
        } else if (scamScrollX - ykWidth < ykWidth / 2) {
            return ykWidth;
        } else if (scamScrollX - ykWidth * 2 < szWidth / 2) {
            return ykWidth * 2;
        } else {
            return ykWidth * 2 + szWidth;
        }
    }

    @Override
    public void onSliding(int scrollX) {
        if (scrollX == 0 && !isRzrq) {
            showRightArrow();
        } else {
            hideRightArrow();
        }
    }

    @Override
    public void setItemDataListener(IQingCangItemDataListener listener) {
        this.mListener = listener;
    }

    /**
     * @return 标题名称
     */
    private String[] getTitle() {
        if (AppLanguageManager.isChinese()) {
            return new String[]{
                    "实现盈亏",
                    "%",
                    "同期道指",
                    "清仓价",
                    "最新价",
                    "清仓以来"
            };
        } else {
            return new String[]{
                    "Realized P/L",
                    "%",
                    "Dow J(same period)",
                    "Close Price",
                    "Last Price",
                    "Price Change(After Close)"
            };
        }
    }

    /**
     * 代码设置viewId
     */
    private void initTitleIds() {
        // Generated ids avoid clashing with ids from the layout resources. The bounds set below
        // are needed before init attaches any of these drawables.
        mTitleIds = new int[mSlidingTitleStrs.length];
        for (int i = 0; i < mSlidingTitleStrs.length; i++) {
            mTitleIds[i] = View.generateViewId();
        }
        mDescDrawable.setBounds(0, 0, mDescDrawable.getMinimumWidth(), mDescDrawable.getMinimumHeight());
        mAscDrawable.setBounds(0, 0, mAscDrawable.getMinimumWidth(), mAscDrawable.getMinimumHeight());
        mNoSortDasDrawable.setBounds(0, 0, mNoSortDasDrawable.getMinimumWidth(), mNoSortDasDrawable.getMinimumHeight());
        mRightArrowDrawable.setBounds(0, 0, mRightArrowDrawable.getMinimumWidth(), mRightArrowDrawable.getMinimumHeight());
        mOpenKlineDrawable.setBounds(0, 0, mOpenKlineDrawable.getMinimumWidth(), mOpenKlineDrawable.getMinimumHeight());
    }

    private boolean checkId(int id) {
        // True only for cells 3, 4 and 5, which never get a sort icon unless isRzrq is true.
        return (id == mTitleIds[IDS_INDEX_LIQUIDATION_PRICE] || id == mTitleIds[IDS_INDEX_PRESENT_PRICE] || id == mTitleIds[IDS_INDEX_CHG_AFTER_CLOSE]);
    }

    @Override
    public void updateData(MultiTypeBaseEntity mMultiTypeEntity) {
        // The extra data must be a TitleItemEntity, or the cast throws. A null passes through, is
        // stored, and disables the sort taps.
        updateData((TitleItemEntity) mMultiTypeEntity.getExtData());
    }

    public void showRightArrow() {
        if (mRightArrowIv != null) {
            mRightArrowIv.setVisibility(View.VISIBLE);
        }
    }

    public void hideRightArrow() {
        if (mRightArrowIv != null) {
            // INVISIBLE keeps the arrow's space in the layout, so the row does not shift when the
            // arrow toggles.
            mRightArrowIv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 列表点击
     *
     * @param v 被点击的视图
     */
    @Override
    public void onClick(View v) {
        // Stays null for taps on cells 3 to 5, on the root view, or when entity is null, and the
        // null is still passed to reportStockPage.
        String subscode = null;
        if (v.getId() == mTitleIds[IDS_INDEX_PROFIT_LOSS] && entity != null) {
            // 降序 -> 升序 -> 取消排序
            switch (entity.getSortOrder()) {
                case 5:
                    if (null != mListener) {
                        mListener.doTimeSort(6);
                    }
                    subscode = "ykje.asc";
                    break;
                case 6:
                    cancelSort();
                    subscode = "quxiaopx";
                    break;
                default:
                    if (null != mListener) {
                        mListener.doTimeSort(5);
                    }
                    subscode = "ykje.desc";
                    break;
            }
        } else if (v.getId() == mTitleIds[IDS_INDEX_PROFIT_LOSS_RATIO] && entity != null) {
            switch (entity.getSortOrder()) {
                case 8:
                    if (null != mListener) {
                        mListener.doTimeSort(9);
                    }
                    subscode = "ykbl.asc";
                    break;
                case 9:
                    cancelSort();
                    subscode = "quxiaopx";
                    break;
                default:
                    if (null != mListener) {
                        mListener.doTimeSort(8);
                    }
                    subscode = "ykbl.desc";
                    break;
            }
        } else if (v.getId() == mTitleIds[IDS_INDEX_DOWJ] && entity != null) {
            switch (entity.getSortOrder()) {
                case 11:
                    if (null != mListener) {
                        mListener.doTimeSort(12);
                    }
                    subscode = "tqdp.asc";
                    break;
                case 12:
                    cancelSort();
                    subscode = "quxiaopx";
                    break;
                default:
                    if (null != mListener) {
                        mListener.doTimeSort(11);
                    }
                    subscode = "tqdp.desc";
                    break;
            }
        } else if ((v.getId() == com.ellevik.stockscreener.R.id.stock_name_layout || v.getId() == R.id.stock_name) && TextUtils.equals(mStockNameTv.getText(), getResources().getString(com.ellevik.stockscreener.R.string.wtyk_yiqingcang_open_bs))) {
            this.mListener.showKlineListView();
            subscode = "bsopen";
        }
        PageStatHelper.reportStockPage(subscode, true);
    }

    public void updateData(TitleItemEntity titleItemEntity) {
        // The entity is stored before the null check, so a null clears it and later sort taps do
        // nothing.
        this.entity = titleItemEntity;
        if (entity == null) {
            return;
        }
        // Applies the same rule as onSliding, using the group's current scroll so that a rebound
        // header matches its position.
        if (null != mSlidingViewGroup && mSlidingViewGroup.getScrollX() == 0 && !isRzrq) {
            showRightArrow();
        } else {
            hideRightArrow();
        }

        // Replaces the name text with the close_time string and removes the name's drawables. That
        // text is what onClick compares against open_bs.
        mStockNameTv.setText(mStockNameTv.getResources().getString(com.ellevik.stockscreener.R.string.close_time));
        mStockNameTv.setCompoundDrawables(null, null, null, null);
        // Exactly one of the three sortable cells gets the ascending or descending arrow, and the
        // other two get the neutral icon. Any code outside 5/6, 8/9 and 11/12, including 1, leaves
        // all three neutral.
        switch (entity.getSortOrder()) {
            case 6:
                mYkTv.setCompoundDrawables(null, null, mAscDrawable, null);
                mYkblTv.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
                mDowJTv.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
                break;
            case 5:
                mYkTv.setCompoundDrawables(null, null, mDescDrawable, null);
                mYkblTv.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
                mDowJTv.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
                break;
            case 9:
                mYkblTv.setCompoundDrawables(null, null, mAscDrawable, null);
                mYkTv.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
                mDowJTv.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
                break;
            case 8:
                mYkblTv.setCompoundDrawables(null, null, mDescDrawable, null);
                mYkTv.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
                mDowJTv.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
                break;
            case 12:
                mDowJTv.setCompoundDrawables(null, null, mAscDrawable, null);
                mYkTv.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
                mYkblTv.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
                break;
            case 11:
                mDowJTv.setCompoundDrawables(null, null, mDescDrawable, null);
                mYkTv.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
                mYkblTv.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
                break;
            default:
                mDowJTv.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
                mYkTv.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
                mYkblTv.setCompoundDrawables(null, null, mNoSortDasDrawable, null);
                break;
        }
    }

    /**
     * 取消排序
     */
    private void cancelSort() {
        // Code 1 is the value requested to cancel sorting; no request is sent if the entity
        // already has it. The onClick branches call this only when the order is 6, 9 or 12.
        if (entity.getSortOrder() != 1) {
            if (null != mListener) {
                mListener.doTimeSort(1);
            }
        }
    }
}
