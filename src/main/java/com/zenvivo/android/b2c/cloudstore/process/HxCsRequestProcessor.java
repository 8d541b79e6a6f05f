/*
 * Builds the text request frames sent to the cloud store. Each frame is a "Url=" line of &-joined
 * parameters followed by flag and Host lines, and every line ends in CRLF. Download frames always
 * send version=0, while the upload frame sends the persisted version and a Base64 protobuf
 * UploadRequest. Parameter values are concatenated without URL encoding.
 */
package com.zenvivo.android.b2c.cloudstore.process;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.cloudstore.basic.CsUtil;
import com.zenvivo.android.b2c.cloudstore.service.HxCloudStoreContext;
import com.zenvivo.android.b2c.cloudstore.store.VersionPersistManager;

import unnamed.StringUtils4;

public class HxCsRequestProcessor {

    @NonNull
    public static String buildDownloadFilesText(HxCloudStoreContext hxCloudStoreContext) {
        return "Url="
                + "reqtype=download"
                + "&clienttype=mobileAndroid"
                + "&storepath=" + hxCloudStoreContext.getCloudStorePath()
                + "&version=0"
                + "&token=" + hxCloudStoreContext.getUserId()
                + "&storetype=public"
                + "&appname=" + hxCloudStoreContext.getCloudAppName()
                + "\r\n"
                + "flag=post"
                + "\r\n"
                + "Host=cloud_store"
                + "\r\n";
    }

    /**
     * 下载单数据请求
     */
    @NonNull
    public static String buildDownloadSpecFileText(HxCloudStoreContext csContext, String fileName) {
        // getOtherParams adds "method=single&col=<name>&" before the version; for example,
        // fileName "cfg" gives "...&storepath=P&method=single&col=cfg&version=0...". An empty name
        // yields the same parameters as buildDownloadFilesText.
        return "Url="
                + "reqtype=download"
                + "&clienttype=mobileAndroid"
                + "&storepath=" + csContext.getCloudStorePath()
                + "&"
                + getOtherParams(fileName)
                + "version=0"
                + "&token=" + csContext.getUserId()
                + "&storetype=public"
                + "&appname=" + csContext.getCloudAppName()
                + "\r\n"
                + "flag=post"
                + "\r\n"
                + "Host=cloud_store"
                + "\r\n";
    }

    @NonNull
    public static String buildUploadRequestText(HxCloudStoreContext hxCloudStoreContext, CsEntityFileFactory.UploadRequest item) {
        // The version comes from the path CsUtil builds with a null file name, so one stored
        // version covers the whole store; negative values such as INVALID_VERSION (-1) are sent as
        // 0.
        String versionPath = CsUtil.getVersionPath(hxCloudStoreContext, null);
        long curVersion = VersionPersistManager.getInstance().getVersion(versionPath);
        if (curVersion < 0) curVersion = 0;

        byte[] data = Base64.encode(item.toByteArray(), Base64.DEFAULT);
        // Base64.DEFAULT wraps its output every 76 characters, so the newlines are removed to keep
        // the payload on the single Url line of the CRLF-delimited frame.
        String base64Str = (new String(data)).replace("\n", "");

        // The parameter list ends with "&" before the CRLF, and the Host line comes before the
        // flag line, the reverse of the download frames.
        return (new StringBuffer())
                .append("Url=")
                .append("reqtype=").append("upload")
                .append("&")
                .append("storepath=").append(hxCloudStoreContext.getCloudStorePath())
                .append("&")
                .append("version=").append(curVersion)
                .append("&")
                .append("clienttype=").append("mobileAndroid")
                .append("&")
                .append("token=").append(hxCloudStoreContext.getUserId())
                .append("&")
                .append("appname=").append(hxCloudStoreContext.getCloudAppName())
                .append("&")
                .append("file=").append(base64Str)
                .append("&")
                .append("\r\n")
                .append("Host=").append(HxCloudStoreDef.CLOUD_STORE_PREFIX)
                .append("\r\n")
                .append("flag=").append("post")
                .append("\r\n")
                .toString();
    }

    @NonNull
    private static String getOtherParams(String fileName) {
        // When StringUtils4.isEmpty reports the name empty, "" is returned and no single-item
        // parameters are added; otherwise the trailing "&" lets the caller append the version
        // parameter directly.
        String res = "";
        if (!StringUtils4.isEmpty(fileName)) {
            res = "method=single"
                    + "&"
                    + "col=" + fileName
                    + "&";
        }
        return res;
    }
}
