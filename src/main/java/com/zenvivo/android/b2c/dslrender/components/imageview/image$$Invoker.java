/*
 * Maps the DSL component name "image" to building an Image from a DSLContext and its data string,
 * for BaseInvoker's use.
 */
package com.zenvivo.android.b2c.dslrender.components.imageview;

import com.zenvivo.android.b2c.dslrender.DSLContext;
import com.zenvivo.android.b2c.dslrender.render.BaseInvoker;

public class image$$Invoker extends BaseInvoker<Image> {
    @Override
    public Image createDslInstance(DSLContext context, String data) {
        return new Image(context, data);
    }

    @Override
    public String getName() {
        return "image";
    }
}
