/*
 * Part of the stand-in servers (see StandIn): the app-wide requests that the start and the personal centre send (the
 * trading calendar, the update check, the exchange rates, the live state, the dynamic and ad configs, the followed
 * strategies, the KYC labels, the professional-investor status, the message overview and the rewards dot), each
 * answered from the data files (market.json, news.json, app.json) and from what the app sends while it runs.
 */
package com.ellevik.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public final class AppService {

    private static final DateTimeFormatter DAY = DateTimeFormatter.BASIC_ISO_DATE;

    private final MarketService market;
    private final AccountService accounts;
    private final File dataDir;
    private final long start = System.currentTimeMillis();
    /** The KYC labels that each user has saved (label code to value), by user id. */
    private final Map<String, Map<String, String>> labels = new ConcurrentHashMap<>();
    /** The professional-investor status a user has submitted, by "user/questionnaire type". */
    private final Map<String, Integer> professional = new ConcurrentHashMap<>();

    private AppService(StandIn standIn, AccountService accounts) {
        this.market = MarketService.of(standIn.dataDir);
        this.accounts = accounts;
        this.dataDir = standIn.dataDir;
    }

    static void register(StandIn standIn, AccountService accounts) {
        AppService app = new AppService(standIn, accounts);
        standIn.route("/get_trading_day", app::tradingDays);
        standIn.route("/check_apk_update", app::apkUpdate);
        standIn.route("/switch_currency", app::currencies);
        standIn.route("/liveState", app::liveState);
        standIn.route("/dynamic_user_config_url", app.market::config);
        standIn.route("/kamis_config_file_url", app::adConfig);
        standIn.route("/getUserAllStrategy", r -> MarketService.envelope(new JsonArray()));
        standIn.route("/get_professional_auth_status", app::professionalStatus);
        standIn.route("/submit_professional_auth", app::professionalSubmit);
        standIn.route("/aime_kyc_label_save", app::saveLabels);
        standIn.route("/aime_kyc_label_query", app::queryLabels);
        standIn.route("/message_overview", app::messageOverview);
        standIn.route("/user_reward_present", app::rewardPresent);
    }

    /** market.json, read again when it has changed. */
    private JsonObject marketData() throws Exception {
        market.securities();
        return market.data();
    }

    private JsonObject file(String name) throws Exception {
        return JsonParser.parseString(Files.readString(new File(dataDir, name).toPath())).getAsJsonObject();
    }

    /**
     * POST get_trading_day (GetTradingDayRequest): the trading days (the app counts a listed day as one) of a month
     * before startDate to a month after endDate, so that the app finds the days before and after the asked one; a
     * day is one where the stocks of market.json have a day bar, or the data's own day; after the data's day, Monday to
     * Friday. Its session is the one that the one-minute bars cover (the regular hours: the data has no pre- or
     * post-market bars).
     */
    private Object tradingDays(StandIn.Request r) throws Exception {
        JsonObject body = r.json();
        JsonObject data = marketData();
        String today = data.get("date").getAsString();
        Set<String> days = new TreeSet<>();
        days.add(today);
        JsonArray minutes = null;
        for (JsonElement e : data.getAsJsonArray("stocks")) {
            for (JsonElement bar : e.getAsJsonObject().getAsJsonArray("day")) {
                days.add(bar.getAsJsonArray().get(0).getAsString());
            }
            minutes = minutes == null ? e.getAsJsonObject().getAsJsonArray("minute") : minutes;
        }
        int open = minutes.get(0).getAsJsonArray().get(0).getAsInt();
        int last = minutes.get(minutes.size() - 1).getAsJsonArray().get(0).getAsInt() + 1;
        String regStart = String.format("%02d%02d00", open / 100, open % 100);
        String regEnd = String.format("%02d%02d00", last / 100 + last % 100 / 60, last % 100 % 60);
        LocalDate asked = LocalDate.parse(body.get("startDate").getAsString(), DAY);
        LocalDate askedEnd = body.has("endDate") ? LocalDate.parse(body.get("endDate").getAsString(), DAY) : asked;
        LocalDate from = asked.minusMonths(1);
        LocalDate to = askedEnd.plusMonths(1);
        JsonArray list = new JsonArray();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            String date = d.format(DAY);
            boolean trading = date.compareTo(today) > 0
                    ? d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY
                    : days.contains(date);
            if (trading) {
                JsonObject day = new JsonObject();
                day.addProperty("date", date);
                day.addProperty("tradingDay", true);
                JsonArray times = new JsonArray();
                times.add(session("REG", regStart, regEnd));
                day.add("times", times);
                list.add(day);
            }
        }
        JsonObject answer = new JsonObject();
        for (String field : new String[] {"nation", "category", "market"}) {
            answer.add(field, body.get(field));
        }
        answer.add("tradingDays", list);
        StandIn.log("app: trading days around " + asked.format(DAY) + " -> " + list.size());
        return MarketService.envelope(answer);
    }

    private static JsonObject session(String type, String start, String end) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("start", start);
        o.addProperty("end", end);
        return o;
    }

    /**
     * GET check_apk_update (appId, version): app.json's releases of the app id; a version under the oldest one still
     * supported must update (2), one under the latest may (1), else none (0).
     */
    private Object apkUpdate(StandIn.Request r) throws Exception {
        JsonObject releases = file("app.json").getAsJsonObject("releases");
        String version = r.params.getOrDefault("version", "");
        JsonObject release = releases.getAsJsonObject(r.params.getOrDefault("appId", ""));
        int state = 0;
        String content = "";
        if (release != null && !version.isEmpty()) {
            if (compare(version, release.get("minimum").getAsString()) < 0) {
                state = 2;
            } else if (compare(version, release.get("latest").getAsString()) < 0) {
                state = 1;
            }
            content = state == 0 ? "" : release.get("notes").getAsString();
        }
        StandIn.log("app: update check of " + version + " -> " + state);
        JsonObject data = new JsonObject();
        data.addProperty("state", state);
        data.addProperty("content", content);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    /** Compares two dotted version names part by part as numbers. */
    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /**
     * GET switch_currency (parser_code: the currency ids): each asked currency's rate to the US dollar from
     * market.json's "currencies", in the query result's columns and rows (CurrencyResult).
     */
    private Object currencies(StandIn.Request r) throws Exception {
        JsonObject rates = marketData().getAsJsonObject("currencies");
        String rateKey = "宏观@值[" + marketData().get("date").getAsString() + "]";
        JsonArray columns = new JsonArray();
        columns.add(column("id", "宏观@id", "text", ""));
        columns.add(column("value", rateKey, "number", "USD"));
        JsonArray rows = new JsonArray();
        for (String code : r.params.getOrDefault("parser_code", "").split(",")) {
            if (rates.has(code)) {
                JsonObject row = new JsonObject();
                row.addProperty("宏观@id", code);
                row.addProperty(rateKey, rates.get(code).getAsString());
                rows.add(row);
            }
        }
        JsonObject result = new JsonObject();
        result.add("columns", columns);
        result.add("datas", rows);
        JsonObject data = new JsonObject();
        data.add("query_result", result);
        data.addProperty("prompt_id", r.params.getOrDefault("prompt_id", ""));
        return MarketService.envelope(data);
    }

    private static JsonObject column(String key, String feKey, String type, String unit) {
        JsonObject c = new JsonObject();
        c.addProperty("index_name", key);
        c.addProperty("key", key);
        c.addProperty("feKey", feKey);
        c.addProperty("type", type);
        c.addProperty("unit", unit);
        c.addProperty("label", key);
        return c;
    }

    /** GET liveState: news.json's live streams, each LIVING between its start and end (minutes from the start). */
    private Object liveState(StandIn.Request r) throws Exception {
        JsonArray list = new JsonArray();
        long now = (System.currentTimeMillis() - start) / 60_000L;
        for (JsonElement e : file("news.json").getAsJsonArray("streams")) {
            JsonObject stream = e.getAsJsonObject();
            long from = stream.get("minute").getAsLong();
            boolean living = now >= from && now < from + stream.get("length").getAsLong();
            JsonObject state = new JsonObject();
            state.addProperty("state", living ? "LIVING" : "PENDING");
            state.addProperty("streamId", stream.get("streamId").getAsString());
            list.add(state);
        }
        return MarketService.envelope(list);
    }

    /** GET kamis_config_file_url (adtype): the ad type's configs from market.json's "config" (none: an empty list). */
    private Object adConfig(StandIn.Request r) throws Exception {
        String type = r.params.getOrDefault("adtype", "");
        JsonObject config = marketData().getAsJsonObject("config");
        JsonObject value = new JsonObject();
        value.add(type, config.has(type) ? config.get(type) : new JsonArray());
        JsonObject answer = new JsonObject();
        answer.addProperty("status_code", "0");
        answer.addProperty("status_msg", "succ");
        answer.add("data", value);
        return answer;
    }

    /** GET get_professional_auth_status (ques_type): 1 once the signed-in user has submitted that questionnaire. */
    private Object professionalStatus(StandIn.Request r) throws Exception {
        String user = accounts.userId(r);
        JsonObject data = new JsonObject();
        data.addProperty("status", professional.getOrDefault(user + "/" + r.param("ques_type"), 0));
        return MarketService.envelope(data);
    }

    /** POST submit_professional_auth (ques_type, status): keeps the signed-in user's status of that questionnaire. */
    private Object professionalSubmit(StandIn.Request r) throws Exception {
        String user = accounts.userId(r);
        if (user == null) {
            return MarketService.envelope(false);
        }
        professional.put(user + "/" + r.param("ques_type"), Integer.parseInt(r.params.getOrDefault("status", "0")));
        StandIn.log("app: professional status " + r.param("ques_type") + " of " + user + " -> " + r.param("status"));
        return MarketService.envelope(true);
    }

    /** POST aime_kyc_label_save (LabelDataMapBean): keeps the signed-in user's labels, each code's latest value. */
    private Object saveLabels(StandIn.Request r) throws Exception {
        String user = accounts.userId(r);
        JsonObject body = r.json();
        if (user == null || !body.has("labelDataMap") || !body.get("labelDataMap").isJsonObject()) {
            return MarketService.envelope(false);
        }
        Map<String, String> kept = labels.computeIfAbsent(user, u -> new ConcurrentHashMap<>());
        body.getAsJsonObject("labelDataMap").entrySet().forEach(e -> kept.put(e.getKey(), e.getValue().getAsString()));
        StandIn.log("app: KYC labels of " + user + " -> " + kept);
        return MarketService.envelope(true);
    }

    /** GET aime_kyc_label_query (labelCodes, comma-separated): the signed-in user's saved values of those codes. */
    private Object queryLabels(StandIn.Request r) throws Exception {
        Map<String, String> kept = labels.getOrDefault(String.valueOf(accounts.userId(r)), Map.of());
        Map<String, String> answer = new LinkedHashMap<>();
        for (String code : r.params.getOrDefault("labelCodes", "").split(",")) {
            if (kept.containsKey(code)) {
                answer.put(code, kept.get(code));
            }
        }
        return MarketService.envelope(answer);
    }

    /**
     * GET message_overview: the signed-in user's push messages (PushService's receipts) as one group, unread while
     * arrived ("PR") and not opened ("PC"), with the last one.
     */
    private Object messageOverview(StandIn.Request r) throws Exception {
        String user = accounts.userId(r);
        Map<String, Boolean> arrived = new LinkedHashMap<>();
        for (String receipt : PushService.receipts()) {
            String[] part = receipt.split(" ", 3);
            if (part.length == 3 && part[2].equals(user)) {
                arrived.put(part[0], "PC".equals(part[1]) || arrived.getOrDefault(part[0], false));
            }
        }
        JsonArray list = new JsonArray();
        if (!arrived.isEmpty()) {
            List<String> ids = new ArrayList<>(arrived.keySet());
            JsonObject lastMessage = new JsonObject();
            lastMessage.addProperty("id", ids.get(ids.size() - 1));
            lastMessage.addProperty("groupId", "push");
            lastMessage.addProperty("userId", user);
            JsonObject group = new JsonObject();
            group.addProperty("groupId", "push");
            group.addProperty("itemId", "push");
            group.addProperty("unread", arrived.values().stream().filter(read -> !read).count());
            group.add("last", lastMessage);
            list.add(group);
        }
        return MarketService.envelope(list);
    }

    /** GET user_reward_present: whether app.json lists a reward not yet collected for the signed-in user's e-mail. */
    private Object rewardPresent(StandIn.Request r) throws Exception {
        String email = accounts.email(r);
        boolean present = false;
        for (JsonElement e : file("app.json").getAsJsonArray("rewards")) {
            JsonObject reward = e.getAsJsonObject();
            present |= !email.isEmpty() && reward.get("email").getAsString().equals(email)
                    && !reward.get("collected").getAsBoolean();
        }
        return MarketService.envelope(present);
    }
}
