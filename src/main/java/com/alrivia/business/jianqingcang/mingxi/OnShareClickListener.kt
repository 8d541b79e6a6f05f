/*
 * Callback fired when sharing is confirmed, passing whether the hide-jine option was checked.
 */
package com.alrivia.business.jianqingcang.mingxi

interface OnShareClickListener {
    fun onShareClick(isHideJine: Boolean)
}
