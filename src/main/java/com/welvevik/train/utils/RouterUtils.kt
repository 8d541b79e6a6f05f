/*
 * Routes page requests into a container fragment inside a bridge page of the current activity.
 * When no such container is found, it routes them through HXRouter instead, with the argument
 * stored under GLOBAL_ARGS_KEY. In the container path, the frame id is mapped to a fragment class
 * and instantiated, and the page is added to the container's child FragmentManager over the
 * container's own view and pushed on the back stack. The singleton also listens to that back
 * stack: pushes and finish set a pending flag, and onBackStackChanged consumes it to cap the
 * covered page at STARTED after a push, or lift the top page back to RESUMED after a pop.
 * Transactions are built inside try blocks that log and swallow exceptions; only a failure to
 * resolve or instantiate the target class escapes to the caller.
 */
package com.welvevik.train.utils

import android.content.Context
import android.content.ContextWrapper
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import com.zenvivo.b2c.android.futures.router_annotation.utils.SupportRouterUtils
import com.zenvivo.b2c.android.futures.router_core.router.HXRouter
import com.welvevik.services.AppUtilProvider
import com.welvevik.services.ApplicationProvider
import com.welvevik.services.MiddlewareProvider
import com.welvevik.util.Log
import kotlin.reflect.KClass

/**
 * As a singleton, its two pending flags are shared by every FragmentManager it is registered on,
 * and each flag is consumed by whichever back stack change is reported next.
 */
internal object RouterUtils : FragmentManager.OnBackStackChangedListener {

    const val TAG = "RouterUtils"

    /**
     * Set while a push transaction is built; cleared by the next onBackStackChanged, which then
     * caps the page below the new one at STARTED.
     */
    private var isPendingAddToBackStackOperation = false

    /**
     * Set by finish only when a pop was actually requested; onBackStackChanged checks it only when
     * no push is pending, so if both are set the pop handling waits for a later change.
     */
    private var isPendingPopBackStackOperation = false

    /**
     * Compared against a simple class name, not a qualified one, of either the fragment or its
     * view depending on client type.
     */
    private const val KEY_BRIDGE_PAGE = "IMBridgePage"

    /**
     * Simple class name of the child fragment inside the bridge page that hosts routed pages.
     */
    private const val KEY_CONTAINER_FRAGMENT = "IMContainerFragment"

    /**
     * One key carries the argument in both the fragment arguments Bundle and the HXRouter
     * fallback, so a target page reads one value from one key.
     */
    const val GLOBAL_ARGS_KEY = "PageParamHelper_globalKey"

    /**
     * Unwraps ContextWrapper layers recursively until a FragmentActivity is found; a theme wrapper
     * around an activity yields that activity, while an application context ends in null.
     */
    private fun asFragmentActivity(context: Context?): FragmentActivity? {
        if (context == null) return null
        if (context is FragmentActivity) return context
        if (context is ContextWrapper) return asFragmentActivity(context.baseContext)
        return null
    }

    /**
     * 获取容器碎片
     * @return 容器碎片
     */
    private fun containerFragment(): Fragment? {
        // With no current activity reported by MiddlewareProvider the result is null, which makes
        // callers fall back to HXRouter.
        return MiddlewareProvider.getCurrentActivity()?.let { containerFragment(it) }
    }

    /**
     * 结束
     */
    @JvmStatic
    fun finish() {
        // With no container the pop is delegated to HXRouter; otherwise the listener is registered
        // on the child manager first so the pop's back stack change reaches onBackStackChanged.
        containerFragment()?.childFragmentManager?.let { fragmentManager ->
            fragmentManager.removeOnBackStackChangedListener(this)
            fragmentManager.addOnBackStackChangedListener(this)
            // Popping after state is saved would throw, so the call is dropped with only a log
            // entry and no fallback.
            if (fragmentManager.isStateSaved) {
                Log.i(TAG, "Ignoring finish() call: FragmentManager has already saved its state")
            } else {
                // With an empty back stack nothing happens: the block still yields a non-null
                // value, so the HXRouter fallback is not taken either.
                if (fragmentManager.backStackEntryCount > 0) {
                    fragmentManager.popBackStack()
                    // popBackStack only enqueues the pop, so this flag is already set when the
                    // resulting change is reported.
                    isPendingPopBackStackOperation = true
                }
            }
        } ?: HXRouter.getInstance().ofFragment().pop()
    }

