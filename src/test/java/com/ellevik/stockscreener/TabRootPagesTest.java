/*
 * Starts the app's launcher activity under Robolectric, then taps the tab bar's entries one to
 * four in turn and checks that each brings up its own root page. Each tap goes through
 * `assertShown`: it clicks the tab, lets the main looper run, and walks the page container with
 * `find` for a view of the expected page class that is actually on screen.
 */
package com.ellevik.stockscreener;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.alrivia.business.discover.DiscoverPageHumer;
import com.alrivia.business.pages.FlashNewsPage;
import com.alrivia.business.pages.LhTradeAndWeituoPage;
import com.alrivia.business.watchlists.WatchListHomePage;
import com.evtanix.plat.android.Hexin;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(StartRunner.class)
public class TabRootPagesTest {

    @Test
    public void eachTabTapShowsItsRootPage() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Hexin hexin = Robolectric.buildActivity(Hexin.class, launcher).setup().get();
        // Runs the work the start-up posted to the main looper, so the tab bar and first page
        // exist before any tab is tapped.
        shadowOf(Looper.getMainLooper()).idle();

        // Screener 11931, Watchlist 3770, Trade 11934, News 11914 (the multi-page node over the flash news page 13000)
        assertShown(hexin, 1, DiscoverPageHumer.class);
        assertShown(hexin, 2, WatchListHomePage.class);
        assertShown(hexin, 3, LhTradeAndWeituoPage.class);
        assertShown(hexin, 4, FlashNewsPage.class);
    }

    private static void assertShown(Hexin hexin, int tab, Class<? extends View> page) {
        ViewGroup tabs = hexin.findViewById(R.id.tab_widget);
        // `performClick` returns true only when the tab has a click listener, so a dead tab fails
        // here rather than later.
        assertTrue(tabs.getChildAt(tab).performClick());
        // Advances the paused looper's clock by half a second so delayed posts from the page
        // switch run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View shown = find(hexin.findViewById(R.id.page_content), page);
        // `isShown` also needs every ancestor to be visible, so a page that was built but left
        // behind a hidden container fails.
        assertTrue(page.getSimpleName() + " shown for tab " + tab, shown != null && shown.isShown());
    }

    /**
     * Searches depth-first in child order and returns the first match or null; `isInstance` also
     * accepts subclasses of the page class.
     */
    private static View find(View view, Class<? extends View> page) {
        if (page.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), page);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
