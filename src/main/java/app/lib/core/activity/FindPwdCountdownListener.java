package app.lib.core.activity;

import app.lib.core.timer.VerifyCodeTimer;

import com.ellevik.stockscreener.activity.FindPwdActivity;

/**
 * The verification code countdown on the password reset page: while it runs the "get code" button
 * shows the seconds left and is inactive; when it ends the button shows its own text again.
 */
public class FindPwdCountdownListener implements VerifyCodeTimer.Listener {
    private final FindPwdActivity activity;
    private CharSequence buttonText;

    public FindPwdCountdownListener(FindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(int secondsLeft) {
        if (activity.nextButton == null) {
            return;
        }
        if (buttonText == null) {
            buttonText = activity.nextButton.getText();
        }
        activity.buttonActive = false;
        activity.nextButton.setText(secondsLeft + "s");
        activity.updateNextButton();
    }

    @Override
    public void onFinish() {
        activity.buttonActive = true;
        if (activity.nextButton == null) {
            return;
        }
        if (buttonText != null) {
            activity.nextButton.setText(buttonText);
        }
        activity.updateNextButton();
    }
}
