/*
 * The quote APIs of the stand-in's market service (see MarketService), in the forms the app's GMS requests and result
 * models use: snapshots (last_snapshot, multi_last_snapshot, list_quote, last_ext_snapshot), K-lines (single_kline for
 * the intraday minutes and the day/week/month bars, days_single_kline), code_status, sort and single_tick (a
 * subscription, a body with sub_type instead of api, is acknowledged by MarketService). Each answer is computed from
 * the data file.
 */
package com.ellevik.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GmsApis {

    /** The columns of a K-line row: time (ms), trade date, serial, open, high, low, close, last, volume, turnover, trade class. */
    private static final List<String> KLINE_FIELDS =
            List.of("1", "65558", "56", "7", "8", "9", "11", "10", "13", "19", "65541");

    private final MarketService market;

    GmsApis(MarketService market) {
        this.market = market;
    }

    /** The data object of the answer to one API, or null for an API this stand-in does not serve. */
    Object answer(String api, JsonObject req) throws Exception {
        switch (api) {
            case "last_snapshot":
            case "multi_last_snapshot":
            case "list_quote":
            case "last_ext_snapshot":
                return snapshot(req);
            case "single_kline":
            case "days_single_kline":
                return kline(req);
            case "single_tick":
                return ticks(req);
            case "real_fund_flow":
                return fundFlow(req);
            case "code_status":
                return codeStatus(req);
            case "sort":
                return sort(req);
            case "indicator_kline":
            case "indicator_days_kline":
                return new IndicatorApis().answer(req, securities(req), s -> rows(s, req));
            default:
                return null;
        }
    }

    private List<MarketService.Security> securities(JsonObject req) throws Exception {
        List<MarketService.Security> list = new ArrayList<>();
        JsonArray codes = req.has("market_codes") ? req.getAsJsonArray("market_codes") : new JsonArray();
        for (JsonElement e : codes) {
            JsonObject c = e.getAsJsonObject();
            MarketService.Security s = market.find(c.has("market") ? c.get("market").getAsString() : null,
                    c.get("code").getAsString());
            if (s != null) {
                list.add(s);
            }
        }
        return list;
    }

    private static String tradeClass(JsonObject req) {
        String value = req.has("trade_class") && !req.get("trade_class").isJsonNull() ? req.get("trade_class").getAsString() : "";
        return value.isEmpty() || "all".equals(value) ? "intraday" : value;
    }

    private Object snapshot(JsonObject req) throws Exception {
        List<String> fields = new ArrayList<>();
        if (req.has("data_fields")) {
            for (JsonElement f : req.getAsJsonArray("data_fields")) {
                fields.add(f.getAsString());
            }
        }
        List<Map<String, Object>> quotes = new ArrayList<>();
        for (MarketService.Security s : securities(req)) {
            Map<String, Object> values = new LinkedHashMap<>();
            for (String id : fields.isEmpty() ? List.of("55", "10", "264648", "199112", "6", "7", "8", "9", "13", "19") : fields) {
                Object value = s.field(id);
                if (value != null) {
                    values.put(id, value);
                }
            }
            if (req.has("need_order_book") && req.get("need_order_book").getAsBoolean()) {
                values.putAll(orderBook(s));
            }
            Map<String, Object> quote = new LinkedHashMap<>();
            quote.put("code", s.code);
            quote.put("market", s.market);
            quote.put("trade_class", tradeClass(req));
            quote.put("data", values);
            quotes.add(quote);
        }
        return Map.of("data_class", "snapshot", "quote_data", quotes);
    }

    /**
     * The best bid and ask (bids, asks: rows of price and num): a tick (a cent, or the last decimal of a crypto pair's
     * price) below and above the last price, each side as many shares (in lots of 100) as the day's last five
     * one-minute bars traded on its tick (bids the up-ticks, asks the down-ticks).
     */
    private static Map<String, Object> orderBook(MarketService.Security s) {
        JsonArray bars = s.source.getAsJsonArray("minute");
        double up = 0;
        double down = 0;
        for (int i = Math.max(1, bars.size() - 5); i < bars.size(); i++) {
            double change = bars.get(i).getAsJsonArray().get(1).getAsDouble() - bars.get(i - 1).getAsJsonArray().get(1).getAsDouble();
            double volume = bars.get(i).getAsJsonArray().get(2).getAsDouble();
            up += change > 0 ? volume : 0;
            down += change < 0 ? volume : 0;
        }
        double tick = Math.pow(10, -s.decimals());
        return Map.of(
                "bids", List.of(Map.of("price", MarketService.round(s.price - tick, s.decimals()), "num", Math.max(100, Math.round(up / 100) * 100))),
                "asks", List.of(Map.of("price", MarketService.round(s.price + tick, s.decimals()), "num", Math.max(100, Math.round(down / 100) * 100))));
    }

    /**
     * The day's money flow (real_fund_flow): each one-minute bar's turnover counted as inflow when its price rose from
     * the bar before, as outflow when it fell, in the order size that its volume gives against the day's mean bar
     * (extra large from twice the mean, large from 1.25 times, medium from 0.75, else small), under the flow's data ids.
     */
    private Object fundFlow(JsonObject req) throws Exception {
        List<Map<String, Object>> quotes = new ArrayList<>();
        for (MarketService.Security s : securities(req)) {
            JsonArray bars = s.source.getAsJsonArray("minute");
            double mean = 0;
            for (JsonElement bar : bars) {
                mean += bar.getAsJsonArray().get(2).getAsDouble() / bars.size();
            }
            // in: extra large, large, medium, small; out: the same
            String[] inIds = {"223", "225", "259", "237"};
            String[] outIds = {"224", "226", "260", "238"};
            double[] in = new double[4];
            double[] out = new double[4];
            for (int i = 1; i < bars.size(); i++) {
                double price = bars.get(i).getAsJsonArray().get(1).getAsDouble();
                double volume = bars.get(i).getAsJsonArray().get(2).getAsDouble();
                double change = price - bars.get(i - 1).getAsJsonArray().get(1).getAsDouble();
                int size = volume >= 2 * mean ? 0 : volume >= 1.25 * mean ? 1 : volume >= 0.75 * mean ? 2 : 3;
                if (change > 0) {
                    in[size] += price * volume;
                } else if (change < 0) {
                    out[size] += price * volume;
                }
            }
            Map<String, Object> quote = new LinkedHashMap<>();
            quote.put("code", s.code);
            quote.put("market", s.market);
            quote.put("65558", Long.parseLong(marketDate()));
            quote.put("65541", tradeClass(req));
            for (int k = 0; k < 4; k++) {
                // doubles: written with their fraction, which the app reads as decimals
                quote.put(inIds[k], MarketService.round(in[k]));
                quote.put(outIds[k], MarketService.round(out[k]));
            }
            quotes.add(quote);
        }
        return Map.of("data_class", "fund_flow", "quote_data", quotes);
    }

    /** The epoch milliseconds of a date and a New York time of day. */
    private static long millis(LocalDate date, LocalTime time) {
        return date.atTime(time).atZone(MarketService.NEW_YORK).toInstant().toEpochMilli();
    }

    private static LocalDate date(String yyyymmdd) {
        return LocalDate.parse(yyyymmdd, java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
    }

    /**
     * One K-line row in the order of KLINE_FIELDS. A security's volume is a whole number of shares (the chip layer reads
     * it as one); a crypto pair's keeps its fractions (its chart, KlineList, reads it as one).
     */
    private static List<Object> row(MarketService.Security s, long time, LocalDate date, int serial, double open, double high,
            double low, double close, double volume, double turnover, String tradeClass) {
        return List.of(time, Long.parseLong(date.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE)), serial,
                open, high, low, close, close, "crypto".equals(s.type) ? (Object) volume : (Object) Math.round(volume),
                MarketService.round(turnover), tradeClass);
    }

    private Object kline(JsonObject req) throws Exception {
        String period = req.has("time_period") ? req.get("time_period").getAsString() : "day_1";
        List<Map<String, Object>> quotes = new ArrayList<>();
        List<Map<String, Object>> hours = new ArrayList<>();
        for (MarketService.Security s : securities(req)) {
            hours.add(tradeHours(s, date(marketDate())));
            List<List<Object>> rows = rows(s, req);
            Map<String, Object> quote = new LinkedHashMap<>();
            quote.put("code", s.code);
            quote.put("market", s.market);
            quote.put("time_zone", MarketService.NEW_YORK.getId());
            quote.put("data_fields", KLINE_FIELDS);
            quote.put("value", rows);
            quote.put("pre_close_price", s.preClose);
            quote.put("open_price", s.open);
            quotes.add(quote);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data_class", "kline");
        data.put("time_period", period);
        data.put("quote_data", quotes);
        if (req.has("need_trade_hours") && !req.get("need_trade_hours").isJsonNull() && req.get("need_trade_hours").getAsBoolean()) {
            data.put("trade_hours_group", hours);
        }
        return data;
    }

    /** A security's K-line rows (KLINE_FIELDS) for the request's time_period: minutes and hours from the day's bars, else days joined by week, month, quarter or year. */
    List<List<Object>> rows(MarketService.Security s, JsonObject req) throws Exception {
        String period = req.has("time_period") ? req.get("time_period").getAsString() : "day_1";
        String unit = period.contains("_") ? period.substring(0, period.indexOf('_')) : period;
        int num = period.contains("_") ? Integer.parseInt(period.substring(period.indexOf('_') + 1)) : 1;
        LocalDate today = date(marketDate());
        return "min".equals(unit) || "hour".equals(unit)
                ? minuteRows(s, today, "hour".equals(unit) ? num * 60 : num, tradeClass(req))
                : dayRows(s, today, unit, tradeClass(req));
    }

    /** The session of the security's day that its one-minute bars cover (epoch seconds), as the charts lay out their time axis. */
    private static Map<String, Object> tradeHours(MarketService.Security s, LocalDate today) {
        JsonArray bars = s.source.getAsJsonArray("minute");
        int first = bars.get(0).getAsJsonArray().get(0).getAsInt();
        int last = bars.get(bars.size() - 1).getAsJsonArray().get(0).getAsInt();
        long begin = millis(today, LocalTime.of(first / 100, first % 100)) / 1000;
        long end = millis(today, LocalTime.of(last / 100, last % 100)) / 1000 + 60;
        Map<String, Object> phase = Map.of("begin_time", begin, "end_time", end, "has_kline", true,
                "trade_phase_type", "continuous");
        Map<String, Object> period = Map.of("trade_period", "intraday", "phase_hours", List.of(phase));
        Map<String, Object> primary = new LinkedHashMap<>();
        primary.put("minute_window_type", "crypto".equals(s.type) ? "all_day" : "regular");
        primary.put("code_group_id", s.code);
        primary.put("time_zone", MarketService.NEW_YORK.getId());
        primary.put("trade_date", Integer.parseInt(today.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE)));
        primary.put("period_hours", List.of(period));
        return Map.of("primary_trade_hours", primary);
    }

    private String marketDate() throws Exception {
        market.securities();
        return market.data().get("date").getAsString();
    }

    /** The day's one-minute bars, joined into bars of the given minutes. */
    private static List<List<Object>> minuteRows(MarketService.Security s, LocalDate today, int minutes, String tradeClass) {
        List<List<Object>> rows = new ArrayList<>();
        JsonArray bars = s.source.getAsJsonArray("minute");
        for (int i = 0; i < bars.size(); i += minutes) {
            double open = bars.get(i).getAsJsonArray().get(1).getAsDouble();
            double high = open;
            double low = open;
            double close = open;
            double volume = 0;
            double turnover = 0;
            for (int j = i; j < Math.min(bars.size(), i + minutes); j++) {
                double p = bars.get(j).getAsJsonArray().get(1).getAsDouble();
                double v = bars.get(j).getAsJsonArray().get(2).getAsDouble();
                high = Math.max(high, p);
                low = Math.min(low, p);
                close = p;
                volume += v;
                turnover += p * v;
            }
            int hhmm = bars.get(i).getAsJsonArray().get(0).getAsInt();
            long time = millis(today, LocalTime.of(hhmm / 100, hhmm % 100));
            rows.add(row(s, time, today, rows.size(), open, high, low, close, volume, turnover, tradeClass));
        }
        return rows;
    }

    /** The year's day bars and today's (from the minutes), joined by week or month where asked. */
    private static List<List<Object>> dayRows(MarketService.Security s, LocalDate today, String unit, String tradeClass) {
        List<double[]> days = new ArrayList<>();
        List<LocalDate> dates = new ArrayList<>();
        for (JsonElement e : s.source.getAsJsonArray("day")) {
            JsonArray bar = e.getAsJsonArray();
            dates.add(date(bar.get(0).getAsString()));
            days.add(new double[] {bar.get(1).getAsDouble(), bar.get(2).getAsDouble(), bar.get(3).getAsDouble(),
                    bar.get(4).getAsDouble(), bar.get(5).getAsDouble()});
        }
        dates.add(today);
        days.add(new double[] {s.open, s.high, s.low, s.price, s.volume});
        List<List<Object>> rows = new ArrayList<>();
        int start = 0;
        for (int i = 1; i <= days.size(); i++) {
            boolean closes = i == days.size() || !samePeriod(unit, dates.get(start), dates.get(i));
            if (!closes) {
                continue;
            }
            double open = days.get(start)[0];
            double high = open;
            double low = open;
            double volume = 0;
            double turnover = 0;
            for (int j = start; j < i; j++) {
                high = Math.max(high, days.get(j)[1]);
                low = Math.min(low, days.get(j)[2]);
                volume += days.get(j)[4];
                turnover += days.get(j)[3] * days.get(j)[4];
            }
            LocalDate first = dates.get(start);
            rows.add(row(s, millis(first, LocalTime.MIDNIGHT), dates.get(i - 1), rows.size(), open, high, low,
                    days.get(i - 1)[3], volume, turnover, tradeClass));
            start = i;
        }
        return rows;
    }

    private static boolean samePeriod(String unit, LocalDate a, LocalDate b) {
        switch (unit) {
            case "week":
                return a.get(IsoFields.WEEK_BASED_YEAR) == b.get(IsoFields.WEEK_BASED_YEAR)
                        && a.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) == b.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
            case "month":
                return a.getYear() == b.getYear() && a.getMonth() == b.getMonth();
            case "quarter":
                return a.getYear() == b.getYear() && a.get(IsoFields.QUARTER_OF_YEAR) == b.get(IsoFields.QUARTER_OF_YEAR);
            case "year":
                return a.getYear() == b.getYear();
            default:
                return ChronoUnit.DAYS.between(a, b) == 0;
        }
    }

    /** The day's trades: one tick a one-minute bar (time, price, its volume, its side against the bar before), the latest first. */
    private Object ticks(JsonObject req) throws Exception {
        LocalDate today = date(marketDate());
        List<Map<String, Object>> quotes = new ArrayList<>();
        for (MarketService.Security s : securities(req)) {
            List<List<Object>> rows = new ArrayList<>();
            JsonArray bars = s.source.getAsJsonArray("minute");
            for (int i = bars.size() - 1; i >= 0; i--) {
                JsonArray bar = bars.get(i).getAsJsonArray();
                int hhmm = bar.get(0).getAsInt();
                double change = i == 0 ? 0 : bar.get(1).getAsDouble() - bars.get(i - 1).getAsJsonArray().get(1).getAsDouble();
                rows.add(List.of(millis(today, LocalTime.of(hhmm / 100, hhmm % 100)), bar.get(1).getAsDouble(),
                        bar.get(2).getAsLong(), change > 0 ? "Buy" : change < 0 ? "Sell" : "Deal", i));
            }
            Map<String, Object> quote = new LinkedHashMap<>();
            quote.put("code", s.code);
            quote.put("market", s.market);
            quote.put("data_fields", List.of("1", "10", "49", "12", "56"));
            quote.put("value", rows);
            quotes.add(quote);
        }
        return Map.of("data_class", "tick", "quote_data", quotes);
    }

    /** Each security's trading status: crypto trades around the clock, the others are closed after the day's bars. */
    private Object codeStatus(JsonObject req) throws Exception {
        List<Map<String, Object>> list = new ArrayList<>();
        String date = marketDate();
        for (MarketService.Security s : securities(req)) {
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("code", s.code);
            status.put("market", s.market);
            status.put("trade_date", Long.parseLong(date));
            status.put("trade_period", "crypto".equals(s.type) ? "intraday" : "closed");
            status.put("trade_time", System.currentTimeMillis());
            status.put("time_zone", MarketService.NEW_YORK.getId());
            status.put("trade_status", s.field("65555"));
            list.add(status);
        }
        return Map.of("codes_status", list);
    }

    /** sort: the given securities (or a block's) ordered by sort_field, sort_count from sort_begin. */
    private Object sort(JsonObject req) throws Exception {
        String field = req.has("sort_field") ? req.get("sort_field").getAsString() : "change_pc";
        boolean descend = !req.has("sort_direct") || !req.get("sort_direct").getAsString().startsWith("asc");
        List<MarketService.Security> list;
        if (req.has("market_codes") && !req.get("market_codes").isJsonNull()) {
            list = securities(req);
            list.removeIf(s -> !(s.field(field) instanceof Number));
            list.sort((a, b) -> Double.compare(((Number) a.field(field)).doubleValue(), ((Number) b.field(field)).doubleValue())
                    * (descend ? -1 : 1));
        } else {
            list = market.sorted(req.has("block_id") ? req.get("block_id").getAsString() : null, field, descend);
        }
        int begin = Math.min(req.has("sort_begin") ? req.get("sort_begin").getAsInt() : 0, list.size());
        int end = Math.min(list.size(), begin + (req.has("sort_count") ? req.get("sort_count").getAsInt() : 5));
        List<Map<String, Object>> orders = new ArrayList<>();
        for (MarketService.Security s : list.subList(begin, end)) {
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("code", s.code);
            order.put("market", s.market);
            order.put("value", s.field(field));
            orders.add(order);
        }
        Map<String, Object> sortData = new LinkedHashMap<>();
        sortData.put("sort_begin", begin);
        sortData.put("sort_count", orders.size());
        sortData.put("sort_total", list.size());
        sortData.put("sort_field", field);
        sortData.put("65541", tradeClass(req));
        sortData.put("orders", orders);
        return Map.of("sort_data", sortData);
    }
}
