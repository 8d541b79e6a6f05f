/*
 * Keeps DoKit views for each Activity. handleIntent creates an instance of the class named in a
 * DoKitIntent, configures it, attaches it to a FrameLayout kept in the activity's decor view, and
 * stores it under the key from O(). activityViews holds each activity's views by key and viewInfos
 * holds one summary per key, and removal by tag clears both across all activities. Activity
 * callbacks add the floating icon view when an activity is created and drop that activity's map
 * when it is destroyed.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.collection.ArrayMap

import com.didichuxing.doraemonkit.extension.b
import com.didichuxing.doraemonkit.extension.c
import com.didichuxing.doraemonkit.kit.core.AbsDoKitView
import com.didichuxing.doraemonkit.kit.core.DoKitFrameLayout
import com.didichuxing.doraemonkit.kit.core.DoKitManager
import com.didichuxing.doraemonkit.kit.core.UniversalActivity

/**
 * 管理基于 Activity 的 DoKitView
 */
class DoKitViewManager2 : BaseActivityCallback() {

    private val context: Context get() = AppContextHolder.application
    /**
     * Keyed by Activity instance. Each inner LinkedHashMap keeps keys in insertion order, and that
     * order decides which view the back-key listener asks first.
     */
    private val activityViews: MutableMap<Activity, MutableMap<String, AbsDoKitView>> = ArrayMap()
    private val viewInfos: MutableMap<String?, GlobalSingleDoKitViewInfo> = ArrayMap()

