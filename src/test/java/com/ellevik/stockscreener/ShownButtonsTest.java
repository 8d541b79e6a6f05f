package com.ellevik.stockscreener;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.CommunicationService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.GotoFrameAction;
import unnamed.WebRouteManager;

/**
 * Rows and buttons answer a tap on what they show: each test taps the shown label, word or icon
 * description, as the start runner's tap:TEXT does, through the pages as the app builds them. The linked account comes
 * from BrokerTest's sign-up flow; the order confirmation's word and the order form's settings rows are in
 * PaperOrdersTest, after its paper account's flow.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen, as the trade tests
public class ShownButtonsTest {

    /** The shown-view helpers (click climbs to the nearest clickable view, as tap:TEXT does). */
    private final PaperOrdersTest ui = new PaperOrdersTest();

    @Test
    public void aTrendingRowOpensItsStockFromItsName() throws Exception {
        new MarketPagesTest().startAppWithItsQuoteSession();
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 11999));
        ui.click(ui.text("Apple Inc."));
        PaperOrdersTest.await("AAPL's stock page", () -> shownText(R.id.price_tv, "$173.45"));
    }

    @Test
    public void theHeatMapsFilterWordOpensItsSheetWhoseChoiceSizesTheMap() throws Exception {
        new MarketPagesTest().startAppWithItsQuoteSession();
        WebRouteManager.getInstance().dispatchRoute("lh://Quotes/heatMapDetail", false);
        ui.click(ui.text(string(R.string.alrivia_Market_heatmap_filter)));
        ui.click(ui.text(string(R.string.weituo_us_number)));
        ui.click(ui.text(string(R.string.alrivia_Market_heatmap_done)));
        PaperOrdersTest.await("the map sized by volume", () -> shownText(R.id.bar_tv, string(R.string.weituo_us_number)));
    }

    @Test
    public void theTradeTabsAccountNameOpensTheSwitcherWhoseAddAccountListsTheBrokers() throws Exception {
        BrokerTest broker = new BrokerTest();
        broker.signUpAndOpenTheTradeTab();
        try {
            Intent start;
            while ((start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (start.getComponent() != null && CommunicationService.class.getName().equals(start.getComponent().getClassName())) {
                    broker.session.withIntent(start).startCommand(0, 1);
                }
            }
            PaperOrdersTest.await("the quote session", broker.session.get()::isSessionReady);
            broker.bindPhoneAndLinkWithPin();
            ui.click(BrokerTest.matching("\\*{4}\\d{4}"));
            // 12188's header: the account's name opens the switcher, which lists the account
            // (the header's and the sheet's views: the Trade tab's card under the page shows the same name, number and
            // Add account while the page opens)
            View[] header = new View[1];
            PaperOrdersTest.await("12188's header", () -> (header[0] = PaperOrdersTest.find(v -> v.getId() == R.id.account_switcher_info)) != null
                    && "Harbor Securities".contentEquals(((TextView) header[0].findViewById(R.id.broker_name)).getText()));
            ui.click(header[0].findViewById(R.id.broker_name));
            View[] sheet = new View[1];
            PaperOrdersTest.await("the switcher's account row", () -> (sheet[0] = PaperOrdersTest.find(v -> v.getId() == R.id.account_switcher_list)) != null
                    && PaperOrdersTest.find(sheet[0], v -> v.getId() == R.id.broker_num_tv && ((TextView) v).getText().toString().matches("\\*{4}\\d{4}")) != null);
            ui.click(PaperOrdersTest.find(sheet[0].getRootView(), v -> v instanceof TextView
                    && string(R.string.broker_add_account).contentEquals(((TextView) v).getText())));
            PaperOrdersTest.await("the broker list", () -> PaperOrdersTest.find(v -> v.getId() == R.id.broker_list_fragment) != null);
            ui.text("Back");
        } finally {
            broker.restoreOut();
        }
    }

    private static boolean shownText(int id, String text) {
        return PaperOrdersTest.find(v -> v.getId() == id && text.contentEquals(((TextView) v).getText())) != null;
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
