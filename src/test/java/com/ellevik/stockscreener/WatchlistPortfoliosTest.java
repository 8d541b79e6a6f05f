package com.ellevik.stockscreener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import com.alrivia.business.watchlist.repo.data.PortfolioDataHolder;
import com.alrivia.bussiness.quote.reponsitory.quote.StockQuoteRepository;
import com.ellevik.standin.StandIn;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.CommunicationService;
import com.evtanix.plat.android.Hexin;
import com.galvotro.alrivia.GalvoTroManager;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;
import unnamed.GotoFrameAction;
import unnamed.UserInfoManager2;

/**
 * Issues 69 and 70, beside the groups' own WatchlistGroupsTest: a new user's Watchlist tab shows the app's own default
 * rows with the prices that the stand-in computes from market.json (GOOGL among them); a signed-up user's portfolios
 * (the stand-in's PortfolioService over the session's pass-through, data/portfolios.json) follow the default group in
 * the group menu (More, "edit watchlist") and on its edit page, where one is renamed and one deleted after its
 * confirmation.
 */
@RunWith(StartRunner.class)
public class WatchlistPortfoliosTest {

    private final StringBuilder standInLog = new StringBuilder();
    private PrintStream out;
    private Hexin hexin;
    private String email;
    private ServiceController<CommunicationService> session;

