/*
 * Group header row showing the jcrq and qcrq date texts, a profit/loss amount and ratio, an expand
 * arrow and two dividers, and reporting expand toggles to an ItemEventDispatchListener. initView
 * must run before initTheme or updateDate, because both dereference the child views it caches.
 * updateDate fills the row from a StocksOptRecordGroupEntity. The public static applyYKTvStyleByYk
 * and applyYKTvStyle pair picks a text color from a value's sign and can be called without an
 * instance.
 */
package com.alrivia.business.jianqingcang.mingxi.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrivia.business.R;
import com.alrivia.business.jianqingcang.mingxi.StocksOptRecordGroupEntity;
import com.alrivia.business.jianqingcang.mingxi.interfaces.ItemEventDispatchListener;

import java.util.Locale;

import unnamed.PageStatHelper;
import unnamed.ThemeResourceManager;
import unnamed.TradeUtils2;

public class StocksOptRecordTitleView extends LinearLayout {
    /**
     * Prefix pattern used only for positive ratios: a formatted string s becomes "+s".
     */
    private static final String PERCENT_FORMAT = "+%s";

    private ItemEventDispatchListener mListener;
    private ImageView mArrowImg;
    private TextView mJianCang;//建仓
    private TextView mQingCang;//清仓
    private TextView mYkTitle;//盈亏字样
    private TextView mYkValue;//盈亏金额
    private TextView mYkblValue;//盈亏比率
    private View mDivider;
    private View mDividerTop;

    /**
     * Sentinel for missing data. applyYKTvStyleByYk compares a double against it, so only exactly
     * -2147483648.0 matches.
     */
    public static final int INVALID_DATA = Integer.MIN_VALUE;
    /**
     * Style codes for applyYKTvStyle: positive, negative, no data and zero. NONE is 3 here, while
     * MingXiBaseViewHolder.NONE is 4.
     */
    public static final int YL = 1;
    public static final int KS = 2;
    public static final int NONE = 3;
    public static final int ZERO = 4;

    public StocksOptRecordTitleView(Context context) {
        super(context);
    }

    public StocksOptRecordTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Asks for the opposite of the entity's current state, keyed by getDateStr: an expanded group
     * sends false (collapse) and a collapsed one sends true (expand). The stat event is reported
     * even when no listener is set. The entity itself is not changed here.
     */
    public void handleClick(StocksOptRecordGroupEntity entity) {
        if (entity == null) {
            return;
        }
        if (entity.isExpand()) {
            PageStatHelper.reportStockPage("close", true);
            if (mListener != null) {
                mListener.onMenuExpanded(entity.getDateStr(), false);
            }
        } else {
            PageStatHelper.reportStockPage("open", true);
            if (mListener != null) {
                mListener.onMenuExpanded(entity.getDateStr(), true);
            }
        }
    }

