/*
 * Caches one value in two levels: an in-memory key/data pair in front of files written through
 * FileHelper to internal and external storage. put updates memory when isValid accepts the value,
 * then serializes, encrypts and Base64-encodes it, and writes both files on a new thread. get
 * answers from memory when isSameKey matches and the data is valid. Otherwise it reads the
 * internal file, falling back to the external one, reverses the encoding steps and keeps any valid
 * result in memory. Subclasses supply validity, serialization, parsing, storage-key mapping and
 * key comparison.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * 缓存简单的数据对象
 *
 */
public abstract class AbstractCache<DATA> implements KeyValueStore<DATA> {
    /**
     * Passed to every FileHelper call and to the asset lookup in ensureCipher.
     */
    public Context context;
    public String key;
    public DATA data;
    /**
     * 加密工具
     */
    public CipherCodec cipher;

    @Override
    public void put(final String key, final DATA data) {
        // Memory changes only for valid data, but an invalid value still goes on to serialize and
        // may be written to the files.
        if (isValid(data)) {
            this.key = key;
            this.data = data;
        }
        final String content = serialize(data);
        // Empty serialized content means nothing is written and no thread is started.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // put returns before the files exist, so a following get for the same key can be served
        // from memory only when the value was valid.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ensureCipher();
                byte[] bytes = encrypt(content.getBytes());
                // The encrypted bytes are Base64-encoded so they can be passed as the string
                // content that saveFile takes.
                String dataBase64 = new String(Base64Utils2.encodeBase64(bytes));
                FileHelper.saveFile(context, toStorageKey(key), dataBase64);
                // The external copy holds the same content and is what get reads when the internal
                // file yields empty content.
                FileHelper.saveExternalFile(context, toStorageKey(key), dataBase64);
            }
        }).start();
    }

    @Override
    public DATA get(String key) {
        if (isSameKey(key, this.key) && isValid(data)) {
            return data;
        }

        String content = FileHelper.readFile(context, toStorageKey(key));
        if (TextUtils.isEmpty(content)) {
            content = FileHelper.readExternalFile(context, toStorageKey(key));
        }

        if (TextUtils.isEmpty(content)) {
            DebugLog3.info("no cached data.");
            return null;
        }

        ensureCipher();

        try {
            byte[] bytes = Base64Utils2.decodeBase64(content.getBytes());
            byte[] decryptedBytes = decrypt(bytes);
            // A null or empty decrypt result returns null without calling parse.
            if (decryptedBytes == null || decryptedBytes.length <= 0) {
                return null;
            }

            DATA cachedData = parse(new String(decryptedBytes));
            // Parsed data that isValid rejects neither replaces the memory copy nor is returned.
            if (isValid(cachedData)) {
                this.key = key;
                data = cachedData;
                return cachedData;
            }
        } catch (Exception e) {
            DebugLog3.printException(e);
            DebugLog3.errorFormatted("get data with exception -> {}", e.getMessage());
        }

        return null;
    }

    @Override
    public boolean delete(String key) {
        // The memory copy is cleared whatever key is passed.
        this.key = null;
        this.data = null;
        // The non-short-circuit & makes the external delete run even when the internal one fails;
        // the result is true only if both succeed.
        return FileHelper.deleteFile(context, toStorageKey(key))
                & FileHelper.deleteExternalFile(context, toStorageKey(key));
    }

    /**
     * 判断数据是否有效
     */
    public abstract boolean isValid(DATA data);

    /**
     * 序列化
     */
    public abstract String serialize(DATA data);

    /**
     * 实例化
     */
    public abstract DATA parse(String content);

    /**
     * 获取数据缓存的key
     */
    public abstract String toStorageKey(String key);

    /**
     * 判断是否为相同的key
     */
    public abstract boolean isSameKey(String key, String other);

    /**
     * If the asset property is empty, cipher stays null, data is stored and read without
     * encryption, and the lookup is repeated on every later call.
     */
    public final void ensureCipher() {
        if (cipher == null) {
            AssetProperties properties = new AssetProperties(context, "champion.key");
            String key = properties.getString("runnerup");
            if (!TextUtils.isEmpty(key)) {
                byte[] secret = new KeyBuilder().build(128, key);
                cipher = new AesCipher(secret);
            }
        }
    }

    /**
     * With no cipher, or when decryption throws, the input bytes come back unchanged and get
     * parses them as they are.
     */
    public byte[] decrypt(byte[] bytes) {
        if (cipher == null) {
            return bytes;
        }
        try {
            return cipher.decrypt(bytes);
        } catch (Exception e) {
            DebugLog3.error("decrypt failed.");
            DebugLog3.printException(e);
            return bytes;
        }
    }

    /**
     * With no cipher, or when encryption throws, the raw bytes are what put writes.
     */
    public byte[] encrypt(byte[] bytes) {
        if (cipher == null) {
            return bytes;
        }
        try {
            return cipher.encrypt(bytes);
        } catch (Exception e) {
            DebugLog3.error("encrypt failed.");
            DebugLog3.printException(e);
            return bytes;
        }
    }
}
