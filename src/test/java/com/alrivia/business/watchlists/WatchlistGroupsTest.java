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
import com.alrivia.business.watchlist.WatchListManager;
import com.alrivia.business.watchlist.analysis.repo.EventSummary;
import com.alrivia.business.watchlist.analysis.repo.GroupSnapshot;
import com.alrivia.business.watchlist.analysis.repo.AnalysisService;
import com.alrivia.business.watchlist.analysis.repo.Members;
import com.alrivia.business.watchlist.analysis.repo.SnapshotParams;
import com.alrivia.business.watchlist.analysis.repo.StockItem;
import com.alrivia.business.watchlist.analysis.repo.SummaryParams;
import com.alrivia.business.watchlist.analysis.repo.Symbols;
import com.alrivia.business.watchlists.dialog.add.UgcAddStockToGroupDialog;
import com.alrivia.business.watchlists.dialog.newgroup.DialogGroupType;
import com.alrivia.business.watchlists.dialog.newgroup.UgcAddGroupDialog;
import com.alrivia.business.watchlists.stockgroup.menu.edit.GroupEditPage;
import com.alrivia.lib_http.Api;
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
import unnamed.WatchlistGroup3;

/**
 * Watchlist groups through the app's own dialogs and pages, with the stand-in's group service answering: a group made
 * in the new-group dialog (an empty name refused), a stock put in it from the add-to-group sheet, the group renamed and
 * deleted on the group edit page, and the group title's snapshot and summary of its stocks.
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
    public void aGroupMadeInTheDialogIsOneOfTheUsersGroups() {
        openNewGroupDialog();
        ((TextView) shown(R.id.edit_name)).setText("   ");
        assertFalse("an empty name is refused", shown(R.id.tvDone).isEnabled());
        makeGroup("Tech");
        assertTrue(group("Tech").getGroupId().length() > 0);
    }

    @Test
    public void aStockPutInAGroupFromTheSheetIsInTheGroup() {
        makeGroup("Semis");
        EQBasicStockInfo apple = new EQBasicStockInfo("Apple Inc.", "AAPL", "185");
        // as a stock page's favorite opens it when the user has groups of their own (AddOrRemoveStockUtils)
        UgcAddStockToGroupDialog.Companion.newInstance(apple).show(pageFragments(), "sheet");
        click(shownText("Semis"));
        click(shown(R.id.tvDone));
        await("AAPL in Semis", () -> group("Semis").getSecurities().getValue().stream()
                .anyMatch(security -> security.getCode().equals("AAPL") && security.getMarket().equals("185")));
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
    public void theGroupTitlesSnapshotAndSummaryComeFromItsStocks() {
        List<StockItem> stocks = List.of(new StockItem("185", "AAPL"), new StockItem("185", "NVDA"));
        AnalysisService service = Api.INSTANCE.getApiService(AnalysisService.class);
        GroupSnapshot snapshot = service.querySnapshot(new SnapshotParams(new Members(stocks), "intraday", new String[] {"199112"}))
                .blockingFirst().getData();
        assertEquals("intraday", snapshot.getQuoteData().get(0).getTradeClass());
        Double.parseDouble(snapshot.getQuoteData().get(0).getChgPercent());
        EventSummary summary = service.querySummary(new SummaryParams(new Symbols(stocks))).blockingFirst().getData();
        int moved = Integer.parseInt(summary.getOpportunityCount()) + Integer.parseInt(summary.getRiskCount());
        assertTrue(String.valueOf(summary), moved > 0 && moved <= 2);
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
        View[] view = new View[1];
        await("view " + hexin.getResources().getResourceEntryName(id), () -> (view[0] = find(id, null)) != null);
        return view[0];
    }

    private View shownText(String text) {
        View[] view = new View[1];
        await("text " + text, () -> (view[0] = find(0, text)) != null);
        return view[0];
    }

    /** The shown view with this id or text, in the top window that holds one (a dialog over the page first). */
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
        if (text == null ? view.getId() == id : view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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
