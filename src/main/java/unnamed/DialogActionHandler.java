/*
 * Turns a RiskResult into UI for RiskControl. showOkDialog shows a one-button prompt carrying the
 * result's "msg" extra. handleRisk hands the same message and the result code to HXLoginRouter's
 * check-code dialog, and wires its click, success and failure callbacks to behavior logs keyed by
 * the result's dispose id. Both get their host through getCurrentActivity and return false when it
 * yields null.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.alrivia.business.R;
import com.evtanix.middleware.MiddlewareProxy;

/**
 * RiskControl whose slider check and default handling always return false. Its dialogs attach to the current
 * top activity.
 */
public class DialogActionHandler implements RiskControl {

    @Override
    public boolean showSliderVerify(RiskResult riskResult, StatusCallback result) {
        return false;
    }

    @Override
    public boolean showOkDialog(RiskResult rspWrapper, StatusCallback result) {
        if (rspWrapper == null) {
            return false;
        }

        boolean isShowMessage = false;

        Activity activity = getCurrentActivity();
        if (activity != null) {
            String btnOk = activity.getResources().getString(R.string.ok);
            // The gravity argument -1 is passed straight to DialogFactory2, and the OK button only
            // dismisses the dialog.
            AdjustableDialog dlg = DialogFactory2.createPromptDialogWithGravity(activity, rspWrapper.getExtra("msg"), btnOk, -1);
            dlg.getMainView().findViewById(R.id.ok_btn).setOnClickListener(v -> dismissDialog(dlg, v));
            // A failure inside show is logged and swallowed, and the isShowing check below then
            // decides the return value, so a dialog that failed to appear reports false.
            try {
                dlg.show();
            } catch (Exception e) {
                LogUtil2.printStackTrace(e);
            }

            if (dlg.isShowing()) {
                isShowMessage = true;
            }
        }
        return isShowMessage;
    }

    public static void dismissDialog(AdjustableDialog dialog, View v) {
        dialog.dismiss();
    }

    @Override
    public boolean handleRisk(RiskResult rspWrapper, final StatusCallback result) {
        if (rspWrapper == null) {
            return false;
        }

        boolean isShowConfirmDialog = false;

        Activity activity = getCurrentActivity();
        if (activity != null) {
            // The router's return value is both this method's result and the flag handed to the
            // callback.
            isShowConfirmDialog = HXLoginRouter.INSTANCE.showCheckCodeDialog(
                    activity,
                    rspWrapper.getExtra("msg"),
                    rspWrapper.getCode(),
                    v -> logExecute(rspWrapper, v),
                    () -> logSuccess(rspWrapper),
                    () -> logFail(rspWrapper));
            // The callback runs only when an activity was found; with a null activity the method
            // returns false without notifying it.
            if (result != null) {
                result.onResult(isShowConfirmDialog, rspWrapper);
            }
        }
        return isShowConfirmDialog;
    }

    public static void logExecute(RiskResult rspWrapper, View v) {
        // The three log helpers differ only in the stage word execute, success or fail, and each
        // passes the same second argument 41.
        MiddlewareProxy.saveBehaviorStr(
                LogFormatter.buildUltronDisposeLog(rspWrapper.getDisposeId(), "execute"),
                41
        );
    }

    public static void logSuccess(RiskResult rspWrapper) {
        MiddlewareProxy.saveBehaviorStr(
                LogFormatter.buildUltronDisposeLog(rspWrapper.getDisposeId(), "success"),
                41
        );
    }

    public static void logFail(RiskResult rspWrapper) {
        MiddlewareProxy.saveBehaviorStr(
                LogFormatter.buildUltronDisposeLog(rspWrapper.getDisposeId(), "fail"),
                41
        );
    }

    @Override
    public boolean handleDefault(RiskResult riskResult, StatusCallback result) {
        return false;
    }

    @Override
    public Activity getCurrentActivity() {
        // Prefers AppContext's top activity and falls back to MiddlewareProxy's current activity,
        // giving null when both are null.
        Activity activity = AppContext.getTopActivity();
        if (activity == null) {
            activity = MiddlewareProxy.getCurrentActivity();
        }
        return activity;
    }
}
