package com.ellevik.stockscreener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alrivia.android.init.TradeClockInitializer;
import com.alrivia.business.common.quote.clock.IClockOwner;
import com.alrivia.business.common.quote.clock.TradeClockOwner;
import com.alrivia.business.common.tcpclients.common.CommonTransGWClient;
import com.alrivia.business.common.tcpclients.common.TransCallback;
import com.alrivia.business.common.tcpclients.common.TransCallbackJSONObject;
import com.alrivia.business.common.tcpclients.common.TransCallbackNormal;
import com.alrivia.business.firstpage.stockrankingpage.StockListInfoClient;
import com.alrivia.business.firstpage.stockrankingpage.bean.StockListBaseBean;
import com.alrivia.business.quotechart.QuoteChart;
import com.alrivia.lib_http.work.ErrorData;
import com.ellevik.standin.StandIn;
import com.evtanix.android.component.ColumnDragableTable;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.evtanix.plat.android.CommunicationService;
import com.evtanix.plat.android.Hexin;
import com.google.android.material.tabs.TabLayout;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import unnamed.DataSetList;
import unnamed.DragableTableModel;
import unnamed.EventStruct;
import unnamed.GotoFrameAction;
import unnamed.LightHorseThemeManager;
import unnamed.SkinResourceHelper;
import unnamed.StockColorHelper;
import unnamed.WebRouteManager;

/**
 * The market pages beside the quotes, whose data comes over the TCP quote session (the monitor's events, the trade
 * pages' quotes), with the stand-in answering (stubs/standin: MarketPagesService and TcpQuoteService over
 * stubs/standin/data/market.json).
 */
@RunWith(StartRunner.class)
public class MarketPagesTest {

