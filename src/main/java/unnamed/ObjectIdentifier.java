package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * A dotted object identifier ("1.2.840.113549.1.1.1") as the OID tables (NistObjectIdentifiers,
 * PkcsOids, OidConstants) build it. Parsing, validation and equality come from Bouncy Castle's
 * ASN1ObjectIdentifier: two instances of the same string compare equal.
 */
public class ObjectIdentifier extends ASN1ObjectIdentifier {

    public ObjectIdentifier(String identifier) {
        super(identifier);
    }
}
