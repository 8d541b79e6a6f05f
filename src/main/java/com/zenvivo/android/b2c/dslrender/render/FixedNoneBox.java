/*
 * A DSL element backed by a plain View whose Yoga layout node is set to zero width and height in
 * the constructor, so it takes up no layout space.
 */
package com.zenvivo.android.b2c.dslrender.render;

import android.view.View;

import com.zenvivo.android.b2c.dslrender.DSLContext;
import com.zenvivo.android.b2c.dslrender_api.export.view.DSLBase;

public class FixedNoneBox extends DSLBase<View> {

    public FixedNoneBox(DSLContext dslContext) {
        super(dslContext, null);
        onCreate();
    }

    @Override
    public View createViewInstance(DSLContext context) {
        return new View(context.getContext());
    }

    public void onCreate() {
        getYogaNode().setWidth(0f);
        getYogaNode().setHeight(0f);
    }

}
