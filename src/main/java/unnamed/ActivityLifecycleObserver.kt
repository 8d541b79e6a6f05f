package unnamed

import android.app.Activity
import android.os.Bundle
import androidx.annotation.MainThread

/**
 * activity 生命周期 观察者
 *
 */
interface ActivityLifecycleObserver {
    /**
     * activity 启动
     *
     * @param activity
     * @param savedInstanceState
     */
    @MainThread
    fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?)

    /**
     * activity 停止
     *
     * @param activity
     */
    @MainThread
    fun onActivityStopped(activity: Activity)

    /**
     * activity 恢复
     *
     * @param activity
     */
    @MainThread
    fun onActivityResumed(activity: Activity)

    /**
     * activity 暂停
     *
     * @param activity
     */
    @MainThread
    fun onActivityPaused(activity: Activity)

    /**
     * activity 销毁
     *
     * @param activity
     */
    @MainThread
    fun onActivityDestroyed(activity: Activity)

    /**
     * 启动状态保存
     *
     * @param activity
     * @param outState
     */
    @MainThread
    fun onActivitySaveInstanceState(activity: Activity, outState: Bundle)

    /**
     * activity 开始
     *
     * @param activity
     */
    @MainThread
    fun onActivityStarted(activity: Activity)
}
