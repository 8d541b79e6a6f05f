/*
 * Part of the stand-in servers (see StandIn): the paper-trading service. Over HTTP (the URL table's sim keys, at
 * /sim/<key>) it opens a signed-in user's paper account in the practice competition of data/paper.json, with that
 * file's starting cash (create_sim_account), and lists the user's accounts (sim_kaihu_info). Over the TCP quote
 * session (TcpQuoteService hands these frames on) it answers the trade requests that a paper account sends: the trade
 * sign-on (token 2647, token login 2648, fund account 2682; the token request carries the session key that the app
 * seals with the public key of its asset pubkey.dat, which this service opens with the private one of
 * data/trade-session.properties), the capital (2911), the positions (3705), the day's
 * orders (4687, 4685) and the order history (4686), an order's two passes (4692 buy, 4693 sell: the confirmation,
 * then the order), a cancel (4694), a change (4688) and the quantity that the cash buys (4681). A market order fills
 * at once at the stock's price in market.json; a limit order stays open until that price reaches it (a buy at or
 * below its limit, a sell at or above). Every account (cash, positions, orders) is kept in paper-accounts.json beside
 * the cloud store's file (target/standin, or where -Dstandin.state points), so that a later run finds it.
 */
package com.ellevik.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;

final class PaperTradeService {

    private static final Pattern USER_ID = Pattern.compile("userid=(\\d+)");
    private static final ZoneId NEW_YORK = ZoneId.of("America/New_York");

    private static PaperTradeService instance;

    private final JsonObject config;
    private final MarketService market;
    private final File file;
    /** The accounts, by the user's id: the account's ids, its cash, positions (by code) and orders. */
    private final JsonObject accounts;
    /** The user that each TCP session signed on to trading as (its token request). */
    private final Map<Object, String> sessions = new WeakHashMap<>();
    private final PrivateKey sessionKeyOpener;

