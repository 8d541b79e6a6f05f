/*
 * A list row that keeps a fixed region on the left, sized to mStockNameWidth, with the stock name
 * and a time text. Beside it sits a horizontally sliding group of six right-aligned number
 * columns. Column widths are worked out from the screen width when the fields are initialised.
 * init must run before updateData and initTheme, because init finds the child views and creates
 * the columns they write to. onPreIdle snaps a released scroll to a column edge. Tapping the row
 * packs the bound entity into a YKStockInfo and dispatches a GotoFrameAction through
 * MiddlewareProxy.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.multitypeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrivia.business.R;
import com.alrivia.business.common.managers.LhYingkuiCalculateManager;
import com.alrivia.business.common.utils.JianqingcangCacheUtil;
import com.alrivia.business.jianqingcang.YKStockInfo;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.IQingCangItemDataListener;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.QingCangStockOriginalDataEntity;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.MultiTypeBaseEntity;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.viewholder.QingCangBaseViewHolder;
import com.evtanix.android.component.hangqing.AutoAdaptContentTextView;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.landevex.skinwidget.base.SkinLinearLayout;

import java.util.Locale;

import org.jetbrains.annotations.Nullable;

import unnamed.Action3;
import unnamed.GotoFrameAction;
import unnamed.MarketDateUtils;
import unnamed.ScreenUtils;
import unnamed.SlidingViewListener;
import unnamed.ThemeResourceManager;
import unnamed.TradeUtils2;

/**
 * 清仓分时列表的ItemView
 *
 */

public class SlidingTimeItemView extends SkinLinearLayout implements SlidingViewListener, IQingCangBaseView {
    /**
     * Number of columns init creates; the IDS_INDEX constants name indices 0 to 4, and index 5
     * falls to the switch's default branch.
     */
    private static final int SLIDING_COUNT = 6;
    private TextView mYKTv;
    private TextView mSZTv;
    private TextView mYKBLTv;
    private AutoAdaptContentTextView mQCTSTv;
    private AutoAdaptContentTextView mStockNameTv;
    private QingCangStockOriginalDataEntity itemEntity;
    /**
     * Takes 30% of the screen width minus dp_56, truncates it to int and adds dp_10; e.g. with a
     * 1080 px screen, dp_56 = 168 and dp_10 = 30 this gives (int)(912 * 0.3) + 30 = 303.
     */
    private int mStockNameWidth = (int) ((ScreenUtils.getScreenWidth(getContext()) - getResources().getDimensionPixelOffset(R.dimen.dp_56)) * MAGIC_NUMBER_03)
            + getResources().getDimensionPixelOffset(R.dimen.dp_10);
    /**
     * A third of the width left after the left padding and the fixed region, with integer
     * division; any remainder of up to 2 px is dropped.
     */
    private int mSlidingColumnWidth = (ScreenUtils.getScreenWidth(getContext()) - getResources().getDimensionPixelOffset(R.dimen.dp_16) - mStockNameWidth) / 3;
    /**
     * ykWidth and szWidth are the snap steps used by onPreIdle; autoAdapterWidth may later shrink
     * szWidth.
     */
    private int ykWidth = mSlidingColumnWidth - getResources().getDimensionPixelOffset(R.dimen.dp_2);
    private int szWidth = mSlidingColumnWidth + getResources().getDimensionPixelOffset(R.dimen.dp_4);
    private ViewGroup mSlidingViewGroup;

    private TextView mQCJTv;
    private TextView mXJTv;
    private TextView mQCHJJTv;

    private int dp16 = getResources().getDimensionPixelOffset(R.dimen.dp_16);
    private int dp24 = getResources().getDimensionPixelOffset(R.dimen.dp_24);
    private static final byte IDS_INDEX_YK = 0;
    private static final byte IDS_INDEX_YKBL = 1;
    private static final byte IDS_INDEX_DOWJ = 2;
    private static final byte IDS_INDEX_QCJ = 3;
    private static final byte IDS_INDEX_XJ = 4;
    private static final float MAGIC_NUMBER_03 = 0.3f;
    private static final int MAGIC_NUMBER_2 = 2;
    private static final int MAGIC_NUMBER_3 = 3;
    private static final String PERCENT_FORMAT = "+%s";
    private static final int DIVIDER_HEIGHT = 1;

