package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.evtanix.middleware.data.mobile.StuffCurveStruct;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.landevex.entities.EQBasicStockInfo;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The chart data cache of the middleware (MiddlewareProxy.getMobileDataCache): K-line and
 * time-share (fenshi) curves are kept in files under the app's "mobile_cache" folder, one file a
 * cache name (CurveUtilTool builds the names: KLINE_code_market_period..., FENSHI_code_market_x).
 * Curves are stored as their series (id to values), type table and indexes, so a read gives a
 * StuffCurveStruct again; raw packet bytes written with writeFenshi come back as the struct's
 * cache buffer.
 * <p>
 * Reads and writes requested through readCache/writeCache run on one worker thread, in order,
 * and report through the caller's Callback. A cache config (buildCacheConfig) packs the line
 * type (1 K-line, 2 fenshi, 3/4 their landscape forms), the cache flag and the user flag. Line
 * types registered with put(..., checkTime = true) keep only what was written today: an entry
 * from an earlier day is dropped when it is read.
 */
public class MobileDataCache {

    /** Load states handed to Callback.processCache. */
    public static final int LOAD_NONE = 0;
    public static final int LOAD_LOCAL = 1;

    private static final String DIR_NAME = "mobile_cache";
    private static final int MAGIC_CURVE = 0x43555256; // "CURV"
    private static final int MAGIC_RAW = 0x52415742;   // "RAWB"

    /** How a cached entry is turned into the caller's data and handed back. */
    public interface Callback<T> {
        /** Builds the data for a cache name; runs on the cache thread. */
        T processCache(String cacheKey, int loadState, Object key, boolean isLocal);

        /** Receives what processCache built (null when there was no cache name). */
        void callBack(int callbackFlag, T data, Object key);

        /** Stores data under a cache name, through the write methods of this cache. */
        void writeCache(String cacheKey, int loadStatus, T data, Object key);
    }

    private static final class Region {
        final int maxCount;
        final boolean checkTime;
        /** Cache names in the order of last use, for the count limit. */
        final LinkedHashMap<String, Boolean> names = new LinkedHashMap<>(16, 0.75f, true);

        Region(int maxCount, boolean checkTime) {
            this.maxCount = maxCount;
            this.checkTime = checkTime;
        }
    }