    /**
     * 获取碎片实例
     * @param frameId 帧Id
     * @param manager 片段管理器
     * @return 碎片实例
     */
    private fun fragmentInstance(frameId: Int, manager: FragmentManager?): Fragment? {
        // A null manager gives null; otherwise the class name from SupportRouterUtils is built
        // with the manager's own FragmentFactory, so a custom factory set on it is used.
        return manager?.run {
            runCatching {
                fragmentFactory.instantiate(getDefaultClassLoader(), SupportRouterUtils.getFragmentClassName(frameId))
            }.getOrElse {
                // Any lookup or instantiation failure becomes IllegalArgumentException with the
                // original cause attached.
                throw IllegalArgumentException("Cannot instantiate fragment from the specified frameId!", it)
            }
        }
    }

    /**
     * 获取默认类加载程序
     * @return 默认类加载程序
     */
    private fun getDefaultClassLoader(): ClassLoader = MiddlewareProvider.getCurrentActivity()?.classLoader
        ?: ApplicationProvider.provide().javaClass.classLoader!!

    /**
     * 获取碎片类
     * @param frameId 帧Id
     * @return 碎片类
     */
    private fun getFragmentClass(frameId: Int): Class<out Fragment> {
        // Resolves the class without creating an instance, using the same class loader choice;
        // failure becomes IllegalArgumentException.
        return runCatching {
            FragmentFactory.loadFragmentClass(getDefaultClassLoader(), SupportRouterUtils.getFragmentClassName(frameId))
        }.getOrElse {
            throw IllegalArgumentException("Cannot find fragment class from the specified frameId!", it)
        }
    }

    private fun getFragmentKClass(frameId: Int): KClass<out Fragment> {
        return getFragmentClass(frameId).kotlin
    }

    private fun <T> navigateInternal(fragment: Fragment, frameId: Int, arg: T?) {
        // The container's root view id is the target container, so pages are added over it in the
        // child manager; if the view does not exist, the request is dropped silently.
        fragment.view?.run {
            val containerId = id
            navigateInternal(fragment.childFragmentManager, containerId, frameId, arg)
        }
    }

    /**
     * 导航到指定ID的页面，使用Parcelable作为参数传入。
     *
     * @param context 上下文对象，用于查找容器。
     * @param frameId 目标页面的ID。
     * @param arg Parcelable类型的参数。
     */
    @JvmStatic
    fun navigateTo(context: Context?, frameId: Int, arg: Parcelable? = null) {
        // 查找容器Fragment
        val containerFragment = context?.let(::containerFragment) ?: containerFragment()
        // The given context is tried first and the current activity second, so a context outside
        // the bridge page still finds a container in the current activity.
        if (containerFragment == null) {
            // 如果容器不存在，使用HXRouter进行导航
            val router = HXRouter.getInstance().ofFragment()
            // Only a non-null argument is attached, so the target page may find no value under the
            // key.
            arg?.let { router.withParcelable(GLOBAL_ARGS_KEY, it) }
            router.build(frameId).navigation()
        } else {
            // 在容器内导航
            navigateInternal(containerFragment, frameId, arg)
        }
    }


