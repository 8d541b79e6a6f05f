/*
 * Debug overlay that shows outgoing requests and text in a floating view while logging is enabled.
 * logRequest and logText turn their input into Messages on a main-looper Handler. handleMessage
 * routes arg1 1 to logTcpRequest, 2 to logUrl and 3 to logPlainText, so handler-routed lines reach
 * the view on the main thread. Each display path wraps its line in a NamedCount and passes it to
 * the view only while enabled is true and a view exists. startLogging creates the view and handler
 * once, and release tears both down and resets the flags so logging can start again.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.activity.ComponentActivity;

import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;

import java.util.Map;

public class DebugLogger {
    public boolean enabled;
    public Handler handler;
    public ReqPrintFloatView logSink;
    public boolean started;

    /**
     * Lazy holder: the instance is created when this class is first loaded, which happens on the
     * first getInstance call.
     */
    public static final class SingletonHolder {
        public static final DebugLogger instance = new DebugLogger();

        public static DebugLogger getInstance() {
            return instance;
        }
    }

    public DebugLogger() {
        this.enabled = false;
        this.started = false;
    }

    public static DebugLogger getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The view is dismissed and all queued handler messages are removed before both references are
     * nulled, so no pending Message reaches a discarded view.
     */
    public void release() {
        this.enabled = false;
        this.started = false;
        ReqPrintFloatView reqPrintFloatView = this.logSink;
        if (reqPrintFloatView != null) {
            reqPrintFloatView.dismiss();
        }
        this.logSink = null;
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        this.handler = null;
    }

    public final void logUrl(String str) {
        if (!TextUtils.isEmpty(str)) {
            NamedCount namedCount = new NamedCount();
            namedCount.setName(str + "\n");
            if (str.startsWith("https://")) {
                namedCount.setCount(1);
            } else if (str.startsWith("http://")) {
                namedCount.setCount(3);
            } else {
                namedCount.setCount(4);
            }
            ReqPrintFloatView view = this.logSink;
            if (view != null && this.enabled) {
                view.addFilteredMessage(namedCount, 3);
            }
        }
    }

    public void logRequest(int i, SparseArray<Integer> sparseArray, String str, Object obj) {
        int wtModule;
        if (this.enabled) {
            ReqPrintFloatView reqPrintFloatView = this.logSink;
            if (reqPrintFloatView != null) {
                // While the view is expanded, the request is shown only as its text str, sent as a
                // type-3 message, and the per-page entries are skipped.
                if (reqPrintFloatView.expanded && this.handler != null) {
                    Message message = this.handler.obtainMessage();
                    message.arg1 = 3;
                    message.obj = str;
                    this.handler.sendMessage(message);
                    return;
                }
                // wt_module counts as set only when the map holds Boolean true; any other value,
                // or an obj that is not a map, gives 0.
                if (obj instanceof Map) {
                    Object value = ((Map) obj).get("wt_module");
                    wtModule = ((value instanceof Boolean) && ((Boolean) value).booleanValue()) ? 1 : 0;
                } else {
                    wtModule = 0;
                }
                // One type-1 message is posted per entry, so three entries produce three log
                // lines. Keys 101, 102 and 103 carry i, the entry's value and the wt_module flag,
                // and logTcpRequest reads them back by the same keys.
                if (sparseArray != null) {
                    int index = 0;
                    while (index < sparseArray.size()) {
                        if (this.handler != null) {
                            Message requestMessage = this.handler.obtainMessage();
                            requestMessage.arg1 = 1;
                            SparseIntArray fields = new SparseIntArray();
                            fields.put(101, i);
                            fields.put(102, sparseArray.valueAt(index).intValue());
                            fields.put(103, wtModule);
                            requestMessage.obj = fields;
                            this.handler.sendMessage(requestMessage);
                        }
                        index++;
                    }
                }
            }
        }
    }

    public void logText(String str) {
        if (!this.enabled) {
            return;
        }
        // Text sent from here is routed to logUrl by the handler, so it gets the scheme-based
        // count.
        if (this.handler != null) {
            Message message = this.handler.obtainMessage();
            message.arg1 = 2;
            message.obj = str;
            this.handler.sendMessage(message);
        }
    }

    public void requestOverlayPermission() {
        // Without overlay permission, this opens the system settings screen and starts logging
        // from the permission callback only if permission was granted. When there is no current
        // activity, nothing happens.
        if (!Settings.canDrawOverlays(HexinApplication.getApp())) {
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            ComponentActivity activity = MiddlewareProxy.getHexin();
            if (activity != null) {
                activity.startActivityForResult(intent, 3002);
                PermissionManager.getInstance().setPermissionCallback(new PermissionManager.FloatPermissionListener() {
                    @Override
                    public void onFloatPermissionRequestResult() {
                        if (Settings.canDrawOverlays(HexinApplication.getApp())) {
                            DebugLogger.this.startLogging();
                        }
                    }
                });
                return;
            }
            return;
        }
        startLogging();
    }

    public final void startLogging() {
        // started makes this body run once per release cycle; enabled is flipped, so after
        // construction or release it becomes true.
        if (!this.started) {
            this.started = true;
            this.enabled = !this.enabled;
            if (this.logSink == null) {
                this.logSink = new ReqPrintFloatView(HexinApplication.getApp());
                this.logSink.show();
            }
            // The handler is bound to the main looper, so every routed message is handled on the
            // UI thread whatever the caller's thread.
            this.handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message message) {
                    super.handleMessage(message);
                    if (message.arg1 == 1) {
                        logTcpRequest((SparseIntArray) message.obj);
                    } else if (message.arg1 == 2) {
                        logUrl((String) message.obj);
                    } else if (message.arg1 == 3) {
                        logPlainText((String) message.obj);
                    }
                }
            };
        }
    }

    public final void logTcpRequest(SparseIntArray sparseIntArray) {
        String str;
        if (sparseIntArray != null) {
            String frameId = String.valueOf(sparseIntArray.get(101));
            String pageId = String.valueOf(sparseIntArray.get(102));
            int wtModule = sparseIntArray.get(103);
            int channel = 2;
            // A wt_module flag of 1 selects the first label and channel 1. Otherwise, frame ids
            // for which TradeUtils2.isSpecialProduct holds get the third label and channel 1, and
            // all others get the second label and channel 2.
            if (1 == wtModule) {
                str = String.format("Tcp\u8bf7\u6c42-\u76f4\u8fde\u4ea4\u6613: frameid: %1$s, pageid: %2$s\n", frameId, pageId);
                channel = 1;
            } else if (!TradeUtils2.isSpecialProduct(sparseIntArray.get(101))) {
                str = String.format("Tcp\u8bf7\u6c42-\u884c\u60c5: frameid: %1$s, pageid: %2$s\n", frameId, pageId);
            } else {
                str = String.format("Tcp\u8bf7\u6c42-\u4ea4\u6613: frameid: %1$s, pageid: %2$s\n", frameId, pageId);
                channel = 1;
            }
            NamedCount namedCount = new NamedCount();
            namedCount.setName(str);
            namedCount.setCount(0);
            ReqPrintFloatView view = this.logSink;
            if (view != null && this.enabled) {
                view.addFilteredMessage(namedCount, channel);
            }
        }
    }

    public final void logPlainText(String str) {
        // Empty or null text is dropped; other text goes to channel 0 with count 0.
        if (!TextUtils.isEmpty(str)) {
            NamedCount namedCount = new NamedCount();
            namedCount.setName(str + "\n");
            namedCount.setCount(0);
            ReqPrintFloatView view = this.logSink;
            if (view != null && this.enabled) {
                view.addFilteredMessage(namedCount, 0);
            }
        }
    }
}
