package com.ellevik.stockscreener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.common.core.adapter.OptionChainAdapter;
import com.alrivia.business.firstpage.component.cjmx.CjmxEntity;
import com.alrivia.business.firstpage.component.cjmx.CjmxView;
import com.alrivia.business.firstpage.component.industrytheme.layout.ListLayoutAdapter;
import com.alrivia.business.firstpage.component.industrytheme.layout.ThemeBean;
import com.alrivia.business.quotechart.gglite.information.GGLiteInfoRecycleView;
import com.alrivia.bussiness.quote.reponsitory.quote.CurrQuoteLiveData;
import com.alrivia.bussiness.quote.reponsitory.trend.StockTrendRepository;
import com.alrivia.idea.Stock;
import com.alrivia.idea.StockQuote;
import com.alrivia.idea.Text;
import com.alrivia.idea.TradingTimeBucket;
import com.ellevik.standin.StandIn;
import com.ellevik.stockscreener.entity.OptionChainResponse;
import com.global.oem.curve.feature.chartperiod.QuoteChipChartPeriodViewModel;
import com.global.oem.curve.feature.chartperiod.QuoteChipPeriodMoreTimeIntervalDialog;
import com.global.oem.curve.feature.quotecurve.ChartPeriod;
import com.global.oem.curve.feature.quotecurve.QuoteCandleStickFragment;
import com.global.oem.curve.feature.quotecurve.chart.view.MainSeriesUIDelegate;
import com.global.oem.curve.feature.quotehead.entity.QuoteSelectCurveHeadEntity;
import com.evtanix.android.finance.chart.api.ChartApi;
import com.evtanix.android.finance.chart.gui.ChartView;
import com.evtanix.android.finance.chart.gui.ChartWidget;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.ranges.IntRange;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ApiRegistry;
import unnamed.CandleBar;
import unnamed.ChartOptions2;
import unnamed.GotoFrameAction;
import unnamed.IndexedTimeValue;
import unnamed.KlineDataModel;
import unnamed.Security2;
import unnamed.SingleKlineRequest;
import unnamed.StockQuoteBodyModel;
import unnamed.WebRouteManager;

/**
 * The market jobs with the quote stand-in answering (stubs/standin, its data file stubs/standin/data/market.json):
 * the figures checked are the ones the stand-in computes from that file (a stock's price is its last one-minute
 * bar's close; its change is against the previous close).
 */
@RunWith(StartRunner.class)
public class MarketDataTest {

    private Hexin hexin;

    @Before
    public void startAppWithStandIn() throws Exception {
        StandIn.start();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        hexin = Robolectric.buildActivity(Hexin.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void marketsHomeRowsShowTheStandInsPrices() throws Exception {
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 2383));
        assertTrue(await(() -> !texts("tv_price").isEmpty() && !texts("tv_price").get(0).isEmpty()));
        // market movers, "active" first: the largest turnover of the day leads
        assertEquals("MSFT", texts("tv_code").get(0));
        assertEquals("Microsoft Corporation", texts("tv_name").get(0));
        assertEquals("454.08", texts("tv_price").get(0));
        assertEquals("+0.18%", texts("tv_change").get(0));
    }

