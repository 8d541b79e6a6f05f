/*
 * Click handler for the main screen's menu button that slides the navigation drawer open from the
 * start edge.
 */
package app.screener.core.listener;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.ellevik.stockscreener.activity.MainActivity;

/** The title bar's menu button opens the drawer. */
public class NavigationOptionClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public NavigationOptionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // START follows layout direction, so in right-to-left layouts the drawer comes in from the
        // right.
        MainActivity.getDrawerLayout(activity).openDrawer(GravityCompat.START);
    }
}
