/*
 * Supplies a device passport token for a session key. A cached token is served while it is valid
 * and unexpired; otherwise a new one is fetched. A fetch needs network and spare request budget.
 * It takes an RSA key from rsaKeyCache or requests one, encrypts the collected device info under a
 * fresh AES key wrapped with that RSA key, and posts it through PassportRequest.
 * PassportResultCallback hands the outcome to the caller and caches good tokens. requestCount,
 * capped by maxRequests and reset in onClose, limits how many fetches run. On most failure paths
 * the caller still gets the cached token, which may be null or expired.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

public class DevicePassportHandler implements SessionListener {
    /**
     * SDK初始化上下文
     */
    public Context context;
    /**
     * passport cache and its expiration cache.
     */
    public KeyValueStore<DeviceAuthToken> passportCache;
    /**
     * rsa版本号和key缓存
     */
    public KeyValueStore<RsaVersionInfo> rsaKeyCache;
    /**
     * maximum request count once the process alives.
     */
    public int maxRequests;
    /**
     * passport request count has been send.
     */
    public int requestCount;
    /**
     * device info provider.
     */
    public ParamProvider signer;
    /**
     * sdk config.
     */
    public SdkConfig config;

    /**
     * 内部结构,用来封装结果处理, 执行异步回调操作.
     */
    public class PassportResultCallback implements EventReporter.Callback2<DeviceAuthToken> {
        /**
         * Session key from onEvent; a good result is cached under it.
         */
        public String key;
        /**
         * Token found in the cache before the fetch, possibly null or expired; it is delivered
         * when the fetch yields null.
         */
        public DeviceAuthToken cachedPassport;
        public ResultCallback11 callback;

        /**
         * 构造方法, 初始化缓存数据.
         */
        public PassportResultCallback(String key, DeviceAuthToken cachedPassport, ResultCallback11 callback) {
            this.key = key;
            this.cachedPassport = cachedPassport;
            this.callback = callback;
        }

        /**
         * 异步回调执行, 更新缓存数据.
         */
        @Override
        public void onResult(DeviceAuthToken result) {
            // A non-null result goes to the caller even when invalid or expired; only a null
            // result falls back to the earlier cached token.
            if (callback != null) {
                   if (result != null) {
                       callback.onResult(result);
                   } else {
                       callback.onResult(cachedPassport);
                   }
            } else {
                DebugLog3.warn("DevicePassportHandler_callback(): callback is null.");
            }
            // Caching is independent of the callback and stricter than delivery: an expired
            // non-null result reaches the caller but leaves the cache as it was, so the next
            // onEvent fetches again.
            if ((result != null) && (result.isValid()) && (!result.isExpired())) {
                passportCache.put(key, result);
            }
        }
    }

    /**
     * 构造方法.
     * @param context SDK初始化上下文
     * @param config sdk config.
     */
    public DevicePassportHandler(@NonNull Context context, @NonNull SdkConfig config, int maxRequests) {
        this.context = context;
        this.config = config;
        this.signer = new DeviceInfoCollector(config);
        this.passportCache = new PassportCacheStore(context);
        this.rsaKeyCache = new RsaVersionLoader(context);
        // Clamps the budget to at least one, so 0 or -5 both become 1 and a first fetch is always
        // possible.
        this.maxRequests = maxRequests < 1 ? 1 : maxRequests;
    }

    @Override
    public void onEvent(@Nullable String sessionKey, ResultCallback11 callback) {
        DeviceAuthToken cachedPassport = passportCache.get(sessionKey);
        // Null, invalid or expired entries all fall through to a fetch.
        if ((cachedPassport != null) && (cachedPassport.isValid()) && (!cachedPassport.isExpired())) {
            DebugLog3.info("DevicePassportHandler_get(): cached data available");
            if (callback != null) {
                callback.onResult(cachedPassport);
            }
        } else {
            DebugLog3.info("DevicePassportHandler_get(): cached data not available.");
            // Both conditions must hold. The count rises before any key or fingerprint request, so
            // each attempt uses budget whether or not it succeeds. With maxRequests 2, a third
            // onEvent without a usable cache gets the cached value back at once.
            if ((config.getTransport().isNetworkAvailable(context)) && (requestCount < maxRequests)) {
                requestCount++;
                RsaVersionInfo rsaVersionInfo = rsaKeyCache.get(sessionKey);
                // A cached key is reused only while isAvailable reports true; otherwise a fresh
                // key is requested.
                if ((rsaVersionInfo != null) && (rsaVersionInfo.isAvailable())) {
                    DebugLog3.info("DevicePassportHandler_get(): rsa key available");
                    requestDeviceFingerprint(sessionKey, callback, cachedPassport, rsaVersionInfo);
                } else {
                    DebugLog3.info("DevicePassportHandler_get(): rsa key not available");
                    RsaKeyRequest rsaHandler = new RsaKeyRequest(new EventReporter.Callback2<RsaVersionInfo>() {
                        @Override
                        public void onResult(RsaVersionInfo result) {
                            // The key is cached only when usable, so a failed key response leads
                            // to a new key request on the next attempt.
                            if ((result != null) && (result.isAvailable())) {
                                requestDeviceFingerprint(sessionKey, callback, cachedPassport, result);
                                rsaKeyCache.put(sessionKey, result);
                            } else {
                                DebugLog3.error("DevicePassportHandler_get(): request key failed.");
                                if (callback != null) {
                                    callback.onResult(cachedPassport);
                                }
                            }
                        }
                    });
                    rsaHandler.report(context.getString(AppStringIds.public_key_url), 1, null);
                }
            } else {
                DebugLog3.warn("DevicePassportHandler_get(): net ont available or request times reach to top.");
                if (callback != null) {
                    callback.onResult(cachedPassport);
                }
            }
        }
    }

    /**
     * close session.
     */
    @Override
    public void onClose() {
        passportCache.delete("");
        // Resetting the count restores the full maxRequests budget for later onEvent calls.
        requestCount = 0;
    }

    /**
     * 返回缓存的passport.
     * @return session details.
     */
    @Nullable
    @Override
    public DeviceAuthToken getSession() {
        return passportCache.get("");
    }

    /**
     * 清除rsa key缓存.
     */
    @Override
    public void onReset() {
        rsaKeyCache.delete("");
    }

    /**
     * 构造请求参数.
     * @param sessionKey session key.
     * @param cachedPassport cached passport details.
     * @param data 待签名信息.
     * @param rsaVersionInfo rsa version info.
     * @return 返回请求参数.
     */
    public final Map<String, String> buildParams(String sessionKey, DeviceAuthToken cachedPassport, String data, RsaVersionInfo rsaVersionInfo) {
        // LinkedHashMap keeps the parameters in insertion order: pass_code, user_id, source_type,
        // collections, protocol.
        Map<String, String> params = new LinkedHashMap<>();
        // A missing pass code or protocol version becomes an empty string, as does a null session
        // key; a null cachedPassport and null sessionKey give pass_code and user_id both empty.
        // The data value is passed as given.
        String requestPasscode = cachedPassport != null ? cachedPassport.getPassCode() : "";
        String requestVersion = rsaVersionInfo != null ? rsaVersionInfo.getVersion() : "";
        params.put("pass_code", TextUtils.isEmpty(requestPasscode) ? "" : requestPasscode);
        params.put("user_id", sessionKey == null ? "" : sessionKey);
        params.put("source_type", "android");
        params.put("collections", data);
        params.put("protocol", TextUtils.isEmpty(requestVersion) ? "" : requestVersion);
        return params;
    }

    /**
     * 收集设备信息.
     * @param sessionKey session key.
     * @param callback 返回监听.
     * @param cachedPassport cached passport.
     * @param rsaVersionInfo 用于RSA加密的RSA数据包.
     */
    public final void requestDeviceFingerprint(@Nullable String sessionKey,
                                          ResultCallback11 callback,
                                          DeviceAuthToken cachedPassport,
                                          RsaVersionInfo rsaVersionInfo) {
        try {
            // 加密.
            String deviceInfo = signer.collectInfo(context);
            // A new AES key is made for every request; it encrypts the device info, and only the
            // key itself is encrypted with RSA.
            byte[] aesKey = new AesKeyGenerator().generateKey(128);
            CipherCodec deviceInfoCipher = new AesCipher(aesKey);
            CipherCodec rsaCypher = new RsaCipher(rsaVersionInfo);
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            byte[] deviceInfoBytes = deviceInfoCipher.encrypt(deviceInfo.getBytes());
            String deviceInfoStr = new String(Base64Utils2.encodeBase64(deviceInfoBytes));
            byte[] aesKeyBytes = rsaCypher.encrypt(aesKey);
            // Together with deviceInfoStr this forms the collections value: the Base64 wrapped
            // key, then '#', then the Base64 encrypted info.
            String aesKeyStr = new String(Base64Utils2.encodeBase64(aesKeyBytes));
            // 请求参数.
            String data = aesKeyStr + "#" + deviceInfoStr;
            String url = context.getString(AppStringIds.device_finger_print_url);
            // The result callback carries sessionKey and cachedPassport so the response can be
            // cached and a null response can fall back.
            PassportRequest passportHandler = new PassportRequest(new PassportResultCallback(sessionKey, cachedPassport, callback));
            passportHandler.report(url, 2, buildParams(sessionKey, cachedPassport, data, rsaVersionInfo));
        } catch (Exception ex) {
            DebugLog3.printException(ex);
            DebugLog3.errorFormatted("DevicePassportHandler_get(): exception-> {}", ex.getMessage());
            // Unlike the other fallbacks, a failure here delivers null rather than the cached
            // token, and the request count already spent is not returned.
            if (callback != null) {
                callback.onResult(null);
            }
        }
    }
}
