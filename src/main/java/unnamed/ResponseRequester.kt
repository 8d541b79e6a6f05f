package unnamed

/**
 * 数据请求器
 */
interface ResponseRequester {

    /**
     * 订阅接口，接收数据集列表。
     *
     * @param callback 订阅者
     */
    fun subscribe(callback: (List<ApiResult>) -> Unit)

    /**
     * 请求接口。
     *
     * @param preResponseList 之前的列表数据集合
     * @return 更新完成的列表数据集合
     */
    suspend fun request(preResponseList: List<ApiResult> = emptyList()): List<ApiResult>
}
