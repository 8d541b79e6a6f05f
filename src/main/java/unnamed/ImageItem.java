/*
 * Pairs an image URL with its decoded bitmap for list display. isValid is true only when a bitmap
 * is present, whatever the URL.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * 功  能：图片列表展示
 */
public class ImageItem extends BaseValueHolder2 {

    public Bitmap bitmap;
    public String url;

    @Override
    public boolean isValid() {
        return bitmap != null;
    }

    public ImageItem(String url, Bitmap bitmap) {
        this.url = url;
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getUrl() {
        return url;
    }


}
