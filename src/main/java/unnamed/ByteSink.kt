package unnamed

/**
 * 字节数据输出端。
 */
interface ByteSink {

    /**
     * 输出端的名称。
     */
    fun name(): String

    /**
     * 打开输出端。
     */
    fun open()

    /**
     * 往输出端写入数据。
     *
     * @param content 要写入的内容。
     */
    fun write(content: ByteArray?)

    /**
     * 尝试往输出端写入数据。
     *
     * @param content 要写入的内容。
     * @return 如果写入成功，则返回真；否则，返回假。
     */
    fun tryWrite(content: ByteArray?): Boolean
    /**
     * 刷缓冲，这对一些需要缓冲数据的输出端是必要的。
     */
    fun flush()

    /**
     * 关闭输出端。
     */
    fun close()
}
