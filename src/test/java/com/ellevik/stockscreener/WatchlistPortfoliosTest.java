package com.ellevik.stockscreener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.alrivia.business.setting.night.NightModeRepository;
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
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import unnamed.GotoFrameAction;
import unnamed.UserInfoManager2;

/**
 * Beside the groups' own WatchlistGroupsTest: a new user's Watchlist tab shows the app's own default
 * rows with the prices that the stand-in computes from market.json (GOOGL among them); a signed-up user's portfolios
 * (the stand-in's PortfolioService over the session's pass-through, data/portfolios.json) follow the default group in
 * the group menu (More, "edit watchlist") and on its edit page, where one is renamed and one deleted after its
 * confirmation; on the tab each portfolio is a module with its name and count that, expanded, lists its
 * securities, and the tab's list comes to the foreground with the tab.
 */
@RunWith(StartRunner.class)
// a new user's default rows first: only the app run's first list of the tab opens the default group
// (WatchListGroupContainerFragment's isFirstTimeIn), and the tests share one run
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the buttons' words measured as drawn
    public void aRenamedPortfolioShowsItsNewNameInTheListInTheNextRequestAndOnTheTab() {
        openEditPage();
        click(editRow("Retirement", R.id.view_touchinterceptor_rename));
        // Cancel and OK each show their own word whole
        TextView cancel = (TextView) shown(R.id.cancel_btn), ok = (TextView) shown(R.id.ok_btn);
        assertFalse(cancel.getText().toString().equalsIgnoreCase(ok.getText().toString()));
        assertTrue(showsWhole(cancel) && showsWhole(ok));
        type(R.id.et_group_name, "Pension");
        click(R.id.ok_btn);
        await("the new name in the list", () -> groupNames().contains("Pension") && !groupNames().contains("Retirement"));
        String log = log();
        int renamed = log.indexOf("renamed 1201 \"Retirement\" to \"Pension\"");
        assertTrue(renamed >= 0 && log.indexOf("has [Pension, Tech growth]", renamed) > renamed);
        // the edit page done and the menu's default group picked: back on the tab, the portfolio's module under its new name
        click(R.id.tv_done);
        click((View) rowView(R.id.rvGroupsList, hexin.getString(R.string.alrivia_watchlist_mylist), R.id.tvGroupName).getParent());
        module("Pension");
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

    @Test
    public void eachPortfolioIsAModuleOfTheTabWithItsNameAndCountAndExpandedListsItsSecuritiesWithTheirPrices() {
        signUp();
        openTab();
        View retirement = module("Retirement");
        String holdings = " " + hexin.getString(R.string.alrivia_watchlist_Holdings);
        assertEquals("3" + holdings, ((TextView) retirement.findViewById(R.id.mywatchlist_module_content_count)).getText().toString());
        click(retirement.findViewById(R.id.mywatchlist_module_expand));
        // portfolios.json's codes, SPY at its price in market.json
        await("Retirement's securities", () -> texts(module("Retirement")).containsAll(List.of("SPY", "JEPI", "MSFT", "594.90")));
        assertEquals("4" + holdings, ((TextView) module("Tech growth").findViewById(R.id.mywatchlist_module_content_count)).getText().toString());
    }

    @Test
    public void theTabsListComesToTheForegroundWithTheTabAndAnAppearanceChosenAwayRecoloursIt() {
        for (int id : new int[] {R.id.login_close, R.id.closeIcon}) { // the first start's sign-up and KYC pages, closed
            click(id);
        }
        View tabs = shown(R.id.tab_widget);
        click(((ViewGroup) tabs).getChildAt(2));
        Fragment list = FragmentManager.findFragment(((ViewGroup) shown(R.id.mywatchlist_fragment)).getChildAt(0));
        await("the list resumed", list::isResumed);
        click(((ViewGroup) tabs).getChildAt(0));
        assertFalse(list.isResumed());
        boolean night = !NightModeRepository.of(hexin).isNightMode();
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 11926));
        click(night ? R.id.page_theme_setting_night_llayout : R.id.page_theme_setting_day_llayout);
        click(R.id.page_theme_setting_save_btn);
        click(((ViewGroup) tabs).getChildAt(2));
        int ground = hexin.getColor(night ? R.color.hx_color_background_layer2_night : R.color.hx_color_background_layer2);
        await("the list's new ground", () -> find(R.id.mywatchlist_module_recycle_view) != null
                && ((ColorDrawable) find(R.id.mywatchlist_module_recycle_view).getBackground()).getColor() == ground);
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

    /** The Watchlist tab, its More, then "edit watchlist": the group menu. */
    private void openGroupMenu() {
        openTab();
        click(R.id.more);
        click(R.id.tv_edit_watchlist);
    }

    /**
     * The Watchlist tab, whose list asks for the portfolios as it comes to the foreground while it has none (the one
     * asked at the sign-in may be lost as the app resets its quote link).
     */
    private void openTab() {
        click(((ViewGroup) shown(R.id.tab_widget)).getChildAt(2));
        await("the portfolios", () -> !PortfolioDataHolder.INSTANCE.getPortfolioGroups().isEmpty());
    }

    /** The module (its title over its table) on the Watchlist tab whose title names it, the list scrolled to it as the user does. */
    private View module(String name) {
        View[] title = new View[1];
        await("the module " + name, () -> {
            View list = find(R.id.mywatchlist_module_recycle_view);
            title[0] = list == null ? null : findText(list, name);
            if (list != null && (title[0] == null || title[0].getId() != R.id.mywatchlist_module_title)) {
                list.scrollBy(0, list.getHeight() / 2);
                return false;
            }
            return title[0] != null;
        });
        View list = find(R.id.mywatchlist_module_recycle_view);
        View module = title[0];
        while (module.getParent() != list) {
            module = (View) module.getParent();
        }
        list.scrollBy(0, module.getTop()); // at the list's top, its table in view below it
        return module;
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

    /** The text as drawn (its capitals, if the view makes them) fits within the view's padding. */
    private static boolean showsWhole(TextView view) {
        CharSequence drawn = view.getTransformationMethod() == null ? view.getText()
                : view.getTransformationMethod().getTransformation(view.getText(), view);
        Paint.FontMetrics font = view.getPaint().getFontMetrics();
        return view.getPaint().measureText(drawn.toString()) <= view.getWidth() - view.getTotalPaddingLeft() - view.getTotalPaddingRight()
                && font.descent - font.ascent <= view.getHeight() - view.getTotalPaddingTop() - view.getTotalPaddingBottom();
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
        return texts(find(id));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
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
