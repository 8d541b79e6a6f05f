/*
 * Debug settings page for offline web packages. One switch toggles offline mode in the web engine.
 * Another stores the log flag under "hummer_log_enable" and applies it to GlobalFlag at once.
 * Three links open page 12679, or page 12680 with "EXTRA_TYPE" of "detail" or "type". Views are
 * wired in initView after inflation, and returning to the foreground resets the shared web-record
 * live data.
 */
package com.alrivia.sdk.offline;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.evtanix.android.component.common.BaseLinearComponentContainer;
import com.evtanix.android.view.HXSwitchButtonNew;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;

import unnamed.GlobalFlag;
import unnamed.GotoFrameAction;
import unnamed.MmkvManager;
import unnamed.RecordCache;
import unnamed.WebInfo;
import unnamed.TitleBarFactory;
import unnamed.TitleStruct;
import unnamed.WebEngineManager;

public class OfflinePage extends BaseLinearComponentContainer {

    public OfflinePage(Context context) {
        super(context);
    }

    @Override
    public TitleStruct getTitleStruct() {
        return TitleBarFactory.create("离线包相关");
    }

    public final void initView() {
        HXSwitchButtonNew hxSwitchButton = findViewById(R.id.switch_enable_offline);
        // The switch shows the engine's current state, and each change writes straight back to it.
        hxSwitchButton.setCheckStatus(WebEngineManager.getInstance().isOfflineEnabled());
        hxSwitchButton.setOnChangedListener((v, checkState) ->
                WebEngineManager.getInstance().setOfflineEnabled(checkState));
        // 开关
        HXSwitchButtonNew hxSwitchButton2 = findViewById(R.id.switch_debug_enable);
        hxSwitchButton2.setCheckStatus(MmkvManager.getInstance().getDefaultMmkv().getBoolean("hummer_log_enable", false));
        hxSwitchButton2.setOnChangedListener((v, checkState) -> {
            // The value is stored first so the switch shows it on the next visit, then applied to
            // GlobalFlag for this session.
            MmkvManager.getInstance().getDefaultMmkv().putBoolean("hummer_log_enable", checkState);
            GlobalFlag.setEnabled(checkState);
        });

        findViewById(R.id.tv_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap forces a new instance of page 12679 rather than reusing an open one.
                GotoFrameAction go = new GotoFrameAction(1, 12679);
                // 强制新建一个
                go.setForceCreateNewPage(true);
                MiddlewareProxy.executorAction(go);
            }
        });
        findViewById(R.id.tv_business).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GotoFrameAction go = new GotoFrameAction(1, 12680);
                Bundle bundle = new Bundle();
                bundle.putString("EXTRA_TYPE", "detail");
                // Both links open page 12680 as a new page, differing only in the "EXTRA_TYPE"
                // bundle value.
                EQParam data = new EQParam(61, bundle);
                go.setParam(data);
                go.setForceCreateNewPage(true);
                MiddlewareProxy.executorAction(go);
            }
        });
        findViewById(R.id.tv_from).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GotoFrameAction go = new GotoFrameAction(1, 12680);
                Bundle bundle = new Bundle();
                bundle.putString("EXTRA_TYPE", "type");
                EQParam data = new EQParam(61, bundle);
                go.setParam(data);
                go.setForceCreateNewPage(true);
                MiddlewareProxy.executorAction(go);
            }
        });
    }


    @Override
    public void onForeground() {
        super.onForeground();
        // postValue delivers an empty, false WebInfo to observers on the main thread after this
        // call returns.
        RecordCache.INSTANCE.getLiveData().postValue(new WebInfo("", false));
    }

    @Override
    public void onPageFinishInflate() {
        // The views exist only after inflation, so findViewById in initView must run from here.
        initView();
    }

    public OfflinePage(Context context, @Nullable AttributeSet set) {
        super(context, set);
    }

    public OfflinePage(Context context, @Nullable AttributeSet set, int defStyle) {
        super(context, set, defStyle);
    }
}
