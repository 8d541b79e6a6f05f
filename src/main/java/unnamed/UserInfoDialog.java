/*
 * Non-cancelable dialog that asks for a test case name and a tester name and, on submit, hands
 * both to CaseManager and starts the case. bindViews must run before submit, because validation
 * reads the two edit fields it looks up.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.didichuxing.doraemonkit.util.ToastUtils;

public class UserInfoDialog<T> extends BaseDialog<T> {
    public EditText caseNameEdit;
    public EditText userNameEdit;
    public TextView closeButton;
    public TextView negativeButton;
    public TextView positiveButton;

    public UserInfoDialog(T t, DialogGate dialogGate) {
        super(t, dialogGate);
    }

    @Override
    public void bindViews(View view) {
        positiveButton = view.findViewById(IdRes4.positive);
        negativeButton = view.findViewById(IdRes4.negative);
        closeButton = view.findViewById(IdRes4.close);
        caseNameEdit = view.findViewById(IdRes4.edit_case_name);
        userNameEdit = view.findViewById(IdRes4.edit_user_name);
    }

    @Override
    public View getCloseButton() {
        return this.closeButton;
    }

    @Override
    public int getLayoutId() {
        return DoKitLayoutIds.dk_dialog_userinfo;
    }

    @Override
    public View getNegativeButton() {
        return this.negativeButton;
    }

    @Override
    public View getPositiveButton() {
        return this.positiveButton;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public void onBind(Object obj) {
    }

    /**
     * When either field is empty, shows a toast asking for both and returns false. Otherwise
     * stores the names, starts the case with the callback, and returns true, even when startCase
     * throws, since the exception is only printed.
     */
    public boolean submit(ResultCallback23 callback) {
        if (!validateInput()) {
            ToastUtils.t("请填写测试用例和测试人");
            return false;
        }
        String caseName = this.caseNameEdit.getText().toString();
        String userName = this.userNameEdit.getText().toString();
        CaseManager.getInstance().setCaseInfo(caseName, userName);
        try {
            CaseManager.getInstance().startCase(callback);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * A field that has not been bound counts as empty, so calling this before bindViews always
     * fails validation.
     */
    public final boolean validateInput() {
        EditText editText = this.caseNameEdit;
        if (editText == null || TextUtils.isEmpty(editText.getText().toString())) {
            return false;
        }
        EditText editText2 = this.userNameEdit;
        return editText2 != null && !TextUtils.isEmpty(editText2.getText().toString());
    }
}
