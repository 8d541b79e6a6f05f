package com.global.oem.curve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.alrivia.business.curve.view.CurveText;
import com.alrivia.business.lockscreen.fragment.ChartContainerFragment;
import com.alrivia.idea.Stock;
import com.ellevik.standin.StandIn;
import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.StartRunner;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import com.global.oem.curve.f10compoent.express.data.ExpressViewModel;
import com.global.oem.curve.f10compoent.express.data.FinancialDataVM;
import com.global.oem.curve.feature.child.fragment.WebFragment;
import com.global.oem.curve.feature.landscape.QuoteLandscapeActivity;
import com.global.oem.curve.feature.quotecurve.indicator.Indicator;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import kotlin.Triple;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import unnamed.EventData;
import unnamed.ExpressNews;
import unnamed.GotoFrameAction;
import unnamed.PriceScaleCalculator;
import unnamed.QuoteChartSettings;
import unnamed.QuoteFormatter;
import unnamed.WebRouteManager;

/**
 * The chart module's jobs as a user reaches them: Pro chosen on the chart settings (1725), a stock's page opens as the
 * Pro page (10242) with the stand-in's quote, chart and bottom bar; its full-screen entry opens the landscape chart.
 * The hosts that the page's code names itself (fundamental.example, api.gateway.example) answer through the stand-in's
 * host proxy (StartRunner's settings): the chip distribution, the price head's financial figures, the express strip.
 */
@RunWith(StartRunner.class)
public class ChartsTest {

    private Hexin hexin;

