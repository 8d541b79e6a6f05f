/*
 * Sends a protobuf upload request as a form-style text message through MiddlewareProxy and turns
 * the reply into a call to notifyResult. upload builds the text with buildReqeustText and hands
 * this object to EventBus2.obtainId for the request id. receive releases this object from
 * EventBus2 first and then parses the reply buffer. A reply code of 200 counts as success, and
 * every failure path reports version and code as -1.
 */
package unnamed;

import android.util.Base64;

import com.alrivia.business.watchlists.stockgroup.HXEntityFileFactory;
import com.alrivia.business.watchlists.stockgroup.HXUploadResponse;
import com.google.protobuf.InvalidProtocolBufferException;
import com.evtanix.middleware.MiddlewareProxy;

public class CloudUploadClient2 implements MessageReceiver3 {

    public static final int SUCCESS_CODE = 200;

    private static final String TAG = "CommonCloudUploadClient";


    public void upload(HXEntityFileFactory.UploadRequest.Builder build, String version,
                          String storepath, String appName) {
        String mReqeustText = buildReqeustText(build.build(), version, storepath, appName);
        // The request text carries the user token, so only non-sensitive fields are logged
        LogUtil2.debug(TAG, " upload : version=" + version + ", storepath=" + storepath + ", appname=" + appName);
        MiddlewareProxy.requestYCC(getFrameId(), 1101, EventBus2.obtainId(this), mReqeustText, true,
                false);
    }

    public int getFrameId() {
        return 4213;
    }

    /**
     * buildReqeustText:(请求文本拼接)
     */
    public String buildReqeustText(HXEntityFileFactory.UploadRequest req, String version, String storepath,
                                   String appName) {
        // Base64 flag 0 is DEFAULT, which wraps its output with newlines. They are stripped so the
        // file value stays one unbroken field inside the CRLF-separated text.
        String base64 = new String(Base64.encode(req.toByteArray(), 0)).replace("\n", "");
        // A Url= line carries reqtype, storepath, version, clienttype, token, appname and file
        // joined by &, followed by Host= and flag= lines, each ended by CRLF. Values are appended
        // as given, and token holds MiddlewareProxy.getUserId().
        return new StringBuffer()
                .append("Url=")
                .append("reqtype=")
                .append("upload")
                .append("&")
                .append("storepath=")
                .append(storepath)
                .append("&")
                .append("version=")
                .append(version)
                .append("&")
                .append("clienttype=")
                .append("mobileAndroid")
                .append("&")
                .append("token=")
                .append(MiddlewareProxy.getUserId())
                .append("&")
                .append("appname=")
                .append(appName)
                .append("&")
                .append("file=")
                .append(base64)
                .append("&")
                .append("\r\n")
                .append("Host=")
                .append("cloud_store")
                .append("\r\n")
                .append("flag=")
                .append("post")
                .append("\r\n").toString();
    }

    @Override
    public void request() {

    }

    @Override
    public void receive(BaseStruct content) {
        // Released before any parsing, so the release happens on every path, including a parse
        // failure.
        EventBus2.release(this);
        if (content instanceof ResourceStruct) {
            ResourceStruct mCompressedStruct = (ResourceStruct) content;
            byte[] buffer = mCompressedStruct.getBuffer();
            HXUploadResponse.UploadResponse response = null;
            // 解析其中的protobuffer结果
            try {
                response = HXUploadResponse.UploadResponse.parseFrom(buffer);
                LogUtil2.debug(TAG, this + "  version: " + response.getVersion() + "   code:  "
                        + response.getCode());
                // 200 代表 请求成功
                boolean result = response.getCode() == SUCCESS_CODE;
                notifyResult(response.getVersion(), result, response.getCode(), "");

            } catch (InvalidProtocolBufferException e) {
                // For an unparseable reply, the raw buffer, decoded with the platform charset,
                // becomes the error message.
                LogUtil2.debug(TAG, "   " + e.getMessage());
                notifyResult(-1, false, -1, new String(buffer));
            }
        } else {

            String errorMsg = "struct 类型异常:" + content.toString();
            notifyResult(-1, false, -1, errorMsg);
        }
    }

    /**
     * Receives every outcome of receive; the base version does nothing with it.
     */
    public void notifyResult(long version, boolean result, int code, String errorMsg) {

    }
}
