/*
 * Exposes AimePreferenceCardLayout as a component that JS can call. createViewInstance inflates
 * the layout and routes its close and confirm lambdas to JS callbacks, which are registered
 * through the onCloseClick and onConfirmClick JS methods. Those callbacks are read from fields
 * when the event fires, so they can be registered before or after inflation. getComponentHeight
 * returns the measured card height to JS as JSON. The lifecycle overrides only log.
 */
package com.alrivia.business.discovery.perference

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.didi.hummer.annotation.Component
import com.didi.hummer.annotation.JsMethod
import unnamed.ActivityLifecycle
import unnamed.EventCallback
import unnamed.FalconPage
import unnamed.FloatViewWrapper
import unnamed.HummerParams
import unnamed.Logger18

@Component
class AimePreferenceCardView(context: FalconPage, jsValue: HummerParams, viewId: String?) : FloatViewWrapper<View>(context, jsValue, viewId),
    ActivityLifecycle {

    companion object {
        private const val TAG = "AimePreferenceCardView"
    }

    val hummerContext: FalconPage = context

    private var componentHeightJSCallback:EventCallback? = null

    private var onCloseClickJSCallback:EventCallback? = null

    private var onConfirmClickJSCallback:EventCallback? = null

    /**
     * Null until createViewInstance runs, so getComponentHeight called earlier does nothing.
     */
    private var aimePreferenceCardLayout: AimePreferenceCardLayout? = null


    private fun callOnCloseClick() {
        Logger18.ofAndroid().d(TAG, "callOnCloseClick")
        // If JS has not registered a callback, the event is only logged.
        onCloseClickJSCallback?.onEvent(null)
    }

    private fun callOnConfirmClick() {
        Logger18.ofAndroid().d(TAG, "callOnConfirmClick")
        onConfirmClickJSCallback?.onEvent(null)
    }

    override fun createViewInstance(context: Context?): View {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, so the host supplies the layout params.
        aimePreferenceCardLayout = inflater.inflate(com.ellevik.stockscreener.R.layout.layout_aime_preference_card_view, null, false) as AimePreferenceCardLayout

        aimePreferenceCardLayout?.onCloseClick = {
            callOnCloseClick()
        }

        aimePreferenceCardLayout?.onConfirmClick = {
            callOnConfirmClick()
        }
        // Not null here, because the cast result was assigned just above.
        return aimePreferenceCardLayout!!
    }

    @JsMethod
    fun getComponentHeight(componentHeightJSCallback: EventCallback?) {
        this.componentHeightJSCallback = componentHeightJSCallback
        // Posting defers the read until after the pending layout pass, so measuredHeight reflects
        // the measured card; a height of 540 is sent as {"height":540}.
        aimePreferenceCardLayout?.post {
            val height = aimePreferenceCardLayout?.measuredHeight?:0
            val data = mapOf(
                "height" to height
            )
            Logger18.ofAndroid().d(TAG, "getComponentHeight:" + height)
            componentHeightJSCallback?.onEvent(org.json.JSONObject(data).toString())
        }

    }


    @JsMethod
    fun onCloseClick(onCloseClickJSCallback: EventCallback?) {
        this.onCloseClickJSCallback = onCloseClickJSCallback
    }

    @JsMethod
    fun onConfirmClick(onConfirmClickJSCallback: EventCallback?) {
        this.onConfirmClickJSCallback = onConfirmClickJSCallback
    }


    override fun onCreate() {
        super.onCreate()
    }

    override fun onPause() {
        Logger18.ofAndroid().d(TAG, "onPause")
    }

    override fun onResume() {
        Logger18.ofAndroid().d(TAG, "onResume")
    }

    override fun onStart() {
        Logger18.ofAndroid().d(TAG, "onStart")
    }

    override fun onStop() {
        Logger18.ofAndroid().d(TAG, "onStop")
    }

}
