/*
 * Maps resource IDs to their day or night variants. It keeps six static caches, keyed by category
 * (1 color, 2 bitmap drawable, 3 drawable) and the current nightMode. On a cache miss,
 * cacheResource finds the resource named with a "_night" suffix and stores the day and night
 * entries together, so later lookups hit in either mode. In night mode, bitmaps also pass through
 * bitmapProcessor. Toggling the mode notifies the registered SelectionListener2 objects, and an
 * optional ProgressListener receives log messages and drawable mismatches. All state is static and
 * shared process-wide.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 主题资源 管理器
 * 统一管理替换资源
 */
@Deprecated
public class ThemeResourceManager {

    /**
     * Expected to be 0 or 1, because getCache builds its key from this value. For example, 2 set
     * through setNightMode gives key "12", which does not exist, so getCache throws.
     */
    public static int nightMode;//0: 日间模式;1: 夜间模式
    /**
     * 夜间模式下处理bitmap
     */
    public static BitmapProcessor bitmapProcessor = new BitmapProcessor();
    /**
     * key: 类型(1:color, 2:bitmap, 3:drawable) + 日夜间模式(0:日间, 1:夜间)
     */
    public static HashMap<String, ConcurrentHashMap<Integer, Integer>> resourceCache = new HashMap<String, ConcurrentHashMap<Integer, Integer>>();
    /**
     * 主题切换监听
     */
    public static List<SelectionListener2> themeListeners = new ArrayList<SelectionListener2>();
    /**
     * Optional; while it is null, log messages and drawable mismatch reports are dropped.
     */
    public static ProgressListener listener = null;

    static {
        // Runs on class load so getCache finds all six maps before the first lookup.
        initCaches();
    }

    /**
     * 监听接口添加
     *
     * @param l
     */
    public static void addListener(SelectionListener2 l) {
        // Null and already-registered listeners are skipped, so each listener is notified at most
        // once per toggle.
        if (l != null && !themeListeners.contains(l)) {
            themeListeners.add(l);
        }
    }

    /**
     * 切换日夜间模式并通知监听接口
     */
    @Deprecated
    public static void switchNightMode() {
        toggleNightMode(true);
    }

    /**
     * <b>切换日夜间模式notifylistener是否通知监听接口</b>
     */
    public static void toggleNightMode(boolean notifylistener) {
        // Any value other than 0, including an out-of-range one, flips to 0.
        if (nightMode == 0) {
            nightMode = 1;
        } else {
            nightMode = 0;
        }
        if (notifylistener) {
            notifyListeners();
        }
    }

    public static void logMessage(String str) {
        if (listener != null) {
            listener.onMessage(str);
        }
    }

    public static Bitmap getThemedBitmap(Context content, int size_type, int resId) {
        logMessage("getBitmap");
        // Picks the category-2 map for the current mode; a missing entry reads as 0 and counts as
        // a miss.
        ConcurrentHashMap<Integer, Integer> s_map = getCache(2);
        int bitmapId = valueOrZero(s_map.get(resId));
        if (bitmapId == 0) {//zero:图片不在缓存中
            // Fills both the day and night entries. It throws if content is null, if the resource
            // is not a drawable, or if no "_night" counterpart exists.
            cacheDrawable(content, resId);
            bitmapId = s_map.get(resId);
        }
        if (content != null)
            return BitmapCacheManager.getInstance().getResourceBitmapForCategory(content, size_type, bitmapId);
        return null;
    }

    public static ConcurrentHashMap<Integer, Integer> getCache(int cachekey) {
        // Joins the two digits as text: for example, cachekey 2 in night mode gives "21", the same
        // format buildKey used when initCaches made the maps.
        String key = "" + cachekey + nightMode;
        ConcurrentHashMap<Integer, Integer> cache = resourceCache.get(key);
        if (cache == null) {
            throw new IllegalArgumentException("your input key is illegal!");
        }
        return cache;
    }

    public static int valueOrZero(Integer b) {
        if (b != null) {
            return b;
        }
        return 0;
    }

