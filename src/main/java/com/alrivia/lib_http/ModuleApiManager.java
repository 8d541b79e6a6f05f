/*
 * Supplies one HttpModuleApi implementation, created by reflection from a fixed class name. The
 * holder's static initializer runs on the first getAppApi call, and JVM class-initialization
 * locking makes that creation happen once.
 */
package com.alrivia.lib_http;

import unnamed.LogUtil;

public final class ModuleApiManager {

    public static class ApiHolder {
        public static final HttpModuleApi api;

        static {
            api = createApi();
        }

        public static HttpModuleApi getApi() {
            return api;
        }

        public static HttpModuleApi createApi() {
            try {
                // Needs an accessible no-arg constructor; on failure the error is logged and null
                // is returned, leaving api null for the rest of the process.
                return (HttpModuleApi) Class.forName(IMPL_MAIN_MODULE).newInstance();
            } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
                handleException(e);
            }
            return null;
        }

        public static void handleException(Exception e) {
            LogUtil.logException(e);
        }
    }

    private static final String IMPL_MAIN_MODULE = "com.evtanix.apiImpl.HttpModuleApiImpl";

    private ModuleApiManager() {

    }

    public static HttpModuleApi getAppApi() {
        return ApiHolder.getApi();
    }

}
