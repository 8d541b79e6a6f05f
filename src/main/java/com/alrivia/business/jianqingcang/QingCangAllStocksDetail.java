/*
 * Shows the cleared-positions summary item of a multi-type list: win rate, number of clears,
 * number of stocks traded, average holding days, average and largest gain and loss, and the total
 * profit. initView looks up the child views and runs from onFinishInflate and again from init.
 * initTheme and updateData both need initView to have run first. On each call, updateData reads
 * the show-money setting from JianqingcangCacheUtil and writes either money values or a hidden
 * placeholder. Tapping the eye only tells the item listener; the icon and values change when the
 * owner calls updateData again.
 */
package com.alrivia.business.jianqingcang;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alrivia.business.common.utils.JianqingcangCacheUtil;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.IQingCangItemDataListener;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.MultiTypeBaseEntity;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.StocksMingxiEntity;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multitypeview.IQingCangBaseView;
import com.ellevik.stockscreener.R;
import com.landevex.skinwidget.base.SkinLinearLayout;

import unnamed.StockColorHelper;
import unnamed.ThemeResourceManager;
import unnamed.TradeUtils2;

public class QingCangAllStocksDetail extends SkinLinearLayout implements View.OnClickListener, IQingCangBaseView {
    private TextView mSLDataTv;
    private TextView mQCCSDataTv;
    private TextView mPJCGTSDataTv;
    private TextView mJYGPSDataTv;
    private TextView mPJYLDataTv;
    private TextView mPJKSDataTv;
    private TextView mZDYLDataTv;
    private TextView mZDKSDataTv;
    private TextView mZYKDataTv;
    private ImageView mEyeIv;
    private View mMingxiLayout;
    /**
     * Set by the owning list through setItemDataListener; while it is null, tapping the eye does
     * nothing.
     */
    private IQingCangItemDataListener mListener;

    public QingCangAllStocksDetail(Context context) {
        super(context);
    }

    public QingCangAllStocksDetail(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QingCangAllStocksDetail(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /*
     *@fn formatZYK
     *
     *@brief 格式化总盈亏
     *@param double data
     *@return String
     *@details
     */
    private String formatZYK(double data){
        return TradeUtils2.format2(data);
    }

    /*
     *@fn updatePJKSDataTv
     *
     *@brief 是否展示资金，展示平均亏损信息
     *@param boolean isShowCapital
     *@return 无
     *@details
     */
    private void updatePJKSDataTv(boolean isShowCapital, double pj_kuisun) {
        // When money is hidden, the shared placeholder string replaces the amount.
        if(isShowCapital) {
            mPJKSDataTv.setText(TradeUtils2.format2(pj_kuisun));
        }else {
            mPJKSDataTv.setText(getResources().getString(R.string.weituo_qingcang_share_hide_jine));
        }
    }

    /*
     *@fn updatePJYLDataTV
     *
     *@brief 是否展示资金，展示平均盈利
     *@param boolean isShowCapital
     *@return 无
     *@details
     */
    private void updatePJYLDataTV(boolean isShowCapital, double pj_kuisun) {
        if(isShowCapital) {
            mPJYLDataTv.setText(TradeUtils2.format2(pj_kuisun));
        }else {
            mPJYLDataTv.setText(getResources().getString(R.string.weituo_qingcang_share_hide_jine));
        }
    }

    /*
     *@fn updateZDKSDataTv
     *
     *@brief 是否展示资金，展示最大亏损信息
     *@param boolean isShowCapital, StocksMingxiEntity data
     *@return 无
     *@details
     */
    private void updateZDKSDataTv(boolean isShowCapital, StocksMingxiEntity data) {
        if(isShowCapital) {
            mZDKSDataTv.setText(TradeUtils2.format2(data.getZuiDaKuiSun()));
        }else {
            mZDKSDataTv.setText(getResources().getString(R.string.weituo_qingcang_share_hide_jine));
        }
    }

    /*
     *@fn updateZDYLDataTv
     *
     *@brief 是否展示资金，展示最大盈利信息
     *@param boolean isShowCapital, StocksMingxiEntity data
     *@return 无
     *@details
     */
    private void updateZDYLDataTv(boolean isShowCapital, StocksMingxiEntity data) {
        if(isShowCapital) {
            mZDYLDataTv.setText(TradeUtils2.format2(data.getZuiDaYingLi()));
        }else {
            mZDYLDataTv.setText(getResources().getString(R.string.weituo_qingcang_share_hide_jine));
        }
    }

    /*
     *@fn updateZYKDataTV
     *
     *@brief 是否展示资金，展示总盈亏
     *@param boolean isShowCapital, double data
     *@return 无
     *@details
     */
    private void updateZYKDataTV(boolean isShowCapital, double data) {
        if(isShowCapital) {
            mZYKDataTv.setText(formatZYK(data));
            int color;
            // The total picks one of three colours. For example, 12.5 gets the rise colour, -3
            // gets the change colour, and 0 gets the neutral colour. This differs from the list
            // header, where zero counts as a gain.
            if (data > 0){
                color = StockColorHelper.getRiseColorForTheme();
            } else if(data < 0) {
                color = StockColorHelper.getDefaultChangeColor();
            } else {
                color = StockColorHelper.getNeutralColor();
            }
            mZYKDataTv.setTextColor(color);
        }else {
            // In hidden mode the sign is not shown, so a fixed gray is used instead of a gain or
            // loss colour.
            mZYKDataTv.setText(getResources().getString(R.string.weituo_qingcang_share_hide_jine));
            mZYKDataTv.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.gray_323232));
        }
    }


