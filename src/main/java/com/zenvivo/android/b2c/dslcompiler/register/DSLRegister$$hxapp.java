/*
 * Registers one more component type, webComponent, from another package in the same kind of
 * name-to-invoker map, filled once at class load.
 */
package com.zenvivo.android.b2c.dslcompiler.register;

import com.alrivia.business.firstpage.dsl.webComponent$$Invoker;
import com.zenvivo.android.b2c.dslrender.render.BaseInvoker;

import java.util.HashMap;
import java.util.Map;

public class DSLRegister$$hxapp {
    public static final Map<String, BaseInvoker> invokerMap = new HashMap<>();

    static {
        invokerMap.put("webComponent", new webComponent$$Invoker());
    }

}
