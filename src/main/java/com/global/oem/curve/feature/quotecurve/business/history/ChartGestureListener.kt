/*
 * Reports a crosshair event to the registered EventLogger when the chart is long-pressed, and
 * ignores touch, zoom and slide callbacks.
 */
package com.global.oem.curve.feature.quotecurve.business.history

import android.view.MotionEvent
import unnamed.EventLogger
import unnamed.ServiceLocator
import unnamed.TouchGestureCallback2

class ChartGestureListener : TouchGestureCallback2 {
    override fun onTouchEvent(event: MotionEvent?) {
    }

    override fun onLongPress() {
        val eventName: String = StringBuilder().append("mob_proquote_").append("1dchart_").append("crosshair").toString()
        // Nothing is logged when no EventLogger is registered with ServiceLocator.
        ServiceLocator.get(EventLogger::class.java)?.eventCaptureParam(eventName, 0, null)
    }

    override fun onZoom(direction: String) {
    }

    override fun onSlide(direction: String) {
    }
}
