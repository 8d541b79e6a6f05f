package com.alrivia.business.watchlists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.alrivia.business.watchlist.WatchListManager;
import com.alrivia.business.watchlists.dialog.add.UgcAddStockToGroupDialog;
import com.alrivia.business.watchlists.dialog.newgroup.DialogGroupType;
import com.alrivia.business.watchlists.dialog.newgroup.UgcAddGroupDialog;
import com.alrivia.business.watchlists.stockgroup.menu.edit.GroupEditPage;
import com.ellevik.standin.StandIn;
import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.StartRunner;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import com.landevex.entities.EQBasicStockInfo;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import unnamed.NumberFormatter;
import unnamed.WatchlistGroup3;

/**
 * Watchlist groups through the app's own dialogs and pages, with the stand-in's group service answering: a group made
 * in the new-group dialog (an empty name refused) shows on the Watchlist tab, a stock put in it from the add-to-group
 * sheet shows there with its price, the group renamed, reordered and deleted on the group edit page, and the group
 * title's snapshot and summary of its stocks, whose tap opens the watchlist's detail.
 */
@RunWith(StartRunner.class)
public class WatchlistGroupsTest {

    private Hexin hexin;

    @Before
    public void startTheApp() throws Exception {
        StandIn.start();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        hexin = Robolectric.buildActivity(Hexin.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aGroupMadeInTheDialogShowsOnTheWatchlistTab() {
        openNewGroupDialog();
        ((TextView) shown(R.id.edit_name)).setText("   ");
        assertFalse("an empty name is refused", shown(R.id.tvDone).isEnabled());
        makeGroup("Tech");
        assertTrue(group("Tech").getGroupId().length() > 0);
        groupOnTheWatchlistTab("Tech");
    }

    @Test
    public void aStockPutInAGroupFromTheSheetShowsInTheGroupWithItsPrice() {
        makeGroup("Semis");
        putAppleIn("Semis");
        // the group's title on the Watchlist tab: its arrow lists the group's stocks
        View semis = groupOnTheWatchlistTab("Semis");
        click(semis.findViewById(R.id.mywatchlist_module_expand));
        scrollToTop(semis);
        View[] code = new View[1];
        await("AAPL's row in Semis", () -> (code[0] = find(semis, R.id.tv_code, "AAPL")) != null);
        View row = code[0];
        while (row.findViewById(R.id.tv_price) == null) {
            row = (View) row.getParent();
        }
        TextView price = row.findViewById(R.id.tv_price);
        await("AAPL's price", () -> !"--".contentEquals(price.getText()) && price.getText().length() > 0);
        Double.parseDouble(price.getText().toString());
    }

    @Test
    public void theGroupEditPageRenamesReordersAndDeletesGroups() {
        makeGroup("Energy");
        makeGroup("Banks");
        // as the group menu's "edit" adds it (StockGroupMenuPage.showGroupManager)
        ViewGroup content = hexin.findViewById(android.R.id.content);
        GroupEditPage page = (GroupEditPage) hexin.getLayoutInflater().inflate(R.layout.page_edit_stock_group, content, false);
        content.addView(page);
        click(row("Energy").findViewById(R.id.view_touchinterceptor_rename));
        ((TextView) shown(R.id.et_group_name)).setText("Chips");
        click(shown(R.id.ok_btn));
        await("Energy renamed Chips", () -> names().contains("Chips") && !names().contains("Energy"));
        // Banks dragged onto Chips: the service's order follows
        int chips = position(page, "Chips");
        page.getAdapter().drop(position(page, "Banks"), chips);
        await("Banks before Chips", () -> names().indexOf("Banks") >= 0 && names().indexOf("Banks") < names().indexOf("Chips"));
        click(row("Chips").findViewById(R.id.iv_remove_icon));
        click(shown(R.id.ok_btn));
        await("Chips deleted", () -> !names().contains("Chips"));
    }

    @Test
    public void theGroupsTitleDrawsItsStocksChangeAndCountsAndOpensItsDetail() {
        makeGroup("Movers");
        putAppleIn("Movers");
        View movers = groupOnTheWatchlistTab("Movers");
        TextView change = movers.findViewById(R.id.chg_intraday);
        TextView up = movers.findViewById(R.id.tv_oppo_num);
        TextView down = movers.findViewById(R.id.tv_risk_num);
        await("the group's change and counts", () -> change.isShown() && change.length() > 0 && up.length() > 0 && down.length() > 0);
        // the snapshot: the mean change of its one stock; the summary: that stock up or down on the day
        assertTrue(change.getText().toString(), change.getText().toString().matches("[+-]\\d+\\.\\d\\d%"));
        assertEquals(1, Integer.parseInt(up.getText().toString()) + Integer.parseInt(down.getText().toString()));
        // a tap on the title opens the watchlist's detail (11997) under the group's name
        click(movers.findViewById(R.id.mywatchlist_module_title));
        shown(R.id.tv_title, "Movers");
    }

    /** A whole-number change in the rows' change column (WatchListAdapter) and the group title's (StockTitleFragment): up 5%, or none. */
    @Test
    public void aWholeNumberChangeShowsAsAPercent() {
        assertEquals("+5.00%", NumberFormatter.INSTANCE.formatSignedPercent("5", true));
        assertEquals("0.00%", NumberFormatter.INSTANCE.formatSignedPercent("0", true));
        assertEquals("0.00%", NumberFormatter.INSTANCE.formatPercent("0", true));
    }

    /** AAPL put in the group from the add-to-group sheet, as a stock page's favorite opens it when the user has groups of their own (AddOrRemoveStockUtils). */
    private void putAppleIn(String name) {
        EQBasicStockInfo apple = new EQBasicStockInfo("Apple Inc.", "AAPL", "185");
        UgcAddStockToGroupDialog.Companion.newInstance(apple).show(pageFragments(), "sheet");
        click(shownText(name));
        click(shown(R.id.tvDone));
        await("AAPL in " + name, () -> group(name).getSecurities().getValue().stream()
                .anyMatch(security -> security.getCode().equals("AAPL") && security.getMarket().equals("185")));
    }

    /** The group's module on the Watchlist tab (its title over its stocks), the list scrolled down to it as the user does. */
    private View groupOnTheWatchlistTab(String name) {
        for (int id : new int[] {R.id.login_close, R.id.closeIcon}) { // the first start's sign-up and KYC pages, closed
            View close = find(id, null);
            if (close != null) {
                click(close);
            }
        }
        click(hexin.findViewById(R.id.tab_widget_watchlist));
        View list = shown(R.id.mywatchlist_module_recycle_view);
        View[] title = new View[1];
        await("the group " + name + " on the Watchlist tab", () -> {
            title[0] = find(R.id.mywatchlist_module_title, name);
            if (title[0] == null) {
                list.scrollBy(0, list.getHeight() / 2);
            }
            return title[0] != null;
        });
        return (View) title[0].getParent().getParent().getParent();
    }

    /** The Watchlist tab's list moved until the group's module is at its top, as the user's swipe ends (the list then at rest). */
    private void scrollToTop(View module) {
        RecyclerView list = (RecyclerView) shown(R.id.mywatchlist_module_recycle_view);
        View item = module;
        while (item.getParent() != list) {
            item = (View) item.getParent();
        }
        list.smoothScrollBy(0, item.getTop());
        await("the list at rest", () -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
    }

    /** The new-group dialog, as the group menu's add opens it (StockGroupUtil). */
    private static void openNewGroupDialog() {
        UgcAddGroupDialog.Companion.newInstance(DialogGroupType.UNKNOWN).show(pageFragments(), "UgcAddGroupDialog");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The name typed into the new-group dialog (opened unless it is shown), then Done; the dialog closes. */
    private void makeGroup(String name) {
        if (find(R.id.edit_name, null) == null) {
            openNewGroupDialog();
        }
        ((TextView) shown(R.id.edit_name)).setText(name);
        // the stand-in and the app's groups outlive a test: a name an earlier test made is refused here
        assertTrue("the name " + name + " is taken", shown(R.id.tvDone).isEnabled());
        click(shown(R.id.tvDone));
        await("the group " + name, () -> names().contains(name));
        await("the dialog closed", () -> find(R.id.edit_name, null) == null);
    }

    /** The group edit page's row of a group. */
    private View row(String name) {
        View row = shownText(name);
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static int position(GroupEditPage page, String name) {
        for (int i = 0; i < page.getAdapter().getData().size(); i++) {
            WatchlistGroup3 group = WatchListManager.INSTANCE.getGroupQueryService().findGroupById(page.getAdapter().getData().get(i).getGroupId());
            if (group != null && group.getGroupName().equals(name)) {
                return i;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static FragmentManager pageFragments() {
        return MiddlewareProxy.getCurrentPage().getFragment().getChildFragmentManager();
    }

    private static List<String> names() {
        return WatchListManager.INSTANCE.getGroupQueryService().getCustomGroup().getValue().stream()
                .map(WatchlistGroup3::getGroupName).collect(Collectors.toList());
    }

    private static WatchlistGroup3 group(String name) {
        return WatchListManager.INSTANCE.getGroupQueryService().getCustomGroup().getValue().stream()
                .filter(group -> group.getGroupName().equals(name)).findFirst().orElseThrow();
    }

    private static void click(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View shown(int id) {
        return shown(id, null);
    }

    private View shown(int id, String text) {
        View[] view = new View[1];
        await("view " + hexin.getResources().getResourceEntryName(id) + " " + text, () -> (view[0] = find(id, text)) != null);
        return view[0];
    }

    private View shownText(String text) {
        View[] view = new View[1];
        await("text " + text, () -> (view[0] = find(0, text)) != null);
        return view[0];
    }

    /** The shown view with this id (0: any) and text (null: any), in the top window that holds one (a dialog over the page first). */
    private static View find(int id, String text) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), id, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, int id, String text) {
        if (!view.isShown()) {
            return null;
        }
        if ((id == 0 || view.getId() == id) && (text == null || view instanceof TextView && text.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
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
    }
}
