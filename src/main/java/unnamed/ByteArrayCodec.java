/*
 * Converts between longs and big-endian byte arrays of even length, with an optional swap of each
 * adjacent byte pair, and masks bits 12 to 15 of a long. For the same flag and length, bytesToLong
 * reverses longToBytes for any non-negative value that fits in that many bytes.
 */
package unnamed;

public class ByteArrayCodec {
	/**
	 * <p>
	 * 字节数组转long
	 * </p>
	 * <p>
	 * <b>注意：</b><br/>
	 * 数组长度必须是2的倍数，按高有效字节在前的顺序合并
	 * （例如littleEndian为true时[12,34]解析成0x1234，为false时解析成0x3412）
	 * </p>
	 *
	 * @param arr          字节数组
	 * @param littleEndian false时先交换每对相邻字节再合并，true时按原顺序合并
	 */
	public static long bytesToLong(byte[] arr, boolean littleEndian) {
		if (arr.length % 2 == 0) {
			int len = arr.length;
			long res = 0;
			byte[] newArr = new byte[len];
			// The copy keeps the pair swap below from changing the caller's array.
			System.arraycopy(arr, 0, newArr, 0, arr.length);
			if (!littleEndian) {
				// 交换每对相邻字节
				for (int i = 0; i < newArr.length; i += 2) {
					byte temp = newArr[i];
					newArr[i] = newArr[i + 1];
					newArr[i + 1] = temp;
				}
			}
			// Each byte is masked with 0xff so sign extension cannot set high bits, and only the
			// last 8 bytes survive the shifts. An empty array passes the even-length check and
			// reaches this line, which throws ArrayIndexOutOfBoundsException.
			res |= (newArr[0] & 0xff);
			for (int i = 1; i < newArr.length; ++i) {
				res <<= 8;
				res |= (newArr[i] & 0xff);
			}
			return res;
		} else {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * long转字节数组，结果为len个字节的数组
	 * 
	 * @param len          长度必须是不小于2的偶数
	 * @param littleEndian false时再交换每对相邻字节，true时高有效字节在前，低有效字节在后
	 */
	public static byte[] longToBytes(long val, int len, boolean littleEndian) {
		byte[] result = new byte[len];

		// 长度必须是不小于2的偶数
		if (len % 2 != 0 || len < 2) {
			throw new UnsupportedOperationException();
		}

		// 从末尾开始依次写入低8位
		for (int i = result.length - 1; i >= 0; --i) {
			result[i] = (byte) (val & 0xFF);
			val >>= 8;
		}

		// Example: val 0x1234 with len 4 leaves [00,00,12,34] after the loop, and the swap below
		// turns it into [00,00,34,12]. A negative val fills extra leading bytes with 0xFF because
		// >>= keeps the sign.
		if (!littleEndian) {
			// 交换相邻字节（0，1，2，3）-->（1，0，3，2）
			for (int i = 0; i < result.length; i++) {
				byte temp = result[i];
				result[i] = result[i + 1];
				result[i + 1] = temp;
				i++;
			}
		}

		return result;
	}

	/**
	 * 取第12到15位（0xF000）
	 */
	public static long maskHighNibble(long val) {
		// 0xF000 is widened to a long, so 0x12345 yields 0x2000.
		return 0xF000 & val;

	}

}
