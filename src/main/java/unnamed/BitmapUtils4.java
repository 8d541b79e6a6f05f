package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/* 图片工具类 */
public class BitmapUtils4 {

    /* 保存图片到文件 */
    public static boolean saveBitmap(Bitmap bitmap, int quality, File file) {
        // Always PNG, which is lossless, so quality has no effect on the output. Returns true only
        // if encoding succeeds and the file exists after writing, and false on an IOException.
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.PNG, quality, bos);
            bos.flush();
            bos.close();
            if (compressed && file.exists()) return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * For a 4000x3000 image and a 1000x1000 target, the ratios are 4 and 3, giving 3. The decoder
     * may round this down to a power of two.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // Use the smaller of the rounded height and width ratios
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * The first pass reads only the size and allocates no pixels. The result is null if the file
     * cannot be decoded.
     */
    public static Bitmap decodeSampledBitmap(String pathName, int reqWidth, int reqHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        // Calculate inSampleSize
        options.inSampleSize = BitmapUtils4.calculateInSampleSize(options, reqWidth, reqHeight);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(pathName, options);
    }

    /* 获取图片指定位置的颜色值 */
    public static int getPixelColor(Bitmap bitmap, int x, int y) {
        // -1 marks null or out-of-range input, but it is also the value of an opaque white pixel.
        if (bitmap == null) return -1;
        if (x < 0 || x >= bitmap.getWidth() || y < 0 || y >= bitmap.getHeight()) return -1;
        return bitmap.getPixel(x, y);
    }
}
