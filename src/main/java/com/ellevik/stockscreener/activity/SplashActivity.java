package com.ellevik.stockscreener.activity;

import unnamed.Logger;
import app.stock.core.config.DeepLinkState;
import lib.app.core.event.GlobalEventBus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ellevik.stockscreener.R;

public class SplashActivity extends AppCompatActivity {

    public int launchCount = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        Intent intent = getIntent();
        try {

            // A URI on the launch intent is kept in static state as deep link type 1, for use
            // after the main screen opens.
            Uri url = intent.getData();
            if (null != url) { // call from the system
                DeepLinkState.deepLinkType = 1;
                DeepLinkState.deepLinkUrl = url.toString();
            }
        } catch (Exception e) {
            Logger.e("SplashActivity", "on intent error:" + e.getMessage());
        }
        // After 1500 ms the main screen opens with the launch extras, unless this splash has been
        // left (Back) or recreated (rotation: the new one opens it). The splash finishes so Back
        // does not return to it.
        GlobalEventBus.postDelayed(() -> { // 定时延时切换到主界面
            if (isFinishing() || isDestroyed()) {
                return;
            }
            try {
                Intent intent1 = new Intent(SplashActivity.this, MainActivity.class);
                if (null != getIntent() && null != getIntent().getExtras()) {
                    intent1.putExtras(getIntent().getExtras());
                }
                startActivity(intent1);
                finish();
            } catch (Exception e) {
                Logger.e("SplashActivity", "GlobalHander Error:" + e.getMessage());
            }
        }, 1500L);

    }

}