    /*
     *@fn isShowCapital
     *
     *@brief 判断资金信息是否显示
     *@return boolean
     *@details
     */
    private boolean isShowCapital() {
        // The state is read from the cache under the prefix "yqc_" and is not kept in this view,
        // so each updateData sees the latest value.
        return JianqingcangCacheUtil.isShowCapital("yqc_");
    }

    /* 眼睛点击事件 */
    private void onClickEye() {
        if(null != mListener) {
            // The view does not change the setting itself. The listener is expected to change it
            // and then trigger a new updateData.
            mListener.onCapitalStatusChanged();
        }
    }

    private void updateEyeIV(boolean isShowCapital) {
        // The icon always reflects the flag passed in, which updateData reads from the cache.
        mEyeIv.setImageResource(ThemeResourceManager.getThemedDrawable(getContext(), isShowCapital ? R.drawable.trade_icon_eyeon : R.drawable.trade_icon_eyeoff));
    }

    @Override
    public void init(boolean isShowCapital) {
        // The flag is ignored here. The view lookups are simply repeated, which is the same work
        // as in onFinishInflate.
        initView();
    }

    @Override
    public void initTheme() {
        // Uses mMingxiLayout, so it needs initView to have run first.
        mMingxiLayout.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_bg_white_new));
    }

    public void initView() {
        mMingxiLayout = findViewById(R.id.qc_mingxi_top_layout);
        mSLDataTv = (TextView)findViewById(R.id.qc_sl);
        mQCCSDataTv = (TextView)findViewById(R.id.qc_qccs);
        mPJCGTSDataTv = (TextView)findViewById(R.id.qc_pjcgts);
        mJYGPSDataTv = (TextView)findViewById(R.id.qc_jygps);
        mPJYLDataTv = (TextView)findViewById(R.id.qc_pjyl);
        mPJKSDataTv = (TextView)findViewById(R.id.qc_pjks);
        mZDYLDataTv = (TextView)findViewById(R.id.qc_zdyl);
        mZDKSDataTv = (TextView)findViewById(R.id.qc_zdks);
        mZYKDataTv = (TextView)findViewById(R.id.qc_zyk);
        mEyeIv = (ImageView)findViewById(R.id.qc_eye);
        // The eye is the only child view given a click listener, and onClick acts on that id
        // alone.
        mEyeIv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.qc_eye) {
            onClickEye();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    @Override
    public void setItemDataListener(IQingCangItemDataListener listener) {
        mListener = listener;
    }

    @Override
    public void updateData(MultiTypeBaseEntity data) {
        // Read once so that every money field and the eye icon in this update agree on the same
        // state.
        boolean isShowCapital = isShowCapital();

        // getExtData must hold a StocksMingxiEntity, or this cast throws.
        StocksMingxiEntity entity = (StocksMingxiEntity) data.getExtData();
        // The win rate, number of clears, number of stocks traded and average holding days are
        // always shown, because they are not money amounts.
        mSLDataTv.setText(TradeUtils2.formatPercent(entity.getShengLv()));
        mQCCSDataTv.setText(String.valueOf(entity.getQingCangCiShu()));
        mJYGPSDataTv.setText(String.valueOf(entity.getJiaoYiGuPiaoShu()));
        mPJCGTSDataTv.setText(TradeUtils2.format1(entity.getPingJunChiGuTianShu()));
        updatePJYLDataTV(isShowCapital, entity.getPingJunYingLi());
        updatePJKSDataTv(isShowCapital, entity.getPingJunKuiSunABS());
        updateZDYLDataTv(isShowCapital, entity);
        updateZDKSDataTv(isShowCapital, entity);
        updateZYKDataTV(isShowCapital,entity.getZongYingKui());
        updateEyeIV(isShowCapital);
    }
}
