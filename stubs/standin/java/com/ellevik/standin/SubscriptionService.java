/*
 * Part of the stand-in servers (see StandIn): the paid subscriptions and their orders. The goods, their categories
 * and prices come from stubs/standin/data/subscriptions.json. subscriptionCenterGoods gives the subscription centre
 * (11958): the offers, each category's goods with their price and the user's unpaid orders; goods_subscription_category
 * the categories that the filter names (11959) and goods_subscription_status the user's state of each goods;
 * personalCenter the personal centre's line. A goods' purchase page (a web page of the shop: its script hands the
 * order's goods to the app's pay bridge, as the start runner's js: step does) and pay_create_order make an order for
 * the signed-in user (the userId header). Google Play billing is not rebuilt and answers unpaid: an order stays unpaid
 * until it lapses, nothing here marks one paid, and no goods is ever active. All is kept while the stand-in runs.
 * productPermissionsV3 gives the signed-in user's product permissions: none granted (see permissions).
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SubscriptionService {

    /** One order of a user: made, never paid (billing answers unpaid). */
    private static final class Order {
        final String id;
        final String sid;
        final String amount;
        final long created = System.currentTimeMillis();
        final long expires;

        Order(String id, String sid, String amount, long expires) {
            this.id = id;
            this.sid = sid;
            this.amount = amount;
            this.expires = expires;
        }
    }

    private final JsonObject data;
    private final Map<String, List<Order>> orders = new HashMap<>();
    private int nextOrder = 1;

    private SubscriptionService(StandIn standIn) throws IOException {
        data = JsonParser.parseString(Files.readString(new File(standIn.dataDir, "subscriptions.json").toPath(),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static void register(StandIn standIn) throws IOException {
        SubscriptionService service = new SubscriptionService(standIn);
        standIn.route("/subscription/subscriptionCenterGoods", request -> envelope(service.center(user(request))));
        standIn.route("/subscription/goods_subscription_category",
                request -> envelope(service.categories(request.param("filter"))));
        standIn.route("/subscription/goods_subscription_status", request -> envelope(service.status()));
        standIn.route("/subscription/personalCenter", request -> envelope(service.personalCenter()));
        standIn.route("/subscription/purchase", request -> service.purchasePage(request.param("sid")));
        StandIn.Handler create = request -> service.createOrder(user(request), request);
        standIn.route("/pay/pay_create_order", create);
        standIn.route("/pay/pay_create_order_v1", create);
        standIn.route("/gms-authcenter/authcenter/proxy/power/v3/get", request -> service.permissions(user(request)));
    }

    /**
     * GET productPermissionsV3 (IPermissionNetService: the PermissionStore's load at a signed-in start, on each return
     * to the app and when a chart's cover asks): the user's product permissions as PermissionsAccession reads them,
     * each product id (Product.Type) with its grants (their endtime) in "data", refusals in "invalid_data". A product
     * is held through a paid subscription, or, for real-time US quotes (10000_2), through the non-professional
     * declaration that the questionnaire page 12108 submits (questionnaire_v2). Billing answers unpaid and no page
     * opens 12108, so no user holds any product: the app reads each one as denied.
     */
    private Map<String, Object> permissions(String user) {
        JsonObject permissions = new JsonObject();
        permissions.add("data", new JsonObject());
        permissions.add("invalid_data", new JsonObject());
        StandIn.log("subscription: product permissions of user " + user + ": none granted (billing answers unpaid)");
        return envelope(permissions);
    }

    private static String user(StandIn.Request request) {
        String user = request.headers.getOrDefault("userid", "");
        return user.isEmpty() ? "0" : user;
    }

    /** The BaseModel envelope. */
    private static Map<String, Object> envelope(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status_code", 0);
        answer.put("status_msg", "success");
        answer.put("data", data);
        return answer;
    }

    private JsonObject goods(String sid) {
        for (JsonElement goods : data.getAsJsonArray("goods")) {
            if (goods.getAsJsonObject().get("sid").getAsString().equals(sid)) {
                return goods.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    /** A goods as the app's SubscriptionGoodsInfo reads it; its pages are the shop's web pages at the stand-in. */
    private static JsonObject goodsInfo(JsonObject goods) {
        String sid = text(goods, "sid");
        String page = "http://localhost:" + StandIn.HTTP_PORT + "/subscription/";
        JsonObject info = new JsonObject();
        info.addProperty("sid", sid);
        info.addProperty("name", text(goods, "name"));
        info.addProperty("description", text(goods, "description"));
        info.addProperty("label_id", goods.has("discount") ? "1" : "0");
        info.addProperty("purchase_page", page + "purchase?sid=" + sid);
        info.addProperty("description_page", page + "goods?sid=" + sid);
        info.addProperty("function_page", page + "goods?sid=" + sid);
        info.addProperty("faq_page", page + "goods?sid=" + sid + "&faq=1");
        return info;
    }

    /** A goods with its statistics and price (SubscriptionDetail); not subscribed, as none is ever paid. */
    private static JsonObject detail(JsonObject goods) {
        JsonObject detail = new JsonObject();
        detail.add("goods", goodsInfo(goods));
        JsonObject statistics = new JsonObject();
        statistics.addProperty("subscription_count", goods.has("subscribers") ? goods.get("subscribers").getAsInt() : 0);
        detail.add("statistics", statistics);
        JsonObject price = new JsonObject();
        price.addProperty("current_price", "$" + text(goods, "price"));
        price.addProperty("original_price", "$" + text(goods, "original_price"));
        if (goods.has("discount")) {
            price.addProperty("discount", text(goods, "discount"));
            price.addProperty("discount_value", goods.get("discount_value").getAsFloat());
        }
        detail.add("price", price);
        return detail;
    }

    /** subscriptionCenterGoods: the offers, the goods by category and the user's unpaid orders. */
    private synchronized JsonObject center(String user) {
        JsonObject center = new JsonObject();
        center.add("active_plans", new JsonArray());
        JsonArray offers = new JsonArray();
        for (JsonElement goods : data.getAsJsonArray("goods")) {
            if (goods.getAsJsonObject().has("offer") && goods.getAsJsonObject().get("offer").getAsBoolean()) {
                offers.add(detail(goods.getAsJsonObject()));
            }
        }
        center.add("exclusive_offers", offers);
        JsonArray featured = new JsonArray();
        for (JsonElement category : data.getAsJsonArray("categories")) {
            JsonObject group = new JsonObject();
            group.addProperty("type", text(category.getAsJsonObject(), "type"));
            JsonArray products = new JsonArray();
            for (JsonElement sid : category.getAsJsonObject().getAsJsonArray("goods")) {
                products.add(detail(goods(sid.getAsString())));
            }
            group.add("products", products);
            featured.add(group);
        }
        center.add("featured_product", featured);
        JsonArray unpaid = new JsonArray();
        long now = System.currentTimeMillis();
        for (Order order : orders.getOrDefault(user, List.of())) {
            if (order.expires > now) {
                JsonObject item = new JsonObject();
                item.addProperty("order_id", order.id);
                item.addProperty("create_time", order.created);
                item.addProperty("expired_time", order.expires);
                item.addProperty("sid", order.sid);
                unpaid.add(item);
            }
        }
        center.add("unpaid_orders", unpaid);
        return center;
    }

    /** goods_subscription_category: the categories that the filter names (ids, comma-separated), with their goods. */
    private JsonObject categories(String filter) {
        List<String> ids = filter == null || filter.isEmpty() ? null : Arrays.asList(filter.split(","));
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            if (ids != null && !ids.contains(text(category, "id"))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("type", text(category, "type"));
            JsonArray goods = new JsonArray();
            for (JsonElement sid : category.getAsJsonArray("goods")) {
                goods.add(goodsInfo(goods(sid.getAsString())));
            }
            item.add("list", goods);
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("goods", list);
        return answer;
    }

    /** goods_subscription_status: each goods unsubscribed, the member a plain one (type 0) holding none. */
    private JsonObject status() {
        JsonArray goods = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("goods")) {
            JsonObject item = new JsonObject();
            item.addProperty("sid", text(element.getAsJsonObject(), "sid"));
            item.addProperty("fee_type", "0");
            item.addProperty("subscribe_status", "0");
            goods.add(item);
        }
        JsonObject member = new JsonObject();
        member.addProperty("type", 0);
        member.add("sid_list", new JsonArray());
        JsonObject business = new JsonObject();
        business.add("member", member);
        JsonObject answer = new JsonObject();
        answer.add("goods", goods);
        answer.add("business", business);
        return answer;
    }

    /** personalCenter: the personal centre's subscription line. */
    private JsonObject personalCenter() {
        JsonObject answer = new JsonObject();
        answer.add("copywriting", new JsonArray());
        answer.addProperty("default_copywriting", text(data, "personal_center"));
        return answer;
    }

    /**
     * The goods' purchase page: what its script hands the app's pay bridge (PayInApp) for the goods: sid, months, the
     * Google Play product, plan and channel.
     */
    private Object purchasePage(String sid) {
        JsonObject goods = sid == null ? null : goods(sid);
        if (goods == null) {
            return Map.of("errorCode", 404, "errorMsg", "no such goods: " + sid);
        }
        JsonObject message = new JsonObject();
        message.addProperty("sid", sid);
        message.addProperty("months", text(goods, "months"));
        message.addProperty("productGoogleId", text(goods, "product"));
        message.addProperty("productGooglePlanId", text(goods, "plan"));
        message.addProperty("channelId", "google");
        message.addProperty("isSub", true);
        return message;
    }

    /** pay_create_order (ThsBaseModel): an unpaid order of the goods, its amount the goods' price. */
    private synchronized Object createOrder(String user, StandIn.Request request) {
        Map<String, Object> answer = new LinkedHashMap<>();
        JsonObject goods = goods(String.valueOf(request.param("sid")));
        if (goods == null || "0".equals(user)) {
            answer.put("status_code", "-1");
            answer.put("status_msg", goods == null ? "no such goods" : "Sign in first");
            return answer;
        }
        long minutes = data.get("unpaid_minutes").getAsLong();
        Order order = new Order(String.format("SO%06d", nextOrder++), text(goods, "sid"), text(goods, "price"),
                System.currentTimeMillis() + minutes * 60_000);
        orders.computeIfAbsent(user, key -> new ArrayList<>()).add(order);
        StandIn.log("subscription: order " + order.id + " for " + order.sid + " (" + order.amount + ") by user "
                + user + ", unpaid");
        answer.put("status_code", "0");
        answer.put("status_msg", "success");
        answer.put("data", Map.of("order_id", order.id, "order_amount", order.amount));
        return answer;
    }
}
