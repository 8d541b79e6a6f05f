/*
 * Lets an implementer accept or clear a scroll listener.
 */
package com.alrivia.business.firstpage

interface IScrollView {
    fun setOnScrollListener(listener: OnScrollListener?)
}
