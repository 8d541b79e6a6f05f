/*
 * Registers HxWebComponent under the name "webComponent", building each instance by passing the
 * DSL context and jsId straight to its constructor.
 */
package com.alrivia.business.firstpage.dsl;

import com.zenvivo.android.b2c.dslrender.DSLContext;
import com.zenvivo.android.b2c.dslrender.render.BaseInvoker;

public class webComponent$$Invoker extends BaseInvoker<HxWebComponent> {

    @Override
    public HxWebComponent createDslInstance(DSLContext context, String jsId) {
        return new HxWebComponent(context, jsId);
    }

    @Override
    public String getName() {
        return "webComponent";
    }
}