    /**
     * Re-registers the listener and runs body on a reordering-enabled transaction; no pending flag
     * is set here, so the listener reacts only if one is already pending. Failures in body or the
     * commit are only logged.
     */
    inline fun FragmentManager.commit(allowStateLoss: Boolean = false, body: FragmentTransaction.() -> Unit) {
        removeOnBackStackChangedListener(this@RouterUtils)
        addOnBackStackChangedListener(this@RouterUtils)
        try {
            val transaction = beginTransaction()
                .setReorderingAllowed(true)
            body.invoke(transaction)
            // commitAllowingStateLoss permits a commit after state save, at the cost of that
            // change being lost on restore.
            if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
        } catch (e: Throwable) {
            Log.e(TAG, e.message, Exception(e))
        }
    }

    /**
     * Same as commit but applied synchronously; commitNow rejects a transaction that calls
     * addToBackStack, which here ends in the log rather than a throw.
     */
    inline fun FragmentManager.commitNow(allowStateLoss: Boolean = false, body: FragmentTransaction.() -> Unit) {
        removeOnBackStackChangedListener(this@RouterUtils)
        addOnBackStackChangedListener(this@RouterUtils)
        try {
            val transaction = beginTransaction()
                .setReorderingAllowed(true)
            body.invoke(transaction)
            if (allowStateLoss) transaction.commitNowAllowingStateLoss() else transaction.commitNow()
        } catch (e: Throwable) {
            Log.e(TAG, e.message, Exception(e))
        }
    }

    /**
     * Extension form of navigate that accepts any argument type; a type bundleOf cannot store
     * makes it throw, and the error is only logged.
     */
    fun <T> FragmentManager.navigate(@IdRes containerId: Int, fragment: Fragment, arg: T? = null) {
        removeOnBackStackChangedListener(this@RouterUtils)
        addOnBackStackChangedListener(this@RouterUtils)
        try {
            val transaction = beginTransaction().setReorderingAllowed(true)
            navigateInternal(transaction, containerId, fragment, arg)
            // Always allows state loss, so a navigation after state save proceeds instead of
            // throwing.
            transaction.commitAllowingStateLoss()
        } catch (e: Throwable) {
            Log.e(TAG, e.message, Exception(e))
        }
    }

    override fun onBackStackChanged() {
        // Acts on the child manager of whichever container is current when the callback runs, not
        // necessarily the manager that reported the change.
        containerFragment()?.childFragmentManager?.let { manager ->
            when {
                isPendingAddToBackStackOperation -> {
                    // Cleared before anything else, so the push is handled at most once even if
                    // the transaction below fails.
                    isPendingAddToBackStackOperation = false
                    manager.removeOnBackStackChangedListener(this)
                    manager.addOnBackStackChangedListener(this)
                    try {
                        val transaction = manager.beginTransaction().setReorderingAllowed(true)
                        val managedFragments = manager.fragments
                        val fragmentCount = managedFragments.size
                        // manager.fragments lists added fragments in order, so the second to last
                        // is the page just covered: with [A, B, C] after pushing C, B is capped at
                        // STARTED and gets paused. With a single fragment nothing is capped.
                        if (fragmentCount > 1) {
                            managedFragments[fragmentCount - 2]?.let { fragment ->
                                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                            }
                        }
                        transaction.commit()
                    } catch (e: Throwable) {
                        Log.e(TAG, e.message, Exception(e))
                    }
                }
                // Reached only when no push is pending.
                isPendingPopBackStackOperation -> {
                    isPendingPopBackStackOperation = false
                    manager.removeOnBackStackChangedListener(this)
                    manager.addOnBackStackChangedListener(this)
                    try {
                        val transaction = manager.beginTransaction().setReorderingAllowed(true)
                        // Popping reverses the popped entry's setPrimaryNavigationFragment, so
                        // this is the page now on top, and RESUMED lifts the STARTED cap a push
                        // gave it. If none is set, an empty transaction is committed.
                        val primaryNavigationFragment = manager.primaryNavigationFragment
                        primaryNavigationFragment?.let { fragment ->
                            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                        }
                        transaction.commit()
                    } catch (e: Throwable) {
                        Log.e(TAG, e.message, Exception(e))
                    }
                }
            }
        }
    }

