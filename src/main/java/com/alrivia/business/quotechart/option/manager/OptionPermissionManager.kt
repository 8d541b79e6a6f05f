/*
 * Keeps the option-quote permission in step with the product permission store and handles the case
 * where that permission is tied to another device. registerOptionUpdateEvent observes the store,
 * caches each user's latest permission in optionQuoteMap, converts it to an OptionPermission and
 * publishes it through OptionPermissionProvider, first fetching the bound device when the error
 * code is 1. changeOptionDevice and registerOptionPermissionPushEvent ask the store to refresh. A
 * route interceptor sends the option detail page to the IV page when permission is missing, and a
 * weak reference keeps the rebind dialog to one at a time.
 */
package com.alrivia.business.quotechart.option.manager

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alrivia.business.common.product.permission.Permissions
import com.alrivia.business.product.Product
import com.alrivia.business.product.permission.Permission
import com.alrivia.business.quotechart.option.model.OptionDeviceInfo
import com.alrivia.business.quotechart.option.model.OptionDeviceRequestInfo
import com.alrivia.business.quotechart.option.repo.IOptionPermissionRequester
import com.alrivia.business.user.Users
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.ModuleApiManager
import com.alrivia.sdk.gms.session.SessionIdentifier
import com.galvotro.alrivia.GalvoTroManager
import com.global.oem.curve.service.OptionPermission
import com.google.gson.Gson
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.EQBasicStockInfo
import com.zenvivo.android.b2c.gms.HXGMSSessionManager
import com.zenvivo.event_capture_api.event.Action
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import org.json.JSONObject
import unnamed.AdjustableDialog
import unnamed.CbasReporter4
import unnamed.GotoFrameAction
import unnamed.Logger18
import unnamed.OptionPermissionProvider
import unnamed.PushEvent
import unnamed.PushMessageProcessor
import unnamed.RouteInterceptor
import unnamed.RouteInterceptorRegistry
import unnamed.ServiceLocator
import unnamed.TradeMarketUtils

object OptionPermissionManager {

    /**
     * Last permission seen by the store observer, keyed by user id; checkShouldReBindDeviceDialog
     * reads it as the state before the newest change.
     */
    private val optionQuoteMap = mutableMapOf<String, Permission>()

    /**
     * Push event type that makes the store refresh and the option sessions close.
     */
    private const val PUSH_UPDATE_PERMISSION = "PRODUCT_POWER_CHANGE"

    /**
     * 构建设备信息
     */
    @JvmStatic
    fun buildOptionDeviceInfo(): String {
        // The keys deviceName and deviceModel are the ones the string-parsing getOptionDeviceInfo
        // reads back, so a body built here can later be shown as a label such as "Brand(Model)".
        val deviceInfoMap = mapOf("deviceName" to Build.BRAND, "deviceModel" to Build.MODEL)
        return Gson().toJson(deviceInfoMap)
    }

    /**
     * 构建更新的期权设备列表接口入参
     */
    @JvmStatic
    private fun buildUpdateOptionDeviceBody(): OptionDeviceRequestInfo {
        val optionDeviceInfo = OptionDeviceInfo()
        // The same sid value is sent when listing bound devices, so both requests refer to the
        // same entry.
        optionDeviceInfo.sid = "10026"
        // Falls back to an empty udid when the app API is not available.
        optionDeviceInfo.udid = ModuleApiManager.getAppApi()?.UUID ?: ""
        optionDeviceInfo.device = buildOptionDeviceInfo()
        return OptionDeviceRequestInfo(mutableListOf(optionDeviceInfo))
    }

