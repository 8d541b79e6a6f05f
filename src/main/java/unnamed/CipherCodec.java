/*
 * Declares byte-array encrypt and decrypt operations that may throw any exception.
 */
package unnamed;

/**
 * 加解密接口
 */
public interface CipherCodec {
    byte[] encrypt(byte[] data) throws Exception;

    byte[] decrypt(byte[] data) throws Exception;
}
