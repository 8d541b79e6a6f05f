/*
 * Builds a table that maps each component type name to one invoker instance, filled once when the
 * class is first loaded. Its map has the same type that ComponentInvokerMap.addRegister accepts,
 * so it can be merged there by copying its entries.
 */
package com.zenvivo.android.b2c.dslcompiler.register;

import com.zenvivo.android.b2c.dslrender.components.button.button$$Invoker;
import com.zenvivo.android.b2c.dslrender.components.cardContainer.CardContainer$$Invoker;
import com.zenvivo.android.b2c.dslrender.components.imageview.image$$Invoker;
import com.zenvivo.android.b2c.dslrender.components.shortcuts.ShortcutsList$$Invoker;
import com.zenvivo.android.b2c.dslrender.components.text.text$$Invoker;
import com.zenvivo.android.b2c.dslrender.components.textMenu.TextMenu$$Invoker;
import com.zenvivo.android.b2c.dslrender.components.view.container$$Invoker;
import com.zenvivo.android.b2c.dslrender.components.view.flex$$Invoker;
import com.zenvivo.android.b2c.dslrender.components.viewpager.ViewPager$$Invoker;
import com.zenvivo.android.b2c.dslrender.render.BaseInvoker;

import java.util.HashMap;
import java.util.Map;

public class DSLRegister$$dslRender {
    /**
     * Keys are matched exactly, case included: "button" is lowercase while "CardContainer" is
     * capitalized, so a lookup must use the same spelling.
     */
    public static final Map<String, BaseInvoker> invokerMap = new HashMap<>();

    static {
        // Each key gets one invoker created here, so every lookup of that name returns the same
        // shared object.
        invokerMap.put("button", new button$$Invoker());
        invokerMap.put("container", new container$$Invoker());
        invokerMap.put("image", new image$$Invoker());
        invokerMap.put("CardContainer", new CardContainer$$Invoker());
        invokerMap.put("ShortcutsList", new ShortcutsList$$Invoker());
        invokerMap.put("flex", new flex$$Invoker());
        invokerMap.put("TextMenu", new TextMenu$$Invoker());
        invokerMap.put("text", new text$$Invoker());
        invokerMap.put("ViewPager", new ViewPager$$Invoker());
    }

}
