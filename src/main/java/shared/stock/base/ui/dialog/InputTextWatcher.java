package shared.stock.base.ui.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ellevik.stockscreener.view.dialog.CommonEditDialog;

/**
 * Input watcher of a CommonEditDialog: its right (confirm) button is enabled only while the input
 * holds some non-blank text.
 */
public class InputTextWatcher implements TextWatcher {
    private final CommonEditDialog dialog;

    public InputTextWatcher(CommonEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (dialog.rightButton != null) {
            dialog.rightButton.setEnabled(s != null && !TextUtils.isEmpty(s.toString().trim()));
        }
    }
}
