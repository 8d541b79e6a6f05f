/*
 * Sends written bytes to a temporary file and lets them be read back once. createInputStream
 * closes the write side, so it must come after all writing, and closing the returned stream
 * deletes the file.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TempFileOutputStream extends CachingOutputStream {
    public final File tempFile;

    public TempFileOutputStream() throws IOException {
        this.tempFile = File.createTempFile("commons-compress", "packtemp");
        // Removes the file at JVM exit if the returned stream is never closed.
        this.tempFile.deleteOnExit();
        this.out = new FileOutputStream(this.tempFile);
    }

    @Override
    public InputStream createInputStream() throws IOException {
        this.out.close();
        return new FileInputStream(this.tempFile) {
            @Override
            public void close() throws IOException {
                super.close();
                TempFileOutputStream.this.tempFile.delete();
            }
        };
    }

}
