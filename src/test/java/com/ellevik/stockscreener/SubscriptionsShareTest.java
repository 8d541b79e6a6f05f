package com.ellevik.stockscreener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alrivia.business.common.http.URLsKt;
import com.alrivia.business.share.repo.Repository;
import com.alrivia.business.subscription.SubscriptionAdView;
import com.alrivia.business.subscription.model.SubscribeStatus;
import com.alrivia.business.subscription.model.SubscriptionGoodsStatus;
import com.alrivia.business.subscription.model.SubscriptionInfo;
import com.alrivia.business.subscription.repo.SubscriptionRepo;
import com.alrivia.business.subscription.repo.SubscriptionStatusResponse;
import com.alrivia.business.voiceassistant.VoiceAssistantDialogFragment;
import com.ellevik.standin.StandIn;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import com.galvotro.alrivia.GalvoTroManager;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import unnamed.ActionListener;
import unnamed.GotoFrameAction;
import unnamed.PermissionChecker;
import unnamed.ResultCallback5;
import unnamed.UserInfoManager;
import unnamed.UserInfoManager2;
import unnamed.WebRouteManager;

/**
 * Subscriptions and sharing, signed in, with the stand-in's subscription and share services answering (stubs/standin,
 * SubscriptionService and ShareService): the subscription centre's goods and prices,
 * a purchase that makes an order which Google Play billing (not connected here) leaves unpaid, the share's short link,
 * the rewards page's system share and its failure, an AiMe prompt that opens the assistant and the assistant's file
 * picker, and the premium page's failure view with its retry.
 */
@RunWith(StartRunner.class)
public class SubscriptionsShareTest {

    @Before
    public void signInAndStart() throws Exception {
        StandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(Hexin.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        // signed in as the app's session code leaves it after a sign-in, as a user of its own (the stand-in keeps
        // each user's orders)
        String user = String.valueOf(30000 + System.nanoTime() % 1000000);
        UserInfoManager info = UserInfoManager2.Companion.getInstance().getOrCreateUserInfo(app);
        info.loadUserInfo("uname=ann" + user, new ActionListener() {
            @Override public void onStart() { }
            @Override public void onFinish() { }
            @Override public void onError(String actionMsg, String newUserName) { }
        });
        info.setUserId(user);
        GalvoTroManager.getInstance().parseFromJson("{\"userId\":\"" + user + "\",\"nick_name\":\"Ann\",\"cookie\":\"userid=" + user + "\"}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // the first start's sign-up page and the KYC page after it, closed as the user closes them
        for (int id : new int[] {R.id.login_close, R.id.closeIcon}) {
            View close = find(id);
            if (close != null) {
                close.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            }
        }
    }

    @Test
    public void aBoughtGoodsMakesAnUnpaidOrderAndStaysLocked() throws Exception {
        WebRouteManager.getInstance().dispatchRoute("lh://Setting/subscriptions", false);
        TextView price = await("Market Radar's price", () -> inRow("Market Radar", R.id.tv_price_now));
        assertEquals("$9.99", price.getText().toString());

        price.performClick();
        WebView page = await("the purchase page", () -> (WebView) find(R.id.lh_webview));
        assertEquals("http://localhost:9630/subscription/purchase?sid=radar", shadowOf(page).getLastLoadedUrl());
        payAsThePageDoes(page);
        // the order is made; billing never connects here, so the bridge answers the page that the purchase failed
        String answer = await("the bridge's answer", () -> {
            String script = shadowOf(page).getLastEvaluatedJavascript();
            return script != null && script.contains("errorCode") ? script : null;
        });
        assertTrue(answer, answer.matches(".*errorCode\\W+171.*"));

        WebRouteManager.getInstance().dispatchRoute("lh://Setting/subscriptions", false);
        // the unpaid order's banner, counting down its payment time; the goods stay locked
        TextView label = await("the unpaid order's banner", () -> (TextView) find(R.id.wait_pay_label));
        // (its time left: the order's 30 minutes, counted on the app's clock, which may stand a second or two behind the stand-in's)
        assertTrue(label.getText().toString(), label.getText().toString().matches(".*00:(2\\d|30):\\d\\d.*"));
        SubscriptionStatusResponse status = SubscriptionRepo.getGoodsSubscriptionStatus().blockingFirst();
        assertEquals(11, status.getVipMember().getVipType());
        for (SubscriptionGoodsStatus goods : status.getGoods()) {
            assertEquals(goods.getSid(), SubscribeStatus.UnSubscribe, goods.getStatus());
        }
    }

    @Test
    public void theShareShortLinkMadeThroughTheAppsRepositoryLeadsBackToThePageShared() throws Exception {
        String invite = "http://localhost:9630/reward/invite?code=ann";
        String[] link = {null};
        Repository.of(RuntimeEnvironment.getApplication()).createShortLinkAsync(builder -> {
            builder.setUrl(invite);
            return Unit.INSTANCE;
        }).observeForever(new ResultCallback5<String>() {
            @Override public void onResult(String result) { link[0] = result; }
            @Override public void onException(Exception exception) { link[0] = exception.toString(); }
        });
        String shortLink = await("the short link", () -> link[0]);
        assertTrue(shortLink, shortLink.startsWith("http://localhost:9630/s/"));
        HttpURLConnection connection = (HttpURLConnection) new URL(shortLink).openConnection();
        connection.setInstanceFollowRedirects(false);
        assertEquals(302, connection.getResponseCode());
        assertEquals(invite, connection.getHeaderField("Location"));
    }

    @Test
    public void aSharedAddressQueryKeepsAValueWithAnEqualsSignAndAKeyWithoutOne() {
        Map<String, String> query = URLsKt.asMap("code=YW5u==&from=app&debug");
        assertEquals("YW5u==", query.get("code"));
        assertEquals("app", query.get("from"));
        assertEquals("", query.get("debug"));
    }

    @Test
    public void theRewardsSharesMoreStartsTheSystemShareWithThePageShared() throws Exception {
        String invite = openRewardsShareSheet();
        // the sheet's row of targets scrolls sideways: "Share more", after the channels, comes into view
        RecyclerView targets = (RecyclerView) find(find(R.id.fragment_primary_menu), R.id.recycler_view);
        targets.scrollBy(targets.getWidth(), 0);
        ((View) await("the sheet's more", () -> withText(RuntimeEnvironment.getApplication().getString(R.string.alrivia_Share_more))).getParent()).performClick();
        Intent shared = await("the system share", () -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started == null || Intent.ACTION_SEND.equals(started.getAction()) ? started : null; // after the contacts permission's request
        });
        assertEquals("text/plain", shared.getType());
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.trim().startsWith(invite + "&") && text.contains("share_source=more"));
    }

