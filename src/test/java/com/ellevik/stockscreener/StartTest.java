package com.ellevik.stockscreener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.alrivia.business.account.MainPageCheckLogin;
import com.alrivia.business.account.manager.TradingDaySingle;
import com.alrivia.business.newer.NewerKycLabelChoosePage;
import com.alrivia.business.quote.HomeFragment;
import com.ellevik.standin.StandIn;
import com.evtanix.plat.android.Hexin;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import unnamed.MmkvManager;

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

    @Test
    public void firstStartSignUpClosesToTheKycPageAndTheMarketsTabShowsItsHome() {
        // a first start: no sign-in prompt recorded yet (another test's start in this process records one)
        MmkvManager.getInstance().getDefaultMmkv().putLong(MainPageCheckLogin.NEED_LOGIN_TIME_NEW, 0L);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Hexin hexin = Robolectric.buildActivity(Hexin.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // closing the first-start sign-up page leads to the new-user KYC page
        tap(hexin.findViewById(R.id.login_close));
        assertTrue(shownPage(hexin) instanceof NewerKycLabelChoosePage);
        // its close goes back to the Markets root; another tab and back to Markets shows it again
        tap(hexin.findViewById(R.id.closeIcon));
        ViewGroup tabs = hexin.findViewById(R.id.tab_widget);
        tap(tabs.getChildAt(1));
        tap(tabs.getChildAt(0));
        assertTrue(shownPage(hexin) instanceof HomeFragment);
    }

    @Test
    public void theStartTakesTheTradingCalendarFromTheStandIn() throws Exception {
        StandIn.start();
        ShadowMMKV.reset();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Robolectric.buildActivity(Hexin.class, launcher).setup();
        long end = System.currentTimeMillis() + 20_000;
        while (TradingDaySingle.getInstance().getList().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // the trading days around the day asked (the server's New York date): market.json's bar dates, weekdays after
        // its date, each with the regular hours of its one-minute bars
        TradingDaySingle days = TradingDaySingle.getInstance();
        assertTrue(days.getList().size() > 20);
        LocalDate last = LocalDate.parse(days.getList().get(days.getList().size() - 1).getDate(),
                DateTimeFormatter.BASIC_ISO_DATE);
        LocalDate saturday = last.minusDays(last.getDayOfWeek().getValue() + 1);
        assertFalse(days.isTradingDay(saturday.format(DateTimeFormatter.BASIC_ISO_DATE)));
        String friday = saturday.minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
        assertTrue(days.isTradingDay(friday));
        assertEquals("093000", days.getOpenTime(friday));
        assertEquals("160000", days.getCloseTime(friday));
    }

    private static void tap(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The page fragment in page_content, checked to hold its view there. */
    private static Fragment shownPage(Hexin hexin) {
        Fragment page = hexin.getSupportFragmentManager().findFragmentById(R.id.page_content);
        assertSame(hexin.findViewById(R.id.page_content), page.requireView().getParent());
        return page;
    }
}
