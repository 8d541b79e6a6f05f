/*
 * Implements press-back-twice-to-exit: the first back press shows a toast and records its time,
 * and a second press within two seconds sets the communication state and hands an ExitAction to
 * MiddlewareProxy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.CommunicationService;
import com.evtanix.plat.android.Hexin;
import com.ellevik.stockscreener.R;

public class ExitController {


    /**
     * Time of the last exit toast in milliseconds; because it starts at 0, the first press always
     * shows the toast.
     */
    public static long lastExitToastTime;

    public static void exitApp() {
        CommunicationService.setState(4);
        MiddlewareProxy.executorAction(new ExitAction(1));
    }

    public static void onBackPressed() {
        Context context = MiddlewareProxy.getCurrentActivity();
        if (context == null) {
            return;
        }
        String messageString;
        if (EnvironmentUtil.isSimulator()) {
            messageString = context.getResources().getString(R.string.exit_toast_message_simulator);
        } else if (EnvironmentUtil.isStockScreener()) {
            messageString = context.getResources().getString(R.string.exit_toast_message_stockscreener);
        } else {
            messageString = context.getResources().getString(R.string.exit_toast_message);
        }
        // Example: with a toast at 10000 ms, a press at 11500 ms gives 1500, which is not over
        // 2000, so the app exits; a press at 12500 ms shows the toast again.
        if (System.currentTimeMillis() - lastExitToastTime > 2000) {
            Activity thsActivity = MiddlewareProxy.getCurrentActivity();
            // 顶层页面不允许退出时不提示
            if (thsActivity instanceof Hexin && !((Hexin) thsActivity).isExitAllowed()) {
                return;
            }
            ToastUtils5.makeToast(context, messageString, 0).show();
            lastExitToastTime = System.currentTimeMillis();
        } else {
            exitApp();
        }
    }

}
