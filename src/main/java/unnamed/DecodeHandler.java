/*
 * Decodes barcodes from camera preview frames on the thread whose Looper owns this handler. A
 * decode message carries the frame bytes, with width in arg1 and height in arg2. The frame is
 * rotated a quarter turn, cropped through the ScanCameraManager singleton, binarized and passed to
 * one MultiFormatReader set up with the constructor's hints. The outcome goes back to the activity
 * as decode_succeeded, with the Result and a cropped bitmap, or as decode_failed. A quit message
 * ends the loop.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.didichuxing.doraemonkit.zxing.activity.CaptureActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Hashtable;

public final class DecodeHandler extends Handler {
    public final CaptureActivity activity;
    public final MultiFormatReader reader = new MultiFormatReader();
    public static final String TAG = DecodeHandler.class.getSimpleName();

    public DecodeHandler(CaptureActivity activity, Hashtable<DecodeHintType, Object> hints) {
        this.reader.setHints(hints);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == IdRes4.decode) {
            decodeFrame((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == IdRes4.quit) {
            // Ends this thread's message loop; messages still queued are dropped.
            Looper.myLooper().quit();
        }
    }

    public final void decodeFrame(byte[] data, int width, int height) {
        long start = System.currentTimeMillis();
        // rotate the frame by 90 degrees
        byte[] rotatedData = new byte[data.length];
        // Only the first width*height bytes are read, and any remaining bytes of rotatedData stay
        // zero. Source pixel (x, y) lands at row x, column height-1-y of an image height pixels
        // wide: with width 4 and height 3, pixel (1, 2) goes to 1*3+3-2-1 = 3.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotatedData[(((x * height) + height) - y) - 1] = data[(y * width) + x];
            }
        }
        int tmp = width;
        ScanCameraManager cameraManager = ScanCameraManager.get();
        // Width and height are passed swapped because the rotated image is height pixels wide and
        // width pixels tall.
        CroppedLuminanceSource source = cameraManager.buildLuminanceSource(rotatedData, height, tmp);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        Result rawResult = null;
        MultiFormatReader multiFormatReader = this.reader;
        try {
            rawResult = multiFormatReader.decodeWithState(bitmap);
        } catch (ReaderException e) {
            // no barcode in this frame
        } finally {
            // Reset runs on success and on failure, so reader state never carries over to the next
            // frame.
            this.reader.reset();
        }
        if (rawResult != null) {
            long end = System.currentTimeMillis();
            Log.d(TAG, "Found barcode (" + (end - start) + " ms):\n" + rawResult.toString());
            Message message = Message.obtain(this.activity.b(), IdRes4.decode_succeeded, rawResult);
            Bundle bundle = new Bundle();
            // The cropped area is rendered as a bitmap and attached under the key barcode_bitmap.
            bundle.putParcelable("barcode_bitmap", source.renderCroppedBitmap());
            message.setData(bundle);
            message.sendToTarget();
        } else {
            Message message2 = Message.obtain(this.activity.b(), IdRes4.decode_failed);
            message2.sendToTarget();
        }
    }
}
