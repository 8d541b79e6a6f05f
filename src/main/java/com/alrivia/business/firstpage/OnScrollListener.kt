/*
 * Callback for scroll deltas on both axes.
 */
package com.alrivia.business.firstpage

interface OnScrollListener {
	fun onScrolled(dx: Int, dy: Int)
}
