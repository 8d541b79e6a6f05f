/*
 * Constants for the standard NIST identifiers of the SHA-2 and SHA-3 hashes and the AES cipher
 * modes. As interface fields they are implicitly public, static and final.
 */
package unnamed;

public interface NistObjectIdentifiers
{
    /**
     * SHA-2 digests take final components 1 to 4 under the hash arc, in the order 256, 384, 512,
     * 224.
     */
    static final ObjectIdentifier SHA256 = new ObjectIdentifier("2.16.840.1.101.3.4.2.1");
    static final ObjectIdentifier SHA384 = new ObjectIdentifier("2.16.840.1.101.3.4.2.2");
    static final ObjectIdentifier SHA512 = new ObjectIdentifier("2.16.840.1.101.3.4.2.3");
    static final ObjectIdentifier SHA224 = new ObjectIdentifier("2.16.840.1.101.3.4.2.4");

    /**
     * Modes take final components 1 to 5 for ECB, CBC, OFB, CFB and WRAP, offset by 20 for 192-bit
     * keys and 40 for 256-bit keys, so AES256_CBC ends in 42.
     */
    static final ObjectIdentifier AES128_ECB  = new ObjectIdentifier("2.16.840.1.101.3.4.1.1");
    static final ObjectIdentifier AES128_CBC  = new ObjectIdentifier("2.16.840.1.101.3.4.1.2");
    static final ObjectIdentifier AES128_OFB  = new ObjectIdentifier("2.16.840.1.101.3.4.1.3");
    static final ObjectIdentifier AES128_CFB  = new ObjectIdentifier("2.16.840.1.101.3.4.1.4");
    static final ObjectIdentifier AES128_WRAP = new ObjectIdentifier("2.16.840.1.101.3.4.1.5");
    static final ObjectIdentifier AES192_ECB  = new ObjectIdentifier("2.16.840.1.101.3.4.1.21");
    static final ObjectIdentifier AES192_CBC  = new ObjectIdentifier("2.16.840.1.101.3.4.1.22");
    static final ObjectIdentifier AES192_OFB  = new ObjectIdentifier("2.16.840.1.101.3.4.1.23");
    static final ObjectIdentifier AES192_CFB  = new ObjectIdentifier("2.16.840.1.101.3.4.1.24");
    static final ObjectIdentifier AES192_WRAP = new ObjectIdentifier("2.16.840.1.101.3.4.1.25");
    static final ObjectIdentifier AES256_ECB  = new ObjectIdentifier("2.16.840.1.101.3.4.1.41");
    static final ObjectIdentifier AES256_CBC  = new ObjectIdentifier("2.16.840.1.101.3.4.1.42");
    static final ObjectIdentifier AES256_OFB  = new ObjectIdentifier("2.16.840.1.101.3.4.1.43");
    static final ObjectIdentifier AES256_CFB  = new ObjectIdentifier("2.16.840.1.101.3.4.1.44");
    static final ObjectIdentifier AES256_WRAP = new ObjectIdentifier("2.16.840.1.101.3.4.1.45");

    /**
     * Holds the hash arc itself, the same prefix the SHA-2 constants above use.
     */
    static final ObjectIdentifier SHA3 = new ObjectIdentifier("2.16.840.1.101.3.4.2");

    /**
     * Built by concatenating SHA3's string form with the last component, so these depend on
     * ObjectIdentifier printing as its dotted form.
     */
    static final ObjectIdentifier SHA3_224 = new ObjectIdentifier(SHA3 + ".7");
    static final ObjectIdentifier SHA3_256 = new ObjectIdentifier(SHA3 + ".8");
    static final ObjectIdentifier SHA3_384 = new ObjectIdentifier(SHA3 + ".9");
    static final ObjectIdentifier SHA3_512 = new ObjectIdentifier(SHA3 + ".10");

}