    private PaperTradeService(File dataDir) throws IOException {
        config = TcpQuoteService.readJson(new File(dataDir, "paper.json"));
        market = MarketService.of(dataDir);
        file = new File(System.getProperty("standin.state", "target/standin"), "paper-accounts.json");
        accounts = file.exists() ? TcpQuoteService.readJson(file) : new JsonObject();
        Properties keys = new Properties();
        try (Reader in = Files.newBufferedReader(new File(dataDir, "trade-session.properties").toPath())) {
            keys.load(in);
        }
        try {
            sessionKeyOpener = KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.getDecoder().decode(keys.getProperty("privateKey"))));
        } catch (Exception e) {
            throw new IOException("trade-session.properties: no RSA private key", e);
        }
    }

    static synchronized PaperTradeService of(File dataDir) throws IOException {
        if (instance == null) {
            instance = new PaperTradeService(dataDir);
        }
        return instance;
    }

    static void register(StandIn standIn) throws IOException {
        PaperTradeService paper = of(standIn.dataDir);
        standIn.route("/sim/create_sim_account", paper::create);
        standIn.route("/sim/sim_kaihu_info", request -> envelope(paper.list(user(request))));
        standIn.route("/sim/get_fundkey", request -> envelope(fundKey(request)));
        standIn.route("/sim/get_match_rank", request -> envelope(Map.of("result", new JsonArray())));
    }

    private static Map<String, Object> envelope(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status_code", 0);
        answer.put("data", data);
        return answer;
    }

    private static String user(StandIn.Request request) {
        String user = request.headers.get("userid");
        return user == null || user.isEmpty() ? String.valueOf(request.param("userId")) : user;
    }

    private static Map<String, String> fundKey(StandIn.Request request) {
        return Map.of("fundKey", "fk-" + request.param("tradeAccount") + "-" + request.param("fundAccount"));
    }

    // ---- HTTP: the accounts ----

    private synchronized Object create(StandIn.Request request) throws IOException {
        String user = user(request);
        JsonObject body = request.json();
        int competition = body.has("competition_id") ? body.get("competition_id").getAsInt() : 10;
        JsonObject practice = config.getAsJsonObject("competition");
        if (competition != practice.get("competition_id").getAsInt()) {
            request.status = 466;
            return Map.of("namespace", "sim", "errorCode", "COMPETITION_NOT_EXIST", "i18nMsg", "No such competition");
        }
        if (!accounts.has(user)) {
            JsonObject account = new JsonObject();
            account.addProperty("userId", user);
            account.addProperty("clientId", "P" + user);
            account.addProperty("capitalAccount", "8" + user);
            account.addProperty("cash", config.get("startingCash").getAsDouble());
            account.addProperty("nextOrder", 1);
            account.add("positions", new JsonObject());
            account.add("orders", new JsonArray());
            accounts.add(user, account);
            save();
            StandIn.log("paper: opened account " + account.get("clientId").getAsString() + " for user " + user);
        }
        return envelope(list(user));
    }

    /** The user's accounts as UserCompetitionModel reads them (empty before create_sim_account). */
    private synchronized JsonArray list(String user) {
        JsonArray list = new JsonArray();
        JsonObject account = accounts.getAsJsonObject(user);
        if (account == null) {
            return list;
        }
        JsonObject model = config.getAsJsonObject("competition").deepCopy();
        String clientId = account.get("clientId").getAsString();
        model.addProperty("capital_account", account.get("capitalAccount").getAsString());
        model.addProperty("client_id", clientId);
        model.addProperty("nick_name", "paper" + user);
        model.addProperty("user_id", Integer.parseInt(user));
        // PaperTradeAccount splits yybid on '#': the branch, the account's name, its refresh token and platform.
        model.addProperty("yybid", "sim#Paper " + user + "#" + clientId + "#0");
        list.add(model);
        return list;
    }

    private void save() throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), accounts.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- TCP: the trade requests ----

    /** The reply to a trade request, or null when the request is not one. */
    synchronized TcpQuoteService.Reply answer(TcpQuoteService.Request request) throws Exception {
        int frame = request.frameId;
        if ((request.type & 0xFFFF) == 2648) {
            return reply(request, resource(1, ""));
        }
        switch (frame) {
            case 2647:
                return signOn(request);
            case 2682:
                return fundAccount(request);
            case 2911:
            case 3705:
            case 4685:
            case 4686:
            case 4687:
            case 4681:
            case 4688:
            case 4692:
            case 4693:
            case 4694:
                break;
            default:
                return null;
        }
        JsonObject account = accountOf(request);
        if (account == null) {
            return reply(request, event(3000, "The paper account is not signed in"));
        }
        fillOpenOrders(account);
        JsonObject answer;
        switch (frame) {
            case 2911:
                answer = capital(account);
                break;
            case 3705:
                answer = positions(account);
                break;
            case 4681:
                answer = canBuy(account, request);
                break;
            case 4686:
                // the history a page at a time (36932 the page from 1, 36933 its size)
                int size = (int) parse(ctrl(request, "36933"));
                answer = orders(account, false, ((int) parse(ctrl(request, "36932")) - 1) * size, size);
                break;
            case 4692:
            case 4693:
                answer = order(account, request, frame == 4692);
                break;
            case 4694:
                answer = cancel(account, ctrl(request, "36652"));
                break;
            case 4688:
                answer = change(account, request);
                break;
            default:
                answer = orders(account, true);
        }
        save();
        return reply(request, answer);
    }

    private static TcpQuoteService.Reply reply(TcpQuoteService.Request request, JsonObject struct) {
        return new TcpQuoteService.Reply(request.frameId, 0, struct.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The trade token. The request's text is the sealed session key (RSA, PKCS#1: the cipher type as a short, then the
     * key); the user is the one that its data's parameters name (userid=...).
     */
    private TcpQuoteService.Reply signOn(TcpQuoteService.Request request) {
        int sealed = ((RSAKey) sessionKeyOpener).getModulus().bitLength() / 8;
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, sessionKeyOpener);
            rsa.doFinal(request.raw, 0, Math.min(sealed, request.raw.length));
        } catch (Exception e) {
            return reply(request, event(3001, "The session key does not open"));
        }
        Matcher m = USER_ID.matcher(new String(request.raw, StandardCharsets.ISO_8859_1));
        String user = m.find() ? m.group(1) : null;
        if (user == null || !accounts.has(user)) {
            return reply(request, event(3001, "No paper account is open for this user"));
        }
        sessions.put(request.session, user);
        JsonObject token = new JsonObject();
        token.addProperty("time", String.valueOf(System.currentTimeMillis()));
        token.addProperty("wt_token", "paper-" + user);
        return reply(request, resource(5, token.toString()));
    }

    /** The fund account of the session's user: its client id as the avatar (2908), its capital account (2272). */
    private TcpQuoteService.Reply fundAccount(TcpQuoteService.Request request) {
        JsonObject account = accounts.getAsJsonObject(String.valueOf(sessions.get(request.session)));
        if (account == null) {
            return reply(request, event(3001, "No paper account is open for this user"));
        }
        Map<Integer, List<String>> table = new LinkedHashMap<>();
        row(table, Map.of(2908, account.get("clientId").getAsString(), 2272, account.get("capitalAccount").getAsString(),
                2176, "1", 2764, "1", 3764, "C"));
        return reply(request, table(table));
    }

    /** The account that a request names by its avatar (ctrl 36641, or accountId): the account's client id. */
    private JsonObject accountOf(TcpQuoteService.Request request) {
        String clientId = ctrl(request, "36641");
        if (clientId == null) {
            clientId = request.param("accountId");
        }
        for (Map.Entry<String, JsonElement> e : accounts.entrySet()) {
            if (e.getValue().getAsJsonObject().get("clientId").getAsString().equals(clientId)) {
                return e.getValue().getAsJsonObject();
            }
        }
        return null;
    }

    /** The value of a control of the request's text (ctrlid_N=id, ctrlvalue_N=value). */
    static String ctrl(TcpQuoteService.Request request, String id) {
        for (Map.Entry<String, String> e : request.params.entrySet()) {
            if (e.getKey().startsWith("ctrlid_") && id.equals(e.getValue())) {
                return request.param("ctrlvalue_" + e.getKey().substring("ctrlid_".length()));
            }
        }
        return null;
    }

    private double price(String code) throws Exception {
        MarketService.Security s = market.find(null, code);
        return s == null ? 0 : s.price;
    }

    private double marketValue(JsonObject account) throws Exception {
        double value = 0;
        for (Map.Entry<String, JsonElement> e : account.getAsJsonObject("positions").entrySet()) {
            value += e.getValue().getAsJsonObject().get("qty").getAsDouble() * price(e.getKey());
        }
        return value;
    }

    /** Cash held by open buy orders at their limit. */
    private static double held(JsonObject account) {
        double held = 0;
        for (JsonElement e : account.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if ("0".equals(o.get("status").getAsString()) && o.get("buy").getAsBoolean()) {
                held += o.get("qty").getAsDouble() * o.get("price").getAsDouble();
            }
        }
        return held;
    }

    /**
     * One row: buying power (2951, and the intraday one 2934: a paper account has no margin), cash (2113, the cash
     * balance 2112), net value (3660) and the day trades left of the last five days (2119).
     */
    private JsonObject capital(JsonObject account) throws Exception {
        double cash = account.get("cash").getAsDouble();
        double value = marketValue(account);
        double buyingPower = cash - held(account);
        Map<Integer, List<String>> table = new LinkedHashMap<>();
        row(table, Map.of(2951, money(buyingPower), 2113, money(cash), 3660, money(cash + value),
                2934, money(buyingPower), 2119, "3,3,3,3,3", 2112, money(cash)));
        return table(table);
    }

    private JsonObject positions(JsonObject account) throws Exception {
        Map<Integer, List<String>> table = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : account.getAsJsonObject("positions").entrySet()) {
            JsonObject p = e.getValue().getAsJsonObject();
            double qty = p.get("qty").getAsDouble();
            double cost = p.get("cost").getAsDouble();
            double price = price(e.getKey());
            Map<Integer, String> row = new LinkedHashMap<>();
            row.put(2102, e.getKey());
            row.put(2103, p.get("name").getAsString());
            row.put(2167, p.get("market").getAsString());
            row.put(2117, number(qty));
            row.put(2124, number(qty));
            row.put(7525, number(qty - sellingQty(account, e.getKey())));
            row.put(2154, "0");
            row.put(2273, money(cost));
            row.put(3616, money(cost));
            row.put(3639, money(qty * price));
            row.put(2147, money(qty * (price - cost)));
            row.put(3978, money(qty * (price - cost)));
            row.put(3693, money(qty * (price - cost)));
            row.put(4016, money(qty * cost));
            row.put(4017, "0");
            row.put(4018, "1");
            row.put(3704, "1");
            row(table, row);
        }
        return table(table);
    }

    private static double sellingQty(JsonObject account, String code) {
        double qty = 0;
        for (JsonElement e : account.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if ("0".equals(o.get("status").getAsString()) && !o.get("buy").getAsBoolean() && code.equals(o.get("code").getAsString())) {
                qty += o.get("qty").getAsDouble();
            }
        }
        return qty;
    }

    /**
     * What the order can trade, as labels: a buy the quantity that the buying power buys at the given price, a sell the
     * position's quantity not yet on sale (4020); the buying power (4015). The request gives price (36920), code (36921)
     * and side (36922, B or S).
     */
    private JsonObject canBuy(JsonObject account, TcpQuoteService.Request request) throws Exception {
        double buyingPower = account.get("cash").getAsDouble() - held(account);
        String code = String.valueOf(ctrl(request, "36921"));
        double price = parse(ctrl(request, "36920"));
        if (price <= 0) {
            price = price(code);
        }
        double quantity = "S".equals(ctrl(request, "36922")) ? heldQty(account, code) - sellingQty(account, code)
                : price > 0 ? Math.floor(buyingPower / price) : 0;
        JsonObject labels = new JsonObject();
        labels.addProperty("4020", number(quantity));
        labels.addProperty("4015", money(buyingPower));
        JsonObject data = new JsonObject();
        data.addProperty("ctrlCount", 2);
        data.addProperty("focusIndex", 0);
        data.add("contentTable", labels);
        data.add("colorTable", new JsonObject());
        data.add("typeTable", new JsonObject());
        return TcpQuoteService.QuoteAnswers.envelope(1, data);
    }

    /**
     * Order tables: today's (open and done today) or the whole history. Columns as TradeFieldTable reads them: code,
     * name, market, order number (2135), side (2109 text, 3639 code), quantity and price, filled quantity, price and
     * amount, status (3630: 0 open, 1 filled, 2 cancelled; 2946 its text), type (3680 label, 3022 code), date, time.
     */
    static JsonObject orders(JsonObject account, boolean today) {
        return orders(account, today, 0, Integer.MAX_VALUE);
    }

    /** The rows from skip on, at most count of them, the newest first. */
    static JsonObject orders(JsonObject account, boolean today, int skip, int count) {
        String date = LocalDate.now(NEW_YORK).format(DateTimeFormatter.BASIC_ISO_DATE);
        Map<Integer, List<String>> table = new LinkedHashMap<>();
        JsonArray orders = account.getAsJsonArray("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i).getAsJsonObject();
            if (today && !date.equals(o.get("date").getAsString()) && !"0".equals(o.get("status").getAsString())) {
                continue;
            }
            if (skip-- > 0) {
                continue;
            }
            if (count-- <= 0) {
                break;
            }
            boolean buy = o.get("buy").getAsBoolean();
            boolean limit = o.get("limit").getAsBoolean();
            String status = o.get("status").getAsString();
            double filled = o.get("filled").getAsDouble();
            double fillPrice = o.get("fillPrice").getAsDouble();
            Map<Integer, String> row = new LinkedHashMap<>();
            row.put(2102, o.get("code").getAsString());
            row.put(2103, o.get("name").getAsString());
            row.put(2167, o.get("market").getAsString());
            row.put(2135, o.get("no").getAsString());
            row.put(2109, buy ? "Buy" : "Sell");
            row.put(3639, buy ? "1" : "2");
            row.put(2126, number(o.get("qty").getAsDouble()));
            row.put(2127, limit ? money(o.get("price").getAsDouble()) : "0");
            row.put(2128, number(filled));
            row.put(2129, money(fillPrice));
            row.put(2131, money(filled * fillPrice));
            row.put(3990, money(filled * fillPrice));
            row.put(2197, "0");
            row.put(3630, status);
            row.put(2946, "0".equals(status) ? "Open" : "1".equals(status) ? "Filled" : "Cancelled");
            row.put(3680, limit ? "Limit" : "Market");
            row.put(3022, limit ? "2" : "1");
            row.put(3009, "0");
            row.put(4008, "1");
            row.put(4009, "1");
            row.put(3704, "1");
            row.put(2140, o.get("date").getAsString() + o.get("time").getAsString());
            row.put(2141, o.get("date").getAsString());
            row.put(2142, o.get("time").getAsString());
            row(table, row);
        }
        return table(table);
    }

    /**
     * An order's two passes: with flag=verify the confirmation (retmsg, URL- and Base64-encoded GB18030 JSON, as
     * TradeDecodeUtil reads it; action_yes the flag of the second pass), else the order itself, answered with its
     * number (htbh). Refused: a quantity of 0 or less, a buy beyond the buying power, a sell beyond the position.
     */
    private JsonObject order(JsonObject account, TcpQuoteService.Request request, boolean buy) throws Exception {
        String code = request.param("stockcode");
        double qty = parse(request.param("mount"));
        boolean limit = parse(request.param("price")) > 0;
        double price = limit ? parse(request.param("price")) : price(code);
        String error = null;
        if (price(code) <= 0) {
            error = "Unknown stock " + code;
        } else if (qty <= 0) {
            error = "Enter a quantity above 0";
        } else if (buy && qty * price > account.get("cash").getAsDouble() - held(account) + 1e-6) {
            error = "Insufficient buying power";
        } else if (!buy && qty > heldQty(account, code) - sellingQty(account, code)) {
            error = "Insufficient position to sell";
        }
        JsonObject answer = new JsonObject();
        if ("verify".equals(request.param("flag")) || error != null) {
            JsonObject info = new JsonObject();
            info.addProperty("ErrorDescription", error == null ? "" : error);
            info.addProperty("ExtOrderId", "");
            info.addProperty("stockcode", code);
            // the fields that the order form's confirmation (LhTransactionOrderConfirmBottomPopup) reads
            info.addProperty("Symbol", code);
            info.addProperty("Side", buy ? "Buy" : "Sell");
            info.addProperty("Type", limit ? "Limit" : "Market");
            info.addProperty("Quantity", number(qty));
            info.addProperty("Price", money(price));
            info.addProperty("Cost", money(qty * price));
            byte[] gb = info.toString().getBytes(Charset.forName("GB18030"));
            answer.addProperty("retmsg", URLEncoder.encode(Base64.getEncoder().encodeToString(gb), StandardCharsets.UTF_8));
            answer.addProperty("action_yes", "confirm");
            answer.addProperty("show_yesno", error == null ? "1" : "0");
            return resource(0, answer.toString());
        }
        JsonObject o = new JsonObject();
        int no = account.get("nextOrder").getAsInt();
        account.addProperty("nextOrder", no + 1);
        ZonedDateTime now = ZonedDateTime.now(NEW_YORK);
        o.addProperty("no", String.valueOf(no));
        o.addProperty("code", code);
        o.addProperty("name", nameOf(code, request.param("stockname")));
        o.addProperty("market", String.valueOf(request.param("marketcode")));
        o.addProperty("buy", buy);
        o.addProperty("limit", limit);
        o.addProperty("qty", qty);
        o.addProperty("price", price);
        o.addProperty("status", "0");
        o.addProperty("filled", 0);
        o.addProperty("fillPrice", 0);
        o.addProperty("date", now.toLocalDate().format(DateTimeFormatter.BASIC_ISO_DATE));
        o.addProperty("time", now.format(DateTimeFormatter.ofPattern("HH:mm:ss")));
        account.getAsJsonArray("orders").add(o);
        fillOpenOrders(account);
        StandIn.log("paper: order " + no + " " + (buy ? "buy " : "sell ") + number(qty) + " " + code
                + (limit ? " limit " + money(price) : " at market") + " -> " + ("1".equals(o.get("status").getAsString()) ? "filled at " + money(o.get("fillPrice").getAsDouble()) : "open"));
        answer.addProperty("htbh", String.valueOf(no));
        answer.addProperty("msg", "1".equals(o.get("status").getAsString())
                ? "Order " + no + " filled: " + (buy ? "bought " : "sold ") + number(qty) + " " + code + " at " + money(o.get("fillPrice").getAsDouble())
                : "Order " + no + " placed: " + (buy ? "buy " : "sell ") + number(qty) + " " + code + " at " + money(price));
        return resource(0, answer.toString());
    }

    private String nameOf(String code, String given) throws Exception {
        MarketService.Security s = market.find(null, code);
        return s != null ? s.name : given == null ? code : given;
    }

    private static double heldQty(JsonObject account, String code) {
        JsonObject p = account.getAsJsonObject("positions").getAsJsonObject(code);
        return p == null ? 0 : p.get("qty").getAsDouble();
    }

    /** Fills each open order that the stock's price now allows: a market order at once, a limit one at its limit or better. */
    private void fillOpenOrders(JsonObject account) throws Exception {
        for (JsonElement e : account.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!"0".equals(o.get("status").getAsString())) {
                continue;
            }
            String code = o.get("code").getAsString();
            double price = price(code);
            boolean buy = o.get("buy").getAsBoolean();
            double limit = o.get("price").getAsDouble();
            if (price <= 0 || o.get("limit").getAsBoolean() && (buy ? price > limit : price < limit)) {
                continue;
            }
            double qty = o.get("qty").getAsDouble();
            double cash = account.get("cash").getAsDouble();
            JsonObject positions = account.getAsJsonObject("positions");
            JsonObject p = positions.getAsJsonObject(code);
            if (buy) {
                if (p == null) {
                    p = new JsonObject();
                    p.addProperty("name", o.get("name").getAsString());
                    p.addProperty("market", o.get("market").getAsString());
                    p.addProperty("qty", 0);
                    p.addProperty("cost", 0);
                    positions.add(code, p);
                }
                double held = p.get("qty").getAsDouble();
                p.addProperty("cost", (held * p.get("cost").getAsDouble() + qty * price) / (held + qty));
                p.addProperty("qty", held + qty);
                account.addProperty("cash", cash - qty * price);
            } else {
                double left = (p == null ? 0 : p.get("qty").getAsDouble()) - qty;
                if (left <= 1e-9) {
                    positions.remove(code);
                } else {
                    p.addProperty("qty", left);
                }
                account.addProperty("cash", cash + qty * price);
            }
            o.addProperty("status", "1");
            o.addProperty("filled", qty);
            o.addProperty("fillPrice", price);
        }
    }

    private static JsonObject findOrder(JsonObject account, String no) {
        for (JsonElement e : account.getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("no").getAsString().equals(no)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A cancel of an open order: tip 3008 on success, as CancelOrderClient reads it. */
    private static JsonObject cancel(JsonObject account, String no) {
        JsonObject o = no == null ? null : findOrder(account, no);
        if (o == null || !"0".equals(o.get("status").getAsString())) {
            return event(3009, "The order is not open");
        }
        o.addProperty("status", "2");
        StandIn.log("paper: order " + no + " cancelled");
        return event(3008, "Order " + no + " cancelled");
    }

    /** A change of an open order's quantity and limit (htbh, mount, price): tip 3096 on success. */
    private JsonObject change(JsonObject account, TcpQuoteService.Request request) throws Exception {
        JsonObject o = findOrder(account, String.valueOf(request.param("htbh")));
        if (o == null || !"0".equals(o.get("status").getAsString())) {
            return event(3009, "The order is not open");
        }
        double qty = parse(request.param("mount"));
        double price = parse(request.param("price"));
        if (qty <= 0 || price <= 0) {
            return event(3009, "Enter a quantity and a price above 0");
        }
        o.addProperty("qty", qty);
        o.addProperty("price", price);
        fillOpenOrders(account);
        return event(3096, "Order " + o.get("no").getAsString() + " changed");
    }

    // ---- the reply structs (StuffJsonConverter's form) ----

    static void row(Map<Integer, List<String>> table, Map<Integer, String> row) {
        int rows = table.isEmpty() ? 0 : table.values().iterator().next().size();
        for (Map.Entry<Integer, String> cell : row.entrySet()) {
            table.computeIfAbsent(cell.getKey(), k -> new ArrayList<>(java.util.Collections.nCopies(rows, ""))).add(cell.getValue());
        }
    }

    /** A table; one without rows has no columns (an empty column would read as one empty row). */
    static JsonObject table(Map<Integer, List<String>> columns) {
        JsonObject data = new JsonObject();
        int rows = columns.isEmpty() ? 0 : columns.values().iterator().next().size();
        data.addProperty("caption", "");
        data.addProperty("row", rows);
        data.addProperty("col", columns.size());
        data.addProperty("cacheable", false);
        data.addProperty("cacheBuffer", "");
        data.addProperty("tableHead", "");
        StringBuilder ids = new StringBuilder();
        JsonObject dataTable = new JsonObject();
        for (Map.Entry<Integer, List<String>> c : columns.entrySet()) {
            ids.append(ids.length() == 0 ? "" : ",").append(c.getKey());
            List<String> cells = new ArrayList<>();
            c.getValue().forEach(v -> cells.add(v.replace(",", " ")));
            dataTable.addProperty(String.valueOf(c.getKey()), String.join(",", cells));
        }
        data.addProperty("tableId", ids.toString());
        data.add("typeTable", new JsonObject());
        data.add("extDataTable", new JsonObject());
        data.add("dataTable", dataTable);
        data.add("colorTable", new JsonObject());
        return TcpQuoteService.QuoteAnswers.envelope(4, data);
    }

    private static JsonObject event(int level, String text) {
        JsonObject data = new JsonObject();
        data.addProperty("caption", "");
        data.addProperty("content", text);
        data.addProperty("id", level);
        data.addProperty("reCode", 0);
        data.addProperty("type", 0);
        return TcpQuoteService.QuoteAnswers.envelope(2, data);
    }

    static JsonObject resource(int type, String buffer) {
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("buffer", buffer);
        data.addProperty("cacheBuffer", "");
        return TcpQuoteService.QuoteAnswers.envelope(3, data);
    }

    private static double parse(String value) {
        try {
            return value == null || value.trim().isEmpty() ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.ROOT, "%.4f", value);
    }
}
