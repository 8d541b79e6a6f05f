/*
 * Shows a debug panel and a small icon as two overlay windows, both sized from the display width.
 * setup must run first, since it gets the WindowManager, builds both sets of layout params and
 * attaches the root view that hosts the content. expand adds both views on the first show and then
 * makes the panel visible and the icon hidden; showIcon reverses that. cancel runs the callback
 * once per expand, hides both views and removes them if they were added. move, resize and
 * adjustForOrientation keep panelParams inside the stored screen size and push the result with
 * updateViewLayout.
 */
package com.evtanix.android.debug;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ellevik.stockscreener.R;

public class FloatWindow implements DialogInterface {

    public int screenWidth;

    public int screenHeight;

    public WindowManager.LayoutParams panelParams;

    public WindowManager.LayoutParams iconParams;

    public WindowManager windowManager;

    public WFContentRootView rootView;

    public ImageView iconView;

    public View contentView;

    public Context context;

    /**
     * True from addViews until removeViews, so expand adds the views only once and cancel removes
     * them only if they were added.
     */
    public boolean shown = false;

    /**
     * Stops a second cancel from running the callback again; expand sets it back to false.
     */
    public boolean cancelled = false;

    public CancelCallback callback;

    /**
     * Running panel position; move adds its offsets to it and then stores the clamped result, so
     * successive deltas accumulate.
     */
    public int baseX;

    public int baseY;

    public FloatWindow(Context context) {
        this.context = context;
    }

    /**
     * initViews must come first: it gets the WindowManager and screen size that everything else
     * reads. A root assigned before setup is kept instead of inflating the default layout.
     */
    public void setup() {
        initViews();

        if (rootView == null) {
            rootView = inflateRoot(R.layout.float_dialog_root);
        }

        attachRoot(rootView);
    }

