package com.zenvivo.android.b2c.dslrender.components.textMenu;

import com.zenvivo.android.b2c.dslrender.DSLContext;
import com.zenvivo.android.b2c.dslrender.render.BaseInvoker;

/**
 * Maps the DSL name "TextMenu" (its @DSLComponent name) to TextMenu. The id becomes the view id.
 */
public class TextMenu$$Invoker extends BaseInvoker<TextMenu> {
    @Override
    public String getName() {
        return "TextMenu";
    }

    @Override
    public TextMenu createDslInstance(DSLContext dslContext, String id) {
        return new TextMenu(dslContext, id);
    }
}
