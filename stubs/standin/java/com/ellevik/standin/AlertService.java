/*
 * Part of the stand-in servers (see StandIn): the stock price-alert service at the URL table's
 * light_horse_price_warning, which StockWarningApi, WarningPresenter, StockWarningDetail and MessageResiduePresenter
 * call as "?reqtype=ACTION&userid=USER&...": addalarm (one alert a condition of arr0, "template,value" or
 * "template,range,value" joined by "|"), selectalarmweb (the user's alerts, of one stock when stockcode is given),
 * setalarmvalue (a new value for one alert), deletealarm (alerts by id, "5,9") and getPermission (the messages left).
 * The conditions' texts and units and the message quota come from data/alerts.json; each user's alerts are kept
 * while the stand-in runs. Answers: {"flag":1} (0 refused), {"count":N,"data":[alert...]}, {"messageleft":N}.
 * It listens on a port of its own (9632): the app sends arr0's "|" as it is, which the JDK's HTTP server (StandIn's)
 * refuses as a bad request URI; one GET a connection.
 */
package com.ellevik.standin;

import com.google.gson.JsonObject;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class AlertService {

    /** The port that the URL table's light_horse_price_warning points at. */
    static final int PORT = Integer.getInteger("standin.alert", 9632);

    private final JsonObject data;
    /** Per user: the alerts as the list answer writes them, oldest first. */
    private final Map<String, List<JsonObject>> alerts = new HashMap<>();
    private int lastId;

    private AlertService(JsonObject data) {
        this.data = data;
    }

    /** Starts the service's server beside the HTTP one; where the port is taken, the one holding it answers. */
    static void start(StandIn standIn) throws IOException {
        String text = new String(Files.readAllBytes(new File(standIn.dataDir, "alerts.json").toPath()), StandardCharsets.UTF_8);
        AlertService service = new AlertService(StandIn.GSON.fromJson(text, JsonObject.class));
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        try {
            server.bind(new InetSocketAddress("localhost", PORT));
        } catch (BindException e) {
            StandIn.log("port " + PORT + " taken: the alert service that holds it answers");
            return;
        }
        Thread accept = new Thread(() -> {
            while (true) {
                try (Socket socket = server.accept()) {
                    service.serve(socket);
                } catch (IOException e) {
                    StandIn.log("alerts: " + e);
                }
            }
        }, "standin-alerts");
        accept.setDaemon(true);
        accept.start();
        StandIn.log("alerts on http://localhost:" + PORT);
    }

    /** One GET: its query's parameters in, the JSON answer out. */
    private void serve(Socket socket) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        String[] line = String.valueOf(in.readLine()).split(" ");
        for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) {
            // the headers carry nothing that the service reads
        }
        Map<String, String> params = new HashMap<>();
        String target = line.length > 1 ? line[1] : "";
        if (target.indexOf('?') >= 0) {
            for (String pair : target.substring(target.indexOf('?') + 1).split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        byte[] body = StandIn.GSON.toJson(answer(params)).getBytes(StandardCharsets.UTF_8);
        OutputStream out = socket.getOutputStream();
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    synchronized Object answer(Map<String, String> request) {
        String user = request.get("userid");
        String action = String.valueOf(request.get("reqtype"));
        if (user == null || user.isEmpty()) {
            return flag(false);
        }
        List<JsonObject> list = alerts.computeIfAbsent(user, k -> new ArrayList<>());
        boolean done;
        switch (action) {
            case "selectalarmweb":
                return select(list, request.get("stockcode"));
            case "getPermission":
                JsonObject left = new JsonObject();
                left.addProperty("messageleft", data.get("messages").getAsInt());
                return left;
            case "addalarm":
                done = add(list, request);
                break;
            case "setalarmvalue":
                JsonObject alert = find(list, request.get("id"));
                done = alert != null && isNumber(request.get("value"));
                if (done) {
                    alert.addProperty("value", request.get("value"));
                }
                break;
            case "deletealarm":
                List<String> ids = Arrays.asList(String.valueOf(request.get("id")).split(","));
                done = list.removeIf(a -> ids.contains(a.get("id").getAsString()));
                break;
            default:
                done = false;
        }
        StandIn.log("alerts: " + user + " " + action + (done ? "" : " refused") + " -> " + list.size() + " alerts");
        return flag(done);
    }

    /** One alert a condition of arr0; refused whole when a condition is unknown or its value is no number. */
    private boolean add(List<JsonObject> list, Map<String, String> request) {
        String code = request.get("stockcode");
        String conditions = request.get("arr0");
        if (code == null || code.isEmpty() || conditions == null || conditions.isEmpty()) {
            return false;
        }
        List<JsonObject> added = new ArrayList<>();
        for (String condition : conditions.split("\\|")) {
            String[] parts = condition.split(",");
            JsonObject template = data.getAsJsonObject("templates").getAsJsonObject(parts[0]);
            String value = parts[parts.length - 1];
            if (template == null || parts.length < 2 || !isNumber(value)) {
                return false;
            }
            String name = request.get("stockname");
            JsonObject alert = new JsonObject();
            alert.addProperty("id", String.valueOf(++lastId));
            alert.addProperty("stockcode", code);
            alert.addProperty("stockinfo", name == null || name.isEmpty() ? code : name);
            alert.addProperty("templates", parts[0]);
            alert.addProperty("describe", template.get("describe").getAsString());
            alert.addProperty("unit", template.get("unit").getAsString());
            alert.addProperty("value", value);
            added.add(alert);
        }
        return list.addAll(added);
    }

    private static JsonObject select(List<JsonObject> list, String code) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject alert : list) {
            if (code == null || code.equals(alert.get("stockcode").getAsString())) {
                found.add(alert);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", found.size());
        answer.add("data", StandIn.GSON.toJsonTree(found));
        return answer;
    }

    private static JsonObject find(List<JsonObject> list, String id) {
        for (JsonObject alert : list) {
            if (alert.get("id").getAsString().equals(id)) {
                return alert;
            }
        }
        return null;
    }

    private static boolean isNumber(String value) {
        try {
            return value != null && Double.parseDouble(value) >= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static JsonObject flag(boolean done) {
        JsonObject answer = new JsonObject();
        answer.addProperty("flag", done ? 1 : 0);
        return answer;
    }
}
