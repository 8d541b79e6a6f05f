/*
 * Filters a buffer in chunks: each call scans two-byte steps for BL pairs, adds or subtracts the
 * pair's address, and returns how many bytes it consumed so the caller resubmits the rest.
 */
package unnamed;

/**
 * Converts the targets of Thumb BL instruction pairs between relative and absolute form.
 */
public final class ThumbBranchFilter implements BcjDecoderFilter {
	public final boolean encoding;
	public int position;
	
	public ThumbBranchFilter(boolean encodingMode, int startPosition) {
		this.encoding = encodingMode;
		// The extra 4 matches Thumb BL offsets, which count from the instruction address plus 4.
		position = startPosition + 4;
	}

	@Override
	public int filter(byte[] data, int offset, int length) {
		int start = offset;
		// Up to 3 trailing bytes are left unscanned, since a pair needs 4.
		int end = offset + length - 4;
		
		int src;
		for (src = start; src <= end; src += 2) {
			if ((data[src + 1] & 0xF8) == 0xF0) {
				if ((data[src + 3] & 0xF8) == 0xF8) {
					int val = ((data[src + 1] & 7) << 19 | (data[src] & 0xFF) << 11 | (data[src + 3] & 7) << 8 | data[src + 2] & 0xFF) << 1;
					val = encoding ? val + (position + src - start) : val - (position + src - start);
					val = val >>> 1;

					data[src + 1] = (byte)(0xF0 | val >>> 19 & 7);
					data[src] = (byte)(val >>> 11);
					data[src + 3] = (byte)(0xF8 | val >>> 8 & 7);
					data[src + 2] = (byte)val;
					// skip the second half of the instruction pair
					src += 2;
				}
			}
		}
		
		int processed = src - start;
		position += processed;
		return processed;
	}
}
