/*
 * Up, down and total counts; zeroNum is the remainder, e.g. 10-3-4=3.
 */
package com.alrivia.business.firstpage.component.industrytheme.layout

data class UpDownBean(var upNum: Int?, var downNum: Int?, var allNum: Int?) {
    var zeroNum: Int? = allNum?.let {
        it.minus(upNum ?: 0).minus(downNum ?: 0)
    }
}
