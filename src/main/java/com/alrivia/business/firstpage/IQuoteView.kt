/*
 * A quote component that supplies its own virtual layout parameters.
 */
package com.alrivia.business.firstpage

import com.alibaba.android.vlayout.VirtualLayoutManager

interface IQuoteView : IQuoteComponent {
    fun getComponentLayoutParams(): VirtualLayoutManager.LayoutParams?
}
