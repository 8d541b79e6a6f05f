/*
 * Base test screen: a subclass supplies the BusinessWebClient, and init takes that client's
 * WebViewManager as config, fills the tool list and shows the master switch state. A tap on a list
 * item is dispatched by its label. Some items read data and open it as JSON through
 * UiHelper.openJsonView. Others first store webClient in WebClientHolder and then start a test
 * activity, which reads the client from there and clears it in onDestroy. A URL picked in
 * LoadUrlTestingActivity comes back through request code 0 and is passed to onUrlSelected.
 */
package com.evtanix.android.bank.nativewebview.testing;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import unnamed.BusinessWebClient;
import unnamed.ResourceIds4;
import unnamed.GsonUtil3;
import unnamed.NativeWebClient;
import unnamed.RemoteConfigHelper;
import unnamed.StringUtils6;
import unnamed.TextListAdapter;
import unnamed.UiHelper;
import unnamed.ViewIds4;
import unnamed.WebClientHolder;

/**
 * 测试页面
 */
public abstract class AbstractNativeWebActivity extends FragmentActivity
        implements View.OnClickListener, AdapterView.OnItemClickListener {


    /** 业务实例 */
    public BusinessWebClient webClient;
    /** 配置信息 */
    public NativeWebClient config;
    /** 关闭按钮 */
    public TextView closeButton;
    /** 工具列表 */
    public ListView toolList;
    /** 工具列表适配器 */
    public TextListAdapter adapter;
    /** 状态内容 */
    public TextView statusText;

    /**
     * Each label is both the text shown in the list and the key matched in onItemClick, so a
     * renamed label needs the same string changed there.
     */
    public static final String[] menuItems = new String[] {
            "查看兜底资源", "查看本地资源信息", "检查远程更新", "检查远程配置",
            "获取业务版本号", "下载点测试", "资源本地化页面测试",
    };

    /*----------------------------- 生命周期函数 -----------------------------*/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiHelper.setImmersiveStatusBar(this);
        setContentView(ResourceIds4.ifund_navtive_web_activity_testing);
        // Views must be bound before init, because init attaches listeners to closeButton and
        // toolList.
        bindViews();
        init();
    }

    public void init() {

        webClient = createWebClient();
        // When this returns early, no listeners or adapter are set and config stays null, so the
        // list and the close button do nothing.
        if (webClient == null || webClient.getWebViewManager() == null) {
            return;
        }
        config = webClient.getWebViewManager();

        closeButton.setOnClickListener(this);
        adapter = new TextListAdapter(this, menuItems);
        toolList.setAdapter(adapter);
        toolList.setOnItemClickListener(this);

        refreshSwitchStatus();
    }

    /**
     * 由子类创建业务实例
     */
    public abstract BusinessWebClient createWebClient();

    /*----------------------------- 视图处理回调 -----------------------------*/

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Ignores any position past the label array.
        if (position >= menuItems.length) {
            return;
        }
        // Covers the case where init returned early.
        if (config == null || webClient == null) {
            return;
        }

        String item = menuItems[position];
        if ("查看兜底资源".equals(item)) {
            showDefaultData();
        } else if ("查看本地资源信息".equals(item)) {
            showLocalResources();
        } else if ("检查远程更新".equals(item)) {
            checkRemoteUpdate();
        } else if ("检查远程配置".equals(item)) {
            showRemoteConfig();
        } else if ("获取业务版本号".equals(item)) {
            showBusinessVersion();
        } else if ("下载点测试".equals(item)) {
            openLoadSpotTesting();
        } else if ("资源本地化页面测试".equals(item)) {
            openLoadUrlTesting();
        }
    }

    /*----------------------------- Activity 请求处理 -----------------------------*/

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the startActivityForResult call in openLoadUrlTesting.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK && data != null) {
                String url = data.getStringExtra("url");
                onUrlSelected(url);
            }
        }
    }

    /**
     * 子类根据需要实现
     */
    public abstract void onUrlSelected(String url);

    /*----------------------------- 内部功能处理方法 -----------------------------*/

    public final void bindViews() {
        closeButton = findViewById(ViewIds4.btn_close);
        toolList = findViewById(ViewIds4.lv_tools);
        statusText = findViewById(ViewIds4.tv_status);
    }

    public final void showDefaultData() {

        // The fallback asset path is taken from config.getAppKey.
        String path = config.getAppKey();
        if (path == null) {
            UiHelper.showToast(this, "assets == null:配置的兜底路径为空");
            return;
        }
        String json = UiHelper.readAsset(this, path);
        if (json == null) {
            UiHelper.showToast(this, "json == null:配置的兜底数据读取失败");
            return;
        }
        UiHelper.openJsonView(this, json ,"兜底数据");
    }

    public final void showLocalResources() {
        String json = GsonUtil3.toJson(webClient.getBusinessList());
        if (json == null) {
            UiHelper.showToast(this, "json == null:本地数据获取失败");
            return;
        }
        UiHelper.openJsonView(this, json ,"本地资源信息");
    }

    public final void showRemoteConfig() {
        String localPath = config.getRootDir();
        if (StringUtils6.isEmpty(localPath)) {
            UiHelper.showToast(this, "json == null:本地路径获取失败");
            return;
        }
        String json = GsonUtil3.toJson(RemoteConfigHelper.getRemoteConfig(localPath));
        if (json == null) {
            UiHelper.showToast(this, "json == null:数据解析失败");
            return;
        }
        UiHelper.openJsonView(this, json ,"远程数据配置");
    }

    public final void checkRemoteUpdate() {
        // Every entry in this preferences file is cleared before the client is asked to clear its
        // business cache.
        SharedPreferences preferences = getSharedPreferences("SP_NAME_REQUEST_POLICY", MODE_PRIVATE);
        preferences.edit().clear().apply();
        UiHelper.showToast(this, "开始检查更新...");
        webClient.clearBusinessCache();
    }

    public final void openLoadUrlTesting() {
        // The client must be in the holder before the activity starts, because the started page
        // reads it from there and sets it to null in onDestroy.
        WebClientHolder.getInstance().setClient(webClient);
        Intent intent = new Intent(this, LoadUrlTestingActivity.class);
        startActivityForResult(intent, 0);
    }

    public final void showBusinessVersion() {
        WebClientHolder.getInstance().setClient(webClient);
        Intent intent = new Intent(this, BusinessVersionTestingActivity.class);
        startActivity(intent);
    }

    public final void openLoadSpotTesting() {
        WebClientHolder.getInstance().setClient(webClient);
        Intent intent = new Intent(this, LoadSpotTestingActivity.class);
        startActivity(intent);
    }

    public void refreshSwitchStatus() {

        // config is null when init did not finish.
        if (config == null) {
            return;
        }
        if (config.isEnabled()) {
            statusText.setText("总开关状态 : 开");
            statusText.setTextColor(Color.GREEN);
        } else {
            statusText.setText("总开关状态 : 关");
            statusText.setTextColor(Color.RED);
        }
        // The adapter is refreshed after the status text changes.
        adapter.notifyDataSetChanged();
    }

}
