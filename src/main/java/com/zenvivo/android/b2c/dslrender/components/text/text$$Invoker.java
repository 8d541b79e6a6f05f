/*
 * Binds the "text" component name to Text: getName supplies the key, and createDslInstance builds
 * a new Text for each given id.
 */
package com.zenvivo.android.b2c.dslrender.components.text;

import com.zenvivo.android.b2c.dslrender.DSLContext;
import com.zenvivo.android.b2c.dslrender.render.BaseInvoker;

public class text$$Invoker extends BaseInvoker<Text> {
    @Override
    public String getName() {
        return "text";
    }

    @Override
    public Text createDslInstance(DSLContext dslContext, String id) {
        return new Text(dslContext, id);
    }
}