    override fun handleIntent(doKitIntent: DoKitIntent) {
        try {
            var views: MutableMap<String, AbsDoKitView>
            if (activityViews[doKitIntent.activity] == null) {
                views = LinkedHashMap()
                activityViews[doKitIntent.activity] = views
            } else {
                views = activityViews[doKitIntent.activity]!!
            }
            // 已存在则只更新该 DoKitView
            if (views[doKitIntent.tag] != null) {
                views[doKitIntent.tag]?.n0(doKitIntent.tag, true)
                return
            }
            // newInstance needs a no-argument constructor on targetClass. Any exception here or
            // further down is caught and printed, and the view is then not stored in the
            // activity's map.
            val dokitView: AbsDoKitView = doKitIntent.targetClass.newInstance() as AbsDoKitView
            dokitView.k0(doKitIntent.mode)
            dokitView.i0(doKitIntent.bundle)
            dokitView.l0(doKitIntent.tag)
            dokitView.h0(doKitIntent.activity)
            dokitView.Z(context)
            // Uses the same O() key as the activity map entry below, so removeByTag clears both.
            viewInfos[dokitView.O()] = createViewInfo(dokitView)
            // G() is added to the content layout together with J() only when both are non-null.
            if (dokitView.J() != null && dokitView.G() != null) {
                (getContentLayout(doKitIntent.activity) as FrameLayout).addView(dokitView.G(), dokitView.J())
                dokitView.d0(
                        Runnable {
                            dokitView.X()
                            dokitView.z(getContentLayout(doKitIntent.activity))
                        }, 100
                )
            }
            // Stored even when nothing was attached, so findView and removeByTag still reach the
            // instance.
            views[dokitView.O()] = dokitView
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun addView2(doKitView: AbsDoKitView) {
        removeViewByTag(doKitView.O())
    }

    override fun removeViewByTag(tag: String) {
        removeByTag(tag)
    }

    /**
     * Looks up the key b(clazz). An empty key, or an activity with no map, yields null.
     */
    override fun <T : AbsDoKitView?> findView(activity: Activity?, clazz: Class<T>): AbsDoKitView? {
        return if (TextUtils.isEmpty(b(clazz))) {
            null
        } else (if (activityViews[activity] == null) null else activityViews[activity]
            ?.get(b(clazz)))
    }

    override fun onActivityCreated(activity: Activity?) {
        if (activity == null) {
           return
        }
        // The floating icon is added only when DoKitManager.k is set and the activity is not a
        // UniversalActivity. DoKitManager.l records which of the two cases happened.
        if (DoKitManager.k && (activity !is UniversalActivity)) {
            handleIntent(DoKitIntent(FloatIconView::class.java))
            DoKitManager.l = true
        } else {
            DoKitManager.l = false
        }
    }

    override fun onActivityDestroyed(activity: Activity?) {
        activityViews.remove(activity ?: return)
    }

    override fun onForeground() {
        removeViewByTag(c(FloatIconView::class))
    }

    override fun onBackground() {
        removeViewByTag(c(ToolPanelView::class))
    }

    private fun createViewInfo(dokitView: AbsDoKitView): GlobalSingleDoKitViewInfo {
        return GlobalSingleDoKitViewInfo(dokitView.javaClass, dokitView.O(), dokitView.I(), dokitView.E())
    }

    private fun getDecorView(activity: Activity): ViewGroup {
        return activity.window.decorView as ViewGroup
    }

    /**
     * Reuses the layout found by dokit_contentview_id in the decor view, so it is created at most
     * once per decor view.
     */
    private fun getContentLayout(activity: Activity): FrameLayout {
        // 再把 DoKitView 加入到 activity 根 View 里面
        val decorView: ViewGroup = getDecorView(activity)
        var contentView: FrameLayout? = decorView.findViewById<FrameLayout>(IdRes4.dokit_contentview_id)
        if (contentView != null) {
            return contentView
        }
        contentView = DoKitFrameLayout(context, 100)
        // On the back key, the first view in insertion order whose m0() is true decides the result
        // through S(). All other keys are left unhandled.
        contentView.setOnKeyListener { _, keyCode, _ ->
            var handled = false
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                val views: Map<String, AbsDoKitView> = getViewsForActivity(activity)
                if (!views.isEmpty()) {
                    for (view in views.values) {
                        if (view.m0()) {
                            handled = view.S()
                            break
                        }
                    }
                }
            }
            handled
        }
        contentView.isClipChildren = false
        contentView.isClipToPadding = false
        // The layout takes focus so that its key listener receives back presses.
        contentView.setFocusable(true)
        contentView.isFocusableInTouchMode = true
        contentView.requestFocus()
        contentView.id = IdRes4.dokit_contentview_id
        val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Top and bottom margins keep the layout clear of a visible status bar and navigation bar.
        // If an exception is thrown, any margin not yet set stays at zero.
        try {
            if (ScreenBarUtils.isStatusBarVisible(activity)) {
                params.topMargin = ScreenBarUtils.getStatusBarHeight()
            }
            if (ScreenBarUtils.isNavBarSupported()) {
                if (ScreenBarUtils.isNavBarVisible(activity)) {
                    params.bottomMargin = ScreenBarUtils.getNavBarHeight()
                }
            }
        } catch (ignored: Exception) {
        }
        params.gravity = Gravity.BOTTOM
        contentView.layoutParams = params
        decorView.addView(contentView)
        return contentView
    }

    fun getViewsForActivity(activity: Activity?): Map<String, AbsDoKitView> {
        return activityViews[activity] ?: mapOf()
    }

    /**
     * Every activity's map is searched, so a tag present in several activities is removed from
     * each one.
     */
    private fun removeByTag(tag: String?) {
        var view: AbsDoKitView?
        val keys = activityViews.keys
        for (key in keys) {
            val views = activityViews[key]
            if (views != null) {
                view = views[tag]
                if (view != null) {
                    if (view.G() != null) {
                        view.G()?.visibility = View.GONE
                        // getContentLayout on D() creates the layout if it is missing, and then
                        // G() is removed from it.
                        getContentLayout(view.D()).removeView(view.G())
                    }
                    // 重新布局一次界面
                    getDecorView(key).requestLayout()
                    view.a0()
                    views.remove(tag)
                }
            }
        }
        if (viewInfos.containsKey(tag)) {
            viewInfos.remove(tag)
        }
    }

    companion object
}
