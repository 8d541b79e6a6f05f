/*
 * Forwards behavior strings, function points and standard function actions to a looked-up CBAS
 * service, and does nothing when no service was found.
 */
package unnamed

/**
 * @description:上报数据
 */
object CbasReporter2 {

    /**
     * Looked up once, on the object's first use; if it is null, every call below is skipped and
     * returns null.
     */
    private val cbasService = ServiceLocator3.getService(
        CbasReporter::class.java, "iCBASService"
    )

    fun saveBehavior(str: String?) = cbasService?.saveBehaviorStr(str)


    fun sendFunctionPoint(functionPoint: String, cbasProductType: Int) =
        cbasService?.sendFunctionPointsCBAS(functionPoint, cbasProductType)

    fun sendStandardFunctionAction(
        action: Int,
        cbasObj: String, isOpen: Boolean
    ) =
        cbasService?.sendStandardFunctionActionCbasNoStockInfo(action, cbasObj, isOpen)
}
