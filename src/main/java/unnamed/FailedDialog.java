/*
 * Shows a centered, full-width modal dialog with no title, built from an inflated layout that has
 * a cancel button and a reconnect button. Each tap is forwarded to the DialogActionListener set at
 * that moment. The listener field is read when the button is clicked, so setListener works before
 * or after construction. With no listener set, taps do nothing, and neither click handler calls
 * dismiss itself.
 */
package unnamed;

import com.ellevik.stockscreener.R;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class FailedDialog extends Dialog {
    public DialogActionListener listener;

    public void setListener(DialogActionListener dialogActionListener) {
        this.listener = dialogActionListener;
    }

    public FailedDialog(@NonNull Context context) {
        this(context, R.style.JiaoYiDialog);
    }

    /**
     * Window settings apply only when a window exists. MATCH_PARENT width with zero decor padding
     * spans the screen edge to edge, and a dimAmount of 0.5 half-dims whatever is behind the
     * dialog.
     */
    public FailedDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.gravity = Gravity.CENTER;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            attributes.dimAmount = 0.5f;
            getWindow().setAttributes(attributes);
        }
        // Outside taps do not cancel the dialog, so the user has to press one of the two buttons.
        // Back-key cancelling keeps the Dialog default, since setCancelable is not called.
        setCanceledOnTouchOutside(false);
        // The layout is inflated with a null parent, so its root layout params are ignored and the
        // window attributes set above decide the size.
        final View inflate = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(ResourceIds4.wt_failed_dialog, null);
        inflate.findViewById(ViewIds5.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FailedDialog.this.listener != null) {
                    FailedDialog.this.listener.onCancel();
                }
            }
        });
        inflate.findViewById(ViewIds5.btn_reconnect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ElkLogger2.logDebug("点击弹窗的重连 mOnBtnClick:" + FailedDialog.this.listener);
                if (FailedDialog.this.listener != null) {
                    FailedDialog.this.listener.onReconnect();
                }
            }
        });
        getWindow().setContentView(inflate);
    }

    public interface DialogActionListener {
        void onCancel();

        void onReconnect();
    }
}
