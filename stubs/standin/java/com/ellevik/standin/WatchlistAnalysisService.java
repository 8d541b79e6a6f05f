/*
 * Part of the stand-in servers (see StandIn): the data of a watchlist group's title and detail (AnalysisService):
 * watchlist_analysis_snapshot, the group's change of the day (the mean of its members' changes in percent, from
 * market.json), and watchlist_analysis_summary, its counts of opportunities (members up on the day), risks (members
 * down) and news (items of news.json that name a member). The members come with the request. BaseModel envelope.
 */
package com.ellevik.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WatchlistAnalysisService {

    private final MarketService market;
    private final File news;

    private WatchlistAnalysisService(StandIn standIn) {
        market = MarketService.of(standIn.dataDir);
        news = new File(standIn.dataDir, "news.json");
    }

    static void register(StandIn standIn) {
        WatchlistAnalysisService service = new WatchlistAnalysisService(standIn);
        standIn.route("/watchlist_analysis_snapshot", service::snapshot);
        standIn.route("/watchlist_analysis_summary", service::summary);
    }

    /** The members of the request that market.json holds: {"group":{"members":[...]}} or {"symbols":{"values":[...]}}. */
    private List<MarketService.Security> members(JsonObject body, String holder, String list) throws Exception {
        List<MarketService.Security> members = new ArrayList<>();
        for (JsonElement e : body.getAsJsonObject(holder).getAsJsonArray(list)) {
            JsonObject item = e.getAsJsonObject();
            MarketService.Security s = market.find(item.get("market").getAsString(), item.get("code").getAsString());
            if (s != null) {
                members.add(s);
            }
        }
        return members;
    }

    Object snapshot(StandIn.Request request) throws Exception {
        JsonObject body = request.json();
        List<MarketService.Security> members = members(body, "group", "members");
        List<Map<String, String>> quoteData = new ArrayList<>();
        if (!members.isEmpty()) {
            double sum = 0;
            for (MarketService.Security s : members) {
                sum += s.changeRatio() * 100;
            }
            Map<String, String> quote = new LinkedHashMap<>();
            quote.put("199112", String.valueOf(MarketService.round(sum / members.size())));
            quote.put("65541", body.has("trade_class") ? body.get("trade_class").getAsString() : "intraday");
            quoteData.add(quote);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("quote_data", quoteData);
        return MarketService.envelope(data);
    }

    Object summary(StandIn.Request request) throws Exception {
        List<MarketService.Security> members = members(request.json(), "symbols", "values");
        int up = 0;
        int down = 0;
        int newsCount = 0;
        String text = new String(Files.readAllBytes(news.toPath()), StandardCharsets.UTF_8);
        for (MarketService.Security s : members) {
            up += s.price > s.preClose ? 1 : 0;
            down += s.price < s.preClose ? 1 : 0;
        }
        for (JsonElement e : JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("news")) {
            String item = e.getAsJsonObject().get("title") + " " + e.getAsJsonObject().get("content");
            for (MarketService.Security s : members) {
                // a member is named by the first word of its name ("Apple" of "Apple Inc.")
                if (item.contains(s.name.split("[ ,.]")[0])) {
                    newsCount++;
                    break;
                }
            }
        }
        Map<String, String> data = new LinkedHashMap<>();
        data.put("oppty_count", String.valueOf(up));
        data.put("risk_count", String.valueOf(down));
        data.put("news_count", String.valueOf(newsCount));
        return MarketService.envelope(data);
    }
}
