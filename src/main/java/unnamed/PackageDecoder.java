package unnamed;

import android.util.Log;

import com.evtanix.tcpmock.StuffJsonConverter;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Decodes a received packet into a struct: the head (first kind for format 0, second kind for
 * format 1), then the text and data that follow it: a body in StuffJsonConverter's form becomes
 * the struct it describes, any other is kept as a resource struct's buffer with the head's type.
 * The listener given to dispatchMessage is told of each packet that arrived whole
 * (onRangeChanged) and of each that arrived cut short (onRemoved), so that the request waiting
 * for it stops its timeout.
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
        BaseStruct struct = toStuffStruct(body);
        if (struct == null) {
            struct = new ResourceStruct(header.getType(), body);
        }
        struct.applyHeader(header);
        struct.setUpdateTime(System.currentTimeMillis());
        if (current != null) {
            current.onRangeChanged(struct.getPackageId(), struct.getInstanceId());
        }
        return struct;
    }

    /**
     * A body in StuffJsonConverter's form ({"data_type": .., "data": {..}}, UTF-8) as its table,
     * curve, text, label or dialog struct; null for any other body, which stays a resource.
     */
    static BaseStruct toStuffStruct(byte[] body) {
        if (body.length == 0 || body[0] != '{') {
            return null;
        }
        try {
            JSONObject json = new JSONObject(new String(body, StandardCharsets.UTF_8));
            return json.has("data_type") && json.has("data") ? StuffJsonConverter.Codec.fromJson(json) : null;
        } catch (JSONException e) {
            return null;
        }
    }
}
