/*
 * Behavior-reporting calls go through one object that the router registers as the CbasReporter
 * service. Each reporting method hands its arguments to MiddlewareProxy or PageStatHelper, so any
 * checking, batching or sending happens inside those helpers. The object keeps no state of its
 * own, so calls can come in any order.
 */
package unnamed

import com.evtanix.middleware.MiddlewareProxy
import com.sankuai.waimai.router.annotation.RouterProvider
import com.sankuai.waimai.router.annotation.RouterService

@RouterService(interfaces = [CbasReporter::class])
object BehaviorReporter : CbasReporter {

    /**
     * The provider method returns the object itself, so the router gets this single instance and
     * never builds a new one.
     */
    @JvmStatic
    @RouterProvider
    fun getInstance(): BehaviorReporter = this

    override fun saveBehaviorStr(str: String?) {
        MiddlewareProxy.saveBehaviorStr(str)
    }

    fun saveBehaviorStrWithType(str: String?, position: Int) {
        MiddlewareProxy.saveBehaviorStr(str, position)
    }

    fun saveDialogDismissOperation(dismissCode: Int, code2: Int) {
        PageStatHelper.logVersionCode(dismissCode, code2)
    }

    /**
     * 发送键盘的click动作
     *
     * @param keyCode  keycode
     * @param pageId  pageName
     */
    fun saveKeyDownOperation(keyCode: Int, pageId: String) {
        // Because of the safe call, the key event is silently dropped when getUserBehaviorInstance
        // returns null.
        MiddlewareProxy.getUserBehaviorInstance()?.logCodeMessage(keyCode, pageId)
    }

    override fun sendFunctionPointsCBAS(functionPoint: String, reporterType: Int) {
        PageStatHelper.logIfNotBlank(functionPoint, reporterType)
    }

    override fun sendStandardFunctionActionCbasNoStockInfo(cbasType: Int, cbasObj: String, isPage: Boolean) {
        PageStatHelper.reportStockWithTrade(cbasType, cbasObj, null, isPage)
    }

    fun sendStandardJumpPageCbas(cbasObj: String, operationType: Int, isYiNong: Boolean) {
        PageStatHelper.reportPageWithId(cbasObj, operationType, isYiNong)
    }

    fun sendStandardShowPageCbas(cbasObj: String, isScreen: Boolean) {
        PageStatHelper.reportStockAsync(cbasObj, null, isScreen)
    }

}
