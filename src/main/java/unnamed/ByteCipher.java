package unnamed;

/**
 * Encrypts or decrypts bytes in place under a byte key: each call runs an RC4 key stream from the
 * start, so one instance serves any number of calls and the two directions are the same
 * operation (the flag only names the caller's intent).
 */
public class ByteCipher {
    private final byte[] key;

    public ByteCipher(byte[] key) {
        if (key == null || key.length == 0) {
            throw new IllegalArgumentException("empty key");
        }
        this.key = key.clone();
    }

    public void process(byte[] data, int length, boolean encrypt) {
        process(data, 0, length, encrypt);
    }

    public void process(byte[] data, int offset, int length, boolean encrypt) {
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        for (int i = 0, j = 0; i < 256; i++) {
            j = (j + s[i] + (key[i % key.length] & 0xff)) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
        }
        for (int n = 0, i = 0, j = 0; n < length; n++) {
            i = (i + 1) & 0xff;
            j = (j + s[i]) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            data[offset + n] ^= (byte) s[(s[i] + s[j]) & 0xff];
        }
    }
}
