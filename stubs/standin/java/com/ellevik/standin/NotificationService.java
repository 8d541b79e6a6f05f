/*
 * Part of the stand-in servers (see StandIn): the push notification settings that the app's notification repository
 * (com/alrivia/business/notification/repo) reads and changes at the URL table's getNotificationEnabled and
 * mutateNotificationSetting. data/notification.json names the items: a SWITCH item is on or off, a
 * SINGLE_SELECTION item holds one of its choices; a switch may be on by a selection's choice ("onWith": the wire
 * is on, every message comes, when the frequency is receive-all). Each user's (the userId header) values are kept
 * while the stand-in runs; an item the user has not set has its default from the data file.
 */
package com.ellevik.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

final class NotificationService {

    private final JsonObject items;
    /** Per user: item id to its kept value ("true"/"false" for a switch, the choice for a selection). */
    private final Map<String, Map<String, String>> kept = new HashMap<>();

    private NotificationService(JsonObject items) {
        this.items = items;
    }

    static void register(StandIn standIn) throws IOException {
        String text = new String(Files.readAllBytes(new File(standIn.dataDir, "notification.json").toPath()),
                StandardCharsets.UTF_8);
        NotificationService service = new NotificationService(
                JsonParser.parseString(text).getAsJsonObject().getAsJsonObject("items"));
        standIn.route("/notification/getNotificationEnabled", service::enabled);
        standIn.route("/notification/mutateNotificationSetting", service::mutate);
    }

    private synchronized Object enabled(StandIn.Request request) {
        String item = request.param("itemId");
        if (item == null || !items.has(item)) {
            return reply(-1, "no such item: " + item, null);
        }
        boolean on = isOn(user(request), item);
        StandIn.log("notification: user '" + user(request) + "' " + item + " is " + (on ? "on" : "off"));
        JsonObject data = new JsonObject();
        data.addProperty("itemId", item);
        data.addProperty("onOff", on);
        return reply(0, "success", data);
    }

    private synchronized Object mutate(StandIn.Request request) {
        String item = request.param("itemId");
        JsonObject definition = item == null ? null : items.getAsJsonObject(item);
        if (definition == null) {
            return reply(-1, "no such item: " + item, null);
        }
        String value;
        if ("SINGLE_SELECTION".equals(definition.get("type").getAsString())) {
            value = request.param("choice");
            boolean known = false;
            for (JsonElement choice : definition.getAsJsonArray("choices")) {
                known |= choice.getAsString().equals(value);
            }
            if (!known) {
                return reply(-1, "no such choice for " + item + ": " + value, null);
            }
        } else {
            value = String.valueOf(Boolean.parseBoolean(request.param("onOff")));
        }
        String user = user(request);
        kept.computeIfAbsent(user, k -> new HashMap<>()).put(item, value);
        StandIn.log("notification: user '" + user + "' " + item + " = " + value);
        return reply(0, "success", null);
    }

    /** The item's value for the user: the user's own, else the data file's default. */
    private String value(String user, String item) {
        String own = kept.getOrDefault(user, Map.of()).get(item);
        if (own != null) {
            return own;
        }
        JsonObject definition = items.getAsJsonObject(item);
        return definition.has("choice") ? definition.get("choice").getAsString()
                : String.valueOf(definition.has("onOff") && definition.get("onOff").getAsBoolean());
    }

    private boolean isOn(String user, String item) {
        if (Boolean.parseBoolean(value(user, item))) {
            return true;
        }
        JsonObject onWith = items.getAsJsonObject(item).getAsJsonObject("onWith");
        if (onWith != null) {
            for (Map.Entry<String, JsonElement> selection : onWith.entrySet()) {
                if (selection.getValue().getAsString().equals(value(user, selection.getKey()))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String user(StandIn.Request request) {
        return request.headers.getOrDefault("userid", "");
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
}
