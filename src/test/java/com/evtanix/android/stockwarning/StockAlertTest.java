/*
 * Drives the app's stock-alert screens end to end under Robolectric. Each test starts with StandIn
 * running, the quote session bound and started, and a new signed-in user. It then opens an alert
 * page through a route, a frame action or a toolbar call, and works its views as a user would. It
 * checks both what the views show and what StandIn's alert store holds, read back through
 * StockWarningApi. The helpers share the hexin field: await polls a supplier while advancing the
 * main looper, and find, shown and first walk only shown view trees, so hidden pages never match.
 */
package com.evtanix.android.stockwarning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alrivia.business.quotechart.gglite.menu.LiteToolbarManager;
import com.ellevik.standin.StandIn;
import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.StartRunner;
import com.evtanix.android.stockwarning.view.StockWarningCheckPage;
import com.evtanix.android.stockwarning.view.StockWarningConfigPage;
import com.evtanix.android.stockwarning.warning.StockWarningDetail;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.CommunicationService;
import com.evtanix.plat.android.Hexin;
import com.galvotro.alrivia.GalvoTroManager;
import com.landevex.entities.EQBasicStockInfo;
import java.time.Duration;
import java.util.function.Supplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import unnamed.ActionListener;
import unnamed.GotoFrameAction;
import unnamed.StockWarningApi;
import unnamed.UserInfoManager;
import unnamed.UserInfoManager2;
import unnamed.WebRouteManager;

/**
 * The stock-alert jobs, signed in, through the alert pages (3911 conditions, 3912 the stock's alerts, 3914 an alert's
 * detail, 3915 all alerts) as the Pro page's bottom bar (the first job) and the lite quote bar's alert item open them,
 * with the stand-in's alert service answering.
 */
@RunWith(StartRunner.class)
public class StockAlertTest {

    /**
     * Shared by every test; count() queries alerts for this same instance, so alerts set on any
     * other stock are not counted.
     */
    private static final EQBasicStockInfo APPLE = new EQBasicStockInfo("Apple Inc.", "AAPL", "185");

    /**
     * Set in signInAndStart; shown(), the decor-view lookups and the back keys all go through this
     * activity's window.
     */
    private Hexin hexin;

    @Before
    public void signInAndStart() throws Exception {
        // Started before the service and activity are built, so anything they request during setup
        // finds it answering.
        StandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        // the quote session's service (the head's quote comes over it), bound and started as Android does for the app
        ServiceController<CommunicationService> session = Robolectric.buildService(CommunicationService.class).create();
        // Robolectric does not bind services by itself; this maps the component to the binder of
        // the service created above, so a bindService from the app reaches this same instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, CommunicationService.class), session.get().onBind(null));
        ActivityController<Hexin> controller = Robolectric.buildActivity(Hexin.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        hexin = controller.get();
        // Runs the work posted during launch, which is where the app's startService calls get
        // recorded.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric only records started services; the loop drains every recorded intent and
        // delivers only CommunicationService's to the same controller, so onStartCommand sees the
        // app's own intent with its extras. All other intents are dropped.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (CommunicationService.class.getName().equals(intent.getComponent().getClassName())) {
                session.withIntent(intent).startCommand(0, 1);
            }
        }
        // The supplier returns the controller only to give await a non-null value once
        // isSessionReady holds.
        await("the quote session", () -> session.get().isSessionReady() ? session : null);
        // signed in as the app's session code leaves it after a sign-in, as a user of its own (the stand-in keeps
        // each user's alerts)
        String user = String.valueOf(20000 + System.nanoTime() % 1000000);
        UserInfoManager info = UserInfoManager2.Companion.getInstance().getOrCreateUserInfo(app);
        // The callbacks are empty because nothing waits on them; the assertion after the idle
        // checks the result instead.
        info.loadUserInfo("uname=ann" + user, new ActionListener() {
            @Override public void onStart() { }
            @Override public void onFinish() { }
            @Override public void onError(String actionMsg, String newUserName) { }
        });
        info.setUserId(user);
        // The same id goes into the JSON's userId and cookie as into setUserId, so every one of
        // these places names the one user.
        GalvoTroManager.getInstance().parseFromJson("{\"userId\":\"" + user + "\",\"nick_name\":\"Ann\",\"cookie\":\"userid=" + user + "\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // Fails setup if the session is still on a temporary user, meaning the sign-in did not
        // take hold.
        assertFalse(MiddlewareProxy.isUserInfoTemp());
    }

