/*
 * Part of the stand-in servers (see StandIn): the pre-trading opportunity list of the Markets home's magic-gap module
 * and its page 12180 (pre_market_strategy in the URL table). Its picks are computed from market.json: each US stock
 * and ETF is rated by its opening gap (the day's first minute against the previous close) and its trend (the previous
 * close against the average of its last 20 day closes): a gap up in an uptrend is a strong buy, a gap up otherwise a
 * buy, a gap down in a downtrend a strong sell, a gap down otherwise a sell. A rating's list is ordered by the size of
 * the gap and carries each pick's name (55), open (7), price (10) and change since the open in percent (920372).
 */
package com.ellevik.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class PreMarketService {

    private final MarketService market;

    private PreMarketService(MarketService market) {
        this.market = market;
    }

    static void register(StandIn standIn) {
        PreMarketService service = new PreMarketService(MarketService.of(standIn.dataDir));
        standIn.route("/pre_market_strategy", service::strategy);
    }

    /** POST pre_market_strategy (screener_id: the rating's list, limit: size and begin): the rating's picks. */
    private Object strategy(StandIn.Request request) throws Exception {
        JsonObject body = request.json();
        String screener = body.has("screener_id") && !body.get("screener_id").isJsonNull()
                ? body.get("screener_id").getAsString() : "magic_day_trading_strong_buy";
        JsonObject limit = body.has("limit") && body.get("limit").isJsonObject() ? body.getAsJsonObject("limit") : new JsonObject();
        int size = limit.has("size") ? limit.get("size").getAsInt() : 20;
        int begin = limit.has("begin") ? limit.get("begin").getAsInt() : 0;
        String rating = screener.replace("magic_day_trading_", "");
        List<MarketService.Security> picks = new ArrayList<>();
        for (MarketService.Security s : market.securities()) {
            if (("stock".equals(s.type) || "etf".equals(s.type)) && rating.equals(rating(s))) {
                picks.add(s);
            }
        }
        picks.sort(Comparator.comparingDouble(s -> -Math.abs(s.open / s.preClose - 1)));
        long time = LocalDate.parse(market.data().get("date").getAsString(), DateTimeFormatter.BASIC_ISO_DATE)
                .atTime(LocalTime.of(9, 30)).atZone(MarketService.NEW_YORK).toInstant().toEpochMilli();
        JsonArray items = new JsonArray();
        for (MarketService.Security s : picks.subList(Math.min(begin, picks.size()), Math.min(begin + size, picks.size()))) {
            JsonObject item = new JsonObject();
            item.addProperty("code", s.code);
            item.addProperty("market", s.market);
            item.addProperty("time", time);
            JsonArray appends = new JsonArray();
            append(appends, "55", s.name);
            append(appends, "7", TcpQuoteService.QuoteAnswers.price(s.open));
            append(appends, "10", TcpQuoteService.QuoteAnswers.price(s.price));
            append(appends, "920372", String.format(Locale.ROOT, "%.2f", (s.price / s.open - 1) * 100));
            item.add("appends", appends);
            items.add(item);
        }
        StandIn.log("pre-market: " + rating + " -> " + picks.size() + " picks");
        JsonObject data = new JsonObject();
        data.add("data", items);
        JsonObject answer = new JsonObject();
        answer.addProperty("status_code", "0");
        answer.addProperty("status_msg", "success");
        answer.add("data", data);
        return answer;
    }

    /** A security's rating (strong_buy, buy, sell, strong_sell), or null for no gap. */
    static String rating(MarketService.Security s) {
        double gap = s.open / s.preClose - 1;
        JsonArray bars = s.source.getAsJsonArray("day");
        double sum = 0;
        int n = Math.min(20, bars.size());
        for (int i = bars.size() - n; i < bars.size(); i++) {
            sum += bars.get(i).getAsJsonArray().get(4).getAsDouble();
        }
        double average = n == 0 ? s.preClose : sum / n;
        if (gap > 0) {
            return s.preClose > average ? "strong_buy" : "buy";
        }
        if (gap < 0) {
            return s.preClose < average ? "strong_sell" : "sell";
        }
        return null;
    }

    private static void append(JsonArray appends, String id, String value) {
        JsonObject append = new JsonObject();
        append.addProperty("index_id", id);
        append.addProperty("value", value);
        appends.add(append);
    }
}
