/*
 * Stand-in for the app's servers, which are not on this machine (quote, account and chat services): one program on
 * this machine's loopback address. Each service is a part of its own (registered in start()); every answer is computed
 * from the stand-in's data files in stubs/standin/data and from the request. Start it with the README's command, or
 * in-process from a test with StandIn.start().
 */
package com.ellevik.standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StandIn {

    /** The HTTP port that the app's URL table (src/main/assets/url/url_level.xml) points at. */
    public static final int HTTP_PORT = Integer.getInteger("standin.http", 9630);

    /** One HTTP endpoint: the request in, the answer's JSON body out (a String is sent as it is, a byte[] as a file). */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /**
     * An HTTP request as the handlers read it: path, query and form parameters, and the body (opened when the app
     * sealed it, see Gateway). A handler may set the answer's status and headers.
     */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final String body;
        /** The body's bytes (opened when sealed): a multipart upload's parts. */
        public final byte[] bytes;
        /** The app's one-time key of a sealed call (null when it is not sealed): the answer is sealed with it. */
        final String sealKey;
        public int status = 200;
        public final Headers replyHeaders = new Headers();

        Request(HttpExchange exchange, Gateway gateway) throws Exception {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
            sealKey = gateway.oneTimeKey(headers.get("onetimeskey"));
            byte[] raw = exchange.getRequestBody().readAllBytes();
            bytes = sealKey == null ? raw : Gateway.openBytes(new String(raw, StandardCharsets.UTF_8), sealKey);
            body = new String(bytes, StandardCharsets.UTF_8);
            parse(exchange.getRequestURI().getRawQuery());
            String type = headers.getOrDefault("content-type", "");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parse(body);
            }
        }

        private void parse(String query) {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.put(name, value);
            }
        }

        /** The body read as a JSON object (an empty object when the body is not one). */
        public JsonObject json() {
            try {
                return JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        public String param(String name) {
            return params.get(name);
        }

        /** A header as the app wrote it: the token, fingerprint and timestamp of a sealed call are opened. */
        public String header(String name) throws Exception {
            String value = headers.get(name.toLowerCase());
            return sealKey == null || value == null ? value : Gateway.open(value, sealKey);
        }
    }

    public static final Gson GSON = new Gson();

    private static StandIn running;

    private final HttpServer http;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    public final File dataDir;
    private final Gateway gateway;

    private StandIn(File dataDir) throws IOException {
        this.dataDir = dataDir;
        gateway = new Gateway(dataDir);
        http = HttpServer.create(new InetSocketAddress("localhost", HTTP_PORT), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
    }

    /**
     * Starts the stand-in once per class loader; a second call answers the one that runs. Where the port is taken
     * already (the README's program, or the stand-in that an earlier test's sandbox started), that one answers and
     * this call returns null.
     */
    public static synchronized StandIn start() throws IOException {
        if (running == null) {
            StandIn standIn;
            try {
                standIn = new StandIn(findDataDir());
            } catch (BindException e) {
                log("port " + HTTP_PORT + " taken: the stand-in that holds it answers");
                return null;
            }
            // each service registers its endpoints here
            TcpQuoteService.start(standIn);
            MarketService.register(standIn);
            MarketPagesService.register(standIn);
            PreMarketService.register(standIn);
            WatchlistService.register(standIn);
            GroupService.register(standIn);
            WatchlistAnalysisService.register(standIn);
            NewsService.register(standIn);
            PushService.register(standIn);
            NotificationService.register(standIn);
            PaperTradeService.register(standIn);
            AlertService.start(standIn);
            AccountService accounts = new AccountService(standIn, ChatService.register(standIn));
            AppService.register(standIn, accounts);
            BrokerService.register(standIn);
            SubscriptionService.register(standIn);
            ShareService.register(standIn);
            AimeService.register(standIn);
            OcrService.register(standIn);
            FundamentalService.register(standIn);
            HostProxy.start(standIn);
            standIn.http.start();
            running = standIn;
            log("HTTP on http://localhost:" + HTTP_PORT);
        }
        return running;
    }

    /**
     * Registers an endpoint; the longest registered prefix of a request's path answers it. Returns the handler it
     * replaces (null when none), to which a service may pass on what it does not answer.
     */
    public synchronized Handler route(String pathPrefix, Handler handler) {
        return routes.put(pathPrefix, handler);
    }

    private Handler find(String path) {
        String best = null;
        synchronized (this) {
            for (String prefix : routes.keySet()) {
                if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                    best = prefix;
                }
            }
            return best == null ? null : routes.get(best);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        byte[] file = null;
        try {
            Request request = new Request(exchange, gateway);
            Handler handler = find(request.path);
            if (handler == null) {
                status = 404;
                answer = "{\"code\":404,\"msg\":\"no such endpoint: " + request.path + "\"}";
            } else {
                Object result = handler.handle(request);
                file = result instanceof byte[] ? (byte[]) result : null;
                answer = result instanceof String ? (String) result : GSON.toJson(result);
                status = request.status;
                exchange.getResponseHeaders().putAll(request.replyHeaders);
                if (request.sealKey != null) {
                    answer = Gateway.seal(answer, request.sealKey);
                    exchange.getResponseHeaders().set("alog", "AES");
                }
            }
            log(request.method + " " + request.path + " -> " + status);
        } catch (Exception e) {
            status = 500;
            answer = "{\"code\":500,\"msg\":\"" + e + "\"}";
            log("error: " + e);
        }
        byte[] bytes = file != null ? file : answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().putIfAbsent("Content-Type",
                List.of(file != null ? "application/octet-stream" : "application/json; charset=utf-8"));
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static File findDataDir() {
        String given = System.getProperty("standin.data");
        File dir = new File(given != null ? given : "stubs/standin/data");
        return dir.getAbsoluteFile();
    }

    /** The stand-in's log (verification codes and the like are printed here). */
    public static void log(String line) {
        System.out.println("[stand-in] " + line);
    }

    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }
}
