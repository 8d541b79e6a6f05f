/*
 * Builds a centred, full-width, title-less dialog that an outside touch cannot dismiss, and
 * inflates and wires its layout once, inside the constructor. The first action reports a cancel
 * event and closes the dialog. The second reports a remove event, closes the dialog, then calls
 * the registered OnConfirmClickListener if one is set. When hideActions is true, the first action
 * and the centre divider view are gone, leaving only the remove action. Callers set texts through
 * the getters after construction.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.landevex.skinwidget.base.SkinTextView;
import com.landevex.skinwidget.base.SkinView;

public class AccountRemoveDialog extends Dialog {
    public SkinTextView firstActionView;
    public SkinTextView secondActionView;
    public SkinTextView contentView;
    public SkinTextView titleView;
    public SkinView centerCutView;
    /**
     * Read by initViews, so it has to be assigned before initViews runs; the constructor does that
     * before calling it.
     */
    public boolean hideActions;

    public OnConfirmClickListener listener;

    public AccountRemoveDialog(@NonNull Context context, int themeResId, boolean hideAction) {
        super(context, themeResId);
        this.hideActions = hideAction;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        //去除默认背景
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The attributes object is edited and then written back with setAttributes below; the
            // gravity and size changes are applied through that call.
            WindowManager.LayoutParams wl = getWindow().getAttributes();
            //设置弹窗居中显示
            wl.gravity = Gravity.CENTER;
            //设置弹窗宽度为屏幕宽度
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The height follows the inflated layout.
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            //去除Dialog边框
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(wl);
        }
        // Called last, so the window is configured and hideActions is already set when the views
        // are built.
        initViews();
    }

    public SkinTextView getTitleView() {
        return titleView;
    }

    public SkinTextView getContentView() {
        return contentView;
    }

    public SkinTextView getSecondActionView() {
        return secondActionView;
    }

    public SkinTextView getFirstActionView() {
        return firstActionView;
    }

    public final void initViews() {
        View contentView = LayoutInflater.from(getContext()).inflate(ResourceIds4.trade_account_dialog, null, false);

        titleView = contentView.findViewById(ViewIdConstants.title_tv);
        this.contentView = contentView.findViewById(ViewIdConstants.content_tv);
        secondActionView = contentView.findViewById(ViewIdConstants.second_action_tv);
        firstActionView = contentView.findViewById(ViewIdConstants.first_action_tv);
        centerCutView = contentView.findViewById(ViewIdConstants.center_cut_view);

        // The divider and the first action share one visibility rule, so the divider is never
        // shown next to a hidden first action.
        centerCutView.setVisibility(hideActions ? View.GONE : View.VISIBLE);
        firstActionView.setVisibility(hideActions ? View.GONE : View.VISIBLE);

        firstActionView.setOnClickListener(this::onCancelClick);
        secondActionView.setOnClickListener(this::onRemoveClick);
        setContentView(contentView);
    }

    private void onCancelClick(View view) {
        CbasReporter3.reportCbas("mod_brokerMan_accMana_remove_popup_cancel");
        dismiss();
    }

    private void onRemoveClick(View view) {
        CbasReporter3.reportCbas("mod_brokerMan_accMana_remove_popup_remove");
        // The dialog is dismissed before the listener runs. A null listener means remove only
        // reports and closes.
        dismiss();
        if (listener != null) {
            listener.onConfirmClick();
        }
    }


    /**
     * Read only when the remove action is clicked, so it can be set after the dialog is shown.
     */
    public void setListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
