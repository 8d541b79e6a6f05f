/*
 * Describes one image by id, count, name, path and URL, all fixed at construction, plus a bitmap
 * that stays null until setBitmap attaches one. The URL has no getter and is read only through the
 * public field.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class BitmapEntry {
    public final int id;
    public final int count;
    public final String name;
    public final String path;
    public final String url;
    @Nullable
    public Bitmap bitmap;

    /**
     * Limited to library callers, so outside code receives entries rather than creating them.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public BitmapEntry(int id, int count, String name, String path, String url) {
        this.id = id;
        this.count = count;
        this.name = name;
        this.path = path;
        this.url = url;
    }

    @Nullable
    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public String getPath() {
        return this.path;
    }

    public int getCount() {
        return this.count;
    }

    public String getName() {
        return this.name;
    }

    public int getId() {
        return this.id;
    }

    public void setBitmap(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
