package a.j.a.q.d;

import com.alrivia.lib_http.Clients;
import com.ellevik.stockscreener.mvp.model.ScreenerResultModel;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.shared.core.mvp.model.ModelCallbacks;
import app.stock.core.data.model.ScreenerStock;
import lib.app.core.event.GlobalEventBus;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * What ScreenerResultModel's list tasks share: fetching a page, reading a screener result table
 * by the model's column indexes, making a list of the codes a request carries, and answering the
 * caller on the main thread (the model's raw list is the list handed out).
 */
final class ScreenerLists {

    private ScreenerLists() {
    }

    static String fetch(String url) throws IOException {
        Request request = new Request.Builder().url(url).get().build();
        try (Response response = Clients.getBaseHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("ScreenerResultModel: HTTP " + response.code() + " for " + url);
            }
            return body.string();
        }
    }

    /**
     * The rows of a result table (ORDER_INDEX to VOLUME_INDEX): a row whose first cell is its
     * order number; price, change ("%" dropped) and volume (thousands separators dropped) read as
     * numbers, or null when they do not.
     */
    static List<ScreenerStock> parseTable(String html) {
        List<ScreenerStock> stocks = new ArrayList<>();
        Elements rows = Jsoup.parse(html).select("tr");
        for (Element row : rows) {
            Elements cells = row.select("td");
            if (cells.size() <= ScreenerResultModel.VOLUME_INDEX) {
                continue;
            }
            String order = cells.get(ScreenerResultModel.ORDER_INDEX).text().trim();
            if (!order.matches("\\d+")) {
                continue;
            }
            stocks.add(new ScreenerStock(order,
                    cells.get(ScreenerResultModel.SIMPLE_NAME_INDEX).text().trim(),
                    cells.get(ScreenerResultModel.FULL_NAME_INDEX).text().trim(),
                    number(cells.get(ScreenerResultModel.PRICE_INDEX).text()),
                    number(cells.get(ScreenerResultModel.CHANGE_INDEX).text()),
                    number(cells.get(ScreenerResultModel.VOLUME_INDEX).text()),
                    null));
        }
        return stocks;
    }

    static Double number(String text) {
        try {
            return Double.parseDouble(text.replace("%", "").replace(",", "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** One stock a code, in the given order, numbered from 1; blank codes are skipped. */
    static List<ScreenerStock> fromCodes(List<String> codes) {
        List<ScreenerStock> stocks = new ArrayList<>();
        if (codes == null) {
            return stocks;
        }
        for (String code : codes) {
            if (code != null && !code.trim().isEmpty()) {
                stocks.add(new ScreenerStock(String.valueOf(stocks.size() + 1), code.trim(), "", null, null, null, null));
            }
        }
        return stocks;
    }

    static void deliver(ScreenerResultModel model, ModelCallbacks.Callback<List<ScreenerStock>> callback,
                        List<ScreenerStock> stocks) {
        model.setMRawStockDataList(new ArrayList<>(stocks));
        if (callback != null) {
            GlobalEventBus.post(() -> callback.onSuccess(stocks));
        }
    }

    static void fail(ScreenerResultModel model, ModelCallbacks.Callback<List<ScreenerStock>> callback, Exception e) {
        if (callback != null) {
            model.postFailed(callback, e);
        }
    }
}
