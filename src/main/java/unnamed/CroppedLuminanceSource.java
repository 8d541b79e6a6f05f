package unnamed;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

/**
 * A LuminanceSource over a cropped region of a greyscale byte buffer, one byte per pixel.
 */
public final class CroppedLuminanceSource extends LuminanceSource {

	public final byte[] data;
	public final int    dataWidth;
	public final int    left;
	public final int    top;
	public final int    dataHeight;

	/**
	 * Only the right and bottom edges are checked; left and top must be non-negative. Height is
	 * held by the superclass.
	 */
	public CroppedLuminanceSource(byte[] data, int dataWidth, int dataHeight, int left, int top, int width, int height) {
		super(width, height);
		if (left + width>dataWidth || top + height>dataHeight) {
			throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
		}
		this.data = data;
		this.dataWidth = dataWidth;
		this.dataHeight = dataHeight;
		this.left = left;
		this.top = top;
	}

	public Bitmap renderCroppedBitmap() {
		int width = getWidth();
		int height = getHeight();
		int[] pix = new int[width * height];

		byte[] yuv = data;
		// Row-major start index: dataWidth 640, top 10, left 20 gives 6420.
		int inputOffset = top * dataWidth + left;

		for (int y = 0; y<height; y++) {
			int outputOffset = y * width;
			for (int x = 0; x<width; x++) {
				int grey = yuv[inputOffset + x] & 0xff;
				// Copies the grey byte into red, green and blue with opaque alpha: 0x80 becomes
				// 0xFF808080.
				pix[outputOffset + x] = 0xFF000000 | (grey * 0x00010101);
			}
			inputOffset += dataWidth;
		}

		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pix, 0, width, 0, 0, width, height);
		return bitmap;
	}

	@Override
	public byte[] getMatrix() {
		int width = getWidth();
		int height = getHeight();

		// If the caller asks for the entire underlying image, save the copy and give them the
		// original data.
		if (width == dataWidth && height == dataHeight) {
			// The caller gets the shared buffer, so writes to it change this source.
			return data;
		}

		int area = width * height;
		byte[] matrix = new byte[area];
		int inputOffset = top * dataWidth + left;

		// If the width matches the full width of the underlying data, perform a single copy.
		if (width == dataWidth) {
			// Full-width rows are contiguous, and the constructor check forces left to 0 here, so
			// one copy is enough.
			System.arraycopy(data, inputOffset, matrix, 0, area);
			return matrix;
		}

		// Otherwise copy one cropped row at a time.
		byte[] yuv = data;
		for (int y = 0; y<height; y++) {
			int outputOffset = y * width;
			System.arraycopy(yuv, inputOffset, matrix, outputOffset, width);
			inputOffset += dataWidth;
		}
		return matrix;
	}

	@Override
	public byte[] getRow(int y, byte[] row) {
		if (y<0 || y>=getHeight()) {
			throw new IllegalArgumentException("Requested row is outside the image: " + y);
		}
		int width = getWidth();
		// A row at least width long is reused; bytes past width keep their old values.
		if (row == null || row.length<width) {
			row = new byte[width];
		}
		int offset = (y + top) * dataWidth + left;
		System.arraycopy(data, offset, row, 0, width);
		return row;
	}

	@Override
	public boolean isCropSupported() {
		return true;
	}
}
