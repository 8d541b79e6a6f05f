package unnamed;

import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;

/**
 * Random AES keys, one per device-parameter upload (DevicePassportHandler).
 */
public class AesKeyGenerator {

    /**
     * @param bits the key size: 128, 192 or 256
     */
    public byte[] generateKey(int bits) throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(bits);
        return generator.generateKey().getEncoded();
    }
}
