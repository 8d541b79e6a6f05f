/*
 * Copies the buffer from index 0 up to its limit, leaving position at the limit.
 */
package unnamed

import java.nio.ByteBuffer

public fun ByteBuffer.toByteArray(): ByteArray {
    rewind() // 将position设置为0
    val data = ByteArray(remaining()) // 创建byte数组
    get(data) // 将ByteBuffer的数据复制到byte数组
    return data
}
