/*
 * Lets a tester type a URL and checks whether the client's biz resolver maps it to a local
 * resource. If it does, the URL goes back to the caller as extra "url" with RESULT_OK and the page
 * closes. AbstractNativeWebActivity receives it with request code 0 and passes it to
 * onUrlSelected. If it does not, a message is shown and the page stays open.
 */
package com.evtanix.android.bank.nativewebview.testing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import unnamed.BusinessWebClient;
import unnamed.ResourceIds4;
import unnamed.InterceptedResource;
import unnamed.StringUtils6;
import unnamed.UiHelper;
import unnamed.ViewIds4;
import unnamed.WebClientHolder;

/**
 * 页面资源加载测试
 */
public class LoadUrlTestingActivity extends Activity implements View.OnClickListener {

    public TextView closeButton;
    public EditText urlInput;
    public Button triggerButton;
    public TextView messageText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiHelper.setImmersiveStatusBar(this);
        setContentView(ResourceIds4.ifund_native_web_activity_load_url);
        bindViews();
        setListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the client that the launching screen put into the holder.
        WebClientHolder.getInstance().setClient(null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (ViewIds4.btn_close == id) {
            finish();
        } else if (ViewIds4.btn_trigger == id) {
            verifyUrl();
        }
    }

    @SuppressLint("SetTextI18n")
    public final void verifyUrl() {

        BusinessWebClient client = WebClientHolder.getInstance().getClient();
        if (client == null) {
            return;
        }
        String url = urlInput.getText().toString();
        // Clears the message from the previous attempt before the new check.
        messageText.setText("");

        if (StringUtils6.isEmpty(url)) {
            messageText.setText("请输入正确的URL");
            return;
        }

        InterceptedResource resource = client
                .getWebViewManager()
                .getBizResolver()
                .resolve(url);
        // A null result and a result without a resource both count as missing, so only URLs that
        // resolve to content are returned.
        if (resource == null || resource.getResource() == null) {
            messageText.setText("本地资源不存在");
            return;
        }

        Intent intent = new Intent();
        // The key "url" must match the one read in AbstractNativeWebActivity.onActivityResult.
        intent.putExtra("url", url);
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void bindViews() {
        closeButton = findViewById(ViewIds4.btn_close);
        urlInput = findViewById(ViewIds4.et_url);
        triggerButton = findViewById(ViewIds4.btn_trigger);
        messageText = findViewById(ViewIds4.tv_message);
    }

    public final void setListeners() {
        closeButton.setOnClickListener(this);
        triggerButton.setOnClickListener(this);
    }

}
