/*
 * Looks up business versions through the client kept in WebClientHolder. One business is looked up
 * by name, synchronously. All businesses are fetched through a callback whose result is posted
 * back to the UI thread. On destroy the holder is set to null, so the client has to be placed
 * there again before the next test page opens.
 */
package com.evtanix.android.bank.nativewebview.testing;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import unnamed.BusinessWebClient;
import unnamed.ResourceIds4;
import unnamed.UiHelper;
import unnamed.StringUtils6;
import unnamed.ViewIds4;
import unnamed.WebClientHolder;

/**
 * 业务版本查询页面
 */
public class BusinessVersionTestingActivity extends Activity implements View.OnClickListener {

    public TextView closeButton;
    public EditText businessInput;
    public Button thisButton;
    public Button allButton;
    public TextView contentText;

    /*----------------------------- 生命周期函数 -----------------------------*/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiHelper.setImmersiveStatusBar(this);
        setContentView(ResourceIds4.ifund_native_web_activity_biz_ver);
        bindViews();
        setListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the client that the launching screen put into the holder.
        WebClientHolder.getInstance().setClient(null);
    }

    /*----------------------------- 视图点击事件处理 -----------------------------*/

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (ViewIds4.btn_close == id) {
            finish();
        } else if (ViewIds4.btn_this == id) {
            queryThisVersion();
        } else if (ViewIds4.btn_all == id) {
            queryAllVersions();
        }
    }

    public final void queryAllVersions() {
        BusinessWebClient client = WebClientHolder.getInstance().getClient();
        if (client == null) {
            return;
        }
        // The result arrives in a callback, so it is handed to the view's thread through post
        // before any text is set.
        client.fetchBusinessNames(this::showContentOnUiThread);
    }

    private void showContentOnUiThread(String content) {
        contentText.post(() -> showContent(content));
    }

    private void showContent(String content) {
        if (StringUtils6.isEmpty(content)) {
            return;
        }
        // The text is read as "name*version" entries joined by "|"; for example "a*1|b*2" becomes
        // "a: 版本号是 1", a blank line, then "b: 版本号是 2".
        content = content.replace("*", ": 版本号是 ");
        content = content.replace("|", "\n\n");
        contentText.setText(content);
    }

    public final void queryThisVersion() {

        BusinessWebClient client = WebClientHolder.getInstance().getClient();
        if (client == null) {
            return;
        }

        String name = businessInput.getText().toString();
        if (StringUtils6.isEmpty(name)) {
            UiHelper.showToast(this, "请输入业务名");
            return;
        }

        // A null or empty value is taken to mean the business does not exist.
        String value = client.getBusinessValue(name);
        if (StringUtils6.isEmpty(value)) {
            UiHelper.showToast(this, "业务不存在");
            return;
        }

        String content = value.replace("*", ": 版本号是 ");
        contentText.setText(content);
    }

    public final void bindViews() {
        closeButton = findViewById(ViewIds4.btn_close);
        businessInput = findViewById(ViewIds4.et_business);
        thisButton = findViewById(ViewIds4.btn_this);
        allButton = findViewById(ViewIds4.btn_all);
        contentText = findViewById(ViewIds4.tv_content);
    }

    public final void setListeners() {
        closeButton.setOnClickListener(this);
        thisButton.setOnClickListener(this);
        allButton.setOnClickListener(this);
    }

}
