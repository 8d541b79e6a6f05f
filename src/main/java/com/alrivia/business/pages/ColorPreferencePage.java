/*
 * Lets the user choose whether rising prices are shown in green or in red. After inflation it
 * wires both option rows and marks the mode currently reported by StockColorHelper. Tapping a row
 * moves the check mark, stores the choice as colour type 1 for green-up or 2 for red-up, refreshes
 * all tabs and runs a back action to leave the page.
 */
package com.alrivia.business.pages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.evtanix.android.component.common.BaseLinearComponentContainer;
import com.evtanix.android.component.selfstocksetting.SelfStockColorHolder;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import com.ellevik.stockscreener.R;

import unnamed.BackAction;
import unnamed.CbasComponent;
import unnamed.StockColorHelper;
import unnamed.TitleBarFactory;
import unnamed.TitleStruct;

public class ColorPreferencePage extends BaseLinearComponentContainer implements CbasComponent, View.OnClickListener {

    private ImageView mGreenForUpSelectedIv;
    private ImageView mRedForUpSelectedIv;

    /**
     * Mirrors which check mark is selected; written only by updateSelectedView and read by
     * saveAndBack.
     */
    private boolean mIsGreenForUp;

    public ColorPreferencePage(Context context) {
        super(context);
    }

    public ColorPreferencePage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorPreferencePage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String onComponentCreateCbasId(String s) {
        return null;
    }

    @Override
    public int OnNotifyProcess(String jsondata) {
        return 0;
    }

    @Override
    public void onForeground() {
        TitleBarFactory.create(getResources().getString(R.string.color_preference));
    }

    @Override
    public void onPageFinishInflate() {
        // initView must run before initSelected, because updateSelectedView uses the image views
        // found there.
        initView();
        initSelected();
    }

    @Override
    public TitleStruct getTitleStruct() {
        return TitleBarFactory.create(getResources().getString(R.string.color_preference));
    }

    /**
     * 初始化控件
     */
    private void initView() {
        View mGreenForUpRLayout = findViewById(R.id.page_color_green_for_up_rlayout);
        mGreenForUpSelectedIv = findViewById(R.id.page_color_green_for_up_selected_iv);
        View mRedForUpRLayout = findViewById(R.id.page_color_red_for_up_rlayout);
        mRedForUpSelectedIv = findViewById(R.id.page_color_red_for_up_selected_iv);
        mGreenForUpRLayout.setOnClickListener(this);
        mRedForUpRLayout.setOnClickListener(this);
    }

    private void initSelected() {
        boolean isGreenUpMode = StockColorHelper.getInstance().isGreenUpMode();
        updateSelectedView(isGreenUpMode);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks from any other view id are ignored; updateSelectedView runs before saveAndBack so
        // mIsGreenForUp already reflects the tap.
        if (id == R.id.page_color_green_for_up_rlayout) {
            updateSelectedView(true);
            saveAndBack();
        } else if (id == R.id.page_color_red_for_up_rlayout) {
            updateSelectedView(false);
            saveAndBack();
        }
    }

    private void saveAndBack() {
        // Example: tapping the green row sets mIsGreenForUp to true, so style 1 is stored; the red
        // row stores 2.
        int selfStockColorStyle = mIsGreenForUp ? 1 : 2;
        //保存颜色风格类型
        SelfStockColorHolder.Companion.setColorType(selfStockColorStyle);
        //刷新自选股
        Hexin.refreshAllTabs();
        //返回
        MiddlewareProxy.executorAction(new BackAction(0));
    }

    /**
     * Keeps exactly one of the two check marks selected.
     */
    private void updateSelectedView(boolean isGreenForUp) {
        mIsGreenForUp = isGreenForUp;
        mGreenForUpSelectedIv.setSelected(isGreenForUp);
        mRedForUpSelectedIv.setSelected(!isGreenForUp);
    }
}
