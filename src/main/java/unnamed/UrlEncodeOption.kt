package unnamed

/**
 * @Description: URL 是否需要进行 encode
 */
interface UrlEncodeOption {

    /**
     * Return true when the URL must be encoded before it is used.
     */
    fun shouldUrlEncode(): Boolean
}
