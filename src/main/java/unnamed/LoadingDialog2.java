/*
 * Shows a centred, dimmed loading dialog whose icon spins through a self-reposting task that
 * rotates its image matrix. The constructor sets up the window and starts the spin, show restarts
 * it, and dismiss stops it. Dismissing the dialog cancels loading through LoadingManager unless
 * dismissal was enabled first.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class LoadingDialog2 extends Dialog {

    /** The spinner-only style that the one-argument constructor uses too. */
    public static final int noMessageDialogStyle = ThemeRes.HXNoMessageDialogStyle;

    public ImageView icon;
    public boolean dismissEnabled = false;

    public LoadingDialog2(@NonNull Context context) {
        this(context, ThemeRes.HXNoMessageDialogStyle);
    }

    public LoadingDialog2(@NonNull Context context, int themeResId) {
        super(context, themeResId);


        // The transparent window background and zero decor padding leave only the inflated layout
        // visible, dimmed behind at 0.5.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(LoadingLayoutRes.lh_loading_dialog, null);
        getWindow().setContentView(view);
        icon = (ImageView) view.findViewById(LoadingIdRes.icon);
        setOnDismissListener(dialog -> onDialogDismissed(dialog));

        //启动旋转动画
        HandlerUtils.post(rotateTask);
    }

    private void onDialogDismissed(DialogInterface dialog) {
        // With the default false, each dismissal calls LoadingManager.cancelAll();
        // setDismissEnabled(true) lets the dialog close without it.
        if (!dismissEnabled) {
            LoadingManager.INSTANCE.cancelAll();
        }
    }

    /**
     * 触发{@link #onStop()}调用
     */
    @Override
    public void dismiss() {
        // The constructor never sets an owner activity, so callers must call setOwnerActivity, or
        // show does nothing and dismiss only stops the rotation.
        stopRotation();
        if (getOwnerActivity() != null && !getOwnerActivity().isFinishing()) {
            // Returns early when the dialog is not showing, so super.dismiss and the dismiss
            // listener are both skipped.
            if(!isShowing()){
                return;
            }
            super.dismiss();
        }
    }

    public void stopRotation() {
        HandlerUtils.removeCallbacks(rotateTask);
    }

    /**
     * Rotates the icon 20 degrees counter-clockwise about its centre every 80 ms, so one turn
     * takes 18 steps, about 1.44 s. It reposts itself even when icon is null, until stopRotation
     * removes it. Field initializers run before the constructor body, so this field is already set
     * when the constructor posts it.
     */
    public Runnable rotateTask = new Runnable() {
        @Override
        public void run() {
            if (icon != null) {
                icon.getImageMatrix().postRotate(-20, icon.getWidth() * 1f / 2, icon.getHeight() * 1f / 2);
                icon.invalidate();
            }
            HandlerUtils.postDelayed(rotateTask, 80);
        }
    };

    public void setDismissEnabled(boolean enabled) {
        this.dismissEnabled = enabled;
    }

    /**
     * 触发{@link #onStart()}调用
     */
    @Override
    public void show() {
        if (getOwnerActivity() != null && !getOwnerActivity().isFinishing()) {
            //先移除旋转任务再重新加入队列，避免重复执行
            HandlerUtils.removeCallbacks(rotateTask);
            HandlerUtils.post(rotateTask);
            super.show();
        }
    }
}
