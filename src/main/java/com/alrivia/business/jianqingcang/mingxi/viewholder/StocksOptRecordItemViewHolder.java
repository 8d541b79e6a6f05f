/*
 * Holder for a single operation-record card. initView caches the card's text views, containers and
 * icons by id, and initTheme then gives the card a themed background. Binding code fills the card
 * through the public fields and getters. The transaction section, the dividend section and the
 * dividend value are @Nullable, so callers should check them before use. Because the base
 * constructor calls initView before initTheme, expandMoreTDTv and shadowRelativeLayout are set
 * before initTheme dereferences them.
 */
package com.alrivia.business.jianqingcang.mingxi.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.business.R;
import com.evtanix.android.view.ThemeDrawableTextView;
import com.evtanix.plat.android.HexinApplication;
import com.landevex.skinwidget.base.SkinImageView;
import com.landevex.skinwidget.base.SkinTextView;

import unnamed.ShadowDrawable;
import unnamed.ShapeBackgroundBuilder;
import unnamed.ThemeResourceManager;

public class StocksOptRecordItemViewHolder extends MingXiBaseViewHolder {


    public TextView optNameTv;
    public TextView optTimeTv;

    @Nullable
    private View contentTransaction;

    @Nullable
    private View contentDividend;

    public TextView optPriceTipTv;
    public TextView optPriceDtv;
    public LinearLayout optPriceContainer;

    public TextView optMoneyTipTv;
    public TextView optMoneyDtv;

    public TextView optNumTipTv;
    public TextView optNumDtv;

    public TextView optFeeTipTv;
    public TextView optFeeDtv;
    public LinearLayout optFeeContainer;

    @Nullable
    private TextView tvDivValue;        //分红

    public TextView optInfoTv;
    public LinearLayout optTinfoContainer;
    public TextView optTinfoTv;

    public ThemeDrawableTextView expandMoreTDTv;

    private SkinTextView mTvActionType;
    private SkinImageView optNameType;

    /**
     * Card container (cardview_opt_item) whose background initTheme replaces.
     */
    private LinearLayout shadowRelativeLayout;
    public StocksOptRecordItemViewHolder(@NonNull Context context, @NonNull View itemView) {
        super(context, itemView);
    }


    public View getContentDividend() {
        return contentDividend;
    }

    public View getContentTransaction() {
        return contentTransaction;
    }

    public TextView getDivValue() {
        return tvDivValue;
    }

    public SkinImageView getOptNameType() {
        return optNameType;
    }

    public SkinTextView getmTvActionType() {
        return mTvActionType;
    }

    /**
     * In day mode the card gets a ShadowDrawable built from the dp_5 and dp_8 offsets, with themed
     * shadow and card colors. Otherwise it gets a rounded shape with a dp_8 radius and two fixed
     * parsed colors, so that branch does not follow theme resources. Resources come from the
     * application instance rather than mContext.
     */
    @Override
    public void initTheme(){
        // Refreshes the themed drawable of the expand control before the background is set.
        expandMoreTDTv.drawableUpdate();
        if(ThemeResourceManager.isDayMode()){
            ShadowDrawable bgDrawable = new ShadowDrawable(
                    HexinApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp_5),
                    HexinApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp_8)
            );
            bgDrawable.enableCustomColors();
            bgDrawable.setShadowColor(ThemeResourceManager.getThemedColor(HexinApplication.getInstance(),R.color.jqc_shaow_color),
                    ThemeResourceManager.getThemedColor(HexinApplication.getInstance(),R.color.lh_card_bg)
                    ,true);
            shadowRelativeLayout.setBackground(bgDrawable);
        }else {
            ShapeBackgroundBuilder backgroundBuilder = new ShapeBackgroundBuilder();
            backgroundBuilder.setCornerRadiusAndColors((float) HexinApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp_8),
                    Color.parseColor("#FFFFFF"),Color.parseColor("#1C2343"));
            shadowRelativeLayout.setBackground(backgroundBuilder);
        }
    }

    @Override
    public void initView(){
        // findViewById returns null for any of these three views that the inflated layout lacks,
        // which is why their fields are @Nullable.
        tvDivValue = mItemView.findViewById(com.ellevik.stockscreener.R.id.tv_div_value);
        contentTransaction = mItemView.findViewById(com.ellevik.stockscreener.R.id.ll_transcation);
        contentDividend = mItemView.findViewById(com.ellevik.stockscreener.R.id.ll_dividend);

        //内容
        optNameTv = mItemView.findViewById(com.ellevik.stockscreener.R.id.tv_opt_name);
        optTimeTv = mItemView.findViewById(com.ellevik.stockscreener.R.id.tv_opt_time);
        optPriceDtv = mItemView.findViewById(com.ellevik.stockscreener.R.id.dtv_opt_price_value);
        optMoneyDtv = mItemView.findViewById(com.ellevik.stockscreener.R.id.dtv_opt_money_value);
        optNumDtv = mItemView.findViewById(com.ellevik.stockscreener.R.id.dtv_opt_num_value);
        optFeeDtv = mItemView.findViewById(com.ellevik.stockscreener.R.id.dtv_opt_fee_value);

        //tip
        optPriceTipTv = mItemView.findViewById(com.ellevik.stockscreener.R.id.tv_opt_price_tip);
        optMoneyTipTv = mItemView.findViewById(com.ellevik.stockscreener.R.id.tv_opt_money_tip);
        optPriceContainer = mItemView.findViewById(com.ellevik.stockscreener.R.id.container_opt_price);

        optNumTipTv = mItemView.findViewById(com.ellevik.stockscreener.R.id.tv_opt_num_tip);
        optFeeContainer = mItemView.findViewById(com.ellevik.stockscreener.R.id.container_opt_fee);
        optFeeTipTv = mItemView.findViewById(com.ellevik.stockscreener.R.id.tv_opt_fee_tip);

        //tinfo
        optInfoTv = mItemView.findViewById(com.ellevik.stockscreener.R.id.tv_opt_info);
        optTinfoContainer = mItemView.findViewById(com.ellevik.stockscreener.R.id.container_opt_tinfo);
        optTinfoTv = mItemView.findViewById(com.ellevik.stockscreener.R.id.tv_opt_tinfo);

        //展开
        expandMoreTDTv = mItemView.findViewById(com.ellevik.stockscreener.R.id.tdtv_expand_more);
        mTvActionType = mItemView.findViewById(com.ellevik.stockscreener.R.id.tv_open_or_close);
        optNameType = mItemView.findViewById(com.ellevik.stockscreener.R.id.tv_opt_type);

        shadowRelativeLayout = mItemView.findViewById(com.ellevik.stockscreener.R.id.cardview_opt_item);
    }

    /**
     * Replaces the icon that initView found. initTheme does not touch this view.
     */
    public void setOptNameType(SkinImageView optNameType) {
        this.optNameType = optNameType;
    }

    public void setmTvActionType(SkinTextView mTvActionType) {
        this.mTvActionType = mTvActionType;
    }
}
