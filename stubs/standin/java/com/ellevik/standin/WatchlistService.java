/*
 * Part of the stand-in servers (see StandIn): the watchlist service behind the default watchlist group, which the
 * app's WatchlistGroupNetworkService calls at the URL table's watchlist_selfstock_host: query, add, delete and modify
 * of one list of securities a user (the userId header). Every change raises the list's version. The lists are kept
 * while the stand-in runs. Replies are the group service's {status_code, status_msg, data{version, selfstock}}, the
 * securities written as the app sends them: "code1|code2,market1|market2".
 */
package com.ellevik.standin;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class WatchlistService {

    static final String PATH = "/od/mobileweb-optdata-app-selfstock/optdata/selfstock/open/api/v1/";

    /** Per user: the securities as "code,market", in the list's order. */
    private final Map<String, List<String>> lists = new HashMap<>();
    private final Map<String, Long> versions = new HashMap<>();

    static void register(StandIn standIn) {
        standIn.route(PATH, new WatchlistService()::answer);
    }

    synchronized Object answer(StandIn.Request request) {
        String action = request.path.substring(PATH.length());
        String user = request.headers.getOrDefault("userid", "");
        List<String> list = lists.computeIfAbsent(user, k -> new ArrayList<>());
        List<String> given = parse(request.param("selfstock"));
        switch (action) {
            case "query":
                break;
            case "add":
                given.removeAll(list);
                list.addAll("append".equals(request.param("add_mode")) ? list.size() : 0, given);
                break;
            case "delete":
                list.removeAll(given);
                break;
            case "modify":
                list.clear();
                list.addAll(given);
                break;
            default:
                return reply(-1, "no such action: " + action, null);
        }
        if (!"query".equals(action)) {
            versions.merge(user, 1L, Long::sum);
        }
        JsonObject data = new JsonObject();
        data.addProperty("version", versions.getOrDefault(user, 0L));
        if ("query".equals(action)) {
            data.addProperty("selfstock", format(list));
        }
        StandIn.log("watchlist: " + user + " " + action + " -> " + list);
        return reply(0, "success", data);
    }

    private static JsonObject reply(int code, String message, JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status_code", code);
        reply.addProperty("status_msg", message);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    /** "c1|c2,m1|m2" as ["c1,m1", "c2,m2"]; a code without a market is left out. */
    static List<String> parse(String text) {
        List<String> securities = new ArrayList<>();
        if (text == null || text.indexOf(',') < 0) {
            return securities;
        }
        String[] codes = text.substring(0, text.indexOf(',')).split("\\|");
        String[] markets = text.substring(text.indexOf(',') + 1).split("\\|");
        for (int i = 0; i < codes.length && i < markets.length; i++) {
            if (!codes[i].isEmpty() && !markets[i].isEmpty() && !securities.contains(codes[i] + "," + markets[i])) {
                securities.add(codes[i] + "," + markets[i]);
            }
        }
        return securities;
    }

    static String format(List<String> list) {
        if (list.isEmpty()) {
            return "";
        }
        StringBuilder codes = new StringBuilder();
        StringBuilder markets = new StringBuilder();
        for (String security : list) {
            String[] parts = security.split(",");
            codes.append(codes.length() == 0 ? "" : "|").append(parts[0]);
            markets.append(markets.length() == 0 ? "" : "|").append(parts[1]);
        }
        return codes + "," + markets;
    }
}
