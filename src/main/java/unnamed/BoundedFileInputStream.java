/*
 * Reads at most a set number of bytes from a RandomAccessFile's current position, then reports end
 * of stream; close leaves the file open.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public class BoundedFileInputStream extends InputStream {
	public final RandomAccessFile file;
	public long remaining;
	
	public BoundedFileInputStream(RandomAccessFile file, long bytesToRead) {
		this.file = file;
		remaining = bytesToRead;
	}
	
	@Override
	public void close() {
		
	}
	
	@Override
	public int read() throws IOException {
		if (remaining > 0) {
			--remaining;
			return file.read();
		} else {
			return -1;
		}
	}
	
	@Override
	public int read(byte[] buf, int off, int len) throws IOException {
		if (remaining == 0) {
			return -1;
		} else {
			// Clamping keeps bulk reads inside the bound; the cast cannot overflow because
			// remaining is then below len.
			if (len > remaining) {
				len = (int)remaining;
			}

			int i = file.read(buf, off, len);
			if (i >= 0) {
				remaining -= i;
			}
			return i;
		}
	}
}
