package unnamed;

import com.sankuai.waimai.router.annotation.RouterProvider;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.sankuai.waimai.router.annotation.RouterService;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @des 安全模块相关的key
 **/
@RouterService
public class RsaKeyManager implements RsaKeyService {
    /**
     * Holds the public RSA key and its version. They are loaded from a cache file when the
     * instance is created and refreshed from the server by initRSAKey.
     */
    public static final String KEY_RSA_VERSION = "AuthPubRSAVer";
    private static final String KEY_RSA_KEY = "AuthPubRSAKey";
    private static final String BEGIN_PUBLIC_RSA_KEY = "-----BEGIN PUBLIC KEY-----";
    private static final String END_PUBLIC_RSA_KEY = "-----END PUBLIC KEY-----";

    /**
     * Mobile RSA公钥指定存放的文件
     */
    private static final String NAME_FILE_MOBILE_PUBLIC_RSA_KEY = "public_rsa_key_file.txt";
    private String mPublicRSAKey;
    private String mRsaVersion;
    private static final String TAG = "AM_RSA_KEY_MANAGER";

    /**
     * The holder's static initialiser runs once, on first access, and creates the single instance.
     */
    public static class InstanceHolder {
        public static final RsaKeyManager instance = new RsaKeyManager();

        public static RsaKeyManager getInstance() {
            return instance;
        }
    }

    @RouterProvider
    public static RsaKeyManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Reads the cache file during construction, so the first getInstance call does file I/O on the
     * calling thread.
     */
    private RsaKeyManager() {
        loadRSAKeyFromLocal();
    }

    private void loadRSAKeyFromLocal() {
        // Both fields start as empty strings, so the getters return "" rather than null when the
        // file is missing or invalid.
        mRsaVersion = "";
        mPublicRSAKey = "";
        String keyString = CacheFileStore.INSTANCE.readCacheFile(NAME_FILE_MOBILE_PUBLIC_RSA_KEY, AppContext.getContext());
        parseRSAKey(keyString);
    }

    /**
     * @param rsaKeyJson
     * @desc 将rsa公钥字符串JSON解析成 mPublicRSAKey 与 mRsaVersion
     */
    private boolean parseRSAKey(String rsaKeyJson) {
        // The fields are replaced only when the key is non-empty. Empty input, bad JSON or a
        // missing key keep the previous values and return false. An empty version is accepted.
        if (!TextUtils.isEmpty(rsaKeyJson)) {
            try {
                JSONObject json = new JSONObject(rsaKeyJson);
                String rsaVersion = json.optString(KEY_RSA_VERSION);
                String PublicRSAKey = json.optString(KEY_RSA_KEY);
                if (!TextUtils.isEmpty(PublicRSAKey)) {
                    mRsaVersion = rsaVersion;
                    mPublicRSAKey = PublicRSAKey;
                    return true;
                }
            } catch (JSONException e) {
                Logger12.INSTANCE.logException(e);
            }
        }
        return false;
    }

    /**
     * 根据自定义的公钥文件内容(PEM格式)，生成RSACrypto
     *
     * @throws Exception
     */
    public RsaCipher createRSAWithPem() throws Exception {
        String publicKeyStr = getPublicRSAKey();
        RsaCipher rsaCipher = null;
        // Returns null when no key is loaded. encrypt and decrypt then log the resulting exception
        // and return an empty array.
        if (!TextUtils.isEmpty(publicKeyStr)) {
            rsaCipher = new RsaCipher();
            rsaCipher.loadPublicKey(publicKeyStr);
        }
        return rsaCipher;
    }

    @NotNull
    public byte[] decrypt(@NotNull byte[] realData) {
        byte[] byteData = new byte[0];
        try {
            // A new cipher is built on every call, so a key refreshed by receive takes effect at
            // once.
            RsaCipher rsaStore = createRSAWithPem();
            byte[] byteWrapper = rsaStore.decrypt(rsaStore.getDefaultKeyArg(), realData);
            byteData = byteWrapper;
        } catch (Exception e) {

            Logger12.INSTANCE.logException(e);
        }
        return byteData;
    }

