package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 一个自动统计读取字节总数，并返回统计数据的InputStream过滤器
 */
public class CountingInputStream extends FilterInputStream {

    /**
     * Public and writable. Once it is negative, counting stops.
     */
    public long byteCount = 0;

    /**
     * 构造一个计数的读取流
     *
     * @param in {@link InputStream} 包装目标流
     */
    public CountingInputStream(InputStream in) {
        super(in);
    }

    /**
     * 获取读取字节总数
     *
     * @return 读取字节总数
     */
    public long getByteCount() {
        return byteCount;
    }

    /**
     * 包装内流读取字节，自动统计字节总数
     *
     * @return 返回读到的字节
     * @throws IOException if an I/O error occurs
     */
    @Override
    public int read() throws IOException {
        final int val = in.read();
        // End of stream (-1) is not counted, and a negative byteCount disables further counting.
        if (val != -1 && byteCount >= 0) {
            byteCount += 1;
        }
        return val;
    }

    /**
     * 包装内流读取字节数组，自动统计字节总数
     *
     * @param b   要从中读取数据的数据
     * @param off 数组b中的第一个写入字节的索引
     * @param len 要读取的最大字节数
     * @return 返回读取的字节数
     * @throws IOException if an I/O error occurs
     */
    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        final int count = in.read(b, off, len);
        // Only positive counts are added, so end of stream and zero-length reads leave the total
        // unchanged.
        if (count > 0 && byteCount >= 0) {
            byteCount += count;
        }
        return count;
    }
}
