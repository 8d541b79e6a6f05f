/*
 * Part of the stand-in servers (see StandIn): the portfolio service that the app names by host, xcs_analysis, and
 * reaches through the TCP session's pass-through (frame 2156, CommonTransClient: Host, extensionHeader, a Url relative
 * to the host, flag). Each signed-in user (one that the account service signed in) starts with the
 * portfolios of data/portfolios.json, each a name, an id and a few securities of market.json, kept while the stand-in
 * runs: assets/group/getAllInfo lists them (ex_data: PortfolioData's groups of group_name, manual_id, sync_time and
 * stock_info), getInfo gives one's securities, update renames one (manual_name), delete removes one. The replies are
 * the JSON that CommonTransClient reads; an unknown user, portfolio or path is refused with an event (data_type 2),
 * which reaches the client's onFailed.
 */
package com.ellevik.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class PortfolioService {

    static final String HOST = "xcs_analysis";
    private static final String PATH = "assets/group/";
    private static PortfolioService instance;
    /** The users that the account service signed in. */
    private static final Set<String> SIGNED_IN = ConcurrentHashMap.newKeySet();

    private static final class Portfolio {
        final int id;
        String name;
        final List<String> codes = new ArrayList<>();
        long syncTime = System.currentTimeMillis();

        Portfolio(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private final File dataDir;
    private final Map<String, List<Portfolio>> users = new HashMap<>();

    private PortfolioService(File dataDir) {
        this.dataDir = dataDir;
    }

    static synchronized PortfolioService of(File dataDir) {
        if (instance == null) {
            instance = new PortfolioService(dataDir);
        }
        return instance;
    }

    static void signedIn(String user) {
        SIGNED_IN.add(user);
    }

    synchronized byte[] answer(TcpQuoteService.Request request) throws Exception {
        String url = request.param("Url");
        int q = url.indexOf('?');
        String path = q < 0 ? url : url.substring(0, q);
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : q < 0 ? new String[0] : url.substring(q + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String user = header(request.param("extensionHeader"), "userId");
        if (user == null || !SIGNED_IN.contains(user) || params.containsKey("userid") && !user.equals(params.get("userid"))) {
            return refuse(path, "No signed-in user");
        }
        List<Portfolio> portfolios = users.containsKey(user) ? users.get(user) : start(user);
        Portfolio portfolio = null;
        for (Portfolio p : portfolios) {
            if (String.valueOf(p.id).equals(params.get("manual_id"))) {
                portfolio = p;
            }
        }
        JsonObject reply = new JsonObject();
        switch (path.startsWith(PATH) ? path.substring(PATH.length()) : path) {
            case "getAllInfo": {
                JsonObject data = new JsonObject();
                JsonArray groups = new JsonArray();
                List<String> names = new ArrayList<>();
                for (Portfolio p : portfolios) {
                    groups.add(group(p));
                    names.add(p.name);
                }
                data.add("groups", groups);
                reply.add("ex_data", data);
                StandIn.log("portfolio: user " + user + " has " + names);
                return bytes(reply);
            }
            case "getInfo": {
                if (portfolio == null) {
                    return refuse(path, "No such portfolio");
                }
                JsonObject data = new JsonObject();
                data.addProperty("group_name", portfolio.name);
                JsonArray stocks = new JsonArray();
                for (MarketService.Security s : securities(portfolio)) {
                    JsonObject stock = new JsonObject();
                    stock.addProperty("symbol", s.code);
                    stock.addProperty("market", s.market);
                    stock.addProperty("stock_name", s.name);
                    stocks.add(stock);
                }
                data.add("stock_info", stocks);
                reply.add("ex_data", data);
                return bytes(reply);
            }
            case "update": {
                String name = params.get("manual_name");
                if (portfolio == null || name == null || name.trim().isEmpty()) {
                    return refuse(path, portfolio == null ? "No such portfolio" : "No name");
                }
                StandIn.log("portfolio: user " + user + " renamed " + portfolio.id + " \"" + portfolio.name + "\" to \"" + name + "\"");
                portfolio.name = name;
                portfolio.syncTime = System.currentTimeMillis();
                reply.add("ex_data", group(portfolio));
                return bytes(reply);
            }
            case "delete": {
                if (portfolio == null) {
                    return refuse(path, "No such portfolio");
                }
                portfolios.remove(portfolio);
                StandIn.log("portfolio: user " + user + " deleted " + portfolio.id + " \"" + portfolio.name + "\"");
                reply.add("ex_data", group(portfolio));
                return bytes(reply);
            }
            default:
                return refuse(path, "No such service");
        }
    }

    /** The user's first portfolios: those of the data file. */
    private List<Portfolio> start(String user) throws IOException {
        List<Portfolio> portfolios = new ArrayList<>();
        for (JsonElement e : TcpQuoteService.readJson(new File(dataDir, "portfolios.json")).getAsJsonArray("portfolios")) {
            JsonObject given = e.getAsJsonObject();
            Portfolio portfolio = new Portfolio(given.get("id").getAsInt(), given.get("name").getAsString());
            for (JsonElement code : given.getAsJsonArray("securities")) {
                portfolio.codes.add(code.getAsString());
            }
            portfolios.add(portfolio);
        }
        users.put(user, portfolios);
        return portfolios;
    }

    private List<MarketService.Security> securities(Portfolio portfolio) throws Exception {
        List<MarketService.Security> found = new ArrayList<>();
        for (String code : portfolio.codes) {
            for (MarketService.Security s : MarketService.of(dataDir).securities()) {
                if (s.code.equals(code)) {
                    found.add(s);
                }
            }
        }
        return found;
    }

    /** A portfolio as PortfolioGroup reads it; its securities by name (StockInfo's stock_name). */
    private JsonObject group(Portfolio portfolio) throws Exception {
        JsonObject group = new JsonObject();
        group.addProperty("group_name", portfolio.name);
        group.addProperty("manual_id", portfolio.id);
        group.addProperty("sync_time", portfolio.syncTime);
        JsonArray stocks = new JsonArray();
        for (MarketService.Security s : securities(portfolio)) {
            JsonObject stock = new JsonObject();
            stock.addProperty("stock_name", s.name);
            stocks.add(stock);
        }
        group.add("stock_info", stocks);
        return group;
    }

    /** One header of the pass-through's extensionHeader ("name:value" pairs joined by the literal text \r\n). */
    private static String header(String headers, String name) {
        for (String header : headers == null ? new String[0] : headers.split("\\\\r\\\\n")) {
            int colon = header.indexOf(':');
            if (colon > 0 && header.substring(0, colon).trim().equals(name)) {
                String value = header.substring(colon + 1).trim();
                return value.isEmpty() ? null : value;
            }
        }
        return null;
    }

    private static byte[] refuse(String path, String text) {
        StandIn.log("portfolio: " + path + " refused: " + text);
        JsonObject data = new JsonObject();
        data.addProperty("caption", "");
        data.addProperty("content", text);
        data.addProperty("id", 0);
        data.addProperty("reCode", 0);
        data.addProperty("type", 0);
        return bytes(TcpQuoteService.QuoteAnswers.envelope(2, data));
    }

    private static byte[] bytes(JsonObject json) {
        return json.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
