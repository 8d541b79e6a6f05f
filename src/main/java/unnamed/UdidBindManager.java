/*
 * Handles binding the device UDID for push registration. receive decodes a server reply as GBK
 * text and parses it as TimeInfo JSON. When the reply carries a time, it marks the UDID ready to
 * bind and posts push registration for the current activity. unregisterUdid builds a line-based
 * request from the user id, a ROM tag and the UDID from HardwareInfo, and sends it with this
 * manager passed as the receiver argument.
 */
package unnamed;

import android.text.TextUtils;

import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.middleware.hardware.HardwareInfo;
import com.evtanix.util.HexinUtils;

import java.io.UnsupportedEncodingException;

public class UdidBindManager implements MessageReceiver3 {
    public UdidBindManager() {
    }

    /**
     * Lazy holder: the single instance is created on the first getInstance call.
     */
    public static class InstanceHolder {
        public static final UdidBindManager INSTANCE = new UdidBindManager();

        public static UdidBindManager getInstance() {
            return INSTANCE;
        }
    }

    public static UdidBindManager getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public void receive(BaseStruct baseStruct) {
        if (baseStruct instanceof ResourceStruct) {
            byte[] bytes = ((ResourceStruct) baseStruct).getBuffer();
            if (bytes != null) {
                String str = null;
                try {
                    str = new String(bytes, "GBK");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (str != null) {
                    str = str.trim();
                }
                // An empty reply after trimming, including one whose decoding failed, only logs
                // that push should not be registered again. A non-empty reply without a time is
                // ignored silently.
                if (!TextUtils.isEmpty(str)) {
                    LogUtil2.debug("AM_PUSH", String.format("UDIDBindRequestManager--receive():  jsonStr = %s", str));
                    TimeInfo timeInfo = GsonUtil2.fromJson(str, TimeInfo.class);
                    if (timeInfo != null && !TextUtils.isEmpty(timeInfo.getTime())) {
                        MiddlewareProxy.setUdidReadyToBind(true);
                        MiddlewareProxy.setUdidReadyRoBindDebug(true);
                        ThreadUtils2.post(new Runnable() {
                            @Override
                            public void run() {
                                // The activity is checked when the runnable executes, so
                                // registration is skipped if no activity exists at that moment.
                                if (MiddlewareProxy.getHexin() != null) {
                                    PushHelper.create().registerPush(MiddlewareProxy.getHexin());
                                }
                            }
                        });
                        return;
                    }
                    return;
                }
                LogUtil2.debug("AM_PUSH", String.format("UDIDBindRequestManager--receive(): should not register push again", new Object[0]));
            }
        }
    }

    public final String getRomTag() {
        String str;
        // The checks run in order and the first match wins; any other ROM gives an empty tag.
        if (HexinUtils.isEmui()) {
            str = "10";
        } else if (HexinUtils.isMIUI()) {
            str = "4";
        } else if (HexinUtils.isFlymeV5OrNewer()) {
            str = "14";
        } else {
            str = "";
        }
        return str;
    }

    public void unregisterUdid() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("method=");
        stringBuffer.append("hget");
        stringBuffer.append("\r\n");
        stringBuffer.append("userid=");
        stringBuffer.append(MiddlewareProxy.getUserId());
        stringBuffer.append("\r\n");
        stringBuffer.append("param=");
        stringBuffer.append("unRegisterUserList ");
        // With an empty ROM tag the parameter ends in "_" followed by the UDID, e.g. "_X" for UDID
        // X.
        stringBuffer.append(String.format("%s_%s", getRomTag(), HardwareInfo.INSTANCE.getIMSI(HardwareInfo.IMSIType.IMSI_UDID)));
        RequestBuilder4.getInstance().createRequest(6004, 1006, this, stringBuffer.toString()).setFlags(262144).send();
    }

    @Override
    public void request() {
    }
}
