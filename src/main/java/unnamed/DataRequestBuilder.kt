package unnamed

import com.global.oem.wvbcurvedata.sharedapi.datacallback.DataCallback

/**
 *  数据请求
 *  泛型T：需要最终返回的结果实体类
 *  D：对外暴露的服务Presenter，各业务模块也从这里入口开始.
 *  P：接口对应的业务api,根据业务来按添加修改。
 *  B：请求构造器，必须为DataRequestBuilder的子类。
 */
abstract class DataRequestBuilder<T : Any, D : Presenter, P : ApiBridge<T>, B : DataRequestBuilder<T, D, P, B>>(
    stockModel: StockModel) {

    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataService:D
    val stockService = StockRequest(stockModel)
    val callback = DataCallback<T>()

    /** The service the built requester goes through; returns this builder so calls chain. */
    open fun setDataService(dataService: D): B {
        this.dataService = dataService
        return this as B
    }

    /** Builds the requester from stockService, dataService and callback. */
    abstract fun build(): P

    fun withCallback(callback: DataCallback<T>.() -> Unit): B {
        callback(this.callback)
        // This unchecked cast holds only when a subclass passes itself as B. That lets calls
        // chain.
        return this as B
    }
}
