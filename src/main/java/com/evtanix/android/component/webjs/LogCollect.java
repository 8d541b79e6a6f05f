/*
 * Answers the page's log-collection request when LogQueue is enabled. It merges log entries read
 * from a file in the app cache with those held in LogQueue and serialises them to JSON. That text
 * is DES-encrypted in CBC mode, Base64 encoded and URL encoded, then sent with a code and a block
 * of device and session details through onActionCallBack. When LogQueue is disabled the page gets
 * no reply, and any exception while building the reply is printed with no reply sent.
 */
package com.evtanix.android.component.webjs;

import android.text.TextUtils;
import android.webkit.WebView;

import com.evtanix.middleware.hardware.HardwareInfo;
import com.evtanix.plat.android.CommunicationService;
import com.landevex.log.LogInfo;
import com.landevex.utils.DESCrypt;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppContext;
import android.util.Base64;
import unnamed.DeviceInfo4;
import unnamed.FileUtils4;
import unnamed.GsonUtil2;
import unnamed.LogQueue;

public class LogCollect extends PrinterJavaScriptInterface {

    /**
     * The message bytes come from the platform default charset; a crypto exception propagates to
     * the catch in onEventAction.
     */
    private String encryptMessage(String message) throws Exception {
        DESCrypt des = new DESCrypt("YOUR_KEY");
        byte[] encryptData = null;
        encryptData = des.encryptCbc(message.getBytes());
        // 2: 不换行
        return new String(Base64.encode(encryptData, 2));
    }

    private List<LogInfo> getAllLogInfo() {
        File logFile = new File(AppContext.get().getCacheDir().getAbsolutePath() + File.separator + "logcollect");
        // The file holds JSON entries separated by "--------"; empty pieces, such as the one
        // before a leading separator, are skipped.
        String[] logictLogJson = FileUtils4.readFile(logFile).split("--------");
        List<LogInfo> logInfoObjList = new ArrayList<>();
        for (String json : logictLogJson) {
            if (!TextUtils.isEmpty(json)) {
                LogInfo logInfo = GsonUtil2.fromJson(json, LogInfo.class);
                logInfoObjList.add(logInfo);
            }
        }
        List<LogInfo> memoryLogInfoList = LogQueue.getAllLogInfos();
        for (LogInfo logInfo : memoryLogInfoList) {
            // Entries already read from the file are not added again; contains relies on
            // LogInfo.equals.
            if (!logInfoObjList.contains(logInfo)) {
                logInfoObjList.add(logInfo);
            }
        }
        return logInfoObjList;
    }


    /**
     * "udid" joins the server and system UDIDs with a comma. Without a CommunicationService
     * instance, both session fields are the text "--null".
     */
    private JSONObject getCommonInfo() throws JSONException {
        JSONObject commonObject = new JSONObject();
        commonObject.put("appver", "LHSG037.08.47204.4.6.0");
        commonObject.put("net", DeviceInfo4.getNetType());
        commonObject.put("udid", HardwareInfo.INSTANCE.getUDID(HardwareInfo.UDIDType.SERVER) + "," + HardwareInfo.INSTANCE.getUDID(HardwareInfo.UDIDType.SYSTEM));
        commonObject.put("imei",HardwareInfo.INSTANCE.getIMEI(HardwareInfo.IMEIType.IMEI_UDID));
        commonObject.put("imsi",HardwareInfo.INSTANCE.getIMSI(HardwareInfo.IMSIType.IMSI_UDID));
        CommunicationService commService = CommunicationService.getInstance();
        if (commService == null) {
            commonObject.put("serverInfo", "--null");
            commonObject.put("sessionState", "--null");
        } else {
            commonObject.put("serverInfo", commService.getSessionDump());
            commonObject.put("sessionState", commService.getSessionIndex());
        }
        return commonObject;
    }

    @Override
    public void onEventAction(WebView webView, String jsEvent, String params) {
        super.onEventAction(webView, jsEvent, params);
        if (!LogQueue.enabled) {
            return;
        }
        List<LogInfo> logInfoList = getAllLogInfo();
        JSONObject object = new JSONObject();
        try {
            //code
            object.put("code", logInfoList.isEmpty() ? 1 : 0);
            //message
            String message = encryptMessage(GsonUtil2.toJsonOfType(logInfoList, ArrayList.class));
            // URL encoding turns the Base64 characters "+", "/" and "=" into percent escapes.
            object.put("message", URLEncoder.encode(message, "UTF-8"));
            //common
            object.put("common", getCommonInfo());
            onActionCallBack(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
