/*
 * Holds one process-wide set of media picker settings, reached through getInstance, plus a static
 * listener that receives result and cancel callbacks. Callers set fields directly or call reset to
 * restore defaults; the static notify methods forward to the listener when one is set.
 */
package unnamed;

import android.os.Bundle;

import com.evtanix.android.buffett.MimeType;

import java.util.Set;

public final class MediaSelectionConfig {
    public boolean enabled;
    public boolean frontCamera;
    public Bundle arguments;

    public boolean captureAtStart;

    public boolean captureEnabled;
    public int maxCount;
    public int spanCount;

    public Set<MimeType> mimeTypes; // 文件类型
    public boolean mediaTypeExclusive;
    public boolean sizeLimited;
    public float ratio;
    public int gridExpectedSize;

    public CropLauncher filter;
    public ImageLoader2 resultCallback;

    public FilterOption captureStrategy;
    public ImageLoader3 engine;

    /**
     * Shared by every caller; notifyResult and notifyCancel do nothing while it is null.
     */
    public static SelectionListener listener;


    public static void notifyResult(int i) {
        SelectionListener listener2 = listener;
        if (listener2 != null) {
            listener2.onResult(i);
        }
    }

    public static void notifyCancel() {
        SelectionListener listener2 = listener;
        if (listener2 != null) {
            listener2.onCancel();
        }
    }


    public static MediaSelectionConfig getInstance() {
        return InstanceHolder.getInstance();
    }

    public Bundle getArguments() {
        return arguments;
    }

    public boolean isImageOnly() {
        // An empty mimeTypes set passes containsAll, so it counts as both image-only and
        // video-only; a null set or sizeLimited false makes both false.
        return this.sizeLimited && this.mimeTypes != null && MimeType.imageTypes().containsAll(this.mimeTypes);
    }

    public boolean isVideoOnly() {
        return this.sizeLimited && this.mimeTypes != null && MimeType.videoTypes().containsAll(this.mimeTypes);
    }

    /**
     * Leaves arguments and the static listener untouched, and installs a new GlideImageLoader2
     * on each call.
     */
    public void reset() {
        // After reset both isImageOnly and isVideoOnly are false until mimeTypes is set again.
        this.mimeTypes = null;
        this.enabled = true;
        this.sizeLimited = true;
        this.maxCount = 3;
        this.spanCount = 4;
        this.gridExpectedSize = 0;
        this.ratio = 0.5F;
        this.captureEnabled = false;
        this.captureStrategy = null;
        this.engine = new GlideImageLoader2();
        this.captureAtStart = false;
        this.frontCamera = false;
        this.filter = null;
        this.resultCallback = null;
    }

    public void setArguments(Bundle bundle) {
        this.arguments = bundle;
    }

    /**
     * The instance is created when this holder class is first initialized, and is never reset
     * automatically, so its fields start at Java defaults (sizeLimited false, maxCount 0) until
     * reset runs.
     */
    public static final class InstanceHolder {
        public static final MediaSelectionConfig INSTANCE = new MediaSelectionConfig();

        public static MediaSelectionConfig getInstance() {
            return INSTANCE;
        }
    }

    public interface SelectionListener {
        void onResult(int i);

        void onCancel();
    }
}
