/*
 * Part of the stand-in servers (see StandIn): the push platform's receipt endpoint, which PushUtils calls at the URL
 * table's push_receipt for each message that arrives ("PR") and each one that the user opens ("PC"). It keeps every
 * receipt it is sent (push ids, state, user) while the stand-in runs and prints it. Beside it, the platform's switches
 * of message categories by user (switch/get, switch/cate at https://push.vendor.example, through HostProxy).
 */
package com.ellevik.standin;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class PushService {

    /** The receipts received, as "pushId state user", in their order. */
    private static final List<String> RECEIPTS = new ArrayList<>();

    static void register(StandIn standIn) {
        standIn.route("/push_receipt", PushService::receipt);
        // the push platform's switches by category (the chat's NotificationGuide, a compiled-in host)
        standIn.route("/switch/get", PushService::closedCategories);
        standIn.route("/switch/cate", PushService::switchCategory);
    }

    /** The message categories that each user (the cookie's userid, 0 for none) switched off. */
    private static final Map<Integer, Set<String>> CLOSED = new HashMap<>();

    /** The receipts received so far (a copy). */
    public static synchronized List<String> receipts() {
        return new ArrayList<>(RECEIPTS);
    }

    private static synchronized Object receipt(StandIn.Request request) {
        String state = request.params.getOrDefault("appPushState", "");
        String user = request.params.getOrDefault("client_userid", "");
        // a batch of earlier receipts carries its ids separated by commas
        for (String id : request.params.getOrDefault("push_id", "").split(",", -1)) {
            RECEIPTS.add(id + " " + state + " " + user);
            StandIn.log("push: receipt " + state + " for message '" + id + "' (user '" + user + "')");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", "ok");
        return reply;
    }

    /** The categories the user switched off, joined by commas (a category not listed is on). */
    private static synchronized Object closedCategories(StandIn.Request request) {
        JsonObject data = new JsonObject();
        data.addProperty("cateid", String.join(",", CLOSED.getOrDefault(ChatService.cookieUser(request), Set.of())));
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.add("data", data);
        return reply;
    }

    /** Switches a category on (action open) or off (close) for the user. */
    private static synchronized Object switchCategory(StandIn.Request request) {
        String action = request.params.getOrDefault("action", "");
        String category = request.params.getOrDefault("cateid", "");
        JsonObject reply = new JsonObject();
        if (category.isEmpty() || !action.equals("open") && !action.equals("close")) {
            reply.addProperty("code", 1);
            reply.addProperty("msg", "no such switch");
            return reply;
        }
        Set<String> closed = CLOSED.computeIfAbsent(ChatService.cookieUser(request), u -> new TreeSet<>());
        if (action.equals("open")) {
            closed.remove(category);
        } else {
            closed.add(category);
        }
        StandIn.log("push: user " + ChatService.cookieUser(request) + " switched category " + category + " " + action);
        reply.addProperty("code", 0);
        reply.addProperty("msg", "ok");
        return reply;
    }
}
