/*
 * Binds a two-button confirmation dialog. Views come from the common dialog layout, and the
 * negative and positive buttons go to BaseDialog as its cancel and confirm views. The title and
 * the optional description are filled from the content object. bindViews must run before bindData,
 * because bindData writes to the view fields that bindViews sets.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class CommonDialogBinder<T extends DialogContent> extends BaseDialog<T> {
    public TextView positiveButton;
    public TextView negativeButton;
    public TextView titleView;
    public TextView descView;

    public CommonDialogBinder(T data, DialogGate gate) {
        super(data, gate);
    }

    @Override
    public void bindViews(View view) {
        positiveButton = view.findViewById(DoKitViewIds.positive);
        negativeButton = view.findViewById(DoKitViewIds.negative);
        titleView = view.findViewById(DoKitViewIds.title);
        descView = view.findViewById(DoKitViewIds.desc);
    }

    @Override
    public int getLayoutId() {
        return DoKitLayoutIds.dk_dialog_common;
    }

    @Override
    public View getCancelView() {
        return negativeButton;
    }

    @Override
    public View getConfirmView() {
        return positiveButton;
    }

    @Override
    public void bindData(T data) {
        titleView.setText(data.title);
        // An empty or null description collapses the view with GONE, so no blank gap remains.
        // VISIBLE is set explicitly so that a later bind with text undoes an earlier GONE.
        if (TextUtils.isEmpty(data.description)) {
            descView.setVisibility(View.GONE);
        } else {
            descView.setVisibility(View.VISIBLE);
            descView.setText(data.description);
        }
    }

    @Override
    public boolean isCancelable() {
        return false;
    }
}
