/*
 * Declares a linear component that adds no behavior. Its three constructors forward every argument
 * unchanged to BaseLinearComponent, which covers creation in code as well as layout inflation with
 * attributes and a default style.
 */
package com.alrivia.business.trade.flashorder;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.evtanix.android.component.common.BaseLinearComponent;

public class LhOrderTypePopWindow extends BaseLinearComponent {
    public LhOrderTypePopWindow(Context context) {
        super(context);
    }

    public LhOrderTypePopWindow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LhOrderTypePopWindow(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
