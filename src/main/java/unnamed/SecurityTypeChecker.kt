package unnamed

/**
 * 证券类型检查器接口
 * 提供证券类型判断所需的核心能力
 */
interface SecurityTypeChecker {
    /**
     * 判断是否为加密货币
     * @param code 证券代码
     * @return 是否为加密货币
     */
    fun isCrypto(code: String): Boolean

    /**
     * 判断是否为概念指数
     * @param code 证券代码
     * @return 是否为概念指数
     */
    fun isConceptIndex(code: String): Boolean

    /**
     * 判断是否为ETF
     * @param code 证券代码
     * @param name 证券名称
     * @return 是否为ETF
     */
    fun isETF(code: String, name: String): Boolean
}
