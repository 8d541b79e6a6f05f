package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

/**
 * Turns a camera preview frame of the face check (NV21, as ImageFrame keeps it) into a Bitmap,
 * so DetectUserPage can send the chosen frame as Base64.
 */
public class FrameBitmapBuilder {

    private static final int JPEG_QUALITY = 90;

    private final Context context;

    public FrameBitmapBuilder(Context context) {
        this.context = context;
    }

    /**
     * Returns null when the frame is empty or the sizes do not describe it.
     */
    public Bitmap toBitmap(byte[] nv21, int width, int height) {
        if (nv21 == null || width <= 0 || height <= 0 || nv21.length < width * height * 3 / 2) {
            return null;
        }
        YuvImage image = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!image.compressToJpeg(new Rect(0, 0, width, height), JPEG_QUALITY, out)) {
            return null;
        }
        byte[] jpeg = out.toByteArray();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }
}
