package com.ellevik.stockscreener.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.shared.core.mvp.model.ModelCallbacks;
import app.stock.common.manager.ServiceInitializer;
import lib.app.core.event.GlobalEventBus;

import com.ellevik.stockscreener.entity.AlertResponse;
import com.ellevik.stockscreener.mvp.model.AlertStocksModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's alert conditions (AlertStocksModel), one row each: the stock and the condition's
 * description. Opened from the radar screen's title bar. The page is built in code.
 */
public class AlertConditionListActivity extends AppCompatActivity {

    public ListView listView;
    public TextView emptyView;
    public ArrayAdapter<String> adapter;
    public final List<String> rows = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, AlertConditionListActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Alert conditions");
        listView = new ListView(this);
        emptyView = new TextView(this);
        emptyView.setText("No alert conditions");
        emptyView.setPadding(48, 48, 48, 48);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyView);
        android.widget.FrameLayout root = new android.widget.FrameLayout(this);
        root.addView(listView);
        root.addView(emptyView);
        setContentView(root);
        loadConditions();
    }

    public final void loadConditions() {
        String userId = ServiceInitializer.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        new AlertStocksModel().loadAlertStocks(userId, new ModelCallbacks.Callback<AlertResponse>() {
            @Override
            public void onSuccess(AlertResponse response) {
                GlobalEventBus.runOnUiThread(() -> showConditions(response == null ? null : response.getData()));
            }

            @Override
            public void onFailed(Exception e) {
                GlobalEventBus.runOnUiThread(() -> emptyView.setText(String.valueOf(e.getMessage())));
            }
        });
    }

    public final void showConditions(List<AlertResponse.AlertEntity> conditions) {
        if (isFinishing()) {
            return;
        }
        rows.clear();
        if (conditions != null) {
            for (AlertResponse.AlertEntity condition : conditions) {
                String stock = TextUtils.isEmpty(condition.getStockinfo()) ? condition.getStockcode() : condition.getStockinfo();
                rows.add(stock + "  " + (condition.getDescribe() == null ? "" : condition.getDescribe()));
            }
        }
        adapter.notifyDataSetChanged();
    }
}
