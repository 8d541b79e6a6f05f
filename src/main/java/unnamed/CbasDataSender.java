/*
 * Passes the outcome of a record send to a Handler as a message with what 3, carrying the send
 * type in arg1, the request id in arg2 and the return code in obj. getInstance creates one shared
 * instance on first use. The static flags enabled and sendingActive decide which results get
 * through. sendRecordCount reports a list's size through the same path as send type 6. While
 * handler is null, nothing is posted.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.landevex.moduleapi.ApiManager;

import java.util.List;

public class CbasDataSender {
    public static CbasDataSender instance;
    public static final String[] filterKeys;
    public static boolean enabled = false;
    /**
     * Cleared when a type 1 or 2 result arrives; while it is false, handleSendResult passes only
     * types 3 and 6.
     */
    public static boolean sendingActive = false;
    public Context context;
    public Handler handler;
    public PacketListener listener = null;

    static {
        filterKeys = new String[]{"id=adm", "id=adt"};
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public CbasDataSender(Context context) {
        // Keeps the application context rather than the caller's, since the instance is held in a
        // static field for the life of the process.
        this.context = context.getApplicationContext();
    }

    public Handler getHandler() {
        return handler;
    }

    public static CbasDataSender getInstance() {
        if (instance == null) {
            instance = new CbasDataSender(AppContext.get());
        }
        return instance;
    }

    public void handleSendResult(int sendType, int requestId, int returnCode) {
        ApiManager.getAppApi().d("AM_CBAS", "handlerCbasDataSendResult sendType == " + sendType);
        // Types 3 and 6 always pass this gate. Example: a type 1 result while sendingActive is
        // true clears the flag below and is posted, so a later type 2 result is dropped here.
        if (sendType != 6 && sendType != 3 && !sendingActive) {
            return;
        }
        if (sendType == 1 || sendType == 2) {
            sendingActive = false;
        }
        if (null != handler) {
            Message msg = handler.obtainMessage();
            // returnCode is boxed into an Integer, so a receiver reads obj as an Integer.
            msg.obj = returnCode;
            msg.arg1 = sendType;
            msg.arg2 = requestId;
            msg.what = 3;
            handler.sendMessage(msg);
        }
    }

    public void setListener(PacketListener listener) {
        this.listener = listener;
    }

    /**
     * báo số lượng bản ghi qua handler
     *
     * @param sendRecords dữ liệu gửi
     */
    public void sendRecordCount(List<CbasRecord> sendRecords) {
        // A disabled sender or a null list reports nothing; an empty list still posts a count of
        // 0, with request id -1.
        if (isEnabled() && sendRecords != null) {
            handleSendResult(6, -1, sendRecords.size());
        }
    }
}
