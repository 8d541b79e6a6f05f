/*
 * Maps a WebView request URL to a file under basePath and serves its bytes as a
 * WebResourceResponse. resolve tries primaryProvider, then fallbackProvider; resolveFrom turns the
 * URL into a relative path and a key, and buildResponse reads the file and maybe transforms it.
 * Bytes go through the decryptor only when the whitelist holds the file extension and the reporter
 * enables decryption for the path's first segment. Missing collaborators and decryption failures
 * are reported through onBusinessError and give a null response.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;

public class BizResolver {

    public final HxappUrlParser primaryProvider;
    public final CacheWebResourceProvider fallbackProvider;
    public final ResourceConfig whitelist;
    public final AesKeyManager decryptor;
    public final NativeWebClient reporter;
    public final String basePath;


    public BizResolver(String basePath,
                       ResourceConfig whitelist,
                       AesKeyManager decryptor, CacheWebResourceProvider fallbackProvider,
                       NativeWebClient reporter) {
        this.whitelist = whitelist;
        this.decryptor = decryptor;
        this.reporter = reporter;
        this.basePath = basePath;
        this.fallbackProvider = fallbackProvider;
        this.primaryProvider = new HxappUrlParser();
    }

    public final boolean canDecrypt(String url, String bizId) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(bizId)) {
            return false;
        }
        // This is asked before the extension check, so the reporter is consulted for every
        // non-empty URL and id.
        boolean isDecryptEnable = reporter.isDecryptLocal(bizId);
        //过滤后缀
        String ext = UrlUtils4.getFileExtension(url);

        return whitelist.hasKey(ext) && isDecryptEnable;
    }

    public final String getFirstSegment(String bizResPath) {
        if (StringUtils6.isEmpty(bizResPath)) {
            return null;
        }
        int index = bizResPath.indexOf("/");

        if (index <= 0) {
            return bizResPath;
        }

        return bizResPath.substring(0, index);
    }

    /**
     * 拦截地址
     */
    public final InterceptedResource resolve(String originUrl) {
        // Once the primary provider claims the URL, its result is returned even if the response
        // inside is null. The fallback is tried only when the primary has no key for the URL.
        InterceptedResource ret = resolveFrom(originUrl, primaryProvider);

        if (ret != null) {
            return ret;
        }

        return resolveFrom(originUrl, fallbackProvider);
    }

    public final InterceptedResource resolveFrom(String originUrl, StringResolver provider) {
        if (provider == null || !provider.hasKey(originUrl)) {
            return null;
        }

        String bizPath = provider.resolve(originUrl);
        WebResourceResponse resp = buildResponse(originUrl, bizPath);
        String key = provider.resolveOrDefault(originUrl);

        return new InterceptedResource(key, resp);
    }

    public WebResourceResponse buildResponse(String originUrl, String bizResourcePath) {

        if (whitelist == null || decryptor == null) {
            reporter.onBusinessError(null, 200,
                    "mDecryptConfig == null || mSecurityService == null");
            return null;
        }

        if (TextUtils.isEmpty(bizResourcePath)) {
            return null;
        }

        // No separator is inserted, so basePath must end with one. For example, "/data/res/" plus
        // "biz1/app.js" reads "/data/res/biz1/app.js".
        final String urlPath = basePath + bizResourcePath;
        byte[] resourceData = FileCheckUtils.readFile(urlPath);
        if (resourceData == null || resourceData.length == 0) {
            return null;
        }

        String mime = UrlUtils4.getMimeType(urlPath);

        // The first path segment names the business: "biz1/app.js" gives "biz1". A path with no
        // slash, or one starting with a slash, is used whole.
        final String bizId = getFirstSegment(bizResourcePath);

        // The extension is taken from the full path, and both the whitelist and the per-business
        // switch must agree before any bytes are transformed.
        if (canDecrypt(urlPath, bizId)) {
            try {
                resourceData = decryptor.encrypt(resourceData);
            } catch (Throwable t) {
                String ctx = "msg=" + t.getMessage() + ", isInit=" +
                        decryptor.isKeyReady() + ",url=" + originUrl;
                reporter.onBusinessError(bizId, ResourceErrorCodes.FILE_DECRYPT_FAILED.getIndex(), ctx);
                return null;
            }

            // An empty result counts as a decryption failure and is reported with the original URL
            // instead of an exception message.
            if (resourceData == null || resourceData.length == 0) {
                reporter.onBusinessError(bizId, ResourceErrorCodes.FILE_DECRYPT_FAILED.getIndex(), originUrl);

                return null;
            }
        }


        return new WebResourceResponse(mime, "",
                new ByteArrayInputStream(resourceData));
    }

    public InterceptedResource shouldInterceptRequest(WebResourceRequest paramWebResourceRequest) {

        if (paramWebResourceRequest == null) {
            return null;
        }

        return resolve(paramWebResourceRequest.getUrl().toString());
    }

    public InterceptedResource interceptUrl(final String originUrl) {
        return resolve(originUrl);
    }


}
