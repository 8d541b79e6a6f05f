/*
 * Receives the result of a bitmap load: onSuccess gets the bitmap with its EXIF data and
 * description strings, and onFailure gets the exception.
 */
package unnamed;

import com.yalantis.ucrop.model.ExifInfo;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface BitmapLoadCallback {
    /**
     * 正常结果返回，sourceDesc有可能为空
     */
    void onSuccess(@NonNull Bitmap bitmap, @NonNull ExifInfo meta, @NonNull String fetchDesc, @Nullable String sourceDesc);

    /**
     * 加载失败
     */
    void onFailure(@NonNull Exception ex);
}
