/*
 * Shows the JSON string from the intent extra "json" in a JsonRecyclerView, with the extra "title"
 * as its heading. Any click on a registered view closes the screen.
 */
package com.evtanix.android.bank.nativewebview.testing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evtanix.android.bank.jsonview.JsonRecyclerView;

import unnamed.FundLogger;
import unnamed.ResourceIds4;
import unnamed.UiHelper;
import unnamed.ViewIds4;

/**
 * 资源视图的页面
 */
public class JsonViewActivity extends Activity implements View.OnClickListener {

    /** 视图列表 */
    public JsonRecyclerView jsonView;
    /** 标题文本框 */
    public TextView titleText;
    /** 关闭按钮 */
    public TextView closeButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiHelper.setImmersiveStatusBar(this);
        setContentView(ResourceIds4.ifund_native_web_activity_json_view);
        bindViews();
        loadJson();
    }
    public final void bindViews() {
        jsonView = findViewById(ViewIds4.rv_json);
        titleText = findViewById(ViewIds4.tv_title);
        closeButton = findViewById(ViewIds4.btn_close);
    }

    public final void loadJson() {
        // The listener is set before the intent check, so the close button still works when there
        // is no intent.
        closeButton.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        try {
            String title = intent.getStringExtra("title");
            String json = intent.getStringExtra("json");
            jsonView.bindJson(json);
            jsonView.setTextSize(24);
            titleText.setText(title);
        } catch (Exception e) {
            FundLogger.logException(e);
        }
    }

    @Override
    public void onClick(View v) {
        // Only closeButton is registered, so every click here comes from it.
        finish();
    }
}
