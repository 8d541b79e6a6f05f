/*
 * Moves and resizes a floating window by touch. It rewrites x, y, width and height on the
 * LayoutParams given to setWindowManagerParams and hands them to the FloatViewController's
 * updateLayout. A drag moves the window by the pointer's offset, clamped to the screen, while a
 * drag begun on the scale image resizes it instead. Three buttons call onExit, onClose and
 * onClean. setWindowManagerParams must come before setWindowManager, and the controller must be
 * set before any click or move.
 */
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

public class CBASFloatInfoView extends RelativeLayout {
    /**
     * Used without a null check by clicks, moves, resizes and configuration changes.
     */
    public FloatViewController controller;
    /**
     * These are raw screen coordinates, so offsets stay correct while the window itself moves
     * under the finger.
     */
    public float downRawX;
    public float downRawY;
    /**
     * True from a down on the scale image until the next ACTION_UP.
     */
    public boolean dragging = false;
    /**
     * This is the upper bound for resizing, set to the full display width. minWidth is the lower
     * bound and stays 0 until setMinSizeParams is called.
     */
    public int maxWidth;
    /**
     * The largest allowed y, computed in setWindowManager from the window height at that moment.
     */
    public float maxY;
    public int minWidth;
    /**
     * onConfigurationChanged reassigns these from the larger and smaller of the pair on rotation.
     */
    public float screenHeight;
    public float screenWidth;
    /**
     * These hold the width and position at the end of the last gesture. Moves add offsets to
     * these, not to the live params, so successive MOVE events do not compound.
     */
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

    public CBASFloatInfoView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Each of these ids must be present in the inflated layout, or the listener calls below
        // throw NullPointerException.
        ImageView exitButton = (ImageView) findViewById(ResourceIdIndex.cbas_exit);
        ImageView closeButton = (ImageView) findViewById(ResourceIdIndex.cbas_close);
        ImageView scaleButton = (ImageView) findViewById(ResourceIdIndex.cbas_scale);
        TextView cleanButton = (TextView) findViewById(ResourceIdIndex.cbas_clean);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CBASFloatInfoView.this.controller.onExit();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CBASFloatInfoView.this.controller.onClose();
            }
        });
        cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CBASFloatInfoView.this.controller.onClean();
            }
        });
        scaleButton.setOnTouchListener(new View.OnTouchListener() {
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
            float offsetX = motionEvent.getRawX() - this.downRawX;
            float offsetY = motionEvent.getRawY() - this.downRawY;
            if (this.dragging) {
                resizeWindow((int) offsetX, (int) offsetY);
            } else {
                updateWindowPosition((int) offsetX, (int) offsetY);
            }
        }
        // Always returns true so this view keeps getting the MOVE and UP events of the gesture.
        return true;
    }

    public final void resizeWindow(int offsetX, int offsetY) {
        // The larger offset drives the size. With startWidth 400, offsets (30, -10) give width 430
        // and height 322, while offsets (-20, -50) give width 380 and height 285.
        int max = Math.max(offsetX, offsetY);
        WindowManager.LayoutParams layoutParams = this.windowParams;
        layoutParams.width = this.startWidth + max;
        int minAllowed = this.minWidth;
        // With minWidth 200, an offset of -300 on a width of 400 is raised to 200.
        if (layoutParams.width < minAllowed) {
            layoutParams.width = minAllowed;
        } else {
            int maxAllowed = this.maxWidth;
            if (layoutParams.width > maxAllowed) {
                layoutParams.width = maxAllowed;
            }
        }
        // keep a 4:3 aspect ratio
        layoutParams.height = (int) (((float) layoutParams.width) * 0.75f);
        this.controller.updateLayout(layoutParams);
    }

    public void setFloatViewCtrler(FloatViewController floatViewController) {
        this.controller = floatViewController;
    }

    public void setMinSizeParams(int minWidth) {
        this.minWidth = minWidth;
    }

    public void setStartPosition(int x, int y) {
        this.startX = x;
        this.startY = y;
    }

    public void setWindowManager(WindowManager windowManager) {
        // windowParams.height is read below, so setWindowManagerParams must be called first.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        this.screenWidth = (float) widthPixels;
        this.screenHeight = (float) displayMetrics.heightPixels;
        this.maxWidth = widthPixels;
        Activity activity = AppContext.getTopActivity();
        Rect rect = new Rect();
        // The visible frame of the top activity is used when there is one; otherwise the full
        // display height is used. A frame 1800 tall and a window 300 tall give maxY 1500.
        if (activity != null) {
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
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
        float oldWidth = this.screenWidth;
        float oldHeight = this.screenHeight;
        int orientation = configuration.orientation;
        // In Configuration, 1 is portrait and 2 is landscape. Any other value changes no size but
        // still resets the start position and calls updateLayout.
        if (orientation != 1) {
            if (orientation == 2) {
                // In landscape, height becomes the shorter side, and y is pulled up so the
                // window's bottom stays on screen.
                this.screenWidth = Math.max(oldWidth, oldHeight);
                float shorterSide = Math.min(oldWidth, oldHeight);
                this.screenHeight = shorterSide;
                WindowManager.LayoutParams layoutParams = this.windowParams;
                int y = layoutParams.y;
                int height = layoutParams.height;
                if (((float) (y + height)) > shorterSide) {
                    layoutParams.y = (int) (shorterSide - ((float) height));
                }
            }
        } else {
            // In portrait, width becomes the shorter side, and a window past the right edge is
            // pulled back. For example, width 1080, x 900 and a window width of 400 give x 680.
            this.screenHeight = Math.max(oldWidth, oldHeight);
            float shorterSide = Math.min(oldWidth, oldHeight);
            this.screenWidth = shorterSide;
            WindowManager.LayoutParams layoutParams = this.windowParams;
            int x = layoutParams.x;
            int width = layoutParams.width;
            if (((float) (x + width)) > shorterSide) {
                layoutParams.x = (int) (shorterSide - ((float) width));
            }
        }
        WindowManager.LayoutParams layoutParams = this.windowParams;
        // Resets the gesture base so the next drag starts from the corrected position.
        setStartPosition(layoutParams.x, layoutParams.y);
        this.controller.updateLayout(this.windowParams);
    }

    public void updateWindowPosition(int offsetX, int offsetY) {
        WindowManager.LayoutParams layoutParams = this.windowParams;
        // x is kept in [0, screenWidth - width]. With a screen width of 1080, a window width of
        // 400, startX 600 and an offset of 200, x becomes 680. y is clamped to [0, maxY] the same
        // way.
        layoutParams.x = this.startX + offsetX;
        if (((float) layoutParams.x) < 0.0f) {
            layoutParams.x = 0;
        } else {
            int x = layoutParams.x;
            float fullWidth = this.screenWidth;
            float width = (float) layoutParams.width;
            if (((float) x) > fullWidth - width) {
                layoutParams.x = (int) (fullWidth - width);
            }
        }
        WindowManager.LayoutParams layoutParams2 = this.windowParams;
        layoutParams2.y = this.startY + offsetY;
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