    /**
     * 获取容器碎片
     * @param context 上下文
     * @return 容器碎片
     */
    private fun containerFragment(context: Context): Fragment? {
        // The bridge page is the last activity fragment that matches by simple name. For the
        // "CLIENT_ALRIVIA" client the fragment's own class is checked; for other clients its
        // view's class is checked. Renaming these classes stops the match.
        return asFragmentActivity(context)?.supportFragmentManager?.fragments?.let { fragments ->
            fragments.lastOrNull { fragment ->
                when (AppUtilProvider.getClientType()) {
                    "CLIENT_ALRIVIA" ->
                        KEY_BRIDGE_PAGE == fragment?.javaClass?.simpleName

                    else ->
                        KEY_BRIDGE_PAGE == fragment.view?.javaClass?.simpleName
                }
            }?.run {
                // Only the first direct child whose simple name matches is taken; deeper levels
                // are not searched.
                childFragmentManager?.fragments?.firstOrNull { it.javaClass.simpleName == KEY_CONTAINER_FRAGMENT }
            }
        }
    }

    /**
     * 导航内部
     * @param manager 片段管理器
     * @param containerId 容器id
     * @param frameId 帧Id
     * @param arg 参数
     */
    private fun <T> navigateInternal(manager: FragmentManager, @IdRes containerId: Int, frameId: Int, arg: T?) {
        // Instantiation runs before the try below, so a frame id that cannot be resolved throws
        // out of this method instead of being logged.
        val fragment = fragmentInstance(frameId, manager)
        fragment?.let navigate@{ f ->
            manager.removeOnBackStackChangedListener(this)
            manager.addOnBackStackChangedListener(this)
            try {
                val transaction = manager.beginTransaction().setReorderingAllowed(true)
                navigateInternal(
                    transaction,
                    containerId,
                    f,
                    arg
                )
                transaction.commitAllowingStateLoss()
            } catch (e: Throwable) {
                Log.e(TAG, e.message, Exception(e))
            }
        }
    }

    /**
     * Registers this object as the manager's back stack listener, once however often it is called.
     */
    @JvmStatic
    fun removeAndAddListener(manager: FragmentManager) {
        manager.removeOnBackStackChangedListener(this)
        manager.addOnBackStackChangedListener(this)
    }

    /**
     * Adds the given page to the container and pushes it on the back stack, with arg (when given)
     * as its global argument.
     */
    @JvmStatic
    @JvmOverloads
    fun navigate(manager: FragmentManager, @IdRes containerId: Int, fragment: Fragment, arg: String? = null) {
        // The fragment arrives ready-made, so no frame id lookup can fail here; a non-null String
        // replaces its arguments.
        removeAndAddListener(manager)
        try {
            val transaction = manager.beginTransaction().setReorderingAllowed(true)
            navigateInternal(transaction, containerId, fragment, arg)
            transaction.commitAllowingStateLoss()
        } catch (e: Throwable) {
            Log.e(TAG, e.message, Exception(e))
        }
    }

    /**
     * Same as the context overload but looks only at the current activity; JvmOverloads also gives
     * Java a form with just the frame id.
     */
    @JvmStatic
    @JvmOverloads
    fun navigateTo(frameId: Int, arg: Parcelable? = null) {
        val containerFragment = containerFragment()
        if (containerFragment == null) {
            val navigation = HXRouter.getInstance().ofFragment()
            if (arg != null)
                navigation.withParcelable(GLOBAL_ARGS_KEY, arg)
            navigation.build(frameId).navigation()
        } else {
            navigateInternal(containerFragment, frameId, arg)
        }
    }

    @JvmStatic
    fun navigateTo(frameId: Int, args: Array<out Parcelable>) {
        val containerFragment = containerFragment()
        if (containerFragment == null) {
            val navigation = HXRouter.getInstance().ofFragment()
            // In the fallback the array is always attached, even when empty; in the container path
            // it is always stored, being non-null.
            navigation.build(frameId).withParcelableArray(GLOBAL_ARGS_KEY, args).navigation()
        } else {
            navigateInternal(containerFragment, frameId, args)
        }
    }

