/*
 * Part of the stand-in servers (see StandIn): the market pages beside the quotes (MarketService), computed from the
 * same data/market.json: the market monitor's events (a stock's sharp move, a new high or low of the day, a theme's
 * move; the TCP session's event subscription), the theme lists (stock_theme_list, stock_theme_plate_list), the ARK
 * fund detail (ark_get_fund_list, ark_get_fund_holding_detail_info) and the gateway that the TCP session's
 * pass-through requests (Host, Url, flag, postParam) go through to these HTTP endpoints.
 */
package com.ellevik.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MarketPagesService {

    /** A sharp move: the price this many percent away from its level five minutes before. */
    private static final double SHARP_MOVE_PC = 0.4;
    /** After an event a security's next event of the same kind comes this many minutes later at the earliest. */
    private static final int EVENT_GAP_MINUTES = 15;

    private static final Map<File, MarketPagesService> SERVICES = new ConcurrentHashMap<>();

    private final MarketService market;

    private MarketPagesService(MarketService market) {
        this.market = market;
    }

    static MarketPagesService of(File dataDir) {
        return SERVICES.computeIfAbsent(dataDir.getAbsoluteFile(), dir -> new MarketPagesService(MarketService.of(dir)));
    }

    /** Registers the endpoints on the stand-in. */
    public static void register(StandIn standIn) {
        MarketPagesService pages = of(standIn.dataDir);
        standIn.route("/stock_theme_list", pages::themes);
        standIn.route("/stock_theme_plate_list", pages::themeStocks);
        standIn.route("/ark_get_fund_list", pages::funds);
        standIn.route("/ark_get_fund_holding_detail_info", pages::holdings);
        standIn.route("/hot_plate_boundary", pages::heatMapBounds);
        standIn.route("/hot_plate", pages::heatMap);
        standIn.route("/heat_map_etf", pages::etfHeatMap);
        standIn.route("/get_volume_distribute", pages::volumeDistribution);
        standIn.route("/get_stock_statistics", pages::statistics);
        standIn.route("/option_ques_type", MarketPagesService::optionQuestions);
    }

    /**
     * GET option_ques_type?type=options: whether the user has answered the option risk questions (data true or false).
     * The questions are a web page (the URL table's optionAuth), which is not served here, so no user has answered them.
     */
    static Object optionQuestions(StandIn.Request request) {
        return MarketService.envelope(false);
    }

    /**
     * A pass-through request of the TCP session (CommonTransGWClient): its Url called over HTTP with the headers of
     * its extensionHeader (lines joined by a written "\r\n") and, for flag post, postParam as a form; the answer as
     * the gateway gives it back, the status line and headers, an empty line, the body.
     */
    static byte[] passOn(TcpQuoteService.Request request) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(request.param("Url")).openConnection();
        String headers = request.param("extensionHeader");
        for (String header : headers == null ? new String[0] : headers.split("\\\\r\\\\n")) {
            int colon = header.indexOf(':');
            if (colon > 0) {
                http.setRequestProperty(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
            }
        }
        if ("post".equalsIgnoreCase(request.param("flag"))) {
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = http.getOutputStream()) {
                String body = request.param("postParam");
                out.write((body == null ? "" : body).getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = http.getResponseCode();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = status < 400 ? http.getInputStream() : http.getErrorStream()) {
            if (in != null) {
                in.transferTo(bytes);
            }
        }
        StringBuilder answer = new StringBuilder("HTTP/1.1 ").append(status).append(" OK");
        String alog = http.getHeaderField("alog");
        if (alog != null) {
            answer.append("\r\nalog: ").append(alog);
        }
        answer.append("\r\n\r\n").append(bytes.toString(StandardCharsets.UTF_8));
        return answer.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** The epoch seconds of a minute bar's time (hhmm) on the data's day, New York time. */
    private long epochSecond(int hhmm) {
        LocalDate day = LocalDate.parse(market.data().get("date").getAsString(), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        return day.atTime(LocalTime.of(hhmm / 100, hhmm % 100)).atZone(MarketService.NEW_YORK).toEpochSecond();
    }

    private static Map<String, Object> event(MarketService.Security s, long time, String dataId, double changePc) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("id", (time + dataId + s.code).hashCode() & 0x7fffffffL);
        event.put("time", time);
        event.put("dataid", dataId);
        event.put("stockcode", s.code);
        event.put("marketcode", s.market);
        event.put("stockname", Map.of("en_uk", s.name, "zh_cn", s.name));
        event.put("value", String.format(Locale.ROOT, "%.2f", changePc));
        event.put("value_type", 3);
        return event;
    }

    /**
     * The monitor's events over the day's minute bars of the US stocks and ETFs (key dxjl_free) or of the themes (key
     * block_dxjl_free), as the TCP subscription answers them: {dxjl or block_dxjl_free: [event, ..]}, oldest first, each with its time
     * (epoch seconds), its kind (dataid), the security and its change from the previous close (percent). A stock's
     * kinds: sharp_rise / sharp_drop (SHARP_MOVE_PC within five minutes), new_high / new_low (past the day's range
     * after its first half hour). A theme's: plate_rising / plate_drop (its index's sharp move). Only the kinds that
     * data_id_list names; stock_list=selfstock (the watchlist, which this session does not know) gets none.
     */
    String events(String key, String range, String dataIds) throws Exception {
        boolean themes = "block_dxjl_free".equals(key);
        List<String> wanted = dataIds == null ? List.of() : Arrays.asList(dataIds.split(","));
        List<Map<String, Object>> events = new ArrayList<>();
        List<MarketService.Security> list = new ArrayList<>();
        for (MarketService.Security s : themes ? market.blocks() : market.securities()) {
            if (themes || s.inBlock("49399") || "etf".equals(s.type)) {
                list.add(s);
            }
        }
        for (MarketService.Security s : "selfstock".equals(range) ? List.<MarketService.Security>of() : list) {
            JsonArray minutes = s.source.getAsJsonArray("minute");
            double high = Double.MIN_VALUE;
            double low = Double.MAX_VALUE;
            Map<String, Integer> last = new LinkedHashMap<>();
            for (int i = 0; i < minutes.size(); i++) {
                double price = minutes.get(i).getAsJsonArray().get(1).getAsDouble();
                int hhmm = minutes.get(i).getAsJsonArray().get(0).getAsInt();
                List<String> kinds = new ArrayList<>();
                if (i >= 5) {
                    double before = minutes.get(i - 5).getAsJsonArray().get(1).getAsDouble();
                    double move = (price - before) / before * 100;
                    if (Math.abs(move) >= SHARP_MOVE_PC) {
                        kinds.add(themes ? (move > 0 ? "plate_rising" : "plate_drop") : (move > 0 ? "sharp_rise" : "sharp_drop"));
                    }
                }
                if (!themes && i >= 30 && price > high) {
                    kinds.add("new_high");
                }
                if (!themes && i >= 30 && price < low) {
                    kinds.add("new_low");
                }
                high = Math.max(high, price);
                low = Math.min(low, price);
                for (String kind : kinds) {
                    if (wanted.contains(kind) && i - last.getOrDefault(kind, -EVENT_GAP_MINUTES) >= EVENT_GAP_MINUTES) {
                        last.put(kind, i);
                        Map<String, Object> event = event(s, epochSecond(hhmm), kind, (price - s.preClose) / s.preClose * 100);
                        if (themes) {
                            // the theme's stocks
                            List<Map<String, String>> stocks = new ArrayList<>();
                            for (JsonElement code : s.source.getAsJsonArray("stocks")) {
                                MarketService.Security m = market.find(null, code.getAsString());
                                stocks.add(Map.of("code", m.code, "market", m.market));
                            }
                            event.put("stock_list", stocks);
                        }
                        events.add(event);
                    }
                }
            }
        }
        events.sort(Comparator.comparingLong(e -> (long) e.get("time")));
        // the stocks' events come under "dxjl", the themes' under their key
        return StandIn.GSON.toJson(Map.of(themes ? key : "dxjl", events));
    }

    private static int intParam(StandIn.Request request, String name, int otherwise) {
        try {
            return Integer.parseInt(request.param(name));
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** The gateway's envelope that TransCallbackJSONObject reads: the data and a message. */
    private static Map<String, Object> gateway(Object data) {
        Map<String, Object> answer = MarketService.envelope(data);
        answer.put("i18nMsg", "");
        return answer;
    }

    /** A page of rows from begin, as the lists read it: the content and whether it is the last page. */
    private static Map<String, Object> page(List<Map<String, Object>> rows, int begin, int count) {
        begin = Math.max(0, Math.min(begin, rows.size()));
        int end = Math.min(rows.size(), begin + Math.max(1, count));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("content", rows.subList(begin, end));
        page.put("totalElements", rows.size());
        page.put("last", end >= rows.size());
        return page;
    }

    /** The change in percent of a security's close over the last days day bars (null with too few bars). */
    private static Double closeChange(MarketService.Security s, int days) {
        JsonArray bars = s.source.getAsJsonArray("day");
        if (bars.size() <= days) {
            return null;
        }
        double then = bars.get(bars.size() - 1 - days).getAsJsonArray().get(4).getAsDouble();
        return MarketService.round((s.price - then) / then * 100);
    }

    /**
     * GET stock_theme_list (tag: us_concept or industry_gics_level_3; sortField, sortDirection, sortBegin, sortCount):
     * the themes of that tag, each with its index (code and market), its name and its change over a week and a month,
     * sorted by the day's change (the list's quotes come over list_quote).
     */
    Object themes(StandIn.Request request) throws Exception {
        List<MarketService.Security> blocks = new ArrayList<>();
        for (MarketService.Security b : market.blocks()) {
            if (request.param("tag") == null || request.param("tag").isEmpty()
                    || request.param("tag").equals(b.source.get("tag").getAsString())) {
                blocks.add(b);
            }
        }
        Comparator<MarketService.Security> order = Comparator.comparingDouble(MarketService.Security::changeRatio);
        blocks.sort("ASC".equalsIgnoreCase(request.param("sortDirection")) ? order : order.reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (MarketService.Security b : blocks) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("blockId", b.source.get("blockId").getAsString());
            row.put("indexCode", b.code);
            row.put("indexMarket", b.market);
            row.put("indexName", b.name);
            row.put("blockNameEn", b.name);
            row.put("blockNameCh", b.name);
            row.put("weekPercent", closeChange(b, 5));
            row.put("monthPercent", closeChange(b, 21));
            rows.add(row);
        }
        return gateway(Map.of("blockThematicPage",
                page(rows, intParam(request, "sortBegin", 0), intParam(request, "sortCount", 20))));
    }

    /** GET stock_theme_plate_list (blockId, sortBegin, sortCount): the theme's stocks, the largest day's change first. */
    Object themeStocks(StandIn.Request request) throws Exception {
        MarketService.Security block = null;
        for (MarketService.Security b : market.blocks()) {
            if (b.source.get("blockId").getAsString().equals(request.param("blockId"))) {
                block = b;
            }
        }
        List<MarketService.Security> stocks = new ArrayList<>();
        for (JsonElement code : block == null ? new JsonArray() : block.source.getAsJsonArray("stocks")) {
            stocks.add(market.find(null, code.getAsString()));
        }
        stocks.sort(Comparator.comparingDouble(s -> -s.changeRatio()));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (MarketService.Security s : stocks) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("code", s.code);
            row.put("market", s.market);
            row.put("name", s.name);
            row.put("blockNameEn", block.name);
            row.put("blockNameCh", block.name);
            rows.add(row);
        }
        return gateway(Map.of("blockStockPage",
                page(rows, intParam(request, "sortBegin", 0), intParam(request, "sortCount", 20))));
    }

    /** POST ark_get_fund_list: the funds whose holdings the data file keeps. */
    Object funds(StandIn.Request request) throws Exception {
        market.securities();
        List<Map<String, Object>> funds = new ArrayList<>();
        for (JsonElement e : market.data().getAsJsonArray("funds")) {
            JsonObject fund = e.getAsJsonObject();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("fundCode", fund.get("code").getAsString());
            row.put("fundName", fund.get("name").getAsString());
            row.put("securityId", fund.get("market").getAsString() + ":" + fund.get("code").getAsString());
            funds.add(row);
        }
        return gateway(funds);
    }

    /** The shares a fund held of each stock at one of its holding dates. */
    private static Map<String, Double> held(JsonObject dates, String date) {
        Map<String, Double> shares = new LinkedHashMap<>();
        if (date != null) {
            for (Map.Entry<String, JsonElement> e : dates.getAsJsonObject(date).entrySet()) {
                shares.put(e.getKey(), e.getValue().getAsDouble());
            }
        }
        return shares;
    }

    /**
     * POST ark_get_fund_holding_detail_info (fundCode, none for the first fund; period: the trading days compared, 1 or
     * 5; tag; sortField, sortDirection; page from 1, size): the fund's holdings at its latest date against those at the
     * date period holding dates before: each stock's shares bought or sold (direction 1 bought, 2 sold), its weight in
     * the fund by value, its price and change of the day, how many holding dates in a row it was bought or sold the
     * same way, how many dates it has been held and its gain over them. The tags: increase_amount the stocks bought or
     * sold, position_ratio all held, continuity_trading those bought or sold on two dates in a row or more,
     * position_income all held (by gain).
     */
    Object holdings(StandIn.Request request) throws Exception {
        market.securities();
        JsonArray funds = market.data().getAsJsonArray("funds");
        JsonObject fund = funds.get(0).getAsJsonObject();
        for (JsonElement e : funds) {
            if (e.getAsJsonObject().get("code").getAsString().equals(request.param("fundCode"))) {
                fund = e.getAsJsonObject();
            }
        }
        JsonObject dates = fund.getAsJsonObject("holdings");
        List<String> days = new ArrayList<>(dates.keySet());
        days.sort(Comparator.reverseOrder());
        int period = Math.max(1, Math.min(days.size() - 1, intParam(request, "period", 1)));
        Map<String, Double> now = held(dates, days.get(0));
        Map<String, Double> then = held(dates, days.get(period));
        double total = 0;
        for (Map.Entry<String, Double> e : now.entrySet()) {
            total += market.find(null, e.getKey()).price * e.getValue();
        }
        String tag = request.params.getOrDefault("tag", "position_ratio");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String code : new java.util.LinkedHashSet<>(concat(now.keySet(), then.keySet()))) {
            MarketService.Security s = market.find(null, code);
            double shares = now.getOrDefault(code, 0.0);
            double change = shares - then.getOrDefault(code, 0.0);
            int same = 0;
            int heldDays = 0;
            for (int i = 0; i + 1 < days.size(); i++) {
                double step = held(dates, days.get(i)).getOrDefault(code, 0.0) - held(dates, days.get(i + 1)).getOrDefault(code, 0.0);
                if (same == i && step != 0 && Math.signum(step) == Math.signum(change)) {
                    same++;
                }
            }
            double cost = 0;
            for (String day : days) {
                if (held(dates, day).containsKey(code)) {
                    heldDays++;
                    cost = closeOn(s, day);
                }
            }
            boolean keep = "increase_amount".equals(tag) ? change != 0
                    : "continuity_trading".equals(tag) ? same >= 2 : shares > 0;
            if (!keep) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("stockCode", s.code);
            row.put("stockName", s.name);
            row.put("marketId", s.market);
            row.put("stockId", s.market + ":" + s.code);
            row.put("price", String.valueOf(s.price));
            row.put("change", String.valueOf(s.change()));
            row.put("changePer", String.valueOf(MarketService.round(s.changeRatio() * 100)));
            row.put("positionChangeF", String.valueOf(Math.round(change)));
            row.put("positionValueF", String.valueOf(Math.round(Math.abs(change) * s.price)));
            row.put("positionChange", change);
            row.put("positionValue", Math.abs(change) * s.price);
            row.put("action", change > 0 ? "buy" : change < 0 ? "sell" : "");
            row.put("actionName", change > 0 ? (then.containsKey(code) ? "Add" : "New") : change < 0 ? (shares == 0 ? "Exit" : "Reduce") : "");
            row.put("direction", change >= 0 ? 1 : 2);
            row.put("etfRatio", total == 0 ? 0 : MarketService.round(s.price * shares / total * 100));
            row.put("sameActions", same);
            row.put("positionDays", heldDays);
            row.put("positionProfit", cost == 0 ? 0 : MarketService.round((s.price - cost) / cost * 100));
            rows.add(row);
        }
        String field = request.params.getOrDefault("sortField", "etfRatio");
        Comparator<Map<String, Object>> order = Comparator.comparingDouble(r -> r.get(field) instanceof Number
                ? ((Number) r.get(field)).doubleValue() : Double.parseDouble(String.valueOf(r.getOrDefault(field, "0"))));
        rows.sort("ASC".equalsIgnoreCase(request.param("sortDirection")) ? order : order.reversed());
        int size = Math.max(1, intParam(request, "size", 20));
        int pageNo = Math.max(1, intParam(request, "page", 1));
        Map<String, Object> page = page(rows, (pageNo - 1) * size, size);
        page.put("size", size);
        page.put("totalPages", Math.max(1, (rows.size() + size - 1) / size));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("updateDate", LocalDate.parse(days.get(0), java.time.format.DateTimeFormatter.BASIC_ISO_DATE)
                .atTime(16, 0).atZone(MarketService.NEW_YORK).toInstant().toEpochMilli());
        data.put("stockDetailPage", page);
        return gateway(data);
    }

    private static List<String> concat(java.util.Collection<String> a, java.util.Collection<String> b) {
        List<String> all = new ArrayList<>(a);
        all.addAll(b);
        return all;
    }

    /** A security's close on a day (yyyymmdd) of its day bars, the latest close before it when it has none that day. */
    private static double closeOn(MarketService.Security s, String day) {
        double close = 0;
        for (JsonElement bar : s.source.getAsJsonArray("day")) {
            if (bar.getAsJsonArray().get(0).getAsString().compareTo(day) <= 0) {
                close = bar.getAsJsonArray().get(4).getAsDouble();
            }
        }
        return close == 0 ? s.preClose : close;
    }

    /** A theme's figure by the heat map's field: 199112 change (percent), 3541450 its stocks' market value, 13 volume. */
    private Double themeValue(MarketService.Security block, String field) throws Exception {
        if ("3541450".equals(field)) {
            double cap = 0;
            for (JsonElement code : block.source.getAsJsonArray("stocks")) {
                MarketService.Security s = market.find(null, code.getAsString());
                cap += s.price * s.shares;
            }
            return (double) Math.round(cap);
        }
        return "13".equals(field) ? block.volume : MarketService.round(block.changeRatio() * 100);
    }

    private List<MarketService.Security> themesOf(String tag) throws Exception {
        List<MarketService.Security> list = new ArrayList<>();
        for (MarketService.Security b : market.blocks()) {
            if (tag == null || tag.isEmpty() || tag.equals(b.source.get("tag").getAsString())) {
                list.add(b);
            }
        }
        return list;
    }

    /**
     * GET hot_plate_boundary (type, tag): the heat map's colour scale over the themes of the tag. For the change (type
     * 199112) two bounds n and p, the changes (absolute) a third and two thirds of the way up the themes' range; for
     * market value or volume seven bounds, from the lowest value up in sevenths of the themes' sorted values.
     */
    Object heatMapBounds(StandIn.Request request) throws Exception {
        String type = request.params.getOrDefault("type", "199112");
        List<Double> values = new ArrayList<>();
        for (MarketService.Security b : themesOf(request.param("tag"))) {
            double v = themeValue(b, type);
            values.add("199112".equals(type) ? Math.abs(v) : v);
        }
        values.sort(Comparator.naturalOrder());
        List<Map<String, Object>> bounds = new ArrayList<>();
        if (values.isEmpty()) {
            return gateway(bounds);
        }
        if ("199112".equals(type)) {
            double max = Math.max(0.03, values.get(values.size() - 1));
            for (double part : new double[] {1 / 3.0, 2 / 3.0}) {
                String raw = String.format(Locale.ROOT, "%.2f", max * part);
                bounds.add(Map.of("rawData", raw, "description", raw + "%"));
            }
        } else {
            for (int i = 0; i < 7; i++) {
                double v = values.get(i * values.size() / 7);
                bounds.add(Map.of("rawData", String.valueOf(Math.round(v)),
                        "description", v >= 1e9 ? String.format(Locale.ROOT, "%.1fB", v / 1e9) : String.format(Locale.ROOT, "%.1fM", v / 1e6)));
            }
        }
        return gateway(bounds);
    }

    /** GET hot_plate (sortby, tag, showNum): the themes of the tag, the largest by sortby first, with the heat map's figures. */
    Object heatMap(StandIn.Request request) throws Exception {
        String sortBy = request.params.getOrDefault("sortby", "3541450");
        List<MarketService.Security> list = themesOf(request.param("tag"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (MarketService.Security b : list) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("blockId", b.source.get("blockId").getAsString());
            row.put("blockCode", b.code);
            row.put("blockMarket", b.market);
            row.put("blockNameEn", b.name);
            row.put("blockNameCh", b.name);
            row.put("199112", String.valueOf(themeValue(b, "199112")));
            row.put("3541450", String.format(Locale.ROOT, "%.0f", themeValue(b, "3541450")));
            row.put("90", String.format(Locale.ROOT, "%.0f", themeValue(b, "3541450")));
            row.put("13", String.format(Locale.ROOT, "%.0f", themeValue(b, "13")));
            rows.add(row);
        }
        rows.sort(Comparator.comparingDouble(r -> -Math.abs(Double.parseDouble((String) r.getOrDefault(sortBy, "0")))));
        return gateway(rows.subList(0, Math.min(rows.size(), Math.max(1, intParam(request, "showNum", 20)))));
    }

    /** Whether a security is in a block: by its own blocks, or by the data's blockMembers (block id: [codes]). */
    private boolean inBlockOrMembers(MarketService.Security s, String block) {
        JsonObject members = market.data().getAsJsonObject("blockMembers");
        return s.inBlock(block) || members != null && block != null && members.has(block)
                && members.getAsJsonArray(block).contains(new com.google.gson.JsonPrimitive(s.code));
    }

    /**
     * GET heat_map_etf (block_id, time_period, begin, count): the block's ETFs with their change and their money flow
     * over the period, the largest flow first, in the BaseModel envelope. Period real: the day, each minute's amount
     * counted in when the price rose from the minute before, out when it fell; day_N: the last N days, each day's
     * amount by its close against the day before, and the change from the close N days before.
     */
    Object etfHeatMap(StandIn.Request request) throws Exception {
        List<Map<String, Object>> rows = new ArrayList<>();
        String period = request.params.getOrDefault("time_period", "real");
        int days = period.startsWith("day_") ? Integer.parseInt(period.substring(4)) : 0;
        for (MarketService.Security s : market.securities()) {
            if (!"etf".equals(s.type) || !inBlockOrMembers(s, request.param("block_id"))) {
                continue;
            }
            JsonArray bars = s.source.getAsJsonArray(days > 0 ? "day" : "minute");
            int price = days > 0 ? 4 : 1;
            int volume = days > 0 ? 5 : 2;
            double flow = 0;
            for (int i = days > 0 ? Math.max(1, bars.size() - days) : 1; i < bars.size(); i++) {
                double p = bars.get(i).getAsJsonArray().get(price).getAsDouble();
                double before = bars.get(i - 1).getAsJsonArray().get(price).getAsDouble();
                flow += Math.signum(p - before) * p * bars.get(i).getAsJsonArray().get(volume).getAsDouble();
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("code", s.code);
            row.put("name", s.name);
            row.put("market", s.market);
            row.put("sub_market", s.market);
            row.put("etf_type", s.source.get("industry").getAsString());
            row.put("change_pc", days > 0 ? closeChange(s, days) : MarketService.round(s.changeRatio() * 100));
            row.put("turnover", MarketService.round(s.turnover));
            row.put("fund_inflow", Math.round(flow));
            rows.add(row);
        }
        rows.sort(Comparator.comparingDouble(r -> -Math.abs(((Number) r.get("fund_inflow")).doubleValue())));
        int begin = Math.min(rows.size(), Math.max(0, intParam(request, "begin", 0)));
        List<Map<String, Object>> page = rows.subList(begin, Math.min(rows.size(), begin + Math.max(1, intParam(request, "count", 20))));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("begin", begin);
        data.put("count", page.size());
        data.put("total_count", rows.size());
        data.put("sort_data", page);
        return MarketService.envelope(data);
    }

    /**
     * GET get_volume_distribute (code, market, sort_count): the day's volume by price level, the levels about a
     * thirtieth of the day's range apart (a round step), each minute's volume counted as bought when its price rose
     * from the minute before, sold when it fell, unknown when it stayed; the sort_count levels with the most volume.
     */
    Object volumeDistribution(StandIn.Request request) throws Exception {
        MarketService.Security s = market.find(request.param("market"), request.params.getOrDefault("code", ""));
        if (s == null) {
            return Map.of("status_code", "-1", "status_msg", "unknown security");
        }
        double raw = Math.max(0.01, (s.high - s.low) / 30);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = raw / magnitude < 2 ? magnitude : raw / magnitude < 5 ? 2 * magnitude : 5 * magnitude;
        Map<Long, double[]> levels = new java.util.TreeMap<>();
        JsonArray minutes = s.source.getAsJsonArray("minute");
        for (int i = 0; i < minutes.size(); i++) {
            double p = minutes.get(i).getAsJsonArray().get(1).getAsDouble();
            double v = minutes.get(i).getAsJsonArray().get(2).getAsDouble();
            double before = i == 0 ? s.preClose : minutes.get(i - 1).getAsJsonArray().get(1).getAsDouble();
            double[] level = levels.computeIfAbsent(Math.round(p / step), k -> new double[3]);
            level[p > before ? 0 : p < before ? 1 : 2] += v;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<Long, double[]> e : levels.entrySet()) {
            double[] v = e.getValue();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("price", MarketService.round(e.getKey() * step));
            row.put("buy", v[0]);
            row.put("sell", v[1]);
            row.put("unknow", v[2]);
            row.put("total", v[0] + v[1] + v[2]);
            rows.add(row);
        }
        rows.sort(Comparator.comparingDouble(r -> -(double) r.get("total")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("code", s.code);
        data.put("market", s.market);
        data.put("distribute", rows.subList(0, Math.min(rows.size(), Math.max(1, intParam(request, "sort_count", 10)))));
        data.put("total_volume", s.volume);
        Map<String, Object> answer = MarketService.envelope(data);
        answer.put("status_code", "0");
        return answer;
    }

    /**
     * GET get_stock_statistics (code, "market-code" as the stats card sends it): the stock's figures from its last fiscal year (data "financials") and its price:
     * earnings and book value a share, P/E and P/B, revenue and net income with their growth on the year before,
     * gross and net margin, return on equity, debt ratio, dividend yield and payout (percentages in percent).
     */
    Object statistics(StandIn.Request request) throws Exception {
        String code = request.params.getOrDefault("code", "");
        int dash = code.indexOf('-');
        MarketService.Security s = market.find(dash < 0 ? null : code.substring(0, dash), code.substring(dash + 1));
        List<Map<String, Object>> rows = new ArrayList<>();
        if (s != null && s.source.has("financials") && s.shares > 0) {
            JsonObject f = s.source.getAsJsonObject("financials");
            double revenue = f.get("revenue").getAsDouble();
            double income = f.get("netIncome").getAsDouble();
            double equity = f.get("equity").getAsDouble();
            double eps = s.perShare("netIncome");
            double bvps = s.perShare("equity");
            double[][] figures = {{eps}, {eps == 0 ? Double.NaN : s.price / eps}, {bvps}, {s.price / bvps}, {revenue},
                    {(revenue / f.get("revenuePrev").getAsDouble() - 1) * 100}, {income},
                    {(income / f.get("netIncomePrev").getAsDouble() - 1) * 100}, {f.get("grossProfit").getAsDouble() / revenue * 100},
                    {income / revenue * 100}, {income / equity * 100},
                    {f.get("liabilities").getAsDouble() / f.get("assets").getAsDouble() * 100},
                    {f.get("dividends").getAsDouble() / (s.price * s.shares) * 100}, {f.get("dividends").getAsDouble() / income * 100}};
            String[] ids = {"eps_ttm", "pe_ttm", "balanced_net_assets", "pb", "operating_income_total", "operating_income_total_yoy",
                    "net_profit", "net_profit_yoy", "gross_profit_ratio_ttm", "net_profit_ratio_ttm", "roe_ttm", "assets_debt_ratio",
                    "dividend_yield_ratio_ttm", "pay_out_ratio"};
            for (int i = 0; i < ids.length; i++) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", ids[i]);
                row.put("value", Double.isFinite(figures[i][0]) ? String.format(Locale.ROOT, "%.4f", figures[i][0]) : null);
                row.put("year", f.get("year").getAsString());
                row.put("period", f.get("period").getAsString());
                rows.add(row);
            }
        }
        Map<String, Object> answer = MarketService.envelope(rows);
        answer.put("status_code", "0");
        return answer;
    }
}
