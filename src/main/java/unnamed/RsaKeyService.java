package unnamed;

/**
 * The RSA public key of the login server (registered as "iRSAService"): fetched and kept with
 * its version, and used to encrypt and decrypt.
 */
public interface RsaKeyService {

    byte[] decrypt(byte[] realData);

    byte[] encrypt(byte[] realData);

    String getPublicRSAKey();

    String getRsaVersion();

    /** Fetches the key when the given version differs from the one kept. */
    void initRSAKey(String version);

    void initRSAKey();
}
