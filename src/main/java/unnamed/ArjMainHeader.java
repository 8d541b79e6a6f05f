/*
 * Carries the values of an ARJ archive main header as public, mutable fields, with no parsing,
 * validation or defaults of its own. The only preset value is extendedHeaderBytes, which starts as
 * null. Whatever code fills a header reads and writes the fields directly. toString renders every
 * field in declaration order as name=value pairs inside a "MainHeader [...]" wrapper.
 */
package unnamed;

import java.util.Arrays;

public class ArjMainHeader {
    public int archiverVersionNumber;
    public int minVersionToExtract;
    public int hostOS;
    public int arjFlags;
    public int securityVersion;
    public int fileType;
    public int reserved;
    public int dateTimeCreated;
    public int dateTimeModified;
    /**
     * archiveSize is the only long field, so it holds sizes above Integer.MAX_VALUE while every
     * other numeric field is an int.
     */
    public long archiveSize;
    public int securityEnvelopeFilePosition;
    public int fileSpecPosition;
    public int securityEnvelopeLength;
    public int encryptionVersion;
    public int lastChapter;
    public int arjProtectionFactor;
    public int arjFlags2;
    public String name;
    public String comment;
    /**
     * Stays null until assigned. toString uses Arrays.toString, which prints a null array as
     * "null" instead of throwing and a filled array as its signed byte values.
     */
    public byte[] extendedHeaderBytes = null;

    @Override
    public String toString() {
        return
                "MainHeader [archiverVersionNumber=" + archiverVersionNumber
                        + ", minVersionToExtract=" + minVersionToExtract + ", hostOS=" + hostOS
                        + ", arjFlags=" + arjFlags + ", securityVersion=" + securityVersion
                        + ", fileType=" + fileType + ", reserved=" + reserved + ", dateTimeCreated="
                        + dateTimeCreated + ", dateTimeModified=" + dateTimeModified
                        + ", archiveSize=" + archiveSize + ", securityEnvelopeFilePosition="
                        + securityEnvelopeFilePosition + ", fileSpecPosition=" + fileSpecPosition
                        + ", securityEnvelopeLength=" + securityEnvelopeLength
                        + ", encryptionVersion=" + encryptionVersion + ", lastChapter="
                        + lastChapter + ", arjProtectionFactor=" + arjProtectionFactor
                        + ", arjFlags2=" + arjFlags2 + ", name=" + name + ", comment=" + comment
                        + ", extendedHeaderBytes=" + Arrays.toString(extendedHeaderBytes) + "]";
    }
}
