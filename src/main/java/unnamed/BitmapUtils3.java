/*
 * Static helpers that decode, resample, rescale, watermark, compress and save Android bitmaps,
 * plus a hashed cache file name builder. The decode paths run a bounds-only pass first, feed the
 * reported size into calculateInSampleSize, decode again with that sample size and then rescale
 * through scaleBitmap. scaleBitmap, drawWatermark and resizeBitmap may recycle the bitmaps passed
 * to them, so a caller should keep only the returned bitmap. Failures mostly end in a null or
 * false result rather than an exception.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

public class BitmapUtils3 {
    /**
     * Picks a power-of-two sample size from the bounds in opts. For example, a 4000x3000 image
     * requested at 1000x1000 gives halves of 2000 and 1500: at size 1 neither fits, so it doubles
     * to 2, where 1500/2=750 fits and the loop stops with 2.
     */
    public static int calculateInSampleSize(BitmapFactory.Options opts, int reqWidth, int reqHeight) {
        int outWidth;
        int sampleSize = 1;
        // Null options or a non-positive requested size mean no subsampling, which makes callers
        // decode at full size.
        if (opts == null || reqWidth <= 0 || reqHeight <= 0) {
            return 1;
        }
        int height = opts.outHeight;
        int width = opts.outWidth;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (true) {
                outWidth = halfWidth / sampleSize;
                // The loop stops as soon as either halved dimension divided by the sample size
                // fits its request.
                if (outWidth <= reqWidth || halfHeight / sampleSize <= reqHeight) {
                    break;
                }
                sampleSize *= 2;
            }
        }
        return sampleSize;
    }

    /**
     * Unlike calculateInSampleSize, the result need not be a power of two. For 4000x3000 into
     * 1000x1000 the ratios round to 4 and 3, the smaller 3 is taken, and since 12,000,000/9 is
     * below the 2,000,000 pixel cap it stays 3.
     */
    public static int computeSampleSize(BitmapFactory.Options options, int targetWidth, int targetHeight) {
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        int sampleSize = 1;
        if (imageHeight > targetHeight || imageWidth > targetWidth) {
            int heightRatio = Math.round((float) imageHeight / targetHeight);
            int widthRatio = Math.round((float) imageWidth / targetWidth);
            sampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
            float totalPixels = imageWidth * imageHeight;
            // The decoded pixel count may be at most twice the target area; the loop raises the
            // size by one until it is.
            float totalReqPixelsCap = (targetWidth * targetHeight) * 2;
            while (totalPixels / (sampleSize * sampleSize) > totalReqPixelsCap) {
                sampleSize++;
            }
        }
        return sampleSize;
    }

    /**
     * Round-trips the bitmap through an in-memory encode and decode, so the result carries the
     * compression loss of format and quality. The input is not recycled, and quality is clamped
     * into 0..100 first.
     */
    public static Bitmap compressBitmap(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null) {
            return null;
        }
        int quality2 = quality > 100 ? 100 : quality;
        if (quality2 < 0) {
            quality2 = 0;
        }
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(format, quality2, baos);
            return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
        } catch (Exception e) {
            Logger.error("BitmapUtils", e.getMessage());
            return null;
        }
    }

    /**
     * The input is recycled unless createScaledBitmap returned the same object, which happens when
     * the size already matches; callers must use only the result.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int nw, int nh) {
        if (bitmap == null) {
            return null;
        }
        Bitmap newbmp = Bitmap.createScaledBitmap(bitmap, nw, nh, false);
        if (bitmap != newbmp) {
            bitmap.recycle();
        }
        return newbmp;
    }

    public static String buildPngCacheName(String url) {
        return buildCacheName(url, ".png");
    }

    /**
     * A null or empty url is returned unchanged; otherwise the result is the lowercased
     * MD5Util.md5 hash of the url plus fileExtName, when that is not empty.
     */
    public static String buildCacheName(String url, String fileExtName) {
        String cacheString = url;
        if (!TextUtils.isEmpty(url)) {
            String name = MD5Util.md5(url);
            if (TextUtils.isEmpty(fileExtName)) {
                cacheString = name.toLowerCase();
            } else {
                cacheString = name.toLowerCase() + fileExtName;
            }
        }
        return cacheString;
    }

    /**
     * Copies bitmap into a new ARGB_4444 bitmap of the same size and draws mark on it at 1.5 times
     * its size in the lower-right corner. Both input bitmaps are recycled afterwards.
     */
    public static Bitmap drawWatermark(Bitmap bitmap, Bitmap mark, int paddingRight, int paddingBottom) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int markWidth = (int) (mark.getWidth() * 1.5f);
        int markHeight = (int) (mark.getHeight() * 1.5f);
        Bitmap newb = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas cv = new Canvas(newb);
        cv.drawBitmap(bitmap, 0.0f, 0.0f, null);
        Matrix matrix = new Matrix();
        matrix.postScale(1.5f, 1.5f);
        // The scale is applied before the translation, so the offset is in output pixels: a 100x40
        // mark on a 1000x800 image becomes 150x60 and its top-left lands at (850 - paddingRight,
        // 740 - paddingBottom).
        matrix.postTranslate((width - markWidth) - paddingRight, (height - markHeight) - paddingBottom);
        cv.drawBitmap(mark, matrix, null);
        cv.save();
        cv.restore();
        mark.recycle();
        bitmap.recycle();
        return newb;
    }

    /**
     * opts is passed straight to BitmapFactory, so a null opts decodes with default options.
     */
    public static Bitmap decodeFile(String pathName, BitmapFactory.Options opts) {
        if (TextUtils.isEmpty(pathName) || AppContext.get() == null) {
            return null;
        }
        return BitmapFactory.decodeFile(pathName, opts);
    }

    public static Bitmap decodeResourceScaled(Resources res, int id, int reqWidth, int reqHeight) {
        if (res == null || id <= 0) {
            return null;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The bounds-only decode fills outWidth and outHeight without allocating pixels, which the
        // sample size needs.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, id, opts);
        opts.inSampleSize = calculateInSampleSize(opts, reqWidth, reqHeight);
        opts.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeResource(res, id, opts);
        // With a non-positive requested size the sample size is 1 and the full-size decode is
        // returned as is.
        if (reqWidth <= 0 || reqHeight <= 0) {
            return bitmap;
        }
        // Both requested dimensions are applied exactly, so the aspect ratio is not kept.
        return scaleBitmap(bitmap, reqWidth, reqHeight);
    }

    /**
     * Decodes the image at the intent's data Uri, shrinking it to fit reqWidth by reqHeight while
     * keeping its aspect ratio. Any exception, including a failed decode, yields null.
     */
    public static Bitmap decodeUriScaled(ContentResolver cr, Intent data, int reqWidth, int reqHeight) {
        Bitmap decodeStream;
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            // The stream is opened separately for the bounds pass and the pixel pass because the
            // first decode consumes it.
            try (InputStream boundsIn = cr.openInputStream(data.getData())) {
                BitmapFactory.decodeStream(boundsIn, null, opts);
            }
            int inSampleSize = calculateInSampleSize(opts, reqWidth, reqHeight);
            // The budget is half of the heap still obtainable: the room up to maxMemory plus what
            // is free inside the current heap.
            long availMemory = Runtime.getRuntime().maxMemory() - Runtime.getRuntime().totalMemory();
            long freeMemory2 = availMemory + Runtime.getRuntime().freeMemory();
            long memoryLimit = freeMemory2 / 2;
            // Estimates ARGB_8888 at 4 bytes per pixel; switching to RGB_565 halves that to 2.
            long pixelMem = 4 * (opts.outWidth / inSampleSize) * (opts.outHeight / inSampleSize);
            if (pixelMem > memoryLimit) {
                opts.inPreferredConfig = Bitmap.Config.RGB_565;
                pixelMem /= 2;
            }
            int inSampleSize2 = inSampleSize;
            // Keep doubling the sample size until the decoded bitmap fits the memory limit and stays under 15 MB
            while (pixelMem > memoryLimit || pixelMem >= 15728640) {
                inSampleSize2 *= 2;
                // Doubling the sample size halves both dimensions, so the byte estimate drops to a
                // quarter.
                pixelMem /= 4;
            }
            opts.inJustDecodeBounds = false;
            opts.inSampleSize = inSampleSize2;
            opts.inPurgeable = true;
            opts.inInputShareable = true;
            Bitmap origin;
            try (InputStream decodeIn = cr.openInputStream(data.getData())) {
                origin = BitmapFactory.decodeStream(decodeIn, null, opts);
            }
            int realWidth = origin.getWidth();
            int realHeight = origin.getHeight();
            // Scales by the larger ratio so both sides fit: a 2000x1500 decode into 1000x1000 has
            // ratios 2.0 and 1.5, so it is divided by 2 to 1000x750.
            if (realHeight > reqHeight || realWidth > reqWidth) {
                float widthScale = (realWidth * 1.0f) / reqWidth;
                float heightScale = (realHeight * 1.0f) / reqHeight;
                float scale = widthScale > heightScale ? widthScale : heightScale;
                decodeStream = scaleBitmap(origin, (int) (realWidth / scale), (int) (realHeight / scale));
            } else {
                decodeStream = origin;
            }
            return decodeStream;
        } catch (Exception e) {
            return null;
        }
    }

    public static Bitmap loadHttpBitmap(String imgUrl) {
        return loadHttpBitmapWithHeaders(imgUrl, null);
    }

    /**
     * Fetches imgUrl through HttpClient.request with the given headers and decodes the response
     * bytes. A missing response, missing bytes or undecodable data are caught, logged as a warning
     * and returned as null.
     */
    public static Bitmap loadHttpBitmapWithHeaders(String imgUrl, HashMap<String, String> headers) {
        byte[] bytes = null;
        HttpClient.HttpResponse2 hRsp = HttpClient.request(imgUrl, headers, true, UserInfoHolder.getUserInfo());
        try {
            bytes = hRsp.contentBytes;
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            String log = "load HTTP Image error " + e.getMessage();
            Logger.warn("BitmapUtils", log);
            return null;
        }
    }

    /**
     * Stretches bm to exactly newWidth by newHeight with filtering, without keeping the aspect
     * ratio. Invalid arguments or a null bitmap return bm unchanged.
     */
    public static Bitmap resizeBitmap(Bitmap bm, int newWidth, int newHeight) {
        if (bm != null && newWidth > 0 && newHeight > 0) {
            int width = bm.getWidth();
            int height = bm.getHeight();
            float scaleWidth = (float) newWidth / width;
            float scaleHeight = (float) newHeight / height;
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
            // The original is recycled only when a distinct bitmap was produced and it is still
            // live, so bm is never recycled and returned.
            if (resizedBitmap != null && resizedBitmap != bm && !bm.isRecycled()) {
                bm.recycle();
                bm = resizedBitmap;
            }
        }
        return bm;
    }

    public static boolean saveAsJpeg(Bitmap bmp, File file) {
        return saveBitmap(bmp, file, Bitmap.CompressFormat.JPEG);
    }

    public static boolean saveAsPng(Bitmap bmp, File file) {
        return saveBitmap(bmp, file, Bitmap.CompressFormat.PNG);
    }

    /**
     * Writes bmp to file at quality 100 in the given format, creating missing parent directories
     * first.
     */
    public static boolean saveBitmap(Bitmap bmp, File file, Bitmap.CompressFormat type) {
        boolean isSuccess = false;
        if (bmp == null || file == null) {
            return false;
        }
        try {
            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            OutputStream outStream = new FileOutputStream(file);
            boolean compressed = bmp.compress(type, 100, outStream);
            try {
                outStream.flush();
                outStream.close();
                // Success is reported only when compress succeeded and flush and close both complete.
                isSuccess = compressed;
            } catch (Exception e) {
                Logger.error("BitmapUtils", "saveImageToCache():Exception e=" + e.getMessage());
                isSuccess = false;
                try {
                    outStream.close();
                } catch (IOException closeException) {
                    Logger.error("BitmapUtils", "saveImageToCache():IOException e=" + closeException.getMessage());
                }
            }
        } catch (FileNotFoundException e) {
            Logger.error("BitmapUtils", "saveImageToCache():FileNotFoundException e=" + e.getMessage());
            isSuccess = false;
        }
        // If writing never created the file, an empty file is created here, so the file can exist
        // while the result is still false.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                Logger.error("BitmapUtils", "saveImageToCache():IOException e=" + e.getMessage());
            }
        }
        return isSuccess;
    }

    public static Bitmap scaleDownToWidth(@NonNull Bitmap original, int toSize) {
        return scaleDownToWidthFiltered(original, toSize, false);
    }

    /**
     * Only shrinks: a bitmap already no wider than newWidth is returned as the same object.
     * Otherwise the height keeps the aspect ratio, rounded to the nearest pixel.
     */
    public static Bitmap scaleDownToWidthFiltered(@NonNull Bitmap original, int newWidth, boolean filter) {
        if (original.getWidth() <= newWidth) {
            return original;
        }
        // For example, 1080x1920 scaled to width 540 gives 540*1920/1080 + 0.5 = 960.5, truncated
        // to 960.
        int height = (int) (((newWidth * 1.0d) * original.getHeight()) / original.getWidth() + 0.5d);
        return Bitmap.createScaledBitmap(original, newWidth, height, filter);
    }
}
