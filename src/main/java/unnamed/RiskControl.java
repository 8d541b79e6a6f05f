package unnamed;

import android.app.Activity;

/**
 * The risk-control prompts that the HTTP SDK asks the app to show when a request answers with a
 * dispose code (MessageDispatcher2 picks the prompt by code). Each returns whether it handled the
 * result; RiskControlDelegate falls back to its own dialogs when the wrapped one does not.
 */
public interface RiskControl {

    /** Codes 10501, 10502 and 10511: the slider check. */
    boolean showSliderVerify(RiskResult riskResult, StatusCallback result);

    /** Code 10507: a message with an OK button. */
    boolean showOkDialog(RiskResult riskResult, StatusCallback result);

    /** Codes 10508, 10509 and any unknown code. */
    boolean handleDefault(RiskResult riskResult, StatusCallback result);

    /** Code 10510: the check-code confirmation. */
    boolean handleRisk(RiskResult riskResult, StatusCallback result);

    /** The activity the prompts attach to; null while there is none. */
    Activity getCurrentActivity();
}
