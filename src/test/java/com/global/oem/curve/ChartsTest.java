package com.global.oem.curve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ellevik.standin.StandIn;
import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.StartRunner;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import com.global.oem.curve.feature.landscape.QuoteLandscapeActivity;
import java.time.Duration;
import java.util.function.Supplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.GotoFrameAction;
import unnamed.WebRouteManager;

/**
 * The chart module's jobs as a user reaches them: Pro chosen on the chart settings (1725), a stock's page opens as the
 * Pro page (10242) with the stand-in's quote, chart and bottom bar; its full-screen entry opens the landscape chart.
 */
@RunWith(StartRunner.class)
public class ChartsTest {

    @Before
    public void start() throws Exception {
        StandIn.start();
        Robolectric.buildActivity(Hexin.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aStockOpensAsTheProPageAfterProIsChosen() throws Exception {
        openProPage();
        View head = await("the Pro page's price head", () -> {
            View price = find(R.id.tv_last_price);
            return price != null && ((TextView) price).getText().toString().startsWith("$") ? price : null;
        });
        assertTrue(head.isShown());
        assertNotNull(find(R.id.chart_view));
        assertEquals("AAPL", ((TextView) find(R.id.tv_stock_code)).getText().toString());
        assertTrue(find(R.id.wvb_curve_bottom_alert).isClickable());
    }

    @Test
    public void theFullScreenEntryOpensTheLandscapeChartAndBackLeavesIt() throws Exception {
        openProPage();
        await("the full-screen entry", () -> find(R.id.iv_goto_landscape)).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QuoteLandscapeActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<QuoteLandscapeActivity> landscape = Robolectric.buildActivity(QuoteLandscapeActivity.class, started).setup();
        View window = landscape.get().getWindow().getDecorView();
        await("its chart", () -> find(window, R.id.chart_view));
        assertEquals("AAPL", ((TextView) find(window, R.id.tv_stock_code)).getText().toString());
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(landscape.get().isFinishing());
    }

    @Test
    public void theLandscapeChartShowsItsPeriods() throws Exception {
        openProPage();
        await("the full-screen entry", () -> find(R.id.iv_goto_landscape)).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View window = Robolectric.buildActivity(QuoteLandscapeActivity.class, started).setup().get().getWindow().getDecorView();
        ViewGroup periods = await("the landscape period bar with its periods", () -> {
            View bar = find(window, R.id.period_layout);
            return bar instanceof ViewGroup && ((ViewGroup) bar).getChildCount() > 0 ? (ViewGroup) bar : null;
        });
        assertTrue(periods.isShown());
    }

    /** As a user: Pro on the chart settings page, then the stock's page. */
    private static void openProPage() throws Exception {
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 1725));
        await("the chart type Pro", () -> find(R.id.chart_type_pro_layout)).performClick();
        WebRouteManager.getInstance().dispatchRoute("lh://Stock/stockDetail?stockCode=AAPL&stockMarket=185", false);
    }

    /** The shown view with this id in any window (the top one first). */
    private static View find(int id) {
        java.util.List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T> T await(String what, Supplier<T> found) {
        long end = System.currentTimeMillis() + 20_000;
        T value;
        while ((value = found.get()) == null) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return value;
    }
}
