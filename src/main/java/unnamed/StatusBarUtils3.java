/*
 * Status bar helpers for one page. isTargetPage checks for page id 2790 while ScreenFoldConfigure
 * reports expanded. applyImmersiveStatusBar clears the frame layout's top padding, hides the
 * status background view and sets the light status bar style.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.alrivia.business.R;
import com.evtanix.middleware.MiddlewareProxy;

public final class StatusBarUtils3 {

    public static boolean isTargetPage() {
        return MiddlewareProxy.getCurrentPageId() == 2790 && ScreenFoldConfigure.isExpanded();
    }

    public static void applyImmersiveStatusBar() {
        Activity activity = MiddlewareProxy.getHexin();
        // Does nothing when there is no current activity or while isPipModel is true; each missing
        // view is skipped on its own.
        if (activity == null || ScreenFoldConfigure.isPipModel()) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        View frameLayout = decorView.findViewById(R.id.frame_layout);
        if (frameLayout != null) {
            frameLayout.setPadding(frameLayout.getPaddingLeft(), 0, frameLayout.getPaddingRight(), frameLayout.getPaddingBottom());
        }
        View statusBackground = decorView.findViewById(R.id.status_background);
        if (statusBackground != null) {
            statusBackground.setVisibility(View.INVISIBLE);
        }
        StatusBarUtils.setLightStatusBar(activity, true);
    }
}
