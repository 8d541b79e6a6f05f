/*
 * Caches bitmaps in memory as soft references, grouped by an integer category, with a separate
 * default map for bitmaps decoded from app resources. Lookups try memory first, then a PNG file
 * under the app cache's imagecache folder, and disk hits are put back into the category map.
 * loadBitmapAsync downloads on a background executor, marks the URL in pendingRequests meanwhile
 * so a second request for it is dropped, stores the result and posts it to the caller's Handler.
 * Each map is locked on itself around reads and writes, and getInstance hands out one shared
 * instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class BitmapCacheManager {
    public static BitmapCacheManager instance;
    /**
     * Static path ending in a separator, set by the constructor only when AppContext supplies a
     * context; loadDiskBitmap appends a file name derived from the URL.
     */
    public static String cacheDir;

    /**
     * key1: 分类
     * key2: bitmapUrl
     * */
    public SparseArray<HashMap<String, SoftReference<Bitmap>>> categoryCaches;
    //default: key: "res_" + resId
    public HashMap<String, SoftReference<Bitmap>> defaultCache;
    /**
     * URLs currently downloading; only the keys matter, and the only value stored is an empty
     * list.
     */
    public HashMap<String, List<ImageView>> pendingRequests;

    /**
     * Carries one async load: the Handler and what code for the reply, the URL, and result, filled
     * with the bitmap before the message is sent. tag, category and extra are carried along but
     * not read by this class.
     */
    public static class BitmapRequest {
        public String tag;
        public Handler handler;
        public String url;
        public int category;
        public int what;
        public Object result;
        public Object extra;

        /**
         * Same as create with a null extra.
         */
        public static BitmapRequest obtain(String tag, Handler handler, String url, int category, int what) {
            return create(tag, handler, url, category, what, null);
        }

        public static BitmapRequest create(String tag, Handler handler, String url, int category, int what, Object extra) {
            BitmapRequest net = new BitmapRequest();
            net.tag = tag;
            net.handler = handler;
            net.url = url;
            net.category = category;
            net.what = what;
            net.result = null;
            net.extra = extra;
            return net;
        }
    }

    public BitmapCacheManager() {
        categoryCaches = new SparseArray<>();
        defaultCache = new HashMap<>();
        pendingRequests = new HashMap<>();
        Context context = AppContext.getContext();
        if (context != null) {
            cacheDir = context.getCacheDir().getAbsoluteFile() + File.separator + "imagecache" + File.separator;
        }
    }

    /**
     * Lazily builds the single instance; synchronized so concurrent first calls create only one.
     */
    public static synchronized BitmapCacheManager getInstance() {
        if (instance == null ) {
            instance = new BitmapCacheManager();
        }

        return instance;
    }

    //异步加载bitmap，结果通过handler回调
    public void loadBitmapAsync(final int category, BitmapRequest request) {
        // Requests lacking a handler or URL are ignored and never get a callback.
        if (request == null || request.handler == null || request.url == null) {
            return;
        }

        final String url = request.url;
        // The check and the insert happen under one lock, so of two calls with the same URL only
        // the first starts a download until the background task removes the key.
        synchronized (pendingRequests) {
            if (pendingRequests.get(url) != null) {
                Logger.v("BitmapCacheManager", "already have the same url being loading, url=" + url);
                return;
            }
            pendingRequests.put(url, Collections.<ImageView>emptyList());
        }

        final Handler handler = request.handler;
        // The target map is resolved on the calling thread from the category argument, not from
        // request.category.
        final HashMap<String, SoftReference<Bitmap>> cache = getCategoryCache(category);
        BackgroundExecutor.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = BitmapUtils2.downloadBitmap(url, "imagecache", null);
                synchronized (pendingRequests) {
                    // The key is removed before caching whether or not the download succeeded, so
                    // a failed URL can be requested again.
                    pendingRequests.remove(url);
                }

                if (bitmap != null) {
                    SoftReference<Bitmap> softRef = new SoftReference<Bitmap>(bitmap);
                    synchronized (cache) {  //多线程写入需同步
                        cache.put(url, softRef);
                    }

                    bitmap = softRef.get();
                }

                //通知界面设置bitmap
                if (bitmap != null && handler != null) {
                    // The request itself becomes message.obj with result holding the bitmap, so
                    // the handler gets the bitmap together with the original tag and extra.
                    Message message = Message.obtain();
                    request.result = bitmap;
                    message.what = request.what;
                    message.obj = request;
                    handler.sendMessage(message);
                }
            }
        });
    }

    //加载bitmap, 先从memory，再从disk
    public Bitmap getBitmap2(int category, String url) {
        if (url == null) {
            return null;
        }

        // A missing or recycled memory entry falls through to a disk decode; a miss on both
        // returns null, and nothing is downloaded here.
        Bitmap bitmap = getMemoryBitmap(category, url);
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = loadDiskBitmap(category, url);
        }

        return bitmap;
    }

    //获取资源中的bitmap，缓存在默认cache中
    public Bitmap getResourceBitmap(Context context, int resId) {
        return decodeResourceBitmap(context, resId, defaultCache);
    }

    public Bitmap getResourceBitmapForCategory(Context context, int category, int resId) {
        HashMap<String, SoftReference<Bitmap>> cache = getCategoryCache(category);
        return decodeResourceBitmap(context, resId, cache);
    }

    public final Bitmap decodeResourceBitmap(Context context, int resId, HashMap<String, SoftReference<Bitmap>> cache) {
        // A null context or map, or a resource id of zero or below, returns null without decoding.
        if (cache == null || context == null || resId <=0) {
            return null;
        }

        // e.g. resource id 42 is stored under res_42 in whichever map was passed, so the same id
        // can be cached separately per category.
        String key = "res_" + resId;    //作为cache里的key
        Bitmap bitmap;
        synchronized (cache) {
            bitmap = getValidBitmap(cache.get(key));
        }
        if (bitmap == null || bitmap.isRecycled()) {
            // Decoding runs outside the lock, so two threads missing together may both decode, and
            // the later put wins.
            Bitmap bitmapTmp = BitmapFactory.decodeResource(context.getResources(), resId);
            if (bitmapTmp != null) {
                SoftReference<Bitmap> softBitmap = new SoftReference<>(bitmapTmp);
                synchronized (cache) {
                    cache.put(key, softBitmap);
                }
                bitmap = softBitmap.get();  //再次二次获取，避免外部改了，或被回收了
            }
            else {
                Logger.warn("BitmapCacheManager", "getBitmap(): decodeResource failed, bitmap is null!");
            }
        }

        return bitmap;
    }

    public final Bitmap loadDiskBitmap(int category, String url) {
        if (url == null) {
            return null;
        }

        Bitmap bitmap = null;
        HashMap<String, SoftReference<Bitmap>> categoryCache = getCategoryCache(category);
        String path = cacheDir + BitmapUtils2.getPngFileName(url);
        File file = new File(path);
        // Only an existing file is decoded; a missing or undecodable file returns null and leaves
        // the memory map unchanged.
        if (file.exists()) {
            Bitmap bitmap2 = BitmapFactory.decodeFile(path);
            if (bitmap2 != null) {
                SoftReference<Bitmap> softBitmap = new SoftReference<Bitmap>(bitmap2);

                //放回memory缓存，避免重复decode
                synchronized (categoryCache) {
                    categoryCache.put(url, softBitmap);
                }

                bitmap = softBitmap.get();
            }
        }

        return bitmap;
    }

    public Bitmap getMemoryBitmap(int category, String url) {
        if (url == null) {
            return null;
        }

        Bitmap bitmap =  null;
        HashMap<String, SoftReference<Bitmap>> cache = getCategoryCache(category);
        SoftReference<Bitmap> softBitmap;
        synchronized (cache) {
            softBitmap = cache.get(url);
        }
        if (softBitmap != null) {
            bitmap = getValidBitmap(softBitmap);
        }

        return bitmap;
    }

    /**
     * A cleared reference and a recycled bitmap are treated alike: both yield null, so callers
     * reload.
     */
    public final Bitmap getValidBitmap(SoftReference<Bitmap> softBitmap) {
        if (softBitmap == null) {
            return null;
        }

        Bitmap bitmap = softBitmap.get();
        if (bitmap != null && bitmap.isRecycled()) {
            bitmap = null;
        }

        return bitmap;
    }

    //获取分类cache，不存在时创建
    public HashMap<String, SoftReference<Bitmap>> getCategoryCache(int category) {
        // Creates and stores an empty map on first use of a category, so callers never receive
        // null; this step itself takes no lock.
        HashMap<String, SoftReference<Bitmap>> categoryCache = categoryCaches.get(category);
        if (categoryCache == null) {
            categoryCache = new HashMap<>();
            categoryCaches.put(category, categoryCache);
        }

        return categoryCache;
    }

    /**
     * A null bitmap is ignored; an existing entry for the URL is replaced.
     */
    public void putBitmap(int category, String url, Bitmap bitmap) {
        if (bitmap != null) {
            SoftReference<Bitmap> softRef = new SoftReference<>(bitmap);
            HashMap<String, SoftReference<Bitmap>> cache = getCategoryCache(category);
            synchronized (cache) {
                cache.put(url, softRef);
            }
        }
    }
}
