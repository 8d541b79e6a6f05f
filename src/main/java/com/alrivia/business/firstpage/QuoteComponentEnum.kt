package com.alrivia.business.firstpage

import com.alibaba.android.vlayout.LayoutHelper
import unnamed.ConditionalLayoutHelper
import com.alibaba.android.vlayout.layout.FixLayoutHelper
import com.alibaba.android.vlayout.layout.FloatLayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.alibaba.android.vlayout.layout.StickyLayoutHelper

// 组件的布局类型及对应的LayoutHelper
enum class QuoteComponentEnum(val value: Int,private val newLayoutHelp:() -> LayoutHelper) {

    /**
     * Each read of layoutHelp creates a new LayoutHelper: the delegate adapter keeps each adapter's
     * item range in its helper, so two adapters of one type cannot share one.
     */
    SINGLE_LAYOUT(1,{ SingleLayoutHelper() }),
    STICKY_LAYOUT(2,{ StickyLayoutHelper() }),
    FIX_LAYOUT(3,{ FixLayoutHelper(0,0) }),
    SCROLL_FIX_LAYOUT(4, { ConditionalLayoutHelper(3,0,0) }),
    FLOAT_LAYOUT(5,{ FloatLayoutHelper() });

    val layoutHelp: LayoutHelper
        get() = newLayoutHelp()
}
