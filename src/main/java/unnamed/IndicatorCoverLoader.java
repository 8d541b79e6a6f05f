/*
 * Loads indicator cover images for chart categories. The first loadCover downloads a JSON config
 * off the caller's thread. The main-thread handler then parses it into coverConfigs and shows the
 * cover for that request and for every request queued behind the same pending URL. After
 * configLoaded is true, showCachedCover picks the day or night URL by theme and uses a live cached
 * bitmap. Otherwise it starts an async load with a what-1 request, and the handler passes what-1
 * results to CurveCtrlNew as bitmaps. pendingUrls also serves as the lock for waitingCovers.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.alrivia.business.curve.controller.CurveCtrlNew;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class IndicatorCoverLoader {

    /**
     * Written on the main thread once the config is parsed, and read by callers. Once it is true, loadCover skips the
     * config download.
     */
    public static Boolean configLoaded = false;

    /**
     * 在主线程处理下载结果
     */
    public static final Handler coverHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // what 0 carries the config text sent by downloadCover; what 1 carries a Bitmap for a
            // request built in showCachedCover.
            if (msg.what == 0) {
                BitmapCacheManager.BitmapRequest request = (BitmapCacheManager.BitmapRequest) msg.obj;
                // A message missing its request, result or tag is dropped and no cover is shown.
                if (request == null || request.result == null || request.tag == null)
                    return;
                Object obj = request.result;
                String tag = request.tag;
                int category = request.category;
                parseConfig((String) obj);
                showCachedCover(tag, category);
                // Queued covers are drained only after a parse that set configLoaded; if the parse
                // failed they stay queued until a later config message parses.
                if (configLoaded) {
                    ArrayList<Pair<String, Integer>> waiting;
                    // waitingCovers is guarded by the pendingUrls lock, as in downloadCover. The
                    // list is copied and cleared under the lock and then shown outside it, so no
                    // lock is held during bitmap lookups.
                    synchronized (pendingUrls) {
                        waiting = new ArrayList<>(waitingCovers);
                        waitingCovers.clear();
                    }
                    for (Pair<String, Integer> p : waiting)
                        showCachedCover(p.first, p.second);
                }
            } else if (msg.what == 1) {
                BitmapCacheManager.BitmapRequest request = (BitmapCacheManager.BitmapRequest) msg.obj;
                if (request == null || request.result == null || request.tag == null)
                    return;
                Bitmap bitmap = (Bitmap) request.result;
                String tag = request.tag;
                int category = request.category;
                CurveCtrlNew.getInstance().notifyIndicatorCoverDataArrival(tag, category, bitmap);
            }
        }
    };

    /**
     * Keyed by the config's id field, while getCoverUrl looks entries up by category, so a
     * category gets a cover only when it equals some config id. An entry without an id is stored
     * under -1, and a repeated id replaces the earlier entry.
     */
    public static HashMap<Integer, IndicatorCoverModel> coverConfigs = new HashMap<>();


    /**
     * URLs with a download in flight. A second request for a URL already present here is not
     * downloaded again; its cover is shown once the config arrives.
     */
    public static HashMap<String, Boolean> pendingUrls = new HashMap<>();

    /**
     * Holds (tag, category) pairs whose download was skipped because their URL was already
     * pending. Example: loadCover("a",3) followed by loadCover("b",5) before the config arrives
     * queues ("b",5), which is shown after the handler parses the config fetched for "a".
     */
    private static final ArrayList<Pair<String, Integer>> waitingCovers = new ArrayList<>();


    public static void loadCover(String tag, int category) {
        // Until the config is parsed every call targets the same config URL, so only the first
        // in-flight call downloads and later calls queue in waitingCovers.
        if (!configLoaded) {
            String sourceUrl = HexinApplication.getApp().getString(R.string.indicator_cover_config_download_url);
            BitmapCacheManager.BitmapRequest request = BitmapCacheManager.BitmapRequest.obtain(tag, coverHandler, sourceUrl, category, 0);
            downloadCover(request);
        } else {
            showCachedCover(tag, category);
        }
    }

    /**
     * A category with no config entry, or a theme other than 0 or 1, yields no URL, and nothing is
     * shown or loaded.
     */
    public static void showCachedCover(String tag, int category) {
        String url = getCoverUrl(category);
        if (!isBlank(url)) {
            Bitmap bitmap = BitmapCacheManager.getInstance().getBitmap2(0, url);
            // A recycled bitmap counts as a cache miss and is loaded again.
            if (bitmap == null || bitmap.isRecycled()) {
                BitmapCacheManager.BitmapRequest request = BitmapCacheManager.BitmapRequest.obtain(tag, coverHandler, url, category, 1);
                BitmapCacheManager.getInstance().loadBitmapAsync(0, request);
            } else {
                CurveCtrlNew.getInstance().notifyIndicatorCoverDataArrival(tag, category, bitmap);
            }
        }
    }

    /**
     * Expects {"content": {key: {id, zbcode, newDayImg, newNightImg, jumpurl, webrsid}}}, and
     * missing string fields become null. configLoaded is set only if every entry parses. An
     * exception midway is logged, keeps the entries already stored and leaves configLoaded
     * unchanged.
     */
    public static void parseConfig(String json) {
        try {
            JSONObject config = new JSONObject(json).getJSONObject("content");
            Iterator<String> keys = config.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject indicator = config.getJSONObject(key);
                int id = indicator.optInt("id", -1);
                String zbcode = indicator.optString("zbcode", null);
                String dayImg = indicator.optString("newDayImg", null);
                String nightImg = indicator.optString("newNightImg", null);
                String jumpUrl = indicator.optString("jumpurl", null);
                String webrsid = indicator.optString("webrsid", null);
                IndicatorCoverModel indicatorCoverModel = new IndicatorCoverModel();
                indicatorCoverModel.setId(id);
                indicatorCoverModel.setCode(zbcode);
                indicatorCoverModel.setDayImgUrl(dayImg);
                indicatorCoverModel.setNightImgUrl(nightImg);
                indicatorCoverModel.setJumpUrl(jumpUrl);
                indicatorCoverModel.setWebrsid(webrsid);
                coverConfigs.put(id, indicatorCoverModel);
            }
            configLoaded = true;

        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        }

    }

    public static void downloadCover(final BitmapCacheManager.BitmapRequest request) {
        if (request == null || request.handler == null || request.url == null)
            return;
        final Handler handler = request.handler;
        final String url = request.url;
        // The check and the mark happen under one lock, so two callers cannot both start a
        // download for the same URL.
        synchronized (pendingUrls) {
            Boolean pending = pendingUrls.get(url);
            if (pending != null) {
                waitingCovers.add(new Pair<>(request.tag, request.category));
                return;
            } else {
                pendingUrls.put(url, true);
            }
        }

        ExecutorUtils.getScheduledExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The fetch runs on the ExecutorUtils scheduled executor, not the caller's thread.
                // A null, non-200 or empty response returns without a message, and any waiting
                // covers stay queued.
                final HttpClient.HttpResponse2 response = HttpClient.fetch(url, null, true, HttpHookFactory.createInterceptor());
                // The URL is freed for later downloads whatever the outcome.
                synchronized (pendingUrls) {
                    pendingUrls.remove(url);
                }
                if (response == null)
                    return;
                if (response.code != 200 || response.contentBytes == null)
                    return;
                try {
                    // A blank charset falls back to utf-8. An unsupported charset throws, the
                    // exception is logged and no message is sent.
                    if (isBlank(response.charset)) {
                        response.charset = "utf-8";
                    }
                    String content = new String(response.contentBytes, response.charset);
                    if (handler != null) {
                        Message msg = Message.obtain();
                        // The same request object travels back with its result set, and its what
                        // selects the handler branch: 0 for the config request made by loadCover.
                        BitmapCacheManager.BitmapRequest req = request;
                        req.result = content;
                        msg.what = req.what;
                        msg.obj = req;
                        handler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    LogUtil2.printStackTrace(e);
                }
            }
        });
    }

    public static String getCoverUrl(int category) {
        String url = null;
        IndicatorCoverModel model = coverConfigs.get(category);
        if (model == null)
            return null;

        // Theme 0 picks the day image and theme 1 the night image; any other theme returns null.
        if (ThemeManager.getCurrentTheme() == 0) {
            url = model.getDayImgUrl();
        } else if (ThemeManager.getCurrentTheme() == 1) {
            url = model.getNightImgUrl();
        }
        return url;
    }

    /**
     * Null or whitespace-only input counts as blank.
     */
    public static boolean isBlank(String input) {
        return input == null || input.trim().equals("");
    }
}