    public SlidingTimeItemView(Context context) {
        super(context);
    }

    public SlidingTimeItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTimeItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 自适应宽度
     */
    private void autoAdapterWidth() {
        // Width left for a third column after the fixed region, the padding and two ykWidth
        // columns. If szWidth would not fit, it is cut to one pixel less than this space.
        int maxEdge = ScreenUtils.getScreenWidth(getContext()) - mStockNameWidth - getResources().getDimensionPixelOffset(R.dimen.dp_16) - ykWidth * 2;
        if (maxEdge <= szWidth) {
            szWidth = maxEdge - 1;
        }
    }


    private void gotoFrame(QingCangStockOriginalDataEntity itemEntity) {
        // Called from the row's click listener, which reads the field at click time, so a tap
        // before updateData has run lands here with null.
        if (itemEntity == null) {
            return;
        }
        String stockCode = itemEntity.getZqdm();
        if (TextUtils.isEmpty(stockCode)) {
            return;
        }
        YKStockInfo info = new YKStockInfo(itemEntity.getZqmc(), stockCode);
        info.mFuDongYingKui = TradeUtils2.format2(itemEntity.getYk());
        info.mFuDongYingKuiBi = initPercentValue(itemEntity.getYkbl());
        // The same field is read as yyyyMMdd in updateData but is converted here from
        // isoDateFormat to yyyyMMdd.
        info.mQingCangRiQi = MarketDateUtils.reformatDate(itemEntity.getQcrq(), MarketDateUtils.isoDateFormat, "yyyyMMdd");
        info.mChiGuTianShu = itemEntity.getCgts();
        // The today values and position share are looked up by stock code at click time, not taken
        // from the entity.
        info.dryk = LhYingkuiCalculateManager.getInstance().getPlTodayByCode(stockCode);
        info.drykBi = LhYingkuiCalculateManager.getInstance().getPlTodayPercentByCode(stockCode);
        info.cangwei = LhYingkuiCalculateManager.getInstance().getPositionPercent(stockCode);
        info.setUuid(itemEntity.getUuid());
        // 携带股票信息跳转到对应页面
        Action3 gotoAction = new GotoFrameAction(1, 2165);
        EQParam param = new EQParam(52, info);
        gotoAction.setParam(param);
        MiddlewareProxy.executorAction(gotoAction);
    }

    private String initPercentValue(double percentNum) {
        String percent = TradeUtils2.formatPercent2(percentNum);
        // Only strictly positive values get a "+" prefix; zero and negatives keep formatPercent2's
        // output, e.g. "1.23%" would become "+1.23%".
        return percentNum > 0 ? String.format(Locale.getDefault(), PERCENT_FORMAT, percent) : percent;
    }

    private boolean isShowCapital() {
        return JianqingcangCacheUtil.isShowCapital("yqc_");
    }

    private void updateYKTv(double value) {
        // When amounts are hidden, a placeholder string and a fixed gray replace the value.
        // updateData then copies this colour onto mYKBLTv, so that column turns gray too.
        if (isShowCapital()) {
            mYKTv.setText(TradeUtils2.format2(value));
            QingCangBaseViewHolder.applyYKTvStyleByYk(mYKTv.getContext(), mYKTv, value);
        } else {
            mYKTv.setText(getResources().getString(com.ellevik.stockscreener.R.string.weituo_qingcang_share_hide_jine));
            mYKTv.setTextColor(ThemeResourceManager.getThemedColor(getContext(), R.color.gray_323232));
        }
    }

    @Override
    public boolean allowToSlid() {
        return true;
    }

    @Override
    public int getFixedViewWidth() {
        // Adds dp_16 because init sets that as the row's left padding, in front of the fixed
        // region.
        return mStockNameWidth + getResources().getDimensionPixelOffset(R.dimen.dp_16);
    }

