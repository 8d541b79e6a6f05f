/*
 * Stand-in for the quote services (part of the stand-in program, see StandIn): the HTTP endpoints of the market pages
 * (server time, ranks, movers, market state, search, popular stocks, config values) and the quote APIs that the hdp
 * transport carries (route /gms). Every answer is computed from stubs/standin/data/market.json, which is read again
 * when it changes: each security's previous close, a year of day bars and a day of one-minute bars (the last
 * one-minute bar's close is its price).
 */
package com.ellevik.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MarketService {

    static final ZoneId NEW_YORK = ZoneId.of("America/New_York");
    private static final DateTimeFormatter DAY = DateTimeFormatter.BASIC_ISO_DATE;
    /** The block of the US stocks, and the one of those at their 52-week high (a price within 5% of it). */
    private static final String US_BLOCK = "49399";
    private static final String HIGH_52W_BLOCK = "49398";

    private final File file;
    private long loadedAt = -1;
    private JsonObject data;
    private List<Security> securities = new ArrayList<>();
    /** The themes' indexes (data "themes"), each computed from its stocks' bars. */
    private List<Security> blocks = new ArrayList<>();

    private static final Map<File, MarketService> LOADERS = new ConcurrentHashMap<>();

    private MarketService(File file) {
        this.file = file;
    }

    /** The one reader of a data folder's market.json, shared by the HTTP and the TCP quote services. */
    static MarketService of(File dataDir) {
        return LOADERS.computeIfAbsent(new File(dataDir, "market.json").getAbsoluteFile(), MarketService::new);
    }

    /** Registers the market endpoints on the stand-in. */
    public static void register(StandIn standIn) {
        MarketService market = of(standIn.dataDir);
        standIn.route("/time_get", request -> envelope(System.currentTimeMillis()));
        standIn.route("/rank", market::rank);
        standIn.route("/movers", market::movers);
        standIn.route("/market_status", market::marketStatus);
        standIn.route("/new_user_config_url", market::config);
        standIn.route("/stock_search_symbol_url", market::search);
        standIn.route("/stock_search_support_url", market::search);
        standIn.route("/stock_search_support_crypto_url", market::search);
        standIn.route("/popular_stock", market::popular);
        standIn.route("/get_passport", MarketService::passport);
        standIn.route("/tradeOddLotList", market::oddLots);
        standIn.route("/gms", market::gms);
        standIn.route("/forecast_url", market::forecast);
        standIn.route("/etf_market_distribution_last", market::distribution);
    }

    /** One security of the data file with its figures of the day computed from its bars. */
    static final class Security {
        final JsonObject source;
        final String code;
        final String market;
        final String name;
        final String type;
        final double preClose;
        final double price;
        final double open;
        final double high;
        final double low;
        final double volume;
        final double turnover;
        final double high52w;
        final double low52w;
        final double shares;
        /** The place by the day's turnover (1 the largest): the hot lists' order. */
        int hotRank;

        Security(JsonObject source) {
            this.source = source;
            code = source.get("code").getAsString();
            market = source.get("market").getAsString();
            name = source.get("name").getAsString();
            type = source.get("type").getAsString();
            preClose = source.get("preClose").getAsDouble();
            shares = source.get("shares").getAsDouble();
            JsonArray minutes = source.getAsJsonArray("minute");
            double hi = Double.MIN_VALUE;
            double lo = Double.MAX_VALUE;
            double vol = 0;
            double amount = 0;
            for (JsonElement bar : minutes) {
                double p = bar.getAsJsonArray().get(1).getAsDouble();
                double v = bar.getAsJsonArray().get(2).getAsDouble();
                hi = Math.max(hi, p);
                lo = Math.min(lo, p);
                vol += v;
                amount += p * v;
            }
            open = minutes.get(0).getAsJsonArray().get(1).getAsDouble();
            price = minutes.get(minutes.size() - 1).getAsJsonArray().get(1).getAsDouble();
            high = hi;
            low = lo;
            volume = vol;
            turnover = amount;
            for (JsonElement bar : source.getAsJsonArray("day")) {
                hi = Math.max(hi, bar.getAsJsonArray().get(2).getAsDouble());
                lo = Math.min(lo, bar.getAsJsonArray().get(3).getAsDouble());
            }
            high52w = hi;
            low52w = lo;
        }

        double change() {
            return round(price - preClose, decimals());
        }

        /** The decimals of its prices: cents, or as many as the data's prices carry (a crypto pair's fractions of a cent). */
        int decimals() {
            return Math.max(2, Math.max(BigDecimal.valueOf(price).scale(), BigDecimal.valueOf(preClose).scale()));
        }

        /** A figure of its last fiscal year ("financials") a share; null for a security without it. */
        Double perShare(String figure) {
            return shares == 0 || !source.has("financials") ? null : source.getAsJsonObject("financials").get(figure).getAsDouble() / shares;
        }

        /** The price over a figure a share (P/E, P/B), as the stock page's statistics card computes it; null without it. */
        Object priceOver(String figure) {
            Double value = perShare(figure);
            return value == null || value == 0 ? null : round(price / value);
        }

        /** The change as a fraction of the previous close (0.0123 for 1.23%). */
        double changeRatio() {
            return preClose == 0 ? 0 : (price - preClose) / preClose;
        }

        boolean inBlock(String block) {
            if (block == null || block.isEmpty() || "0".equals(block)) {
                return true;
            }
            if (HIGH_52W_BLOCK.equals(block)) {
                return inBlock(US_BLOCK) && price >= high52w * 0.95;
            }
            for (JsonElement b : source.getAsJsonArray("blocks")) {
                if (b.getAsString().equals(block)) {
                    return true;
                }
            }
            return false;
        }

        /** A rank column by the name the rank and popular requests use (rates in percent); null for one the data cannot give. */
        Object column(String name) {
            switch (name) {
                case "name": return this.name;
                case "code": return code;
                case "market": return market;
                case "price": return price;
                case "change_pc": return round(changeRatio() * 100);
                case "change": return change();
                case "volume": return volume;
                case "turnover": return round(turnover);
                case "turnover_rate": return shares == 0 ? null : round(volume / shares * 100);
                case "range": return preClose == 0 ? null : round((high - low) / preClose * 100);
                case "high_price": return high;
                case "low_price": return low;
                case "high_52w": return high52w;
                case "market_cap": return shares == 0 ? null : String.valueOf(Math.round(price * shares));
                case "pe_ttm": return source.get("pe").getAsDouble() == 0 ? null : String.valueOf(source.get("pe").getAsDouble());
                // an ETF's assets (its shares at the price) and its dividend yield (percent), which the ETF ranks sort by
                case "aum": return "etf".equals(type) ? Math.round(price * shares) : null;
                case "etf_dividend_yield": return source.has("dividendYield") ? source.get("dividendYield").getAsDouble() : null;
                case "industry": case "industry_name": return source.get("industry").getAsString();
                case "24h_hot": case "yahoo_hot": case "most_mentioned": return hotRank;
                default: return null;
            }
        }

        /** A quote field by its numeric id (the ids the quote pages ask for); null for one the data cannot give. */
        Object field(String id) {
            switch (id) {
                case "4": return code;
                case "55": return name;
                case "10": return price;
                case "264648": return change();
                case "199112": return round(changeRatio() * 100);
                case "6": return preClose;
                case "7": return open;
                case "8": return high;
                case "9": return low;
                case "13": return volume;
                case "19": return round(turnover);
                case "1968584": return shares == 0 ? null : round(volume / shares * 100);
                case "3541450": return shares == 0 ? null : Math.round(price * shares);
                // the Pro table's P/E TTM, P/B, dividend yield (percent; an ETF's as given), free-float value (its shares
                // at the price, all of them in float) and the day's range (percent of the previous close)
                case "3153": return priceOver("netIncome");
                case "723571": return priceOver("equity");
                case "199427": return perShare("dividends") != null ? round(perShare("dividends") / price * 100) : column("etf_dividend_yield");
                case "3475914": return field("3541450");
                case "526792": return column("range");
                case "65555": return "crypto".equals(type) ? "Trading" : "Closed";
                case "65558": return Long.parseLong(LocalDate.now(NEW_YORK).format(DAY));
                case "199590": return high52w;
                case "199591": return low52w;
                case "65560": return Math.round(averageDayVolume(20));
                case "2": return 0;
                case "65541": return "intraday";
                case "275": return source.has("top") ? source.get("top").getAsString() : null;
                case "37": return source.has("count") ? source.get("count").getAsInt() : null;
                case "38": return source.has("up") ? source.get("up").getAsInt() : null;
                case "39": return source.has("down") ? source.get("down").getAsInt() : null;
                default: return column(id);
            }
        }

        double averageDayVolume(int days) {
            JsonArray bars = source.getAsJsonArray("day");
            double sum = 0;
            int n = Math.min(days, bars.size());
            for (int i = bars.size() - n; i < bars.size(); i++) {
                sum += bars.get(i).getAsJsonArray().get(5).getAsDouble();
            }
            return n == 0 ? 0 : sum / n;
        }
    }

    static double round(double value) {
        return round(value, 2);
    }

    static double round(double value, int decimals) {
        double factor = Math.pow(10, decimals);
        return Math.round(value * factor) / factor;
    }

    /** The app's HTTP envelope (BaseModel): status_code 0 and the data. */
    static Map<String, Object> envelope(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status_code", 0);
        answer.put("status_msg", "succ");
        answer.put("data", data);
        return answer;
    }

    /** The securities of the data file, read again when the file has changed. */
    synchronized List<Security> securities() throws Exception {
        if (file.lastModified() != loadedAt) {
            loadedAt = file.lastModified();
            data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            List<Security> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("stocks")) {
                list.add(new Security(e.getAsJsonObject()));
            }
            List<Security> byTurnover = new ArrayList<>(list);
            byTurnover.sort(Comparator.comparingDouble(s -> -s.turnover));
            for (int i = 0; i < byTurnover.size(); i++) {
                byTurnover.get(i).hotRank = i + 1;
            }
            securities = list;
            blocks = new ArrayList<>();
            for (JsonElement e : data.has("themes") ? data.getAsJsonArray("themes") : new JsonArray()) {
                blocks.add(new Security(themeIndex(e.getAsJsonObject(), list)));
            }
            StandIn.log("market data: " + list.size() + " securities from " + file);
        }
        return securities;
    }

    synchronized List<Security> blocks() throws Exception {
        securities();
        return blocks;
    }

    /**
     * A theme's index as a security of the data file's form: its level 1000 at its stocks' previous closes, each bar
     * the average of its stocks' bars relative to their previous closes (volumes summed); with the theme's stocks
     * (count), how many rise and fall, and the one that rises most (market:code), the theme lists' columns.
     */
    static JsonObject themeIndex(JsonObject theme, List<Security> all) {
        List<Security> members = new ArrayList<>();
        for (JsonElement code : theme.getAsJsonArray("stocks")) {
            for (Security s : all) {
                if (s.code.equals(code.getAsString())) {
                    members.add(s);
                }
            }
        }
        JsonObject index = theme.deepCopy();
        index.addProperty("type", "block");
        index.add("blocks", new JsonArray());
        index.addProperty("industry", theme.get("tag").getAsString());
        index.addProperty("shares", 0);
        index.addProperty("pe", 0);
        index.addProperty("preClose", 1000);
        for (String series : new String[] {"minute", "day"}) {
            JsonArray bars = new JsonArray();
            JsonArray first = members.get(0).source.getAsJsonArray(series);
            int width = first.get(0).getAsJsonArray().size();
            for (int i = 0; i < first.size(); i++) {
                JsonArray bar = new JsonArray();
                bar.add(first.get(i).getAsJsonArray().get(0));
                for (int k = 1; k < width; k++) {
                    double sum = 0;
                    for (Security m : members) {
                        double v = m.source.getAsJsonArray(series).get(i).getAsJsonArray().get(k).getAsDouble();
                        sum += k == width - 1 ? v : v / m.preClose * 1000 / members.size();
                    }
                    bar.add(round(sum));
                }
                bars.add(bar);
            }
            index.add(series, bars);
        }
        Security top = null;
        int up = 0;
        int down = 0;
        for (Security m : members) {
            up += m.price > m.preClose ? 1 : 0;
            down += m.price < m.preClose ? 1 : 0;
            top = top == null || m.changeRatio() > top.changeRatio() ? m : top;
        }
        index.addProperty("count", members.size());
        index.addProperty("up", up);
        index.addProperty("down", down);
        index.addProperty("top", top.market + ":" + top.code);
        return index;
    }

    synchronized JsonObject data() {
        return data;
    }

    Security find(String market, String code) throws Exception {
        List<Security> all = new ArrayList<>(securities());
        all.addAll(blocks());
        for (Security s : all) {
            if (s.code.equalsIgnoreCase(code) && (market == null || market.isEmpty() || s.market.equals(market))) {
                return s;
            }
        }
        return null;
    }

    /** The securities of a block sorted by a column; "descend" (or 1) puts the largest first. */
    List<Security> sorted(String block, String field, boolean descend) throws Exception {
        List<Security> list = new ArrayList<>();
        for (Security s : securities()) {
            if (s.inBlock(block) && s.column(field) instanceof Number) {
                list.add(s);
            }
        }
        Comparator<Security> order = Comparator.comparingDouble(s -> ((Number) s.column(field)).doubleValue());
        list.sort(descend ? order.reversed() : order);
        return list;
    }

    private static int intParam(StandIn.Request request, String name, int otherwise) {
        String value = request.param(name);
        try {
            return value == null ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static boolean descending(String direct) {
        return direct != null && (direct.toLowerCase(Locale.ROOT).startsWith("desc") || "1".equals(direct));
    }

    /** GET rank: one block's securities sorted by sort_field, the data_fields columns of each. */
    Object rank(StandIn.Request request) throws Exception {
        String field = request.params.getOrDefault("sort_field", "change_pc");
        List<Security> list = sorted(request.param("block_id"), field, descending(request.param("direct")));
        int begin = Math.min(intParam(request, "begin", 0), list.size());
        int end = Math.min(list.size(), begin + intParam(request, "count", 20));
        String[] columns = request.params.getOrDefault("data_fields", "name,price,change_pc").split(",");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Security s : list.subList(begin, end)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("code", s.code);
            row.put("market", s.market);
            row.put("sub_market", s.market);
            row.put("tsid", s.market + ":" + s.code);
            for (String column : columns) {
                Object value = s.column(column.trim());
                if (value != null) {
                    row.put(column.trim(), value);
                }
            }
            rows.add(row);
        }
        Map<String, Object> source = new LinkedHashMap<>();
        source.put("begin", begin);
        source.put("count", rows.size());
        source.put("total_count", list.size());
        source.put("sort_data", rows);
        return envelope(source);
    }

    /** The ETF change buckets (percent) of the ETF page's rise/fall distribution, from the lowest. */
    private static final String[] ETF_BUCKETS = {"le-4%", "gt-4%&lt-3%", "ge-3%&lt-2%", "ge-2%&lt-1%", "ge-1%&lt0", "eq0",
            "gt0&le1%", "gt1%&le2%", "gt2%&le3%", "gt3%&lt4%", "ge4%"};

    /** The bucket of a change in percent: (-inf,-4], (-4,-3), [-3,-2), [-2,-1), [-1,0), 0, (0,1], (1,2], (2,3], (3,4), [4,inf). */
    static int etfBucket(double pc) {
        if (pc == 0) {
            return 5;
        }
        if (pc < 0) {
            return pc <= -4 ? 0 : pc < -3 ? 1 : pc < -2 ? 2 : pc < -1 ? 3 : 4;
        }
        return pc <= 1 ? 6 : pc <= 2 ? 7 : pc <= 3 ? 8 : pc < 4 ? 9 : 10;
    }

    /** GET etf_market_distribution_last: how many of a block's securities rose and fell, and by how much. */
    Object distribution(StandIn.Request request) throws Exception {
        int[] counts = new int[ETF_BUCKETS.length];
        int up = 0;
        int down = 0;
        int total = 0;
        for (Security s : securities()) {
            if (s.inBlock(request.param("blockId"))) {
                double pc = round(s.changeRatio() * 100);
                counts[etfBucket(pc)]++;
                up += pc > 0 ? 1 : 0;
                down += pc < 0 ? 1 : 0;
                total++;
            }
        }
        List<Map<String, Object>> intervals = new ArrayList<>();
        for (int i = 0; i < counts.length; i++) {
            Map<String, Object> interval = new LinkedHashMap<>();
            interval.put("key", ETF_BUCKETS[i]);
            interval.put("num", counts[i]);
            interval.put("proportion", total == 0 ? 0 : round((double) counts[i] / total));
            intervals.add(interval);
        }
        Map<String, Object> source = new LinkedHashMap<>();
        source.put("valueDate", data().get("date").getAsString());
        source.put("up", String.valueOf(up));
        source.put("down", String.valueOf(down));
        source.put("intervalValues", intervals);
        return envelope(source);
    }

    /** The stretch of day bars that a forecast matches: the stock's latest this many bars. */
    private static final int FORECAST_BARS = 20;
    private static final int FORECAST_MATCHES = 10;

    /** A security's day closes. */
    static double[] closes(Security s) {
        JsonArray bars = s.source.getAsJsonArray("day");
        double[] closes = new double[bars.size()];
        for (int i = 0; i < closes.length; i++) {
            closes[i] = bars.get(i).getAsJsonArray().get(4).getAsDouble();
        }
        return closes;
    }

    /** The correlation of two equal stretches of closes (0 when one is flat). */
    static double correlation(double[] a, int from, double[] b, int start, int length) {
        double ma = 0, mb = 0;
        for (int k = 0; k < length; k++) {
            ma += a[from + k] / length;
            mb += b[start + k] / length;
        }
        double ab = 0, aa = 0, bb = 0;
        for (int k = 0; k < length; k++) {
            ab += (a[from + k] - ma) * (b[start + k] - mb);
            aa += (a[from + k] - ma) * (a[from + k] - ma);
            bb += (b[start + k] - mb) * (b[start + k] - mb);
        }
        return aa == 0 || bb == 0 ? 0 : ab / Math.sqrt(aa * bb);
    }

    /** The start of the stretch of closes (ending its follow-up at or before last) closest to pattern[from..]. */
    static int closestStretch(double[] pattern, int from, double[] closes, int last, int days) {
        int best = -1;
        for (int i = 0; i + FORECAST_BARS + days <= last; i++) {
            if (best < 0 || correlation(pattern, from, closes, i, FORECAST_BARS)
                    > correlation(pattern, from, closes, best, FORECAST_BARS)) {
                best = i;
            }
        }
        return best;
    }

    /**
     * GET forecast_url (stockCode, sampleType 1 whole market / 2 same industry / 3 like market value, predictDay): the
     * stock's latest FORECAST_BARS day bars are matched against the earlier stretches of the sample's day bars (its own
     * included); each security's closest stretch (by the correlation of the closes) is a match, and what followed it
     * over predictDay bars its gain. changes are the matches' moves 1..predictDay bars on, weighted by similarity;
     * historyAccuracyRate is how often the closest earlier stretch of the stock's own bars called the direction of the
     * next predictDay bars right over its past.
     */
    Object forecast(StandIn.Request request) throws Exception {
        Security target = find(null, request.param("stockCode"));
        int days = Math.max(1, intParam(request, "predictDay", 5));
        int sample = intParam(request, "sampleType", 1);
        Map<String, Object> reply = new LinkedHashMap<>();
        double[] own = target == null ? new double[0] : closes(target);
        int n = own.length;
        if (n < 2 * FORECAST_BARS + days) {
            reply.put("errorCode", 1);
            reply.put("errorMsg", target == null ? "unknown stock" : "too few day bars");
            return reply;
        }
        double value = target.price * target.shares;
        List<Object[]> matches = new ArrayList<>();
        for (Security s : securities()) {
            boolean inSample = s == target || (s.type.equals(target.type) && (sample != 2
                    || s.column("industry").equals(target.column("industry"))) && (sample != 3
                    || (value > 0 && s.price * s.shares >= value / 2 && s.price * s.shares <= value * 2)));
            if (!inSample) {
                continue;
            }
            double[] closes = closes(s);
            // the stock's own stretch and its follow-up end before its latest stretch begins
            int start = closestStretch(own, n - FORECAST_BARS, closes, s == target ? n - FORECAST_BARS : closes.length, days);
            if (start >= 0) {
                matches.add(new Object[] {s, closes, start, Math.max(0, correlation(own, n - FORECAST_BARS, closes, start, FORECAST_BARS))});
            }
        }
        matches.sort(Comparator.comparingDouble(m -> -(double) m[3]));
        matches = matches.subList(0, Math.min(FORECAST_MATCHES, matches.size()));
        double[] changes = new double[days];
        double weights = 0;
        List<Map<String, Object>> stocks = new ArrayList<>();
        String maxCode = null, minCode = null;
        double maxGain = -Double.MAX_VALUE, minGain = Double.MAX_VALUE;
        for (Object[] m : matches) {
            Security s = (Security) m[0];
            double[] closes = (double[]) m[1];
            int end = (int) m[2] + FORECAST_BARS - 1;
            double similarity = (double) m[3];
            double weight = similarity == 0 ? 1e-9 : similarity;
            int rises = 0;
            for (int k = 0; k < days; k++) {
                changes[k] += weight * (closes[end + 1 + k] / closes[end] - 1);
                rises += closes[end + 1 + k] > closes[end] ? 1 : 0;
            }
            weights += weight;
            double gain = closes[end + days] / closes[end] - 1;
            if (gain > maxGain) {
                maxGain = gain;
                maxCode = s.code;
            }
            if (gain < minGain) {
                minGain = gain;
                minCode = s.code;
            }
            JsonArray bars = s.source.getAsJsonArray("day");
            Map<String, Object> stock = new LinkedHashMap<>();
            stock.put("stockCode", s.code);
            stock.put("stockName", s.name);
            stock.put("stockNameEn", s.name);
            stock.put("marketId", s.market);
            stock.put("similarStartTime", bars.get((int) m[2]).getAsJsonArray().get(0).getAsString());
            stock.put("similarEndTime", bars.get(end).getAsJsonArray().get(0).getAsString());
            stock.put("predictionStartTime", bars.get(end + 1).getAsJsonArray().get(0).getAsString());
            stock.put("predictionEndTime", bars.get(end + days).getAsJsonArray().get(0).getAsString());
            stock.put("similarityDegree", String.format(Locale.ROOT, "%.4f", similarity));
            stock.put("intervalGain", String.format(Locale.ROOT, "%.4f", gain));
            stock.put("riseProbability", String.format(Locale.ROOT, "%.4f", rises / (double) days));
            stocks.add(stock);
        }
        for (int k = 0; k < days; k++) {
            changes[k] = weights == 0 ? 0 : Math.round(changes[k] / weights * 10000) / 10000.0;
        }
        int tests = 0, hits = 0;
        for (int t = 2 * FORECAST_BARS + days; t + days <= n; t += days) {
            int start = closestStretch(own, t - FORECAST_BARS, own, t - FORECAST_BARS, days);
            double called = own[start + FORECAST_BARS - 1 + days] - own[start + FORECAST_BARS - 1];
            double came = own[t - 1 + days] - own[t - 1];
            tests++;
            hits += (called > 0) == (came > 0) ? 1 : 0;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("changes", changes);
        data.put("historyAccuracyRate", tests == 0 ? "" : String.format(Locale.ROOT, "%.4f", hits / (double) tests));
        data.put("maxProfitStockCode", maxCode);
        data.put("minProfitStockCode", minCode);
        data.put("updateAt", Double.parseDouble(target.source.getAsJsonArray("day").get(n - 1).getAsJsonArray().get(0).getAsString()));
        data.put("stockList", stocks);
        reply.put("errorCode", 0);
        reply.put("errorMsg", "");
        reply.put("data", data);
        return reply;
    }

    /** GET tradeOddLotList: the US stocks offered in fractions, the most traded first, paged by pageNo and pageSize. */
    Object oddLots(StandIn.Request request) throws Exception {
        List<Security> list = sorted(US_BLOCK, "turnover", true);
        int size = Math.max(1, intParam(request, "pageSize", 10));
        int begin = Math.min(list.size(), (Math.max(1, intParam(request, "pageNo", 1)) - 1) * size);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Security s : list.subList(begin, Math.min(list.size(), begin + size))) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("stockCode", s.code);
            item.put("subMarket", s.market);
            item.put("orgInfo", s.name + " (" + s.column("industry") + ")");
            items.add(item);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("contentList", items);
        page.put("total", list.size());
        return envelope(page);
    }

    /** GET movers: a line on each US stock's move of the day, the largest moves first, paged by startId. */
    Object movers(StandIn.Request request) throws Exception {
        List<Security> list = new ArrayList<>();
        for (Security s : securities()) {
            if (s.inBlock(US_BLOCK)) {
                list.add(s);
            }
        }
        list.sort(Comparator.comparingDouble(s -> -Math.abs(s.changeRatio())));
        String date = data.get("date").getAsString();
        String startId = request.param("startId");
        boolean started = startId == null || startId.isEmpty();
        List<Map<String, Object>> items = new ArrayList<>();
        for (Security s : list) {
            String id = s.code + "-" + date;
            if (!started) {
                started = id.equals(startId);
                continue;
            }
            if (items.size() >= intParam(request, "size", 5)) {
                break;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("stockCode", s.code);
            item.put("marketCode", s.market);
            item.put("stockName", s.name);
            item.put("newsId", id);
            item.put("publishTime", date);
            item.put("title", String.format(Locale.US, "%s %s %.2f%% to %.2f", s.name,
                    s.changeRatio() >= 0 ? "rose" : "fell", Math.abs(s.changeRatio() * 100), s.price));
            item.put("userName", s.code);
            item.put("userImg", "");
            items.add(item);
        }
        return envelope(items);
    }

    /** GET market_status: whether the US market is trading now (New York time, weekdays 9:30-16:00). */
    Object marketStatus(StandIn.Request request) {
        LocalDateTime now = LocalDateTime.now(NEW_YORK);
        int minute = now.getHour() * 60 + now.getMinute();
        boolean weekday = now.getDayOfWeek().getValue() <= 5;
        int state;
        if (!weekday) {
            state = 6;
        } else if (minute >= 570 && minute < 960) {
            state = 2;
        } else if (minute >= 240 && minute < 570) {
            state = 1;
        } else if (minute >= 960 && minute < 1200) {
            state = 3;
        } else {
            state = 6;
        }
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("state", state);
        status.put("status", state);
        status.put("time", System.currentTimeMillis());
        return envelope(status);
    }

    /** GET new_user_config_url?key=..: the data file's config value under that key (status_code as text). */
    Object config(StandIn.Request request) throws Exception {
        securities();
        String key = request.param("key");
        JsonObject config = data.getAsJsonObject("config");
        JsonObject value = new JsonObject();
        if (key != null && config.has(key)) {
            value.add(key, config.get(key));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status_code", "0");
        answer.addProperty("status_msg", "succ");
        answer.add("data", value);
        return answer.toString();
    }

    /** GET search: the securities whose code starts with, or whose name holds, the pattern. */
    Object search(StandIn.Request request) throws Exception {
        String pattern = request.params.getOrDefault("pattern", "").trim().toLowerCase(Locale.ROOT);
        List<String> ids = new ArrayList<>();
        List<List<String>> rows = new ArrayList<>();
        if (!pattern.isEmpty()) {
            for (Security s : securities()) {
                if (s.code.toLowerCase(Locale.ROOT).startsWith(pattern)
                        || s.name.toLowerCase(Locale.ROOT).contains(pattern)) {
                    ids.add(s.market + ":" + s.code);
                    rows.add(List.of(s.code, s.name, s.market, s.type, s.code, "USD", ""));
                }
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("data_id", ids);
        bean.put("data_info", rows);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status_code", 0);
        answer.put("flag", "0");
        answer.put("type", "stock");
        answer.put("data", bean);
        return answer;
    }

    /** POST popular_stock: the first condition that names a block, sorted by its field, total_count rows. */
    Object popular(StandIn.Request request) throws Exception {
        JsonObject body = request.json();
        String block = US_BLOCK;
        String field = "change_pc";
        boolean descend = true;
        if (body.has("condition_list")) {
            for (JsonElement e : body.getAsJsonArray("condition_list")) {
                JsonObject c = e.getAsJsonObject();
                if (c.has("block_id") && !c.get("block_id").isJsonNull()) {
                    block = c.get("block_id").getAsString();
                    field = c.has("sort_field") && !c.get("sort_field").isJsonNull() ? c.get("sort_field").getAsString() : field;
                    descend = c.get("direct").getAsInt() == 1;
                    break;
                }
            }
        }
        int count = body.has("total_count") ? body.get("total_count").getAsInt() : 10;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Security s : sorted(block, field, descend)) {
            if (rows.size() >= count) {
                break;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("sub_market", s.market);
            row.put("code", s.code);
            row.put("name", s.name);
            row.put("rank_change", 0);
            rows.add(row);
        }
        return envelope(Map.of("sort_data", rows));
    }

    /** The signature of a passport: what the quote channel's authentication checks. */
    static String sign(String passport) throws Exception {
        byte[] digest = java.security.MessageDigest.getInstance("SHA-256")
                .digest(("quote-stand-in:" + passport).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            hex.append(String.format("%02x", digest[i]));
        }
        return hex.toString();
    }

    /** POST get_passport (form udid, clientType): a visitor's quote passport for the device, valid for a day. */
    static Object passport(StandIn.Request request) throws Exception {
        String udid = request.params.getOrDefault("udid", "");
        if (udid.isEmpty()) {
            return Map.of("status_code", 400, "status_msg", "udid missing");
        }
        String passport = "visitor-" + Integer.toHexString(udid.hashCode());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("signature", sign(passport));
        answer.put("passport", passport);
        answer.put("msgcode", "0");
        answer.put("account", passport);
        answer.put("sid", passport);
        answer.put("userid", "0");
        answer.put("version", "1");
        answer.put("permission", "us_level1");
        answer.put("signhost", "localhost");
        answer.put("signdate", LocalDateTime.now(NEW_YORK).format(DateTimeFormatter.ofPattern("yyyyMMddHH")));
        answer.put("signvalid", LocalDateTime.now(NEW_YORK).plusDays(1).format(DateTimeFormatter.ofPattern("yyyyMMddHH")));
        return envelope(answer);
    }

    /** POST gms: one quote request as the hdp transport carries it ({"api":..,"req":{..}}); the answer's body JSON. */
    Object gms(StandIn.Request request) throws Exception {
        if (request.path.equals("/gms/auth")) {
            JsonObject login = request.json().has("login_info") ? request.json().getAsJsonObject("login_info") : new JsonObject();
            String passport = login.has("passport") ? login.get("passport").getAsString() : "";
            boolean signed = !passport.isEmpty() && login.has("signature")
                    && sign(passport).equals(login.get("signature").getAsString());
            return signed ? Map.of("status_code", 0, "status_msg", "succ")
                    : Map.of("status_code", 401, "status_msg", "passport not signed by this server");
        }
        JsonObject body = request.json();
        if (body.has("sub_type")) {
            // a subscription (add, cancel, login of the push channel): acknowledged; prices are asked for again
            return Map.of("status_code", 0, "status_msg", "succ");
        }
        String api = body.has("api") ? body.get("api").getAsString() : "";
        JsonObject req = body.has("req") && body.get("req").isJsonObject() ? body.getAsJsonObject("req") : new JsonObject();
        Object data = new GmsApis(this).answer(api, req);
        if (data == null) {
            System.out.println("[stand-in] gms: unknown api " + api + " " + req);
            return Map.of("status_code", 404, "status_msg", "unknown api " + api);
        }
        return envelope(data);
    }
}
