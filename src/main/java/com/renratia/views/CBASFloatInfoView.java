package com.renratia.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.AppContext;
import unnamed.ResourceIdIndex;

/**
 * Call setWindowManagerParams before setWindowManager, which reads windowParams.height, and set
 * the controller before any click, touch or configuration change.
 */
public class CBASFloatInfoView extends RelativeLayout {
    public FloatViewController controller;
    public float downRawX;
    public float downRawY;
    public boolean dragging = false;
    public int maxWidth;
    public float maxY;
    public int minWidth;
    public float screenHeight;
    public float screenWidth;
    public int startWidth;
    public int startX;
    public int startY;
    public WindowManager.LayoutParams windowParams;

    public interface FloatViewController {
        void onClean();

        void onClose();

        void onExit();

        void updateLayout(WindowManager.LayoutParams layoutParams);
    }

    public CBASFloatInfoView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ImageView imageView = (ImageView) findViewById(ResourceIdIndex.cbas_exit);
        ImageView imageView2 = (ImageView) findViewById(ResourceIdIndex.cbas_close);
        ImageView imageView3 = (ImageView) findViewById(ResourceIdIndex.cbas_scale);
        TextView textView = (TextView) findViewById(ResourceIdIndex.cbas_clean);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CBASFloatInfoView.this.controller.onExit();
            }
        });
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CBASFloatInfoView.this.controller.onClose();
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CBASFloatInfoView.this.controller.onClean();
            }
        });
        imageView3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false lets the press fall through to this
                // view's onTouchEvent, which records the down point; dragging then makes the
                // following moves resize instead of move.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    CBASFloatInfoView.this.dragging = true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Moves are offsets from the down point; on up
        // the current position and width become the base for the next gesture.
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            this.downRawX = motionEvent.getRawX();
            this.downRawY = motionEvent.getRawY();
        } else if (action == MotionEvent.ACTION_UP) {
            this.dragging = false;
            setStartPosition(this.windowParams.x, this.windowParams.y);
            this.startWidth = this.windowParams.width;
        } else if (action == MotionEvent.ACTION_MOVE) {
            float rawX = motionEvent.getRawX() - this.downRawX;
            float rawY = motionEvent.getRawY() - this.downRawY;
            if (this.dragging) {
                resizeWindow((int) rawX, (int) rawY);
            } else {
                updateWindowPosition((int) rawX, (int) rawY);
            }
        }
        // Always consumed, so this view keeps getting the rest of each gesture.
        return true;
    }

    public final void resizeWindow(int i, int i2) {
        // The larger of the two offsets sets the new width. Example: startWidth 300 with offsets
        // 40 and 80 gives width 380 and height 285, after clamping to minWidth..maxWidth.
        int max = Math.max(i, i2);
        WindowManager.LayoutParams layoutParams = this.windowParams;
        layoutParams.width = this.startWidth + max;
        int i3 = this.minWidth;
        if (layoutParams.width < i3) {
            layoutParams.width = i3;
        } else {
            int i4 = this.maxWidth;
            if (layoutParams.width > i4) {
                layoutParams.width = i4;
            }
        }
        // keep a 4:3 aspect ratio
        layoutParams.height = (int) (((float) layoutParams.width) * 0.75f);
        this.controller.updateLayout(layoutParams);
    }

    public void setFloatViewCtrler(FloatViewController floatViewController) {
        this.controller = floatViewController;
    }

    public void setMinSizeParams(int i) {
        this.minWidth = i;
    }

    public void setStartPosition(int i, int i2) {
        this.startX = i;
        this.startY = i2;
    }

    public void setWindowManager(WindowManager windowManager) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int i = displayMetrics.widthPixels;
        this.screenWidth = (float) i;
        this.screenHeight = (float) displayMetrics.heightPixels;
        this.maxWidth = i;
        Activity activity = AppContext.getTopActivity();
        Rect rect = new Rect();
        if (activity != null) {
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // The vertical limit uses the window height at this call; later resizes do not update
            // maxY. With a top activity the limit comes from its visible display frame, else from
            // the full screen height.
            this.maxY = (float) (rect.height() - this.windowParams.height);
            return;
        }
        this.maxY = this.screenHeight - ((float) this.windowParams.height);
    }

    public void setWindowManagerParams(WindowManager.LayoutParams layoutParams) {
        this.windowParams = layoutParams;
        setStartPosition(layoutParams.x, this.windowParams.y);
    }

    public CBASFloatInfoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        float f = this.screenWidth;
        float f2 = this.screenHeight;
        int i = configuration.orientation;
        // Orientation 1 is portrait and 2 is landscape; the stored screen sides are swapped to
        // match, and only the axis that got shorter is clamped. Other values leave them unchanged.
        if (i != 1) {
            if (i == 2) {
                this.screenWidth = Math.max(f, f2);
                float min = Math.min(f, f2);
                this.screenHeight = min;
                WindowManager.LayoutParams layoutParams = this.windowParams;
                int i2 = layoutParams.y;
                int i3 = layoutParams.height;
                if (((float) (i2 + i3)) > min) {
                    layoutParams.y = (int) (min - ((float) i3));
                }
            }
        } else {
            this.screenHeight = Math.max(f, f2);
            float min2 = Math.min(f, f2);
            this.screenWidth = min2;
            WindowManager.LayoutParams layoutParams2 = this.windowParams;
            int i4 = layoutParams2.x;
            int i5 = layoutParams2.width;
            if (((float) (i4 + i5)) > min2) {
                layoutParams2.x = (int) (min2 - ((float) i5));
            }
        }
        // The clamped position becomes the drag base, and the layout is pushed even when nothing
        // moved.
        WindowManager.LayoutParams layoutParams3 = this.windowParams;
        setStartPosition(layoutParams3.x, layoutParams3.y);
        this.controller.updateLayout(this.windowParams);
    }

    public void updateWindowPosition(int i, int i2) {
        WindowManager.LayoutParams layoutParams = this.windowParams;
        // x stays within 0..screenWidth-width and y within 0..maxY. Example: screen 1080, width
        // 400, startX 600 and offset 200 give 800, clamped to 680.
        layoutParams.x = this.startX + i;
        if (((float) layoutParams.x) < 0.0f) {
            layoutParams.x = 0;
        } else {
            int i3 = layoutParams.x;
            float f = this.screenWidth;
            float f2 = (float) layoutParams.width;
            if (((float) i3) > f - f2) {
                layoutParams.x = (int) (f - f2);
            }
        }
        WindowManager.LayoutParams layoutParams2 = this.windowParams;
        layoutParams2.y = this.startY + i2;
        if (((float) layoutParams2.y) < 0.0f) {
            layoutParams2.y = 0;
        } else if (((float) layoutParams2.y) > this.maxY) {
            layoutParams2.y = (int) this.maxY;
        }
        this.controller.updateLayout(this.windowParams);
    }

    public CBASFloatInfoView(Context context) {
        super(context);
    }
}
