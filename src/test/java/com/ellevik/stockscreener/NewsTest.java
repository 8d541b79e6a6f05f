package com.ellevik.stockscreener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.alrivia.business.discover.news.NewsInfo;
import com.alrivia.business.discover.news.NewsService;
import com.alrivia.lib_http.Api;
import com.alrivia.lib_http.work.RxHelper;
import com.ellevik.standin.StandIn;
import com.ellevik.stockscreener.fragment.WebViewFragment;
import com.ellevik.stockscreener.fragment.WvjbWebViewFragment;
import com.evtanix.android.component.webjs.NotifyLoginAccount;
import com.evtanix.plat.android.Hexin;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import unnamed.WebRouteManager;

/**
 * The News tab with the news stand-in answering (stubs/standin, NewsService, data stubs/standin/data/news.json): the
 * route opens the tab's web page at the stand-in's address for its tab, and the client that the page's voice broadcast
 * polls (NewsManager's NewsService) receives the stand-in's items of a tab published since the time it asks for.
 * Beside it, what the app does with a web page's own steps: an intent: link on the page, the page's call of the login
 * bridge, and a failed certificate on a news article's and on the radar's page.
 */
@RunWith(StartRunner.class)
public class NewsTest {

    @Test
    public void newsRouteLoadsTheStandInsPageAndTheNewsClientReceivesItsItems() throws Exception {
        newsPage();

        List<NewsInfo> items = fetch("stocks", 0);
        // the tab's items, newest first
        assertEquals("Tesla deliveries beat estimates", items.get(0).getTitle());
        assertEquals("n1005", items.get(1).getNewsId());
        assertEquals("n1002", items.get(2).getNewsId());
        assertEquals(3, items.size());
        // the items published since the second one's time
        assertEquals(2, fetch("stocks", items.get(1).getPublishTime()).size());
    }

    /** An intent: link on the page that names an activity of the app (not exported, no intent filter) opens nothing. */
    @Test
    public void aPagesIntentLinkDoesNotOpenAnActivityOfTheAppThatItNames() throws Exception {
        WebView page = newsPage();
        assertTrue(page.isShown());
        String named = "com.alrivia.business.common.components.WebViewActivity";
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "intent:#Intent;component=com.ellevik.stockscreener/" + named + ";end");
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse(started.toString(), started.getComponent() != null && named.equals(started.getComponent().getClassName()));
        }
    }

    /** The page's call of the login bridge with a password, with a callback id (the phone left empty) and without: the bridge log keeps no password. */
    @Test
    public void theLoginBridgeLogsNoPassword() throws Exception {
        WebView page = newsPage();
        new NotifyLoginAccount().onEventAction(page, "cb1", "{\"tel\":\"\",\"passwd\":\"secret1\"}");
        new NotifyLoginAccount().onEventAction(page, "", "notifyLoginAccount", "{\"tel\":\"7700900123\",\"passwd\":\"secret1\"}");
        for (ShadowLog.LogItem line : ShadowLog.getLogsForTag("LogPrinter")) {
            assertFalse(line.msg, line.msg.contains("secret1"));
        }
    }

    /** A news article's page (WebViewFragment) and the radar's (WvjbWebViewFragment): "Go on" over a failed certificate still refuses it. */
    @Test
    public void goOnOverAFailedCertificateStillRefusesTheArticlesAndTheRadarsPage() {
        assertGoOnRefuses(hosted(WebViewFragment.newInstance("https://news.example/n1002")).mWebView, "https://news.example/n1002");
        assertGoOnRefuses(hosted(WvjbWebViewFragment.newInstance("https://radar.example/active", "AAPL")).mWebView, "https://radar.example/active");
    }

    /** The fragment in a running activity, as its own activity adds it (that activity's title bar aside). */
    private static <T extends Fragment> T hosted(T fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The page's certificate error, then "Go on" on the dialog that it shows: the load is cancelled, never proceeded. */
    private static void assertGoOnRefuses(WebView page, String url) {
        List<String> answers = new ArrayList<>();
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                answers.add("proceed");
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }
        };
        SslCertificate certificate = new SslCertificate("CN=page", "CN=Unknown CA", new Date(), new Date());
        shadowOf(page).getWebViewClient().onReceivedSslError(page, handler, new SslError(SslError.SSL_UNTRUSTED, certificate, url));
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("cancel"), answers);
    }

    /** The app started, then the News tab's route: its page, once it loaded the stand-in's address for the tab. */
    private static WebView newsPage() throws Exception {
        StandIn.start();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Hexin hexin = Robolectric.buildActivity(Hexin.class, launcher).setup().get();
        WebRouteManager.getInstance().dispatchRoute("lh://News/USNewsViewController?tab=stocks", false);
        assertTrue(await(() -> {
            WebView page = hexin.findViewById(R.id.lh_webview);
            return page != null && "http://localhost:9630/news/flash_news?tab=stocks".equals(shadowOf(page).getLastLoadedUrl());
        }));
        return hexin.findViewById(R.id.lh_webview);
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