    private final Map<Integer, Region> regions = new Hashtable<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "MobileDataCache");
        t.setDaemon(true);
        return t;
    });

    public static int buildCacheConfig(int lineType, int cacheFlag, int userFlag) {
        return ((lineType & 0xFF) << 24) | ((userFlag & 0xFF) << 16) | (cacheFlag & 0xFFFF);
    }

    public static int buildUserFlag(int lineType, int cacheFlag, int userFlag) {
        return buildCacheConfig(lineType, cacheFlag, userFlag);
    }

    static int lineTypeOf(int config) {
        return (config >>> 24) & 0xFF;
    }

    /** Registers a line type: at most maxCount entries, and whether old-day entries expire. */
    public void put(int lineType, Object initial, int maxCount, boolean checkTime) {
        regions.put(lineType, new Region(maxCount, checkTime));
    }

    public <T> void readCache(final String cacheKey, final int config, final Callback<T> callback, final Object key) {
        if (callback == null) {
            return;
        }
        worker.execute(() -> {
            T data = null;
            if (!TextUtils.isEmpty(cacheKey)) {
                File file = fileFor(cacheKey);
                boolean present = file.exists() && !expired(lineTypeOf(config), file);
                data = callback.processCache(cacheKey, present ? LOAD_LOCAL : LOAD_NONE, key, true);
            }
            callback.callBack(config, data, key);
        });
    }

    public <T> void writeCache(final String cacheKey, final int config, final Callback<T> callback,
                               final T data, final Object key) {
        if (callback == null || TextUtils.isEmpty(cacheKey)) {
            return;
        }
        worker.execute(() -> {
            callback.writeCache(cacheKey, config, data, key);
            touch(lineTypeOf(config), cacheKey);
        });
    }

    /** Stores a K-line curve under its cache name. */
    public void writeKline(String cacheName, EQBasicStockInfo stockInfo, StuffCurveStruct data, boolean enabled) {
        if (TextUtils.isEmpty(cacheName) || data == null) {
            return;
        }
        writeCurve(fileFor(cacheName), data);
    }

    /** Stores a five-day time-share curve as FENSHI_code_market_period. */
    public void writeFiveDay(EQBasicStockInfo stockInfo, StuffCurveStruct data, String period) {
        String name = fenshiName(stockInfo, period);
        if (name != null && data != null) {
            writeCurve(fileFor(name), data);
        }
    }

    /** Stores the raw time-share bytes as FENSHI_code_market_period. */
    public void writeFenshi(EQBasicStockInfo stockInfo, byte[] buffer, String period) {
        String name = fenshiName(stockInfo, period);
        if (name == null || buffer == null) {
            return;
        }
        try (DataOutputStream out = open(fileFor(name))) {
            out.writeInt(MAGIC_RAW);
            out.writeInt(buffer.length);
            out.write(buffer);
        } catch (IOException e) {
            LogUtil.printStackTrace(e);
        }
    }

    /** A K-line curve read back, or null when none is stored (or it expired). */
    public StuffCurveStruct loadKlineCache(String cacheName, EQBasicStockInfo stockInfo, boolean isLoadSocketData)
            throws com.evtanix.exception.Exception {
        if (TextUtils.isEmpty(cacheName)) {
            return null;
        }
        File file = fileFor(cacheName);
        if (!file.exists() || expired(1, file)) {
            return null;
        }
        try {
            StuffCurveStruct struct = readCurve(file);
            if (struct != null) {
                struct.setLocalCache(true);
            }
            return struct;
        } catch (IOException e) {
            file.delete();
            throw new com.evtanix.exception.Exception("bad kline cache " + cacheName + ": " + e.getMessage());
        }
    }

    /** The time-share (bid) curve of a stock for an interval, or null. */
    public StuffCurveStruct loadBidCache(EQBasicStockInfo stockInfo, String pinterval) {
        String name = fenshiName(stockInfo, pinterval);
        if (name == null) {
            return null;
        }
        File file = fileFor(name);
        if (!file.exists() || expired(2, file)) {
            return null;
        }
        try {
            StuffCurveStruct struct = readCurve(file);
            if (struct != null) {
                struct.setLocalCache(true);
            }
            return struct;
        } catch (IOException e) {
            LogUtil.printStackTrace(e);
            return null;
        }
    }

    public void removeCache(String cacheName, int userFlag) {
        if (TextUtils.isEmpty(cacheName)) {
            return;
        }
        fileFor(cacheName).delete();
        Region region = regions.get(lineTypeOf(userFlag));
        if (region != null) {
            synchronized (region) {
                region.names.remove(cacheName);
            }
        }
    }

    /** Removes every K-line entry of a stock for a period, whatever its orientation or adjustment. */
    public void removeKlineCache(EQBasicStockInfo stockInfo, int period) {
        if (stockInfo == null || TextUtils.isEmpty(stockInfo.mStockCode)) {
            return;
        }
        String prefix = "KLINE_" + stockInfo.mStockCode
                + (!TextUtils.isEmpty(stockInfo.mMarket) ? "_" + stockInfo.mMarket : "") + "_" + period;
        File[] files = dir().listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String name = f.getName();
            if (name.startsWith(prefix + "_") || name.startsWith(prefix + ".")) {
                f.delete();
            }
        }
    }

    /**
     * A table kept in a cache file. Tables are not written by this cache, so only files of its
     * own format could be read; any other file gives null and the caller shows the raw text.
     */
    public StuffTableStruct getTable(File file) {
        return null;
    }

    // ---- storage ----

    private static String fenshiName(EQBasicStockInfo stockInfo, String period) {
        if (stockInfo == null || TextUtils.isEmpty(stockInfo.mStockCode)) {
            return null;
        }
        return "FENSHI_" + stockInfo.mStockCode
                + (!TextUtils.isEmpty(stockInfo.mMarket) ? "_" + stockInfo.mMarket : "") + "_" + period;
    }

    private File dir() {
        Context context = AppContext.getApp();
        File dir = new File(context.getFilesDir(), DIR_NAME);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private File fileFor(String cacheName) {
        return new File(dir(), cacheName.replace('/', '_'));
    }

    private boolean expired(int lineType, File file) {
        Region region = regions.get(lineType);
        if (region == null || !region.checkTime) {
            return false;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        if (file.lastModified() < today.getTimeInMillis()) {
            file.delete();
            return true;
        }
        return false;
    }

    /** Records a write; the least recently used names beyond the limit lose their files. */
    private void touch(int lineType, String cacheName) {
        Region region = regions.get(lineType);
        if (region == null) {
            return;
        }
        synchronized (region) {
            region.names.put(cacheName, Boolean.TRUE);
            while (region.maxCount > 0 && region.names.size() > region.maxCount) {
                String eldest = region.names.keySet().iterator().next();
                region.names.remove(eldest);
                fileFor(eldest).delete();
            }
        }
    }

    private static DataOutputStream open(File file) throws IOException {
        return new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
    }

    private static void writeCurve(File file, StuffCurveStruct data) {
        try (DataOutputStream out = open(file)) {
            out.writeInt(MAGIC_CURVE);
            out.writeInt(data.getFirstIndex());
            out.writeInt(data.getTotalPoint());
            out.writeInt(data.getDataLength());
            out.writeBoolean(data.isChuQuanState());
            Hashtable<Integer, double[]> table = data.getDataTable();
            out.writeInt(table.size());
            for (Map.Entry<Integer, double[]> e : table.entrySet()) {
                double[] values = e.getValue();
                out.writeInt(e.getKey());
                out.writeInt(values == null ? -1 : values.length);
                if (values != null) {
                    for (double v : values) {
                        out.writeDouble(v);
                    }
                }
            }
            Hashtable<Integer, Integer> types = data.getTypeTable();
            out.writeInt(types.size());
            for (Map.Entry<Integer, Integer> e : types.entrySet()) {
                out.writeInt(e.getKey());
                out.writeInt(e.getValue());
            }
            byte[] buffer = data.getCacheBuffer();
            out.writeInt(buffer == null ? -1 : buffer.length);
            if (buffer != null) {
                out.write(buffer);
            }
        } catch (IOException e) {
            file.delete();
            LogUtil.printStackTrace(e);
        }
    }

    private static StuffCurveStruct readCurve(File file) throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            int magic = in.readInt();
            StuffCurveStruct struct = new StuffCurveStruct();
            if (magic == MAGIC_RAW) {
                byte[] buffer = new byte[in.readInt()];
                in.readFully(buffer);
                struct.setCacheBuffer(buffer);
                return struct;
            }
            if (magic != MAGIC_CURVE) {
                throw new IOException("not a cache file");
            }
            struct.setFirstIndex(in.readInt());
            struct.setTotalPoint(in.readInt());
            struct.setDataLength(in.readInt());
            struct.setChuQuanState(in.readBoolean());
            Hashtable<Integer, double[]> table = new Hashtable<>();
            int series = in.readInt();
            for (int i = 0; i < series; i++) {
                int id = in.readInt();
                int length = in.readInt();
                if (length < 0) {
                    continue;
                }
                double[] values = new double[length];
                for (int j = 0; j < length; j++) {
                    values[j] = in.readDouble();
                }
                table.put(id, values);
            }
            struct.setDataTable(table);
            Hashtable<Integer, Integer> types = new Hashtable<>();
            int typeCount = in.readInt();
            for (int i = 0; i < typeCount; i++) {
                int id = in.readInt();
                types.put(id, in.readInt());
            }
            struct.setTypeTable(types);
            int bufferLength = in.readInt();
            if (bufferLength >= 0) {
                byte[] buffer = new byte[bufferLength];
                in.readFully(buffer);
                struct.setCacheBuffer(buffer);
            }
            return struct;
        }
    }
}