    public void initViews() {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Reads display metrics through windowManager, so it must follow the line above.
        initLayoutParams();

        iconView = new ImageView(context);
        // Padding is 1% of screen width, e.g. 1080 px wide gives 10 px.
        final int size = (int) (0.01f * screenWidth);
        iconView.setPadding(size, 0, size, size);
        iconView.setImageResource(R.drawable.stack_monitor_down_arrow);
        iconView.setBackgroundColor(context.getResources().getColor(com.alrivia.business.R.color.cbasview_window_bg));
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expand();
            }
        });
    }

    public void setCallback(CancelCallback callback) {
        this.callback = callback;
    }

    @Override
    public void cancel() {
        // The callback and hiding happen only on the first cancel after an expand, but the views
        // are removed on any call while they are added.
        if (!cancelled) {
            cancelled = true;

            if (callback != null) {
                callback.cancel();
            }

            dismiss();
        }

        if (shown) {
            removeViews();
        }
    }

    public void removeViews() {
        windowManager.removeView(rootView);
        windowManager.removeView(iconView);

        shown = false;
    }

    @Override
    public void dismiss() {
        rootView.setVisibility(View.GONE);
        iconView.setVisibility(View.GONE);
    }

    public void showIcon() {
        rootView.setVisibility(View.GONE);
        iconView.setVisibility(View.VISIBLE);
    }

    public void minimize() {
        showIcon();
    }

    public WFContentRootView inflateRoot(int resId) {
        return (WFContentRootView) LayoutInflater.from(context).inflate(resId, null);
    }

    public void initLayoutParams() {
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);

        //calc screen dimens
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        panelParams = new WindowManager.LayoutParams();
        iconParams = new WindowManager.LayoutParams();

        panelParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        panelParams.format = PixelFormat.RGBA_8888;
        panelParams.gravity = Gravity.TOP | Gravity.LEFT;
        panelParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        // 设置悬浮窗口长宽数据
        panelParams.x = 0;
        panelParams.y = 0;
        // Both panel sides derive from screen width: 1080 px gives 756 x 567.
        panelParams.width = (int) (0.7f * screenWidth);
        panelParams.height = (int) (0.525f * screenWidth);


        iconParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        iconParams.format = PixelFormat.RGBA_8888;
        iconParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        iconParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        iconParams.x = 0;
        iconParams.y = 0;
        // Icon is 10% by 5% of screen width: 1080 px gives 108 x 54.
        iconParams.width = (int) (0.1f * screenWidth);
        iconParams.height = (int) (0.05f * screenWidth);
    }

    /**
     * Uses max/min of the stored size, so it gives the right width and height whether or not they
     * were already swapped. Portrait clamps the panel's width and x; landscape clamps its height
     * and y. Example: 1080x1920 in landscape becomes 1920 wide and 1080 high, and a 567 px tall
     * panel is left as it is. Other orientation values leave the size unchanged.
     */
    public void adjustForOrientation(Configuration newConfig) {
        int prev_w = screenWidth;
        int prev_h = screenHeight;

        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT: {
                screenHeight = Math.max(prev_w, prev_h);
                screenWidth = Math.min(prev_w, prev_h);

                if (panelParams.width > screenWidth) {
                    panelParams.width = screenWidth;
                }

                if (panelParams.x + panelParams.width > screenWidth) {
                    panelParams.x = screenWidth - panelParams.width;
                }
            }
            break;

            case Configuration.ORIENTATION_LANDSCAPE: {
                screenWidth = Math.max(prev_w, prev_h);
                screenHeight = Math.min(prev_w, prev_h);

                if (panelParams.height > screenHeight) {
                    panelParams.height = screenHeight;
                }

                if (panelParams.y + panelParams.height > screenHeight) {
                    panelParams.y = screenHeight - panelParams.height;
                }
            }
            break;
        }

        // rootView must already be added to the window manager for this update to apply.
        windowManager.updateViewLayout(rootView, panelParams);
    }

    /**
     * A null argument is ignored. A content view that was set before a root existed is handed to
     * the new root here.
     */
    public void attachRoot(WFContentRootView contentView) {
        if (contentView != null) {
            rootView = contentView;

            rootView.setCallback(this);
            if (this.contentView != null) {
                rootView.setContentView(this.contentView);
            }
        }
    }

    /**
     * The view is stored so attachRoot can pass it on when the root arrives later.
     */
    public void setContentView(View view) {
        contentView = view;
        contentView.setVisibility(View.VISIBLE);
        if (rootView != null) {
            rootView.setContentView(view);
        } //如果rootView不为空，则直接设置给它
    }

    /**
     * Also clears cancelled so that a later cancel runs the callback again.
     */
    public void expand() {
        if (!shown) {
            addViews();
        }
        cancelled = false;
        rootView.setVisibility(View.VISIBLE);
        iconView.setVisibility(View.GONE);
    }

    public void addViews() {
        windowManager.addView(rootView, panelParams); //设置浮窗内容的属性
        windowManager.addView(iconView, iconParams);

        shown = true;
    }

    /**
     * Caps the size so the right and bottom edges stay on screen from the current x and y.
     * Example: width 1080, x 300, requested 900 gives 780. There is no lower bound.
     */
    public void resize(int newWidth, int newHeight) {
        int maxW = screenWidth;
        WindowManager.LayoutParams param = panelParams;
        newWidth = newWidth > maxW - param.x ? maxW - param.x : newWidth;

        int maxH = screenHeight;
        newHeight = newHeight > maxH - param.y ? maxH - param.y : newHeight;

        param.width = newWidth;
        param.height = newHeight;

        windowManager.updateViewLayout(rootView, param);
    }

    /**
     * x and y are offsets from baseX and baseY. Each axis is clamped to [0, screen size minus
     * panel size]. Example: baseX 100 and x -150 give -50, which is clamped to 0.
     */
    public void move(int x, int y) {
        WindowManager.LayoutParams param = panelParams;
        param.x = baseX + x;

        if (param.x < 0) {
            param.x = 0;
        } else {
            int maxW = screenWidth;
            // panelParams and param are the same object, so this checks the x just assigned.
            if (panelParams.x > maxW - param.width) {
                param.x = maxW - param.width;
            }
        }

        param.y = baseY + y;
        if (param.y < 0) {
            param.y = 0;
        } else {
            int maxH = screenHeight;
            if (param.y > maxH - param.height) {
                param.y = maxH - param.height;
            }
        }

        baseX = param.x;
        baseY = param.y;

        windowManager.updateViewLayout(rootView, param);
    }

    public void moveBy(int x, int y) {
        move(x, y);
    }


    public interface CancelCallback {
        void cancel();
    }
}
