/*
 * Receives the result of an image load: onSuccess gets the loaded Bitmap, and onFail reports a
 * failure without any detail.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * 图片加载回调接口
 */
public interface BitmapCallback {

    void onSuccess(Bitmap bitmap);

    void onFail();
}
