/*
 * Part of the stand-in servers (see StandIn): the push platform's receipt endpoint, which PushUtils calls at the URL
 * table's push_receipt for each message that arrives ("PR") and each one that the user opens ("PC"). It keeps every
 * receipt it is sent (push ids, state, user) while the stand-in runs and prints it.
 */
package com.ellevik.standin;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public final class PushService {

    /** The receipts received, as "pushId state user", in their order. */
    private static final List<String> RECEIPTS = new ArrayList<>();

    static void register(StandIn standIn) {
        standIn.route("/push_receipt", PushService::receipt);
    }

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
}
