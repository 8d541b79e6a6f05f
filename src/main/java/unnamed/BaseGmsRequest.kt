/*
 * Base class for a GMS push subscription tied to a page lifecycle. execute validates params and
 * hands the request to GmsRequestManager. Pushes arrive in onCallback, are grouped by objKey, and
 * are passed to receiveRealtime through ThreadUtils2.post. stop and page removal both cancel
 * through the manager, but only stop sets isStopped so that later callbacks are dropped.
 */
package unnamed

import com.alrivia.sdk.gms.bean.GmsHead
import com.alrivia.sdk.gms.session.SessionIdentifier
import com.evtanix.middleware.MiddlewareProxy
import com.zenvivo.android.b2c.gms.callback.RequestCallback
import com.zenvivo.android.b2c.gms.constant.HXGMSConst
import com.zenvivo.android.b2c.gms.dto.PushResponse
import com.zenvivo.android.b2c.gms.request.HXRequest
import com.zenvivo.android.b2c.gms.requestapi.subscribe.SubObj
import com.zenvivo.android.b2c.gms.subscribe.subscriber.GmsSubscriber
import java.util.Locale

/**
 * GMS 订阅请求基类
 *
 * @param charSet 编码格式
 */

abstract class BaseGmsRequest<T> @JvmOverloads constructor(
    var params: BaseParams, var needPush: Boolean,
    var timeOut: Int = 6 * 1000,
    val lifeCycleOwner: RuntimeComponent? = MiddlewareProxy.getCurrentPage(),
    var charSet: String = "utf-8",
    val session: SessionIdentifier = SessionIdentifier.STOCK
) : GmsSubscriber(session.sessionId), DataCallback6<T>, PageLifecycleListener {
    companion object {
        const val LOG_TAG = "GmsRequest"
        const val SUBSCRIBER_TAG = "GmsSubscribe"
    }

    /**
     * The default only logs; unSubscribe and unSubscribeAll send their replies here.
     */
    var requestCallback: RequestCallback = DefaultRequestCallback()
    /**
     * execute sets this to false and stop sets it to true; onCallback ignores pushes while it is
     * true.
     */
    var isStopped: Boolean = false

    val debugInfo: String
        get() = ("GmsRequest(\n" +
                "params=" + params +
                ", \nneedPush=" + needPush +
                ", \n receivePushCount =" + pushCount +
                " )\n")
    /**
     * Counts callbacks that produced at least one group; stop resets it and debugInfo shows it.
     */
    private var pushCount = 0

    /**
     * 绑定页面生命周期
     */
    init {
        // Registration happens at construction. With a null owner, the page hooks are never
        // called.
        lifeCycleOwner?.registerLifeCycle(this)
    }

    fun getPushLevel(): Int {
        return params.getPushLevel()
    }

    val isLoop: Boolean
        get() = params.isLoop()

    override fun onPageForeground() {
    }

    override fun onPageBackground() {
    }

    /**
     * Only cancels through the manager; unlike stop, isStopped and pushCount keep their values.
     */
    override fun onPageRemove() {
        GmsRequestManager.cancelPush(this)
    }
    fun execute() {
        try {
            // On a validation failure, receiveError(false, -1, message, null) is reported and the
            // request is never added to the manager.
            params.validate()
        } catch (e: RuntimeException) {
            receiveError(false, -1, e.message, null)
            return
        }
        // Cleared before adding, so a request that was stopped can be executed again.
        isStopped = false
        GmsRequestManager.addRequest(this)
    }

    /**
     * 收到推送数据，按 objKey（大写）分组后回调 receiveRealtime。
     *
     * @param pushData 推送数据
     */
    override fun onCallback(pushData: MutableList<PushResponse.PushData>?) {
        LogUtil2.debug(LOG_TAG, " subscriber onCallback")
        if (isStopped) {
            LogUtil2.debug(LOG_TAG, " isStopped $debugInfo")
            return
        }
        // Example: objKeys "ab", "AB" and "cd" become "AB" with two items and "CD" with one,
        // uppercased using the default locale.
        val map = HashMap<String, List<PushResponse.PushData>>()
        if (pushData != null) {
            for (pushItem in pushData) {
                var symbol = pushItem.objKey as String
                symbol = symbol.uppercase(Locale.getDefault())
                if ((map[symbol]) == null) {
                    val newList = ArrayList<PushResponse.PushData>()
                    newList.add(pushItem)
                    map[symbol] = newList
                } else {
                    val list = map[symbol] as MutableList<PushResponse.PushData>?
                    list?.add(pushItem)
                }
            }
        }
        // A null or empty list leaves the map empty, so nothing is counted or posted.
        if (map.isEmpty()) {
            LogUtil2.debug(LOG_TAG, "receivePushData " + pushData?.size)
            return
        }
        plusPushCount()

        // The head is always null on this path; receiveRealtime runs wherever ThreadUtils2.post
        // schedules it.
        ThreadUtils2.post {
            receiveRealtime(null, map)
        }
    }

    /**
     * 加1，用于日志
     */
    fun plusPushCount() {
        ++pushCount
    }

    /**
     * 收到实时数据，重写方法。
     */
    open fun receiveRealtime(head: GmsHead?, pushData: HashMap<String, List<PushResponse.PushData>>) {
    }

    fun stop() {
        GmsRequestManager.cancelPush(this)
        isStopped = true
        pushCount = 0
    }

    override fun subscribe(subObjList: List<SubObj>, callback: RequestCallback?) {
        super.subscribe(subObjList, callback)
        // Records the subscribe time after the parent call has sent the request.
        params.setSubscribeTime(System.currentTimeMillis())
    }

    fun unSubscribe() {
        LogUtil2.debug(LOG_TAG, " unSubscribe $this")
        for (subObj in params.getSubObjList()) {
            // Each SubObj is marked with the cancel method before the same list is sent to
            // unSubscribe.
            subObj.method(HXGMSConst.SubMethod.METHOD_CANCEL.methodName)
        }
        unSubscribe(params.getSubObjList(), requestCallback)
    }

    fun unSubscribeAll() {
        LogUtil2.debug(LOG_TAG, " unSubscribeAll $this")
        unSubscribeAll(requestCallback)
    }

    class DefaultRequestCallback : RequestCallback {
        override fun receiveData(head: String?, body: String?, sourceReq: HXRequest?) {
            LogUtil2.debug(
                SUBSCRIBER_TAG, "receiveData():"
                        + "HXQuoteListRequest" + ", head=\n" + head
                        + ", sourceReq=" + sourceReq
            )
        }

        override fun receiveError(errorType: Int, errorMsg: String?, sourceReq: HXRequest?) {
            LogUtil2.debug(
                SUBSCRIBER_TAG, "receiveData():"
                        + "HXQuoteListRequest" + ", errorType=" + errorType
                        + ", errorMsg=" + errorMsg
            )
        }
    }
}