    public static int getThemedColor(Context content, int resId) {
        logMessage("getColor");
        if (content == null) {
            return 0;
        }
        ConcurrentHashMap<Integer, Integer> s_map = getCache(1);
        if (s_map == null) {
            return 0;
        }
        // The color map stores resolved color values, not IDs. A color whose value is 0 therefore
        // reads as a miss and is re-cached on every call.
        int color = valueOrZero(s_map.get(resId));
        if (color == 0) {
            cacheColor(content, resId);
            color = valueOrZero(s_map.get(resId));
        }
        return color;
    }

    /**
     * <b>资源文件(如color,id)在不同的nightMode状态有不同的资源文件</b>
     */
    public static ColorStateList getThemedColorStateList(Context context, int resId) {
        if (context == null) {
            throw new NullPointerException("mappingRes():content is null");
        }
        Resources res = context.getResources();
        ColorStateList cs = null;
        //获取资源文件名
        String id_name = res.getResourceEntryName(resId);
        //获取资源类型
        String type_name = res.getResourceTypeName(resId);
        if (id_name != null && !"".equals(id_name)) {
            //查找对应的夜间资源ID
            int s_id = res.getIdentifier(id_name + "_night", type_name, context.getPackageName());
            if (s_id == 0) {
                throw new IllegalArgumentException("mappingRes():resource name is not standard, please fix it!for example:res+'_night' ");
            }
            if (nightMode == 0) {//日间模式
                cs = res.getColorStateList(resId);
            } else {//夜间模式
                cs = res.getColorStateList(s_id);
            }
        }
        //获取 cs ? cs : valueof .
        return cs == null ? ColorStateList.valueOf(resId) : cs;
    }

    @Deprecated
    public static int getNightMode() {
        return nightMode;
    }

    public static int getThemedDrawable(Context context, int resId) {
        logMessage("getDrawableRes");
        ConcurrentHashMap<Integer, Integer> map = getCache(3);
        int cacheId = valueOrZero(map.get(resId));
        if (cacheId == 0) {
            cacheResource(context, "drawable", 3, resId);
            cacheId = valueOrZero(map.get(resId));
        }

        // In day mode the cache maps each ID to itself, so a different value is reported to the
        // listener and the original resId is returned. In night mode the cached "_night" ID is
        // returned.
        if (isDayMode() && resId != cacheId) {
            if (listener != null) {
                listener.onCacheMismatch(resId, cacheId);
            }
            return resId;
        }
        return cacheId;
    }

    /**
     * <b>生成缓存key: 类型(1,2,3) + 日夜间模式(0:日间,1:夜间)</b>
     */
    public static String buildKey(int isColor, int isDayMode) {
        // For example, buildKey(3, 1) gives "31". Both digits are validated, so only the six keys
        // that initCaches creates can be formed.
        if (isColor != 3 && isColor != 2 && isColor != 1) {
            throw new IllegalArgumentException("your input key is illegal!");
        }
        if (isDayMode != 0 && isDayMode != 1) {
            throw new IllegalArgumentException("your input dayorNight is illegal!");
        }
        return "" + isColor + isDayMode;
    }

    /**
     * 获取bitmap(资源文件):applyNightFilter(ResourceBitmap)
     */
    public static Bitmap loadBitmap(Context context, int resId) {
        return applyNightFilter(BitmapCacheManager.getInstance().getResourceBitmap(context, resId));
    }

    /**
     * 获取指定尺寸的bitmap(资源文件):applyNightFilter(ResourceBitmap)
     */
    public static Bitmap loadBitmapForSize(Context context, int category, int resId) {
        return applyNightFilter(BitmapCacheManager.getInstance().getResourceBitmapForCategory(context, category, resId));
    }

    /**
     * isDayMode ?bitmap : 应用夜间效果:bitmapProcessor
     *
     * @param bitmap
     * @return
     */
    public static Bitmap applyNightFilter(Bitmap bitmap) {
        // Null passes through; in night mode the processor's output replaces the original.
        return bitmap == null ? null : (isDayMode() ? bitmap : bitmapProcessor.process(bitmap));
    }

