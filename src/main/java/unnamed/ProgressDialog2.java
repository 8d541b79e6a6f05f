/*
 * Shows a progress dialog with a spinning icon in one of three looks chosen by style. These are a
 * dimmed message box near the bottom, or a centred, undimmed spinner-only or progress-bar panel.
 * The spin is a task that rotates the icon's image matrix and reposts itself every 80 ms from
 * onStart until onStop or dismiss. show and dismiss reach the window only while the dialog's
 * context resolves to an Activity that is not finishing.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class ProgressDialog2 extends Dialog {
    public static final int progressDialogStyle = StyleRes3.HXProgressDialogStyle;
    public static final int noMessageDialogStyle = StyleRes3.HXNoMessageDialogStyle;
    public static final int progressBarDialogStyle = StyleRes3.HXProgressBarDialogStyle;
    public DismissListener dismissListener;
    /**
     * 图标
     */
    public ImageView icon;
    public int style = progressDialogStyle;
    public View view;
    /**
     * Bound to the looper of the thread that constructs the dialog, so rotation steps run on that
     * thread.
     */
    public Handler handler = new Handler();
    public Runnable rotateTask = new Runnable() {

        @Override
        public void run() {
            // Rotates 20 degrees counter-clockwise about the icon's centre per step, so at 80 ms a
            // turn takes 18 steps, about 1.44 s. Rescheduling stops once icon is null.
            if (icon != null) {
                icon.getImageMatrix().postRotate(-20, icon.getWidth() * 1f / 2, icon.getHeight() * 1f / 2);
                icon.invalidate();
                handler.postDelayed(rotateTask, 80);
            }
        }
    };

    public ProgressDialog2(Context context) {
        super(context, StyleRes3.HXProgressDialogStyle);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        DisplayMetrics dm = new DisplayMetrics();
        if (getWindow() != null && getWindow().getWindowManager() != null) {
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        }
        lp.gravity = Gravity.BOTTOM;
        // Places the dialog 50 dp above the bottom edge, which is 100 px at density 2.0. The
        // metrics are filled in only when the window and its manager exist.
        lp.y = (int) (50 * dm.density);
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;

        this.getWindow().setAttributes(lp);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = mInflater.inflate(LayoutIds11.view_progress_dialog, null);
        icon = (ImageView) view.findViewById(ViewIds6.icon);
        this.setCanceledOnTouchOutside(true);
        setContentView(view);
        // Only this constructor records an owner activity.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            setOwnerActivity(activity);
        }
    }

    public ProgressDialog2(Context context, int style) {
        // Only the two accepted styles become the theme, and anything else, including
        // progressBarDialogStyle, is themed as progressDialogStyle. this.style keeps the passed
        // value to choose layout and placement.
        super(context, (style == progressDialogStyle) || (style == noMessageDialogStyle) ? style : progressDialogStyle);
        this.style = style;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        if (this.style == noMessageDialogStyle || this.style == progressBarDialogStyle) {
            lp.gravity = Gravity.CENTER;
            lp.dimAmount = 0f;
            // Lifts the centre by half of 33 dp, so at density 3.0 it gives -(int)(33 * 3.0 / 2) =
            // -49 px.
            lp.y = -(int) (33 * dm.density / 2);
        } else {
            lp.gravity = Gravity.BOTTOM;
            lp.y = (int) (50 * dm.density);
            lp.dimAmount = 0.5f;
        }
        // Dimming is flagged for every style, but the spinner-only and bar styles set its amount
        // to 0.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        this.getWindow().setAttributes(lp);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //hxui样式对应布局
        if (this.style == noMessageDialogStyle) {
            view = mInflater.inflate(LayoutIds11.view_progress_dialog, null);
            view.setBackgroundResource(ColorResources4.transparent);
        } else if (this.style == progressBarDialogStyle) {
            view = mInflater.inflate(LayoutIds11.view_progressbar_dialog, null);
            view.setBackgroundResource(DrawableIds2.hexin_middle_tip_dialog_bg);
        } else {
            view = mInflater.inflate(LayoutIds11.view_progress_dialog, null);
        }

        icon = (ImageView) view.findViewById(ViewIds6.icon);
        this.setCanceledOnTouchOutside(true);
        setContentView(view);

    }

    /**
     * 判断Activity是否仍未结束
     *
     * @return true:未结束
     */
    public final boolean isActivityAlive() {
        Context context = getContext();
        // Dialog wraps its context in a theme wrapper, so one layer is peeled off to reach the
        // Activity. Any other context counts as not alive, which blocks show and dismiss.
        if (context instanceof ContextThemeWrapper) {
            context = ((ContextThemeWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            return !((Activity) context).isFinishing();
        } else {
            return false;
        }
    }

    /**
     * 触发{@link #onStop()}调用
     */
    @Override
    public void dismiss() {
        // If the activity is finishing, the dialog stays as it is, but its icon stops spinning.
        // Any exception from the window is logged, not thrown.
        stopRotation();
        if (isActivityAlive())
            try {
                super.dismiss();
            } catch (Exception e) {
                Logger.log("uicomponents", e.getMessage());
            }
    }

    public void stopRotation() {
        if (icon != null) {
            handler.removeCallbacks(rotateTask);
        }
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setMessage(String msg) {
        // The spinner-only style's message text is never set; other styles look up the message
        // view in their layout.
        if (style == noMessageDialogStyle) return;
        TextView tv = (TextView) view.findViewById(ViewIds6.message);
        tv.setText(msg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key notifies the listener before the default handling runs.
        if (KeyEvent.KEYCODE_BACK == keyCode && dismissListener != null) {
            dismissListener.onDialogDismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (icon != null) {
            // The first rotation step comes 80 ms after start and repeats from there.
            handler.postDelayed(rotateTask, 80);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopRotation();
    }

    /**
     * 触发{@link #onStart()}调用
     */
    @Override
    public void show() {
        if (isActivityAlive())
            try {
                super.show();
            } catch (Exception e) {
                Logger.log("uicomponents", e.getMessage());
            }
    }

    public interface DismissListener {
        void onDialogDismiss();
    }

}
