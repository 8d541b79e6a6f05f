/*
 * Part of the stand-in servers (see StandIn): the broker services of the Trade tab. The list of brokers comes from
 * stubs/standin/data/brokers.json (answered under the config key brokerInfo of new_user_config_url, the other keys
 * pass on to the market service); each signed-in user (the userId header) links accounts at those brokers through the
 * broker's auth address (trade_broker_connect_account / trade_broker_open_account in the URL table), where the
 * broker's web page would sign the user in: a GET links the account that brokers.json gives for that broker and
 * answers the message the page hands to the app's BrokerAuth JS bridge (brokerId and the trade tokens). A linked
 * account's cash and positions come from the data file, their prices from market.json (price and previous close);
 * the app computes the P&L from them. The trade PIN is set through the set_pin_code address (the PIN page's form),
 * checked by check_pin_code_validate (an auth code) and auth_trade_get_token (the trade tokens); an auth code buys a
 * biometric key (set_biometric). Unlinking drops the account. All is kept while the stand-in runs. Over the quote
 * session (TcpQuoteService hands each frame here first) a linked account signs on to trading with the trade token that
 * the link gave, and its capital and positions are its cash and holdings priced at market.json. The account pages'
 * asset analysis card gets an account's month from its holdings at market.json's day bars against the S&P 500, the
 * K-line its deals, and the documents page its trade confirmations and statements.
 */
