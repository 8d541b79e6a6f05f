/*
 * Declares reporting calls for CBAS behavior strings, function points and standard function
 * actions.
 */
package unnamed

interface CbasReporter {
    fun saveBehaviorStr(pageId: String?)
    fun sendFunctionPointsCBAS(str: String, currentTime: Int)
    fun sendStandardFunctionActionCbasNoStockInfo(standardPageId: Int, pageName: String, needToReportCBAS: Boolean)
}
