/*
 * Pairs the name "flex", returned by getName, with createDslInstance, which builds a plain View
 * component for the given context and reference id.
 */
package com.zenvivo.android.b2c.dslrender.components.view;

import com.zenvivo.android.b2c.dslrender.DSLContext;
import com.zenvivo.android.b2c.dslrender.render.BaseInvoker;

public class flex$$Invoker extends BaseInvoker<View> {
    @Override
    public View createDslInstance(DSLContext context, String refId) {
        return new View(context, refId);
    }

    @Override
    public String getName() {
        return "flex";
    }
}
