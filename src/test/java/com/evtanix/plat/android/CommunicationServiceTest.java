package com.evtanix.plat.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.ellevik.standin.StandIn;
import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.StartRunner;
import com.alrivia.business.curve.data.CurveDataBean;
import com.evtanix.android.view.forecast.forecast.TopMixedKlinePage;
import com.evtanix.android.view.formstock.section.KlineSectionUnit;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import unnamed.BaseStruct;
import unnamed.MessageReceiver3;
import unnamed.MiniDataHead;
import unnamed.NotifyPacket;
import unnamed.RequestBuilder4;
import unnamed.SeqGenerator;
import unnamed.WebRouteManager;

@RunWith(StartRunner.class)
public class CommunicationServiceTest {

    @Test
    public void aPageRequestIsQueuedOnTheQuoteSessionUntilTheChannelIsUp() {
        CommunicationService service = Robolectric.buildService(CommunicationService.class).create().get();

        RequestBuilder4.common().setFrameId(2601).setPageId(1803).setRequestText("a=1").send();

        List<NotifyPacket> queue = service.getDataManager().requestQueue;
        assertEquals(1, queue.size());
        assertEquals(2601, queue.get(0).frameId);
        assertEquals(1803, queue.get(0).pageId);
        assertEquals("a=1", queue.get(0).text);
    }

    /** A stock name outside ASCII goes out as its bytes (writer.write(text.getBytes())); the head must count those. */
    @Test
    public void theHeadOfARequestNamingAStockCountsItsTextInBytes() {
        CommunicationService service = Robolectric.buildService(CommunicationService.class).create().get();

        RequestBuilder4.common().setFrameId(2601).setPageId(1803).setRequestText("stockname=平安银行").send();
        byte[] packet = service.getDataManager().serializeRequest(service.getDataManager().requestQueue.get(0), 0);

        MiniDataHead head = MiniDataHead.fromBytes(packet, 0, packet.length);
        assertEquals("stockname=平安银行".getBytes().length, head.getTextLength());
        assertEquals(packet.length - head.getHeadLength(), head.getTextLength());
    }

    /** A quote table's client: it takes its id from SeqGenerator, as the app's TCP clients do. */
    static class TableClient implements MessageReceiver3 {
        final LinkedBlockingQueue<BaseStruct> replies = new LinkedBlockingQueue<>();

        @Override
        public void receive(BaseStruct struct) {
            replies.add(struct);
        }

        @Override
        public void request() {
            RequestBuilder4.common().setFrameId(2205).setPageId(1205).setInstanceId(SeqGenerator.obtain(this))
                    .setRequestText("stocklist=AAPL|MSFT|\r\nmarketlist=185|185|\r\n").send();
        }
    }

    @Test
    public void aReplyReachesItsSenderAfterTheSocketHasReconnected() throws Exception {
        StandIn.start();
        Intent connect = new Intent().putExtra("hexin_connect_hangqing_flag_key", "hexin_connect_hangqing_flag");
        CommunicationService service = Robolectric.buildService(CommunicationService.class, connect).create().startCommand(0, 1).get();
        awaitSignOn(service);
        TableClient client = new TableClient();

        client.request();
        StuffTableStruct first = (StuffTableStruct) client.replies.poll(10, TimeUnit.SECONDS);
        service.reconnect();
        awaitSignOn(service);
        client.request();
        BaseStruct second = client.replies.poll(10, TimeUnit.SECONDS);

        assertNotNull(first);
        assertEquals(SeqGenerator.obtain(client), first.getInstanceId());
        assertEquals("AAPL", first.getData(5)[0]);
        assertNotNull("no reply after the reconnect", second);
        assertEquals(SeqGenerator.obtain(client), second.getInstanceId());
    }

