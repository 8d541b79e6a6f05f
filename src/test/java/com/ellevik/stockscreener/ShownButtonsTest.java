package com.ellevik.stockscreener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.alrivia.business.pages.trade.lhTransaction.LhTransactionSettingManager;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.CommunicationService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.GotoFrameAction;
import unnamed.WebRouteManager;

/**
 * Rows and buttons answer a tap on what they show (issue 63): each test taps the shown label, word or icon
 * description, as the start runner's tap:TEXT does, through the pages as the app builds them. The paper account and
 * the linked account come from PaperOrdersTest's and BrokerTest's sign-up flows (one each).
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
            PaperOrdersTest.await("12188's header", () -> shownText(R.id.broker_name, "Harbor Securities"));
            // the header's name (the Trade tab's card under the page may still show the same name while it opens)
            ui.click(PaperOrdersTest.find(v -> v.getId() == R.id.account_switcher_info).findViewById(R.id.broker_name));
            PaperOrdersTest.await("the switcher's account row", () -> PaperOrdersTest.find(
                    v -> v.getId() == R.id.broker_num_tv && ((TextView) v).getText().toString().matches("\\*{4}\\d{4}")) != null);
            ui.click(ui.text(string(R.string.broker_add_account)));
            PaperOrdersTest.await("the broker list", () -> PaperOrdersTest.find(v -> v.getId() == R.id.broker_list_fragment) != null);
            ui.text("Back");
        } finally {
            broker.restoreOut();
        }
    }

    @Test
    public void anOrdersConfirmWordPlacesItAndTheSettingsRowsAnswerTheirLabels() throws Exception {
        PaperOrdersTest paper = new PaperOrdersTest();
        paper.signUpAndOpenTheTradeTab();
        try {
            paper.openPaperAccount();
            paper.openOrderForm("AAPL");
            // a market buy of 10, confirmed by the confirmation's word (README's waits)
            ui.click(PaperOrdersTest.find(v -> v.getId() == R.id.trade_order_type_selecte_container));
            ui.click(ui.text(string(R.string.alrivia_fraction_orderpage_market)));
            View quantity = PaperOrdersTest.find(v -> v.getId() == R.id.trade_quantity_edit);
            for (int i = 0; i < 10; i++) {
                ui.click(PaperOrdersTest.find(v -> v.getId() == R.id.number_add && v.getParent() == quantity));
            }
            PaperOrdersTest.settle(1000);
            ui.click(PaperOrdersTest.find(v -> v.getId() == R.id.trade_submit_order));
            PaperOrdersTest.settle(3000);
            ui.click(ui.text(string(R.string.alrivia_livetrding_order_confirm)));
            PaperOrdersTest.await("the order filled", () -> paper.standInLog.indexOf("buy 10 AAPL at market -> filled") >= 0);
            PaperOrdersTest.settle(3000);
            // the form's Settings icon: the sheet's hours row answers its label, the quick quantity row opens its editor
            ui.click(PaperOrdersTest.find(v -> "Settings".contentEquals(String.valueOf(v.getContentDescription()))));
            ui.click(ui.text(string(R.string.alrivia_fraction_orderpage_regularhours)));
            ui.click(ui.text(string(R.string.alrivia_fraction_orderpage_setting_quickqty)));
            PaperOrdersTest.await("the quick quantity editor", () -> PaperOrdersTest.find(v -> v.getId() == R.id.rv_cangwei_edit) != null);
            ui.click(ui.text("Back"));
            PaperOrdersTest.await("the editor closed", () -> PaperOrdersTest.find(v -> v.getId() == R.id.rv_cangwei_edit) == null);
            ui.click(PaperOrdersTest.find(v -> string(R.string.tg_close).contentEquals(String.valueOf(v.getContentDescription()))));
            PaperOrdersTest.await("the sheet closed", () -> PaperOrdersTest.find(v -> v.getId() == R.id.ry_quantity_setting) == null);
            assertEquals(0, LhTransactionSettingManager.getTradeSettingInfo().getDefaultTradingHoursType());
        } finally {
            paper.restoreOut();
        }
    }

    private static boolean shownText(int id, String text) {
        return PaperOrdersTest.find(v -> v.getId() == id && text.contentEquals(((TextView) v).getText())) != null;
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
