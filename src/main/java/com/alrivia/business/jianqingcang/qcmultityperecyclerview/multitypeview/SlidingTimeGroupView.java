/*
 * Draws a collapsible month-group row in the closed-position list: a fixed column with the month
 * and an expand/collapse icon, and a scrollable strip with the month's profit or loss. Its widths
 * use the same formulas as the title row, so its columns line up with the header. init() finds the
 * inflated views and pads the strip with blank columns. updateData() binds a TimeGroupEntity, and
 * a click on the row flips that entity's expanded flag and reports it to the item-data listener.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.multitypeview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrivia.business.R;
import com.alrivia.business.common.utils.JianqingcangCacheUtil;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.IQingCangItemDataListener;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.MultiTypeBaseEntity;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.TimeGroupEntity;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.viewholder.QingCangBaseViewHolder;
import com.evtanix.android.component.hangqing.AutoAdaptContentTextView;

import org.jetbrains.annotations.Nullable;

import unnamed.MarketDateUtils;
import unnamed.TradeUtils2;
import unnamed.ScreenUtils5;
import unnamed.SlidingViewListener;
import unnamed.ThemeResourceManager;

public class SlidingTimeGroupView extends LinearLayout implements IQingCangBaseView, SlidingViewListener, View.OnClickListener {

    private static final float MAGIC_0_3_FLOAT = 0.3f;
    private static final int DIVIDER_HEIGHT = 1;
    /**
     * Blank TextViews appended after the profit column, so this row's strip matches the scroll
     * width of the other rows.
     */
    private static final int NEED_CREATE_TV_COUNT = 5;
    private static final int MAGIC_2 = 2;
    private static final int MAGIC_3 = MAGIC_2 + 1;
    /**
     * Same formula as the title row's name column; the two have to agree or the columns drift
     * apart.
     */
    private int mStockNameWidth = (int) ((ScreenUtils5.getScreenWidth(getContext()) - getResources().getDimensionPixelOffset(R.dimen.dp_56)) * MAGIC_0_3_FLOAT) + getResources().getDimensionPixelOffset(R.dimen.dp_10);
    private ViewGroup mSlidingView;
    /**
     * A third of the width after the padding and the name column. It is both the width of the
     * blank cells and the snap step in onPreIdle.
     */
    private int mSlidingColumnWidth = (ScreenUtils5.getScreenWidth(getContext()) - getResources().getDimensionPixelOffset(R.dimen.dp_16) - mStockNameWidth) / 3;
    private IQingCangItemDataListener mListener;
    public TimeGroupEntity groupEntity;

    /**
     * The profit column is 2dp narrower than a full column, matching the header's profit column.
     */
    private int ykWidth = mSlidingColumnWidth - getResources().getDimensionPixelOffset(R.dimen.dp_2);

    public SlidingTimeGroupView(Context context) {
        super(context);
    }

    public SlidingTimeGroupView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTimeGroupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public int getFixedViewWidth() {
        return mStockNameWidth + getResources().getDimensionPixelOffset(R.dimen.dp_16);
    }

    @Nullable
    @Override
    public View getSlidingView() {
        return mSlidingView;
    }

    @Override
    public void onSliding(int scrollX) {

    }

    /**
     * Snaps to the nearest multiple of the column width; an exact half rounds down. With a column
     * of 100, 260 gives 300 and 250 gives 200.
     */
    @Override
    public int onPreIdle(int currentX) {
        int temp = currentX / mSlidingColumnWidth;
        if (currentX % mSlidingColumnWidth > mSlidingColumnWidth / MAGIC_2) {
            return (temp + 1) * mSlidingColumnWidth;
        } else {
            return temp * mSlidingColumnWidth;
        }
    }

    @Override
    public boolean allowToSlid() {
        return true;
    }

    private AutoAdaptContentTextView mLiquidationDateTv;
    private TextView mProfitLossTv;
    private ImageView mExpandStatusIv;

    @Override
    public void init(boolean isMarket) {
        // The row height is 42dp minus the one-pixel divider. It is applied to the strip, the
        // month text and every generated cell.
        int height = getResources().getDimensionPixelSize(R.dimen.dp_42) - DIVIDER_HEIGHT;
        mSlidingView = findViewById(com.ellevik.stockscreener.R.id.qc_sliding_layout);
        mSlidingView.getLayoutParams().height = height;

        View nameTimeGroup = findViewById(com.ellevik.stockscreener.R.id.qc_time_item_fix);
        nameTimeGroup.getLayoutParams().width = mStockNameWidth;
        mLiquidationDateTv = findViewById(com.ellevik.stockscreener.R.id.qc_time_month);
        mLiquidationDateTv.setSysDefaultFont();
        mLiquidationDateTv.getLayoutParams().height = height;
        mExpandStatusIv = findViewById(com.ellevik.stockscreener.R.id.qc_time_expand_status);
        mProfitLossTv = findViewById(com.ellevik.stockscreener.R.id.qc_time_group_jine);
        // The width is ykWidth while the maximum text width allows a full column.
        LinearLayout.LayoutParams layoutParams = new LayoutParams(ykWidth, height);
        mProfitLossTv.setLayoutParams(layoutParams);
        mProfitLossTv.setMaxWidth(mSlidingColumnWidth);
        mProfitLossTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_32));
        mProfitLossTv.setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_10), 0);
        // Runs once for each init() call, and each call appends NEED_CREATE_TV_COUNT more views to
        // the strip.
        for (int i = 0; i < getTextViewCount(); i++) {
            TextView textView = new TextView(getContext());
            textView.setLayoutParams(new LayoutParams(mSlidingColumnWidth, height));
            mSlidingView.addView(textView);
        }
        setOnClickListener(this);
    }

    private int getTextViewCount() {
        return NEED_CREATE_TV_COUNT;
    }

    @Override
    public void initTheme() {
        setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(),  R.color.lh_color_bg_white_new));
        QingCangBaseViewHolder.applyYKTvStyle(getContext(), mProfitLossTv, 3);
    }

    @Override
    public void updateData(MultiTypeBaseEntity entity) {
        // Assumes the entity's extra data is a TimeGroupEntity; any other type throws
        // ClassCastException here. The stored reference is the one onClick reads and changes.
        groupEntity = (TimeGroupEntity) entity.getExtData();
        if (groupEntity.isExpanded()) {
            mExpandStatusIv.setImageResource(ThemeResourceManager.getThemedDrawable(getContext(),  2131231063));
        } else {
            mExpandStatusIv.setImageResource(ThemeResourceManager.getThemedDrawable(getContext(),  2131231044));
        }

        // Turns a month key such as "202403" into "2024-03" for display.
        mLiquidationDateTv.setText(MarketDateUtils.reformatWithPatterns(groupEntity.getMonthYkStr(), "yyyyMM", "yyyy-MM"));
        updateProfitLossTv(groupEntity.getYk());
    }

    /**
     * When capital is visible, the text is colored by the sign of the value and formatted by
     * format2. Otherwise the amount is replaced by a hidden-amount string in a fixed title color.
     */
    private void updateProfitLossTv(double profitLoss) {
        if (isShowCapital()) {
            QingCangBaseViewHolder.applyYKTvStyleByYk(mProfitLossTv.getContext(), mProfitLossTv, profitLoss);
            mProfitLossTv.setText(TradeUtils2.format2(profitLoss));
        } else {
            mProfitLossTv.setText(getResources().getString(com.ellevik.stockscreener.R.string.weituo_qingcang_share_hide_jine));
            mProfitLossTv.setTextColor(ThemeResourceManager.getThemedColor(getContext(),  R.color.lh_color_title_rank1));
        }
    }

    /**
     * The flag is read from a cache under the "yqc_" key each time the row binds, so a change
     * shows up at the next updateData.
     */
    private boolean isShowCapital() {
        return JianqingcangCacheUtil.isShowCapital("yqc_");
    }

    /**
     * Relies on updateData having set groupEntity first. The listener receives the new state
     * before the local flag changes, and the icon is not redrawn here, only by the next
     * updateData.
     */
    @Override
    public void onClick(View v) {
        //切换当前月份分组的展开状态
        if (groupEntity.isExpanded()) {
            if (mListener != null) {
                mListener.onTimeExpanded(groupEntity.getMonthYkStr(), false);
            }
            groupEntity.setExpanded(false);
        } else {
            if (mListener != null) {
                mListener.onTimeExpanded(groupEntity.getMonthYkStr(), true);
            }
            groupEntity.setExpanded(true);
        }
    }

    @Override
    public void setItemDataListener(IQingCangItemDataListener listener) {
        mListener = listener;
    }
}
