/*
 * A base dialog fragment that subclasses build on. It reads typed values from the arguments
 * Bundle, using one shared default key, and passes navigation calls to RouterUtils. It makes its
 * window full screen, transparent and dimmed once the activity is created. It gives subclasses
 * onForeground and onBackground hooks, which run on resume and stop.
 */
package com.welvevik.train.im.dialogfragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

import com.welvevik.train.utils.RouterUtils
import com.welvevik.util.Log

import java.io.Serializable
import java.util.ArrayList
import java.util.Objects

import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads

open class BaseDialogFragment : DialogFragment() {
    private val TAG = BaseDialogFragment::class.java.simpleName

    /**
     * This is the default key for every arg reader, so callers that pass no key all read the same
     * entry.
     */
    @JvmField val GLOBAL_ARGS_KEY = "PageParamHelper_globalKey"

    open fun onForeground() {}
    open fun onBackground() {}

    /**
     * Tries Parcelable first, then Serializable. The cast is unchecked, so a wrong T fails where
     * the caller uses the value, not here.
     */
    @JvmOverloads
    fun <T> arg(key:String = GLOBAL_ARGS_KEY): T? =
        (argParcelable<Parcelable>(key) ?: argSerializable<Serializable>(key)) as T?

    @JvmOverloads
    fun argBoolean(key:String = GLOBAL_ARGS_KEY, defaultValue:Boolean = false): Boolean =
        arguments?.getBoolean(key, defaultValue) ?: defaultValue

    /**
     * Like the other primitive readers, returns defaultValue both when arguments is null and when
     * the key is missing.
     */
    @JvmOverloads
    fun argDouble(key:String = GLOBAL_ARGS_KEY, defaultValue:Double = 0.0): Double =
        arguments?.getDouble(key, defaultValue) ?: defaultValue

    @JvmOverloads
    fun argFloat(key:String = GLOBAL_ARGS_KEY, defaultValue:Float = 0.0f): Float =
        arguments?.getFloat(key, defaultValue) ?: defaultValue

    @JvmOverloads
    fun argInt(key:String = GLOBAL_ARGS_KEY, defaultValue:Int = 0): Int =
        arguments?.getInt(key, defaultValue) ?: defaultValue

    @JvmOverloads
    fun argLong(key:String = GLOBAL_ARGS_KEY, defaultValue:Long = 0L): Long =
        arguments?.getLong(key, defaultValue) ?: defaultValue

    @JvmOverloads
    fun <T : Parcelable?> argParcelable(key:String = GLOBAL_ARGS_KEY): T? =
        arguments?.getParcelable(key)

    @JvmOverloads
    fun <T : Serializable?> argSerializable(key:String = GLOBAL_ARGS_KEY): T? =
        arguments?.getSerializable(key) as? T

    @JvmOverloads
    fun argShort(key:String = GLOBAL_ARGS_KEY, defaultValue:Short = 0): Short =
        arguments?.getShort(key, defaultValue) ?: defaultValue

    @JvmOverloads
    fun argString(key:String = GLOBAL_ARGS_KEY, defaultValue:String = ""): String {
        // Stays defaultValue when arguments is null, the key is missing, or the stored string is
        // null.
        var value = defaultValue

        if (null != arguments) {
            value = arguments?.getString(key, defaultValue) ?: defaultValue
        }

        return value
    }

    fun dismissDialog() {
        dismiss()
        Log.i(TAG, "dismissDialog()")
    }

    /**
     * Needs a created dialog: requireDialog() throws without one, and requireNonNull throws if it
     * has no window.
     */
    fun initWindow() {
        val window = Objects.requireNonNull(requireDialog().window)
        window.decorView?.setPadding(0, 0, 0, 0)

        window.setDimAmount(0.6f)
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val attributes = window.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        // The attributes are assigned back because changing the copy alone does not resize the
        // window.
        window.attributes = attributes
        window.setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * Each overload only forwards to RouterUtils; which one runs depends on the argument's static
     * type.
     */
    @JvmOverloads
    fun navigateTo(frameId:Int, args: Parcelable? = null) {
        RouterUtils.navigateTo(frameId, args)
    }

    fun navigateTo(frameId:Int, args:Array<Parcelable>) {
        RouterUtils.navigateTo(frameId, args)
    }

    fun navigateTo(frameId:Int, args:ArrayList<Parcelable>) {
        RouterUtils.navigateTo(frameId, args)
    }

    fun navigateTo(frameId:Int, arg:String) {
        RouterUtils.navigateTo(frameId, arg)
    }

    fun navigateTo(frameId:Int, arg:Int) {
        RouterUtils.navigateTo(frameId, arg)
    }

    fun navigateTo(frameId:Int, arg:Long) {
        RouterUtils.navigateTo(frameId, arg)
    }

    fun navigateTo(frameId:Int, arg:Float) {
        RouterUtils.navigateTo(frameId, arg)
    }

    fun navigateTo(frameId:Int, arg:Double) {
        RouterUtils.navigateTo(frameId, arg)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs here because initWindow reads the dialog's window, which only exists once the
        // dialog is created.
        initWindow()
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, as onBackground does on every stop, so both may run many times
        // per instance.
        onForeground()
    }

    override fun onStop() {
        super.onStop()
        onBackground()
    }

    /**
     * When there is no view, nothing is posted and the runnable never runs.
     */
    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        view?.postDelayed(runnable, delayMillis)
    }
}
