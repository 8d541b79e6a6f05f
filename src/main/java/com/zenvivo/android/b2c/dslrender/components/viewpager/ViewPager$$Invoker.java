/*
 * Pairs the name "ViewPager", returned by getName, with createDslInstance, which builds a new
 * ViewPager component for the given context and reference id.
 */
package com.zenvivo.android.b2c.dslrender.components.viewpager;

import com.zenvivo.android.b2c.dslrender.DSLContext;
import com.zenvivo.android.b2c.dslrender.render.BaseInvoker;

public class ViewPager$$Invoker extends BaseInvoker<ViewPager> {

    @Override
    public ViewPager createDslInstance(DSLContext context, String refId) {
        return new ViewPager(context, refId);
    }

    @Override
    public String getName() {
        return "ViewPager";
    }

}