    /**
     * 更新期权设备
     */
    @JvmStatic
    fun changeOptionDevice() {
        Api.getApiService(IOptionPermissionRequester::class.java).changeOptionDevice(buildUpdateOptionDeviceBody())
            .map { it.data }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                logger().d(TAG, "change option device result: $result")
                // Only an explicit true triggers a refresh; false or a null data field leaves
                // permissions as they are, and request errors are only logged.
                if (result == true) {
                    // 更新数据
                    logger().d(TAG, "start refresh permission data")
                    // Asks the current user's permission store to refresh; when no store exists
                    // for that id, nothing happens.
                    Permissions.storeOf(GalvoTroManager.getInstance().userId)?.notifySourceChanged()
                }
            }, { throwable ->
                // ignore
                logger().d(TAG, "change option device failed", throwable)
            })
    }

    /**
     * 检索是否有期权权限
     */
    @JvmStatic
    private fun checkHaveOptionQuotePermission(): Boolean {
        val product = Product.of(Product.Type.OPTION_QUOTE)
        val permission = Permissions.permissionOf(product)
        // Returns true only for a granted permission; otherwise it has a side effect before
        // returning false: error code 1 opens the rebind dialog on the current page, and any other
        // code goes to startSubscriptionOptionPage.
        if (permission.isGranted) {
            return true
        }
        if (permission.errorCode == 1) {
            // 设备不符合
            showBindDeviceDialog(MiddlewareProxy.getCurrentPageFragment())
        } else {
            // 直接跳转权益
            startSubscriptionOptionPage()
        }
        return false
    }

    /**
     * 检索是否需要显示绑定设备弹窗
     */
    @JvmStatic
    fun checkShouldReBindDeviceDialog() {
        val currentPageId = MiddlewareProxy.getCurrentPageId()
        logger().d(TAG, "check should reBind device dialog, currentPageId = $currentPageId")
        // Only the listed page ids take part; on any other page the check ends here.
        if (currentPageId !in listOf(10241, 2379, 2378, 2267, 10242)) {
            // 不在行情相关页面，不弹设备不符合
            logger().d(TAG, "check should reBind device dialog, not in quote page")
            return
        }
        val userId = GalvoTroManager.getInstance().userId
        // A user with no cached value counts as unknown, which is not granted.
        val cachedPermission = optionQuoteMap[userId] ?: Permission.ofUnknown()
        // registerOptionUpdateEvent calls this before storing the new value, so the cache still
        // holds the previous state. The dialog therefore appears only on a change from granted to
        // denied with error code 1: granted then code 1 shows it, while unknown then code 1 does
        // not.
        if (!cachedPermission.isGranted) {
            // 当前权限不为granted, 说明尚未走完正常授权流程，那么在正常流程需要弹出设备不符合
            logger().d(TAG, "check should reBind device dialog, cached permission not granted")
            return
        }
        val product = Product.of(Product.Type.OPTION_QUOTE)
        val permission = Permissions.permissionOf(product)
        if (permission.isDenied && permission.errorCode == 1) {
            // 最新权限状态为设备不符合， 弹绑定弹窗
            showBindDeviceDialog(MiddlewareProxy.getCurrentPageFragment())
        }
    }

    /**
     * 获取已绑定的期权设备信息
     */
    @JvmStatic
    private fun getOptionDeviceInfo(callback: (list: OptionDeviceInfo?) -> Unit) {
        Api.getApiService(IOptionPermissionRequester::class.java).getOptionDeviceList(mapOf("sid" to "10026"))
            .map { it.data }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logger().d(TAG, "get option authed device succeed: $it")
                // Only the first bound device is used; an empty or null list and any request
                // failure both give the callback null, delivered on the main thread.
                val info = if (it.isNullOrEmpty()) null else it[0]
                callback(info)
            }, { throwable ->
                logger().d(TAG, "get option authed device failed", throwable)
                callback(null)
            })
    }

    /**
     * 获取个股信息
     */
    @JvmStatic
    private fun getStockInfo(ls: GotoFrameAction): EQBasicStockInfo? {
        // Yields null when the route carries no parameter or its value is not an EQBasicStockInfo;
        // callers then pass a null market to isInSecondaryMarkets.
        val stockInfo = ls.param?.value as? EQBasicStockInfo
        logger().d(TAG, "start stock detail page code = ${stockInfo?.mStockCode}, market = ${stockInfo?.mMarket}")
        return stockInfo
    }

    @JvmStatic
    private fun logger(): Logger18 {
        return Logger18.ofDefault()
    }

    /**
     * 将产品权限转换为期权行情使用的权限
     */
    @JvmStatic
    fun mapAlriViaPermission2OptionPermission(alriviaPermission: Permission): OptionPermission {
        return OptionPermission().let {
            // A null errorMessage becomes empty and the other fields copy across unchanged;
            // extraData is left for the caller to fill.
            it.granted = alriviaPermission.isGranted
            it.errorCode = alriviaPermission.errorCode
            it.errorMessage = alriviaPermission.errorMessage ?: ""
            it
        }
    }

    /**
     * 注册期权详情页拦截器
     */
    @JvmStatic
    fun registerOptionPageInterceptor() {
        RouteInterceptorRegistry.addInterceptor(object : RouteInterceptor {
            override fun intercept(routeParam: GotoFrameAction): Boolean {
                val optionDetailPageId = 2378
                // Returns true, taking over the route, only for page 2378 in a market accepted by
                // isInSecondaryMarkets and without granted permission; the permission check may
                // open the rebind dialog before returning.
                if (routeParam.gotoFrameId !in listOf(optionDetailPageId)) {
                    return false
                }
                val stockInfo = getStockInfo(routeParam)
                if (!TradeMarketUtils.isInSecondaryMarkets(stockInfo?.mMarket)) {
                    return false
                }
                // 没有期权权限时拦截并重定向
                return !checkHaveOptionQuotePermission()
            }

            override fun redirectRoute(routeParam: GotoFrameAction) {
                val stockInfo = getStockInfo(routeParam)
                // Repeats the market test so only those routes are changed; the event is reported
                // and the target page id is rewritten in place on routeParam.
                if (TradeMarketUtils.isInSecondaryMarkets(stockInfo?.mMarket)) {
                    logger().d(TAG, "switch to option detail page")
                    CbasReporter4.getInstance().uploadEvent("mob_optionlite", Action.CLICK, mapOf("stock" to (stockInfo?.mStockCode ?: "")))
                    // 没有期权权限，这里直接跳转IV行情页
                    val optionIVPageId = 10241
                    routeParam.gotoFrameId = optionIVPageId
                }
            }
        })
    }

    @JvmStatic
    fun registerOptionPermissionPushEvent() {
        PushMessageProcessor.getMessageLiveData().observeForever(object : Observer<PushEvent> {
            override fun onChanged(event: PushEvent) {
                // Any other push type is ignored; the observer is never removed, so it runs for
                // every push after registration.
                if (PUSH_UPDATE_PERMISSION != event?.type) {
                    return
                }
                logger().d(TAG, "received permission update event $event")
                // 更新权益
                Permissions.storeOf(Users.getUserId())?.notifySourceChanged()
                // 期权push后需要重新链接
                HXGMSSessionManager.getInstance().closeSession(SessionIdentifier.OPTION.sessionId)
                HXGMSSessionManager.getInstance().closeSession(SessionIdentifier.OPTION_EXT.sessionId)
            }
        })
    }

    /**
     * 监听期权带点权限流
     */
    @JvmStatic
    fun registerOptionUpdateEvent() {
        // Observes the store for the user id at registration time; if no store exists for that id,
        // nothing is observed.
        Permissions.storeOf(Users.getUserId())?.getLive(Product.of(Product.Type.OPTION_QUOTE))?.observeForever { alriviaPermission ->
            checkShouldReBindDeviceDialog()
            // A null value is handled as unknown, both in the cache and in what is published.
            val newAlriviaPermission = alriviaPermission ?: Permission.ofUnknown()
            val userId = GalvoTroManager.getInstance().userId
            optionQuoteMap[userId] = newAlriviaPermission
            val optionPermission = mapAlriViaPermission2OptionPermission(newAlriviaPermission)
            // Publishing needs optionQuotePermission to be a MutableLiveData; otherwise the cast
            // gives null and nothing is published.
            val optionPermissionProvider = ServiceLocator.getService(OptionPermissionProvider::class.java)
            // Error code 1 publishes only after the bound device is fetched, with extraData set to
            // its label, or to the literal string "null" when none is found or parsing fails;
            // other codes publish at once.
            if (newAlriviaPermission.errorCode == 1) {
                getOptionDeviceInfo {
                    val extraInfo = getOptionDeviceInfo(it)
                    optionPermission.extraData = extraInfo ?: "null"
                    logger().d(TAG, "option permission changed 2 -> $optionPermission")
                    (optionPermissionProvider?.optionQuotePermission as? MutableLiveData)?.value = optionPermission
                }
            } else {
                logger().d(TAG, "option permission changed 1 -> $optionPermission")
                (optionPermissionProvider?.optionQuotePermission as? MutableLiveData)?.value = optionPermission
            }
        }
    }

    /**
     * Refers to the dialog on screen so a second one is not built; being weak, it does not keep
     * the dialog reachable, and it is cleared on dismiss.
     */
    private var reBindDeviceDialogReference: WeakReference<AdjustableDialog> = WeakReference(null)


    private fun getOptionDeviceInfo(it: OptionDeviceInfo?): String? {
        // Null info or an empty device string gives null.
        if (it?.device.isNullOrEmpty()) {
            return null
        }
        return try {
            val device = it?.device ?: ""
            val deviceInfo = JSONObject(device)
            val deviceName = deviceInfo.optString("deviceName")
            val deviceModel = deviceInfo.optString("deviceModel")
            // For {"deviceName":"A","deviceModel":"B"} this gives "A(B)", and with no deviceName
            // it gives just "B". optString yields "" for missing keys, so a missing model gives
            // "A()". Malformed JSON is caught and gives null.
            if (deviceName.isNullOrEmpty()) deviceModel else "$deviceName($deviceModel)"
        } catch (e: Throwable) {
            null
        }
    }

    @JvmStatic
    fun showBindDeviceDialog(fragment: Fragment?) {
        getOptionDeviceInfo {
            logger().d(TAG, "get option authed device callback: $it")
            // A null fragment still shows the dialog; only a known fragment that is not resumed
            // when the device request returns skips it.
            if (fragment != null && !fragment.isResumed) {
                logger().d(TAG, "show bind device dialog but fragment is not resume")
                return@getOptionDeviceInfo
            }
            try {
                // Errors while building or showing the dialog are logged instead of reaching the
                // subscriber.
                showBindDeviceDialogImpl(getOptionDeviceInfo(it))
            } catch (e: Throwable) {
                logger().e(TAG, "show bind device dialog failed", e)
            }
        }
    }

    @JvmStatic
    private fun showBindDeviceDialogImpl(deviceInfo: String?) {
        // At most one dialog at a time: a dialog that is still referenced blocks a new one.
        if (reBindDeviceDialogReference.get() != null) {
            return
        }
        // A null result stores an empty reference, so the next call tries again.
        val dialog = OptionReBindDeviceDialogUtils.buildBindDeviceDialogImpl(deviceInfo)
        reBindDeviceDialogReference = WeakReference(dialog)
        dialog?.setOnDismissListener {
            reBindDeviceDialogReference.clear()
        }
        dialog?.show()
    }

    /**
     * 跳转期权购买权益
     */
    @JvmStatic
    fun startSubscriptionOptionPage() {
        val optionProduct = Product.of(Product.Type.OPTION_QUOTE)
        val permission = Permissions.permissionOf(optionProduct)
        // Does nothing unless the permission is denied with error code 1, in which case it opens
        // the same rebind dialog.
        if (permission.isDenied && permission.errorCode == 1) {
            // 用户绑定了其他设备
            showBindDeviceDialog(MiddlewareProxy.getCurrentPageFragment())
        }
    }

    private const val TAG = "OptionPermission"


}
