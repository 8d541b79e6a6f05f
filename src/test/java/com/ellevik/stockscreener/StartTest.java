package com.ellevik.stockscreener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import com.evtanix.plat.android.Hexin;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(StartRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTheFiveTabs() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Hexin hexin = Robolectric.buildActivity(Hexin.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(hexin.isFinishing());
        ViewGroup tabs = hexin.findViewById(R.id.tab_widget);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            CharSequence title = tabs.getChildAt(i).getContentDescription();
            // the sixth, hidden stack's tab is titled "temp" and takes no width
            if (!"temp".contentEquals(title)) {
                titles.add(title.toString());
            }
        }
        assertEquals(Arrays.asList("Markets", "Screener", "Watchlist", "Trade", "News"), titles);
    }
}
