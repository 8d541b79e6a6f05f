package unnamed;

import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;

/**
 * Hands an action to the UI manager: a GotoFrameAction opens its frame, a BackAction leaves the
 * current page, an ExitAction closes the app through the launcher. Without a UI manager the action is dropped.
 */
public final class ActionDispatcher {

    private ActionDispatcher() {
    }

    public static void dispatch(Action3 action) {
        BaseMenuPresenter uiManager = MiddlewareProxy.getUiManager();
        if (action == null || uiManager == null) {
            return;
        }
        if (action instanceof GotoFrameAction) {
            GotoFrameAction gotoAction = (GotoFrameAction) action;
            // A UI-thread action goes through the activity's handler; any other runs here.
            if (gotoAction.isRunningInUiThread()) {
                uiManager.sendRequest(gotoAction);
            } else {
                uiManager.dispatchAction(gotoAction);
            }
        } else if (action instanceof BackAction && uiManager instanceof TabUiManager) {
            ((TabUiManager) uiManager).goBackSafely();
        } else if (action instanceof ExitAction) {
            Hexin hexin = MiddlewareProxy.getHexin();
            if (hexin != null) {
                hexin.exitApp();
            }
        }
    }
}
