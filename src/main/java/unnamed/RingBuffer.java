/*
 * Fixed-size circular byte buffer with independent read and write cursors. write never checks for
 * overflow, so writing capacity bytes ahead of readPos makes the cursors meet and the buffer reads
 * as empty.
 */
package unnamed;

public class RingBuffer {
    public final byte[] buffer;
    public int readPos = 0;
    public int writePos = 0;
    public final int capacity;

    public RingBuffer(int capacity) {
        this.capacity = capacity;
        this.buffer = new byte[capacity];
    }

    public boolean hasData() {
        return readPos != writePos;
    }

    public void copyFromHistory(int distance, int length) {
        // 从writePos之前distance处复制length个字节到writePos
        int sourceStart = writePos - distance; // distance是从当前写入位置向后的距离
        // Bytes are copied one at a time, so when length exceeds distance the output repeats
        // itself: after "ab", distance 2 and length 5 appends "ababa".
        for (int i = 0; i < length; i++) {
            // Adding capacity wraps a negative start: with capacity 8, writePos 1 and distance 3,
            // the first source is (-2 + 0 + 8) % 8 = 6.
            int sourcePos = (sourceStart + i + capacity) % capacity;
            buffer[writePos] = buffer[sourcePos];
            writePos = (writePos + 1) % capacity;
        }
    }

    public int read() {
        if (hasData()) {
            byte b = buffer[readPos];
            readPos = (readPos + 1) % capacity;
            return b & 0xFF; // 转换为无符号值
        }
        return -1;
    }

    public void write(int byteValue) {
        buffer[writePos] = (byte) byteValue;
        writePos = (writePos + 1) % capacity;
    }
}
