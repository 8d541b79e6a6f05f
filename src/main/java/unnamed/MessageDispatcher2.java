/*
 * Routes risk-check results to a RiskControl's UI handlers on the main thread, choosing the
 * handler by result code. request posts the work to the main looper, adding a 100 ms delay when
 * the control reports no current activity. dispatchRequest wraps the caller's callback so that
 * each successful outcome is stored as the pending result that getPending returns. Codes 10501,
 * 10502 and 10511 go to the slider check, 10507 to the OK dialog, 10510 to handleRisk, and every
 * other code to handleDefault.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MessageDispatcher2 implements RequestCallback3 {
    public RiskControl dispatcher;
    public Handler mainHandler;
    public RiskResult pendingRequest;

    public MessageDispatcher2(@NonNull RiskControl chartRenderer) {
        this.dispatcher = chartRenderer;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    private void dispatchRequest(RiskResult riskResult, StatusCallback statusCallback) {
        int result = riskResult.getCode();
        boolean isSend;
        // Each case creates a new wrapper around the same callback. The boolean each handler
        // returns is only logged.
        switch (result) {
            case 10501:
            case 10502:
                isSend = dispatcher.showSliderVerify(riskResult, new ResultCallbackWrapper(statusCallback));
                break;
            case 10507:
                isSend = dispatcher.showOkDialog(riskResult, new ResultCallbackWrapper(statusCallback));
                break;
            case 10508:
            case 10509:
            default:
                isSend = dispatcher.handleDefault(riskResult, new ResultCallbackWrapper(statusCallback));
                break;
            case 10510:
                isSend = dispatcher.handleRisk(riskResult, new ResultCallbackWrapper(statusCallback));
                break;
            case 10511:
                isSend = dispatcher.showSliderVerify(riskResult, new ResultCallbackWrapper(statusCallback));
                break;
        }
        String msg = "receiver(): code = " + riskResult.getCode() + ", handle rst = " + isSend;
        DebugLog3.info(msg);
    }

    @Override
    public void request(RiskResult riskResult, StatusCallback statusCallback) {
        if (riskResult != null) {
            // The delay is zero when an activity exists and 100 ms otherwise. A null riskResult is
            // dropped, and the callback is never called for it.
            long delay = dispatcher.getCurrentActivity() != null ? 0 : 100;
            mainHandler.postDelayed(() -> {
                dispatchRequest(riskResult, statusCallback);
            }, delay);
        }
    }

    @Override
    @Nullable
    public RiskResult getPending() {
        return pendingRequest;
    }

    /**
     * Inner class, so it writes the enclosing dispatcher's pendingRequest before forwarding the
     * outcome to the wrapped callback.
     */
    public class ResultCallbackWrapper implements StatusCallback {
        public StatusCallback callback;

        public ResultCallbackWrapper(StatusCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(boolean success, @NonNull RiskResult result) {
            String msg = "InnerDisposeResultCallback_callback(): result = " + success + ", code = " + result.getCode();
            DebugLog3.info(msg);
            if (success) {
                // A successful 10507 result is marked cancelled before it is stored, so getPending
                // hands it back with that flag set.
                if (result.getCode() == 10507) {
                    result.setCancelled(true);
                }
                // Only successes replace pendingRequest. A failure leaves the earlier pending
                // value in place but is still forwarded.
                pendingRequest = result;
            }
            if (callback != null) {
                callback.onResult(success, result);
            }
        }
    }
}