    @Test
    public void aPriceAboveAndAChangeAlertShowInTheStocksAndTheWholeList() throws Exception {
        openFromTheProPagesBottomBar();
        StockWarningConfigPage page = await("the condition page", () -> shown(StockWarningConfigPage.class));
        // Rows 0 and 2 are set, but the list below shows the row-2 condition (5 with unit %) first
        // and 200 second. The list's order is therefore not the condition page's order.
        setCondition(page, 0, "200");
        setCondition(page, 2, "5");
        View add = page.findViewById(R.id.tvStockWarningAdd);
        // The add button becomes clickable only once a valid condition is set; the
        // empty-or-invalid test checks the opposite case.
        assertTrue(add.isClickable());
        add.performClick();

        StockWarningCheckPage list = await("the stock's alerts", () -> shown(StockWarningCheckPage.class));
        // Exactly two rows are required, so a stale or extra row fails by timeout rather than by a
        // wrong value.
        RecyclerView rows = await("two rows", () -> rows(list, 2));
        assertEquals("5", text(rows.getChildAt(0), R.id.tvValue));
        assertEquals("%", text(rows.getChildAt(0), R.id.tvUnit));
        assertEquals("200", text(rows.getChildAt(1), R.id.tvValue));
        // Reads StandIn's store, proving both alerts were sent and not just drawn.
        assertEquals(2, count());

        MiddlewareProxy.executorAction(new GotoFrameAction(1, 3915));
        RecyclerView all = await("all alerts", () -> {
            View view = find(hexin.getWindow().getDecorView(), R.id.all_elary_wraning_recyclerview);
            // Two alerts on one stock must give exactly one row in the whole list.
            return view != null && ((RecyclerView) view).getChildCount() == 1 ? (RecyclerView) view : null;
        });
        assertEquals("Apple Inc.", text(all.getChildAt(0), R.id.stock_name_tv));
        assertEquals("AAPL", text(all.getChildAt(0), R.id.stock_code_tv));
    }

    @Test
    public void anAlertChangedInItsDetailAndOneDeleted() {
        // Seeds the alerts through the API and blocks for its answer, so the test starts on the
        // stock's alert list instead of the condition page.
        assertTrue(StockWarningApi.INSTANCE.addStockWarning(APPLE, null, "a,200|c,5").blockingFirst());
        LiteToolbarManager.getInstance().gotoStockPreWaring(APPLE);
        StockWarningCheckPage list = await("the stock's alerts", () -> shown(StockWarningCheckPage.class));
        RecyclerView rows = await("two rows", () -> rows(list, 2));

        // the price alert's detail (the row that shows 200): a new value, saved from the title bar
        rows.getChildAt(row(rows, "200")).performClick();
        StockWarningDetail detail = await("the detail", () -> shown(StockWarningDetail.class));
        ((EditText) detail.findViewById(R.id.edit_value)).setText("210");
        ViewGroup right = (ViewGroup) find(hexin.getWindow().getDecorView(), R.id.title_bar_right_container);
        // the save label keeps the size the page asks for, not the title bar's default
        TextView save = right.getChildAt(0).findViewById(R.id.titlebar_leftview_text);
        // The label's text size in pixels must equal font_28's pixel size, within 0.01.
        assertEquals(hexin.getResources().getDimensionPixelSize(R.dimen.font_28), save.getTextSize(), 0.01f);
        // The container's first child is the save action; the click goes to it rather than to the
        // label inside.
        right.getChildAt(0).performClick();
        await("the new value in the list", () -> {
            RecyclerView shown = rows(list, 2);
            // isShown() also requires that the detail has closed and the list is visible again.
            return shown != null && list.isShown() && row(shown, "210") >= 0 ? shown : null;
        });

        // select, check the change alert (the other row), delete, confirm
        list.findViewById(R.id.tvSelectDel).performClick();
        // Gives the page 300 ms of looper time to enter selection before the rows are fetched
        // again.
        idle();
        rows = rows(list, 2);
        // With two rows at 0 and 1, 1 - row(...) picks the other one: if 210 is at 0, row 1 is
        // checked, and the reverse.
        rows.getChildAt(1 - row(rows, "210")).findViewById(R.id.cbWarningConfig).performClick();
        list.findViewById(R.id.tvDelWarning).performClick();
        idle();
        // find(int) searches the newest window first, so the dialog's OK button is found ahead of
        // any view in the activity.
        await("the confirm dialog", () -> find(R.id.ok_btn)).performClick();
        await("one row left", () -> rows(list, 1));
        // The rows are fetched again after the await, and the single remaining row must be the
        // edited one.
        assertEquals("210", text(rows(list, 1).getChildAt(0), R.id.tvValue));
        assertEquals(1, count());
    }

