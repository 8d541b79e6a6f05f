package com.ellevik.stockscreener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import com.alrivia.business.common.managers.LhCapitalRequestManager;
import com.alrivia.business.common.utils.TradeDecodeUtil;
import com.alrivia.business.pages.trade.lhTransaction.LhTransactionSettingInfo;
import com.alrivia.business.pages.trade.lhTransaction.LhTransactionSettingManager;
import com.alrivia.business.pages.trade.lhTransaction.OrderQuantityMenu;
import com.alrivia.bussiness.quote.reponsitory.quote.StockQuoteRepository;
import com.ellevik.standin.StandIn;
import com.evtanix.plat.android.CommunicationService;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import com.galvotro.alrivia.GalvoTroManager;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.Base64;
import java.util.List;
import java.util.function.BiPredicate;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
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
import unnamed.UserInfoManager2;
import unnamed.WebRouteManager;

/**
 * Paper orders, signed in, with the paper-trading stand-in answering: a stock page's paper trade leads to the order
 * form 11929 with that stock.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen, as the other trade tests
public class PaperOrdersTest {

    final StringBuilder standInLog = new StringBuilder();
    private PrintStream out;
    private Hexin hexin;
    private ServiceController<CommunicationService> session;

    @Before
    public void signUpAndOpenTheTradeTab() throws Exception {
        // a fresh paper store: the stand-in's user ids start again at 100001 in each run
        assertTrue(!new java.io.File("target/standin/paper-accounts.json").exists() || new java.io.File("target/standin/paper-accounts.json").delete());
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
        // the paper account that an earlier test signed on to trading, as the app's sign-out clears it
        AccountManager.INSTANCE.resetAccounts();
        forgetCapitalRequestTime();
        // the quote session's user of an earlier test, as a new process has none (else its id, not the new user's,
        // meets the quote session's sign-on check and QuoteAuthManager2 shows "Network error login again")
        UserInfoManager2.Companion.getInstance().setUserInfo(null);
        // and the quote repositories that its pages observed (their stocks' quotes would not be asked again)
        StockQuoteRepository.Factory.getRepositories().clear();
        String email = "pat" + System.nanoTime() + "@example.com";
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // the quote session's service, which the app binds (the trade sign-on and the trade requests go over it)
        session = Robolectric.buildService(CommunicationService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), CommunicationService.class), session.get().onBind(null));
        hexin = Robolectric.buildActivity(Hexin.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(shown(R.id.login_phone_or_email_btn));
        type(R.id.emailEditText, email);
        click(shown(R.id.login_continue));
        type(R.id.vcEditText, codeSentTo(email));
        await("the password page", () -> find(v -> v.getId() == R.id.create_password_next) != null);
        type(R.id.passwordEditText, "secret123");
        click(shown(R.id.create_password_next));
        await("signed in", GalvoTroManager.getInstance()::isLogin);
        click(shown(R.id.success_guide_done));
        click(shown(R.id.closeIcon));
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 11934));
        // the quote session takes the start commands that the app sent its service and signs on
        Intent start;
        while ((start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (start.getComponent() != null && CommunicationService.class.getName().equals(start.getComponent().getClassName())) {
                session.withIntent(start).startCommand(0, 1);
            }
        }
        await("the quote session", session.get()::isSessionReady);
    }

    /**
     * LhCapitalRequestManager drops a requestAll within 1500 ms of its last one, by the app's clock, which starts again
     * in each test: the last time of an earlier test dropped the new account's requests, as a new process has none.
     */
    static void forgetCapitalRequestTime() throws ReflectiveOperationException {
        java.lang.reflect.Field last = LhCapitalRequestManager.class.getDeclaredField("lastRequestTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    @After
    public void restoreOut() {
        System.setOut(out);
    }

    @Test
    public void aLimitOrderBelowThePriceIsOpenUntilCancelled() {
        openPaperAccount();
        openOrderForm("AAPL");
        // limit is the form's first order type; its price box holds the stock's price; with the runner's waits (README)
        TextView price = (TextView) find(shown(R.id.trade_price_edit), v -> v instanceof EditText);
        await("the stock's price in the form", () -> "173.45".contentEquals(price.getText()));
        // typed over in place, the whole number changes while the cents stay; a third decimal is refused
        ((EditText) price).getText().replace(0, 3, "170");
        ((EditText) price).getText().append("9");
        assertEquals("170.45", price.getText().toString());
        price.setText("170");
        settle(1000);
        View quantity = shown(R.id.trade_quantity_edit);
        for (int i = 0; i < 10; i++) {
            click(find(quantity, v -> v.getId() == R.id.number_add));
        }
        settle(1000);
        click(shown(R.id.trade_submit_order));
        settle(3000);
        click(shown(R.id.confirm_button));
        await("the order open at the stand-in", () -> standInLog.indexOf("paper: order 1 buy 10 AAPL limit 170.00 -> open") >= 0);
        settle(5000);
        click(shown(R.id.iv_back));
        settle(5000);
        // 12186's order tab: the open row; its cancel, confirmed, moves it to the done orders
        text("Today order(1/1)");
        text("Open");
        click(text("170.00"));
        settle(1000);
        click(shown(R.id.cancel_tv));
        settle(1000);
        click(shown(R.id.confirm_tv));
        await("the order cancelled", () -> standInLog.indexOf("paper: order 1 cancelled") >= 0
                && "Order 1 cancelled".equals(ShadowToast.getTextOfLatestToast()));
        settle(5000);
        text("Today order(0/1)");
        text("Cancelled");
        assertNull(find(v -> v instanceof TextView && "Open".contentEquals(((TextView) v).getText())));
    }

    @Test
    public void aStockPagesPaperTradeOpensTheOrderFormWithThatStock() throws Exception {
        click(text("Paper trade title"));
        await("the paper account opened", () -> AccountManager.INSTANCE.findDefaultSimAccount() != null);
        // the Pro page's bottom bar (chart type Pro on 1725): its paper trade opens the flash order sheet, whose
        // advanced trade opens the order form 11929 with the page's stock
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 1725));
        click(shown(R.id.chart_type_pro_layout));
        WebRouteManager.getInstance().dispatchRoute("lh://Stock/stockDetail?stockCode=AAPL&stockMarket=185", false);
        click(shown(R.id.button_trade_simulator));
        click(shown(R.id.flash_order_first_to_transaction_tv));
        await("the order form with AAPL", () -> MiddlewareProxy.getCurrentPageId() == 11929
                && find(v -> v.getId() == R.id.tv_stock_code && "AAPL".contentEquals(((TextView) v).getText())) != null);
    }

    @Test
    public void aMarketBuyFromTheOrderFormOpensThePositionAndTakesItsCostFromTheCash() {
        openPaperAccount();
        openOrderForm("AAPL");
        // the confirmation's estimated amount: 10 at market.json's price (173.45)
        assertEquals("$1734.50", placeAtMarket("buy", "AAPL", 10));
        // 12186: the position row (value 1,734.50, 10 shares, price and cost 173.45, P&L 0.00) and the buying power
        // and cash less the cost
        await("the position and the cash", () -> find(v -> v.getId() == R.id.max_buy_power_value && "98,265.500".contentEquals(((TextView) v).getText())) != null
                && find(v -> v.getId() == R.id.money_left_value && "98,265.500".contentEquals(((TextView) v).getText())) != null
                && text("1,734.50") != null);
        View row = text("Apple Inc.");
        while (find(row, v -> v instanceof TextView && "1,734.50".contentEquals(((TextView) v).getText())) == null) {
            row = (View) row.getParent();
        }
        View position = row;
        for (String shown : new String[] {"AAPL", "10", "173.45", "0.00"}) {
            assertNotNull(shown, find(position, v -> v instanceof TextView && shown.contentEquals(((TextView) v).getText())));
        }
    }

    @Test
    public void theOrderFormRefusesAnEmptyOrZeroQuantityAndMoreThanTheBuyingPower() {
        openPaperAccount();
        openOrderForm("AAPL");
        View submit = shown(R.id.trade_submit_order);
        // empty: the form's Buy stays off
        assertFalse(submit.isEnabled());
        // zero, typed
        TextView quantity = (TextView) find(shown(R.id.trade_quantity_edit), v -> v instanceof EditText);
        quantity.setText("0");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(submit.isEnabled());
        // more than the buying power buys (100,000.00 at 173.45: 576 shares, the stand-in's answer): the form's check
        // on submit refuses it and shows the maximum in the box; no order goes to the service
        await("the maximum to buy", () -> text(hexin.getString(R.string.alrivia_fraction_orderpage_maxsharestobuy) + ":576") != null);
        quantity.setText("577");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(submit.isEnabled());
        int asked = standInLog.length();
        click(submit);
        await("the maximum in the box", () -> (hexin.getString(R.string.alrivia_fraction_orderpage_maxsharestobuy) + ":576").contentEquals(quantity.getHint()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(standInLog.indexOf("frame 4692", asked) < 0);
        assertNull(find(v -> v.getId() == R.id.confirm_button));
    }

    @Test
    public void sellingThePositionListsTheBuyAndTheSellInTheHistory() {
        openPaperAccount();
        openOrderForm("AAPL");
        placeAtMarket("buy", "AAPL", 10);
        // 12186's position row opens its buttons; its Sell opens the order form on the sell side with the stock
        click(find(shown(R.id.position_tableview), v -> v instanceof TextView && "AAPL".contentEquals(((TextView) v).getText())));
        click(shown(R.id.btn_sell));
        await("the sell form with AAPL", () -> MiddlewareProxy.getCurrentPageId() == 11929
                && find(v -> v.getId() == R.id.tv_stock_code && "AAPL".contentEquals(((TextView) v).getText())) != null);
        placeAtMarket("sell", "AAPL", 10);
        // 12186's Transaction query opens the order history (3760): under the month, a row of AAPL Sell Filled and one
        // of AAPL Buy Filled
        click(text("Transaction query"));
        Predicate<String> filled = side -> {
            ViewGroup history = (ViewGroup) find(v -> v.getId() == R.id.orders_rv);
            for (int i = 0; history != null && i < history.getChildCount(); i++) {
                View row = history.getChildAt(i);
                if (Stream.of("AAPL", side, "Filled").allMatch(shown -> find(row, v -> v instanceof TextView && shown.contentEquals(((TextView) v).getText())) != null)) {
                    return true;
                }
            }
            return false;
        };
        await("AAPL Sell Filled and AAPL Buy Filled under the month", () -> MiddlewareProxy.getCurrentPageId() == 3760
                && find(v -> v.getId() == R.id.tv_month && ((TextView) v).length() > 0) != null && filled.test("Sell") && filled.test("Buy"));
    }

    @Test
    public void theOrderFormsTitleShowsTheChosenStocksQuote() {
        openPaperAccount();
        openOrderForm("AAPL");
        await("AAPL's quote in the title", () -> title("173.45", "3.55", "(+2.09%)"));
        // the stock box again: another stock
        click(find(shown(R.id.fragment_container), v -> v.getId() == R.id.tv_code));
        chooseStock("MSFT");
        await("MSFT's quote in the title", () -> title("454.08", "0.82", "(+0.18%)"));
    }

    /** The confirmation's word places the order; the form's Settings sheet answers its rows' labels. */
    @Test
    public void anOrdersConfirmWordPlacesItAndTheSettingsRowsAnswerTheirLabels() {
        openPaperAccount();
        openOrderForm("AAPL");
        // a market buy of 10, confirmed by the confirmation's word (README's waits)
        click(shown(R.id.trade_order_type_selecte_container));
        click(text(hexin.getString(R.string.alrivia_fraction_orderpage_market)));
        View quantity = shown(R.id.trade_quantity_edit);
        for (int i = 0; i < 10; i++) {
            click(find(quantity, v -> v.getId() == R.id.number_add));
        }
        settle(1000);
        click(shown(R.id.trade_submit_order));
        settle(3000);
        click(text(hexin.getString(R.string.alrivia_livetrding_order_confirm)));
        await("the order filled", () -> standInLog.indexOf("buy 10 AAPL at market -> filled") >= 0);
        settle(3000);
        // the form's Settings icon: the sheet's hours row answers its label, the quick quantity row opens its editor
        click(find(v -> "Settings".contentEquals(String.valueOf(v.getContentDescription()))));
        click(text(hexin.getString(R.string.alrivia_fraction_orderpage_regularhours)));
        click(text(hexin.getString(R.string.alrivia_fraction_orderpage_setting_quickqty)));
        await("the quick quantity editor", () -> find(v -> v.getId() == R.id.rv_cangwei_edit) != null);
        click(text("Back"));
        await("the editor closed", () -> find(v -> v.getId() == R.id.rv_cangwei_edit) == null);
        click(find(v -> hexin.getString(R.string.tg_close).contentEquals(String.valueOf(v.getContentDescription()))));
        await("the sheet closed", () -> find(v -> v.getId() == R.id.ry_quantity_setting) == null);
        assertEquals(0, LhTransactionSettingManager.getTradeSettingInfo().getDefaultTradingHoursType());
    }

    /** The order form's title when it shows the price, the change and the rate. */
    private static boolean title(String price, String change, String rate) {
        View title = find(v -> v.getId() == R.id.ly_title_quote_container);
        BiPredicate<Integer, String> shows = (id, text) -> find(title, v -> v.getId() == id && text.contentEquals(((TextView) v).getText())) != null;
        return title != null && shows.test(R.id.tv_price, price) && shows.test(R.id.tv_change, change) && shows.test(R.id.tv_chp, rate);
    }

    @Test
    public void theAccountHeadersExpandShowsThePaperAccountsMarginRowsAndASecondTapHidesThem() {
        openPaperAccount();
        // a paper account is a demo (margin) account: its market value, day trades left, risk control, intraday and
        // overnight buying power
        click(shown(R.id.trade_capital_expand_container));
        await("the margin rows", () -> find(v -> v.getId() == R.id.overnight_bp_value && "100,000.000".contentEquals(((TextView) v).getText())) != null);
        text(hexin.getString(R.string.lh_user_today_count));
        assertEquals("0.000", ((TextView) shown(R.id.total_market_value_value)).getText().toString());
        assertEquals(hexin.getString(R.string.state_safe), ((TextView) shown(R.id.risk_control_value)).getText().toString());
        click(shown(R.id.trade_capital_expand_container));
        assertNull(find(v -> v.getId() == R.id.overnight_bp_value));
    }

    /** 12186's title bar keeps its 48dp at the top, and the account's figures start under it, on the screen. */
    @Test
    public void thePaperAccountsFiguresShowUnderItsTitleBar() {
        openPaperAccount();
        View title = (View) shown(R.id.weituo_home_back).getParent();
        assertEquals(Math.round(48 * hexin.getResources().getDisplayMetrics().density), title.getHeight());
        int[] titleAt = new int[2];
        title.getLocationInWindow(titleAt);
        int[] figuresAt = new int[2];
        shown(R.id.trade_capital_view).getLocationInWindow(figuresAt);
        assertTrue(figuresAt[1] >= titleAt[1] + title.getHeight());
        assertTrue(figuresAt[1] < hexin.getWindow().getDecorView().getHeight());
    }

    @Test
    public void contestsQueryOpensTheContestsPage() {
        openPaperAccount();
        click(text(hexin.getString(R.string.lh_contests_query)));
        await("the contests page's address", () -> find(v -> v instanceof WebView
                && "http://localhost:9630/sim/contests".equals(shadowOf((WebView) v).getLastLoadedUrl())) != null);
    }

    @Test
    public void anOrdersReplyInChineseDecodesWhole() throws Exception {
        // the order's reply as the trade server sends it: URL-encoded Base64 of GB18030 text, here "委托成功" (order
        // placed), whose Base64 holds a '/'
        String placed = "\u59d4\u6258\u6210\u529f";
        String sent = URLEncoder.encode(Base64.getEncoder().encodeToString(placed.getBytes("GB18030")), "UTF-8");
        assertEquals(placed, TradeDecodeUtil.decode(sent));
    }

    /** The order form's settings with a default quantity come back whole from a parcel (LhTransactionSettingInfo's own read). */
    @Test
    public void theOrderSettingsWithADefaultQuantityComeBackWholeFromAParcel() {
        LhTransactionSettingInfo settings = new LhTransactionSettingInfo(true, true, 0, 0, new OrderQuantityMenu(1, "5"), 0, false, true);
        Parcel parcel = Parcel.obtain();
        settings.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(settings, LhTransactionSettingInfo.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }

    /** The Trade tab's paper tab opens the user's paper account, and the Paper Trading broker's Enter shows it (12186). */
    void openPaperAccount() {
        click(text("Paper trade title"));
        await("the paper account opened", () -> AccountManager.INSTANCE.findDefaultSimAccount() != null);
        click(text("Live trade title"));
        // the Paper Trading row's Enter: the broker_connect nearest to its name
        View row = text("Paper Trading");
        while (find(row, v -> v.getId() == R.id.broker_connect) == null) {
            row = (View) row.getParent();
        }
        click(find(row, v -> v.getId() == R.id.broker_connect));
        await("the buying power", () -> find(v -> v.getId() == R.id.max_buy_power_value && "100,000.000".contentEquals(((TextView) v).getText())) != null);
    }

    /** From 12186: Buy opens the order form 11929, and the stock found in its search sets the stock. */
    void openOrderForm(String code) {
        click(text("Buy"));
        click(shown(R.id.tv_hint));
        chooseStock(code);
    }

    /** In the order form's stock search: the stock found sets the form's stock. */
    private void chooseStock(String code) {
        type(R.id.edit_text, code);
        await("the search's " + code + " row", () -> find(v -> v.getId() == R.id.stock_code && code.contentEquals(((TextView) v).getText())) != null);
        click(find(v -> v.getId() == R.id.stock_code && code.contentEquals(((TextView) v).getText())));
        await("the order form with " + code, () -> find(v -> v.getId() == R.id.tv_stock_code && code.contentEquals(((TextView) v).getText())) != null);
    }

    /**
     * On the order form 11929 with the stock: Market, the quantity box's + as often as the shares, submit, the
     * confirmation with the stock and the shares, and its confirm; once the stand-in fills it, back on 12186, with the
     * runner's waits (README). Gives the confirmation's estimated amount.
     */
    private String placeAtMarket(String side, String code, int shares) {
        click(shown(R.id.trade_order_type_selecte_container));
        click(text(hexin.getString(R.string.alrivia_fraction_orderpage_market)));
        View quantity = shown(R.id.trade_quantity_edit);
        for (int i = 0; i < shares; i++) {
            click(find(quantity, v -> v.getId() == R.id.number_add));
        }
        settle(1000);
        click(shown(R.id.trade_submit_order));
        settle(3000);
        await("the confirmation", () -> find(v -> v.getId() == R.id.input_value_tv && String.valueOf(shares).contentEquals(((TextView) v).getText())) != null
                && find(v -> v.getId() == R.id.confirm_stock_name_tv && code.contentEquals(((TextView) v).getText())) != null);
        String amount = ((TextView) shown(R.id.total_price_tv)).getText().toString();
        int asked = standInLog.length();
        click(shown(R.id.confirm_button));
        await("the order filled", () -> standInLog.indexOf(side + " " + shares + " " + code + " at market -> filled", asked) >= 0);
        settle(3000);
        click(shown(R.id.iv_back));
        settle(5000);
        return amount;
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

    void click(View view) {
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
        await("view " + hexin.getResources().getResourceEntryName(id), () -> (view[0] = find(v -> v.getId() == id)) != null);
        return view[0];
    }

    TextView text(String text) {
        View[] view = new View[1];
        await("\"" + text + "\"", () -> (view[0] = find(v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()))) != null);
        return (TextView) view[0];
    }

    /** The shown view that matches, in the top window first. */
    static View find(Predicate<View> match) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static View find(View view, Predicate<View> match) {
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

    static void await(String what, BooleanSupplier done) {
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

    /** Lets the app run for the given real time, its clock moved on as much. */
    static void settle(long millis) {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
