package unnamed;

import android.util.Log;

/**
 * Decodes a received packet into a struct: the head (first kind for format 0, second kind for
 * format 1), then the text and data that follow it, which are kept as the struct's buffer with
 * the head's type. The listener given to dispatchMessage is told of each packet that arrived
 * whole (onRangeChanged) and of each that arrived cut short (onRemoved), so that the request
 * waiting for it stops its timeout.
 */
public class PackageDecoder {

    public volatile TabListener listener;

    public void dispatchMessage(TabListener listener) {
        this.listener = listener;
    }

    /** Stops telling the listener of received packets. */
    public void suspend() {
        this.listener = null;
    }

    /**
     * Returns null when no head can be read, a ResultRegistry observer rejects the head, or the
     * packet is shorter than its head says. mode is
     * the session the packet came from; key is not applied, the body is taken as it came.
     */
    public BaseStruct decode(byte[] bytes, int offset, int length, int format, int mode, byte[] key) {
        if (bytes == null || offset < 0 || length <= 0 || offset + length > bytes.length) {
            return null;
        }
        MiniDataHead header = format == 1
                ? PacketFactory.parseSecondKind(bytes, offset, length)
                : PacketFactory.parseFirstKind(bytes, offset, length);
        if (header == null) {
            Log.w("AM_DATA_REC", "PackageDecoder_decode(): no head, format = " + format + ", session = " + mode);
            return null;
        }
        if (ResultRegistry.isRejected(header)) {
            Log.w("AM_DATA_REC", "PackageDecoder_decode(): rejected, packageid = " + header.getId());
            return null;
        }
        TabListener current = listener;
        if (!header.hasCompleteData(length)) {
            Log.w("AM_DATA_REC", "PackageDecoder_decode(): packet cut short, packageid = " + header.getId()
                    + ", length = " + length);
            if (current != null) {
                current.onRemoved(header.getId());
            }
            return null;
        }
        int bodyLength = header.getTextLength() + header.getDataLength();
        byte[] body = new byte[bodyLength];
        System.arraycopy(bytes, offset + header.getHeadLength(), body, 0, bodyLength);
        ResourceStruct struct = new ResourceStruct(header.getType(), body);
        struct.applyHeader(header);
        struct.setUpdateTime(System.currentTimeMillis());
        if (current != null) {
            current.onRangeChanged(struct.getPackageId(), struct.getInstanceId());
        }
        return struct;
    }
}
