/*
 * Decodes protobuf replies from the cloud store into CloudStoreBean results without throwing.
 * Download bytes parse as DownloadResponse, and on code 200 each entity becomes a StoreDataBean
 * carrying the response-level version. Upload bytes parse as UploadResponse, whose code and
 * version pass through unchanged. Null arguments give CS_ERROR_INVALID_PARAM and unparsable bytes
 * give CS_ERROR_RESPONSE_INVALID_PB; download failures are also pushed to the ELK log.
 */
package com.zenvivo.android.b2c.cloudstore.process;

import androidx.annotation.NonNull;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.zenvivo.android.b2c.cloudstore.basic.CsLog;
import com.zenvivo.android.b2c.cloudstore.elk.CsElkLogUtil;
import com.zenvivo.android.b2c.cloudstore.service.CloudStoreBean;
import com.zenvivo.android.b2c.cloudstore.service.ErrorInfo;
import com.zenvivo.android.b2c.cloudstore.service.HxCloudStoreContext;
import com.zenvivo.android.b2c.cloudstore.service.StoreDataBean;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class HxCsResponseProcessor {
    private static final String TAG = "HxCsResponseProcessor";
    /**
     * Both charsets are resolved once when the class loads and reused by every parse.
     */
    private static final Charset mDecodeCharsetUtf8 = StandardCharsets.UTF_8;
    private static final Charset mDecodeCharsetGbk = Charset.forName("gbk");

    private static Charset getParseDecodeCharset(@NonNull HxCloudStoreContext hxCloudStoreContext) {
        int decodeType = hxCloudStoreContext.getDecodeType();
        return (decodeType == HxCloudStoreDef.DECODE_TYPE_GBK ? mDecodeCharsetGbk : mDecodeCharsetUtf8);
    }

    @NonNull
    public static CloudStoreBean parseDownloadResponseData(HxCloudStoreContext hxCloudStoreContext, byte[] responseData) {
        CsLog.CS().d(TAG, "parseDownloadResponseData");
        CloudStoreBean bean;
        // An invalid download call returns an empty list, not null, so callers can iterate it; the
        // upload path returns a null list instead.
        if (hxCloudStoreContext == null || responseData == null) {
            CsLog.CS().e(TAG, "parseDownloadResponseData param is invalid");
            ErrorInfo info = new ErrorInfo(HxCloudStoreDef.CS_ERROR_INVALID_PARAM, "");
            return new CloudStoreBean(new ArrayList<StoreDataBean>(), info);
        }

        try {
            CsEntityFileFactory.DownloadResponse response = CsEntityFileFactory.DownloadResponse.parseFrom(responseData);
            CsLog.CS().d(TAG, "version is " + response.getVersion() + " code is " + response.getCode());
            long version = response.getVersion();
            int code = response.getCode();
            // 200 here is the same value as HxCloudStoreDef.CS_SUCCEED.
            if (response.getCode() == 200) {
                List<CsEntityFileFactory.EntityFile> list = response.getFileList();
                int size = list.size();
                CsLog.CS().d(TAG, "list size is " + list.size());

                Charset decodeCharset = getParseDecodeCharset(hxCloudStoreContext);
                List<StoreDataBean> resList = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    CsEntityFileFactory.EntityFile entityFile = list.get(i);
                    ByteString valueByteString = entityFile.getValue();
                    // Values use the charset the context selects, while the key on the next line
                    // uses the platform default, which is UTF-8 on Android.
                    String value = new String(valueByteString.toByteArray(), decodeCharset);
                    // key 不处理编码了
                    String key = new String(entityFile.getId().toByteArray());
                    // Every entry gets the response-level version: a response with version 5 and
                    // three files yields three beans, each with version 5.
                    StoreDataBean dataBean = new StoreDataBean(key, value, version);
                    resList.add(dataBean);
                }
                bean = new CloudStoreBean(resList, version, new ErrorInfo(200, ""));
            } else {
                ErrorInfo errorInfo = new ErrorInfo(code, "");
                // A non-200 code is logged under CS_DOWNLOAD_FAIL_BT and returned with an empty
                // list.
                CsElkLogUtil.pushDownloadError(hxCloudStoreContext, HxCloudStoreDef.CS_DOWNLOAD_FAIL_BT, errorInfo);
                bean = new CloudStoreBean(new ArrayList<>(), errorInfo);
            }
            return bean;
        } catch (InvalidProtocolBufferException e) {
            ErrorInfo info = new ErrorInfo(HxCloudStoreDef.CS_ERROR_RESPONSE_INVALID_PB, e.getMessage());
            CsElkLogUtil.pushDownloadError(hxCloudStoreContext, HxCloudStoreDef.CS_DOWNLOAD_FAIL_BT, info);
            CsLog.CS().d(TAG, "parse download response data error is " + e.getMessage());
            return new CloudStoreBean(new ArrayList<>(), info);
        }
    }

    @NonNull
    public static CloudStoreBean parseUploadResponseData(HxCloudStoreContext hxCloudStoreContext, byte[] responseData) {
        CsLog.CS().d(TAG, "parseUploadResponseData");
        if (hxCloudStoreContext == null || responseData == null) {
            CsLog.CS().e(TAG, "parseUploadResponseData param is invalid");
            return new CloudStoreBean(null, new ErrorInfo(HxCloudStoreDef.CS_ERROR_INVALID_PARAM, ""));
        }

        try {
            CsUploadResponse.UploadResponse response = CsUploadResponse.UploadResponse.parseFrom(responseData);
            boolean isSucc = response.getCode() == 200;
            CsLog.CS().d(TAG, "version is " + response.getVersion() + " success is " + isSucc + " code is " + response.getCode());
            // The code is not remapped, so any non-200 server code reaches the caller as is;
            // isSucc only feeds the log line.
            return new CloudStoreBean(null, response.getVersion(), new ErrorInfo(response.getCode(), ""));
        } catch (InvalidProtocolBufferException e) {
            CsLog.CS().e(TAG, "parse upload response data error is " + e.getMessage());
            // Upload parse failures are only logged locally and are not pushed to ELK, unlike
            // download failures.
            return new CloudStoreBean(null, new ErrorInfo(HxCloudStoreDef.CS_ERROR_RESPONSE_INVALID_PB, e.getMessage()));
        }
    }
}
