/*
 * Value holder with final fields for the cipher suite and the peer and local certificate lists of
 * one TLS session. of builds it from explicit values, passing both lists through
 * CertificateUtils.immutableCopy, while fromSession reads the values from an SSLSession. equals
 * and hashCode compare all three fields.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/**
 * 一次TLS握手的加密算法套件和证书。
 */
public final class Handshake2 {
    public final String cipherSuite;
    public final List<Certificate> peerCertificates;
    public final List<Certificate> localCertificates;

    /**
     * The constructor does no checks; equals and hashCode dereference every field, so all three
     * must be non-null.
     */
    public Handshake2(String cipherSuite, List<Certificate> peerCertificates, List<Certificate> localCertificates) {
        this.cipherSuite = cipherSuite;
        this.peerCertificates = peerCertificates;
        this.localCertificates = localCertificates;
    }

    public static Handshake2 of(String cipherSuite, List<Certificate> peerCertificates,
                                List<Certificate> localCertificates) {
        // A null cipher suite is rejected here with IllegalArgumentException, while fromSession
        // reports the same case as IllegalStateException.
        if (cipherSuite == null) {
            throw new IllegalArgumentException("cipherSuite == null");
        }

        return new Handshake2(cipherSuite, CertificateUtils.immutableCopy(peerCertificates),
                CertificateUtils.immutableCopy(localCertificates));
    }

    public static Handshake2 fromSession(SSLSession sslSession) {
        String cipherSuiteString = sslSession.getCipherSuite();
        if (cipherSuiteString == null) throw new IllegalStateException("cipherSuite == null");
        Certificate[] peerCertificates;

        try {
            peerCertificates = sslSession.getPeerCertificates();
        } catch (SSLPeerUnverifiedException ignored) {
            peerCertificates = null;
        }

        List<Certificate> peerCertificatesList = peerCertificates != null
                ? CertificateUtils.toList(peerCertificates) : Collections.emptyList();

        // getLocalCertificates returns null when no local certificates were sent, and that also
        // becomes an empty list.
        Certificate[] localCertificates = sslSession.getLocalCertificates();
        List<Certificate> localCertificatesList = localCertificates != null
                ? CertificateUtils.toList(localCertificates) : Collections.emptyList();

        return new Handshake2(cipherSuiteString, peerCertificatesList, localCertificatesList);
    }

    public String getCipherSuite() {
        return cipherSuite;
    }

    public List<Certificate> getLocalCertificates() {
        return localCertificates;
    }

    public List<Certificate> getPeerCertificates() {
        return peerCertificates;
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof Handshake2)) {
            return false;
        }
        Handshake2 that = (Handshake2) o;
        // List.equals compares element by element in order, so the same certificates in a
        // different order are not equal.
        return this.cipherSuite.equals(that.cipherSuite)
                && this.peerCertificates.equals(that.peerCertificates)
                && this.localCertificates.equals(that.localCertificates);
    }

    @Override public int hashCode() {
        int result = 17;
        result = 31 * result + cipherSuite.hashCode();
        result = 31 * result + peerCertificates.hashCode();
        result = 31 * result + localCertificates.hashCode();
        return result;
    }

}
