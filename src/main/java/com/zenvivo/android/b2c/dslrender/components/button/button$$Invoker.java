/*
 * Binds the name "button" to Button, creating a new Button for each component id.
 */
package com.zenvivo.android.b2c.dslrender.components.button;

import com.zenvivo.android.b2c.dslrender.DSLContext;
import com.zenvivo.android.b2c.dslrender.render.BaseInvoker;

public class button$$Invoker extends BaseInvoker<Button> {
    @Override
    public Button createDslInstance(DSLContext context, String componentId) {
        return new Button(context, componentId);
    }

    @Override
    public String getName() {
        // Matches the key this invoker is stored under in DSLRegister$$dslRender.
        return "button";
    }
}
