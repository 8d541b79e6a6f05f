package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

/**
 * Takes the packets a session receives off the socket thread: each delivered packet is copied,
 * parsed and dispatched in arrival order on one worker thread. Subclasses say how a packet is
 * parsed into a struct and where the struct goes.
 */
public abstract class PackageDeliverer {

    public HandlerThread workerThread;
    public Handler workerHandler;

    /** Starts the worker thread; packets delivered before start or after release are dropped. */
    public synchronized void start() {
        if (workerThread != null) {
            return;
        }
        workerThread = new HandlerThread("PackageDeliverer");
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
    }

    /**
     * Queues the first length bytes of data, received as packageId/instanceId on session
     * sourceType in frame format frameType; attachment is the key the packet was sent with.
     */
    public synchronized void deliver(byte[] data, int length, final int packageId, final int instanceId,
            final int sourceType, final int frameType, final byte[] attachment) {
        if (workerHandler == null || data == null) {
            Log.w("AM_DATA_REC", "PackageDeliverer_deliver(): dropped packageid = " + packageId
                    + ", instanceid = " + instanceId);
            return;
        }
        final byte[] packet = new byte[Math.min(length, data.length)];
        System.arraycopy(data, 0, packet, 0, packet.length);
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                BaseStruct struct = parse(packet, frameType, sourceType, attachment);
                if (struct == null) {
                    Log.w("AM_DATA_REC", "PackageDeliverer_run(): parse failed, packageid = "
                            + packageId + ", instanceid = " + instanceId);
                    return;
                }
                dispatch(struct);
            }
        });
    }

    /** Stops the worker thread; queued packets are dropped. */
    public synchronized void release() {
        if (workerHandler != null) {
            workerHandler.removeCallbacksAndMessages(null);
            workerHandler = null;
        }
        if (workerThread != null) {
            workerThread.quit();
            workerThread = null;
        }
    }

    public abstract void dispatch(BaseStruct struct);

    public abstract BaseStruct parse(byte[] bytes, int format, int mode, byte[] key);
}
