/*
 * Part of the stand-in servers (see StandIn): the routes of the hosts that the Pro page's code names itself
 * (fundamental.example, api.gateway.example), which reach the stand-in through HostProxy. Every answer is computed
 * from market.json (a stock's bars, price, shares and last fiscal year's "financials") and news.json:
 * - /fuyao/international_graph/finance_usa/v1/query (code, market, ids): the live price's financial figures, in the
 *   GMS envelope {status_code, data: {id: value}}: beta against the S&P 500 over the year's day closes, earnings,
 *   dividend and net assets a share, the shares outstanding and in free float;
 * - /fuyao/appstore_basic_data/security/v1/base (code, market): the portrait page's listing date (the earliest date
 *   the designated-date picker offers), the stock's first day bar, as {status_code, data: {listing_date: yyyy-MM-dd}};
 * - /gw/news_f10/v1/news/stockExpress (stockCode): the express strip's tip, the latest published item of news.json
 *   that names the stock (its "stocks"), as {i18nMsg, data: {newsId, contentId, title, content, publishTime,
 *   sourceUrl (the news stand-in's page of the item)}}, data null when none does;
 * - /gw/fuyao-gateway/.../financialCalendar/v1/featuredDataList (startDate, endDate, code, market): the stock's
 *   calendar events between the dates, from its "calendar" (earnings and ex-dividend days, MM-dd, each year): an
 *   earnings event names its fiscal quarter (the day's place in the list) and year, a dividend pays a quarter of the
 *   year's dividends a share; as {i18nMsg, data: [{eventType, list: [event...]}]};
 * - /gw/news_f10/v1/calendarNotice/ getNoticeList (userId), addNotice (form id, userId, ...), deleteNotice (form
 *   calendarId, userId): the user's event reminders, kept while the stand-in runs, as {data: [{calendarId}]}.
 */
