/*
 * Loads image files as screen-sampled bitmaps, caps the longest side at 600 pixels, and turns
 * bitmaps into Base64 JPEG text. loadScaledBitmap chains decodeSampledBitmap and scaleBitmap.
 * decodeSampledBitmap decodes bounds first, picks a sample size from the screen size, then decodes
 * the pixels.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class BitmapUtils6 {

    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 gives the largest JPEG output, and any alpha channel is dropped by the JPEG
        // format.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Flag 0 is Base64.DEFAULT, which breaks the output into lines.
        return Base64.encodeToString(baos.toByteArray(), 0);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            float maxSize = Math.max(bitmap.getWidth(), bitmap.getHeight());
            float scale = 1;
            // Only ever shrinks. For 1200x800 the scale is 600/1200 = 0.5, giving 600x400, while a
            // 500x300 image keeps scale 1. A null bitmap is returned as null.
            if (maxSize > 600) {
                scale = 600f / maxSize;
            }

            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            bitmap = Bitmap.createBitmap(bitmap,
                    0,
                    0,
                    bitmap.getWidth(),
                    bitmap.getHeight(),
                    matrix,
                    true);
        }
        return bitmap;
    }

    /**
     * 功  能：根据给定的图片压缩图Bitmap
     *
     * @param context 上下文
     * @param path    图片路径
     * @return bitmap
     */
    public static Bitmap loadScaledBitmap(Context context, String path) {
        Bitmap bitmap = decodeSampledBitmap(context, path);
        return scaleBitmap(bitmap);
    }

    public static Bitmap decodeSampledBitmap(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        // This first pass fills only outWidth and outHeight, so the sample size can be chosen
        // without allocating pixels.
        decodeBounds(path, options);

        int width = ScreenUtils.getScreenWidth(context);
        int height = ScreenUtils.getScreenHeight(context);

        // If either screen dimension is not positive, inSampleSize is left unchanged and the image
        // decodes without subsampling.
        if (width > 0 && height > 0) {
            options.inSampleSize = BitmapUtils3.computeSampleSize(options, width, height);
        }

        // Must be cleared here, since decodeBounds leaves it true and the next decode would return
        // no pixels.
        options.inJustDecodeBounds = false;

        Bitmap bitmap = BitmapUtils3.decodeFile(path, options);
        if (bitmap != null) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
        }

        return bitmap;
    }

    /**
     * Leaves inJustDecodeBounds set to true, so callers must reset it before decoding pixels.
     */
    public static void decodeBounds(String pathName, BitmapFactory.Options options) {
        options.inJustDecodeBounds = true;
        BitmapUtils3.decodeFile(pathName, options);
    }
}