    @Before
    public void start() throws Exception {
        StandIn.start();
        hexin = Robolectric.buildActivity(Hexin.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aStockOpensAsTheProPageAfterProIsChosen() throws Exception {
        openProPage();
        View head = await("the Pro page's price head", () -> {
            View price = find(R.id.tv_last_price);
            return price != null && ((TextView) price).getText().toString().startsWith("$") ? price : null;
        });
        assertTrue(head.isShown());
        assertNotNull(find(R.id.chart_view));
        assertEquals("AAPL", ((TextView) find(R.id.tv_stock_code)).getText().toString());
        assertTrue(find(R.id.wvb_curve_bottom_alert).isClickable());
    }

    @Test
    public void theBottomBarsMoreOpensItsDialogWhoseSettingsRowOpensTheChartSettings() throws Exception {
        openProPage();
        View more = await("the bottom bar's more", () -> find(R.id.text_show_more));
        while (!more.isClickable()) {
            more = (View) more.getParent();
        }
        more.performClick();
        // the dialog's function rows, and the first time the tip above its settings icon
        View rows = await("the More dialog's rows", () -> find(R.id.function_rv));
        await("its trend forecast row", () -> findText(rows, hexin.getString(R.string.function_prediction)));
        await("the settings tip", () -> find(R.id.tv_tip));
        find(R.id.setting_rl).performClick();
        await("the chart settings", () -> find(R.id.indicator_setting));
    }

    @Test
    public void theFullScreenEntryOpensTheLandscapeChartAndBackLeavesIt() throws Exception {
        openProPage();
        await("the full-screen entry", () -> find(R.id.iv_goto_landscape)).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QuoteLandscapeActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<QuoteLandscapeActivity> landscape = Robolectric.buildActivity(QuoteLandscapeActivity.class, started).setup();
        View window = landscape.get().getWindow().getDecorView();
        await("its chart", () -> find(window, R.id.chart_view));
        // the title's code is set once the page's stock is bound, which may come after the chart shows
        await("AAPL in its title", () -> {
            View code = find(window, R.id.tv_stock_code);
            return code != null && "AAPL".contentEquals(((TextView) code).getText()) ? code : null;
        });
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(landscape.get().isFinishing());
    }

    @Test
    public void theLandscapeChartShowsItsPeriods() throws Exception {
        openProPage();
        await("the full-screen entry", () -> find(R.id.iv_goto_landscape)).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View window = Robolectric.buildActivity(QuoteLandscapeActivity.class, started).setup().get().getWindow().getDecorView();
        ViewGroup periods = await("the landscape period bar with its periods", () -> {
            View bar = find(window, R.id.period_layout);
            return bar instanceof ViewGroup && ((ViewGroup) bar).getChildCount() > 0 ? (ViewGroup) bar : null;
        });
        assertTrue(periods.isShown());
    }

    @Test
    public void theLandscapeChipsCloseStillClosesThemAfterTheUserLeftTheAppAndCameBack() throws Exception {
        openProPage();
        await("the full-screen entry", () -> find(R.id.iv_goto_landscape)).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<QuoteLandscapeActivity> landscape = Robolectric.buildActivity(QuoteLandscapeActivity.class, started).setup();
        View window = landscape.get().getWindow().getDecorView();
        clickText(await("the bottom bar's chips", () -> find(window, R.id.fl_landscape_bottom_chips)));
        View close = await("the chips with their close", () -> find(window, R.id.fl_jeton_close));
        // the home key, then the app again from the launcher
        landscape.pause().stop().restart().resume();
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the chip distribution stays after its close", !close.isShown());
    }

    @Test
    public void maSetToFiveAndTenOnItsParameterPageDrawsThoseLinesOnTheDayKLine() throws Exception {
        openProPage();
        await("the Pro page's chart", () -> find(R.id.chart_view));
        List<EditText> periods = openParameterPage("Proquote addindicator ma");
        assertEquals(4, periods.size());
        periods.get(2).setText("");
        periods.get(3).setText("");
        back(); // the page keeps the parameters as it closes
        back();
        await("the full-screen entry", () -> find(R.id.iv_goto_landscape)).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View window = Robolectric.buildActivity(QuoteLandscapeActivity.class, started).setup().get().getWindow().getDecorView();
        View daily = await("the day period", () -> findText(window, "Proquote rangeselector daily"));
        while (!daily.isClickable()) {
            daily = (View) daily.getParent();
        }
        daily.performClick();
        // the stand-in's AAPL day closes: the last five average 169.3, the last ten 171.49
        await("the MA legend of the day K-line", () -> findText(window, "MA  MA5:169.3  MA10:171.49"));
    }

    @Test
    public void aParameterOutOfItsRangeIsRefused() throws Exception {
        List<EditText> macd = openParameterPage("Proquote addindicator macd");
        assertEquals("12", macd.get(0).getText().toString());
        macd.get(0).requestFocus();
        macd.get(0).setText("");
        macd.get(0).setText("3"); // the short term takes 5 to 40 days
        macd.get(1).requestFocus();
        await("the refusal", () -> findText(hexin.getString(R.string.param_is_wrongful)));
    }

    @Test
    public void chipDistributionShowsTheChipsOfTheBarsWithTheirRangesAndDate() throws Exception {
        openProPage();
        clickText(await("the bottom bar's more", () -> find(R.id.text_show_more)));
        clickText(await("the chip distribution row",
                () -> findText(hexin.getString(R.string.alrivia_Proquote_moreFunction_chipdistribution))));
        // the K-line's price scale tells the chip layer its range as it draws: a frame each wait, as a device draws
        TextView date = await("the chips' date", () -> {
            View window = hexin.getWindow().getDecorView();
            window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
            View found = find(R.id.jeton_date);
            return found != null && ((TextView) found).length() > 0 ? (TextView) found : null;
        });
        assertEquals("Tue, Dec/15/2026 ET", date.getText().toString()); // AAPL's last day bar, at the right edge
        String ninety = ((TextView) find(R.id.tv_price_qujian_value)).getText().toString();
        find(R.id.btn_jeton_70).performClick();
        String seventy = ((TextView) find(R.id.tv_price_qujian_value)).getText().toString();
        // the 70% range lies within the 90% one
        String[] wide = ninety.split(" -- ");
        String[] narrow = seventy.split(" -- ");
        assertTrue(ninety + " / " + seventy, Double.parseDouble(wide[0]) <= Double.parseDouble(narrow[0])
                && Double.parseDouble(narrow[1]) <= Double.parseDouble(wide[1]) && !ninety.equals(seventy));
    }

    @Test
    public void thePriceHeadsTableShowsTheStocksFinancialFigures() throws Exception {
        // OkHttp's own log, where a logging interceptor without a logger of its own writes the requests it sees
        List<String> okHttpLog = new CopyOnWriteArrayList<>();
        Handler okHttpHandler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                okHttpLog.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger okHttp = Logger.getLogger("okhttp3.OkHttpClient");
        okHttp.addHandler(okHttpHandler);
        openProPage();
        clickText(await("the price head's table", () -> find(R.id.fragment_quote_live_table)));
        // beta against the S&P 500 over the year's closes, and a share: earnings, dividend, net assets (market.json)
        String beta = await("beta", () -> popValue(hexin.getString(R.string.global_proquote_more_betaindex)));
        assertEquals("0.0308 6.27 1.000 4.933", beta + " " + popValue(hexin.getString(R.string.global_proquote_more_eps)) + " "
                + popValue(hexin.getString(R.string.global_proquote_more_dividend)) + " "
                + popValue(hexin.getString(R.string.global_proquote_more_bvps)));
        // the figures' request (OkHttpRepositoryAdapter), its headers and body, are not logged without the app's debug flag
        okHttp.removeHandler(okHttpHandler);
        for (String line : okHttpLog) {
            assertTrue(line, !line.startsWith("--> ") && !line.startsWith("<-- "));
        }
    }

    @Test
    public void thePriceHeadsTableShowsThePeOfTheStatisticsCard() throws Exception {
        openProPage();
        clickText(await("the price head's table", () -> find(R.id.fragment_quote_live_table)));
        // the quote's P/E TTM (3153): the price over the earnings a share, 27.68 as the stock page's statistics card
        assertEquals("27.68", await("P/E TTM", () -> {
            String pe = popValue(hexin.getString(R.string.global_proquote_more_pettm));
            return "--".equals(pe) ? null : pe;
        }));
    }

    @Test
    public void theExpressStripAsksTheStocksNewsAndCalendar() throws Exception {
        openProPage();
        Fragment strip = FragmentManager.findFragment(await("the express strip", () -> find(R.id.tv_tips)));
        ExpressNews express = await("the stock's express news",
                () -> new ViewModelProvider(strip).get(ExpressViewModel.class).getExpressData().getValue());
        assertEquals("Apple extends its share buyback", express.getTitle());
        List<EventData> events = await("its calendar",
                () -> new ViewModelProvider(strip).get(FinancialDataVM.class).getFinancialData().getValue());
        // AAPL's earnings and ex-dividend days of the next four months
        assertTrue(events.size() >= 2);
        for (EventData event : events) {
            LocalDate day = LocalDate.parse(event.getEventDate());
            assertTrue(event.getEventDate(), !day.isBefore(LocalDate.now().minusDays(1)) && !day.isAfter(LocalDate.now().plusMonths(4)));
        }
    }

    /** The price axis (PriceScaleCalculator): a flat chart, its top and bottom price alike, gets a step; M and B labels keep their size. */
    @Test
    public void thePriceAxisOfAFlatChartGetsAStepAndItsMillionsAndBillionsKeepTheirSize() throws Exception {
        PriceScaleCalculator axis = new PriceScaleCalculator();
        // on a thread of its own: a step that never comes fails the case instead of hanging it
        assertEquals(0.0, CompletableFuture.supplyAsync(() -> axis.calculateNiceStep(0.0)).get(10, TimeUnit.SECONDS), 0);
        assertEquals(new Triple<>(2.5, "M", 2), axis.formatCompactValue(2_500_000.0, 500_000.0));
        assertEquals(new Triple<>(2.5, "B", 2), axis.formatCompactValue(2.5e9, 5e7));
    }

    /** A price's decimals (QuoteFormatter): the portrait title's change rate rounds half up; a crypto pair without its decimal count shows the price as given. */
    @Test
    public void aPriceRoundsHalfUpAndWithoutADecimalCountShowsAsGiven() {
        assertEquals("1.01", QuoteFormatter.INSTANCE.formatWithDecimals(1.005, 2));
        assertEquals("0.1", QuoteFormatter.INSTANCE.formatWithDecimals(0.1, -1));
        assertEquals("5", QuoteFormatter.INSTANCE.formatWithDecimals(5.0, -1));
    }

    /** The legacy chart's shaded label (CurveText): its shade is drawn at 60% of the label's alpha, its text at that alpha. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a device's Paint, whose setColor also sets the alpha
    public void aChartsShadedLabelDrawsItsShadeAtSixtyPercentOfItsAlphaAndItsTextAtIt() {
        int[] alphas = new int[2];
        Canvas canvas = new Canvas() {
            @Override
            public void drawRect(RectF rect, Paint paint) {
                alphas[0] = paint.getAlpha();
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                alphas[1] = paint.getAlpha();
            }
        };
        CurveText label = new CurveText();
        label.mPaint.setAlpha(200);
        canvas.save();
        label.drawText(canvas, "Adj.", 100);
        assertEquals(120, alphas[0]);
        assertEquals(200, alphas[1]);
    }

    /** The lock screen's chart container of a stock, its activity recreated (a rotation), holds one chart, not a restored one beside it. */
    @Test
    public void theLockScreensChartContainerRecreatedWithItsActivityHoldsOneChart() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ChartContainerFragment.Companion.getInstance(0, Stock.of("185", "AAPL"))).commitNow();
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment container = host.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(1, container.getChildFragmentManager().getFragments().size());
    }