package com.ellevik.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class FundamentalService {

    private final MarketService market;
    private final File news;
    private final long start = System.currentTimeMillis();
    /** Per user: the calendar events they asked to be reminded of. */
    private final Map<String, Set<String>> notices = new HashMap<>();

    private FundamentalService(MarketService market, File dataDir) {
        this.market = market;
        news = new File(dataDir, "news.json");
    }

    static void register(StandIn standIn) {
        FundamentalService service = new FundamentalService(MarketService.of(standIn.dataDir), standIn.dataDir);
        standIn.route("/fuyao/international_graph/finance_usa/v1/query", service::finance);
        standIn.route("/fuyao/appstore_basic_data/security/v1/base", service::listingDate);
        standIn.route("/gw/news_f10/v1/news/stockExpress", service::express);
        standIn.route("/gw/fuyao-gateway/fuyao/america_financial_calendar/financialCalendar/v1/featuredDataList",
                service::calendar);
        standIn.route("/gw/news_f10/v1/calendarNotice/", service::notices);
    }

    /** GET security/v1/base: the date of the stock's first day bar. */
    Object listingDate(StandIn.Request request) throws Exception {
        MarketService.Security s = market.find(request.param("market"), request.param("code"));
        Map<String, Object> data = new LinkedHashMap<>();
        if (s != null) {
            String first = s.source.getAsJsonArray("day").get(0).getAsJsonArray().get(0).getAsString();
            data.put("listing_date", LocalDate.parse(first, DateTimeFormatter.BASIC_ISO_DATE).toString());
        }
        return MarketService.envelope(data);
    }

    /** GET stockExpress: the latest published news item that names the stock. */
    Object express(StandIn.Request request) throws Exception {
        JsonObject latest = null;
        long now = (System.currentTimeMillis() - start) / 60000;
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(news.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("news")) {
            JsonObject item = e.getAsJsonObject();
            int minute = item.get("minute").getAsInt();
            if (minute <= now && item.has("stocks") && names(item.getAsJsonArray("stocks"), request.param("stockCode"))
                    && (latest == null || minute > latest.get("minute").getAsInt())) {
                latest = item;
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("i18nMsg", "");
        if (latest != null) {
            String id = latest.get("id").getAsString();
            Map<String, Object> tip = new LinkedHashMap<>();
            tip.put("newsId", id);
            tip.put("contentId", id);
            tip.put("title", latest.get("title").getAsString());
            tip.put("content", latest.get("content").getAsString());
            tip.put("lang", latest.get("lang").getAsString());
            tip.put("publishTime", start + latest.get("minute").getAsLong() * 60000);
            tip.put("sourceUrl", "http://localhost:" + StandIn.HTTP_PORT + "/news/flash_news?newsId=" + id);
            answer.put("data", tip);
        }
        return answer;
    }

    private static boolean names(JsonArray stocks, String code) {
        for (JsonElement stock : stocks) {
            if (stock.getAsString().equalsIgnoreCase(code)) {
                return true;
            }
        }
        return false;
    }

    /** GET featuredDataList: the stock's earnings and ex-dividend days from startDate to endDate. */
    Object calendar(StandIn.Request request) throws Exception {
        MarketService.Security s = market.find(request.param("market"), request.param("code"));
        List<Map<String, Object>> groups = new ArrayList<>();
        if (s != null && s.source.has("calendar")) {
            LocalDate from = LocalDate.parse(request.param("startDate"));
            LocalDate to = LocalDate.parse(request.param("endDate"));
            JsonObject calendar = s.source.getAsJsonObject("calendar");
            for (String type : calendar.keySet()) {
                List<Map<String, Object>> list = new ArrayList<>();
                JsonArray days = calendar.getAsJsonArray(type);
                for (int year = from.getYear(); year <= to.getYear(); year++) {
                    for (int i = 0; i < days.size(); i++) {
                        LocalDate day = LocalDate.parse(year + "-" + days.get(i).getAsString());
                        if (!day.isBefore(from) && !day.isAfter(to)) {
                            list.add(event(s, type, day, i));
                        }
                    }
                }
                list.sort((a, b) -> String.valueOf(a.get("eventDate")).compareTo(String.valueOf(b.get("eventDate"))));
                if (!list.isEmpty()) {
                    Map<String, Object> group = new LinkedHashMap<>();
                    group.put("eventType", type);
                    group.put("list", list);
                    groups.add(group);
                }
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("i18nMsg", "");
        answer.put("data", groups);
        return answer;
    }

    /** One event as the calendar lists it; quarter is the day's place in the stock's list of that type. */
    private static Map<String, Object> event(MarketService.Security s, String type, LocalDate day, int quarter) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("uniqueId", s.code + "-" + type + "-" + day);
        event.put("eventType", type);
        event.put("eventDate", day.toString());
        event.put("symbol", s.code);
        event.put("symbolName", s.name);
        event.put("marketId", s.market);
        event.put("marketValue", Math.round(s.price * s.shares));
        event.put("sort", "");
        event.put("startId", "");
        event.put("ipo", "");
        Map<String, Object> earning = new LinkedHashMap<>();
        earning.put("reportType", "Q" + (quarter + 1));
        earning.put("reportYear", String.valueOf(day.getYear()));
        earning.put("disclosureTimeType", 1);
        earning.put("hasSnapshot", false);
        event.put("earning", earning);
        Map<String, Object> dividend = new LinkedHashMap<>();
        if (s.shares > 0 && s.source.has("financials")) {
            double perShare = s.source.getAsJsonObject("financials").get("dividends").getAsDouble() / s.shares / 4;
            dividend.put("dividendMoney", String.format(Locale.ROOT, "%.2f", perShare));
        }
        event.put("dividend", dividend);
        Map<String, Object> split = new LinkedHashMap<>();
        split.put("numerator", "");
        split.put("denominator", "");
        split.put("priorSplitBackTest", "");
        event.put("stockSplit", split);
        return event;
    }

    /** calendarNotice/getNoticeList, addNotice, deleteNotice: the user's reminders. */
    synchronized Object notices(StandIn.Request request) {
        String user = String.valueOf(request.param("userId"));
        Set<String> mine = notices.computeIfAbsent(user, k -> new LinkedHashSet<>());
        if (request.path.endsWith("/addNotice") && request.param("id") != null) {
            mine.add(request.param("id"));
        } else if (request.path.endsWith("/deleteNotice")) {
            mine.remove(request.param("calendarId"));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : mine) {
            list.add(Map.of("calendarId", id));
        }
        return Map.of("data", list);
    }

    /** GET finance_usa/v1/query: each asked id that the stock's data gives, as a number with four decimals. */
    Object finance(StandIn.Request request) throws Exception {
        MarketService.Security s = market.find(request.param("market"), request.param("code"));
        Map<String, Object> data = new LinkedHashMap<>();
        if (s != null && s.shares > 0 && s.source.has("financials")) {
            JsonObject f = s.source.getAsJsonObject("financials");
            Map<String, Double> figures = new LinkedHashMap<>();
            figures.put("beta_coefficient", beta(s));
            figures.put("eps_ttm", f.get("netIncome").getAsDouble() / s.shares);
            figures.put("per_share_dividend_ttm", f.get("dividends").getAsDouble() / s.shares);
            figures.put("per_net_assets_latest", f.get("equity").getAsDouble() / s.shares);
            figures.put("dividend", f.get("dividends").getAsDouble() / s.shares);
            figures.put("total_capital", s.shares);
            figures.put("flow_capital", s.shares);
            for (String id : String.valueOf(request.param("ids")).split(",")) {
                Double value = figures.get(id);
                if (value != null && Double.isFinite(value)) {
                    data.put(id, String.format(Locale.ROOT, "%.4f", value));
                }
            }
        }
        return MarketService.envelope(data);
    }

    /** The stock's beta: the covariance of its daily returns with the S&P 500's over the index's variance. */
    private double beta(MarketService.Security s) throws Exception {
        MarketService.Security index = market.find("88", "SPX");
        double[] a = MarketService.closes(s);
        double[] b = MarketService.closes(index);
        int n = Math.min(a.length, b.length) - 1;
        double[] ra = new double[n];
        double[] rb = new double[n];
        double ma = 0;
        double mb = 0;
        for (int i = 0; i < n; i++) {
            ra[i] = a[a.length - n + i] / a[a.length - n + i - 1] - 1;
            rb[i] = b[b.length - n + i] / b[b.length - n + i - 1] - 1;
            ma += ra[i] / n;
            mb += rb[i] / n;
        }
        double cov = 0;
        double var = 0;
        for (int i = 0; i < n; i++) {
            cov += (ra[i] - ma) * (rb[i] - mb);
            var += (rb[i] - mb) * (rb[i] - mb);
        }
        return var == 0 ? Double.NaN : cov / var;
    }
}