    /**
     * 导航内部
     * @param transaction 事务
     * @param contentId 内容id
     * @param fragment 碎片
     * @param arg 参数
     */
    private fun <T> navigateInternal(transaction: FragmentTransaction, @IdRes contentId: Int, fragment: Fragment, arg: T?) {
        // A non-null arg replaces any existing arguments with a Bundle holding only this key; with
        // null, arguments already on the fragment are kept. A type bundleOf cannot store makes it
        // throw, which callers log.
        if (arg != null) {
            fragment.arguments = bundleOf(GLOBAL_ARGS_KEY to arg)
        }
        // Added rather than replaced, so earlier pages stay in the container underneath with their
        // lifecycle capped by onBackStackChanged instead.
        transaction.add(contentId, fragment)
        // The pop path of onBackStackChanged relies on primary navigation to find the page to
        // resume.
        transaction.setPrimaryNavigationFragment(fragment)
        // Joining the simple class name with the instance's toString keeps entries for two pages
        // of one class distinguishable.
        transaction.addToBackStack(fragment.javaClass.simpleName + "_" + fragment)
        // Read once the committed push changes the back stack, after this method has returned.
        isPendingAddToBackStackOperation = true
    }

    @JvmStatic
    fun navigateTo(frameId: Int, args: ArrayList<Parcelable>) {
        val containerFragment = containerFragment()
        if (containerFragment == null) {
            val navigation = HXRouter.getInstance().ofFragment()
            navigation.build(frameId).withParcelableArrayList(GLOBAL_ARGS_KEY, args).navigation()
        } else {
            navigateInternal(containerFragment, frameId, args)
        }
    }

    /**
     * This overload and the Int, Long, Float and Double ones below differ only in the HXRouter
     * setter; the container path boxes each value and stores it under the same key.
     */
    @JvmStatic
    fun navigateTo(frameId: Int, arg: String) {
        val containerFragment = containerFragment()
        if (containerFragment == null) {
            val navigation = HXRouter.getInstance().ofFragment()
            navigation.build(frameId).withString(GLOBAL_ARGS_KEY, arg).navigation()
        } else {
            navigateInternal(containerFragment, frameId, arg)
        }
    }

    @JvmStatic
    fun navigateTo(frameId: Int, arg: Int) {
        val containerFragment = containerFragment()
        if (containerFragment == null) {
            val navigation = HXRouter.getInstance().ofFragment()
            navigation.build(frameId).withInt(GLOBAL_ARGS_KEY, arg).navigation()
        } else {
            navigateInternal(containerFragment, frameId, arg)
        }
    }


    @JvmStatic
    fun navigateTo(frameId: Int, arg: Long) {
        val containerFragment = containerFragment()
        if (containerFragment == null) {
            val navigation = HXRouter.getInstance().ofFragment()
            navigation.build(frameId).withLong(GLOBAL_ARGS_KEY, arg).navigation()
        } else {
            navigateInternal(containerFragment, frameId, arg)
        }
    }

    @JvmStatic
    fun navigateTo(frameId: Int, arg: Float) {
        val containerFragment = containerFragment()
        if (containerFragment == null) {
            val navigation = HXRouter.getInstance().ofFragment()
            navigation.build(frameId).withFloat(GLOBAL_ARGS_KEY, arg).navigation()
        } else {
            navigateInternal(containerFragment, frameId, arg)
        }
    }

    @JvmStatic
    fun navigateTo(frameId: Int, arg: Double) {
        val containerFragment = containerFragment()
        if (containerFragment == null) {
            val navigation = HXRouter.getInstance().ofFragment()
            // As with every primitive overload, the value is never null, so a zero is still passed
            // to the target page.
            navigation.build(frameId).withDouble(GLOBAL_ARGS_KEY, arg).navigation()
        } else {
            navigateInternal(containerFragment, frameId, arg)
        }
    }
}