    /**
     * 获取滑动区域的view
     */
    @Nullable
    @Override
    public View getSlidingView() {
        return mSlidingViewGroup;
    }

    /**
     * 滑动回调，此处不处理
     */
    @Override
    public void onSliding(int distance) {

    }

    /**
     * 初始化固定字段宽度
     */
    @Override
    public void init(boolean isCreating) {
        // This left padding must match the dp_16 that getFixedViewWidth adds to the fixed width.
        setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_16), 0, 0, 0);
        // One pixel is taken off the row height, which leaves room for the divider.
        int height = getResources().getDimensionPixelSize(R.dimen.dp_42) - DIVIDER_HEIGHT;
        View mTempView = findViewById(com.ellevik.stockscreener.R.id.qc_time_item_fix);
        mTempView.getLayoutParams().width = mStockNameWidth;
        mSlidingViewGroup = findViewById(com.ellevik.stockscreener.R.id.qc_time_item_sliding_layout);
        mStockNameTv = findViewById(R.id.stock_name);
        mQCTSTv = findViewById(com.ellevik.stockscreener.R.id.qc_time_item_qcsj);
        mStockNameTv.setSysDefaultFont();
        mQCTSTv.setSysDefaultFont();
        // Must run before the loop below, since three of the column widths are derived from
        // szWidth.
        autoAdapterWidth();
        mSlidingViewGroup.getLayoutParams().height = height;
        // Columns are added in index order, which sets their left-to-right order. Each column gets
        // a fixed width and the same value as its max width; columns 0 and 1 replace the dp_18 end
        // padding with dp_10.
        for (int i = 0; i < SLIDING_COUNT; i++) {
            AutoAdaptContentTextView columnTv = new AutoAdaptContentTextView(getContext());
            columnTv.setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_18), 0);
            LinearLayout.LayoutParams textViewParams;
            switch (i) {
                case IDS_INDEX_YK:
                    textViewParams = new LayoutParams(ykWidth, height);
                    columnTv.setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_10), 0);
                    mYKTv = columnTv;
                    columnTv.setMaxWidth(ykWidth);
                    break;
                case IDS_INDEX_YKBL:
                    textViewParams = new LayoutParams(szWidth - dp16, height);
                    columnTv.setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_10), 0);
                    mYKBLTv = columnTv;
                    columnTv.setMaxWidth(szWidth - dp16);
                    break;
                case IDS_INDEX_DOWJ:
                    mSZTv = columnTv;
                    textViewParams = new LayoutParams(ykWidth + dp24, height);
                    columnTv.setMaxWidth(ykWidth + dp24);
                    break;
                case IDS_INDEX_QCJ:
                    mQCJTv = columnTv;
                    textViewParams = new LayoutParams(ykWidth - dp16, height);
                    columnTv.setMaxWidth(ykWidth - dp16);
                    break;
                case IDS_INDEX_XJ:
                    mXJTv = columnTv;
                    textViewParams = new LayoutParams(ykWidth - dp16, height);
                    columnTv.setMaxWidth(ykWidth - dp16);
                    break;
                default:
                    mQCHJJTv = columnTv;
                    textViewParams = new LayoutParams(szWidth + dp24, height);
                    columnTv.setMaxWidth(szWidth + dp24);
                    break;
            }
            textViewParams.gravity = Gravity.CENTER_VERTICAL;
            columnTv.setLayoutParams(textViewParams);
            columnTv.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            QingCangBaseViewHolder.applyYKTvStyle(getContext(), columnTv, MAGIC_NUMBER_3);

            // Set after applyYKTvStyle, so this size wins over any size the helper may set.
            columnTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelSize(R.dimen.lh_sp_32));
            mSlidingViewGroup.addView(columnTv);
        }

        // The lambda reads the itemEntity field when clicked, so it always uses the entity bound
        // last.
        setOnClickListener(v ->
                gotoFrame(itemEntity));
    }

    /**
     * 预设松手滑动回调的pivot值
     *
     * @param scrollX 松手时整体X滑动位置
     * @return 滑动的pivot值
     */
    @Override
    public int onPreIdle(int scrollX) {
        // Snaps to the nearest column edge: 0, ykWidth, 2 * ykWidth, or 2 * ykWidth + szWidth.
        // With ykWidth 200 and szWidth 220, scrollX 90 gives 0, 250 gives 200, 350 gives 400 (150
        // is not under 100) and 520 gives 620 (120 is not under 110).
        if (scrollX < ykWidth / 2) {
            return 0;
        }
        if ((scrollX - ykWidth) < ykWidth / 2) {
            return ykWidth;
        }
        if (scrollX - ykWidth * 2 < szWidth / 2) {
            return ykWidth * 2;
        }
        return szWidth + ykWidth * 2;
    }

    /**
     * 更新数据
     */
    @Override
    public void updateData(MultiTypeBaseEntity itemEntity) {
        // The cast assumes every entity bound to this row carries a
        // QingCangStockOriginalDataEntity as its extra data. Assigning it here is also what the
        // click listener later reads.
        this.itemEntity = (QingCangStockOriginalDataEntity) itemEntity.getExtData();
        mStockNameTv.setText(this.itemEntity.getZqmc());
        // The stored date is read as yyyyMMdd and shown as yyyy-MM-dd inside the qingcangshijian
        // format string.
        String timeString = MarketDateUtils.reformatWithPatterns(this.itemEntity.getQcrq(),
                "yyyyMMdd", "yyyy-MM-dd");
        mQCTSTv.setText(String.format(Locale.getDefault(),
                getResources().getString(com.ellevik.stockscreener.R.string.qingcangshijian), timeString));
        updateYKTv(this.itemEntity.getYk());
        mYKBLTv.setText(initPercentValue(this.itemEntity.getYkbl()));
        QingCangBaseViewHolder.applyYKTvStyleByYk(mYKBLTv.getContext(), mYKBLTv, this.itemEntity.getYkbl());
        // Runs after the style call so that it overrides that colour, making this column match
        // mYKTv, including the gray used when amounts are hidden.
        mYKBLTv.setTextColor(mYKTv.getCurrentTextColor());

        mSZTv.setText(initPercentValue(this.itemEntity.getSz()));
        QingCangBaseViewHolder.applyYKTvStyleByYk(mSZTv.getContext(), mSZTv, this.itemEntity.getSz());

        QingCangBaseViewHolder.applyTvNumData(mQCJTv, this.itemEntity.getPjmcjg(),
                TradeUtils2.format2(this.itemEntity.getPjmcjg()));

        QingCangBaseViewHolder.applyTvNumData(mXJTv, this.itemEntity.getXj(),
                TradeUtils2.format2(this.itemEntity.getXj()));

        // mQCHJJTv is assigned only in init's default branch, so it is null until init has run.
        if (mQCHJJTv != null) {
            mQCHJJTv.setText(initPercentValue(this.itemEntity.getQchjj()));
            QingCangBaseViewHolder.applyYKTvStyleByYk(mQCHJJTv.getContext(), mQCHJJTv, this.itemEntity.getQchjj());
        }
    }

    @Override
    public void initTheme() {
        // The columns whose colours are set here are created in init, so before init they are null
        // and are skipped.
        setBackgroundResource(ThemeResourceManager.getThemedDrawable(getContext(),
                com.ellevik.stockscreener.R.drawable.bg_qc_list_item));
        if (mXJTv != null) {
            mXJTv.setTextColor(ThemeResourceManager.getThemedColor(getContext(),
                    R.color.lh_color_title_rank1));
        }
        if (mQCJTv != null) {
            mQCJTv.setTextColor(ThemeResourceManager.getThemedColor(getContext(),
                    R.color.lh_color_title_rank1));
        }
    }

    @Override
    public void setItemDataListener(IQingCangItemDataListener listener) {

    }

}
