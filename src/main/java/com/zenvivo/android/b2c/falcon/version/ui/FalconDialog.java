/*
 * A dialog that centers its window, shows and dismisses only while its Activity is alive, and caps
 * its height. adjustDialog registers a global layout listener on the main view. When the main view
 * is taller than a fraction of the screen height, a one-time pre-draw listener shrinks the
 * scrollable content view by the excess. The layout listener is kept so that dismiss can remove
 * it. Exceptions thrown while showing or dismissing are logged, not rethrown.
 */
package com.zenvivo.android.b2c.falcon.version.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.zenvivo.android.b2c.falcon.util.LocalFalconLogger;

public class FalconDialog extends Dialog {
    /**
     * Default fraction of the screen height, used by the adjustDialog overloads that take no
     * fraction.
     */
    public static final double MAX_RADIO = 0.6;//dialog最大高度为屏幕的0.6，默认值
    private static final String TAG = "FalconDialog";

    /**
     * Cached screen height in pixels. Zero means it has not been read yet, so getWindowsHeight
     * reads it on first use.
     */
    private int mWidowsHeight;
    private View mMainView;
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;

    public FalconDialog(Context context) {
        super(context);
        init(context);
    }

    public FalconDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public FalconDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private int getWindowsHeight() {
        if (mWidowsHeight == 0) {
            mWidowsHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        }
        return mWidowsHeight;
    }

    private void init(Context context) {
        // dismiss relies on this owner. For a non-Activity context the owner stays unset, and
        // dismiss never calls super.dismiss.
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
        Window sWindow = getWindow();
        if (sWindow != null) {
            WindowManager.LayoutParams layoutParams = sWindow.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            // Reapplies the attributes so the CENTER gravity takes effect on the window.
            this.onWindowAttributesChanged(layoutParams);
        }
    }

    public void adjustDialog(View view, View content) {
        adjustDialog(view, content, true);
    }

    @Override
    public void dismiss() {
        // The window is dismissed only when an owner Activity exists and is not finishing. The
        // layout listener, if set, is removed in either case.
        Activity ownerActivity = getOwnerActivity();
        if (ownerActivity != null && !ownerActivity.isFinishing()) {
            try {
                super.dismiss();
            } catch (Exception e) {
                LocalFalconLogger.printStackTrace(e);
            }
        }

        if (mOnGlobalLayoutListener != null && mMainView != null) {
            try {
                mMainView.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
                mOnGlobalLayoutListener = null;
            } catch (Exception e) {
                LocalFalconLogger.printStackTrace(e);
            }
        }
    }

    public View getMainView() {
        return mMainView;
    }

    public ViewTreeObserver.OnGlobalLayoutListener getOnGlobalLayoutListener() {
        return mOnGlobalLayoutListener;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Window sWindow = getWindow();
        if (hasFocus && sWindow != null) {
            View decorView = sWindow.getDecorView();
            // A focused window whose decor view still has zero width or height is asked to lay out
            // again, and the event is logged.
            if (decorView.getHeight() == 0 || decorView.getWidth() == 0) {
                decorView.requestLayout();
                LocalFalconLogger.e(TAG, "onWindowFocusChanged dialog layout error");
            }
        }
    }

    @Override
    public void show() {
        try {
            Context context = getContext();
            // A themed context is unwrapped one level to reach an Activity. show proceeds only
            // when it finds an Activity that is not finishing; any other context skips showing
            // without notice.
            if (context instanceof ContextThemeWrapper) {
                Context baseContext = ((ContextThemeWrapper) context).getBaseContext();
                if (baseContext instanceof Activity && !((Activity) baseContext).isFinishing()) {
                    super.show();
                }
            } else {
                if (!(getContext() instanceof Activity) || ((Activity) getContext()).isFinishing()) {
                    return;
                }
                super.show();
            }

        } catch (Exception e) {
            LocalFalconLogger.printStackTrace(e);
        }
    }


    public void adjustDialog(View mainView, final View contentView, boolean needAdjustButtons) {
        adjustDialog(mainView, contentView, needAdjustButtons, MAX_RADIO);
    }

    public void adjustDialog(final View mainView, final View contentView, final boolean needAdjustButtons, final double radio) {
        this.mMainView = mainView;
        mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final int windowHeight = getWindowsHeight();
                final int mainViewHeight = mainView.getHeight();
                // A zero height means the view has not been measured yet, so the check waits for a
                // later layout pass.
                if (mainViewHeight == 0) {
                    return;
                }
                // For example, with a 2000 px screen and a fraction of 0.6 the cap is 1200. A 1500
                // px main view exceeds it, so the content view is resized; when needAdjustButtons
                // is false, no resize happens.
                if (windowHeight * radio < mainViewHeight && needAdjustButtons) {
                    contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            ViewGroup.LayoutParams sLayoutParams = contentView.getLayoutParams();
                            ViewGroup.LayoutParams mainLayoutParams = mainView.getLayoutParams();
                            // The new content height is the current content height minus the
                            // overflow. For example, 1100 - 1500 + 1200 = 800, which brings the
                            // main view down to about the cap.
                            sLayoutParams.height = contentView.getHeight()
                                    - mainViewHeight
                                    + (int) (windowHeight * radio);
                            mainView.setLayoutParams(mainLayoutParams);
                            contentView.setLayoutParams(sLayoutParams);
                            // The listener removes itself so the resize runs once for this layout
                            // pass. Returning true lets the current frame draw.
                            contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                            return true;
                        }
                    });
                }
            }
        };
        mainView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }
}
