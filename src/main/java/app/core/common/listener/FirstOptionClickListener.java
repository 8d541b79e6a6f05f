/*
 * Shows a cancelable tips dialog titled with the heat map description, whose single right-hand OK
 * button dismisses it.
 */
package app.core.common.listener;

import android.view.View;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.HeatMapActivity;
import com.ellevik.stockscreener.view.dialog.CommonTipsDialog;

/** The heat map's description button: explains what the map shows. */
public class FirstOptionClickListener implements View.OnClickListener {

    private final HeatMapActivity activity;

    public FirstOptionClickListener(HeatMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CommonTipsDialog.Builder builder = new CommonTipsDialog.Builder(activity.getSupportFragmentManager());
        builder.setTitle(activity.getString(R.string.w16scr_heatmap_description));
        // dismissAllowingStateLoss lets the OK tap close the dialog even after the activity has
        // saved its state, where a plain dismiss would throw.
        builder.setRightButton(activity.getString(android.R.string.ok), dialog -> dialog.dismissAllowingStateLoss());
        builder.setCancelable(true);
        builder.build().show();
    }
}
