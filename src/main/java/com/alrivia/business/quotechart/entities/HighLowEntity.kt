/*
 * Holds high, low and close values and turns each into a pixel y through a Transformer, passing
 * zero as x and keeping only y.
 */
package com.alrivia.business.quotechart.entities

import unnamed.Transformer

data class HighLowEntity (var high:Float,var low:Float,var close:Float=0f){
    fun getHighPx(trans: Transformer): Float {
        return trans.transform(0f,high).y.toFloat()
    }
    fun getLowPx(trans: Transformer): Float {
        return trans.transform(0f,low).y.toFloat()
    }
    fun getClosePx(trans: Transformer): Float {
        return trans.transform(0f,close).y.toFloat()
    }
}
