/*
 * Shows a load-more button at the end of a profit or loss ranking. updateData keeps the
 * LoadingDataEntity taken from the row's payload. A tap on the button first reports a page
 * statistic, then asks the listener for more rows, passing the side and the count already loaded.
 * Both steps do nothing until updateData has stored an entity.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.multitypeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alrivia.business.R;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.IQingCangItemDataListener;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.LoadingDataEntity;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.MultiTypeBaseEntity;

import unnamed.PageStatHelper;
import unnamed.ThemeResourceManager;

public class LoadingMoreDataView extends LinearLayout implements IQingCangBaseView, View.OnClickListener{

    private IQingCangItemDataListener mListener;
    private ImageView mLoading;
    private LoadingDataEntity mEntity;

    public LoadingMoreDataView(Context context) {
        super(context);
    }

    public LoadingMoreDataView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingMoreDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(boolean hasBadData) {
        // The layout must contain R.id.loading, because the click listener is set on it directly
        // and a missing view throws here.
        mLoading = findViewById(R.id.loading);
        mLoading.setOnClickListener(this);
    }

    @Override
    public void initTheme() {
        // The image and the background are both themed, so calling initTheme again repaints the
        // button; the call does nothing before init.
        if (mLoading != null) {
            mLoading.setImageResource(ThemeResourceManager.getThemedDrawable(getContext(), 2131232040));
            mLoading.setBackgroundColor((ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.white_FFFFFF_CURVE_BG)));
        }
    }

    @Override
    public void updateData(MultiTypeBaseEntity entity) {
        //数据更新
        if (entity == null){
            return;
        }
        // The payload must be a LoadingDataEntity or null; any other type throws a
        // ClassCastException here.
        mEntity = (LoadingDataEntity) entity.getExtData();
    }

    @Override
    public void setItemDataListener(IQingCangItemDataListener listener) {
        mListener = listener;
    }

    /** 加载更多数据的点击，即ui层获取了更多的数据*/
    private void onLoadingClick(){
        // The listener's request uses the side and the loaded count from the last entity, so a
        // stale entity would ask for the wrong page.
        if (mListener!=null&&mEntity!=null){
            mListener.onLoadingMoreData(mEntity.isProfitLoading(),mEntity.getLoadedCount());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mLoading){
            sendClickCBAS();
            onLoadingClick();
        }
    }

    /**
     * 点击CBAS
     */
    private void sendClickCBAS(){
        if (mEntity == null){
            return;
        }
         // The profit side produces the tag paihang.ylmore and the loss side produces
         // paihang.ksmore.
         String ykFlag = mEntity.isProfitLoading()? ".yl": ".ks";
         String tag = "paihang" + ykFlag + "more";
         PageStatHelper.reportStockPage(tag, true);
    }

}
