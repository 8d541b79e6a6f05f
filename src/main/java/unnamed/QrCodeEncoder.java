/*
 * Turns text into a square QR code bitmap. It picks a character set from the text, encodes a bit
 * matrix with no margin, then maps each module to an opaque black or white pixel. A null input or
 * an encoder error returns null instead of throwing.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public final class QrCodeEncoder {
    public static final String TAG = "ew6";

    public static Bitmap encodeAsBitmap(String contents, int dimension) {
        if (contents == null) {
            LogUtil2.warn("AM_SHARE", TAG + "_encodeAsBitmap(): return null cause contents is null");
            return null;
        }
        String encoding = guessCharset(contents);
        LogUtil2.info("AM_SHARE", TAG + "_encodeAsBitmap(): start do qr code encoder with char set = " + encoding + ", dimension = " + dimension + ", content lenth = " + contents.length());
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, encoding);
        // Margin 0 removes the quiet border the encoder would otherwise add around the code.
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix result;
        long bStart = System.currentTimeMillis();
        try {
            result = new MultiFormatWriter().encode(contents, BarcodeFormat.QR_CODE, dimension, dimension, hints);
        } catch (IllegalArgumentException | WriterException iae) {
            LogUtil2.warn("AM_SHARE", TAG + "_encodeAsBitmap(): return null cause qr encode occur exception : " + iae.getMessage());
            return null;
        }
        // Sizes come from the matrix, not from the dimension argument, so the bitmap follows
        // whatever size the encoder returns.
        int width = result.getWidth();
        int height = result.getHeight();
        LogUtil2.info("AM_SHARE", TAG + "_encodeAsBitmap(): encode take time = " + (System.currentTimeMillis() - bStart) + " and the bit matrix size : [" + width + ", height = " + height + "]");
        bStart = System.currentTimeMillis();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            // Pixels are row-major: with width 200, module (3, 2) lands at index 2 * 200 + 3 =
            // 403.
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        LogUtil2.info("AM_SHARE", TAG + "_encodeAsBitmap(): 二值化耗时-> " + (System.currentTimeMillis() - bStart));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Stride equals width because rows are packed back to back in pixels.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public static String guessCharset(CharSequence dataString) {
        for (int i = 0; i < dataString.length(); i++) {
            // A char above 0xFF cannot be written in ISO-8859-1, so "abc" stays ISO-8859-1 while
            // text with a CJK character switches to UTF-8; an empty string gives ISO-8859-1.
            if (dataString.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return "ISO-8859-1";
    }
}
