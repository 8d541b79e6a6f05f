/*
 * Part of the stand-in servers (see StandIn): the watchlist groups' service that the app's
 * CustomAndDynamicGroupsNetworkService calls at the URL table's watchlist_selfgroup_host: a user's (the userId header)
 * own groups (group/v1/query|add|delete|modify: name, type 0 custom or 1 dynamic, attrs such as color and question,
 * their order; a group's alias_id attr names it once: an add of a taken alias answers that group) and each group's
 * securities (content/v1/add|delete|modify|batch_modify). One version a user, raised by every change; kept while the stand-in runs. Replies are the group service's {status_code, status_msg, data}, the
 * securities written as the app sends them: "code1|code2,market1|market2" (WatchlistService's form).
 */
package com.ellevik.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GroupService {

    static final String PATH = "/od/mobileweb-optdata-app-selfgroup/optdata/selfgroup/open/api/";

    private static final class Group {
        final String id;
        final int type;
        String name;
        Map<String, String> attrs = new LinkedHashMap<>();
        final List<String> securities = new ArrayList<>();

        Group(String id, int type) {
            this.id = id;
            this.type = type;
        }
    }

    private static final class User {
        long version;
        int lastId;
        final List<Group> groups = new ArrayList<>();

        Group findAlias(String alias) {
            for (Group group : groups) {
                if (alias != null && alias.equals(group.attrs.get("alias_id"))) {
                    return group;
                }
            }
            return null;
        }

        Group find(String id) {
            for (Group group : groups) {
                if (group.id.equals(id)) {
                    return group;
                }
            }
            return null;
        }
    }

    private final Map<String, User> users = new HashMap<>();

    static void register(StandIn standIn) {
        standIn.route(PATH, new GroupService()::answer);
    }

    synchronized Object answer(StandIn.Request request) {
        String action = request.path.substring(PATH.length());
        String name = request.headers.getOrDefault("userid", "");
        User user = users.computeIfAbsent(name, k -> new User());
        JsonObject data = new JsonObject();
        switch (action) {
            case "group/v1/query":
                query(user, request.param("types"), data);
                return reply(0, "success", data);
            case "group/v1/add": {
                Map<String, String> given = request.param("attrs") == null ? new LinkedHashMap<>()
                        : attrs(JsonParser.parseString(request.param("attrs")));
                Group same = user.findAlias(given.get("alias_id"));
                if (same != null) { // a group of a given alias (the option group "default_options") is made once
                    data.addProperty("id", same.id);
                    data.add("attrs", StandIn.GSON.toJsonTree(same.attrs));
                    data.addProperty("version", user.version);
                    return reply(0, "success", data);
                }
                Group group = new Group(name + "_" + (++user.lastId), Integer.parseInt(request.param("type")));
                group.name = request.param("name");
                group.attrs = given;
                group.attrs.put("color", request.param("color"));
                if (request.param("question") != null) {
                    group.attrs.put("question", request.param("question"));
                }
                user.groups.add(group);
                data.addProperty("id", group.id);
                data.add("attrs", StandIn.GSON.toJsonTree(group.attrs));
                break;
            }
            case "group/v1/delete":
                List<String> ids = Arrays.asList(request.param("ids").split(","));
                user.groups.removeIf(group -> ids.contains(group.id));
                break;
            case "group/v1/modify": {
                JsonObject body = request.json();
                for (JsonElement element : body.getAsJsonArray("updates")) {
                    JsonObject update = element.getAsJsonObject();
                    Group group = user.find(update.get("id").getAsString());
                    if (group == null) {
                        return reply(-1, "no such group: " + update.get("id").getAsString(), null);
                    }
                    group.name = update.get("name").getAsString();
                    group.attrs = attrs(update.get("attrs"));
                }
                if (body.has("ids") && !body.get("ids").isJsonNull()) {
                    // the groups named by ids take their places in that order, the others keep theirs
                    List<String> order = Arrays.asList(body.get("ids").getAsString().split(","));
                    List<Group> named = new ArrayList<>();
                    for (String id : order) {
                        if (user.find(id) != null) {
                            named.add(user.find(id));
                        }
                    }
                    for (int i = 0, next = 0; i < user.groups.size(); i++) {
                        if (order.contains(user.groups.get(i).id)) {
                            user.groups.set(i, named.get(next++));
                        }
                    }
                }
                break;
            }
            case "content/v1/add":
            case "content/v1/delete":
            case "content/v1/modify": {
                Group group = user.find(request.param("id"));
                if (group == null) {
                    return reply(-1, "no such group: " + request.param("id"), null);
                }
                List<String> given = WatchlistService.parse(request.param("content"));
                int before = group.securities.size();
                if (action.endsWith("add")) {
                    given.removeAll(group.securities);
                    group.securities.addAll(0, given);
                    data.addProperty("added_num", given.size());
                } else if (action.endsWith("delete")) {
                    group.securities.removeAll(given);
                    data.addProperty("deleted_num", before - group.securities.size());
                } else {
                    group.securities.clear();
                    group.securities.addAll(given);
                }
                data.addProperty("total_num", group.securities.size());
                break;
            }
            case "content/v1/batch_modify": {
                JsonArray infos = new JsonArray();
                for (JsonElement element : request.json().getAsJsonArray("info_list")) {
                    JsonObject info = element.getAsJsonObject();
                    Group group = user.find(info.get("id").getAsString());
                    if (group == null) {
                        return reply(-1, "no such group: " + info.get("id").getAsString(), null);
                    }
                    if (info.has("delete_content")) {
                        group.securities.removeAll(WatchlistService.parse(info.get("delete_content").getAsString()));
                    }
                    if (info.has("add_content")) {
                        List<String> given = WatchlistService.parse(info.get("add_content").getAsString());
                        given.removeAll(group.securities);
                        group.securities.addAll(0, given);
                    }
                    JsonObject result = new JsonObject();
                    result.addProperty("id", group.id);
                    result.addProperty("total_num", group.securities.size());
                    infos.add(result);
                }
                data.add("info_list", infos);
                break;
            }
            default:
                return reply(-1, "no such action: " + action, null);
        }
        user.version++;
        data.addProperty("version", user.version);
        StandIn.log("groups: " + name + " " + action + " -> " + describe(user));
        return reply(0, "success", data);
    }

    /** The user's groups of the asked types ("0,1"), in their order, each with its securities. */
    private static void query(User user, String types, JsonObject data) {
        List<String> asked = Arrays.asList((types == null ? "0,1" : types).split(","));
        JsonArray list = new JsonArray();
        StringBuilder ids = new StringBuilder();
        for (Group group : user.groups) {
            if (!asked.contains(String.valueOf(group.type))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", group.id);
            item.addProperty("name", group.name);
            item.addProperty("type", group.type);
            item.addProperty("content", WatchlistService.format(group.securities));
            item.addProperty("update", true);
            item.add("attrs", StandIn.GSON.toJsonTree(group.attrs));
            list.add(item);
            ids.append(ids.length() == 0 ? "" : ",").append(group.id);
        }
        data.addProperty("version", user.version);
        data.addProperty("ids", ids.toString());
        data.add("group_list", list);
    }

    private static Map<String, String> attrs(JsonElement json) {
        Map<String, String> attrs = new LinkedHashMap<>();
        if (json != null && json.isJsonObject()) {
            json.getAsJsonObject().entrySet().forEach(e -> attrs.put(e.getKey(),
                    e.getValue().isJsonNull() ? "" : e.getValue().getAsString()));
        }
        return attrs;
    }

    private static String describe(User user) {
        StringBuilder text = new StringBuilder();
        for (Group group : user.groups) {
            text.append(text.length() == 0 ? "" : "; ").append(group.name).append(group.securities);
        }
        return "[" + text + "]";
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
