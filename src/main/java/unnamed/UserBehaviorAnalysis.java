/*
 * Sends tracking data through the app API's request builder. addHeadData encodes a non-empty
 * string as UTF-8 and passes the bytes to sendData, which sends them as one request with fixed
 * opcode, compression, format, comm id and access type. isServiceConnected is true only when a
 * CommunicationService instance exists and reports its Cbas link as connected.
 */
package unnamed;

import android.text.TextUtils;

import com.evtanix.plat.android.CommunicationService;
import com.landevex.moduleapi.ApiManager;

import java.nio.charset.StandardCharsets;

/**
 * 用于发送埋点数据
 *
 */

public class UserBehaviorAnalysis {

    /**
     * 检查 CbasService 是否连接
     *
     * @return true, 已连接
     */
    public static boolean isServiceConnected() {
        CommunicationService cs = CommunicationService.getInstance();
        if (cs != null && cs.isCbasConnected()) {
            return true;
        }
        return false;
    }

    /**
     * 发送用户行为的数据
     */
    public static void sendData(byte[] content) {
        if (CbasDataSender.sendingActive) {
            CbasDataSender.getInstance().handleSendResult(0, 5, -1);
        }
        AppApiRequestBuilder builder =
                (AppApiRequestBuilder) ApiManager.getAppApi().buildRequest();

        // Every call sends a separate request with the same fixed settings; only the content
        // differs.
        builder
                .setOpcode(2200)
                .setCompressType(65280)
                .setFormat(-1)
                .setCommId(1183746)
                .setContent(content)
                .setFlag(true)
                .setAccessType(1)
                .send();
    }


    /**
     * 发送埋点的头数据
     */
    public static boolean addHeadData(String mHeadData) {
        // A null or empty string returns false and sends nothing; a string of only whitespace is
        // still sent.
        if (TextUtils.isEmpty(mHeadData)) {
            return false;
        }
        byte[] headerData = mHeadData.getBytes(StandardCharsets.UTF_8);
        if (headerData != null) {
            ApiManager.getAppApi().d("UserBehaviorAnalysis", "addHeadData " + mHeadData +
                    ", length=" + headerData.length);
            sendData(headerData);
            return true;
        }
        return false;
    }

}