    @NotNull
    public byte[] encrypt(@NotNull byte[] realData) {
        byte[] byteData = new byte[0];
        try {
            RsaCipher rsaStore = createRSAWithPem();
            byte[] byteWrapper = rsaStore.encrypt(rsaStore.getDefaultKeyArg(), realData);
            byteData = byteWrapper;
        } catch (Exception e) {
            Logger12.INSTANCE.logException(e);
        }
        return byteData;
    }




    /**
     * @des 返回安全模块RSA的公钥
     **/
    @NonNull
    public String getPublicRSAKey() {
        // Strips the PEM markers, newlines and spaces and stores the result back, so later calls
        // find nothing left to strip. For example, "-----BEGIN PUBLIC KEY-----\nABC\n-----END
        // PUBLIC KEY-----" becomes "ABC". Only "\n" is removed, not "\r".
        if (mPublicRSAKey.startsWith(BEGIN_PUBLIC_RSA_KEY)) {
            mPublicRSAKey = mPublicRSAKey.replace(BEGIN_PUBLIC_RSA_KEY, "");
        }
        if (mPublicRSAKey.indexOf(END_PUBLIC_RSA_KEY) > 0) {
            mPublicRSAKey = mPublicRSAKey.replace(END_PUBLIC_RSA_KEY, "");
        }
        if (!TextUtils.isEmpty(mPublicRSAKey)) {
            mPublicRSAKey = mPublicRSAKey.replaceAll("\n", "");
        }
        if (!TextUtils.isEmpty(mPublicRSAKey)) {
            mPublicRSAKey = mPublicRSAKey.replaceAll(" ", "");
        }
        return mPublicRSAKey;
    }


    @NonNull
    public String getRsaVersion() {
        return mRsaVersion;
    }


    public void initRSAKey(String version) {
        // Requests a new key only when the versions differ. A null version never equals the stored
        // string, so it always requests.
        if (!TextUtils.equals(version, mRsaVersion)) {
            initRSAKey();
        }
    }

    /**
     * 请求RSA key，成功后存到本地
     */
    public void initRSAKey() {
        Logger12.INSTANCE.info(TAG, "hxlogin_initRsaKey() ");

        RsaKeyRequest request = new RsaKeyRequest();
        // Fields are not changed here. The new key arrives later through RsaKeyRequest.receive.
        request.request();


    }


    public class RsaKeyRequest implements MessageReceiver3 {

        /**
         * 发送请求接口
         *
         */
        @Override
        public void request() {
            RequestBuilder4.getInstance()
                    .createRequest(2026, 2026,
                            RsaKeyRequest.this, "")
                    .setForce(true)
                    .send();
        }

        /**
         * 接收consumer传来的数据data
         *
         * @param data
         */
        @Override
        public void receive(BaseStruct data) {
            // Unregisters before inspecting the reply, so this instance handles it once even when
            // the reply is unusable.
            EventBus2.unregister(this);
            // Only a ResourceStruct of type 5 carries the key, and every other reply is dropped.
            if (data instanceof ResourceStruct) {
                ResourceStruct resourceStruct = (ResourceStruct) data;
                int type = resourceStruct.getType();
                switch (type) {
                    case 5:
                        // The buffer is decoded with the platform default charset.
                        String rsaKeyJson = new String(resourceStruct.getBuffer());

                        // The cache file is written only after parsing succeeds, so an invalid
                        // reply never replaces a stored key.
                        if (parseRSAKey(rsaKeyJson)) {
                            // 公钥获取成功，则写入到本地
                            Logger12.INSTANCE.info(TAG, "hxloginPubRSAKeyNetWorkClient()_receive rasKey get success ");
                            CacheFileStore.INSTANCE.writeCacheFile(AppContext.getContext(), NAME_FILE_MOBILE_PUBLIC_RSA_KEY, rsaKeyJson);
                        }
                        break;
                        default:break;

                }
            }
        }
    }
}
