package com.ellevik.stockscreener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import com.alrivia.business.discover.news.NewsInfo;
import com.alrivia.business.discover.news.NewsService;
import com.alrivia.lib_http.Api;
import com.alrivia.lib_http.work.RxHelper;
import com.ellevik.standin.StandIn;
import com.evtanix.plat.android.Hexin;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import unnamed.WebRouteManager;

/**
 * The News tab with the news stand-in answering (stubs/standin, NewsService, data stubs/standin/data/news.json): the
 * route opens the tab's web page at the stand-in's address for its tab, and the client that the page's voice broadcast
 * polls (NewsManager's NewsService) receives the stand-in's items of a tab published since the time it asks for.
 */
@RunWith(StartRunner.class)
public class NewsTest {

    @Test
    public void newsRouteLoadsTheStandInsPageAndTheNewsClientReceivesItsItems() throws Exception {
        StandIn.start();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Hexin hexin = Robolectric.buildActivity(Hexin.class, launcher).setup().get();
        WebRouteManager.getInstance().dispatchRoute("lh://News/USNewsViewController?tab=stocks", false);
        assertTrue(await(() -> {
            WebView page = hexin.findViewById(R.id.lh_webview);
            return page != null && "http://localhost:9630/news/flash_news?tab=stocks".equals(shadowOf(page).getLastLoadedUrl());
        }));

        List<NewsInfo> items = fetch("stocks", 0);
        // the tab's items, newest first
        assertEquals("Tesla deliveries beat estimates", items.get(0).getTitle());
        assertEquals("n1005", items.get(1).getNewsId());
        assertEquals("n1002", items.get(2).getNewsId());
        assertEquals(3, items.size());
        // the items published since the second one's time
        assertEquals(2, fetch("stocks", items.get(1).getPublishTime()).size());
    }

    private static List<NewsInfo> fetch(String tab, long time) throws InterruptedException {
        List<NewsInfo> items = new ArrayList<>();
        boolean[] done = {false};
        Api.getApiService(NewsService.class)
                .getUserLabels(Map.of("tab", tab, "time", String.valueOf(time), "lang", "en"))
                .compose(RxHelper.<List<NewsInfo>>handleResult())
                .subscribe(items::addAll, Throwable::printStackTrace, () -> done[0] = true);
        assertTrue(await(() -> done[0]));
        return items;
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
}
