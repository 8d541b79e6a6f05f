package com.ellevik.stockscreener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ellevik.standin.StandIn;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import com.google.android.material.tabs.TabLayout;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import unnamed.WebRouteManager;

/**
 * The market pages beside the quotes with the stand-in answering (stubs/standin, MarketPagesService over
 * stubs/standin/data/market.json).
 */
@RunWith(StartRunner.class)
public class MarketPagesTest {

    @Before
    public void startAppWithStandIn() throws Exception {
        StandIn.start();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Robolectric.buildActivity(Hexin.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void marketMonitorsStockTabListsTheDaysEventsAndItsStockOpensTheStockPage() throws Exception {
        WebRouteManager.getInstance().dispatchRoute("lh://Quotes/MarketMonitorViewController", false);
        assertTrue(await(() -> !views("tab_layout").isEmpty()));
        TabLayout tabs = (TabLayout) views("tab_layout").get(0);
        tabs.getTabAt(1).select();
        // the stocks' events computed from their minute bars (sharp moves, new highs and lows), one row each
        assertTrue(await(() -> !texts("tv_label").isEmpty() && !texts("tv_stock_code").isEmpty()));
        assertFalse(texts("tv_name").get(0).isEmpty());
        // a row picks its stock for the chart; the chart's stock opens the stock page
        View row = views("tv_name").get(0);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String code = texts("tv_stock_code").get(0);
        views("rl_stock_info").get(0).performClick();
        assertTrue(await(() -> !texts("price_tv").isEmpty() && !texts("price_tv").get(0).isEmpty()));
        assertTrue(texts("stock_code_tv").isEmpty() || texts("stock_code_tv").get(0).contains(code));
    }

    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; !condition.getAsBoolean(); Thread.sleep(100)) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return true;
    }

    private List<View> views(String idName) {
        List<View> found = new ArrayList<>();
        collect(MiddlewareProxy.getCurrentActivity().getWindow().getDecorView(), idName, found);
        return found;
    }

    private List<String> texts(String idName) {
        List<String> texts = new ArrayList<>();
        for (View view : views(idName)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    private static void collect(View view, String idName, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() != View.NO_ID) {
            try {
                if (idName.equals(view.getResources().getResourceEntryName(view.getId()))) {
                    found.add(view);
                }
            } catch (RuntimeException e) {
                // an id without a name
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), idName, found);
            }
        }
    }
}