    @Test
    public void aShareWhosePlatformGivesNoAnswerEndsWithTheShareFailedToast() throws Exception {
        openRewardsShareSheet();
        ((View) await("the sheet's Facebook", () -> withText(RuntimeEnvironment.getApplication().getString(R.string.alrivia_Share_facebook))).getParent()).performClick();
        // no social platform answers here (none is set up): the share fails, as the code shows it, and the sheet closes
        await("the sheet's close", () -> find(R.id.fragment_primary_menu) == null ? Boolean.TRUE : null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.alrivia_Share_sharefailed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAiMePromptOnTheScreenerOpensTheAssistantWithItsQuestion() throws Exception {
        ((ViewGroup) await("the tabs", () -> find(R.id.tab_widget))).getChildAt(1).performClick();
        // the stand-in's prompts for the Screener's slot; a tap opens the assistant dialog at the URL table's address
        View prompt = await("the Screener's prompt", () -> withText("Find stocks near their 52-week high"));
        while (!prompt.isClickable()) {
            prompt = (View) prompt.getParent();
        }
        prompt.performClick();
        String url = await("the assistant's page", () -> {
            WebView page = webView(windows().get(0));
            return page == null ? null : shadowOf(page).getLastLoadedUrl();
        });
        assertTrue(url, url.startsWith("http://localhost:9630/aime/assistant") && url.contains("52-week"));
    }

    /** The premium page (11959) whose goods fail to load shows its retry; the retry, answered, shows the goods. */
    @Test
    public void aPremiumPageThatFailsToLoadShowsItsRetryAndTheRetryShowsTheGoods() throws Exception {
        StandIn standIn = StandIn.start();
        String categories = "/subscription/goods_subscription_category";
        StandIn.Handler goods = standIn.route(categories, request -> {
            request.status = 500;
            return "{}";
        });
        View retry;
        try {
            MiddlewareProxy.executorAction(new GotoFrameAction(1, 11959));
            retry = await("the failure's retry", () -> find(R.id.refresh_btn));
        } finally {
            standIn.route(categories, goods);
        }
        retry.performClick();
        RecyclerView list = await("the goods", () -> (RecyclerView) find(R.id.subscription_goods_list));
        assertTrue(list.getAdapter().getItemCount() > 0);
        assertNull(find(R.id.refresh_btn));
        // back to the tabs: the page stacks outlive the test's activity, and a later test's page would open on it
        find(R.id.subscription_title_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The subscription centre's info, as its page loads it, is serialized with its rows (a bundle's arguments are). */
    @Test
    public void theSubscriptionCentresInfoIsSerializedWithItsRows() throws Exception {
        SubscriptionInfo[] loaded = {null};
        SubscriptionRepo.loadSubscriptionData().subscribe(info -> loaded[0] = info);
        SubscriptionInfo info = await("the subscription centre's goods", () -> loaded[0]);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(info);
        }
        SubscriptionInfo read = (SubscriptionInfo) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertTrue(info.getSubscriptionInfo().size() > 0);
        assertEquals(info.getSubscriptionInfo().size(), read.getSubscriptionInfo().size());
    }

    /** A file input without an accept attribute in the assistant's page opens the picker of any file. */
    @Test
    public void theAssistantOpensThePickerOfAnyFileForAFileInputWithoutAnAcceptType() throws Exception {
        // the assistant opened with a question, as the search's popular asks open it
        VoiceAssistantDialogFragment.fromEveryWhere().setQuery("Find stocks near their 52-week high", false).show();
        WebView page = await("the assistant's page", () -> {
            WebView shown = webView(windows().get(0));
            return shown != null && String.valueOf(shadowOf(shown).getLastLoadedUrl()).contains("/aime/assistant") ? shown : null;
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionChecker.getStoragePermissions());
        // what the web view asks for an <input type="file"> without accept: one empty type
        page.getWebChromeClient().onShowFileChooser(page, uris -> { }, new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[] {""}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        });
        Intent picker = await("the file picker", () -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started == null || Intent.ACTION_GET_CONTENT.equals(started.getAction()) ? started : null;
        });
        assertEquals("*/*", picker.getType());
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The rewards share page's sheet, opened from its share button; returns the url shared. */
    private static String openRewardsShareSheet() throws Exception {
        String invite = "http://localhost:9630/reward/invite?code=ann";
        WebRouteManager.getInstance().dispatchRoute("lh://Setting/rewardShare?url=" + URLEncoder.encode(invite, "UTF-8"), false);
        await("the share button", () -> find(R.id.btn_share)).performClick();
        await("the share sheet's targets", () -> withText(RuntimeEnvironment.getApplication().getString(R.string.alrivia_Share_facebook)));
        return invite;
    }

    private static View withText(String text) {
        for (View window : windows()) {
            View found = withText(window, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View withText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The purchase page's script: it hands its goods (the page's answer) to the app's pay bridge. */
    private static void payAsThePageDoes(WebView page) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
        connection.setRequestProperty("userId", GalvoTroManager.getInstance().getUserId());
        String goods;
        try (InputStream in = connection.getInputStream()) {
            goods = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JSONObject message = new JSONObject().put("handlerName", "payInApp").put("callbackId", "").put("data", goods);
        Object android = shadowOf(page).getJavascriptInterface("android");
        Method onActionEvent = android.getClass().getMethod("onActionEvent", String.class);
        onActionEvent.setAccessible(true);
        onActionEvent.invoke(android, new JSONArray().put(message).toString());
    }

    /** The shown view of the given id in the subscription list's row that shows the text. */
    private static TextView inRow(String text, int id) {
        for (View window : windows()) {
            View found = inRow(window, text, id);
            if (found != null) {
                return (TextView) found;
            }
        }
        return null;
    }

    private static View inRow(View view, String text, int id) {
        if (!view.isShown() || !(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        // a category's row (the offers' card row holds the same goods under another price)
        if (group.getParent() instanceof View && ((View) group.getParent()).getId() == R.id.ryl_goods
                && !(group instanceof SubscriptionAdView) && holds(group, text)) {
            return find(group, id);
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = inRow(group.getChildAt(i), text, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static List<View> windows() {
        List<View> windows = new java.util.ArrayList<>(android.view.WindowManagerGlobal.getInstance().getWindowViews());
        java.util.Collections.reverse(windows);
        return windows;
    }

    private static View find(int id) {
        for (View window : windows()) {
            View found = find(window, id);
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