package com.ellevik.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class BrokerService {

    private static final Pattern TRADE_TOKEN = Pattern.compile("TradeToken=([0-9a-f]+)");

    private static BrokerService instance;

    /** A refusal: the app's EncryptInterceptor turns HTTP 466 with this body into a BusinessException. */
    private static final class Refusal extends Exception {
        final String code;

        Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private interface Call {
        Object answer(String user, JsonObject body) throws Exception;
    }

    /** One linked account of a user at a broker. */
    private static final class Account {
        final JsonObject broker;
        final JsonObject holdings;
        final String clientId;
        final String clearAccount;
        final String token;
        final LocalDate linked = LocalDate.now(MarketService.NEW_YORK);
        long updateDate = System.currentTimeMillis();

        Account(JsonObject broker, JsonObject holdings, String clientId, String clearAccount, String token) {
            this.broker = broker;
            this.holdings = holdings;
            this.clientId = clientId;
            this.clearAccount = clearAccount;
            this.token = token;
        }

        String brokerId() {
            return broker.get("broker_id").getAsString();
        }
    }

    private final JsonObject data;
    private final MarketService market;
    private final Gateway gateway;
    private final Map<String, List<Account>> accounts = new HashMap<>();
    private final Map<String, String> pins = new HashMap<>();
    private final Map<String, String> authCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** The linked account that each trade session (the quote session's socket) signed on as. */
    private final Map<Object, Account> sessions = new WeakHashMap<>();
    /** Each user's account that signed on to trading last. */
    private final Map<String, Account> signedOn = new HashMap<>();
    private int nextAccount = 1;

    private BrokerService(StandIn standIn) throws IOException {
        data = JsonParser.parseString(Files.readString(new File(standIn.dataDir, "brokers.json").toPath(),
                StandardCharsets.UTF_8)).getAsJsonObject();
        market = MarketService.of(standIn.dataDir);
        gateway = new Gateway(standIn.dataDir);
    }

    static void register(StandIn standIn) throws IOException {
        BrokerService brokers = new BrokerService(standIn);
        instance = brokers;
        StandIn.Handler[] config = new StandIn.Handler[1];
        config[0] = standIn.route("/new_user_config_url", request -> "brokerInfo".equals(request.param("key"))
                ? brokers.brokerList() : config[0].handle(request));
        // the broker's auth addresses: login (link) and open (open an account, which links it as well)
        standIn.route("/broker/connect", brokers::connect);
        standIn.route("/broker/set_pin_code", brokers::setPin);
        brokers.route(standIn, "get_broker_account_profit_loss_list", (user, body) -> brokers.table(user));
        brokers.route(standIn, "getBindBrokerList", brokers::bound);
        brokers.route(standIn, "get_third_party_account_info", brokers::thirdPartyInfo);
        brokers.route(standIn, "third_party_trade_asset_analysis", brokers::assetAnalysis);
        brokers.route(standIn, "get_third_party_buy_sell_point", brokers::buySellPoints);
        brokers.route(standIn, "confirm_trade", brokers::tradeConfirmations);
        brokers.route(standIn, "other_doc", brokers::statements);
        brokers.route(standIn, "remove_bind_trade_account", brokers::unlink);
        brokers.route(standIn, "get_third_party_broker_refresh_time", (user, body) -> brokers.refresh(user, body, false));
        brokers.route(standIn, "do_refresh_third_party_broker_info", (user, body) -> brokers.refresh(user, body, true));
        brokers.route(standIn, "check_pin_code_is_set", (user, body) -> Map.of("didSet", brokers.pins.containsKey(user)));
        brokers.route(standIn, "check_pin_code_validate", brokers::checkPin);
        brokers.route(standIn, "auth_trade_get_token", brokers::tradeToken);
        brokers.route(standIn, "set_biometric", brokers::biometric);
        brokers.route(standIn, "check_trade_token_has_trade_permission", brokers::permission);
        // reminders and recommendations: the data file gives none for these accounts
        brokers.route(standIn, "trade_reminder_list", (user, body) -> Map.of("eventCards", new JsonArray()));
        brokers.route(standIn, "trade_reminder_box", (user, body) -> new JsonObject());
        brokers.route(standIn, "close_trade_reminder_box", (user, body) -> true);
        brokers.route(standIn, "trade_recommend_card_list", (user, body) -> Map.of("facts", new JsonArray()));
        brokers.route(standIn, "trade_mark_recommend_status", (user, body) -> true);
        brokers.route(standIn, "trade_notify_server_recommend_preheating", (user, body) -> true);
    }

    /**
     * A call of the signed-in user (the userId header): the answer in the BaseModel envelope (a JsonObject answer
     * that holds its own envelope is sent as it is), or a refusal with HTTP 466 and ErrorData.
     */
    private void route(StandIn standIn, String key, Call call) {
        standIn.route("/broker/" + key, request -> {
            JsonObject body = request.json();
            request.params.forEach(body::addProperty);
            Map<String, Object> answer = new LinkedHashMap<>();
            try {
                String user = request.headers.getOrDefault("userid", "");
                if (user.isEmpty() || "0".equals(user)) {
                    throw new Refusal("INVALID_USER", "Sign in first");
                }
                Object data;
                synchronized (this) {
                    data = call.answer(user, body);
                }
                if (data instanceof JsonObject && ((JsonObject) data).has("status_code")) {
                    return data;
                }
                answer.put("status_code", 0);
                answer.put("status_msg", "success");
                answer.put("data", data);
            } catch (Refusal refusal) {
                request.status = 466;
                answer.clear();
                answer.put("namespace", "trade");
                answer.put("errorCode", refusal.code);
                answer.put("i18nMsg", refusal.getMessage());
                StandIn.log("broker: " + key + " refused: " + refusal.code);
            }
            return answer;
        });
    }

    /** new_user_config_url?key=brokerInfo: the brokers of the data file. */
    private Object brokerList() {
        JsonObject value = new JsonObject();
        value.add("brokerInfo", data.get("brokerInfo"));
        JsonObject answer = new JsonObject();
        answer.addProperty("status_code", "0");
        answer.addProperty("status_msg", "succ");
        answer.add("data", value);
        return answer;
    }

    private JsonObject broker(String brokerId) throws Refusal {
        for (JsonElement broker : data.getAsJsonArray("brokerInfo")) {
            if (broker.getAsJsonObject().get("broker_id").getAsString().equals(brokerId)) {
                return broker.getAsJsonObject();
            }
        }
        throw new Refusal("BROKER_NOT_FOUND", "No such broker: " + brokerId);
    }

    /**
     * GET the auth address (action, brokerId, clientId on a re-authorization) as the signed-in user: links the
     * user's account at that broker (once) and answers what the broker's page hands the BrokerAuth bridge.
     */
    private synchronized Object connect(StandIn.Request request) throws Exception {
        String user = request.headers.getOrDefault("userid", "");
        String brokerId = request.params.getOrDefault("brokerId", "");
        JsonObject answer = new JsonObject();
        if (user.isEmpty() || "0".equals(user)) {
            request.status = 401;
            answer.addProperty("errorMsg", "sign in first");
            return answer;
        }
        List<Account> linked = accounts.computeIfAbsent(user, k -> new ArrayList<>());
        for (Account a : linked) { // an account's own address (brokerUserId) names its broker
            if (a.clientId.equals(request.param("brokerUserId"))) {
                brokerId = a.brokerId();
            }
        }
        JsonObject broker = broker(brokerId);
        Account account = null;
        for (Account a : linked) {
            if (a.brokerId().equals(brokerId)) {
                account = a;
            }
        }
        if (account == null) {
            int n = nextAccount++;
            account = new Account(broker, data.getAsJsonObject("accounts").getAsJsonObject(brokerId),
                    "C" + brokerId + String.format("%04d", n), String.format("%s-%06d", brokerId, 100000 + n), token());
            linked.add(account);
            StandIn.log("broker: user " + user + " linked " + broker.get("name").getAsString() + " account "
                    + account.clearAccount);
        }
        answer.addProperty("brokerId", brokerId);
        if (request.params.containsKey("clientId")) {
            answer.addProperty("clientId", account.clientId);
        }
        JsonArray tokens = new JsonArray();
        JsonObject token = new JsonObject();
        token.addProperty("clientId", account.clientId);
        token.addProperty("token", account.token);
        tokens.add(token);
        answer.add("tokenInfo", tokens);
        return answer;
    }

    /** POST the PIN page's form (pinCode, six digits) as the signed-in user: the trade PIN is set. */
    private synchronized Object setPin(StandIn.Request request) {
        String user = request.headers.getOrDefault("userid", "");
        String pin = request.params.getOrDefault("pinCode", "");
        JsonObject answer = new JsonObject();
        if (user.isEmpty() || !pin.matches("\\d{6}")) {
            answer.addProperty("errorCode", -1);
            answer.addProperty("errorMsg", "Enter six digits");
            return answer;
        }
        pins.put(user, pin);
        StandIn.log("broker: user " + user + " set the trade PIN");
        answer.addProperty("errorCode", 0);
        answer.addProperty("errorMsg", "success");
        return answer;
    }

    /** The rows of get_broker_account_profit_loss_list: each account with its cash and priced positions. */
    private JsonObject table(String user) throws Exception {
        JsonArray table = new JsonArray();
        for (Account account : accounts.getOrDefault(user, List.of())) {
            JsonObject row = model(account);
            double value = 0;
            JsonArray positions = new JsonArray();
            for (JsonElement element : account.holdings.getAsJsonArray("positions")) {
                JsonObject holding = element.getAsJsonObject();
                MarketService.Security s = market.find(null, holding.get("code").getAsString());
                double quantity = holding.get("quantity").getAsDouble();
                JsonObject position = new JsonObject();
                position.addProperty("symbol", s.code);
                position.addProperty("companyName", s.name);
                position.addProperty("quoteExchange", s.market);
                position.addProperty("quantity", quantity);
                position.addProperty("beginQuantity", holding.get("beginQuantity").getAsDouble());
                position.addProperty("openPrice", holding.get("openPrice").getAsDouble());
                position.addProperty("lastPrice", s.price);
                position.addProperty("closePrice", s.preClose);
                position.addProperty("marketValue", MarketService.round(quantity * s.price));
                position.addProperty("daySellBalance", 0);
                position.addProperty("dayBuyBalance", 0);
                position.addProperty("updateDate", account.updateDate);
                positions.add(position);
                value += quantity * s.price;
            }
            double cash = Double.parseDouble(account.holdings.get("cash").getAsString());
            row.addProperty("netEquity", String.format("%.2f", cash + value));
            row.add("positions", positions);
            table.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status_code", 0);
        answer.add("table", table);
        return answer;
    }

    /** An account as the app's BrokerAccountModel reads it. */
    private static JsonObject model(Account account) {
        JsonObject row = new JsonObject();
        row.addProperty("brokerId", account.brokerId());
        row.addProperty("brokerName", account.broker.get("name").getAsString());
        row.addProperty("wtId", account.broker.get("wtId").getAsString());
        row.addProperty("logo", account.broker.get("broker_icon").getAsString());
        row.addProperty("brokerUserId", account.clientId);
        row.addProperty("clientId", account.clientId);
        row.addProperty("accountId", account.clearAccount);
        row.addProperty("clearAccount", account.clearAccount);
        row.addProperty("accountType", account.holdings.get("accountType").getAsString());
        row.addProperty("source", "order");
        row.addProperty("accountStatus", "2");
        row.addProperty("updateDate", account.updateDate);
        row.addProperty("balance", account.holdings.get("cash").getAsString());
        return row;
    }

    private Object bound(String user, JsonObject body) {
        List<JsonObject> models = new ArrayList<>();
        accounts.getOrDefault(user, List.of()).forEach(a -> models.add(model(a)));
        return models;
    }

    private Account account(String user, String clientId, String clearAccount) throws Refusal {
        for (Account a : accounts.getOrDefault(user, List.of())) {
            if (a.clientId.equals(clientId) || a.clearAccount.equals(clearAccount)) {
                return a;
            }
        }
        throw new Refusal("ACCOUNT_NOT_FOUND", "No such linked account");
    }

    /** get_third_party_account_info (client_id, clear_account): the account's id at the position service. */
    private Object thirdPartyInfo(String user, JsonObject body) throws Refusal {
        Account a = account(user, text(body, "client_id"), text(body, "clear_account"));
        JsonObject exData = new JsonObject();
        exData.addProperty("manual_id", a.clearAccount);
        JsonObject answer = new JsonObject();
        answer.add("ex_data", exData);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status_code", 0);
        envelope.add("data", answer);
        return envelope;
    }

    /**
     * third_party_trade_asset_analysis (startDate, endDate, manualId: the account's id at the position service, empty
     * until the app has it, then the account that the user signed on to trading last): the account's days in the
     * period, from market.json's day bars and the market's day (its price). Each day's value is the cash and the
     * holdings at that day's closes: before the market's day the holdings are the day's beginning quantities and the
     * cash is what the day's trades (quantity less beginning quantity, at the position's cost) changed. userData: the
     * day's profit and rate against the day before, and the period's total profit and compound rate; index: the S&P
     * 500 (SPX) against its close before the period.
     */
    private Object assetAnalysis(String user, JsonObject body) throws Exception {
        String manualId = text(body, "manualId");
        Account account = manualId.isEmpty() ? signedOn.get(user) : account(user, "", manualId);
        if (account == null) {
            throw new Refusal("ACCOUNT_NOT_FOUND", "No such linked account");
        }
        String start = text(body, "startDate");
        String end = text(body, "endDate");
        String today = market.data().get("date").getAsString();
        MarketService.Security index = market.find(null, "SPX");
        List<String> days = new ArrayList<>();
        String before = null;
        for (JsonElement bar : index.source.getAsJsonArray("day")) {
            String day = bar.getAsJsonArray().get(0).getAsString();
            if (day.compareTo(start) < 0) {
                before = day;
            } else if (day.compareTo(end) <= 0 && day.compareTo(today) < 0) {
                days.add(day);
            }
        }
        if (today.compareTo(start) >= 0 && today.compareTo(end) <= 0) {
            days.add(today);
        }
        JsonArray userData = new JsonArray();
        JsonArray indexData = new JsonArray();
        if (days.isEmpty()) { // the period lies past the data's days: nothing moved in it
            days.add(start);
            before = start;
        }
        double base = before == null ? value(account, days.get(0), today) : value(account, before, today);
        double indexBase = before == null ? close(index, days.get(0), today) : close(index, before, today);
        double last = base;
        double growth = 1;
        for (String day : days) {
            double value = value(account, day, today);
            double rate = last == 0 ? 0 : (value - last) / last;
            growth *= 1 + rate;
            JsonObject entry = new JsonObject();
            entry.addProperty("time", day);
            entry.addProperty("profit", MarketService.round(value - last));
            entry.addProperty("rate", rate);
            entry.addProperty("totalProfit", MarketService.round(value - base));
            entry.addProperty("totalRate", growth - 1);
            userData.add(entry);
            JsonObject point = new JsonObject();
            point.addProperty("time", day);
            point.addProperty("SP500", close(index, day, today) / indexBase - 1);
            indexData.add(point);
            last = value;
        }
        JsonObject exData = new JsonObject();
        exData.add("userData", userData);
        exData.add("index", indexData);
        StandIn.log("broker: asset analysis of " + account.clearAccount + " " + start + "-" + end + ": "
                + String.format("%.2f", last - base) + " (SPX " + String.format("%.4f", close(index, days.get(days.size() - 1), today) / indexBase - 1) + ")");
        JsonObject answer = new JsonObject();
        answer.add("ex_data", exData);
        return answer;
    }

    /**
     * get_third_party_buy_sell_point (manual_id, start_date, end_date): the account's deals in the period, for the
     * K-line's buy and sell points. brokers.json gives an account's holdings and the day's orders, and no deal before
     * the day (the app takes the day's deals from the order list): the list is empty, for the account's broker and
     * fund account.
     */
    private Object buySellPoints(String user, JsonObject body) throws Refusal {
        Account account = account(user, "", text(body, "manual_id"));
        JsonObject exData = new JsonObject();
        exData.add("data", new JsonArray());
        exData.addProperty("startdate", text(body, "start_date"));
        exData.addProperty("enddate", text(body, "end_date"));
        exData.addProperty("lastsync", text(body, "end_date"));
        exData.addProperty("broker", account.brokerId());
        exData.addProperty("fundaccount", account.clearAccount);
        JsonObject answer = new JsonObject();
        answer.addProperty("error_code", "0");
        answer.add("ex_data", exData);
        return answer;
    }

    /** Whether a day's limit order filled: a minute's price at or after its time reached its limit. */
    private static boolean filled(MarketService.Security s, JsonObject order) {
        double limit = order.get("price").getAsDouble();
        boolean buy = order.get("buy").getAsBoolean();
        boolean filled = false;
        for (JsonElement bar : s.source.getAsJsonArray("minute")) {
            JsonArray minute = bar.getAsJsonArray();
            double price = minute.get(1).getAsDouble();
            filled |= String.format("%04d", minute.get(0).getAsInt()).compareTo(order.get("time").getAsString().replace(":", "")) >= 0
                    && (buy ? price <= limit : price >= limit);
        }
        return filled;
    }

    /**
     * confirm_trade (beginDate, endDate, yyyyMMdd): the documents page's trade confirmations, one for each of the
     * user's linked accounts on the market's day (market.json's date) when it is in the period and one of the
     * account's orders of the day (brokers.json) filled; its address is the stand-in's (a PDF, not served).
     */
    private Object tradeConfirmations(String user, JsonObject body) throws Exception {
        String day = market.data().get("date").getAsString();
        JsonArray documents = new JsonArray();
        if (day.compareTo(text(body, "beginDate")) >= 0 && day.compareTo(text(body, "endDate")) <= 0) {
            for (Account a : accounts.getOrDefault(user, List.of())) {
                boolean traded = false;
                for (JsonElement order : a.holdings.has("orders") ? a.holdings.getAsJsonArray("orders") : new JsonArray()) {
                    traded |= filled(market.find(null, order.getAsJsonObject().get("code").getAsString()), order.getAsJsonObject());
                }
                if (traded) {
                    JsonObject document = new JsonObject();
                    document.addProperty("processDate", LocalDate.parse(day, DateTimeFormatter.BASIC_ISO_DATE).toString());
                    document.addProperty("url", "http://localhost:9630/broker/documents/" + a.clearAccount + "/confirmation-" + day + ".pdf");
                    documents.add(document);
                }
            }
        }
        return documents;
    }

    /**
     * other_doc (beginMonth, endMonth: yyyyMMdd, argDocumentType): the monthly statements of the user's linked
     * accounts, one for each month in the period that ended after the account was linked (kept while the stand-in
     * runs); its address is the stand-in's (a PDF, not served).
     */
    private Object statements(String user, JsonObject body) {
        String type = text(body, "argDocumentType");
        LocalDate end = LocalDate.now(MarketService.NEW_YORK).withDayOfMonth(1);
        JsonArray documents = new JsonArray();
        for (Account a : accounts.getOrDefault(user, List.of())) {
            for (LocalDate month = a.linked.withDayOfMonth(1).plusMonths(1); month.isBefore(end) || month.isEqual(end); month = month.plusMonths(1)) {
                String last = month.minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
                if (last.compareTo(text(body, "beginMonth")) >= 0 && last.compareTo(text(body, "endMonth")) <= 0) {
                    JsonObject document = new JsonObject();
                    document.addProperty("docDate", month.minusDays(1).toString());
                    document.addProperty("docType", type);
                    document.addProperty("url", "http://localhost:9630/broker/documents/" + a.clearAccount + "/statement-" + last + ".pdf");
                    documents.add(document);
                }
            }
        }
        return documents;
    }

    /** An account's value at a day's close: its cash and holdings then (see assetAnalysis). */
    private double value(Account account, String day, String today) throws Exception {
        boolean now = day.compareTo(today) >= 0;
        double value = Double.parseDouble(account.holdings.get("cash").getAsString());
        for (JsonElement element : account.holdings.getAsJsonArray("positions")) {
            JsonObject holding = element.getAsJsonObject();
            double quantity = holding.get("quantity").getAsDouble();
            double held = now ? quantity : holding.get("beginQuantity").getAsDouble();
            value += held * close(market.find(null, holding.get("code").getAsString()), day, today)
                    + (quantity - held) * holding.get("openPrice").getAsDouble();
        }
        return value;
    }

    /** A security's close on a day: the last day bar up to it, or its price from the market's day on. */
    private static double close(MarketService.Security s, String day, String today) {
        if (day.compareTo(today) >= 0) {
            return s.price;
        }
        double close = s.preClose;
        for (JsonElement bar : s.source.getAsJsonArray("day")) {
            if (bar.getAsJsonArray().get(0).getAsString().compareTo(day) <= 0) {
                close = bar.getAsJsonArray().get(4).getAsDouble();
            }
        }
        return close;
    }

    /** remove_bind_trade_account (clientId, brokerId, clearAccount, token): the account is unlinked. */
    private Object unlink(String user, JsonObject body) throws Refusal {
        Account a = account(user, text(body, "clientId"), text(body, "clearAccount"));
        accounts.get(user).remove(a);
        StandIn.log("broker: user " + user + " unlinked " + a.clearAccount);
        return "success";
    }

    /** The refresh time of an account's figures, or a refresh (the figures are priced again now). */
    private Object refresh(String user, JsonObject body, boolean now) throws Refusal {
        JsonObject keyValue = body.has("keyValue") ? body.getAsJsonObject("keyValue") : new JsonObject();
        Account a = account(user, text(keyValue, "clientId"), "");
        if (now) {
            a.updateDate = System.currentTimeMillis();
        }
        JsonObject answerKeyValue = new JsonObject();
        answerKeyValue.addProperty("retCode", 0);
        answerKeyValue.addProperty("updateDate", a.updateDate);
        JsonObject answer = new JsonObject();
        answer.addProperty("status_code", 0);
        answer.add("keyValue", answerKeyValue);
        return answer;
    }

    /**
     * A frame of a linked account's trade session, or null for what no linked account sent (the paper service answers
     * it): the trade sign-on's token request (2647) names the account by its trade token (TradeToken=), the fund
     * account (2682) gives its client id as the avatar (2908) and its number (2272); the capital (2911), positions
     * (3705) and order lists (4685, 4686, 4687: the day's orders of its data) of the avatar that a request names (ctrl 36641).
     */
    static TcpQuoteService.Reply trade(TcpQuoteService.Request request) throws Exception {
        BrokerService brokers = instance;
        if (brokers == null) {
            return null;
        }
        synchronized (brokers) {
            return brokers.session(request);
        }
    }

    private TcpQuoteService.Reply session(TcpQuoteService.Request request) throws Exception {
        int frame = request.frameId;
        Account account = null;
        JsonObject answer;
        Map<Integer, List<String>> table = new LinkedHashMap<>();
        if (frame == 2647) {
            Matcher m = TRADE_TOKEN.matcher(new String(request.raw, StandardCharsets.ISO_8859_1));
            String token = m.find() ? m.group(1) : "";
            if ((account = linked(a -> a.token.equals(token))) == null) {
                return null;
            }
            sessions.put(request.session, account);
            for (Map.Entry<String, List<Account>> linked : accounts.entrySet()) {
                if (linked.getValue().contains(account)) {
                    signedOn.put(linked.getKey(), account);
                }
            }
            StandIn.log("broker: trade sign-on of " + account.clearAccount);
            JsonObject wtToken = new JsonObject();
            wtToken.addProperty("time", String.valueOf(System.currentTimeMillis()));
            wtToken.addProperty("wt_token", account.token);
            answer = PaperTradeService.resource(5, wtToken.toString());
        } else if (frame == 2682 && (account = sessions.get(request.session)) != null) {
            PaperTradeService.row(table, Map.of(2908, account.clientId, 2272, account.clearAccount, 2176, "1", 2764, "1",
                    3764, "Margin".equals(account.holdings.get("accountType").getAsString()) ? "M" : "C"));
            answer = PaperTradeService.table(table);
        } else if (List.of(2911, 3705, 4685, 4686, 4687).contains(frame)
                && (account = linked(a -> a.clientId.equals(PaperTradeService.ctrl(request, "36641")))) != null) {
            double cash = Double.parseDouble(account.holdings.get("cash").getAsString());
            double value = 0;
            for (JsonElement element : account.holdings.getAsJsonArray("positions")) {
                JsonObject holding = element.getAsJsonObject();
                MarketService.Security s = market.find(null, holding.get("code").getAsString());
                double qty = holding.get("quantity").getAsDouble();
                double cost = holding.get("openPrice").getAsDouble();
                value += qty * s.price;
                if (frame == 3705) {
                    Map<Integer, String> row = new LinkedHashMap<>();
                    row.put(2102, s.code);
                    row.put(2103, s.name);
                    row.put(2167, s.market);
                    row.put(2117, PaperTradeService.number(qty));
                    row.put(2124, PaperTradeService.money(s.price));
                    row.put(7525, PaperTradeService.number(qty));
                    row.put(2154, PaperTradeService.number(holding.get("beginQuantity").getAsDouble()));
                    row.put(2273, PaperTradeService.money(cost));
                    row.put(3616, PaperTradeService.money(cost));
                    row.put(3639, PaperTradeService.money(qty * s.price));
                    row.put(2147, PaperTradeService.money(qty * (s.price - cost)));
                    row.put(3978, PaperTradeService.money(qty * (s.price - cost)));
                    row.put(3693, PaperTradeService.money(qty * (s.price - cost)));
                    row.put(4016, "0");
                    row.put(4017, "0");
                    row.put(4018, "1");
                    row.put(3704, "1");
                    PaperTradeService.row(table, row);
                }
            }
            if (frame >= 4685 && account.holdings.has("orders")) { // the day's orders: a limit order fills once a minute's price reaches it
                JsonObject day = new JsonObject();
                JsonArray orders = new JsonArray();
                int no = 1;
                for (JsonElement element : account.holdings.getAsJsonArray("orders")) {
                    JsonObject o = element.getAsJsonObject().deepCopy();
                    MarketService.Security s = market.find(null, o.get("code").getAsString());
                    double limit = o.get("price").getAsDouble();
                    boolean filled = filled(s, o);
                    o.addProperty("name", s.name);
                    o.addProperty("market", s.market);
                    o.addProperty("no", account.clientId + "-" + no++);
                    o.addProperty("limit", true);
                    o.addProperty("status", filled ? "1" : "0");
                    o.addProperty("filled", filled ? o.get("qty").getAsDouble() : 0);
                    o.addProperty("fillPrice", filled ? limit : 0);
                    o.addProperty("date", LocalDate.now(MarketService.NEW_YORK).format(DateTimeFormatter.BASIC_ISO_DATE));
                    orders.add(o);
                }
                day.add("orders", orders);
                return new TcpQuoteService.Reply(frame, 0, PaperTradeService.orders(day, false).toString().getBytes(StandardCharsets.UTF_8));
            }
            if (frame == 2911) { // a cash account's buying power is its cash
                PaperTradeService.row(table, Map.of(2951, PaperTradeService.money(cash), 2113, PaperTradeService.money(cash),
                        3660, PaperTradeService.money(cash + value), 2934, PaperTradeService.money(cash), 2119, "3,3,3,3,3",
                        2112, PaperTradeService.money(cash)));
            }
            answer = PaperTradeService.table(table);
        } else {
            return null;
        }
        return new TcpQuoteService.Reply(frame, 0, answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private Account linked(java.util.function.Predicate<Account> which) {
        for (List<Account> linked : accounts.values()) {
            for (Account a : linked) {
                if (which.test(a)) {
                    return a;
                }
            }
        }
        return null;
    }

    /** The PIN the app sends (RSA under the gateway's key, as its passwords); refuses when none is set. */
    private String pin(String user, String sealed) throws Exception {
        if (!pins.containsKey(user)) {
            throw new Refusal("PIN_CODE_NOT_SET", "Set a trade PIN first");
        }
        return sealed.isEmpty() ? "" : gateway.oneTimeKey(sealed);
    }

    /** check_pin_code_validate: an auth code for the right PIN; none (empty) for a wrong one. */
    private Object checkPin(String user, JsonObject body) throws Exception {
        String authCode = "";
        if (pins.get(user) != null && pins.get(user).equals(pin(user, text(body, "pinCode")))) {
            authCode = token();
            authCodes.put(authCode, user);
        }
        return Map.of("authCode", authCode);
    }

    /** auth_trade_get_token: the trade tokens of the user's accounts for the right PIN (or the biometric key). */
    private Object tradeToken(String user, JsonObject body) throws Exception {
        String biometric = text(body, "biometric");
        boolean granted = biometric.isEmpty()
                ? pin(user, text(body, "pinCode")).equals(pins.get(user))
                : biometric.equals(authCodes.get("biometric:" + user));
        if (!granted) {
            throw new Refusal("PIN_CODE_ERROR", "The trade PIN is incorrect");
        }
        JsonArray tokens = new JsonArray();
        for (Account a : accounts.getOrDefault(user, List.of())) {
            JsonObject token = new JsonObject();
            token.addProperty("clientId", a.clientId);
            token.addProperty("token", a.token);
            tokens.add(token);
        }
        JsonObject answer = new JsonObject();
        answer.add("tokenInfo", tokens);
        return answer;
    }

    /** set_biometric (udid, authCode): a biometric key for this device, for an auth code that a PIN check gave. */
    private Object biometric(String user, JsonObject body) throws Refusal {
        if (!user.equals(authCodes.remove(text(body, "authCode")))) {
            throw new Refusal("AUTH_CODE_INVALID", "Enter your trade PIN again");
        }
        String key = token();
        authCodes.put("biometric:" + user, key);
        return Map.of("biometric", key);
    }

    /** check_trade_token_has_trade_permission (tradeToken): whether it is a linked account's token. */
    private Object permission(String user, JsonObject body) {
        String token = text(body, "tradeToken");
        boolean known = accounts.getOrDefault(user, List.of()).stream().anyMatch(a -> a.token.equals(token));
        return Map.of("isTrade", known);
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString().trim() : "";
    }
}