    @Before
    public void startAsANewUser() throws Exception {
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
        // the quote session's user, the quote repositories and the portfolios of an earlier test, as a new process has none
        UserInfoManager2.Companion.getInstance().setUserInfo(null);
        StockQuoteRepository.Factory.getRepositories().clear();
        PortfolioDataHolder.INSTANCE.clear();
        email = "ann" + System.nanoTime() + "@example.com";
        // the quote session's service, which the app binds (the portfolio requests go over it)
        session = Robolectric.buildService(CommunicationService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), CommunicationService.class), session.get().onBind(null));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        hexin = Robolectric.buildActivity(Hexin.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A signed-up user signs out at the end (the settings page's log out), as the app then leaves no user's groups. */
    @After
    public void signOutAndRestoreOut() {
        try {
            if (GalvoTroManager.getInstance().isLogin()) {
                MiddlewareProxy.executorAction(new GotoFrameAction(1, 11915));
                click(R.id.log_out_tv);
                await("signed out", () -> !GalvoTroManager.getInstance().isLogin());
            }
        } finally {
            System.setOut(out);
        }
    }

    @Test
    public void aNewUsersWatchlistShowsEachDefaultRowWithItsPrice() {
        // the app's own rows where the user's default group is empty (a visitor's group at the stand-in is shared by all
        // visitors of its run, so a new user's is taken)
        signUp();
        click(((ViewGroup) shown(R.id.tab_widget)).getChildAt(2));
        for (String code : new String[] {"AAPL", "TSLA", "GOOGL", "AMZN"}) {
            String[] price = new String[1];
            await(code + "'s price", () -> (price[0] = ((TextView) rowView(R.id.page_content, code, R.id.tv_price)).getText().toString()).matches("[\\d.,]+"));
            if (code.equals("GOOGL")) {
                assertEquals("196.34", price[0]); // its last one-minute bar's close
            }
        }
    }

    @Test
    public void theGroupMenuAndItsEditPageListThePortfoliosAfterTheDefaultGroup() {
        signUp();
        openGroupMenu();
        String mine = hexin.getString(R.string.alrivia_watchlist_mylist);
        await("the menu's portfolios", () -> begins(texts(R.id.rvGroupsList), mine, "Retirement", "Tech growth"));
        click(R.id.tvWatchlistManager);
        await("the edit page's portfolios", () -> begins(groupNames(), mine, "Retirement", "Tech growth"));
    }

    @Test
    public void aRenamedPortfolioShowsItsNewNameInTheListAndInTheNextRequest() {
        openEditPage();
        click(editRow("Retirement", R.id.view_touchinterceptor_rename));
        type(R.id.et_group_name, "Pension");
        click(R.id.ok_btn);
        await("the new name in the list", () -> groupNames().contains("Pension") && !groupNames().contains("Retirement"));
        String log = log();
        int renamed = log.indexOf("renamed 1201 \"Retirement\" to \"Pension\"");
        assertTrue(renamed >= 0 && log.indexOf("has [Pension, Tech growth]", renamed) > renamed);
    }

    @Test
    public void deleteAsksItsCancelKeepsThePortfolioAndItsOkRemovesIt() {
        openEditPage();
        click(editRow("Tech growth", R.id.iv_remove_icon));
        TextView title = shown(R.id.cancel_btn).getRootView().findViewById(R.id.tv_title);
        assertEquals(String.format(hexin.getString(R.string.strategy_delete_title), "Tech growth"), title.getText().toString());
        click(R.id.cancel_btn);
        await("the confirmation closed", () -> find(R.id.cancel_btn) == null);
        assertTrue(groupNames().contains("Tech growth"));
        click(editRow("Tech growth", R.id.iv_remove_icon));
        click(R.id.ok_btn);
        await("the portfolio gone", () -> !groupNames().contains("Tech growth") && groupNames().contains("Retirement"));
        assertEquals(1, count(log(), "deleted 1202 \"Tech growth\""));
    }

    @Test
    public void theRenameDialogRefusesAnEmptyOrTakenNameAndAnUnchangedOneClosesItSendingNothing() {
        openEditPage();
        click(editRow("Retirement", R.id.view_touchinterceptor_rename));
        type(R.id.et_group_name, "");
        assertFalse(shown(R.id.ok_btn).isClickable());
        type(R.id.et_group_name, "My Stocks");
        assertFalse(shown(R.id.ok_btn).isClickable());
        assertEquals(hexin.getString(R.string.alrivia_watchlist_duplicatename), text(R.id.tv_tip));
        type(R.id.et_group_name, "Retirement");
        click(R.id.ok_btn);
        await("the dialog closed", () -> find(R.id.et_group_name) == null);
        idle(1000);
        assertFalse(log().contains("renamed"));
        assertTrue(groupNames().contains("Retirement"));
    }

    /** The first start's sign-up page: e-mail, the code from the stand-in's log, a password; then the KYC page closed. */
    private void signUp() {
        click(R.id.login_phone_or_email_btn);
        type(R.id.emailEditText, email);
        click(R.id.login_continue);
        type(R.id.vcEditText, codeSentTo(email));
        await("the password page", () -> find(R.id.create_password_next) != null);
        type(R.id.passwordEditText, "secret123");
        click(R.id.create_password_next);
        await("signed in", () -> GalvoTroManager.getInstance().isLogin());
        // the quote session takes the start commands that the app sent its service and signs on
        for (Intent start; (start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (start.getComponent() != null && CommunicationService.class.getName().equals(start.getComponent().getClassName())) {
                session.withIntent(start).startCommand(0, 1);
            }
        }
        await("the quote session", session.get()::isSessionReady);
        click(R.id.success_guide_done);
        click(R.id.closeIcon);
    }

    /**
     * The Watchlist tab (its page asks for the portfolios while it has none: again after another tab where the one
     * asked at the sign-in was lost as the app reset its quote link), its More, then "edit watchlist": the group menu.
     */
    private void openGroupMenu() {
        click(((ViewGroup) shown(R.id.tab_widget)).getChildAt(2));
        for (int tries = 0; tries < 3 && !await(3000, () -> !PortfolioDataHolder.INSTANCE.getPortfolioGroups().isEmpty()); tries++) {
            click(((ViewGroup) shown(R.id.tab_widget)).getChildAt(0));
            click(((ViewGroup) shown(R.id.tab_widget)).getChildAt(2));
        }
        click(R.id.more);
        click(R.id.tv_edit_watchlist);
    }

    private void openEditPage() {
        signUp();
        openGroupMenu();
        click(R.id.tvWatchlistManager);
        await("the portfolios", () -> groupNames().contains("Retirement"));
    }

    private List<String> groupNames() {
        return texts(R.id.module_drag_sort_list);
    }

    private static boolean begins(List<String> texts, String... first) {
        return texts.size() >= first.length && texts.subList(0, first.length).equals(List.of(first));
    }

    private String log() {
        synchronized (standInLog) {
            return standInLog.toString();
        }
    }

    private static int count(String text, String part) {
        int n = 0;
        for (int at = text.indexOf(part); at >= 0; at = text.indexOf(part, at + 1)) {
            n++;
        }
        return n;
    }

    private String codeSentTo(String address) {
        Pattern code = Pattern.compile("verification code for " + Pattern.quote(address) + ": (\\d{6})");
        String[] found = new String[1];
        await("the code in the stand-in's log", () -> {
            Matcher matcher = code.matcher(log());
            while (matcher.find()) {
                found[0] = matcher.group(1);
            }
            return found[0] != null;
        });
        return found[0];
    }

    private void click(int id) {
        click(shown(id));
    }

    private void click(View view) {
        assertTrue(view.performClick());
        idle(500);
    }

    private void type(int id, String text) {
        ((TextView) shown(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) shown(id)).getText().toString();
    }

    private View shown(int id) {
        View[] view = new View[1];
        await("view " + hexin.getResources().getResourceEntryName(id), () -> (view[0] = find(id)) != null);
        return view[0];
    }

    /** The view with this id in the row (an item of the shown list with the id list) that holds the text. */
    private View rowView(int list, String text, int id) {
        View[] view = new View[1];
        await(text + "'s " + hexin.getResources().getResourceEntryName(id), () -> {
            View shown = find(list);
            for (View row = shown == null ? null : findText(shown, text); row != null && row != shown && view[0] == null;
                    row = row.getParent() instanceof View ? (View) row.getParent() : null) {
                view[0] = row.findViewById(id);
            }
            return view[0] != null;
        });
        return view[0];
    }

    /** A row of the edit page's list. */
    private View editRow(String name, int id) {
        return rowView(R.id.module_drag_sort_list, name, id);
    }

    /** The texts of the shown text views under the view with this id. */
    private static List<String> texts(int id) {
        List<String> texts = new ArrayList<>();
        View list = find(id);
        collect(list, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view == null || !view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The shown view with this id in the top window that holds one (a dialog over the page first). */
    private static View find(int id) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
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
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void idle(long ms) {
        for (long i = 0; i < ms; i += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void await(String what, BooleanSupplier done) {
        if (!await(30_000, done)) {
            fail("timed out waiting for " + what + "; last toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static boolean await(long ms, BooleanSupplier done) {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return true;
    }
}
