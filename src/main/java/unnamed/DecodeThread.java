/*
 * Runs barcode decoding on its own looper thread. The constructor builds a decode-hint table
 * holding the allowed formats, an optional character set and the result-point callback. run()
 * prepares a Looper, creates a DecodeHandler with those hints, opens the latch and then loops.
 * getHandler() blocks on that latch, so callers get a handler only after start() has run far
 * enough to create it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.didichuxing.doraemonkit.zxing.activity.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/**
 * This thread does all the heavy lifting of decoding the images.
 */
public final class DecodeThread extends Thread {

    public final CaptureActivity activity;
    public final Hashtable<DecodeHintType, Object> decodeHints;
    public Handler handler;
    public final CountDownLatch readyLatch = new CountDownLatch(1);

    public DecodeThread(CaptureActivity activity,
                 Vector<BarcodeFormat> decodeFormats,
                 String characterSet,
                 ResultPointCallback resultPointCallback) {

        this.activity = activity;
        decodeHints = new Hashtable<>(3);

        // 设置条码格式的扫描范围
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            // A null or empty format list falls back to every one-D, QR and Data Matrix format.
            decodeFormats = new Vector<>();
            decodeFormats.addAll(BarcodeFormats.ALL_ONE_D_FORMATS);
            decodeFormats.addAll(BarcodeFormats.QR_FORMATS);
            decodeFormats.addAll(BarcodeFormats.DATA_MATRIX_FORMATS);
        }

        decodeHints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);

        if (characterSet != null) {
            decodeHints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }

        decodeHints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
    }

    public Handler getHandler() {
        try {
            // Waits until run() has created the handler, so the thread must already be started or
            // this call never returns.
            readyLatch.await();
        } catch (InterruptedException ie) {
            // interrupted: return the handler as it is
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new DecodeHandler(activity, decodeHints);
        // The latch opens only after the handler is assigned, so getHandler returns null only when
        // the wait is interrupted.
        readyLatch.countDown();
        Looper.loop();
    }


}
