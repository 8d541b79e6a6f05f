/*
 * Handles taps in the main screen's navigation drawer. The drawer closes first for any item; then
 * the item id chooses between opening notifications and flipping night mode, and other ids are
 * reported as unhandled.
 */
package app.screener.core.listener;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.MainActivity;
import com.google.android.material.navigation.NavigationView;

/**
 * The drawer's items: the notification item (with the unread badge) opens the notification
 * centre; the switch item toggles night mode. The drawer closes after a choice.
 */
public class NavigationItemSelectedListener implements NavigationView.OnNavigationItemSelectedListener {
    private final MainActivity activity;

    public NavigationItemSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        MainActivity.getDrawerLayout(activity).closeDrawer(GravityCompat.START);
        int id = item.getItemId();
        if (id == R.id.menu_addfriend) {
            MainActivity.openNotifications(activity);
            return true;
        }
        if (id == R.id.nav_item_switch) {
            // Any mode other than night-yes, follow-system included, switches to night-yes; only
            // night-yes switches to night-no.
            int mode = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                    ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES;
            MainActivity.changeNightMode(activity, mode);
            return true;
        }
        // Returning false tells the NavigationView the item was not handled, so it is not shown as
        // selected.
        return false;
    }
}
