/*
 * Supplies built-in fallback dialogs for the slider check and the OK message, using the wrapped
 * object's current activity and mConfig's user agent and theme. handleDefault and handleRisk have
 * no fallback and return false whenever the wrapped object is null or declines. Because
 * getCurrentActivity comes only from the wrapped object, a null mRiskControl also means neither
 * fallback dialog can be shown.
 */
package unnamed;

import unnamed.SdkManager.SdkConfig;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.evtanix.b2c.android.devicefingerprint.core.RiskControlDialog;
import com.evtanix.b2c.android.devicefingerprint.core.webjs.OnSliderVerifyListener;

/**
 * Wraps another RiskControl. Each call tries the wrapped one first and falls back only when it
 * is null or returns false.
 */
public class RiskControlDelegate implements RiskControl {

	public RiskControl mRiskControl;

	/**
	 * May be null, in which case the slider gets a null user agent and theme 0.
	 */
	public SdkConfig mConfig;

	public RiskControlDelegate(RiskControl riskControl, SdkConfig sdkConfig) {
		mRiskControl = riskControl;
		mConfig = sdkConfig;
	}

	@Override
	public boolean showSliderVerify(RiskResult riskResult, StatusCallback result) {
		if (mRiskControl != null && mRiskControl.showSliderVerify(riskResult, result)) {
			return true;
		}
		if (riskResult != null && getCurrentActivity() != null) {
			String url = getCurrentActivity().getString(AppStringIds.slide_web_url);
			Dialog dialog = new SliderVerifyController.Builder()
					.userAgent(mConfig != null ? mConfig.getUserAgent() : null)
					.url(url)
					.theme(mConfig != null ? mConfig.getTheme() : 0)
					.sliderListener(new OnSliderVerifyListener() {

						@Override
						public void onSuccess(Dialog dialog) {
							if (result != null) {
								result.onResult(true, riskResult);
							}
							// Success reports true and closes the dialog, while the failure
							// handler below reports false and leaves the dialog showing.
							dialog.dismiss();
						}

						@Override
						public void onFailed(Dialog dialog) {
							if (result != null) {
								result.onResult(false, riskResult);
							}
						}

					})
					.closeListener(v -> notifyCancel(result, riskResult, v))
					.build(getCurrentActivity()).show();

			// True only if the built dialog is non-null and still showing after show().
			return dialog != null && dialog.isShowing();
		}
		return false;
	}

	@Override
	public boolean showOkDialog(RiskResult riskResult, StatusCallback result) {
		if (mRiskControl != null && mRiskControl.showOkDialog(riskResult, result)) {
			return true;
		}
		if (riskResult != null && getCurrentActivity() != null) {
			String text = getCurrentActivity().getString(AppStringIds.ok_btn_string);

			// The message comes from the result's "msg" extra, the button only dismisses the
			// dialog, and result is never called on this path.
			Dialog dialog = new RiskControlDialog.Builder(getCurrentActivity())
					.setCancelable(true)
					.setMessage(riskResult.getExtra("msg"))
					.setPositiveButton(text, RiskControlDelegate::dismissDialog)
					.create();
			dialog.show();
			return dialog.isShowing();
		}

		return false;
	}

	/**
	 * Closing the slider counts as a failed check, so result gets false with the same riskResult,
	 * and v is unused.
	 */
	public static void notifyCancel(StatusCallback result, RiskResult riskResult, View v) {
		if (result != null) {
			result.onResult(false, riskResult);
		}
	}

	/**
	 * buttonType is ignored, so any button press simply dismisses the dialog.
	 */
	public static void dismissDialog(RiskControlDialog riskControlDialog, RiskControlDialog.ButtonType buttonType) {
		riskControlDialog.dismiss();
	}

	@Override
	public boolean handleDefault(RiskResult riskResult, StatusCallback result) {
		if (mRiskControl != null && mRiskControl.handleDefault(riskResult, result)) {
			return true;
		}
		return false;
	}

	@Override
	public boolean handleRisk(RiskResult riskResult, StatusCallback result) {
		if (mRiskControl != null && mRiskControl.handleRisk(riskResult, result)) {
			return true;
		}
		return false;
	}

	@Override
	public Activity getCurrentActivity() {
		return mRiskControl != null ? mRiskControl.getCurrentActivity() : null;
	}
	
	
}
