/*
 * Base page fragment that logs each lifecycle step, turns back presses into finish(), reads typed
 * values from its arguments bundle and forwards navigation to RouterUtils with a log line per
 * jump. It also watches layout changes to detect the soft keyboard and tracks pause/resume so
 * subclasses can tell a return from a first show. onViewCreated registers the theme listener and
 * an attach listener; attaching to a window adds the global layout listener and detaching removes
 * it. For the "CLIENT_ALRIVIA" client type it swaps in a wrapped context and an inflater built
 * from it.
 */
package com.welvevik.train.fragment

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import com.zenvivo.b2c.android.futures.router_core.SupportPageFragment
import com.alrivia.business.common.content.ContextOwner
import com.welvevik.services.AppUtilProvider
import com.welvevik.services.OnThemeChangedListener
import com.welvevik.services.ThemeProvider
import com.welvevik.train.utils.RouterUtils
import com.welvevik.train.utils.net.STOkHttpTools
import com.welvevik.util.Log
import java.io.Serializable
import java.util.ArrayList
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads
import kotlin.math.abs

@Suppress("unused")
open class BaseFragment : SupportPageFragment(), OnThemeChangedListener,
    View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Set in onPause, copied into resumedFromPause by onResume and then cleared; onDestroyView
     * also clears it, so the first resume after the view is rebuilt reports false.
     */
    private var pausedForResume = false

    /**
     * Enabled from creation and calls finish(), so a subclass that overrides finish() also changes
     * what the back key does.
     */
    private val onBackCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
    }

    /**
     * Reused by every onGlobalLayout call so layout passes don't allocate.
     */
    private val rect: Rect by lazy { Rect() }

    /**
     * Default key for every arg* reader when no key is passed.
     */
    @JvmField
    val GLOBAL_ARGS_KEY = "PageParamHelper_globalKey"

    /**
     * True only when the latest onResume came after an onPause with no onDestroyView between them.
     */
    var resumedFromPause: Boolean = false

    /**
     * Screen height in pixels, computed once on first access; null when requireContext throws, in
     * which case onGlobalLayout does nothing.
     */
    private val displayHeight: Int? by lazy {
        runCatching {
            Point().also {
                (requireContext().getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
                    ?.defaultDisplay
                    ?.getSize(it)
            }
        }.getOrNull()?.y
    }

    open fun finish() {
        RouterUtils.finish()
    }

    /**
     * Tries the Parcelable entry first and falls back to the Serializable one; the cast to T is
     * unchecked, so a mismatched type is not caught here.
     */
    @JvmOverloads
    fun <T> arg(key: String = GLOBAL_ARGS_KEY): T? {
        argParcelable<Parcelable>(key)?.let {
            return it as T
        }
        return argSerializable<Serializable>(key) as T?
    }

    @JvmOverloads
    fun argBoolean(key: String = GLOBAL_ARGS_KEY, defaultValue: Boolean = false): Boolean {
        // Falls back to defaultValue both when the fragment has no arguments and when the key is
        // absent.
        return arguments?.getBoolean(key, defaultValue) ?: defaultValue
    }

    @JvmOverloads
    fun argDouble(key: String = GLOBAL_ARGS_KEY, defaultValue: Double = 0.0): Double {
        return arguments?.getDouble(key, defaultValue) ?: defaultValue
    }

    @JvmOverloads
    fun argFloat(key: String = GLOBAL_ARGS_KEY, defaultValue: Float = 0f): Float {
        return arguments?.getFloat(key, defaultValue) ?: defaultValue
    }

    @JvmOverloads
    fun argInt(key: String = GLOBAL_ARGS_KEY, defaultValue: Int = 0): Int {
        return arguments?.getInt(key, defaultValue) ?: defaultValue
    }

    @JvmOverloads
    fun argLong(key: String = GLOBAL_ARGS_KEY, defaultValue: Long = 0): Long {
        return arguments?.getLong(key, defaultValue) ?: defaultValue
    }

    @JvmOverloads
    fun <T : Parcelable?> argParcelable(key: String = GLOBAL_ARGS_KEY): T? {
        return arguments?.getParcelable<T>(key)
    }

    @JvmOverloads
    fun <T : Serializable?> argSerializable(key: String = GLOBAL_ARGS_KEY): T? {
        @Suppress("UNCHECKED_CAST")
        val t = arguments?.getSerializable(key) as? T?
        return t
    }

    @JvmOverloads
    fun argShort(key: String = GLOBAL_ARGS_KEY, defaultValue: Short = 0): Short {
        return arguments?.getShort(key, defaultValue) ?: defaultValue
    }

    @JvmOverloads
    fun argString(key: String = GLOBAL_ARGS_KEY, defaultValue: String = ""): String {
        // Also yields defaultValue when the key maps to null.
        return arguments?.getString(key, defaultValue) ?: defaultValue
    }

    /**
     * Log tag shared by every navigateTo overload.
     */
    val TAG_JUMP = "jumpPage"

    /**
     * Routes first, then logs the argument through its toString.
     */
    @JvmOverloads
    fun navigateTo(frameId: Int, args: Parcelable? = null) {
        RouterUtils.navigateTo(frameId, args)
        jumpLog(frameId, args)
    }

    /**
     * Array and list variants log only the element count, not the contents.
     */
    fun navigateTo(frameId: Int, args: Array<out Parcelable>) {
        RouterUtils.navigateTo(frameId, args)
        Log.e(TAG_JUMP, "frameId=${frameId}-----args=Array ---size=${args.size}")
    }

    fun navigateTo(frameId: Int, args: ArrayList<Parcelable>) {
        RouterUtils.navigateTo(frameId, args)
        Log.e(TAG_JUMP, "frameId=${frameId}-----args=ArrayList ---size=${args.size}")
    }

    /**
     * Logs "null" when the jump carries no argument.
     */
    private fun jumpLog(frameId: Int, args: Any? = null) {
        Log.e(TAG_JUMP, "frameId=${frameId}-----args=${args?.toString() ?: "null"}")
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.e(javaClass.simpleName, "::onAttach_$this")
        // The fragment is passed as lifecycle owner, so the dispatcher handles the callback only
        // while this fragment is started; with no activity nothing is registered.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            onBackCallback
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e(javaClass.simpleName, "::onCreate_$this")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.e(javaClass.simpleName, "::onCreateView_$this")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e(javaClass.simpleName, "::onDestroy_$this")
    }

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated so theme changes stop reaching a fragment
        // without a view.
        ThemeProvider.unregisterListener(this@BaseFragment)
        super.onDestroyView()
        Log.e(javaClass.simpleName, "::onDestroyView_$this")
        pausedForResume = false
        // Cancels network requests tagged with this fragment once its view is gone.
        STOkHttpTools.cancelByTag(this)
    }

    override fun onDetach() {
        super.onDetach()
        Log.e(javaClass.simpleName, "::onDetach_$this")
        onBackCallback.remove()
    }

    override fun getContext(): Context? {
        if (AppUtilProvider.getClientType() != "CLIENT_ALRIVIA") {
            return super.getContext()
        }
        val ctx = super.getContext()
        // Null means the fragment is not attached, so there is nothing to wrap.
        if (ctx == null) {
            return ctx
        }
        try {
            // Any failure to get the wrapped context is logged and the plain context is returned
            // instead.
            return ContextOwner.of(this@BaseFragment).requireContext()
        } catch (e: Exception) {
            Log.e(javaClass.simpleName, "Fail to get wrapped context from $this", e)
        }
        return ctx
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        if (AppUtilProvider.getClientType() != "CLIENT_ALRIVIA") {
            return inflater
        }
        try {
            // requireContext goes through the overridden getContext, so views inflated here
            // receive the wrapped context.
            return inflater.cloneInContext(requireContext())
        } catch (e: Exception) {
            Log.e(javaClass.simpleName, "Fail to create delegate layoutInflater by $this", e)
        }
        return inflater
    }

    /**
     * Example: height 2000 and visible bottom 1200 give 800 > 400, so shown; bottom 1900 gives
     * 100, so hidden. The callback fires only when the state flips.
     */
    override fun onGlobalLayout() {
        val decorView = view ?: return
        decorView.getWindowVisibleDisplayFrame(rect)
        val displayHeight = displayHeight ?: return
        // Treat the keyboard as shown when more than a fifth of the screen height is covered
        val isKeyboardVisible = abs(displayHeight - rect.bottom) > displayHeight / 5
        if (keyboardVisible != isKeyboardVisible) {
            keyboardVisible = isKeyboardVisible
            onSoftKeyboardChange(keyboardVisible)
        }
    }

    override fun onPause() {
        super.onPause()
        // Flag is set before onBackground runs, so that hook already sees the paused state.
        pausedForResume = true
        onBackground()
        Log.e(javaClass.simpleName, "::onPause_$this")
    }

    override fun onResume() {
        super.onResume()
        // Must be read before the clear on the next line.
        resumedFromPause = pausedForResume
        pausedForResume = false
        Log.e(javaClass.simpleName, "::onResume_$this")
        onForeground()
    }

    override fun onStart() {
        super.onStart()
        Log.e(javaClass.simpleName, "::onStart_$this")
    }

    override fun onStop() {
        super.onStop()
        Log.e(javaClass.simpleName, "::onStop_$this")
    }

    override fun onViewAttachedToWindow(v: View) {
        // Added on attach and removed on detach, so no listener stays on a window tree the view
        // has left.
        v.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e(javaClass.simpleName, "::onViewCreated_$this")
        ThemeProvider.registerListener(this)
        // Attach/detach callbacks drive the keyboard listener registration.
        view.addOnAttachStateChangeListener(this)
    }

    override fun onViewDetachedFromWindow(v: View) {
        v.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    /**
     * Starts false, so a first layout with the keyboard hidden triggers no callback.
     */
    var keyboardVisible: Boolean = false

    open fun onSoftKeyboardChange(active: Boolean) {
    }

    /**
     * Delegates to onForeground, so a subclass overriding only that hook gets both page-resume and
     * app-foreground signals.
     */
    open fun onAppForeground() {
        onForeground()
    }

    open fun onAppBackground() {
        onBackground()
    }

    open fun onForeground() {

    }

    open fun onBackground() {

    }


    override fun onThemeChange() {}

    /**
     * If there is no view yet, or it has been destroyed, the runnable is dropped silently.
     */
    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        view?.postDelayed(runnable, delayMillis)
    }

    /**
     * Primitive and String overloads log the value itself, unlike the collection variants.
     */
    fun navigateTo(frameId: Int, arg: String) {
        RouterUtils.navigateTo(frameId, arg)
        jumpLog(frameId, arg)
    }

    fun navigateTo(frameId: Int, arg: Int) {
        RouterUtils.navigateTo(frameId, arg)
        jumpLog(frameId, arg)
    }

    fun navigateTo(frameId: Int, arg: Long) {
        RouterUtils.navigateTo(frameId, arg)
        jumpLog(frameId, arg)
    }

    fun navigateTo(frameId: Int, arg: Float) {
        RouterUtils.navigateTo(frameId, arg)
        jumpLog(frameId, arg)
    }

    fun navigateTo(frameId: Int, arg: Double) {
        RouterUtils.navigateTo(frameId, arg)
        jumpLog(frameId, arg)
    }
}
