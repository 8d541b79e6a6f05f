package com.ellevik.stockscreener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import com.alrivia.business.common.tcpclients.ChicangPzFenshiClient;
import com.alrivia.business.jianqingcang.mingxi.PopShareHelperKt;
import com.alrivia.business.trade.ola.StockIconFragment;
import com.alrivia.lib_http.PrimaryServerInitializer;
import com.alrivia.wtlogin.TradeTokenManager;
import com.ellevik.standin.StandIn;
import com.evtanix.plat.android.CommunicationService;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;
import com.evtanix.plat.android.Hexin;
import com.galvotro.alrivia.GalvoTroManager;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import unnamed.AccountManager;
import unnamed.GotoFrameAction;
import unnamed.TradeAccountCache2;
import unnamed.WebRouteManager;

/**
 * The Trade tab's broker jobs, signed in, with the broker stand-in answering: the broker list, View all and the search,
 * linking through the broker's auth page (whose JS bridge call is made as the page makes it), the linked account's
 * figures and, after its trade sign-on, its positions, the trade PIN set on the broker's PIN page and checked on
 * 14444, unlinking, and the share card that a stock's page shows for a trade of the day in profit.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen: the Trade tab's list makes the rows that it shows (both featured brokers, View all)
public class BrokerTest {

    private final StringBuilder standInLog = new StringBuilder();
    private PrintStream out;
    private Hexin hexin;
    ServiceController<CommunicationService> session;

    @Before
    public void signUpAndOpenTheTradeTab() throws Exception {
        StandIn.start();
        out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (standInLog) {
                    standInLog.append((char) b);
                }
            }
        }, true));
        ShadowMMKV.reset();
        GalvoTroManager.getInstance().clearData();
        // the linked account that an earlier test signed on to trading, as the app's sign-out clears it (else the new
        // quote session signs it on again, and while that sign-on waits for its answer, the card's sign-on is dropped)
        AccountManager.INSTANCE.resetAccounts();
        String email = "bea" + System.nanoTime() + "@example.com";
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // the quote session's service, which the app binds (the trade sign-on and the trade pages' requests go over it)
        session = Robolectric.buildService(CommunicationService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), CommunicationService.class), session.get().onBind(null));
        hexin = Robolectric.buildActivity(Hexin.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(shown(R.id.login_phone_or_email_btn));
        type(R.id.emailEditText, email);
        click(shown(R.id.login_continue));
        type(R.id.vcEditText, codeSentTo(email));
        await("the password page", () -> find(R.id.create_password_next) != null);
        type(R.id.passwordEditText, "secret123");
        click(shown(R.id.create_password_next));
        await("signed in", GalvoTroManager.getInstance()::isLogin);
        click(shown(R.id.success_guide_done));
        click(shown(R.id.closeIcon));
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 11934));
    }

    @After
    public void restoreOut() {
        System.setOut(out);
    }

    @Test
    public void theTradeTabListsTheBrokersAndTheSearchFindsOne() {
        await("the featured brokers", () -> text("Harbor Securities") != null && text("Meridian Brokerage") != null);
        assertNull(text("Cobalt Invest"));
        click(shown(R.id.broker_view_all));
        await("all the brokers", () -> text("Cobalt Invest") != null && text("Atlas Markets") != null);
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 12189));
        type(R.id.broker_search_edit, "cobalt");
        await("the broker found by name", () -> text("Cobalt Invest") != null);
        assertNull(text("Harbor Securities"));
    }

    @Test
    public void aLinkedAccountShowsItsAssetsPositionsAndProfit() throws Exception {
        // the quote session takes the start commands that the app sent its service and signs on
        Intent start;
        while ((start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (start.getComponent() != null && CommunicationService.class.getName().equals(start.getComponent().getClassName())) {
                session.withIntent(start).startCommand(0, 1);
            }
        }
        await("the quote session", session.get()::isSessionReady);
        bindPhoneAndLinkWithPin();
        // Harbor Securities' account: 25000.00 cash, 50 AAPL and 10 MSFT at market.json's prices (173.45 and 454.08;
        // previous closes 169.90 and 453.26): net equity 38213.30, day P&L +185.70
        await("the linked account's figures", () -> matching("\\$38213\\.30*") != null
                && matching("\\+\\$185\\.70*\\(\\+0\\.49%\\)") != null);
        assertNotNull(text("Harbor Securities"));
        // the card, with the PIN set, signs the account on to trading: 12188 shows its positions (AAPL cost 150.00:
        // value 8,672.50, P&L 1,172.50, day P&L 177.50) and its totals
        click(matching("\\*{4}\\d{4}"));
        await("the positions and totals", () -> text("Apple Inc.") != null && text("8,672.50") != null
                && text("1,172.50") != null && text("177.50") != null && text("Microsoft Corporation") != null
                && text("38,213.300") != null && text("185.700") != null);
    }

    @Test
    public void theAccountsAssetAnalysisCardShowsItsMonthAgainstTheIndexAndOpensTheAnalysisPage() throws Exception {
        Intent start;
        while ((start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (start.getComponent() != null && CommunicationService.class.getName().equals(start.getComponent().getClassName())) {
                session.withIntent(start).startCommand(0, 1);
            }
        }
        await("the quote session", session.get()::isSessionReady);
        bindPhoneAndLinkWithPin();
        click(matching("\\*{4}\\d{4}"));
        // the month that the stand-in computed (for December 2026: Harbor's 25000.00 cash, 50 AAPL and 10 MSFT from
        // 38394.70 at November's last close to 38213.30, -181.40; the S&P 500 -5.15%), as the card shows it
        Matcher month = Pattern.compile("asset analysis of \\S+ \\d+-\\d+: (-?[\\d.]+) \\(SPX (-?[\\d.]+)\\)").matcher("");
        await("the stand-in's month", () -> {
            synchronized (standInLog) {
                return month.reset(standInLog).find();
            }
        });
        String profit = "$" + new java.text.DecimalFormat("#,##0.000").format(Double.parseDouble(month.group(1)));
        String index = String.format("(SPY %.2f%%)", Double.parseDouble(month.group(2)) * 100);
        await("the card's month", () -> find(R.id.asset_analysis_money) != null
                && ((TextView) find(R.id.asset_analysis_money)).getText().toString().startsWith(profit + "(")
                && ((TextView) find(R.id.asset_analysis_description)).getText().toString().endsWith(index));
        click(shown(R.id.asset_analysis_action));
        await("the analysis page", () -> webView() != null && shadowOf(webView()).getLastLoadedUrl()
                .startsWith("http://localhost:9630/broker/asset_analysis?brokerUserId="));
    }

    @Test
    public void theDocumentsPageListsTheTradeConfirmationOfADayWithAFilledOrder() throws Exception {
        // Meridian Brokerage's INFY buy at 31.20 fills on market.json's day (2026-12-15), in the page's last 30 days
        link("Meridian Brokerage");
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 11922)); // lh://Setting/documents
        click(shown(R.id.inquire_tv));
        await("the day's trade confirmation", () -> find(R.id.date_tv) != null
                && "2026-12-15".contentEquals(((TextView) find(R.id.date_tv)).getText()));
        // back to the Trade tab: the page stacks outlive the test's activity, and a later test's page would open on it
        hexin.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aStockBoughtTodayInProfitShowsItsShareCardOnItsPageAfterTheClose() throws Exception {
        Intent start;
        while ((start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (start.getComponent() != null && CommunicationService.class.getName().equals(start.getComponent().getClassName())) {
                session.withIntent(start).startCommand(0, 1);
            }
        }
        await("the quote session", session.get()::isSessionReady);
        // the server's clock reads after the New York close (16:00), as it does each evening
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of("America/New_York"));
        if (now.getHour() < 17) {
            ((MutableLiveData<Clock>) PrimaryServerInitializer.getLiveServerClock())
                    .setValue(Clock.offset(Clock.systemDefaultZone(), Duration.between(now, now.withHour(17).withMinute(0))));
        }
        // Meridian Brokerage's account bought 100 INFY today with a limit of 31.20, which the day's 10:48 low filled;
        // INFY now stands at 32.28: 3.46% in profit, over the 3% that the card asks
        bindPhoneAndLinkWithPin("Meridian Brokerage");
        click(matching("\\*{4}\\d{4}"));
        await("the positions", () -> text("Infosys Limited") != null);
        WebRouteManager.getInstance().dispatchRoute("lh://Stock/stockDetail?stockCode=INFY&stockMarket=169", false);
        await("the share card", () -> find(R.id.bt_share) != null);
        assertTrue(((TextView) find(R.id.tv_increase_value)).getText().toString(),
                ((TextView) find(R.id.tv_increase_value)).getText().toString().matches("\\+?3\\.46%"));
        click(find(R.id.bt_share));
        await("the picture share sheet", () -> find(R.id.share_image) != null && find(R.id.share_more) != null);
        // More: the system chooser for the share of the card's picture, through the app's file provider
        click(find(R.id.share_more));
        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (shared != null && !Intent.ACTION_CHOOSER.equals(shared.getAction())) {
            shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(shared);
        shared = shared.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(Intent.ACTION_SEND.equals(shared.getAction()));
        assertTrue(shared.getType(), "image/*".equals(shared.getType()) && shared.getClipData().getItemAt(0).getUri() != null);
    }

    @Test
    public void theTradePinIsSetAndAWrongOneIsRefused() throws Exception {
        bindPhoneAndLinkWithPin();
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 14444));
        // the page focuses its field 300 ms after it shows, which hides a shown error: a user types after that
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        type(R.id.vcEditText, "111111");
        await("the page's error", () -> text(hexin.getString(R.string.password_not_match)) != null);
        type(R.id.vcEditText, "246810");
        await("the fingerprint page (14445) with the auth code", () -> find(R.id.fingerprint) != null);
    }

    @Test
    public void aPinEnteredAgainForOneOfTwoLinkedBrokersSignsOnToThatBrokersAccount() throws Exception {
        Intent start;
        while ((start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (start.getComponent() != null && CommunicationService.class.getName().equals(start.getComponent().getClassName())) {
                session.withIntent(start).startCommand(0, 1);
            }
        }
        await("the quote session", session.get()::isSessionReady);
        // Harbor Securities linked, with the PIN set, then Meridian Brokerage (Add account): a PIN's token request
        // (auth_trade_get_token) answers the tokens of both, Harbor's first
        bindPhoneAndLinkWithPin();
        click(shown(R.id.addAccountLL));
        link("Meridian Brokerage");
        String harbor = matching("\\*{4}\\d{4}").getText().toString(); // the first card: Harbor's number
        click(matching("\\*{4}\\d{4}"));
        await("Harbor's positions", () -> text("Apple Inc.") != null);
        // Harbor's trade token and its trade session gone (as when they expire): Buy on its AAPL asks for the PIN, and
        // the token that the PIN stores for Harbor signs it on anew: the order page (11929) is Harbor's account, not
        // Meridian's (its margin account, NVDA and INFY)
        TradeTokenManager.clearBrokerAuthToken(AccountManager.INSTANCE.getRealAccount());
        TradeAccountCache2.removeAccountCache(AccountManager.INSTANCE.getRealAccount());
        click(text("Apple Inc."));
        click(shown(R.id.btn_buy));
        type(R.id.vcEditText, "246810");
        await("the order page (11929) of Harbor's account " + harbor,
                () -> MiddlewareProxy.getCurrentPageId() == 11929 && text(harbor) != null);
    }

    /** The odd-lot pages' stock icon, looked up in a host that holds none at the id, is null. */
    @Test
    public void theOddLotIconLookupGivesNullForAHostWithoutTheIcon() {
        Fragment host = new Fragment();
        hexin.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
        assertNull(StockIconFragment.Companion.findInOrNull(host, R.id.fragment_icon));
    }

    @Test
    public void unlinkingReturnsTheTabToTheBrokerList() throws Exception {
        link();
        click(shown(R.id.manageAccountLL));
        click(shown(R.id.delete_img));
        click(shown(R.id.second_action_tv));
        await("the account unlinked", () -> find(R.id.broker_num_tv) == null);
        click(shown(R.id.back_rl));
        await("the broker list again", () -> text("Meridian Brokerage") != null);
    }

    /** The positions' intraday profit curve: after the request for other positions failed, asking for them again is not taken for a repeat. */
    @Test
    public void aFailedIntradayRequestForOtherPositionsIsNotTakenForARepeatOfTheLastLoaded() {
        // AAPL's intraday data loaded a moment ago; the answer to the request for MSFT is not real-time data
        ChicangPzFenshiClient.LAST_REQUEST_CODES = "AAPL";
        ChicangPzFenshiClient.LAST_REQUST_TIME = System.currentTimeMillis();
        ChicangPzFenshiClient client = new ChicangPzFenshiClient();
        client.requestData("MSFT", "185");
        StuffCurveStruct answer = new StuffCurveStruct();
        answer.setStatus(-3);
        client.receive(answer);
        String lastLoaded = ChicangPzFenshiClient.LAST_REQUEST_CODES;
        ChicangPzFenshiClient.LAST_REQUEST_CODES = "";
        ChicangPzFenshiClient.LAST_REQUST_TIME = 0;
        assertEquals("AAPL", lastLoaded);
    }

    /** The positions' share dialog preselects the choice that its hide-amount flag names, and sharing unchanged reports that choice. */
    @Test
    public void thePositionsShareDialogPreselectsTheHideAmountChoiceItIsGivenAndSharesIt() {
        for (boolean hide : new boolean[] {true, false}) {
            Boolean[] shared = new Boolean[1];
            PopShareHelperKt.showSelectShareModelDialog(hexin, hide, hidden -> shared[0] = hidden);
            click(shown(R.id.bt_share));
            assertEquals(hide, shared[0]);
        }
        // the other choice taken before sharing
        Boolean[] shared = new Boolean[1];
        PopShareHelperKt.showSelectShareModelDialog(hexin, true, hidden -> shared[0] = hidden);
        shown(R.id.rb_normal).performClick();
        click(shown(R.id.bt_share));
        assertEquals(false, shared[0]);
    }

    /**
     * A phone bound to the account (else a card tap opens 11918 to bind one), the link, then the card's tap: no PIN
     * set yet, so the app asks to set one and opens the broker's PIN page, whose form sets it.
     */
    void bindPhoneAndLinkWithPin() throws Exception {
        bindPhoneAndLinkWithPin("Harbor Securities");
    }

    private void bindPhoneAndLinkWithPin(String broker) throws Exception {
        String phone = "77009" + String.format("%05d", System.nanoTime() % 100000);
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 11918));
        click(shown(R.id.mobile_ly));
        click(shown(R.id.countryLL));
        await("the country list", () -> text("+44") != null);
        click(text("+44"));
        type(R.id.phoneEditText, phone);
        click(shown(R.id.login_continue));
        type(R.id.vcEditText, codeSentTo("+44 " + phone));
        await("the bound phone", () -> phone.equals(GalvoTroManager.getInstance().getUserModel().getPhone()));
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 11934));
        link(broker);
        click(matching("\\*{4}\\d{4}"));
        click(shown(R.id.ok_btn));
        page("createPinCodeSuccess", "pinCode=246810");
        await("the PIN set", TradeAccountCache2::isPinCodeEnabled);
    }

    /** Harbor Securities' connect, then the broker's auth page's call of the setBrokerToken bridge. */
    private void link() throws Exception {
        link("Harbor Securities");
    }

    /** The broker's connect (the one in its row), then the broker's auth page's call of the setBrokerToken bridge. */
    private void link(String broker) throws Exception {
        await("the broker list", () -> text(broker) != null);
        View row = text(broker);
        while (find(row, v -> v.getId() == R.id.broker_connect) == null) {
            row = (View) row.getParent();
        }
        click(find(row, v -> v.getId() == R.id.broker_connect));
        page("setBrokerToken", null);
        await("the linked account's card", () -> matching("\\*{4}\\d{4}") != null);
    }

    /**
     * The broker's web page (Robolectric runs none): its address requested as the signed-in user (its form posted when
     * given), the answer handed to the JS bridge through the web view's "android" interface, as the page's script does.
     */
    private void page(String bridge, String form) throws Exception {
        WebView[] web = new WebView[1];
        await("the broker's page", () -> (web[0] = webView()) != null);
        String address = shadowOf(web[0]).getLastLoadedUrl();
        HttpURLConnection page = (HttpURLConnection) new URL(address).openConnection();
        page.setRequestProperty("userId", GalvoTroManager.getInstance().getUserId());
        if (form != null) {
            page.setDoOutput(true);
            page.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            page.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        String answer;
        try (InputStream in = page.getInputStream()) {
            answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Object android = shadowOf(web[0]).getJavascriptInterface("android");
        java.lang.reflect.Method onActionEvent = android.getClass().getMethod("onActionEvent", String.class);
        onActionEvent.setAccessible(true);
        onActionEvent.invoke(android, new JSONArray()
                .put(new JSONObject().put("handlerName", bridge).put("callbackId", "").put("data", answer)).toString());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String codeSentTo(String address) {
        Pattern code = Pattern.compile("verification code for " + Pattern.quote(address) + ": (\\d{6})");
        String[] found = new String[1];
        await("the code in the stand-in's log", () -> {
            synchronized (standInLog) {
                Matcher matcher = code.matcher(standInLog);
                while (matcher.find()) {
                    found[0] = matcher.group(1);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private void click(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((TextView) shown(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View shown(int id) {
        View[] view = new View[1];
        await("view " + hexin.getResources().getResourceEntryName(id), () -> (view[0] = find(id)) != null);
        return view[0];
    }

    /** The shown view with this id, in the top window first. */
    private static View find(int id) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), v -> v.getId() == id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown text view with this text. */
    private static TextView text(String text) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
            if (found != null) {
                return (TextView) found;
            }
        }
        return null;
    }

    /** The shown text view whose text matches the pattern. */
    static TextView matching(String pattern) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), v -> v instanceof TextView && ((TextView) v).getText().toString().matches(pattern));
            if (found != null) {
                return (TextView) found;
            }
        }
        return null;
    }

    private static WebView webView() {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), v -> v instanceof WebView);
            if (found != null) {
                return (WebView) found;
            }
        }
        return null;
    }

    private static View find(View view, java.util.function.Predicate<View> match) {
        if (!view.isShown()) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 40_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                StringBuilder shown = new StringBuilder();
                for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                    find(window, v -> {
                        if (v instanceof TextView && ((TextView) v).length() > 0) {
                            shown.append(" \"").append(((TextView) v).getText()).append('"');
                        }
                        return false;
                    });
                }
                fail("timed out waiting for " + what + "; last toast: " + ShadowToast.getTextOfLatestToast() + "; shown:" + shown);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
