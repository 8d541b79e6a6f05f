/*
 * Reports whether a debugger is attached, whether the running application is flagged debuggable,
 * and whether its signing certificate passes a check done in native code. A single instance is
 * created lazily through the nested holder class. Every check reads the application from
 * AppContextHolder2.INSTANCE, so that holder must already have its application set. checkSignature
 * joins the two static helpers: it passes the package name and the hex digest of the first signing
 * certificate to the native isEquals.
 */
package com.dorrodor.security.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Debug;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import unnamed.AppContextHolder2;

public class DebugCheckUtil {

    /**
     * Holder idiom: instance is created the first time this nested class is used, and the JVM runs
     * that once, under its class-initialisation lock.
     */
    public static class InstanceHolder {
        public static final DebugCheckUtil instance = new DebugCheckUtil();

        public static DebugCheckUtil get() {
            return instance;
        }
    }

    /**
     * Private, so code outside this class cannot create more instances.
     */
    private DebugCheckUtil() {

    }

    public static DebugCheckUtil getInstance() {
        return InstanceHolder.get();
    }

    public boolean isDebuggerConnected() {
        return Debug.isDebuggerConnected();
    }

    public boolean checkIsDebug() {
        ApplicationInfo info = AppContextHolder2.INSTANCE.getApplication().getApplicationInfo();
        // FLAG_DEBUGGABLE is a single bit in flags, and masking it tests that bit whatever the
        // other flags hold.
        return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public boolean checkSignature() {
        // The signature argument is whatever getSignature returns, including its fallback value
        // when reading the certificate throws.
        return isEquals(getPackageName(), getSignature());
    }

    public native boolean isEquals(String packageName, String signature);

    public native String getAesKey();

    public static String getPackageName() {
        return AppContextHolder2.INSTANCE.getApplication().getPackageName();
    }

    @SuppressWarnings("all")
    public static String getSignature() {
        try {
            Context context = AppContextHolder2.INSTANCE.getApplication();
            String packageName = context.getPackageName();
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(packageName,
                            PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            // Only the first entry is used, so any further signers never affect the result.
            Signature signature = signatures[0];
            byte[] bytes = signature.toByteArray();

            CertificateFactory certFactory = CertificateFactory.getInstance("");
            X509Certificate cert = (X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(bytes));
            // getEncoded returns the whole DER-encoded certificate, so the digest covers the full
            // certificate, not just its key.
            byte[] pubKey = cert.getEncoded();
            // SHA-256 gives 32 bytes, so the formatted result is 32 two-digit pairs joined by 31
            // colons, 95 characters in all.
            byte[] sigBytes = MessageDigest.getInstance("SHA-256").digest(pubKey);
            return byte2HexFormatted(sigBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private static String byte2HexFormatted(byte[] arr) {
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            // The signed byte is widened to an int first: 0x0A gives "a", which is padded to "0a";
            // -1 gives "ffffffff", and the substring keeps only the last two characters, "ff".
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1) h = "0" + h;
            if (l > 2) h = h.substring(l - 2, l);
            str.append(h.toUpperCase());
            if (i < (arr.length - 1)) str.append(":");
        }
        return str.toString();
    }
}
