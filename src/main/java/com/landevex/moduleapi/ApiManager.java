/*
 * Hands out one shared AppApi, created reflectively from the class named in IMPL_MAIN_MODULE, so
 * this module needs no compile-time link to that class.
 */
package com.landevex.moduleapi;

public final class ApiManager {



    private static final String IMPL_MAIN_MODULE = "com.evtanix.apiImpl.ApiImpl";



    private ApiManager() {

    }



    /**
     * 获取指定的api
     */
    public static AppApi getAppApi() {

        return AppApiIns.INSTANCE;

    }



    public static class AppApiIns {

        /**
         * Built once, when this holder class is first initialised; a failed build leaves it null,
         * and getAppApi then returns null for good.
         */
        private static final AppApi INSTANCE = createIns();



        private static AppApi createIns() {

            try {

                return (AppApi) Class.forName(IMPL_MAIN_MODULE).newInstance();

            } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {

                printStackTrace(e);

            }

            return null;

        }



        private AppApiIns() {

        }



        private static void printStackTrace(Exception e) {
            e.printStackTrace();
        }
    }
}
