/*
 * Shared base for invokers that keep DSL views in a per-context view pool keyed by view ID.
 * createInstance builds a view through the subclass's createDslInstance and stores it in the pool.
 * setStyle only looks up an existing view, so createInstance must have run first for that ID, or
 * the style is logged and dropped. Before styling, position and display are moved to the front of
 * the style map.
 */
package com.zenvivo.android.b2c.dslrender.render;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.dslrender.DSLContext;
import com.zenvivo.android.b2c.dslrender.Invoker;
import com.zenvivo.android.b2c.dslrender.Logger;
import com.zenvivo.android.b2c.dslrender_api.export.view.DSLBase;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseInvoker<T> implements Invoker {
    private static final String TAG = "BaseInvoker";

    @Override
    public void setProps(DSLContext context, String viewID, Map<String, Object> props) {
    }

    /**
     * 将 position 和 display 属性置顶处理
     */
    private Map<String, Object> getSortedMap(Map<String, Object> rawData) {
        // When neither key is present, the map is returned as it is and keeps its original order.
        if (!rawData.containsKey("position") && !rawData.containsKey("display")) {
            return rawData;
        }
        Map<String, Object> styleMap = new LinkedHashMap<>();
        // remove mutates the caller's map, so afterwards rawData holds only the remaining keys,
        // which putAll appends behind. For example, {width, display, position} becomes {position,
        // display, width}.
        Object position = rawData.remove("position");
        if (position != null) {
            styleMap.put("position", position);
        }
        Object display = rawData.remove("display");
        if (display != null) {
            styleMap.put("display", display);
        }
        styleMap.putAll(rawData);

        return styleMap;
    }

    @Nullable
    @Override
    public DSLBase createInstance(DSLContext context, String viewID) {
        return getInstance(context, viewID, true);
    }

    public DSLBase getInstance(DSLContext context, String viewID, boolean needCreate) {
        if (context == null) {
            return null;
        }
        DSLBase dslbase = context.getViewPool().get(viewID);
        if (dslbase == null && needCreate) {
            dslbase = createDslInstance(context, viewID);
            context.getViewPool().put(viewID, dslbase);
        }
        return dslbase;
    }

    public abstract DSLBase createDslInstance(DSLContext context, String viewID);

    @Override
    public void setStyle(@NonNull DSLContext context, @NonNull String viewID, @NonNull Map<String, Object> rawData) {
        //noinspection unchecked
        DSLBase<?> dslbase = getInstance(context, viewID, false);
        if (dslbase == null) {
            Logger.INSTANCE.e(TAG, "setStyle get null DSLBase obj");
            return;
        }

        Map<String, Object> styleMap = getSortedMap(rawData);

        dslbase.setStyle(styleMap);
    }
}
