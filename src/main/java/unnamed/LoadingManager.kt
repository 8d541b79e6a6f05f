/*
 * Keeps one shared loading dialog for the current activity and shows it while any request is
 * pending. Beans whose isShowing() is true go into a queue, and the rest go into a map keyed by
 * tag. While the map holds entries the dialog cannot be cancelled. A positive timestamp schedules
 * a delayed main-thread message that removes the bean by tag. Changes end in refreshState, which
 * dismisses the dialog when both collections are empty and shows it otherwise.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

object LoadingManager {
    /**
     * The queue can hold several beans with the same tag, and removal by tag drops all of them.
     */
    private val loadingQueue = ConcurrentLinkedQueue<LoadingBean>()
    /**
     * The map holds one bean per tag, and a later showLoading with the same tag replaces the
     * earlier bean.
     */
    private val loadingMap = ConcurrentHashMap<String, LoadingBean>()

    private var currentDialog: LoadingDialog2? = null


    /**
     * Each message carries a bean tag as obj, which lets removeCallbacksAndMessages(tag) target
     * the pending timeout for that tag.
     */
    val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val obj = msg.obj as String
            dismissByTag(obj);
        }
    }

    private fun dismissOnMainThread(tag: String) {
        removeByTag(tag)
    }

    @Synchronized
    fun cancelAll() {
        currentDialog?.dismissEnabled = true
        Log.d("LoadingManager", "cancelLoading ${loadingQueue.size} ${loadingMap.size}")
        // Returns early without refreshState when the queue is already empty.
        if (loadingQueue.isEmpty()) return
        while (loadingQueue.isNotEmpty()) {
            val current = loadingQueue.poll()
            Log.d("LoadingManager", "cancelLoading $current")
            current?.let { handler.removeCallbacksAndMessages(it.tag) }
        }

        refreshState()
    }

    @Synchronized
    fun forceDismiss() {
        //强制关闭
        currentDialog?.dismissEnabled = true

        loadingQueue.clear()
        loadingMap.clear()
        handler.removeCallbacksAndMessages(null)
        try {
            if (currentDialog?.isShowing == true) {
                currentDialog?.dismiss()
            }
        } catch (e: Exception) {
            currentDialog?.stopRotation()
            LogUtil.logException(e)
        }
        currentDialog = null
    }

    @Synchronized
    fun dismissLoading(loadingBean: LoadingBean) {
        currentDialog?.dismissEnabled = true
        Log.d("LoadingManager", "dismissLoading ${loadingBean.tag}")
        if (loadingBean.isShowing()) {
            loadingQueue.remove(loadingBean)
        } else {
            loadingMap.remove(loadingBean.tag)
        }
        if (loadingMap[loadingBean.tag] == null && loadingQueue.none { it.tag == loadingBean.tag }) {
            handler.removeCallbacksAndMessages(loadingBean.tag)
        }
        refreshState()
    }

    @Synchronized
    fun dismissByTag(tag: String) {
        // Off the main thread the removal is posted to the main thread, so it runs later and
        // outside this lock.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            HandlerUtils.runOnMainThread {
                dismissOnMainThread(tag)
            }
        } else {
            removeByTag(tag)
        }
    }

    /**
     * Removes the mapped bean and every queued bean that share the tag, cancels their timeouts,
     * then refreshes the dialog.
     */
    private fun removeByTag(tag: String) {
        currentDialog?.dismissEnabled = true
        Log.d("LoadingManager", "dismissLoading $tag")
        loadingMap.remove(tag)
        // Matches are collected during the scan and removed in one step afterwards.
        val listToRemove = ArrayList<LoadingBean>()
        loadingQueue.iterator().forEach { bean ->
            if (bean.tag == tag) {
                listToRemove.add(bean)
            }
        }
        loadingQueue.removeAll(listToRemove)
        handler.removeCallbacksAndMessages(tag)
        refreshState()
    }

    private fun refreshState() {
        Log.d("LoadingManager", "refreshLoadingState ${loadingQueue.size} ${loadingMap.size}")
        if (loadingQueue.isEmpty() && loadingMap.isEmpty()) {
            currentDialog?.dismiss()
            currentDialog?.dismissEnabled = false
        } else {
            // While entries remain the dialog is shown again, and it is cancelable only when the
            // map is empty.
            currentDialog?.apply {
                setCancelable(loadingMap.isEmpty())
                dismissEnabled = false
                show()
            }
        }
    }

    @Synchronized
    fun showLoading(loadingBean: LoadingBean) {
        Log.d("LoadingManager", "showLoading ${loadingBean.tag}")
        if (currentDialog == null) {
            // With no current activity the call returns before recording the bean, so no timeout
            // is scheduled either.
            val activity = AppContext.getCurrentActivity() ?: return
            currentDialog = LoadingDialog2(activity).apply {
                setOwnerActivity(activity)
            }
        }
        when (loadingBean.isShowing()) {
            true -> {
                loadingQueue.add(loadingBean)
            }

            else -> {
                loadingMap[loadingBean.tag] = (loadingBean)
            }
        }
        Log.d("LoadingManager", "size  ${loadingQueue.size} ${loadingMap.size}")
        // Example: a timestamp of 3000 removes this tag about 3000 ms later unless it is dismissed
        // earlier.
        if (loadingBean.timestamp > 0) {
            val msg = Message.obtain().also {
                it.obj = loadingBean.tag
            }
            handler.sendMessageDelayed(
                msg,
                loadingBean.timestamp
            )
        }
        currentDialog?.let {
            try {
                it.setCancelable(loadingMap.isEmpty())
                if (!it.isShowing) {
                    it.show()
                }
            } catch (e: Exception) {
                LogUtil.logException(e)
                it.stopRotation()
                currentDialog = null
            }
        }
    }
}