    /**
     * <b>初始化资源缓存map</b>
     */
    public static void initCaches() {
        // Clearing drops every cached mapping, so a later call forces all lookups to resolve
        // again.
        resourceCache.clear();
        //color 日间/夜间
        resourceCache.put(buildKey(1, 0), new ConcurrentHashMap<Integer, Integer>());
        resourceCache.put(buildKey(1, 1), new ConcurrentHashMap<Integer, Integer>());
        //bitmap 日间/夜间
        resourceCache.put(buildKey(2, 0), new ConcurrentHashMap<Integer, Integer>());
        resourceCache.put(buildKey(2, 1), new ConcurrentHashMap<Integer, Integer>());
        //drawable 日间/夜间
        resourceCache.put(buildKey(3, 0), new ConcurrentHashMap<Integer, Integer>());
        resourceCache.put(buildKey(3, 1), new ConcurrentHashMap<Integer, Integer>());
    }

    public static void setListener(ProgressListener l) {
        listener = l;
    }

    /**
     * dayMode
     */
    @Deprecated
    public static boolean isDayMode() {
        return 0 == nightMode;
    }

    /**
     * dp to whole pixels with the display density of {@code context}, rounded to nearest.
     */
    public static int dipToPixels(Context context, int dp) {
        // For example, 10 dp at density 1.5 gives 15, and 3 dp at density 1.5 rounds 4.5 up to 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * <b>缓存bitmap用的drawable资源</b>
     */
    public static void cacheDrawable(Context context, int resId) {
        cacheResource(context, "drawable", 2, resId);
    }

    /**
     * <b>缓存color资源</b>
     */
    public static void cacheColor(Context context, int resId) {
        cacheResource(context, "color", 1, resId);
    }

    /**
     * <b>缓存资源的日间值和对应"_night"资源的夜间值</b>
     * <br/>gravity = {1,2,3}
     */
    public static void cacheResource(Context context, String type, int gravity, int resId) {
        if (context == null) {
            throw new NullPointerException("mappingRes():content is null");
        }
        // gravity selects the cache category, so only 1, 2 or 3 is accepted.
        if (gravity != 2 && gravity != 3 && gravity != 1) {
            throw new IllegalArgumentException("mappingRes():collectkey is not correct!");
        }
        Resources res = context.getResources();
        String id_name = res.getResourceEntryName(resId);
        String type_name = res.getResourceTypeName(resId);
        // The requested type must match the resource's real type name, ignoring case, so passing a
        // color ID to cacheDrawable throws.
        if (type == null || !type.equalsIgnoreCase(type_name)) {
            throw new IllegalArgumentException("mappingRes():type is not correct,now type is " + type_name + "，need type=" + type);
        }
        if (id_name != null && !"".equals(id_name)) {
            // The night ID is looked up in the package name from NetworkUtils3, not the context's
            // package as in getThemedColorStateList.
            int s_id = res.getIdentifier(id_name + "_night", type_name, NetworkUtils3.getPackageName());
            if (s_id == 0) {
                throw new IllegalArgumentException("mappingRes():resource name[" + id_name + "] is not standard, please fix it!for example:res+'_night' ");
            }
            // Colors are cached as resolved values for both modes. Categories 2 and 3 cache IDs
            // instead: the day entry maps to itself and the night entry maps to the "_night" ID.
            if (gravity == 1) {//color 缓存颜色值
                resourceCache.get(buildKey(gravity, 0)).put(resId, res.getColor(resId));
                resourceCache.get(buildKey(gravity, 1)).put(resId, res.getColor(s_id));
            } else {
                resourceCache.get(buildKey(gravity, 0)).put(resId, resId);
                resourceCache.get(buildKey(gravity, 1)).put(resId, s_id);
            }
        }
    }

    /**
     * 通知所有监听主题已切换
     */
    public static void notifyListeners() {
        // Iterates the live list, so a listener that adds or removes listeners inside
        // notifyThemeChanged causes ConcurrentModificationException.
        if (themeListeners != null) {
            for (SelectionListener2 l : themeListeners) {
                l.notifyThemeChanged();
            }
        }
    }

    /**
     * 监听接口移除
     */
    public static void removeListener(SelectionListener2 l) {
        if (l != null) {
            themeListeners.remove(l);
        }
    }

    /**
     * 设置当前的主题模式
     *
     * @param nightMode
     */
    public static void setNightMode(int nightMode) {
        // Unlike toggleNightMode, this only assigns the field: it does not notify listeners or
        // check the range.
        if (ThemeResourceManager.nightMode != nightMode) {
            ThemeResourceManager.nightMode = nightMode;
        }
    }

}
