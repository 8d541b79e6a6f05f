/*
 * Static helpers for decoding, resizing, rotating and saving Android bitmaps. decodeSampledBitmap
 * chains a bounds-only decode, calculateInSampleSize and a sampled decode, then calls scaleBitmap
 * to reach the exact requested size. rotateBitmap takes an angle such as the one readExifRotation
 * returns. The resizing and rotating helpers recycle their input whenever they return a different
 * bitmap, so callers must switch to the returned object and stop using the one they passed in.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * bitmap相关工具类
 */
public class BitmapUtils5 {

    public static final String TAG = "g10";

    /**
     * 获取压缩的inSampleSize大小
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        /**
         * 图片通过使用BitmapFactory来创建bitmap时，它将请求内存是明确的。如果你要显示缩略图，只需要使用
         * 几百个的像素的额外数据，加载一个大图片集是浪费的。
         */
        int inSampleSize = 1;
        // Returns 1 for null options or a non-positive requested width or height.
        if (options != null && reqWidth > 0 && reqHeight > 0) {
            final int height = options.outHeight;
            final int width = options.outWidth;
            if (height > reqHeight || width > reqWidth) {
                final int halfHeight = height / 2;
                final int halfWidth = width / 2;
                // Doubles the factor while both halved sides, divided by it, still exceed the
                // request. For example, 4000x3000 to 500x500 halves to 2000x1500, and the factor
                // goes 1, 2, 4. It stops when 2000/4 = 500 is not above 500, giving 4 and a
                // 1000x750 decode.
                while ((halfWidth / inSampleSize) > reqWidth && (halfHeight / inSampleSize) > reqHeight) {
                    inSampleSize *= 2;
                }
            }
        }
        return inSampleSize;
    }

    /**
     * 把bitmap缩放到指定宽高
     */
    public static Bitmap scaleBitmap(Bitmap originBitmap, int newWidth, int newHeight) {
        if (null == originBitmap) {
            return null;
        }
        // Scales to exactly the given size with filtering off, so the aspect ratio changes when
        // the two ratios differ.
        Bitmap newBitmap = Bitmap.createScaledBitmap(originBitmap, newWidth, newHeight, false);
        if (originBitmap != newBitmap) {
            originBitmap.recycle();
        }
        return newBitmap;
    }

    /**
     * 通过matrix来缩放bitmap
     */
    public static Bitmap scaleBitmapByMatrix(Bitmap originBitmap, int newWidth, int newHeight) {
        if (originBitmap == null || newWidth <= 0 || newHeight <= 0)
            return originBitmap;
        int width = originBitmap.getWidth();
        int height = originBitmap.getHeight();
        Matrix matrix = new Matrix();
        // Each axis gets its own factor, e.g. 200x100 to 100x100 gives 0.5 and 1.0; createBitmap
        // then applies them with filtering on.
        float scaleWidht = ((float) newWidth / width);
        float scaleHeight = ((float) newHeight / height);
        matrix.postScale(scaleWidht, scaleHeight);
        Bitmap newbm = Bitmap.createBitmap(originBitmap, 0, 0, width, height, matrix, true);
        // If createBitmap returns null or the source reports itself recycled, the original is
        // returned instead.
        if (newbm != null && !originBitmap.isRecycled()) {
            // createBitmap may hand back the source itself; don't recycle what is returned
            if (newbm != originBitmap) {
                originBitmap.recycle();
            }
            return newbm;
        } else {
            return originBitmap;
        }
    }
   

    /**
     * 获取图片的宽高
     */
    public static int[] getImageSize(String filePath) {
        int[] size = new int[] { 0, 0 };
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decode: only outWidth and outHeight are filled, and the returned array is
        // {width, height} read from those fields.
        options.inJustDecodeBounds = true;
        Bitmap b = BitmapFactory.decodeFile(filePath, options);
        size[0] = options.outWidth;
        size[1] = options.outHeight;
        if (b != null) {
            b.recycle();
        }
        return size;
    }

    /**
     *  从sd卡中加载图片，并压缩
     *  
     * @param filePath 图片绝对路径
     * @param rqsWidth 缩放到的宽度
     * @param rqsHeight 缩放到的高度
     */
    public static Bitmap decodeSampledBitmap(String filePath, int rqsWidth, int rqsHeight) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The first pass reads only the dimensions, so the sample factor is chosen before any
        // pixels are allocated.
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, rqsWidth, rqsHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        // A failed decode yields null, which scaleBitmap passes through.
        return scaleBitmap(bitmap, rqsWidth, rqsHeight);
    }

    /**
     * 通过图片EXIF获取图片旋转角度
     * @param imgPath 图片绝对路径
     * @return 图片旋转角度，比如顺时针rotate 90° 居正
     */
    public static int readExifRotation(String imgPath) {
        if (TextUtils.isEmpty(imgPath)) {
            return 0;
        }
        int degree = 0;
        try {
            ExifInterface exif = new ExifInterface(imgPath);
            int value = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotation tags map to degrees. Every other orientation, a missing
            // tag and an IOException all give 0.
            switch (value) {
                case ExifInterface.ORIENTATION_ROTATE_90: {
                    degree = 90;
                    break;
                }
                case ExifInterface.ORIENTATION_ROTATE_180: {
                    degree = 180;
                    break;
                }
                case ExifInterface.ORIENTATION_ROTATE_270: {
                    degree = 270;
                    break;
                }
                default: {
                    degree = 0;// not rotated
                    break;
                }
            }
        } catch (IOException ioException) {
            DebugLog.printStackTrace(ioException);
        }
        return degree;
    }

    /**
     * 把一幅图片旋转到指定的角度(修正图片角)
     * @param i 象征矩阵中需要旋转的角度
     * @param bitmap 需要旋转的位图
     * @return 旋转后的新图片
     */
    public static Bitmap rotateBitmap(int i, Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        Matrix m = new Matrix();
        m.postRotate(i); 
        // createBitmap computes the bounds of the rotated rectangle, so 90 or 270 degrees swaps
        // width and height.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        if (newBitmap != bitmap) {
            bitmap.recycle();
        }
        return newBitmap;
    }

    /**
     * 将bitmap出入到指定的file
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        if (bitmap == null || file == null) {
            return false;
        }
        boolean saveSuccess = false;

        try {
            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            OutputStream outStream = new FileOutputStream(file);
            // Quality is fixed at 100. saveSuccess takes the compress result only once flush and
            // close both succeed.
            boolean compressed = bitmap.compress(format, 100, outStream);
            try {
                outStream.flush();
                outStream.close();
                saveSuccess = compressed;
            } catch (Exception e) {
                DebugLog.error("hxUtils", TAG, "saveImageToCache():Exception e=" + e.getMessage());
                try {
                    outStream.close();
                } catch (IOException closeException) {
                    DebugLog.printStackTrace(closeException);
                }
            }
        } catch (FileNotFoundException e) {
            DebugLog.error("hxUtils", TAG, "saveImageToCache():FileNotFoundException e=" + e.getMessage());
        }
        // This runs even after a failure, so the file may exist empty while false is returned.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                DebugLog.printStackTrace(e);
                DebugLog.error("hxUtils", TAG, "saveImageToCache():IOException e=" + e.getMessage());
            }
        }
        return saveSuccess;
    }

}
