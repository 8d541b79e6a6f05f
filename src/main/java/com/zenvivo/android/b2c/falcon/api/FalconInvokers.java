/*
 * Holds a static registry of invokers that the register classes fill and FalconApiManager queries
 * by component name. Invokers named "fl" go into invokerMapFl, keyed by class name, so many can
 * share that name. Every other invoker goes into invokerMap, keyed by its name, one per name.
 * getInvoker builds a new list on each call, so callers may change it without touching the maps.
 */
package com.zenvivo.android.b2c.falcon.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.falcon.api.fl.IFalconComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class FalconInvokers {

    private static final Map<String, IInvoker<? extends IFalconComponent>> invokerMap = new HashMap<>();

    /**
     * Keyed by the invoker's class name, because every invoker here reports the same name, "fl".
     */
    private static final Map<String, IInvoker<? extends IFalconComponent>> invokerMapFl = new HashMap<>();

    private FalconInvokers() {
    }

    @NonNull
    public static ArrayList<IInvoker<? extends IFalconComponent>> getInvoker(@Nullable String componentName) {
        ArrayList<IInvoker<? extends IFalconComponent>> mapList = new ArrayList<>();
        // A null or empty name yields an empty list, never null.
        if (componentName != null && !componentName.equals("")) {
            if ("fl".equals(componentName)) {
                // Returns every "fl" invoker, in HashMap iteration order, which is not the order
                // they were registered.
                Collection<IInvoker<? extends IFalconComponent>> values = invokerMapFl.values();
                for (IInvoker<? extends IFalconComponent> value : values) {
                    mapList.add(value);
                }
            } else {
                IInvoker<? extends IFalconComponent> invoker = invokerMap.get(componentName);
                if (invoker != null) {
                    mapList.add(invoker);
                }
            }
        }
        return mapList;
    }

    public static void registerInvoker(@NonNull IInvoker<? extends IFalconComponent> iInvoker) {
        if ("fl".equals(iInvoker.getName())) {
            invokerMapFl.put(iInvoker.getClass().getName(), iInvoker);
        } else {
            // A second invoker with the same name overwrites the first.
            invokerMap.put(iInvoker.getName(), iInvoker);
        }
    }
}
