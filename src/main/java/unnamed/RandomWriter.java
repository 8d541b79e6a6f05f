/*
 * Contract for output that can move its write position, change its length, write byte ranges,
 * flush and close.
 */
package unnamed;

import java.io.IOException;

public interface RandomWriter{

	/**
	 * 到文件的指定的位置进行写入。
	 */
	void seek(long pos) throws IOException, IllegalAccessException;

	void flush() throws IOException;

	void setLength(long lengGiven) throws IOException, IllegalAccessException;

	void close() throws IOException;

	void write(byte[] arrByte, int off, int length) throws IOException;
}