    /** The option tab's analysis page, its activity recreated (a rotation), loads its address again, not a blank page. */
    @Test
    public void theOptionTabsAnalysisPageRecreatedWithItsActivityLoadsItsAddress() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new WebFragment("https://example.com/analysis")).commitNow();
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        WebFragment page = (WebFragment) host.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("https://example.com/analysis", shadowOf(page.getWebView()).getLastLoadedUrl());
    }

    /** The K-line's sub-chart indicators with no stored choice leave out the main chart's: MA, BOLL, DC, EMA, DMA. */
    @Test
    public void theKlinesSubChartIndicatorsWithNoStoredChoiceLeaveOutTheMainChartsOnes() {
        QuoteChartSettings.Companion.saveSetting("allSubIndicator", "", false, false); // none stored, as at a first start
        List<Indicator> subs = Indicator.Companion.getConfiguredSubIndicators(false);
        for (Indicator main : List.of(Indicator.MA, Indicator.BOLL, Indicator.DC, Indicator.EMA, Indicator.DMA)) {
            assertFalse(main.name(), subs.contains(main));
        }
    }

    /** The value beside a label in the price head's table (its rows scrolled into view one by one). */
    private static String popValue(String label) {
        View list = find(R.id.recycler_view);
        if (!(list instanceof RecyclerView)) {
            return null;
        }
        RecyclerView rows = (RecyclerView) list;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View name = findText(rows, label);
            if (name != null) {
                return ((TextView) ((View) name.getParent()).findViewById(R.id.tv_property_value)).getText().toString();
            }
        }
        return null;
    }

    private static void clickText(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The indicator settings (15408), then the gear of the indicator's row: the parameter page's fields. */
    private static List<EditText> openParameterPage(String indicator) throws Exception {
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 15408));
        View row = await("the indicator's row", () -> findText(indicator));
        while (((View) row.getParent()).findViewById(R.id.tech_setting) == null) {
            row = (View) row.getParent();
        }
        ((View) row.getParent()).findViewById(R.id.tech_setting).performClick();
        List<EditText> fields = new ArrayList<>();
        await("the parameter page", () -> find(R.id.index_param_edit));
        collect(find(R.id.index_list_table), fields);
        return fields;
    }

    private static void collect(View view, List<EditText> fields) {
        if (view instanceof EditText && view.getId() == R.id.index_param_edit) {
            fields.add((EditText) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), fields);
        }
    }

    private void back() {
        View window = hexin.getWindow().getDecorView();
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The shown text view with this text in any window (the top one first). */
    private static View findText(String text) {
        java.util.List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = findText(windows.get(i), text);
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

    /** As a user: Pro on the chart settings page, then the stock's page. */
    private static void openProPage() throws Exception {
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 1725));
        await("the chart type Pro", () -> find(R.id.chart_type_pro_layout)).performClick();
        WebRouteManager.getInstance().dispatchRoute("lh://Stock/stockDetail?stockCode=AAPL&stockMarket=185", false);
    }

    /** The shown view with this id in any window (the top one first). */
    private static View find(int id) {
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

    private static <T> T await(String what, Supplier<T> found) {
        long end = System.currentTimeMillis() + 20_000;
        T value;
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