    @Test
    public void moreOpensTheMoversRankWithTheStandInsFigures() throws Exception {
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 2383));
        assertTrue(await(() -> !views("btn_detail").isEmpty()));
        views("btn_detail").get(0).performClick();
        assertTrue(await(() -> texts("tv_value").contains("454.08")));
        List<String> values = texts("tv_value");
        // MSFT's row: price, change, volume
        int at = values.indexOf("454.08");
        assertEquals("+0.18%", values.get(at + 1));
        assertEquals("72.46M", values.get(at + 2));
    }

    @Test
    public void searchFindsACodeOrANameAndNothingForUnknownText() throws Exception {
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 3903));
        assertTrue(await(() -> !views("edit_text").isEmpty()));
        TextView input = (TextView) views("edit_text").get(0);
        input.requestFocus();
        input.setText("TSLA");
        // a result row (with its exchange label) for the code, then for a part of a name
        assertTrue(await(() -> !views("exchange_tag_label").isEmpty() && texts("stock_code").contains("TSLA")));
        input.setText("amazon");
        assertTrue(await(() -> texts("stock_name").contains("Amazon.com, Inc.") && !texts("stock_name").contains("Tesla, Inc.")));
        input.setText("zzqq");
        assertTrue(await(() -> views("exchange_tag_label").isEmpty() && !views("empty_layout").isEmpty()));
    }

    @Test
    public void stockKlineSwitchesPeriodFromTheDayToTheWeek() throws Exception {
        List<KlineDataModel> answers = new ArrayList<>();
        for (String period : new String[] {"min_1", "day_1", "week_1"}) {
            SingleKlineRequest.Builder builder = new SingleKlineRequest.Builder();
            builder.setMarketCodes(List.of(new Security2("185", "AAPL")));
            builder.setTimePeriod(period);
            SingleKlineRequest request = builder.build();
            request.setCustomHost("us_hq");
            ApiRegistry.INSTANCE.klineAdapter().fetch(request, model -> {
                answers.add(((StockQuoteBodyModel) model).getQuoteModel());
                return kotlin.Unit.INSTANCE;
            });
            int expected = answers.size() + 1;
            assertTrue(period, await(() -> answers.size() == expected));
        }
        // a day of one-minute bars, a year of day bars and today's, the same year by week
        assertEquals(390, answers.get(0).getData().size());
        assertTrue(answers.get(1).getData().size() > 250);
        assertTrue(answers.get(2).getData().size() < 60);
        assertEquals(169.9, (Double) answers.get(1).getPreClosePrice(), 0.001);
    }

    @Test
    public void stockPageHeaderShowsThePriceAndTheChangeAgainstThePreviousClose() throws Exception {
        WebRouteManager.getInstance().dispatchRoute("lh://Stock/stockDetail?stockCode=AAPL&stockMarket=185", false);
        assertTrue(await(() -> !texts("price_tv").isEmpty() && !texts("price_tv").get(0).isEmpty()));
        assertEquals("$173.45", texts("price_tv").get(0));
        assertEquals("+3.55", texts("zhangdie_tv").get(0));
        assertEquals("(+2.09%)", texts("chg_tv").get(0));
    }

    @Test
    public void tickByTickViewAllBelowTheFoldOpensTheDetailWithTheDaysTicks() throws Exception {
        WebRouteManager.getInstance().dispatchRoute("lh://Stock/stockDetail?stockCode=AAPL&stockMarket=185", false);
        assertTrue(await(() -> !texts("price_tv").isEmpty() && !texts("price_tv").get(0).isEmpty()));
        // below the fold, the volume analysis' tick list and its View all (2389, with the stock)
        RecyclerView list = null;
        for (View view : views("recyclerView")) {
            list = view instanceof GGLiteInfoRecycleView ? (RecyclerView) view : list;
        }
        RecyclerView components = list;
        assertTrue(await(() -> components.getAdapter().getItemCount() > 4));
        assertTrue(await(() -> {
            if (views("lite_fragment_condition").isEmpty()) {
                components.scrollBy(0, components.getHeight() / 2);
            }
            return !views("lite_fragment_condition").isEmpty();
        }));
        assertTrue(await(() -> !views("view_all").isEmpty()));
        views("view_all").get(0).performClick();
        assertTrue(await(() -> !views("fragment_quote").isEmpty() && !views("recycleView").isEmpty()
                && ((ViewGroup) views("recycleView").get(0)).getChildCount() > 0));
        // the header's price comes with its own answer
        assertTrue(await(() -> texts("tv_price").contains("173.45")));
        assertEquals("AAPL", texts("tv_code").get(0));
        // the first tick is the day's first one-minute bar
        CjmxEntity first = ((CjmxView) ((ViewGroup) views("recycleView").get(0)).getChildAt(0)).getEntity();
        assertEquals("09:30:00", first.getTime());
        assertEquals("170.49", first.getPriceNow());
        assertEquals("130331", first.getXianshou());
    }

    @Test
    public void stockPageChartsShowTheDataFilesBarsAndThePeriodSwitchChangesTheKline() throws Exception {
        WebRouteManager.getInstance().dispatchRoute("lh://Stock/stockDetail?stockCode=AAPL&stockMarket=185", false);
        // the intraday chart: the day's 390 one-minute bars in the lite chart's five-minute bars, the last closing at
        // the last minute's close
        assertTrue(await(() -> lastBar() == 77));
        assertTrue(lastValues().contains(173.45));
        // the period switch: the day bars of the year and today's
        tapDailyPeriod();
        assertTrue(await(() -> lastBar() > 250));
        assertTrue(lastValues().contains(173.45));
    }

    @Test
    public void stockPageMorePeriodsListSwitchesTheKlineToWeeksAndMonths() throws Exception {
        WebRouteManager.getInstance().dispatchRoute("lh://Stock/stockDetail?stockCode=AAPL&stockMarket=185", false);
        assertTrue(await(() -> lastBar() == 77));
        // the year of day bars and today's by week (53 weeks) and by month (13), not by day (262 bars)
        for (ChartPeriod period : new ChartPeriod[] {ChartPeriod.WEEK, ChartPeriod.MONTH}) {
            List<View> tabs = views("tv_multi_period");
            View tab = tabs.get(tabs.size() - 1);
            while (!tab.isClickable()) {
                tab = (View) tab.getParent();
            }
            // the last tab (YTD, then the period picked in its list): a tap selects its period, a tap on the
            // selected one opens the list of more periods
            if (period == ChartPeriod.WEEK) {
                tab.performClick();
            }
            tab.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((QuoteChipPeriodMoreTimeIntervalDialog) ShadowDialog.getLatestDialog())
                    .selectPosition(QuoteChipChartPeriodViewModel.Companion.getSecondaryList().indexOf(period));
            int bars = period == ChartPeriod.WEEK ? 53 : 13;
            assertTrue(period.name(), await(() -> chart().getChartModel().getTimeScale().getPointCount() == bars));
            // the last bar closes at today's price
            assertTrue(chart().createCrosshairInfo(bars - 1, null).getSeriesData().values().stream()
                    .anyMatch(value -> value.getValue()[value.getValue().length - 1] == 173.45));
        }
    }

    /**
     * The day K-line's crosshair one bar back from today's: the head that the cross boards read holds that bar's open,
     * high, low and close in the slots they show them from (change, changeRate, openPrice, prevClose), against the
     * close before it (highPrice): AAPL's last day bar of the data file and the one before it.
     */
    @Test
    public void theDayKlinesCrosshairHeadHoldsTheBarsOpenHighLowAndClose() throws Exception {
        WebRouteManager.getInstance().dispatchRoute("lh://Stock/stockDetail?stockCode=AAPL&stockMarket=185", false);
        assertTrue(await(() -> lastBar() == 77));
        tapDailyPeriod();
        assertTrue(await(() -> lastBar() > 250));
        QuoteCandleStickFragment kline = null;
        for (View view : views("chart_view")) {
            Object owner = view instanceof ChartView ? FragmentManager.findFragment(view) : null;
            kline = owner instanceof QuoteCandleStickFragment ? (QuoteCandleStickFragment) owner : kline;
        }
        kline.changeTradeDay(true);
        QuoteSelectCurveHeadEntity head = kline.getCurveViewModel().getQuoteSelectCurveHead();
        assertEquals(List.of("168.66", "170.09", "167.4", "169.9"),
                List.of(head.getChange(), head.getChangeRate(), head.getOpenPrice(), head.getPrevClose()));
        assertEquals(169.16, head.getHighPrice(), 0.001);
    }

    /** The intraday candles' crosshair fills the same slots with its bar's open, high, low and close. */
    @Test
    public void theIntradayCandlesCrosshairHeadHoldsTheBarsOpenHighLowAndClose() {
        MainSeriesUIDelegate candles = new MainSeriesUIDelegate(new ChartApi(new ChartView(hexin, null), new ChartOptions2()));
        candles.setCandleData(List.of(new CandleBar(0L, 1.0, 4.0, 0.5, 2.0, "", "", "")));
        QuoteSelectCurveHeadEntity head = new QuoteSelectCurveHeadEntity();
        candles.fillHeadEntity(head, 0);
        assertEquals(List.of("1.0", "4.0", "0.5", "2.0"),
                List.of(head.getChange(), head.getChangeRate(), head.getOpenPrice(), head.getPrevClose()));
    }

    /** The Markets home's industry themes: a row bound again to a theme whose top stock has no quote yet drops the stock it showed. */
    @Test
    public void anIndustryThemeRowReboundToAThemeWithoutItsTopStockDropsTheStockItShowed() {
        ListLayoutAdapter adapter = new ListLayoutAdapter(hexin);
        StockQuote theme = StockQuote.fromStock(Stock.of("185", "XLK", Text.of("Technology")));
        adapter.setData(List.of(new ThemeBean(theme, StockQuote.fromStock(Stock.of("185", "AAPL")), null), new ThemeBean(theme, null, null)));
        ListLayoutAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(hexin), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("AAPL", row.getStockCode().getText().toString());
        adapter.onBindViewHolder(row, 1);
        assertEquals("", row.getStockCode().getText().toString());
        assertEquals("", row.getStockChange().getText().toString());
    }

    /**
     * A quote list (the search's, the popular stocks') that drops one of its stocks keeps following the others: their
     * trading state (which picks the quotes of the hours they trade in) and their quotes.
     */
    @Test
    public void aQuoteListThatDropsOneStockKeepsFollowingTheOthers() {
        Stock aapl = Stock.of("185", "AAPL");
        Stock msft = Stock.of("185", "MSFT");
        CurrQuoteLiveData quotes = new CurrQuoteLiveData(List.of(aapl, msft), List.of("10"));
        quotes.observeForever(map -> { });
        quotes.removeStock(aapl);
        assertTrue(quotes.getStockCodeStatusRepository().hasObservers());
        assertEquals(List.of(msft), quotes.getIntradayRepository().getAllStocks());
    }

    /** The market monitor's trend of a stock before the open is its own, not the one of its trading hours. */
    @Test
    public void aStocksPreMarketTrendIsNotItsTradingHoursTrend() {
        Stock spy = Stock.of("169", "SPY");
        assertNotSame(StockTrendRepository.getTrading(2600, spy),
                StockTrendRepository.getOrCreate(2600, spy, TradingTimeBucket.PRE_TRADING));
    }

    /** The options tab's chain shows a half-dollar strike with its fraction. */
    @Test
    public void anOptionChainRowShowsAFractionalStrikeWithItsFraction() throws Exception {
        OptionChainResponse chain = new OptionChainResponse()
                .parseFromJson("{\"optionChain\":{\"result\":[{\"options\":[{\"straddles\":[{\"strike\":{\"raw\":52.5}}]}]}]}}");
        View row = new OptionChainAdapter(hexin, chain.mOptionChainList).getView(0, null, new FrameLayout(hexin));
        assertEquals("52.50", ((TextView) row.findViewById(R.id.chain_strike)).getText().toString());
    }

    /** The stock page's chart (the home's rows hold other views of the same id name). */
    private ChartWidget chart() {
        for (View view : views("chart_view")) {
            if (view instanceof ChartView) {
                return ((ChartView) view).getChartWidget();
            }
        }
        return null;
    }

    /** Taps the stock page's daily period tab. */
    private void tapDailyPeriod() {
        for (View view : views("tv_period")) {
            if (((TextView) view).getText().toString().endsWith("daily")) {
                View tab = view;
                while (!tab.isClickable()) {
                    tab = (View) tab.getParent();
                }
                tab.performClick();
            }
        }
    }

    /** The index of the last bar the stock page's chart shows, -1 before it has bars. */
    private int lastBar() {
        IntRange range = chart() == null ? null : chart().getChartModel().getTimeScale().getVisibleBarRange();
        return range == null ? -1 : range.getLast();
    }

    /** The last value of each series of the chart at its last bar (a candle's close, a line's price). */
    private List<Double> lastValues() {
        ChartWidget chart = chart();
        List<Double> values = new ArrayList<>();
        for (IndexedTimeValue value : chart.createCrosshairInfo(lastBar(), null).getSeriesData().values()) {
            values.add(value.getValue()[value.getValue().length - 1]);
        }
        return values;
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
