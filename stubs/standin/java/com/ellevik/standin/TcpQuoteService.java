/*
 * Part of the stand-in servers (see StandIn): the TCP quote session on the address that the app's
 * src/main/assets/release/HQServerConfig gives (localhost:9628). It reads the session's frames as the
 * app's Socket, MiniDataHead and RequestEncryptor write them, signs the session on, answers the quote
 * requests with tables and curves computed from the market data file (data/market.json) and keeps the
 * cloud store's files that the pass-through page 1101 uploads. Each reply carries back the request's
 * package id and, in the head's short at offset 10, the instance id of the object that sent it.
 */
package com.ellevik.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class TcpQuoteService {

    /** The port of the app's quote server list (HQServerConfig). */
    public static final int PORT = Integer.getInteger("standin.tcp", 9628);
    /** The app whose package name keys the body cipher of the new packet head (CryptoEngine). */
    static final String APP_PACKAGE = "com.ellevik.stockscreener";
    static final int NEW_HEAD = 34;
    static final int OLD_HEAD = 28;
    /** The auth packet's type bits (AuthNetClient) and the frame id of a signed-on reply (AuthManager). */
    static final int AUTH_TYPE = 0x70000;
    static final int AUTH_OK_FRAME = 2201;

    /** One request as the session sent it. */
    static final class Request {
        int id;
        int type;
        int instanceId;
        int frameId;
        String text = "";
        byte[] data = new byte[0];
        /** The whole body as it came (decrypted), and the session (socket) that sent it. */
        byte[] raw = new byte[0];
        Object session;
        final Map<String, String> params = new LinkedHashMap<>();

        String param(String name) {
            return params.get(name);
        }
    }

    /** One reply: a body with the frame id and type its head carries. */
    static final class Reply {
        final int frameId;
        final int type;
        final byte[] body;

        Reply(int frameId, int type, byte[] body) {
            this.frameId = frameId;
            this.type = type;
            this.body = body;
        }
    }

    private final File dataDir;
    private final ServerSocket server;
    private final QuoteAnswers quotes;
    private final CloudStore cloud;

    private TcpQuoteService(File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress("localhost", PORT));
        quotes = new QuoteAnswers(MarketService.of(dataDir));
        cloud = new CloudStore(new File(System.getProperty("standin.state", "target/standin"), "cloud-store.json"));
    }

    /** Starts the session's server beside the HTTP one; where the port is taken, the one holding it answers. */
    static void start(StandIn standIn) throws IOException {
        TcpQuoteService service;
        try {
            service = new TcpQuoteService(standIn.dataDir);
        } catch (BindException e) {
            StandIn.log("port " + PORT + " taken: the quote session that holds it answers");
            return;
        }
        Thread accept = new Thread(service::acceptLoop, "standin-tcp");
        accept.setDaemon(true);
        accept.start();
        StandIn.log("TCP quote session on localhost:" + PORT);
    }

    private void acceptLoop() {
        while (true) {
            try {
                Socket socket = server.accept();
                Thread session = new Thread(() -> serve(socket), "standin-tcp-session");
                session.setDaemon(true);
                session.start();
            } catch (IOException e) {
                StandIn.log("tcp accept: " + e);
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                byte[] packet = readFrame(in);
                if (packet == null) {
                    return;
                }
                Request request = parse(packet);
                request.session = s;
                Reply reply = null;
                try {
                    reply = answer(request);
                } catch (Exception e) { // one request's failure is that request's alone: the session goes on
                    StandIn.log("tcp frame " + request.frameId + ": " + e);
                }
                StandIn.log("tcp frame " + request.frameId + " instance " + request.instanceId + " "
                        + request.params.keySet() + " -> " + (reply == null ? "no reply" : "frame " + reply.frameId
                        + ", " + reply.body.length + " bytes"));
                if (reply != null) {
                    out.write(frame(request, reply));
                    out.flush();
                }
            }
        } catch (EOFException e) {
            // the app closed the session
        } catch (Exception e) {
            StandIn.log("tcp session: " + e);
        }
    }

    /** A frame: four 0xFD markers, the packet's length as 8 hex digits, a 0 byte, the packet. */
    private static byte[] readFrame(DataInputStream in) throws IOException {
        int markers = 0;
        while (markers < 4) {
            int b = in.read();
            if (b < 0) {
                return null;
            }
            markers = b == 0xFD ? markers + 1 : 0;
        }
        byte[] head = new byte[9];
        in.readFully(head);
        int length = Integer.parseInt(new String(head, 0, 8, StandardCharsets.US_ASCII).trim(), 16);
        byte[] packet = new byte[length];
        in.readFully(packet);
        return packet;
    }

    static byte[] frame(Request request, Reply reply) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(OLD_HEAD);
        out.writeInt(request.id);
        out.writeInt(reply.type);
        out.writeShort(request.instanceId);
        out.writeInt(reply.body.length);
        out.writeInt(reply.frameId);
        out.writeInt(0);
        out.writeInt(0);
        out.write(reply.body);
        byte[] packet = bytes.toByteArray();
        byte[] framed = new byte[13 + packet.length];
        Arrays.fill(framed, 0, 4, (byte) 0xFD);
        byte[] length = String.format("%08x", packet.length).getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(length, 0, framed, 4, 8);
        System.arraycopy(packet, 0, framed, 13, packet.length);
        return framed;
    }

    /**
     * The head, then the body: DES-decrypted under the app's key for the new head (the text and data
     * lengths are then one body length), as it is for the old one. The text is UTF-16 unless the type
     * marks it as bytes (0x1000000); the auth packet carries data only.
     */
    static Request parse(byte[] packet) throws Exception {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(packet));
        Request request = new Request();
        int headLength = in.readUnsignedShort();
        request.id = in.readInt();
        request.type = in.readInt();
        request.instanceId = in.readUnsignedShort();
        int dataLength = in.readInt();
        request.frameId = in.readInt();
        int textLength = in.readInt();
        byte[] body = Arrays.copyOfRange(packet, Math.min(headLength, packet.length), packet.length);
        if (headLength == NEW_HEAD && body.length > 0) {
            body = decrypt(body);
            textLength = body.length;
        }
        request.raw = body;
        if ((request.type & AUTH_TYPE) == AUTH_TYPE) {
            request.data = body;
            return request;
        }
        textLength = Math.min(textLength, body.length);
        byte[] text = Arrays.copyOf(body, textLength);
        request.data = Arrays.copyOfRange(body, textLength, body.length);
        request.text = new String(text, (request.type & 0x1000000) != 0 ? StandardCharsets.UTF_8 : StandardCharsets.UTF_16BE);
        for (String line : request.text.split("\r?\n")) {
            int eq = line.indexOf('=');
            if (eq > 0) {
                request.params.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        }
        return request;
    }

    private static byte[] decrypt(byte[] body) throws Exception {
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256")
                .digest(APP_PACKAGE.getBytes(StandardCharsets.UTF_8)), 8);
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "DES"));
        return cipher.doFinal(body);
    }

    Reply answer(Request request) throws Exception {
        if ((request.type & AUTH_TYPE) == AUTH_TYPE && request.frameId == 0) {
            return new Reply(AUTH_OK_FRAME, 0, signOn(request, null));
        }
        if (request.param("userid") != null && request.param("sessionid") != null) {
            // A signed-in user's sign-on by session: the passport and the user info name the user.
            return new Reply(AUTH_OK_FRAME, 0, signOn(request, request.param("userid")));
        }
        Reply broker = BrokerService.trade(request);
        if (broker != null) {
            return broker;
        }
        Reply trade = PaperTradeService.of(dataDir).answer(request);
        if (trade != null) {
            return trade;
        }
        if ("cloud_store".equals(request.param("Host"))) {
            return new Reply(request.frameId, 0, cloud.answer(request));
        }
        if (PortfolioService.HOST.equals(request.param("Host"))) {
            return new Reply(request.frameId, 0, PortfolioService.of(dataDir).answer(request));
        }
        if (request.param("Host") != null && request.param("Url") != null) {
            return new Reply(request.frameId, 0, MarketPagesService.passOn(request));
        }
        if ("dxjl_free".equals(request.param("key")) || "block_dxjl_free".equals(request.param("key"))) {
            // the market monitor's event subscription: a resource of type 5, the events as JSON
            return new Reply(request.frameId, 5, MarketPagesService.of(dataDir).events(request.param("key"),
                    request.param("stock_list"), request.param("data_id_list")).getBytes(StandardCharsets.UTF_8));
        }
        JsonObject struct = quotes.answer(request);
        if (struct == null) {
            return null;
        }
        return new Reply(request.frameId, 0, struct.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The sign-on reply as AuthManager reads it: the result bits, the session's cipher type, the
     * passport that the app keeps and sends on its next sign-on, for a signed-in user (given) the
     * user-info block that names them, no message and no invalid-info block.
     */
    static byte[] signOn(Request request, String user) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Bit 0x80: a user-info block follows the passport.
        out.writeByte(user == null ? 0 : 0x80);
        out.writeShort(1);
        byte[] passport = ("authver=1\r\nsession=" + Integer.toHexString(Arrays.hashCode(request.data))
                + (user == null ? "" : "\r\nuserid=" + user)).getBytes(StandardCharsets.UTF_8);
        out.writeShort(passport.length);
        out.write(passport);
        if (user != null) {
            byte[] info = ("uname=" + user + "&userid=" + user).getBytes("GBK");
            out.writeShort(info.length);
            out.write(info);
        }
        out.writeShort(0);
        out.writeShort(0);
        return bytes.toByteArray();
    }

    static JsonObject readJson(File file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
    /**
     * The cloud store behind the pass-through page 1101: per user (token), app name and store path,
     * the files uploaded last (protobuf UploadRequest: repeated EntityFile{bytes id = 1, bytes
     * value = 2} = 1) and a version that each upload raises. Kept in a file, so that the next run of
     * the app downloads what the last one uploaded.
     */
    static final class CloudStore {
        private final File file;

        CloudStore(File file) {
            this.file = file;
        }

        synchronized byte[] answer(Request request) throws IOException {
            Map<String, String> url = new LinkedHashMap<>();
            for (String pair : request.param("Url") == null ? new String[0] : request.param("Url").split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    url.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
            String key = url.get("token") + "|" + url.get("appname") + "|" + url.get("storepath");
            JsonObject all = file.exists() ? readJson(file) : new JsonObject();
            JsonObject store = all.has(key) ? all.getAsJsonObject(key) : new JsonObject();
            JsonObject files = store.has("files") ? store.getAsJsonObject("files") : new JsonObject();
            long version = store.has("version") ? store.get("version").getAsLong() : 0;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            if ("upload".equals(url.get("reqtype"))) {
                CodedInputStream in = CodedInputStream.newInstance(Base64.getDecoder().decode(url.getOrDefault("file", "")));
                for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                    if (tag != 10) {
                        in.skipField(tag);
                        continue;
                    }
                    CodedInputStream entity = in.readBytes().newCodedInput();
                    String id = "";
                    String value = "";
                    for (int t = entity.readTag(); t != 0; t = entity.readTag()) {
                        if (t == 10) {
                            id = Base64.getEncoder().encodeToString(entity.readBytes().toByteArray());
                        } else if (t == 18) {
                            value = Base64.getEncoder().encodeToString(entity.readBytes().toByteArray());
                        } else {
                            entity.skipField(t);
                        }
                    }
                    files.addProperty(id, value);
                }
                version++;
                store.addProperty("version", version);
                store.add("files", files);
                all.add(key, store);
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), all.toString().getBytes(StandardCharsets.UTF_8));
                out.writeInt32(1, 200);
                out.writeInt64(2, version);
            } else {
                out.writeInt32(1, 200);
                out.writeInt64(2, version);
                for (Map.Entry<String, JsonElement> entry : files.entrySet()) {
                    ByteArrayOutputStream entityBytes = new ByteArrayOutputStream();
                    CodedOutputStream entity = CodedOutputStream.newInstance(entityBytes);
                    entity.writeBytes(1, ByteString.copyFrom(Base64.getDecoder().decode(entry.getKey())));
                    entity.writeBytes(2, ByteString.copyFrom(Base64.getDecoder().decode(entry.getValue().getAsString())));
                    entity.flush();
                    out.writeBytes(3, ByteString.copyFrom(entityBytes.toByteArray()));
                }
            }
            out.flush();
            return bytes.toByteArray();
        }
    }
    /**
     * The quote tables and curves, computed from the market data (MarketService's reader) and the request, as
     * StuffJsonConverter's JSON (the body a reply struct travels in). The request's text tells them
     * apart: klineperiod asks for the K-line curve of stockcode (klinecount bars, negative for the
     * latest), stocklist (codes joined by "|") for the quote table, stockcode and marketcode in the snapshot
     * clients' form for the snapshot, stockcode otherwise for the intraday curve. Data ids as the app reads them:
     * 1 time/date, 5 code, 55 name, 6 previous close, 7 open, 8 high, 9 low, 10 price, 11 close, 13 volume,
     * 19 amount, 40 average price, 264648 change, 199112 change in percent.
     */
    static final class QuoteAnswers {
        private final MarketService market;

        QuoteAnswers(MarketService market) {
            this.market = market;
        }

        MarketService.Security stock(String code) throws Exception {
            return market.find(null, code.trim());
        }

        JsonObject answer(Request request) throws Exception {
            if (request.param("stocklist") != null && request.param("sampleinterval") != null) {
                return trends(request.param("stocklist").split("\\|"), request.param("sampleinterval"));
            }
            if (request.param("stocklist") != null) {
                return table(request.param("stocklist").split("\\|"), request.param("columnorder"));
            }
            MarketService.Security stock = request.param("stockcode") == null ? null : stock(request.param("stockcode"));
            if (stock == null) {
                return null;
            }
            if (request.text.startsWith("stockcode=") && request.params.keySet().equals(Set.of("stockcode", "marketcode"))) {
                return snapshot(stock);
            }
            JsonObject answer = request.param("klineperiod") != null ? kline(stock.source, request.param("klinecount")) : intraday(stock.source);
            // The curve names the stock (ext 4) and the K-line period (ext 32769) it answers, as the chart matches them.
            JsonObject ext = answer.getAsJsonObject("data").getAsJsonObject("extDataTable");
            ext.addProperty("4", request.param("stockcode").trim());
            if (request.param("klineperiod") != null) {
                ext.addProperty("32769", Integer.parseInt(request.param("klineperiod").trim()));
            }
            return answer;
        }

        /**
         * A stock's snapshot, as the snapshot clients (SnapShootRepository2, the alert head's DataPusher) ask for it:
         * stockcode and marketcode alone, each line ended by CRLF (the curve clients begin each line with one). One
         * row: 10 the price, 34318 the change and 34315 the change in percent (signed, as the alert head shows them),
         * 6 the previous close, 7 the open, 8 the high, 9 the low.
         */
        JsonObject snapshot(MarketService.Security stock) {
            double pre = stock.preClose;
            String[][] columns = {{"10", price(stock.price)},
                    {"34318", String.format(java.util.Locale.ROOT, "%+.2f", stock.price - pre)},
                    {"34315", String.format(java.util.Locale.ROOT, "%+.2f%%", (stock.price - pre) * 100 / pre)},
                    {"6", price(pre)}, {"7", price(stock.open)}, {"8", price(stock.high)}, {"9", price(stock.low)}};
            JsonObject dataTable = new JsonObject();
            StringJoiner tableId = new StringJoiner(",");
            for (String[] column : columns) {
                tableId.add(column[0]);
                dataTable.addProperty(column[0], column[1]);
            }
            JsonObject data = new JsonObject();
            data.addProperty("caption", "");
            data.addProperty("row", 1);
            data.addProperty("col", columns.length);
            data.addProperty("cacheable", false);
            data.addProperty("cacheBuffer", "");
            data.addProperty("tableHead", "");
            data.addProperty("tableId", tableId.toString());
            data.add("typeTable", new JsonObject());
            data.add("extDataTable", new JsonObject());
            data.add("dataTable", dataTable);
            data.add("colorTable", new JsonObject());
            return envelope(4, data);
        }

        /** One row a known stock: code, name, previous close, the day's open, high, low, last price and change. */
        JsonObject table(String[] codes, String columnOrder) throws Exception {
            List<Integer> ids = new ArrayList<>(List.of(5, 55, 6, 7, 8, 9, 10, 13, 264648, 199112));
            // the columns that the request orders and the data gives: 4 the code, 34818 the change in percent,
            // 34356 the price, as the trade pages' quote client reads them (with none ordered, the code under 4 too:
            // the positions' quote client finds its rows by it)
            for (String id : (columnOrder == null ? "4" : columnOrder).split("\\|")) {
                int column = id.matches("\\d+") ? Integer.parseInt(id) : -1;
                if ((column == 4 || column == 34818 || column == 34356) && !ids.contains(column)) {
                    ids.add(column);
                }
            }
            Map<Integer, StringBuilder> columns = new LinkedHashMap<>();
            int rows = 0;
            for (String code : codes) {
                MarketService.Security stock = code.isEmpty() ? null : stock(code);
                if (stock == null) {
                    continue;
                }
                double pre = stock.preClose;
                String[] values = {stock.code, stock.name, price(pre), price(stock.open), price(stock.high),
                        price(stock.low), price(stock.price), String.valueOf((long) stock.volume),
                        price(stock.price - pre), price((stock.price - pre) * 100 / pre)};
                for (int i = 0; i < ids.size(); i++) {
                    int id = ids.get(i);
                    String value = i < values.length ? values[i] : id == 4 ? stock.code
                            : id == 34356 ? price(stock.price) : price((stock.price - pre) * 100 / pre);
                    StringBuilder column = columns.computeIfAbsent(id, key -> new StringBuilder());
                    column.append(rows == 0 ? "" : ",").append(value.replace(",", " "));
                }
                rows++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("caption", "");
            data.addProperty("row", rows);
            data.addProperty("col", ids.size());
            data.addProperty("cacheable", false);
            data.addProperty("cacheBuffer", "");
            data.addProperty("tableHead", "");
            StringBuilder tableId = new StringBuilder();
            JsonObject dataTable = new JsonObject();
            for (Map.Entry<Integer, StringBuilder> column : columns.entrySet()) {
                tableId.append(tableId.length() == 0 ? "" : ",").append(column.getKey());
                dataTable.addProperty(String.valueOf(column.getKey()), column.getValue().toString());
            }
            data.addProperty("tableId", tableId.toString());
            data.add("typeTable", new JsonObject());
            data.add("extDataTable", new JsonObject());
            data.add("dataTable", dataTable);
            data.add("colorTable", new JsonObject());
            return envelope(4, data);
        }

        /**
         * The day's curves of several stocks (the positions' day P&L, the lists' small charts): a point every
         * sampleinterval minutes from the open, the last at the close, as the multi-stock curve clients read them:
         * ext 1 the stock count, 4 the codes, 2 the markets, 6 the previous closes, 32789 each stock's point count
         * (joined by "|"); data 1 each point's index (0 starts the next stock) and 10 its price.
         */
        JsonObject trends(String[] codes, String sampleInterval) throws Exception {
            int step = Math.max(1, Integer.parseInt(sampleInterval.trim()));
            StringJoiner stockCodes = new StringJoiner("|");
            StringJoiner markets = new StringJoiner("|");
            StringJoiner preCloses = new StringJoiner("|");
            StringJoiner counts = new StringJoiner("|");
            List<double[]> points = new ArrayList<>();
            int stocks = 0;
            for (String code : codes) {
                MarketService.Security stock = code.isEmpty() ? null : stock(code);
                JsonArray minutes = stock == null ? null : stock.source.getAsJsonArray("minute");
                if (minutes == null || minutes.size() == 0) {
                    continue;
                }
                int count = (minutes.size() - 1) / step + 2;
                for (int k = 0; k < count; k++) {
                    points.add(new double[] {k, minutes.get(Math.min(k * step, minutes.size() - 1)).getAsJsonArray().get(1).getAsDouble()});
                }
                stockCodes.add(stock.code);
                markets.add(stock.market);
                preCloses.add(String.valueOf(stock.preClose));
                counts.add(String.valueOf(count));
                stocks++;
            }
            double[][] series = new double[2][points.size()];
            for (int i = 0; i < points.size(); i++) {
                series[0][i] = points.get(i)[0];
                series[1][i] = points.get(i)[1];
            }
            JsonObject ext = new JsonObject();
            ext.addProperty("1", stocks);
            ext.addProperty("4", stockCodes.toString());
            ext.addProperty("2", markets.toString());
            ext.addProperty("6", preCloses.toString());
            ext.addProperty("32789", counts.toString());
            return curve(new int[] {1, 10}, series, ext);
        }

        /**
         * The last day's minutes: time (the day and minute packed as the app reads them: year - 1900 in bits 20-27,
         * month 16-19, day 11-15, hour 6-10, minute 0-5), price, volume, amount and the average price so far; the
         * previous close (ext 6) a number.
         */
        JsonObject intraday(JsonObject stock) throws Exception {
            JsonArray minutes = stock.getAsJsonArray("minute");
            double[][] series = new double[5][minutes.size()];
            double amount = 0;
            double volume = 0;
            int date = market.data().get("date").getAsInt();
            long day = ((date / 10000 - 1900L) << 20) | ((date / 100 % 100) << 16) | ((date % 100) << 11);
            for (int i = 0; i < minutes.size(); i++) {
                JsonArray minute = minutes.get(i).getAsJsonArray();
                int hhmm = minute.get(0).getAsInt();
                series[0][i] = day | (hhmm / 100) << 6 | hhmm % 100;
                series[1][i] = minute.get(1).getAsDouble();
                series[2][i] = minute.get(2).getAsDouble();
                series[3][i] = series[1][i] * series[2][i];
                amount += series[3][i];
                volume += series[2][i];
                series[4][i] = volume == 0 ? series[1][i] : amount / volume;
            }
            JsonObject ext = new JsonObject();
            ext.addProperty("6", stock.get("preClose").getAsDouble());
            return curve(new int[] {1, 10, 13, 19, 40}, series, ext);
        }

        /** The latest count day bars (all when the request gives none): date, open, high, low, close, volume. */
        JsonObject kline(JsonObject stock, String count) {
            JsonArray days = stock.getAsJsonArray("day");
            int n = days.size();
            if (count != null && !count.isEmpty()) {
                n = Math.min(n, Math.abs(Integer.parseInt(count.trim())));
            }
            double[][] series = new double[6][n];
            for (int i = 0; i < n; i++) {
                JsonArray bar = days.get(days.size() - n + i).getAsJsonArray();
                for (int k = 0; k < 6; k++) {
                    series[k][i] = bar.get(k).getAsDouble();
                }
            }
            return curve(new int[] {1, 7, 8, 9, 11, 13}, series, new JsonObject());
        }

        static String price(double value) {
            return String.format(java.util.Locale.ROOT, "%.2f", value);
        }

        static JsonObject curve(int[] ids, double[][] series, JsonObject ext) {
            JsonObject data = new JsonObject();
            data.addProperty("firstIndex", 0);
            data.addProperty("totalPoint", series[0].length);
            data.addProperty("cacheable", false);
            data.addProperty("isChuQuanState", false);
            data.addProperty("hasErrorData", false);
            data.addProperty("isLocalCache", false);
            data.addProperty("isAttachCurve", false);
            data.addProperty("isLoadFromCache", false);
            data.addProperty("cacheBuffer", "");
            data.add("extDataTable", ext);
            data.add("typeTable", new JsonObject());
            JsonObject dataTable = new JsonObject();
            for (int k = 0; k < ids.length; k++) {
                StringBuilder values = new StringBuilder();
                for (double value : series[k]) {
                    values.append(values.length() == 0 ? "" : ",").append(value);
                }
                dataTable.addProperty(String.valueOf(ids[k]), values.toString());
            }
            data.add("dataTable", dataTable);
            data.add("dataTableCopy", new JsonObject());
            return envelope(5, data);
        }

        static JsonObject envelope(int type, JsonObject data) {
            JsonObject json = new JsonObject();
            json.addProperty("data_type", type);
            json.add("data", data);
            return json;
        }
    }
}