    @Before
    public void startAppWithItsQuoteSession() throws Exception {
        StandIn.start();
        // the quote session's service, bound and started as Android does for the app (see Start)
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<CommunicationService> session = Robolectric.buildService(CommunicationService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, CommunicationService.class), session.get().onBind(null));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Robolectric.buildActivity(Hexin.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (CommunicationService.class.getName().equals(intent.getComponent().getClassName())) {
                session.withIntent(intent).startCommand(0, 1);
            }
        }
        assertTrue(await(() -> session.get().isSessionReady()));
    }

    @Test
    public void marketMonitorChartsDrawTheIndexesAndTheEventStocksCurvesFromTheirMinutes() throws Exception {
        WebRouteManager.getInstance().dispatchRoute("lh://Quotes/MarketMonitorViewController", false);
        // the sector tab: DIA, SPY and QQQ, each a point a minute of its day, their change moving
        assertTrue(await(() -> !views("monitor_chart").isEmpty() && curves(views("monitor_chart").get(0)) == 3));
        // the stock tab: the selected event's stock, its curve ending at the day's change
        ((TabLayout) views("tab_layout").get(0)).getTabAt(1).select();
        assertTrue(await(() -> texts("tv_stock_code").contains("NVDA") && texts("tv_stock_price_change").contains("-0.35%")));
        assertEquals(1, curves(views("monitor_chart").get(0)));
    }

    /** The chart's curves of 390 points (one a minute) whose values move. */
    private static long curves(View chart) {
        DataSetList lines = ((QuoteChart) chart).getLineData();
        return lines == null ? 0 : lines.getDataSets().stream()
                .filter(line -> line.getEntryCount() == 390 && line.getYMax() > line.getYMin()).count();
    }

    @Test
    public void arkDetailListsTheFundsHoldingChangesAndItsDateAndFundPopUpsChangeThem() throws Exception {
        WebRouteManager.getInstance().dispatchRoute("lh://Quotes/ETFDetailViewController?stockCode=ARKK", false);
        // the in/outflow tab: ARKK's shares bought and sold at its latest date (12-14) against the date before
        assertTrue(await(() -> holdingCodes().equals(List.of("INFY", "TSLA", "AMZN", "NVDA", "BABA"))
                && holdings().getCellValue(0, 1007).startsWith("+150000")));
        assertEquals("Ark time detail12-14 16:00", texts("date_detail_tv").get(0));
        // the date pop-up: against the holdings a week before
        views("date_tv").get(0).performClick();
        popUpRow("1 Week").performClick();
        assertTrue(await(() -> holdings().getCellValue(0, 1007).startsWith("+800000")));
        assertEquals("1 Week", texts("date_tv").get(0));
        // the fund pop-up: ARKW's holdings
        views("fund_code_tv").get(0).performClick();
        popUpRow("ARKW").performClick();
        assertTrue(await(() -> "AAPL".equals(holdings().getCellValue(0, 4))));
        assertEquals("ARK Next Generation Internet ETF", texts("fund_name_tv").get(0));
    }

    private DragableTableModel holdings() {
        return ((ColumnDragableTable) views("list_component").get(0)).getModel();
    }

    private List<String> holdingCodes() {
        String[] codes = views("list_component").isEmpty() || holdings() == null ? null : holdings().getColumnValues(4);
        return codes == null ? List.of() : Arrays.asList(codes);
    }

    /** The row of the shown pop-up (the top window) that holds the text, once the pop-up has laid it out. */
    private static View popUpRow(String text) throws InterruptedException {
        List<View> rows = new ArrayList<>();
        assertTrue(await(() -> {
            List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
            rows.clear();
            collect(windows.get(windows.size() - 1), "date_tv", rows);
            rows.removeIf(row -> !text.equals(((TextView) row).getText().toString()));
            return !rows.isEmpty();
        }));
        return clickable(rows.get(0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the heat map's blocks are looked at as drawn
    public void etfPageHeatMapDrawsTheEtfsColouredByChangeAndABlockOpensItsStockPage() throws Exception {
        WebRouteManager.getInstance().dispatchRoute("lh://Quotes/ETFQuoteHomePage", false);
        assertTrue(await(() -> !views("recyclerView").isEmpty()));
        View list = views("recyclerView").get(0);
        assertTrue(await(() -> {
            list.scrollBy(0, list.getHeight() / 2);
            return !views("heatmap_view").isEmpty();
        }));
        View map = views("heatmap_view").get(0);
        // the day: the three ETFs rose (the whole map in the rise colour); the week: they fell
        int rise = SkinResourceHelper.getSkinColor(map.getContext(), StockColorHelper.getRiseColorRes());
        int fall = SkinResourceHelper.getSkinColor(map.getContext(), StockColorHelper.getFallColorRes());
        assertTrue(await(() -> share(map, rise) > 0.5));
        List<View> tabs = new ArrayList<>();
        collect((View) map.getParent(), "tv_tab", tabs);
        clickable(tabs.get(1)).performClick();
        assertTrue(await(() -> share(map, fall) > 0.5));
        // a block opens its ETF's stock page
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(await(() -> texts("price_tv").contains("$510.58")));
    }

    @Test
    public void etfPagesActiveThematicAndCategoryListsShowTheirEtfsARowOpensItsPageAndMoreTheFullList() throws Exception {
        WebRouteManager.getInstance().dispatchRoute("lh://Quotes/ETFQuoteHomePage", false);
        assertTrue(await(() -> !views("recyclerView").isEmpty()));
        View list = views("recyclerView").get(0);
        // scrolled down: active (by assets), thematic (all, by change) and category (passive, by change), each row
        // with its price and change
        Map<String, List<String>> lists = new LinkedHashMap<>();
        assertTrue(await(() -> {
            list.scrollBy(0, list.getHeight() / 3);
            for (String module : List.of("Etf Center active ETF", "Etf Center thematic ETF", "Etf Center category ETF")) {
                int shown = texts("tv_title").indexOf(module);
                if (shown >= 0 && !textsIn(module(views("tv_title").get(shown)), "tv_code").isEmpty()) {
                    lists.put(module, textsIn(module(views("tv_title").get(shown)), "tv_code"));
                }
            }
            return lists.size() == 3;
        }));
        assertEquals(List.of("JEPI", "DFAC"), lists.get("Etf Center active ETF"));
        assertEquals(List.of("MSOS", "BOTZ", "SKYY", "BLOK"), lists.get("Etf Center thematic ETF"));
        assertEquals(List.of("QQQ", "SPY", "DIA"), lists.get("Etf Center category ETF"));
        View qqq = views("tv_code").get(texts("tv_code").indexOf("QQQ"));
        assertTrue(await(() -> "+1.72%".equals(rowText(qqq, "tv_change")) && "510.58".equals(rowText(qqq, "tv_price"))));
        // the category list's More: the full list of its first tab
        View category = module(views("tv_title").get(texts("tv_title").indexOf("Etf Center category ETF")));
        clickable(findIn(category, "btn_detail")).performClick();
        assertTrue(await(() -> !views("rank_list").isEmpty() && textsIn(views("rank_list").get(0), "tv_code").equals(List.of("QQQ", "SPY", "DIA"))));
        // back on the ETF page, a row opens its ETF's stock page
        View window = MiddlewareProxy.getCurrentActivity().getWindow().getDecorView();
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(await(() -> {
            if (views("recyclerView").isEmpty()) {
                return false;
            }
            views("recyclerView").get(0).scrollBy(0, -list.getHeight() / 3);
            return texts("tv_code").contains("BOTZ");
        }));
        clickable(views("tv_code").get(texts("tv_code").indexOf("BOTZ"))).performClick();
        assertTrue(await(() -> texts("price_tv").contains("$34.21")));
    }

    /** The ETF page's module (its title, tabs and rows) that holds its title. */
    private static View module(View title) {
        while (findIn(title, "view_pager") == null) {
            title = (View) title.getParent();
        }
        return title;
    }

    /** The text of the view of that id in the row (the nearest clickable parent) that holds the view. */
    private static String rowText(View inRow, String idName) {
        return ((TextView) findIn(clickable(inRow), idName)).getText().toString();
    }

    private static List<String> textsIn(View view, String idName) {
        List<View> found = new ArrayList<>();
        collect(view, idName, found);
        List<String> texts = new ArrayList<>();
        found.forEach(text -> texts.add(((TextView) text).getText().toString()));
        return texts;
    }

    private static View findIn(View view, String idName) {
        List<View> found = new ArrayList<>();
        collect(view, idName, found);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The share of a view's drawn pixels in the colour. */
    private static double share(View view, int color) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return Arrays.stream(pixels).filter(pixel -> pixel == color).count() / (double) pixels.length;
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void marketMonitorListsTheDaysEventsOnBothTabsAndAStockEventOpensItsStock() throws Exception {
        WebRouteManager.getInstance().dispatchRoute("lh://Quotes/MarketMonitorViewController", false);
        // the sector tab: the themes' sharp moves with the theme's change and its stocks
        assertTrue(await(() -> texts("tv_label").contains("Sector Plunging") && texts("tv_change").contains("-0.35%")));
        assertEquals("Semiconductors", texts("tv_name").get(0));
        ((TabLayout) views("tab_layout").get(0)).getTabAt(1).select();
        // the stock tab: the stocks' events computed from their minute bars, the latest first (NVDA's sharp drop)
        assertTrue(await(() -> texts("tv_name").contains("NVIDIA Corporation") && texts("tv_label").contains("Sharp drop")));
        // a row picks its stock for the chart; the chart's stock opens the stock page
        View row = views("tv_name").get(texts("tv_name").indexOf("NVIDIA Corporation"));
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertTrue(await(() -> texts("tv_stock_code").contains("NVDA")));
        views("rl_stock_info").get(0).performClick();
        assertTrue(await(() -> texts("price_tv").contains("$75.96")));
    }

    @Test
    public void preTradingOpportunitiesListTheStrongBuysByTheirOpeningGap() throws Exception {
        try (TradeClockPin pin = new TradeClockPin(TradeClockPin.AFTER_THE_CLOSE)) {
            WebRouteManager.getInstance().dispatchRoute("lh://Quotes/MagicDayTrading", false);
            // market.json's gaps up in an uptrend, the largest first: MSOS opened at 4.82 over 4.62, AMZN at 258.68 over 255.57
            assertTrue(await(() -> texts("stock_code").size() >= 2));
            assertEquals(List.of("MSOS", "AMZN"), texts("stock_code").subList(0, 2));
            assertEquals("4.820", texts("stock_open").get(0));
            assertEquals("-0.21%", texts("stock_change").get(0));
        }
    }

    /** The start's trade clock (TradeClockInitializer): after the close of a trading day, its post-trading hours are that day's 16:00 to 20:00. */
    @Test
    public void afterTheCloseOfATradingDayFallsInItsPostTradingHours() throws Exception {
        IClockOwner[] started = new IClockOwner[1];
        new TradeClockInitializer().createAsync(RuntimeEnvironment.getApplication()).getLiveData()
                .observeForever(result -> result.ifPresent(owner -> started[0] = owner));
        assertTrue(await(() -> started[0] != null));
        try (TradeClockPin pin = new TradeClockPin(TradeClockPin.AFTER_THE_CLOSE)) {
            com.alrivia.time.TimeBucket post = TradeClockOwner.Companion.ofDefault().getPostTradingTimeBucket();
            assertTrue(post.toString(), post.contains(TradeClockPin.AFTER_THE_CLOSE));
        }
    }

    @Test
    public void fractionalSharesListShowsEachStocksPricePerShareAndTheSharesFiveDollarsBuy() throws Exception {
        WebRouteManager.getInstance().dispatchRoute("lh://Trading/fractionalShare", false);
        assertTrue(await(() -> texts("tv_price").contains("$454.08/Share")));
        int msft = texts("tv_name").indexOf("MSFT");
        assertEquals("$454.08/Share", texts("tv_price").get(msft));
        assertEquals("Buy 0.01101Share", texts("tv_share").get(msft));
    }

    @Test
    public void usStockPagesCardsShowTheirData() throws Exception {
        WebRouteManager.getInstance().dispatchRoute("lh://Stock/stockDetail?stockCode=AAPL&stockMarket=185", false);
        assertTrue(await(() -> !views("recyclerView").isEmpty() && views("recyclerView").get(0).getHeight() > 0));
        RecyclerView cards = (RecyclerView) views("recyclerView").get(0);
        cards.scrollBy(0, cards.getHeight());
        // the best bid and ask (the snapshot's order book), drawn at a size that shows, and the option card's copy and
        // first step (not answered)
        assertTrue(await(() -> texts("tv_bid_price").contains("173.44") && texts("tv_title").contains("Unlock option quotes")));
        assertEquals("173.46", texts("tv_ask_price").get(0));
        assertTrue(((TextView) views("tv_bid_price").get(0)).getTextSize() > 0);
        assertEquals("1", texts("tv_step_1").get(0));
        // the volume tab: the day's volume by price level, the busiest first, each with its share of the day's volume
        cards.scrollBy(0, cards.getHeight() / 2);
        assertTrue(await(() -> texts("tv_tab").contains("Trade volume")));
        View tab = views("tv_tab").get(texts("tv_tab").indexOf("Trade volume"));
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        assertTrue(await(() -> texts("price_text").size() > 1));
        assertTrue(texts("distribution_percent").get(0).matches("\\d+\\.\\d\\d%"));
        // the statistics card: P/E from the stock's financials, the 52-week range from its day bars
        cards.scrollBy(0, cards.getHeight());
        assertTrue(await(() -> texts("tv_pe_ratio").contains("27.68")));
        assertEquals("164.01", texts("w52_min_price").get(0));
        assertEquals("258.48", texts("w52_max_price").get(0));
    }

    /** At night (the appearance page's choice), a crypto pair's page draws its title and its bid and ask sizes apart from their ground. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cryptoPageAtNightDrawsItsTitleAndBidAskSizesApartFromTheirGround() throws Exception {
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 11926));
        shadowOf(Looper.getMainLooper()).idle();
        views("page_theme_setting_night_llayout").get(0).performClick();
        if (views("page_theme_setting_save_btn").get(0).isEnabled()) { // disabled when night is the first start's theme
            views("page_theme_setting_save_btn").get(0).performClick();
        }
        assertTrue(LightHorseThemeManager.getInstance().isDarkTheme());
        WebRouteManager.getInstance().dispatchRoute("lh://Stock/stockDetail?stockCode=SHIBUSD&stockMarket=UDC", false);
        assertTrue(await(() -> !views("recyclerView").isEmpty() && views("recyclerView").get(0).getHeight() > 0));
        ((RecyclerView) views("recyclerView").get(0)).scrollBy(0, views("recyclerView").get(0).getHeight());
        assertTrue(await(() -> texts("textLine1").contains("SHIB") && texts("tv_bid_count").contains("100")));
        View window = views("textLine1").get(0).getRootView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(screen).drawColor(Color.BLACK);
        window.draw(new Canvas(screen));
        for (String idName : new String[] {"textLine1", "tv_bid_count", "tv_ask_count"}) {
            TextView text = (TextView) views(idName).get(0);
            int[] at = new int[2];
            text.getLocationInWindow(at);
            int ground = screen.getPixel(at[0] + 1, at[1] + 1);
            assertTrue(idName + " in " + Integer.toHexString(text.getCurrentTextColor()) + " on " + Integer.toHexString(ground),
                    Math.abs(Color.luminance(ground) - Color.luminance(text.getCurrentTextColor())) > 0.2);
        }
    }

    /** A gateway request (the WSB list's, the heat map's) that fails without a detail text still reaches its page's failure callback. */
    @Test
    public void aGatewayFailureWithoutItsDetailTextReachesThePagesFailureCallback() {
        List<ErrorData> failed = new ArrayList<>();
        TransCallback[] callbacks = {new TransCallbackJSONObject() {
            @Override
            public void onSucceed(String i18nMsg, JSONObject data) {
            }

            @Override
            public void onFailed(ErrorData error) {
                failed.add(error);
            }
        }, new TransCallbackNormal<Object>() {
            @Override
            public void onSucceed(Object data) {
            }

            @Override
            public void onFailed(ErrorData error) {
                failed.add(error);
            }
        }};
        for (TransCallback callback : callbacks) {
            new CommonTransGWClient.Builder().setCallback(callback).build().receive(new EventStruct(0));
        }
        assertEquals(2, failed.size());
        assertEquals("数据请求失败", failed.get(0).getI18nMsg());
        assertEquals("数据请求失败", failed.get(1).getI18nMsg());
    }

    /** A push for a listed stock (the WSB list's) whose pushed columns are not filled yet fills them. */
    @Test
    public void aPushForAListedStockWithoutItsPushedColumnsFillsThem() {
        StockListBaseBean.ContentBean stock = new StockListBaseBean.ContentBean();
        stock.setPushData(null);
        stock.setPushDataColor(null);
        StockListInfoClient.StockListInfoClientParam param = new StockListInfoClient.StockListInfoClientParam(List.of(stock), List.of(10), list -> { });
        param.setLine(0, 1);
        StockListInfoClient client = new StockListInfoClient(null);
        client.setParam(param);
        StuffTableStruct push = new StuffTableStruct(false);
        push.getTable().put(10, new String[] {"1.23"});
        client.receive(push);
        assertEquals(List.of("1.23"), stock.getPushData());
    }

    /** Lets the main looper run while answers arrive from the stand-in, until the condition holds (at most 30 s). */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; !condition.getAsBoolean(); Thread.sleep(100)) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return true;
    }

    private List<View> views(String idName) {
        List<View> found = new ArrayList<>();
        collect(MiddlewareProxy.getCurrentActivity().getWindow().getDecorView(), idName, found);
        return found;
    }

    private List<String> texts(String idName) {
        List<String> texts = new ArrayList<>();
        for (View view : views(idName)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    private static void collect(View view, String idName, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() != View.NO_ID) {
            try {
                if (idName.equals(view.getResources().getResourceEntryName(view.getId()))) {
                    found.add(view);
                }
            } catch (RuntimeException e) {
                // an id without a name
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), idName, found);
            }
        }
    }
}
