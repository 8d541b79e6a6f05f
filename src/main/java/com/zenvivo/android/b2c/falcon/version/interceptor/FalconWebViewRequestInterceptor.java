/*
 * Turns an intercepted WebView URL into a response built from a file on local storage.
 * getResourceResponseFormPath first checks its dependencies and the path. It then asks
 * WebViewUrlInterceptorUtils whether the URL is a local resource and reads the file at the URL's
 * path component. The bytes are decrypted when both the extension rule and the engine's per-app
 * flag require it. On failure it returns null so WebView loads the original URL, and for missing
 * dependencies, an empty path or a failed decryption it also reports a code through the error
 * listener.
 */
package com.zenvivo.android.b2c.falcon.version.interceptor;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.falcon.util.FalconLog;
import com.zenvivo.android.b2c.falcon.util.FileIOUtils;
import com.zenvivo.android.b2c.falcon.util.MimeTypeUtils;
import com.zenvivo.android.b2c.falcon.util.WebViewUrlInterceptorUtils;
import com.zenvivo.android.b2c.falcon.version.FalconVersionManager;
import com.zenvivo.android.b2c.falcon.version.common.FalconVersionError;
import com.zenvivo.android.b2c.falcon.version.logger.ErrorExportListener;
import com.zenvivo.android.b2c.falcon.version.manager.FalconSecurityService;

import java.io.ByteArrayInputStream;

/**
 * webview 请求拦截器
 */
public class FalconWebViewRequestInterceptor implements IWebViewRequestInterceptor {
    private FalconDecryptConfig mFalconDecryptConfig;
    private FalconSecurityService mSecurityService;
    private ErrorExportListener mErrorExportListener;

    public FalconWebViewRequestInterceptor(@NonNull FalconDecryptConfig falconDecryptConfig,
                                           @NonNull FalconSecurityService securityService,
                                           @NonNull ErrorExportListener errorExportListener) {
        mFalconDecryptConfig = falconDecryptConfig;
        mSecurityService = securityService;
        mErrorExportListener = errorExportListener;
    }

    /**
     * @param path  webView拦截原始url路径
     * @param appId 包id
     * @return true 表示需要解密
     */
    private boolean checkNeedDecrypt(String path, String appId) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(appId)) {
            return false;
        }
        // Per-app decrypt flag from the global engine. Both this flag and the extension rule must
        // be true.
        boolean decrypt = FalconVersionManager.getEngine().isFalconAppDecrypt(appId);
        String extension = MimeTypeUtils.getFileExtensionFromUrl(path);
        boolean needDecrypt = mFalconDecryptConfig.needDecrypt(extension);
        return needDecrypt && decrypt;
    }

    /**
     * Both interceptRequest overloads route through here to the public method.
     */
    private WebResourceResponse getResourceResponse(String path) {
        return getResourceResponseFormPath(path);
    }

    public WebResourceResponse getResourceResponseFormPath(String path) {
        // FalconSecurityManager passes its config and service into the constructor, and they are
        // null if its init has not run. This check turns that case into a reported error.
        if (mFalconDecryptConfig == null || mSecurityService == null) {
            mErrorExportListener.notifyError(200,
                    "mDecryptConfig == null || mSecurityService == null");
            return null;
        }

        if (TextUtils.isEmpty(path)) {
            mErrorExportListener.notifyError(200,
                    "interceptRequest:=>TextUtils.isEmpty(path)");
            return null;
        }

        boolean legalLocalResource = WebViewUrlInterceptorUtils.needToIntercept(path);
        if (!legalLocalResource) {
            FalconLog.FALCON_MAIN().d("FalconOfflinePackage", "no need to Intercept" + path);
            return null;
        }

        final String appId = WebViewUrlInterceptorUtils.getAppIdFromPath(path);
        Uri uri = Uri.parse(path);
        String filePath = uri.getPath();
        FalconLog.FALCON_MAIN().d("FalconOfflinePackage", "interceptRequest file :" + filePath + " appId:" + appId);
        // Null means the file could not be read. This is logged only, not reported to the
        // listener.
        byte[] fileBytes = FileIOUtils.readFile2BytesByStream(filePath);
        if (fileBytes == null) {
            FalconLog.FALCON_MAIN().d("FalconOfflinePackage", "interceptRequest: 文件不存在： fileBytes is Null");
            return null;
        }
        // The MIME type comes from the file name before decryption, so an encrypted file is served
        // with the type of its extension.
        String mimeType = MimeTypeUtils.getMimeTypeFromUrl(filePath);
        /*判断是否需要解密*/
        boolean needDecrypt = checkNeedDecrypt(filePath, appId);
        if (needDecrypt) {
            fileBytes = mSecurityService.decryptH5Res(fileBytes);
            // A null or empty decryption result is reported as DECODE_ERROR with the full URL, and
            // null is returned so the network copy loads.
            if (fileBytes == null || fileBytes.length == 0) {
                mErrorExportListener.notifyError(FalconVersionError.DECODE_ERROR.getCode(), path);
                return null;
            }
        }

        FalconLog.FALCON_MAIN().d("FalconOfflinePackage", "走本地资源：" + path);

        // Bytes are served from memory with an empty charset string.
        return new WebResourceResponse(mimeType, "", new ByteArrayInputStream(fileBytes));
    }

    @Override
    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        return getResourceResponse(request.getUrl().toString());
    }

    @Override
    public WebResourceResponse interceptRequest(String path) {
        return getResourceResponse(path);
    }
}
