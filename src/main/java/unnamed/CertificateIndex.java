/*
 * Groups trusted X509 certificates by subject name. Given a certificate, this finds the trusted
 * certificates named as its issuer and checks each one against its signature.
 */
package unnamed;

import okhttp3.internal.tls.TrustRootIndex;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

/**
 * Index of certificates by subject, used to find the issuer of a certificate.
 */
public final class CertificateIndex implements TrustRootIndex {
    public final Map<X500Principal, List<X509Certificate>> certificatesBySubject = new LinkedHashMap<>();

    /**
     * Constructor. Builds index based on provided Certificates
     */
    public CertificateIndex(X509Certificate... roots) {
        // Several roots may share one subject, so each subject maps to a list. LinkedHashMap keeps
        // the subjects in insertion order.
        for (X509Certificate cert : roots) {
            X500Principal subject = cert.getSubjectX500Principal();
            List<X509Certificate> list = certificatesBySubject.get(subject);
            if (list == null) {
                list = new ArrayList<>(1);
                certificatesBySubject.put(subject, list);
            }
            list.add(cert);
        }
    }

    @Override
    public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        X500Principal issuer = cert.getIssuerX500Principal();
        List<X509Certificate> possibleCerts = certificatesBySubject.get(issuer);
        if (possibleCerts == null) {
            // no match
            return null;
        }
        // Candidates are tried in the order passed to the constructor, and the first whose public
        // key verifies cert's signature is returned. If none verifies, the result is null, so a
        // matching issuer name alone is never enough.
        for (X509Certificate c : possibleCerts) {
            PublicKey publicKey = c.getPublicKey();
            try {
                cert.verify(publicKey);
                return c;
            } catch (Exception ignored) {
                // signature does not match, try the next candidate
            }
        }
        return null;
    }

}
