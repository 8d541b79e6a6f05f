/*
 * Resource record pairing a type code with a main byte buffer and an optional cache buffer. The
 * two constructors differ only in whether the cache buffer is set, and toString prints both
 * buffers along with the header fields.
 */
package unnamed;

import java.util.Arrays;

public class ResourceStruct extends BaseStruct {

    // 资源类型
    public int type;
    // 资源数据
    public byte[] buffer;
    // 缓存数据
    public byte[] cacheBuffer;

    /**
     * Leaves cacheBuffer null. The array is stored by reference, so later changes by the caller
     * show through getBuffer.
     */
    public ResourceStruct(int type, byte[] buffer) {
        this.type = type;
        this.buffer = buffer;
    }

    public byte[] getBuffer() {
        return buffer;
    }


    public byte[] getCacheBuffer() {
        return cacheBuffer;
    }

    public int getType() {
        return type;
    }


    @Override
    public String toString() {
        // Arrays.toString prints every byte, so the output grows with the buffers, and a null
        // array prints as null. status is not included.
        return "StuffResourceStruct{" +
                "buffer=" + Arrays.toString(buffer) +
                ", type=" + type +
                ", cacheBuffer=" + Arrays.toString(cacheBuffer) +
                ", requestId=" + requestId +
                ", headType=" + headType +
                ", packageId=" + packageId +
                ", frameId=" + frameId +
                ", pageId=" + pageId +
                ", instanceId=" + instanceId +
                ", isRealData=" + isRealData +
                ", isLocalData=" + isLocalData +
                ", updateTime=" + updateTime +
                ", isExceptionWhenParse=" + exceptionWhenParse +
                ", extendedDataMap=" + extendedDataMap +
                '}';
    }

    public ResourceStruct(int type, byte[] buffer, byte[] cacheBuffer) {
        this.type = type;
        this.buffer = buffer;
        this.cacheBuffer = cacheBuffer;
    }
}