    /**
     * The forecast page (2744) draws with the legacy curve engine (CurveSurfaceView, its curve in curve.xml): its
     * K-line comes over the quote session from the stand-in, a day bar of stubs/standin/data/market.json each, and then
     * its forecast over HTTP.
     */
    @Test
    public void theForecastPagesLegacyChartGetsTheStandInsKline() throws Exception {
        StandIn.start();
        Intent connect = new Intent().putExtra("hexin_connect_hangqing_flag_key", "hexin_connect_hangqing_flag");
        CommunicationService service = Robolectric.buildService(CommunicationService.class, connect).create().startCommand(0, 1).get();
        Hexin hexin = Robolectric.buildActivity(Hexin.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        awaitSignOn(service);

        WebRouteManager.getInstance().dispatchRoute("lh://Quotes/PredictionResultViewController?stockCode=AAPL&stockMarket=185&stockName=Apple", false);
        TopMixedKlinePage chart = null;
        for (int i = 0; i < 100 && (chart == null || chart.curveData == null); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            chart = hexin.findViewById(R.id.topForecastKlinePage);
        }

        assertNotNull("no K-line reached the chart", chart.curveData);
        double[] closes = chart.curveData.getCurveObj().getItem(11).getData();
        assertEquals(120, closes.length);
        assertEquals(169.9, closes[closes.length - 1], 0.001); // AAPL's last day bar

        // then the forecast over HTTP (forecast_url): the moves that followed the stretches most like AAPL's latest bars
        for (int i = 0; i < 100 && chart.trendLineValues == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no forecast reached the chart", chart.trendLineValues);
        assertEquals(5, chart.trendLineValues.length); // the page's default of five days

        // each slot's curve holds its data and the range it is drawn in (curve.xml's classid 1): the K-line's last
        // 120 bars, then the forecast (curve 61) from the last close
        CurveDataBean kline = chart.slots.get(0).klineUnit.getDataModel();
        CurveDataBean forecast = chart.slots.get(1).klineUnit.getDataModel();
        assertEquals(120, kline.getCurveObj().getCount());
        assertNotNull("the K-line has no range to draw in", chart.getMaxMinOf(kline));
        double[] trend = forecast.getCurveObj().getItem(1012).getData();
        assertEquals(6, trend.length);
        assertEquals(169.9, trend[0], 0.001);
        assertNotNull("the forecast has no range to draw in", chart.getMaxMinOf(forecast));
    }

    /** The forecast page's enlarge button: the K-line's slot is drawn from its last 10 bars, then from all of them again. */
    @Test
    public void theForecastPagesEnlargeButtonShowsTheKlinesLastTenBarsThenAllAgain() throws Exception {
        StandIn.start();
        Intent connect = new Intent().putExtra("hexin_connect_hangqing_flag_key", "hexin_connect_hangqing_flag");
        CommunicationService service = Robolectric.buildService(CommunicationService.class, connect).create().startCommand(0, 1).get();
        Hexin hexin = Robolectric.buildActivity(Hexin.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        awaitSignOn(service);

        WebRouteManager.getInstance().dispatchRoute("lh://Quotes/PredictionResultViewController?stockCode=AAPL&stockMarket=185&stockName=Apple", false);
        TopMixedKlinePage chart = null;
        // the K-line, then the forecast (which draws the K-line again)
        for (int i = 0; i < 100 && (chart == null || !chart.dataReceived()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            chart = hexin.findViewById(R.id.topForecastKlinePage);
        }
        assertTrue("no forecast reached the chart", chart.dataReceived());

        chart.findViewById(R.id.forecast_bigger_image_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        double[] closes = chart.slots.get(0).klineUnit.getDataModel().getCurveObj().getItem(11).getData();
        assertEquals(10, closes.length);
        assertEquals(169.9, closes[9], 0.001); // AAPL's last day bar
        Thread.sleep(600); // the button takes no second tap within half a second
        chart.findViewById(R.id.forecast_bigger_image_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(120, chart.slots.get(0).klineUnit.getDataModel().getCurveObj().getCount());
    }

    /**
     * A K-line section cleared (a null bean) or first given its cached data (a bean not new) leaves its one zoom pass
     * to the fresh data that follows.
     */
    @Test
    public void aKlineSectionLeavesItsZoomPassToTheFreshDataAfterANullOrCachedBean() {
        KlineSectionUnit section = new KlineSectionUnit();
        CurveDataBean cached = new CurveDataBean();
        cached.setNew(false);
        section.applyDataZoom(null);
        section.applyDataZoom(cached);
        assertFalse(section.dataProcessed);
        section.applyDataZoom(new CurveDataBean());
        assertTrue(section.dataProcessed);
    }

    public static void awaitSignOn(CommunicationService service) throws InterruptedException {
        for (int i = 0; i < 100 && !service.isSessionReady(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the quote session did not sign on", service.isSessionReady());
    }
}
