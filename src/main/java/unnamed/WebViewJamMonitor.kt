/*
 * Detects a stalled WebView by posting a task to it and evaluating a trivial script on a timer,
 * counting the rounds in which the previous script's callback never arrived. A timer tick does
 * nothing while its last posted task is still pending. Otherwise it posts a task that checks
 * jsResponding, then clears it and evaluates Date.now(), whose callback sets it again. Once the
 * jam count reaches the threshold, errorCallback receives the WebView and the elapsed
 * milliseconds, and the timer is cancelled.
 */
package unnamed

import android.webkit.ValueCallback
import android.webkit.WebView

import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

class WebViewJamMonitor(intervalSeconds:Int,threshold:Int,val webViewRef: WeakReference<WebView?>,val errorCallback: (WebView?,Long) -> Unit) : Timer() {

    var jsResponding = true  // JS回调是否执行过一次了。
    /**
     * The count is never reset by a later reply, so jams add up over the monitor's lifetime and
     * need not be consecutive.
     */
    private var realJamCount = 0 // 真实发生卡命次数。
    private var loopCount = -1

    /**
     * post 到 WebView 的任务是否已执行
     */
    private var inWebViewHandle = true

    init {
        schedule(object : TimerTask() {

            override fun run() {
                loopCount++
                LogWriter2.debug("Monitor.Web", "timerTask start isInWebViewHandle:${inWebViewHandle}")
                // While the posted task is pending, no further tasks are queued. If the WebView
                // has been collected, nothing is posted, the flag stays false, and every later
                // tick returns here.
                if (!inWebViewHandle) {
                    return
                }
                inWebViewHandle = false
                webViewRef.get()?.post {
                    inWebViewHandle = true
                    // 上一次 evaluateJavascript 的回调还未执行，记为一次卡死
                    if (!jsResponding) {
                        realJamCount++
                        LogWriter2.debug(
                            "Monitor.Web",
                            "js卡死, realJamCount = $realJamCount ， 阈值 ：$threshold"
                        )
                        if (realJamCount >= threshold) {
                            LogWriter2.debug(
                                "Monitor.Web",
                                "js卡死次数达到阈值,loopCount = $loopCount , realJamCount = $realJamCount , 阈值 ：$threshold"
                            )
                            // Example with interval 5, threshold 2 and no reply: tick 0 evaluates
                            // the script, tick 1 counts 1 and evaluates again, and tick 2 counts 2
                            // and reports 2 * 5 * 1000 = 10000 ms.
                            errorCallback.invoke(
                                webViewRef.get(),
                                loopCount * intervalSeconds * 1000L
                            )
                            cancel()
                            return@post
                        }
                    }
                    // The flag is cleared before evaluating, so only a callback that arrives
                    // before the next posted check counts as a reply.
                    jsResponding = false

                    webViewRef.get()?.evaluateJavascript("Date.now()",
                        object : ValueCallback<String> {
                            override fun onReceiveValue(value: String) {
                                LogWriter2.debug("Monitor.Web", "检测js卡死回调，date = $value")
                                jsResponding = true
                            }
                        })
                }
                LogWriter2.debug("Monitor.Web", "timerTask end")
            }
        }, intervalSeconds * 1000L, intervalSeconds * 1000L)
    }
}