    @Test
    public void anEmptyOrInvalidValueIsRefusedByThePageAndNothingIsSent() {
        LiteToolbarManager.getInstance().gotoStockPreWaring(APPLE);
        StockWarningConfigPage page = await("the condition page", () -> shown(StockWarningConfigPage.class));
        RecyclerView rows = page.findViewById(R.id.rvStockWarningConfig);
        // "falls to" above today's price, then a condition left empty: each is unchecked and emptied
        setCondition(page, 1, "500");
        setCondition(page, 0, "");
        // Only the two rows touched above are checked; row 2 is left as loaded.
        for (int i = 0; i < 2; i++) {
            assertFalse(((CheckBox) rows.getChildAt(i).findViewById(R.id.cbWarningConfig)).isChecked());
            assertEquals("", text(rows.getChildAt(i), R.id.etItemValue));
        }
        assertFalse(page.findViewById(R.id.tvStockWarningAdd).isClickable());
        // No alert reached the store, so the page refused both conditions before sending anything.
        assertEquals(0, count());
    }

    @Test
    public void theHeadShowsTheStocksQuoteOnTheConditionPageAndOnTheStocksAlertsFromTheWholeList() {
        // the condition page (3911: the stock has no alert yet), its head asked for the stock's snapshot
        LiteToolbarManager.getInstance().gotoStockPreWaring(APPLE);
        StockWarningConfigPage page = await("the condition page", () -> shown(StockWarningConfigPage.class));
        // The quote comes over the session bound in setup; head() returns null until all three
        // values match.
        await("its head's quote", () -> head(page, "173.45", "+3.55", "+2.09%"));
        // the whole list (3915), whose row opens the stock's alerts (3912) with the same head
        assertTrue(StockWarningApi.INSTANCE.addStockWarning(APPLE, null, "a,200").blockingFirst());
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 3915));
        await("all alerts", () -> {
            RecyclerView all = (RecyclerView) find(R.id.all_elary_wraning_recyclerview);
            return all != null && all.getChildCount() == 1 ? all.getChildAt(0) : null;
        }).performClick();
        StockWarningCheckPage list = await("the stock's alerts", () -> shown(StockWarningCheckPage.class));
        await("its head's quote", () -> head(list, "173.45", "+3.55", "+2.09%"));
    }

    @Test
    public void theWholeListEmptyAtFirstShowsAnAlertAddedMeanwhileWhenTheUserComesBack() {
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 3915));
        // The empty view must actually be shown before anything is added.
        await("the empty text", () -> find(R.id.empty_view));
        // an alert set on the stock, whose alerts the user looks at, then back on the whole list
        assertTrue(StockWarningApi.INSTANCE.addStockWarning(APPLE, null, "a,200").blockingFirst());
        LiteToolbarManager.getInstance().gotoStockPreWaring(APPLE);
        await("the stock's alerts", () -> shown(StockWarningCheckPage.class));
        View window = hexin.getWindow().getDecorView();
        // A full down/up pair is dispatched to the decor view, returning from the stock's alerts
        // to the whole list opened first.
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        RecyclerView all = await("the alert's row in the whole list", () -> {
            RecyclerView list = (RecyclerView) find(R.id.all_elary_wraning_recyclerview);
            return list != null && list.getChildCount() == 1 ? list : null;
        });
        assertEquals("AAPL", text(all.getChildAt(0), R.id.stock_code_tv));
        // find returns only shown views, so null means the empty text is hidden or gone.
        assertNull(find(R.id.empty_view));
    }

    /** The page's head when it shows the price, the change and the rate, in its three rows. */
    private static View head(View page, String price, String change, String rate) {
        // The head is returned only when all three rows match, and null otherwise, which lets
        // await use this method as its supplier.
        View head = page.findViewById(R.id.stockWarningHead);
        return price.equals(text(head.findViewById(R.id.stockPrice), R.id.stockInfoValue))
                && change.equals(text(head.findViewById(R.id.stockRiseFall), R.id.stockInfoValue))
                && rate.equals(text(head.findViewById(R.id.stockRiseFallRate), R.id.stockInfoValue)) ? head : null;
    }

    /** As a user reaches a stock's alerts: Pro chosen on the chart settings (1725), the stock's page, its bottom bar's alert. */
    private void openFromTheProPagesBottomBar() throws Exception {
        // Pro is chosen before the route is dispatched, so the stock's page opens as the Pro page.
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 1725));
        await("the chart type Pro", () -> find(R.id.chart_type_pro_layout)).performClick();
        WebRouteManager.getInstance().dispatchRoute("lh://Stock/stockDetail?stockCode=AAPL&stockMarket=185", false);
        await("the Pro page's alert", () -> find(R.id.wvb_curve_bottom_alert)).performClick();
    }

    /** A condition row as a user sets it: a tap on the row, the value typed, a touch beside the keyboard. */
    private void setCondition(StockWarningConfigPage page, int row, String value) {
        RecyclerView rows = page.findViewById(R.id.rvStockWarningConfig);
        rows.getChildAt(row).performClick();
        // Idles between the steps so the tap's effects settle before typing, and the typing's
        // effects settle before the touch.
        idle();
        ((EditText) rows.getChildAt(row).findViewById(R.id.etItemValue)).setText(value);
        idle();
        long now = SystemClock.uptimeMillis();
        // Sends a single ACTION_DOWN at (1,1) with no ACTION_UP; the empty-or-invalid test reads
        // the rows only after this touch.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle();
    }

    /** The position of the row that shows the value, or -1. */
    private static int row(RecyclerView rows, String value) {
        // Only attached children are scanned, so the result is a child index, which is what the
        // getChildAt callers expect.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (value.equals(text(rows.getChildAt(i), R.id.tvValue))) {
                return i;
            }
        }
        return -1;
    }

    /** How many alerts of the stock the stand-in keeps for the user. */
    private static int count() {
        // Blocks on the first emission of the query and returns its count.
        return StockWarningApi.INSTANCE.queryStockWarning(APPLE).blockingFirst().getCount();
    }

    private static RecyclerView rows(View page, int count) {
        RecyclerView rows = page.findViewById(R.id.rvStockWarningCheck);
        // Null unless the child count is exactly count, so that await keeps polling.
        return rows.getChildCount() == count ? rows : null;
    }

    private static String text(View row, int id) {
        // Throws if the id is missing or is not a TextView, which fails the test at that point.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private <T extends View> T shown(Class<T> type) {
        // Searches from the activity's decor view only; it does not look into dialogs or other
        // windows.
        return first(hexin.getWindow().getDecorView(), type);
    }

    private static <T extends View> T first(View view, Class<T> type) {
        // A hidden view hides its whole subtree, so pages kept but not shown never match; the
        // search is depth-first and the first match in preorder wins.
        if (!view.isShown()) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view with this id in any window (a dialog's first). */
    private static View find(int id) {
        // Windows are listed in the order they were added; walking from the end checks the newest,
        // such as a dialog, first.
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
        // Same preorder walk as first(), matched by id instead of by type.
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

    private static void idle() {
        // Advances the main looper's clock by 300 ms, running every task posted or due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static <T> T await(String what, Supplier<T> found) {
        // The 20-second deadline is measured in real time; the looper's clock advances
        // independently of it.
        long end = System.currentTimeMillis() + 20_000;
        T value;
        // Each round advances the looper 100 ms and sleeps 20 ms in real time so that replies
        // arriving on other threads can land. fail throws, which ends the loop, and an interrupt
        // also surfaces as an AssertionError.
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
