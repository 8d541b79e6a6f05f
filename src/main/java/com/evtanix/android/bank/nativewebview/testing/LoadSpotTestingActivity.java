/*
 * Test screen that triggers downloads by the policy names typed into one input. A comma-separated
 * input fires one request per name, through either the point trigger or the business trigger, and
 * the third button downgrades a business by name. Each request uses the client from
 * WebClientHolder. Results arrive in callbacks and are moved to the UI thread before toasts or
 * text are shown. The holder is set to null on destroy.
 */
package com.evtanix.android.bank.nativewebview.testing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import unnamed.BusinessWebClient;
import unnamed.FundLogger;
import unnamed.ResourceIds4;
import unnamed.ResultCallback18;
import unnamed.StringUtils6;
import unnamed.UiHelper;
import unnamed.ViewIds4;
import unnamed.WebClientHolder;

/**
 * 下载点测试页面
 */
public class LoadSpotTestingActivity extends Activity implements View.OnClickListener {

    public TextView closeButton;
    public EditText loadPortInput;
    public Button triggerButton;
    public Button businessTriggerButton;
    public TextView messageText;
    public Button businessDeleteButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiHelper.setImmersiveStatusBar(this);
        setContentView(ResourceIds4.ifund_native_web_activity_load_port);
        bindViews();
        setListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WebClientHolder.getInstance().setClient(null);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (ViewIds4.btn_close == id) {
            finish();
        } else if (ViewIds4.btn_trigger == id) {
            String policy = loadPortInput.getText().toString();
            // Input such as "a,b" fires a request for "a" and one for "b". String.split drops
            // trailing empty parts but keeps inner ones, so in "a,,b" the empty part hits the
            // empty-name toast.
            if (policy.contains(",")) {
                String[] split = policy.split(",");
                for (String s : split) {
                    triggerPointDownload(s);
                }
            } else {
                triggerPointDownload(policy);
            }
            // This text is set as soon as the requests are issued; each completion is reported
            // later by its own toast.
            messageText.setText("下载点\"" + policy + "\"触发成功!");
        } else if (ViewIds4.btn_business_trigger == id) {
            // Same splitting as above, but the requests go through triggerBusinessDownload.
            String policy = loadPortInput.getText().toString();
            if (policy.contains(",")) {
                String[] split = policy.split(",");
                for (String s : split) {
                    triggerBusinessDownload(s);
                }
            } else {
                triggerBusinessDownload(policy);
            }
            messageText.setText("业务下载点\"" + policy + "\"触发成功!");
        } else if (ViewIds4.btn_business_delete == id) {
            String policy = loadPortInput.getText().toString();
            // There is no comma splitting here; the whole input is taken as one business name.
            deleteBusiness(policy);
        }
    }

    public final void deleteBusiness(final String businessName) {
        if(StringUtils6.isEmpty(businessName)) {
            UiHelper.showToast(this, "请输入业务名");
            return;
        }

        BusinessWebClient client = WebClientHolder.getInstance().getClient();
        if (client == null) {
            return;
        }
        // The callback may run off the UI thread, so the message update is wrapped in
        // runOnUiThread.
        client.downgrade(businessName, new ResultCallback18<Boolean>() {
            @Override
            public void onCallBack(final Boolean result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result) {
                            messageText.setText("业务\"" + businessName + "\"删除成功!");
                        } else {
                            messageText.setText("下载点\"" + businessName + "\"删除失败!");
                        }
                    }
                });
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public final void triggerBusinessDownload(String policy) {

        BusinessWebClient client = WebClientHolder.getInstance().getClient();
        if (client == null) {
            return;
        }
        if (StringUtils6.isEmpty(policy)) {
            UiHelper.showToast(this, "请输入下载点");
            return;
        }
        // The value passed to the callback is shown as the business name in the success toast.
        client.triggerBusinessDefault(policy, value ->
                showDownloadSuccessOnUiThread(policy, value)
        );
    }

    @SuppressLint("SetTextI18n")
    public final void triggerPointDownload(String policy) {

        BusinessWebClient webClient = WebClientHolder.getInstance().getClient();
        if (webClient == null) {
            return;
        }
        if (StringUtils6.isEmpty(policy)) {
            UiHelper.showToast(this, "请输入下载点");
            return;
        }

        // The point trigger uses triggerBusinessWithPolicy, while the business trigger above uses
        // triggerBusinessDefault; both take the same policy text.
        webClient.triggerBusinessWithPolicy(policy, value ->
                showPointDownloadedOnUiThread(policy, value)
        );
    }

    private void showPointDownloadedOnUiThread(String policy, String value) {
        runOnUiThread(() -> {
            FundLogger.debug("IFundNativeWebClient", "下载点 : " + policy + " 下载成功,业务名：" + value);

            UiHelper.showToast(this, value + " 下载点下载成功 : " + policy);
        });
    }

    private void showDownloadSuccessOnUiThread(String policy, String value) {
        runOnUiThread(() -> {
            FundLogger.info("IFundNativeWebClient", "业务下载点 : " + policy + " 下载成功,业务名：" + value);

            UiHelper.showToast(this, value + " 业务下载点下载成功 : " + policy);
        });
    }

    public final void bindViews() {
        closeButton = findViewById(ViewIds4.btn_close);
        loadPortInput = findViewById(ViewIds4.et_load_port);
        triggerButton = findViewById(ViewIds4.btn_trigger);
        businessTriggerButton = findViewById(ViewIds4.btn_business_trigger);
        businessDeleteButton = findViewById(ViewIds4.btn_business_delete);
        messageText = findViewById(ViewIds4.tv_message);
    }

    public final void setListeners() {
        closeButton.setOnClickListener(this);
        triggerButton.setOnClickListener(this);
        businessTriggerButton.setOnClickListener(this);
        businessDeleteButton.setOnClickListener(this);
    }

}
