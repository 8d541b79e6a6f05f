/*
 * Pairs the name "container", returned by getName, with createDslInstance, which builds a new
 * ContainerView for the given context and reference id.
 */
package com.zenvivo.android.b2c.dslrender.components.view;

import com.zenvivo.android.b2c.dslrender.DSLContext;
import com.zenvivo.android.b2c.dslrender.render.BaseInvoker;

public class container$$Invoker extends BaseInvoker<ContainerView> {
    @Override
    public ContainerView createDslInstance(DSLContext context, String refId) {
        return new ContainerView(context, refId);
    }

    @Override
    public String getName() {
        return "container";
    }
}
