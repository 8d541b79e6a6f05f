/*
 * Holds picker settings (allowed MIME types, grid layout, orientation, thumbnail scale, capture
 * flag, image loader and extras) in one lazily created shared instance.
 */
package unnamed;

import android.os.Bundle;

import com.evtanix.android.buffett.MimeType;

import java.util.Set;

/**
 * 配置项，单例
 */
public final class MatisseConfig {

    public Set<MimeType> mimeTypeSet;

    public boolean mediaTypeExclusive;

    public boolean countable;

    public int spanCount;

    public int gridExpectedSize;

    public int requestedOrientation;

    public float thumbnailScale;

    public boolean capture;


    public ImageLoader3 imageEngine;

    public boolean showPreview;

    public Bundle extras;

    /**
     * The nested holder class is initialized on first use, so the shared instance is built on the
     * first getInstance call; the public constructor still allows separate instances.
     */
    public static final class Holder {
        public static final MatisseConfig INSTANCE = new MatisseConfig();

        public static MatisseConfig getInstance() {
            return INSTANCE;
        }
    }

    public MatisseConfig() {
        reset();
    }


    public static MatisseConfig getInstance() {
        return Holder.getInstance();
    }

    public Bundle getExtras() {
        return extras;
    }


    /**
     * True only when countable is set and every chosen type is an image type; a non-null empty set
     * also passes, since containsAll of nothing is true.
     */
    public boolean onlyImages() {
        return countable && mimeTypeSet != null && MimeType.ofImage().containsAll(mimeTypeSet);
    }
    public boolean onlyVideos() {
        return countable && mimeTypeSet != null && MimeType.ofVideo().containsAll(mimeTypeSet);
    }

    // 恢复默认值
    public final void reset() {
        // reset leaves showPreview and extras untouched, so values set on them survive a reset.
        mimeTypeSet = null;
        mediaTypeExclusive = true;
        countable = true;
        spanCount = 3;
        gridExpectedSize = 4;
        requestedOrientation = 0;
        thumbnailScale = 0.5f;
        capture = false;
        imageEngine = new GlideImageLoader2();

    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
