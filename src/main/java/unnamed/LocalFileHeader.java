/*
 * Plain data holder for one local file entry of an archive: version, host system, flags, method
 * and type codes, timestamps, sizes, CRC, chapter range, name, comment and extended header blocks.
 * Fields are public and are set directly by the code that reads a header; toString prints them
 * all.
 */
package unnamed;

import java.util.Arrays;

/**
 * Header information for a local file in an archive.
 */
public class LocalFileHeader {
	public int archiverVersion;
	public int minVersionToExtract;
	public int hostOS;
	public int arjFlags;
	public int method;
	public int fileType;
	public int reserved;
	public int dateTimeModified;
	public long compressedSize;
	public long originalSize;
	public long originalCrc32;
	public int fileSpecPosition;
	public int fileAccessMode;
	public int firstChapter;
	public int lastChapter;
	
	public int extendedFilePosition;
	public int dateTimeAccessed;
	public int dateTimeCreated;
	public int originalSizeEvenForVolumes;
	public String name;
	public String comment;

	/**
	 * Stays null unless assigned, and toString then prints "null" for it.
	 */
	public byte[][] extendedHeaders = null;

	/**
	 * Arrays.toString on this two-level array prints each inner byte array's identity string, not
	 * its bytes; archiverVersion appears under the label archiverVersionNumber.
	 */
	@Override
	public String toString() {
		return "LocalFileHeader [archiverVersionNumber=" + archiverVersion
				+ ", minVersionToExtract=" + minVersionToExtract + ", hostOS="
				+ hostOS + ", arjFlags=" + arjFlags + ", method=" + method
				+ ", fileType=" + fileType + ", reserved=" + reserved
				+ ", dateTimeModified=" + dateTimeModified
				+ ", compressedSize=" + compressedSize + ", originalSize="
				+ originalSize + ", originalCrc32=" + originalCrc32
				+ ", fileSpecPosition=" + fileSpecPosition
				+ ", fileAccessMode=" + fileAccessMode + ", firstChapter="
				+ firstChapter + ", lastChapter=" + lastChapter
				+ ", extendedFilePosition=" + extendedFilePosition
				+ ", dateTimeAccessed=" + dateTimeAccessed
				+ ", dateTimeCreated=" + dateTimeCreated
				+ ", originalSizeEvenForVolumes="
				+ originalSizeEvenForVolumes + ", name=" + name + ", comment="
				+ comment + ", extendedHeaders="
				+ Arrays.toString(extendedHeaders) + "]";
	}
}
