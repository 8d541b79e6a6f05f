/*
 * Wraps a native PDF library, loaded once per process from the "apv" library, in a Java object
 * whose methods mostly forward to native code. Either constructor opens the document through a
 * native parse call with an empty password: one takes a file path and the other a
 * ParcelFileDescriptor. Page count, page size, rendering and memory release then run on the same
 * instance. The CJK flags are plain Java state that callers set and read.
 */
package cx.hell.android.lib.pdf;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileDescriptor;

public class PDF {
	/**
	 * Mutable width and height pair; clone copies both ints into a new Size.
	 */
	public static class Size implements Cloneable {
		public int width, height;
		public Size() { width = height = 0; }
		public Size(int w, int h) { width = w; height = h; }
		public Size clone() { return new Size(width, height); }
	}

	/**
	 * Starts at -1, so isValid reports true unless the value becomes 0.
	 */
	private int pdf_ptr = -1;
	private int invalid_password = 0;
	private ParcelFileDescriptor fileDescriptor = null;
	private OnCjkFound onCjkFound = null;

	public interface OnCjkFound {

		void onCjkFound();

	}

	public OnCjkFound getOnCjkFound() {
		return this.onCjkFound;
	}

	public boolean isCjkMarked() {
		return isCjkMarked;
	}

	static {
		// Runs once when the class is first initialized, before any native method below can be
		// called.
		System.loadLibrary("apv");
	}
	public PDF(File filepath, int cache_size, OnCjkFound onCjkFound) {
		parseFile(filepath.getAbsolutePath(), cache_size, "");
		this.onCjkFound = onCjkFound;
	}
	/**
	 * Keeps a reference to the descriptor, but passes only its raw FileDescriptor to native
	 * parsing.
	 */
	public PDF(ParcelFileDescriptor fd, int cache_size) {
		fileDescriptor = fd;
		parseFileDescriptor(fd.getFileDescriptor(), cache_size, "");
	}
	public boolean isInvalidPassword() {
		return invalid_password != 0;
	}
	public boolean isValid() {
		return pdf_ptr != 0;
	}
	/**
	 * Synchronized natives lock on this instance, so calls such as rendering and freeMemory on one
	 * document never overlap.
	 */
	public synchronized native int getPageCount();
	public synchronized native int getPageSize(int pageno, Size size);
	public synchronized native int[] renderPage(int pageno, int Width, int Height, int startX, int startY, boolean annot, boolean bForPrinting, Size canvasSize);
	public synchronized native void freeMemory();
	public native int getHeapSize();

	private boolean isCjkMarked = false;

	/**
	 * 设置是否标记过CJK
	 */
	public void setHasMarkedCjk(boolean b) {
		this.isCjkMarked = b;
	}

	private synchronized native int parseFile(String filename, int cache_size, String password);
	private synchronized native int parseFileDescriptor(FileDescriptor fileDescriptor, int cache_size, String password);

	public synchronized native boolean hasNoneEmbeddedCjk();

}
