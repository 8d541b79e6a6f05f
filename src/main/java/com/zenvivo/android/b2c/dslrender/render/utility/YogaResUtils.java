/*
 * Looks up a resource id by name and type through the context held by DSLRenderProvider; when no
 * package is given, the app's own package is used.
 */
package com.zenvivo.android.b2c.dslrender.render.utility;

import com.zenvivo.android.b2c.dslrender_api.provider.DSLRenderProvider;

public class YogaResUtils {

    public static int getResourceId(String resources_id, String defType, String packageName)
            throws RuntimeException {

        try {
            if (packageName == null) {
                packageName = DSLRenderProvider.INSTANCE.getContext().getPackageName();
            }
            // getIdentifier returns 0 when no matching resource exists.
            return DSLRenderProvider.INSTANCE.getContext().getResources().getIdentifier(resources_id, defType, packageName);
        } catch (Exception e) {
            throw new RuntimeException("Error getResourceId by NJContextUtil.getContext()", e);
        }
    }
}
