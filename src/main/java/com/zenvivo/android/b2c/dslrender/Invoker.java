/*
 * Declares what a component type provides: a name, a way to create its DSLBase instance, and
 * setters for props and style keyed by component id.
 */
package com.zenvivo.android.b2c.dslrender;

import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.dslrender_api.export.view.DSLBase;

import java.util.Map;

public interface Invoker {

    void setProps(DSLContext context, String componentId, Map<String, Object> props);

    void setStyle(DSLContext context, String componentId, Map<String, Object> style);

    /**
     * May return null, so callers must check before use.
     */
    @Nullable
    DSLBase createInstance(DSLContext context, String componentId);

    String getName();

}
