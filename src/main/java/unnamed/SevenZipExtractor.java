/*
 * Extracts every entry of a 7z archive into a destination directory using commons-compress,
 * creating directories as needed and refusing entries whose path resolves outside it. Any
 * Throwable during the work, including one from its own checks, is rethrown as a new
 * ZipFailException built from the message. Success returns 0.
 */
package unnamed;

import com.evtanix.android.bank.nativewebview.common.ZipFailException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;

public class SevenZipExtractor {

    public static int unzip(String archivePath, String destinationDirectory) throws ZipFailException {
        try (SevenZFile sevenZFile = new SevenZFile(new File(archivePath))) {
            // Canonical paths resolve ".." and links, so an entry "../x" under /data/out becomes
            // /data/x and fails the check below.
            String destinationPath = new File(destinationDirectory).getCanonicalPath();
            ArchiveEntry entry;
            while ((entry = sevenZFile.getNextEntry()) != null) {
                File outFile = new File(destinationDirectory, entry.getName());
                // Reject entries that would land outside the destination directory
                String outPath = outFile.getCanonicalPath();
                // The separator is appended so that a sibling such as /data/out2 does not pass as
                // being inside /data/out.
                if (!outPath.equals(destinationPath) && !outPath.startsWith(destinationPath + File.separator)) {
                    throw new ZipFailException("Entry outside target dir:" + entry.getName());
                }
                extractEntry(entry, outFile, sevenZFile);
            }
        } catch (Throwable e) {
            throw new ZipFailException(e.getMessage());
        }
        return 0;
    }

    public static void extractEntry(ArchiveEntry entry, File outFile, SevenZFile sevenZFile) throws ZipFailException, IOException {
        if (entry.isDirectory()) {
            if (!outFile.exists() && !outFile.mkdirs()) {
                throw new ZipFailException("Failed to create dir:"+outFile);
            }
            return;
        }
        File parent = outFile.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new ZipFailException("Failed to create dir:"+parent);
        }
        try (FileOutputStream fos = new FileOutputStream(outFile)) {
            byte[] buffer = new byte[8192];
            int len;
            // Reads the data of the entry last returned by getNextEntry, so this must finish
            // before the loop asks for the next entry.
            while ((len = sevenZFile.read(buffer, 0, buffer.length)) != -1) {
                fos.write(buffer, 0, len);
            }
        }
    }

}