    public void initTheme(){
        this.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), R.color.white_FFFFFF));
        mJianCang.setTextColor(ThemeResourceManager.getThemedColor(getContext(), R.color.gray_323232));
        mQingCang.setTextColor(ThemeResourceManager.getThemedColor(getContext(), R.color.gray_323232));
        mYkValue.setTextColor(ThemeResourceManager.getThemedColor(getContext(), R.color.gray_999999));
        mYkblValue.setTextColor(ThemeResourceManager.getThemedColor(getContext(), R.color.gray_999999));
        mYkTitle.setTextColor(ThemeResourceManager.getThemedColor(getContext(), R.color.gray_999999));
        mDivider.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), R.color.gray_EEEEEE));

        mDividerTop.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), R.color.gray_F5F5F5));

    }

    public void initView(){
        mArrowImg = findViewById(com.ellevik.stockscreener.R.id.img_arrow);
        mJianCang = findViewById(com.ellevik.stockscreener.R.id.tv_jiancang);
        mQingCang = findViewById(com.ellevik.stockscreener.R.id.tv_qingcang);
        mYkValue = findViewById(com.ellevik.stockscreener.R.id.tv_yk_value);
        mYkblValue = findViewById(com.ellevik.stockscreener.R.id.tv_ykbl_value);
        mYkTitle = findViewById(com.ellevik.stockscreener.R.id.tv_yk_title);
        mDivider = findViewById(com.ellevik.stockscreener.R.id.tv_opt_divider);
        mDividerTop = findViewById(com.ellevik.stockscreener.R.id.tv_opt_divider_top);
    }

    public void setItemEventDispatchListener(ItemEventDispatchListener listener) {
        mListener = listener;
    }

    /**
     * Binds one group row. The top divider is hidden only at position 0. The lower divider and the
     * arrow drawable follow the expand state. showDivider is passed to updateYKTv, where true
     * shows the amount and false shows the masked text.
     */
    public void updateDate(StocksOptRecordGroupEntity entity, int position, boolean showDivider){
        if(position == 0){
            mDividerTop.setVisibility(View.GONE);
        }else {
            mDividerTop.setVisibility(View.VISIBLE);
        }
        if (entity.isExpand()) {
            // Raw drawable resource ids, resolved through ThemeResourceManager for the current
            // theme.
            mArrowImg.setImageResource(ThemeResourceManager.getThemedDrawable(getContext(), 2131231063));
            mDivider.setVisibility(VISIBLE);
        } else {
            mArrowImg.setImageResource(ThemeResourceManager.getThemedDrawable(getContext(), 2131231044));
            mDivider.setVisibility(GONE);
        }
        // An empty date clears the text, so a reused view does not keep the previous row's text.
        if (!TextUtils.isEmpty(entity.getJcrq())) {
            mJianCang.setText(entity.getJcrq());
        } else {
            mJianCang.setText("");
        }
        if (!TextUtils.isEmpty(entity.getQcrq())) {
            mQingCang.setText(entity.getQcrq());
        } else {
            mQingCang.setText("");
        }

        updateYKTv(entity.getYk(), showDivider);

        // The text is set before styling because, for INVALID_DATA, applyYKTvStyleByYk replaces it
        // with the default-value string.
        mYkblValue.setText(initPercentValue(entity.getYkRatio()));
        applyYKTvStyleByYk(getContext(), mYkblValue, entity.getYkRatio());
    }

    /**
     * Formats with TradeUtils2.formatPercent2 and adds "+" only when value > 0. Zero and negative
     * values are returned as formatted, so any minus sign comes from formatPercent2.
     */
    private String initPercentValue(double value) {
        String strRaw = TradeUtils2.formatPercent2(value);
        if (value > 0) {
            return String.format(Locale.getDefault(), PERCENT_FORMAT, strRaw);
        }
        return strRaw;
    }

    /**
     * When shouldHide is true, the amount is formatted with TradeUtils2.format2 and colored by its
     * sign. When it is false, the amount is replaced by the masked-amount string in a neutral
     * color. The ratio view is untouched either way.
     */
    private void updateYKTv(double yk, boolean shouldHide) {
        if (shouldHide) {
            String balanceStr = TradeUtils2.format2(yk);
            mYkValue.setText(balanceStr);
            applyYKTvStyleByYk(mYkValue.getContext(), mYkValue, yk);
        } else {
            mYkValue.setText(getResources().getString(com.ellevik.stockscreener.R.string.weituo_qingcang_share_hide_jine));
            mYkValue.setTextColor(ThemeResourceManager.getThemedColor(getContext(), R.color.gray_323232));
        }
    }

    /**
     * Checks the sentinel first, then the sign. For example, 12.5 gives YL, -0.3 gives KS, and
     * both 0.0 and -0.0 give ZERO. NaN fails every comparison and also falls to ZERO.
     */
    public static void applyYKTvStyleByYk(Context context, TextView tv, double value) {
        if (value == INVALID_DATA) {
            applyYKTvStyle(context, tv, NONE);
        } else if (value > 0) {
            applyYKTvStyle(context, tv, YL);
        } else if (value < 0) {
            applyYKTvStyle(context, tv, KS);
        } else {
            applyYKTvStyle(context, tv, ZERO);
        }
    }

    /**
     * NONE and any unknown code also overwrite the text with the default-value string. YL, KS and
     * ZERO change only the color, so callers must set the text first.
     */
    public static void applyYKTvStyle(Context context, TextView tv, int type) {
        switch (type) {
            case YL:
                tv.setTextColor(ThemeResourceManager.getThemedColor(context, R.color.red_E93030_FD4332));
                break;
            case KS:
                tv.setTextColor(ThemeResourceManager.getThemedColor(context, R.color.blue_4691EE));
                break;
            case NONE:
                tv.setTextColor(ThemeResourceManager.getThemedColor(context, R.color.gray_323232));
                tv.setText(context.getResources().getString(R.string.default_value));
                break;
            case ZERO:
                tv.setTextColor(ThemeResourceManager.getThemedColor(context, R.color.gray_323232));
                break;
            default:
                tv.setTextColor(ThemeResourceManager.getThemedColor(context, R.color.gray_323232));
                tv.setText(context.getResources().getString(R.string.default_value));
                break;
        }
    }
}
