/*
 * Wraps a refresh layout and a loading overlay whose image cycles through three drawables while
 * loading is shown. showLoadingView and dismissLoadingView switch to the UI thread, set
 * loadingShown, and start or stop a runnable that posts itself again on the handler. Attach and
 * detach stop the cycle and restart it only while loading is still shown. Views are found in
 * onFinishInflate; before that, the loading and refresh methods do nothing.
 */
package com.alrivia.business.pages;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alrivia.business.R;
import com.landevex.skinwidget.base.SkinRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.ThemeResourceManager;
import unnamed.ThreadUtils2;

public class AlriviaWebview extends SkinRelativeLayout {
    /**
     * A static frame counter, so every instance advances the same value; each tick increments it,
     * and its value mod 3 picks the frame.
     */
    static private int time = 0;

    private static final int LOADING_TIME_SPAN = 200;

    private LinearLayout loadingLy;
    private ImageView loading;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view.
     */
    private final Handler handler = new Handler();
    private boolean loadingShown = false;

    private final int[] resIds = {
            R.drawable.loading_1,
            R.drawable.loading_2,
            R.drawable.loading_3
    };

    /**
     * Posts itself again every LOADING_TIME_SPAN while loading is non-null; counter values 0, 1,
     * 2, 3 show loading_1, loading_2, loading_3, loading_1.
     */
    private final Runnable loadingAnimation = new Runnable() {
        @Override
        public void run() {
            if (loading != null) {
                loading.setImageResource(ThemeResourceManager.getThemedDrawable(getContext(), resIds[time++ % 3]));
                handler.postDelayed(loadingAnimation, LOADING_TIME_SPAN);
            }
        }
    };

    public SmartRefreshLayout refreshLayout;

    public AlriviaWebview(Context context) {
        super(context);
    }

    public AlriviaWebview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    
    public void dismissLoadingView() {
        ThreadUtils2.runOnUiThread(() -> {
            if (loading != null) {
                loadingShown = false;
                handler.removeCallbacks(loadingAnimation);
                loadingLy.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        loadingLy = findViewById(com.ellevik.stockscreener.R.id.loading_ly);
        loading = findViewById(R.id.message);
        refreshLayout = findViewById(R.id.refreshLayout);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The old callback is removed before posting, so reattaching never starts a second chain
        // that would double the frame rate.
        if (loadingShown && loading != null) {
            handler.removeCallbacks(loadingAnimation);
            handler.postDelayed(loadingAnimation, LOADING_TIME_SPAN);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(loadingAnimation);
        super.onDetachedFromWindow();
    }


    /**
     * Runs on the UI thread and does nothing until refreshLayout has been found.
     */
    public void setEnableRefresh(boolean isEnable) {
        ThreadUtils2.runOnUiThread(() -> {
            if (refreshLayout != null) {
                refreshLayout.setEnableRefresh(isEnable);
            }
        });

    }

    public void showLoadingView() {
        ThreadUtils2.runOnUiThread(() -> {
            if (loading != null) {
                loadingShown = true;
                // Removing first keeps repeated calls from stacking chains; there is still one
                // tick per LOADING_TIME_SPAN.
                handler.removeCallbacks(loadingAnimation);
                handler.postDelayed(loadingAnimation, LOADING_TIME_SPAN);
                loadingLy.setVisibility(View.VISIBLE);
            }
        });
    }

}
