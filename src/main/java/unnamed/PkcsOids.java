/*
 * Collects ObjectIdentifier constants built from dotted-decimal strings, every one of them under
 * the 1.2.840.113549 prefix, so code can refer to identifiers by name. As interface fields they
 * are implicitly public, static and final. They are created once, when the interface is first
 * initialized, and the same instances then serve every user. A class that implements the interface
 * can use the names unqualified. Four fields near the end reuse earlier instances instead of
 * building new ones.
 */
package unnamed;

public interface PkcsOids {
	/**
	 * Final arcs 1.1.1 through 1.1.14 appear in numeric order. Every constructor call in this
	 * interface runs during interface initialization, so an exception thrown by ObjectIdentifier
	 * would surface as ExceptionInInitializerError on first use.
	 */
	public static final ObjectIdentifier rsaEncryption = new ObjectIdentifier("1.2.840.113549.1.1.1");
	public static final ObjectIdentifier md2WithRsaEncryption = new ObjectIdentifier("1.2.840.113549.1.1.2");
	public static final ObjectIdentifier md4WithRsaEncryption = new ObjectIdentifier("1.2.840.113549.1.1.3");
	public static final ObjectIdentifier md5WithRsaEncryption = new ObjectIdentifier("1.2.840.113549.1.1.4");
	public static final ObjectIdentifier sha1WithRsaEncryption = new ObjectIdentifier("1.2.840.113549.1.1.5");
	public static final ObjectIdentifier rsaOaep = new ObjectIdentifier("1.2.840.113549.1.1.6");
	public static final ObjectIdentifier rsaesOaep = new ObjectIdentifier("1.2.840.113549.1.1.7");
	public static final ObjectIdentifier mgf1 = new ObjectIdentifier("1.2.840.113549.1.1.8");
	public static final ObjectIdentifier pSpecified = new ObjectIdentifier("1.2.840.113549.1.1.9");
	public static final ObjectIdentifier rsaSsaPss = new ObjectIdentifier("1.2.840.113549.1.1.10");
	public static final ObjectIdentifier sha256WithRsaEncryption = new ObjectIdentifier("1.2.840.113549.1.1.11");
	public static final ObjectIdentifier sha384WithRsaEncryption = new ObjectIdentifier("1.2.840.113549.1.1.12");
	public static final ObjectIdentifier sha512WithRsaEncryption = new ObjectIdentifier("1.2.840.113549.1.1.13");
	public static final ObjectIdentifier sha224WithRsaEncryption = new ObjectIdentifier("1.2.840.113549.1.1.14");
	public static final ObjectIdentifier dhKeyAgreement = new ObjectIdentifier("1.2.840.113549.1.3.1");
	/**
	 * The 1.5 entries are not in numeric order: .4 comes before .3 and .13 before .12. Declaration
	 * position therefore says nothing about arc value.
	 */
	public static final ObjectIdentifier pbeWithMd2AndDes = new ObjectIdentifier("1.2.840.113549.1.5.1");
	public static final ObjectIdentifier pbeWithMd5AndRc2 = new ObjectIdentifier("1.2.840.113549.1.5.4");
	public static final ObjectIdentifier pbeWithMd2AndRc2 = new ObjectIdentifier("1.2.840.113549.1.5.3");
	public static final ObjectIdentifier pbeWithSha1AndDes = new ObjectIdentifier("1.2.840.113549.1.5.6");
	public static final ObjectIdentifier pbeWithSha1AndRc2Cbc = new ObjectIdentifier("1.2.840.113549.1.5.10");
	public static final ObjectIdentifier pbeWithSha1AndRc4 = new ObjectIdentifier("1.2.840.113549.1.5.11");
	public static final ObjectIdentifier pbeWithSha1And3KeyDes = new ObjectIdentifier("1.2.840.113549.1.5.13");
	public static final ObjectIdentifier pbeWithSha1And128BitRc2 = new ObjectIdentifier("1.2.840.113549.1.5.12");
	/**
	 * 3.7 is declared before 3.2. Creating new objects does not depend on declaration order; only
	 * the alias fields further down do.
	 */
	public static final ObjectIdentifier desEde3Cbc = new ObjectIdentifier("1.2.840.113549.3.7");
	public static final ObjectIdentifier rc2Cbc = new ObjectIdentifier("1.2.840.113549.3.2");
	/**
	 * The final arcs here run 2, 4, 5, 7, 8, 9, 10, 11. Each string is written out in full rather
	 * than computed from a neighbor, so editing one leaves the others untouched.
	 */
	public static final ObjectIdentifier rsaDigestAlgorithm = new ObjectIdentifier("1.2.840.113549.2.2");
	public static final ObjectIdentifier hmacSha1 = new ObjectIdentifier("1.2.840.113549.2.4");
	public static final ObjectIdentifier hmacSha224 = new ObjectIdentifier("1.2.840.113549.2.5");
	public static final ObjectIdentifier hmacSha256 = new ObjectIdentifier("1.2.840.113549.2.7");
	public static final ObjectIdentifier hmacSha384 = new ObjectIdentifier("1.2.840.113549.2.8");
	public static final ObjectIdentifier hmacSha512 = new ObjectIdentifier("1.2.840.113549.2.9");
	public static final ObjectIdentifier hmacSha512_224 = new ObjectIdentifier("1.2.840.113549.2.10");
	public static final ObjectIdentifier hmacSha512_256 = new ObjectIdentifier("1.2.840.113549.2.11");
	/**
	 * The 1.7 group covers final arcs 1 to 6 in order.
	 */
	public static final ObjectIdentifier pkcs7Data = new ObjectIdentifier("1.2.840.113549.1.7.1");
	public static final ObjectIdentifier pkcs7SignedData = new ObjectIdentifier("1.2.840.113549.1.7.2");
	public static final ObjectIdentifier pkcs7EnvelopedData = new ObjectIdentifier("1.2.840.113549.1.7.3");
	public static final ObjectIdentifier pkcs7SignedAndEnvelopedData = new ObjectIdentifier("1.2.840.113549.1.7.4");
	public static final ObjectIdentifier pkcs7DigestedData = new ObjectIdentifier("1.2.840.113549.1.7.5");
	public static final ObjectIdentifier pkcs7EncryptedData = new ObjectIdentifier("1.2.840.113549.1.7.6");
	/**
	 * The 1.9 group starts with single-arc suffixes 1 through 9, then 13, 14, 15, 20 and 21.
	 */
	public static final ObjectIdentifier emailAddress = new ObjectIdentifier("1.2.840.113549.1.9.1");
	public static final ObjectIdentifier unstructuredName = new ObjectIdentifier("1.2.840.113549.1.9.2");
	public static final ObjectIdentifier contentType = new ObjectIdentifier("1.2.840.113549.1.9.3");
	public static final ObjectIdentifier messageDigest = new ObjectIdentifier("1.2.840.113549.1.9.4");
	public static final ObjectIdentifier signingTime = new ObjectIdentifier("1.2.840.113549.1.9.5");
	public static final ObjectIdentifier countersignature = new ObjectIdentifier("1.2.840.113549.1.9.6");
	public static final ObjectIdentifier challengePassword = new ObjectIdentifier("1.2.840.113549.1.9.7");
	public static final ObjectIdentifier unstructuredAddress = new ObjectIdentifier("1.2.840.113549.1.9.8");
	public static final ObjectIdentifier extendedCertificateAttributes = new ObjectIdentifier("1.2.840.113549.1.9.9");
	public static final ObjectIdentifier signingDescription = new ObjectIdentifier("1.2.840.113549.1.9.13");
	public static final ObjectIdentifier extensionRequest = new ObjectIdentifier("1.2.840.113549.1.9.14");
	public static final ObjectIdentifier smimeCapabilities = new ObjectIdentifier("1.2.840.113549.1.9.15");
	public static final ObjectIdentifier friendlyName = new ObjectIdentifier("1.2.840.113549.1.9.20");
	public static final ObjectIdentifier localKeyId = new ObjectIdentifier("1.2.840.113549.1.9.21");
	public static final ObjectIdentifier x509CertificateCert = new ObjectIdentifier("1.2.840.113549.1.9.22.1");
	/**
	 * This field and x509CertificateCert hold equal strings but are separate objects, so ==
	 * between them is false. Whether equals treats them as the same depends on ObjectIdentifier.
	 */
	public static final ObjectIdentifier x509CertificateCertAlias = new ObjectIdentifier("1.2.840.113549.1.9.22.1");
	public static final ObjectIdentifier x509CrlCertAttribute = new ObjectIdentifier("1.2.840.113549.1.9.22.2");
	public static final ObjectIdentifier pkcs9CertTypes = new ObjectIdentifier("1.2.840.113549.1.9.23.1");
	public static final ObjectIdentifier signingCertificateV2 = new ObjectIdentifier("1.2.840.113549.1.9.16.3.9");
	/**
	 * These three extend the 1.9.15 arc used by smimeCapabilities with a last component of 1, 2 or
	 * 3.
	 */
	public static final ObjectIdentifier pkcs12KeyBag = new ObjectIdentifier("1.2.840.113549.1.9.15.1");
	public static final ObjectIdentifier pkcs12PkcsKeyBag = new ObjectIdentifier("1.2.840.113549.1.9.15.2");
	public static final ObjectIdentifier pkcs12CertBag = new ObjectIdentifier("1.2.840.113549.1.9.15.3");
	public static final ObjectIdentifier pkcs12CertBagX509 = new ObjectIdentifier("1.2.840.113549.1.9.16.2.1");
	public static final ObjectIdentifier pkcs12KeyBagType = new ObjectIdentifier("1.2.840.113549.1.9.16.1.2");
	public static final ObjectIdentifier pkcs12SafeContentsBag = new ObjectIdentifier("1.2.840.113549.1.9.16.1.4");
	public static final ObjectIdentifier pkcs12SecretBag = new ObjectIdentifier("1.2.840.113549.1.9.16.1.9");
	/**
	 * 1.9.16.6.1 through 1.9.16.6.6, in order.
	 */
	public static final ObjectIdentifier idCt = new ObjectIdentifier("1.2.840.113549.1.9.16.6.1");
	public static final ObjectIdentifier idCtTstInfo = new ObjectIdentifier("1.2.840.113549.1.9.16.6.2");
	public static final ObjectIdentifier idCtAuthData = new ObjectIdentifier("1.2.840.113549.1.9.16.6.3");
	public static final ObjectIdentifier idCtCompressedData = new ObjectIdentifier("1.2.840.113549.1.9.16.6.4");
	public static final ObjectIdentifier idCtTimestamp = new ObjectIdentifier("1.2.840.113549.1.9.16.6.5");
	public static final ObjectIdentifier idCtAuthEnvelopedData = new ObjectIdentifier("1.2.840.113549.1.9.16.6.6");
	public static final ObjectIdentifier aesCbcMode = new ObjectIdentifier("1.2.840.113549.1.9.16.2.4");
	public static final ObjectIdentifier aes128Wrap = new ObjectIdentifier("1.2.840.113549.1.9.16.2.11");
	public static final ObjectIdentifier aes192Wrap = new ObjectIdentifier("1.2.840.113549.1.9.16.2.12");
	public static final ObjectIdentifier aes256Wrap = new ObjectIdentifier("1.2.840.113549.1.9.16.2.47");
	public static final ObjectIdentifier rc2CbcAlias = new ObjectIdentifier("1.2.840.113549.1.9.16.2.7");
	public static final ObjectIdentifier aes128Gcm = new ObjectIdentifier("1.2.840.113549.1.9.16.2.14");
	public static final ObjectIdentifier aes192Gcm = new ObjectIdentifier("1.2.840.113549.1.9.16.2.15");
	public static final ObjectIdentifier aes256Gcm = new ObjectIdentifier("1.2.840.113549.1.9.16.2.16");
	public static final ObjectIdentifier aes128Ccm = new ObjectIdentifier("1.2.840.113549.1.9.16.2.17");
	public static final ObjectIdentifier aes192Ccm = new ObjectIdentifier("1.2.840.113549.1.9.16.2.18");
	public static final ObjectIdentifier aes256Ccm = new ObjectIdentifier("1.2.840.113549.1.9.16.2.19");
	public static final ObjectIdentifier dhSinglePassStdDhSha1Kdf = new ObjectIdentifier("1.2.840.113549.1.9.16.2.20");
	public static final ObjectIdentifier dhSinglePassCofactorDhSha1Kdf = new ObjectIdentifier("1.2.840.113549.1.9.16.2.21");
	public static final ObjectIdentifier dhSinglePassStdDhSha224Kdf = new ObjectIdentifier("1.2.840.113549.1.9.16.2.22");
	public static final ObjectIdentifier dhSinglePassCofactorDhSha224Kdf = new ObjectIdentifier("1.2.840.113549.1.9.16.2.23");
	public static final ObjectIdentifier dhSinglePassStdDhSha256Kdf = new ObjectIdentifier("1.2.840.113549.1.9.16.2.24");
	public static final ObjectIdentifier dhSinglePassCofactorDhSha256Kdf = new ObjectIdentifier("1.2.840.113549.1.9.16.2.25");
	public static final ObjectIdentifier dhSinglePassStdDhSha384Kdf = new ObjectIdentifier("1.2.840.113549.1.9.16.2.26");
	public static final ObjectIdentifier dhSinglePassCofactorDhSha384Kdf = new ObjectIdentifier("1.2.840.113549.1.9.16.2.27");
	/**
	 * These four lines create no objects: each alias is the very instance stored in an earlier
	 * field, so aes128WrapAlias == aes192Gcm is true. Java rejects a forward reference by simple
	 * name in these initializers, so the aliases must stay below the fields they read.
	 */
	public static final ObjectIdentifier aes128WrapAlias = aes192Gcm;
	public static final ObjectIdentifier aes192WrapAlias = aes256Gcm;
	public static final ObjectIdentifier aes256WrapAlias = aes128Ccm;
	public static final ObjectIdentifier aes256CcmAlias = aes256Ccm;
	public static final ObjectIdentifier pkcs9Ext5 = new ObjectIdentifier("1.2.840.113549.1.9.16.5.1");
	public static final ObjectIdentifier pkcs9Ext6 = new ObjectIdentifier("1.2.840.113549.1.9.16.5.2");
	/**
	 * These use deeper paths. For example, 1.2.840.113549.1.12.10.1.1 has nine arcs: the four-arc
	 * prefix plus 1, 12, 10, 1, 1.
	 */
	public static final ObjectIdentifier pbeWithShaAnd128BitRc4 = new ObjectIdentifier("1.2.840.113549.1.12.10.1.1");
	public static final ObjectIdentifier pbeWithShaAnd40BitRc4 = new ObjectIdentifier("1.2.840.113549.1.12.10.1.2");
	public static final ObjectIdentifier pbeWithShaAnd3KeyDesEde = new ObjectIdentifier("1.2.840.113549.1.12.10.1.3");
	public static final ObjectIdentifier pbeWithShaAnd2KeyDesEde = new ObjectIdentifier("1.2.840.113549.1.12.10.1.4");
	public static final ObjectIdentifier pbeWithShaAnd128BitRc2Cbc = new ObjectIdentifier("1.2.840.113549.1.12.10.1.5");
	public static final ObjectIdentifier pbeWithShaAnd40BitRc2Cbc = new ObjectIdentifier("1.2.840.113549.1.12.10.1.6");
	public static final ObjectIdentifier pkcs12Bag1 = new ObjectIdentifier("1.2.840.113549.1.12.1.1");
	public static final ObjectIdentifier pkcs12Bag2 = new ObjectIdentifier("1.2.840.113549.1.12.1.2");
	public static final ObjectIdentifier pkcs12Bag3 = new ObjectIdentifier("1.2.840.113549.1.12.1.3");
	public static final ObjectIdentifier pkcs12Bag4 = new ObjectIdentifier("1.2.840.113549.1.12.1.4");
	public static final ObjectIdentifier pkcs12Bag5 = new ObjectIdentifier("1.2.840.113549.1.12.1.5");
	public static final ObjectIdentifier pkcs12Bag6 = new ObjectIdentifier("1.2.840.113549.1.12.1.6");
	public static final ObjectIdentifier dhSinglePassAlias1 = new ObjectIdentifier("1.2.840.113549.1.9.16.3.6");
	public static final ObjectIdentifier dhSinglePassAlias2 = new ObjectIdentifier("1.2.840.113549.1.9.16.3.7");
}
