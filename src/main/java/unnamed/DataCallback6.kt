package unnamed

import com.alrivia.sdk.gms.bean.GmsBody
import com.alrivia.sdk.gms.bean.GmsHead
import com.zenvivo.android.b2c.gms.request.HXRequest

/**
 * 数据回调接口
 */
interface DataCallback6<T> {

    /**
     * 收到数据包
     *
     * @param gmsHead 头部
     * @param gmsBody 包体
     */
    fun receiveData(gmsHead: GmsHead?, gmsBody: GmsBody<T>?)

    /**
     * 错误回调
     *
     * @param isCheckTokenError 是否token校验错误
     * @param errorCode    错误码
     * @param errorMsg     错误描述
     * @param hxRequest    请求参数
     */
    fun receiveError(isCheckTokenError: Boolean, errorCode: Int, errorMsg: String?, hxRequest: HXRequest?)
}
