package unnamed

import android.webkit.ValueCallback

/**
 * browser调用js代码的能力抽象接口
 */
interface JsBridgeCaller {

    /**
     * 调用指定的js函数
     */
    fun callJsFunction(jsFuncName: String, args: Array<Any>, callback: ValueCallback<*>)
}
