/*
 * About page that shows the build's version name and an introduction text built from the app name.
 * The views are filled once the page's layout has inflated, and the title bar text also comes from
 * a string resource formatted with the app name. Most container lifecycle callbacks are left
 * empty.
 */
package com.alrivia.business.pages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evtanix.android.component.common.BaseLinearComponentContainer;
import com.evtanix.app.event.param.EQParam;
import com.ellevik.stockscreener.R;

import unnamed.CbasComponent;
import unnamed.TitleBarFactory;
import unnamed.TitleStruct;

/**
 *    desc   : 关于页面
 */
public class AboutLightHorsePage extends BaseLinearComponentContainer implements CbasComponent  {

    public AboutLightHorsePage(Context context) {
        super(context);
    }

    public AboutLightHorsePage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AboutLightHorsePage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {
        TextView tvVersion = findViewById(R.id.page_about_version_tv);
        tvVersion.setText(String.format("v%s", com.alrivia.business.newer.BuildConfig.VERSION_NAME));

        TextView tvIntroduce = findViewById(R.id.tv_abount_lighthorse);

        String appName = getContext().getString(com.alrivia.business.R.string.app_name);
        // The app name is passed twice so the introduction string can use it in two places; Java
        // ignores extra arguments if the format uses fewer.
        String format = String.format(getResources().getString(com.ellevik.stockscreener.R.string.about_lighthorse_introduce), appName, appName);
        tvIntroduce.setText(format);
    }

    @Override
    public int OnNotifyProcess(String notifyParam) {
        // Returns 0 for every notification without reading it.
        return 0;
    }

    @Override
    public void lock() {

    }

    @Override
    public void unlock() {

    }

    @Override
    public void parseRuntimeParam(EQParam param) {

    }

    @Override
    public void onBackground() {

    }

    @Override
    public void onForeground() {
        String aboutText = getResources().getString(com.ellevik.stockscreener.R.string.about_light_horse);
        TitleBarFactory.create(aboutText);
    }

    @Override
    public void onActivity() {

    }

    @Override
    public void onRemove() {

    }

    @Override
    public void onPageFinishInflate() {
        // Views are looked up only here, after inflation; from a constructor findViewById would
        // return null and setText would throw.
        initView();
    }

    @Override
    public String onComponentCreateCbasId(String s) {
        // Returns no id for any input.
        return null;
    }

    @Override
    public TitleStruct getTitleStruct() {
        String appName = getContext().getString(com.alrivia.business.R.string.app_name);
        // The title resource is treated as a format string with one slot for the app name.
        String format = String.format(getResources().getString(com.ellevik.stockscreener.R.string.about_light_horse), appName);
        return TitleBarFactory.create(format);
    }
}
