/*
 * Stand-in for the chat service that the app's chat module talks to (ChatUrlManager's token, conversation, message and
 * group endpoints, under /im-partner/), and the MQTT broker that its IM client connects to (Moquette, a real broker,
 * on localhost:9631). Users, groups and the first messages come from stubs/standin/data/chat.json; what the app sends
 * is kept while the program runs, and each new message goes out through the broker to the other members of its
 * conversation, on the topic that the IM client subscribes to. Also the private chat's nickname check at the
 * compiled-in host https://api.example (gsjlapi/user/judgeUserNick, through HostProxy).
 */
package com.ellevik.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ChatService {

    /** The broker's port, which the app's src/main/assets/im_conf_*alrivia.properties name. */
    public static final int MQTT_PORT = Integer.getInteger("standin.mqtt", 9631);

    private static final String PREFIX = "/im-partner";

    private final String appId;
    private final Map<Integer, String> users = new LinkedHashMap<>();
    private final Map<String, Integer> emails = new ConcurrentHashMap<>();
    private final Map<Integer, String> replies = new LinkedHashMap<>();
    private final JsonArray serviceAccounts;
    /** Who blocks whom: each user's black list (chat.json's "blocks"), changed by operate_black while it runs. */
    private final Map<Integer, List<Integer>> blocks = new ConcurrentHashMap<>();
    private final JsonArray shortcuts;
    private final Map<Integer, Group> groups = new LinkedHashMap<>();
    private final List<Msg> messages = new ArrayList<>();
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    private final Server broker = new Server();
    private long nextPid = 1;

    private static final class Group {
        int gid;
        String name;
        int owner;
        List<Integer> members = new ArrayList<>();
    }

    /** One stored message: a private one has a peer (to), a group one a gid. */
    private static final class Msg {
        long pid;
        String messageId;
        int from;
        int to;
        int gid;
        long mtime;
        int protocolType;
        JsonObject protocolBody;
    }

    private ChatService(File data) throws IOException {
        JsonObject root = JsonParser.parseString(Files.readString(data.toPath())).getAsJsonObject();
        appId = root.get("appId").getAsString();
        for (JsonElement e : root.getAsJsonArray("users")) {
            users.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().get("name").getAsString());
            emails.put(e.getAsJsonObject().get("email").getAsString(), e.getAsJsonObject().get("id").getAsInt());
            if (e.getAsJsonObject().has("reply")) {
                replies.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().get("reply").getAsString());
            }
            List<Integer> blocked = new ArrayList<>();
            if (e.getAsJsonObject().has("blocks")) {
                e.getAsJsonObject().getAsJsonArray("blocks").forEach(b -> blocked.add(b.getAsInt()));
            }
            blocks.put(e.getAsJsonObject().get("id").getAsInt(), blocked);
        }
        for (JsonElement e : root.getAsJsonArray("groups")) {
            JsonObject o = e.getAsJsonObject();
            Group g = new Group();
            g.gid = o.get("gid").getAsInt();
            g.name = o.get("name").getAsString();
            g.owner = o.get("owner").getAsInt();
            o.getAsJsonArray("members").forEach(m -> g.members.add(m.getAsInt()));
            groups.put(g.gid, g);
        }
        serviceAccounts = root.getAsJsonArray("serviceAccounts");
        shortcuts = root.getAsJsonArray("shortcuts");
        long time = System.currentTimeMillis() / 1000 - 3600;
        for (JsonElement e : root.getAsJsonArray("messages")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject body = new JsonObject();
            body.addProperty("content", o.get("text").getAsString());
            store(o.get("from").getAsInt(), o.has("to") ? o.get("to").getAsInt() : 0,
                    o.has("gid") ? o.get("gid").getAsInt() : 0, UUID.randomUUID().toString(), 1, body, time += 60);
        }
    }

    /** Starts the broker and registers the chat endpoints on the stand-in. */
    public static ChatService register(StandIn standIn) throws IOException {
        ChatService chat = new ChatService(new File(standIn.dataDir, "chat.json"));
        Properties config = new Properties();
        config.setProperty("host", "localhost");
        config.setProperty("port", String.valueOf(MQTT_PORT));
        config.setProperty("allow_anonymous", "true");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("netty.epoll", "false");
        config.setProperty("telemetry_enabled", "false");
        chat.broker.startServer(new MemoryConfig(config));
        StandIn.log("MQTT broker on tcp://localhost:" + MQTT_PORT);

        String token = PREFIX + "/token-server/user_token/";
        standIn.route(token + "access_token/v1/obtain", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("token", chat.issueToken(r));
            JsonObject answer = new JsonObject();
            answer.addProperty("status_code", 0);
            answer.add("data", data);
            return answer;
        });
        standIn.route(token + "connect_token/v1/obtain", r -> {
            JsonObject payload = new JsonObject();
            payload.addProperty("token", chat.issueToken(r));
            JsonObject answer = new JsonObject();
            answer.add("payload", payload);
            return answer;
        });
        standIn.route("/hxim-service/sdk/getTimestamp", r -> {
            JsonObject payload = new JsonObject();
            payload.addProperty("timestamp", System.currentTimeMillis());
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.add("payload", payload);
            return answer;
        });
        String api = PREFIX + "/api/chat/";
        standIn.route(api + "user/user_info/v1/query", r -> chat.userInfo(r.param("target_id")));
        // the chat pages' own addresses (tg_url_* in res/values): the service accounts of chat.json; no live, no
        // service package or portfolio rights and no trade push messages are kept here
        standIn.route(api + "service_account/v1/list", r -> chat.answer(chat.serviceAccounts));
        standIn.route(api + "live/v1/latest", r -> chat.answer(flags("hasLive")));
        standIn.route(api + "my_service/v1/open_plug", r -> chat.answer(flags("package")));
        standIn.route(api + "my_service/v1/business_auth", r -> chat.answer(flags("stockListAuth", "portfolioAuth")));
        standIn.route(api + "push_msg/v1/list", r -> chat.answer(new JsonObject()));
        standIn.route(api + "comment_msg/v1/list", r -> chat.answer(new JsonObject()));
        standIn.route(api + "system_msg/v1/list", r -> chat.answer(new JsonObject()));
        standIn.route(api + "my_service/v1/list", r -> chat.serviceItems(chat.user(r), r.param("type")));
        // the private chat page's black-list check and its tip's unblock, and the chat pages' shortcut bar
        standIn.route(api + "user/relation/black_list/v1/is_in_black_list", r -> chat.answer(
                new JsonPrimitive(chat.blocked(chat.id(r.param("user_id")), chat.id(r.param("target_id"))))));
        standIn.route(api + "private/private_chat/v1/operate_black", r -> chat.operateBlack(chat.user(r), r));
        standIn.route(api + "quick-tool/tool/v1/query",
                r -> chat.answer(chat.shortcuts(r.param("chat_scene"), "true".equals(r.param("is_owner")))));
        standIn.route(api + "message/conversation/v1/list", r -> chat.answer(chat.conversations(chat.user(r))));
        standIn.route(api + "message/conversation/v1/get_one", r -> chat.conversationOne(r));
        standIn.route(api + "message/conversation/v1/func_read", r -> chat.answer(new JsonObject()));
        standIn.route(api + "message/message/v1/func_private_send", r -> chat.send(r, false));
        standIn.route(api + "message/message/v1/func_group_send", r -> chat.send(r, true));
        standIn.route(api + "message/message/v1/func_private_list", r -> chat.list(r, false));
        standIn.route(api + "message/message/v1/func_group_list", r -> chat.list(r, true));
        standIn.route(api + "group/group/v1/my_group_list", r -> chat.groupList(chat.user(r), true));
        standIn.route(api + "group/group/v1/my_join_group_list", r -> chat.groupList(chat.user(r), false));
        standIn.route(api + "group/group/v1/recommend_group_list", r -> chat.recommended(chat.user(r)));
        // the private chat's guide to a user's own nickname and avatar (PersonalInfoGuide, a compiled-in host)
        standIn.route("/gsjlapi/user/judgeUserNick", r -> chat.personalInfo(cookieUser(r)));
        return chat;
    }

    /** The chat user whose account has this e-mail (chat.json), or 0: the account stand-in gives that id. */
    int userOf(String email) {
        return emails.getOrDefault(email, 0);
    }

    /** An account made through the account stand-in is a chat user too. */
    synchronized void join(int user, String name) {
        users.putIfAbsent(user, name);
    }

    private int id(String text) {
        return text != null && text.matches("\\d+") ? Integer.parseInt(text) : 0;
    }

    /** Whether the user has put the target on the user's black list. */
    private boolean blocked(int user, int target) {
        return blocks.getOrDefault(user, List.of()).contains(target);
    }

    /**
     * Puts the target on the user's black list, or (operate 1) takes it off; the result is whether the two may chat
     * now (true: not blocked), as the page reads it.
     */
    private synchronized Object operateBlack(int user, StandIn.Request r) {
        int target = id(r.param("target_id"));
        if (user == 0 || !users.containsKey(target)) {
            return error(404, "no such user");
        }
        List<Integer> list = blocks.computeIfAbsent(user, u -> new ArrayList<>());
        list.remove(Integer.valueOf(target));
        if (!"1".equals(r.param("operate"))) {
            list.add(target);
        }
        StandIn.log("chat: " + user + (blocked(user, target) ? " blocks " : " unblocks ") + target);
        return answer(new JsonPrimitive(!blocked(user, target)));
    }

    /** The shortcut bar's tools (ChatShortcut) of a chat scene (1 group, 2 private); owner-only tools for owners. */
    private JsonArray shortcuts(String scene, boolean owner) {
        JsonArray list = new JsonArray();
        for (JsonElement e : shortcuts) {
            JsonObject tool = e.getAsJsonObject();
            boolean inScene = scene != null && scene.matches("\\d+")
                    && tool.getAsJsonArray("scenes").contains(new JsonPrimitive(Integer.parseInt(scene)));
            if (inScene && (owner || !tool.has("owner"))) {
                JsonObject o = new JsonObject();
                for (String field : new String[] {"id", "name", "link", "action", "type"}) {
                    o.add(field, tool.get(field));
                }
                o.addProperty("icon", "");
                o.addProperty("status", 1);
                list.add(o);
            }
        }
        return list;
    }

    /** The IM servers' envelope: {"errorCode":0,"errorMsg":"","result":...}. */
    private JsonObject answer(JsonElement result) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errorCode", 0);
        answer.addProperty("errorMsg", "");
        answer.add("result", result);
        return answer;
    }

    private static JsonObject error(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errorCode", code);
        answer.addProperty("errorMsg", message);
        return answer;
    }

    /** A token for the user that the request's cookie names (userid=...). */
    private synchronized String issueToken(StandIn.Request r) {
        int user = cookieUser(r);
        if (!users.containsKey(user)) {
            StandIn.log("chat: no chat user in the cookie '" + r.headers.getOrDefault("cookie", "") + "'");
            return "";
        }
        String token = user + "-" + UUID.randomUUID();
        tokens.put(token, user);
        return token;
    }

    /** The user that the request's cookie names (userid=...), or 0. */
    static int cookieUser(StandIn.Request r) {
        int user = 0;
        for (String part : r.headers.getOrDefault("cookie", "").split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equalsIgnoreCase("userid") && pair[1].matches("\\d+")) {
                user = Integer.parseInt(pair[1]);
            }
        }
        return user;
    }

    /**
     * What the user may still set of the chat profile (PersonalInfoRequirement): a nickname while the user has none;
     * no avatar, as the chat keeps none to set (its upload is on the chat's web settings pages); nothing is audited.
     */
    private synchronized Object personalInfo(int user) {
        if (!users.containsKey(user)) {
            return error(404, "no such user");
        }
        String name = users.get(user);
        JsonObject info = new JsonObject();
        info.addProperty("nickName", name == null ? "" : name);
        info.addProperty("avatar", "");
        info.addProperty("editNick", name == null || name.isEmpty());
        info.addProperty("editAvatar", false);
        info.addProperty("nickIsAuditing", false);
        info.addProperty("avatarIsAuditing", false);
        return answer(info);
    }

    /** The signed-in user of a request, from its access token; 0 when the token is not one of ours. */
    private int user(StandIn.Request r) {
        Integer user = tokens.get(r.headers.getOrDefault("x-user-access-token", ""));
        return user == null ? 0 : user;
    }

    private synchronized Msg store(int from, int to, int gid, String messageId, int protocolType, JsonObject body,
                                   long mtime) {
        Msg m = new Msg();
        m.pid = nextPid++;
        m.messageId = messageId;
        m.from = from;
        m.to = to;
        m.gid = gid;
        m.mtime = mtime;
        m.protocolType = protocolType;
        m.protocolBody = body;
        messages.add(m);
        return m;
    }

    private boolean sees(int user, Msg m) {
        return m.gid != 0 ? groups.get(m.gid).members.contains(user) : m.from == user || m.to == user;
    }

    /** The user's conversations, one a group the user is in and one a private peer, with its last message. */
    private synchronized JsonArray conversations(int user) {
        Map<String, Msg> last = new LinkedHashMap<>();
        for (Group g : groups.values()) {
            if (g.members.contains(user)) {
                last.put("g" + g.gid, null);
            }
        }
        for (Msg m : messages) {
            if (sees(user, m)) {
                last.put(m.gid != 0 ? "g" + m.gid : "p" + (m.from == user ? m.to : m.from), m);
            }
        }
        JsonArray list = new JsonArray();
        int id = 1;
        for (Map.Entry<String, Msg> e : last.entrySet()) {
            int target = Integer.parseInt(e.getKey().substring(1));
            list.add(conversation(id++, user, e.getKey().charAt(0) == 'g', target, e.getValue()));
        }
        return list;
    }

    private JsonObject conversation(int id, int user, boolean group, int target, Msg m) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("conversationType", group ? 1 : 2);
        c.addProperty("vid", group ? String.valueOf(target) : null);
        c.addProperty("targetId", target);
        c.addProperty("unRead", 0);
        c.addProperty("name", group ? groups.get(target).name : users.get(target));
        c.addProperty("avatar", "");
        c.addProperty("content", m == null ? "" : m.protocolBody.get("content").getAsString());
        c.addProperty("mtime", m == null ? 0 : m.mtime);
        c.addProperty("utime", m == null ? 0 : m.mtime);
        c.addProperty("nickname", m == null ? "" : users.get(m.from));
        c.addProperty("sendUser", m == null ? 0 : m.from);
        c.addProperty("isTop", false);
        c.addProperty("lastReadPid", m == null ? 0 : m.pid);
        c.addProperty("pid", m == null ? 0 : m.pid);
        c.addProperty("isHide", false);
        c.addProperty("disturbStatus", 0);
        c.addProperty("atChat", false);
        c.addProperty("protocolType", 1);
        c.add("protocolBody", m == null ? new JsonObject() : m.protocolBody);
        c.addProperty("valid", 1);
        c.addProperty("isLargeGroup", false);
        return c;
    }

    private synchronized Object conversationOne(StandIn.Request r) {
        int user = user(r);
        String type = r.param("conversationType");
        int target = Integer.parseInt(r.params.getOrDefault("targetId", "0"));
        for (JsonElement e : conversations(user)) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("targetId").getAsInt() == target && (type == null || type.equals(c.get("conversationType").getAsString()))) {
                return answer(c);
            }
        }
        return error(404, "no such conversation");
    }

    /** Stores a message that the user sends, answers its pid and hands it to the other members through the broker. */
    private Object send(StandIn.Request r, boolean group) {
        int user = user(r);
        if (user == 0) {
            return error(403, "not signed in");
        }
        JsonObject o = r.json();
        int target = o.get("targetId").getAsInt();
        if (group ? !groups.containsKey(target) || !groups.get(target).members.contains(user) : !users.containsKey(target)) {
            return error(404, "no such conversation");
        }
        JsonObject body = o.has("protocolBody") ? o.getAsJsonObject("protocolBody") : new JsonObject();
        String messageId = o.has("messageId") ? o.get("messageId").getAsString() : UUID.randomUUID().toString();
        Msg m = store(user, group ? 0 : target, group ? target : 0, messageId,
                o.has("protocolType") ? o.get("protocolType").getAsInt() : 1, body, System.currentTimeMillis() / 1000);
        List<Integer> receivers = group ? groups.get(target).members : List.of(target);
        for (int receiver : receivers) {
            if (receiver != user) {
                deliver(receiver, m);
            }
        }
        if (!group && replies.containsKey(target) && target != user) {
            answerLater(target, user);
        }
        JsonObject result = new JsonObject();
        result.addProperty("pid", m.pid);
        result.addProperty("messageId", m.messageId);
        return answer(result);
    }

    /** The peer of a private conversation answers a second later with its reply from chat.json, through the broker. */
    private void answerLater(int peer, int user) {
        Thread answer = new Thread(() -> {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
            JsonObject body = new JsonObject();
            body.addProperty("content", replies.get(peer));
            deliver(user, store(peer, user, 0, UUID.randomUUID().toString(), 1, body, System.currentTimeMillis() / 1000));
        }, "chat-answer");
        answer.setDaemon(true);
        answer.start();
    }

    /** The message as the IM client reads it from the broker (MessageParser's JSON form), on the receiver's topic. */
    private void deliver(int receiver, Msg m) {
        String rtype = m.gid != 0 ? "group" : "private";
        String rid = String.valueOf(m.gid != 0 ? m.gid : m.from);
        JsonObject message = new JsonObject();
        message.addProperty("uid", String.valueOf(receiver));
        message.addProperty("mid", m.messageId);
        message.addProperty("mtype", "text");
        message.addProperty("sid", String.valueOf(m.from));
        message.addProperty("sname", users.get(m.from));
        message.addProperty("stime", m.mtime * 1000);
        message.addProperty("rid", rid);
        message.addProperty("rtype", rtype);
        message.addProperty("rtime", m.mtime * 1000);
        message.addProperty("cindex", rtype + "_" + rid);
        message.addProperty("contentType", "1");
        message.addProperty("received", true);
        JsonObject body = new JsonObject();
        body.addProperty("content", m.protocolBody.has("content") ? m.protocolBody.get("content").getAsString() : "");
        JsonObject ext = record(m, receiver).getAsJsonObject("extension");
        ext.addProperty("nickname", users.get(m.from));
        body.addProperty("ext", ext.toString());
        message.add("body", body);
        String topic = "$hexin_comm/" + appId + "/" + rtype + "/$PA/" + m.from + "/" + receiver;
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false).qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(message.toString(), StandardCharsets.UTF_8)).build(), "standin");
        StandIn.log("chat: message " + m.pid + " to " + receiver + " on " + topic);
    }

    /** A stored message in the form of the message list (MessageResponse). */
    private JsonObject record(Msg m, int user) {
        JsonObject sender = new JsonObject();
        sender.addProperty("avatar", "");
        sender.addProperty("nickname", users.get(m.from));
        sender.addProperty("userId", m.from);
        JsonObject target = new JsonObject();
        int targetId = m.gid != 0 ? m.gid : (m.from == user ? m.to : user);
        target.addProperty("avatar", "");
        target.addProperty("name", m.gid != 0 ? groups.get(m.gid).name : users.get(targetId));
        target.addProperty("targetId", targetId);
        target.addProperty("vid", m.gid != 0 ? String.valueOf(m.gid) : null);
        JsonObject base = new JsonObject();
        base.addProperty("imType", "text");
        base.addProperty("messageId", m.messageId);
        base.addProperty("mtime", m.mtime);
        base.addProperty("pid", m.pid);
        base.addProperty("valid", 1);
        JsonObject extension = new JsonObject();
        extension.add("base", base);
        extension.addProperty("protocolType", m.protocolType);
        extension.add("protocolBody", m.protocolBody);
        extension.add("statistics", new JsonObject());
        extension.add("sender", sender);
        extension.add("target", target);
        JsonObject record = new JsonObject();
        record.addProperty("pid", m.pid);
        record.addProperty("gid", m.gid);
        record.addProperty("userId", m.from);
        record.addProperty("mtime", m.mtime);
        record.addProperty("protocolType", m.protocolType);
        record.addProperty("messageId", m.messageId);
        record.addProperty("imType", "text");
        record.addProperty("valid", 1);
        record.add("extension", extension);
        return record;
    }

    /** A page of a conversation's messages, newest first, older than lastPid and newer than firstPid when given. */
    private synchronized Object list(StandIn.Request r, boolean group) {
        int user = user(r);
        int target = Integer.parseInt(r.params.getOrDefault(group ? "gid" : "userId", "0"));
        int limit = Integer.parseInt(r.params.getOrDefault("limit", "20"));
        long lastPid = Long.parseLong(r.params.getOrDefault("lastPid", String.valueOf(Long.MAX_VALUE)));
        long firstPid = Long.parseLong(r.params.getOrDefault("firstPid", "0"));
        boolean onlyOwner = "1".equals(r.param("onlyOwner"));
        JsonArray page = new JsonArray();
        for (int i = messages.size() - 1; i >= 0 && page.size() < limit; i--) {
            Msg m = messages.get(i);
            boolean inConversation = group ? m.gid == target && sees(user, m)
                    : m.gid == 0 && (m.from == user && m.to == target || m.from == target && m.to == user);
            if (inConversation && m.pid < lastPid && m.pid > firstPid
                    && (!onlyOwner || m.from == groups.get(target).owner)) {
                page.add(record(m, user));
            }
        }
        return answer(page);
    }

    /** The items of a tab of the user's services (MyServiceItemPage): the groups the user is in; no articles are kept. */
    private synchronized Object serviceItems(int user, String type) {
        JsonArray list = new JsonArray();
        for (Group g : groups.values()) {
            if ("group".equals(type) && g.members.contains(user)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(g.gid));
                o.addProperty("name", g.name);
                o.addProperty("desc", g.members.size() + " members");
                list.add(o);
            }
        }
        return answer(list);
    }

        /** An answer whose flags are all off. */
    private static JsonObject flags(String... names) {
        JsonObject o = new JsonObject();
        for (String name : names) {
            o.addProperty(name, false);
        }
        return o;
    }

    /** A chat user's card (IMPersonInfo): id, nickname and avatar. */
    private synchronized Object userInfo(String id) {
        int user = id != null && id.matches("\\d+") ? Integer.parseInt(id) : 0;
        if (!users.containsKey(user)) {
            return error(404, "no such user");
        }
        JsonObject info = new JsonObject();
        info.addProperty("user_id", String.valueOf(user));
        info.addProperty("nick_name", users.get(user));
        info.addProperty("avatar", "");
        return answer(info);
    }

    /** The groups that the user owns (owned) or is a member of. */
    /** Recommended groups (IMRecommendGroupInfo): the groups that the user has not joined, with their member counts. */
    private synchronized Object recommended(int user) {
        JsonArray list = new JsonArray();
        for (Group g : groups.values()) {
            if (!g.members.contains(user)) {
                JsonObject o = new JsonObject();
                o.addProperty("gid", String.valueOf(g.gid));
                o.addProperty("name", g.name);
                o.addProperty("desc", g.members.size() + " members");
                list.add(o);
            }
        }
        return answer(list);
    }

    private synchronized Object groupList(int user, boolean owned) {
        JsonArray list = new JsonArray();
        for (Group g : groups.values()) {
            if (owned ? g.owner == user : g.members.contains(user)) {
                JsonObject o = new JsonObject();
                o.addProperty("gid", g.gid);
                o.addProperty("vid", String.valueOf(g.gid));
                o.addProperty("name", g.name);
                o.addProperty("img", "");
                list.add(o);
            }
        }
        return answer(list);
    }
}
