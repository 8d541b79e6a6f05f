/*
 * A Dialog that centres its window, shows only while its owner activity is alive, and can cap its
 * height at a fraction of the screen. adjustDialog stores the main view and attaches a
 * DialogGlobalLayoutListener to it. On each layout pass that listener compares the main view's
 * height with screen height times the ratio. When the view is too tall, it queues a
 * DialogPreDrawListener that shrinks the root view. show and dismiss pair the platform calls with
 * adding and removing this dialog in ObserverRegistry, and dismiss also detaches the layout
 * listener kept in mOnGlobalLayoutListener.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

public class AdjustableDialog extends Dialog {

    // 最大比例因子
    public static final double MAX_RADIO = 0.6;
    /**
     * Other ratios callers can pass to the four-argument adjustDialog; the class itself only
     * defaults to MAX_RADIO.
     */
    public static final double MAX_RADIO_70_PERCENT = 0.7;
    public static final double MAX_RADIO_SPECIAL = 0.9;

    /**
     * Set by the latest adjustDialog call; dismiss needs it to reach the ViewTreeObserver the
     * listener was added to.
     */
    private View mMainView;
    /**
     * Holds only the listener from the latest adjustDialog call; dismiss removes that one and then
     * nulls it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;

    public AdjustableDialog(Context context) {
        super(context);
        init(context);
    }

    public AdjustableDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    public AdjustableDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    /**
     * Every constructor runs this after super, so getWindow is available. Setting the owner
     * activity here is what lets show check isFinishing.
     */
    private void init(Context context) {
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }

        final Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams wmlp = window.getAttributes();
            wmlp.gravity = Gravity.CENTER;
            // Passes the edited attributes through the Dialog's attribute-change hook so the
            // centre gravity takes effect on the window.
            onWindowAttributesChanged(wmlp);
        }
    }

    /**
     * 调整Dialog的大小，默认允许调整，比例为MAX_RADIO
     *
     * @param mainView 弹窗主体view
     * @param rootView 需要调整高度的view
     */
    public void adjustDialog(View mainView, View rootView) {
        // Defaults resize to true and, through the three-argument overload, the ratio to MAX_RADIO
        // (0.6).
        adjustDialog(mainView, rootView, true);
    }

    @Override
    public void dismiss() {
        // The observer is removed only if super.dismiss returns normally. An exception there is
        // logged and skips the removal.
        try {
            super.dismiss();
            ObserverRegistry.removeObserver(this);
        } catch (Exception e) {
            DebugLog.printStackTrace(e);
        }

        // Listener detach runs whatever the first block did, and the field is nulled only after
        // removal succeeds.
        if (mOnGlobalLayoutListener != null && mMainView != null) {
            try {
                mMainView.getViewTreeObserver().removeGlobalOnLayoutListener(mOnGlobalLayoutListener);
                mOnGlobalLayoutListener = null;
            } catch (Exception e) {
                DebugLog.printStackTrace(e);
            }
        }
    }

    public View getMainView() {
        return mMainView;
    }

    public ViewTreeObserver.OnGlobalLayoutListener getOnGlobalLayoutListener() {
        return mOnGlobalLayoutListener;
    }

    /**
     * Makes the dialog a full-width bar sized to its content and anchored at the bottom.
     * setGravity here replaces the centre gravity set in init, so call it after construction.
     */
    public void initDialogWindowShowAtBottom() {
        Window window = this.getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        localLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        localLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(localLayoutParams);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void show() {
        // Shows only when the owner activity exists and is not finishing, or when there is no
        // owner but the context is a ContextThemeWrapper; otherwise the call does nothing.
        // Registration follows a successful super.show, and any exception is logged rather than
        // rethrown.
        try {
            if (getOwnerActivity() != null) {
                if (!getOwnerActivity().isFinishing()) {
                    super.show();
                    ObserverRegistry.addObserver(this);
                }
            } else if (getContext() instanceof ContextThemeWrapper) {
                super.show();
                ObserverRegistry.addObserver(this);
            }
        } catch (Exception e) {
            DebugLog.printStackTrace(e);
        }
    }

    public void adjustDialog(final View mainView, final View rootView, final boolean resize) {
        // Uses MAX_RADIO, so the content is capped at 60% of the screen height.
        adjustDialog(mainView, rootView, resize, MAX_RADIO);
    }

    /**
     * 调整Dialog的大小：主体高度超过屏幕高度的maxRadio倍时调整rootView的高度
     *
     * @param mainView 弹窗主体view
     * @param rootView 需要调整高度的view
     * @param resize   是否允许调整Dialog大小
     * @param maxRadio 相对屏幕高度的最大比例
     */
    public void adjustDialog(final View mainView, final View rootView, final boolean resize, final double maxRadio) {
        // Example: with maxRadio 0.6 and a 2000 px screen, the listener acts once the main view is
        // taller than 1200 px. Each call replaces the stored view and listener.
        mMainView = mainView;
        mOnGlobalLayoutListener = new DialogGlobalLayoutListener(this, mainView, maxRadio, resize, rootView);
        mainView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

}
