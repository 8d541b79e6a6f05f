/*
 * Gives out one shared CbasSender, built by reflection from a fixed implementation class name. The
 * nested holder creates it when that holder class is first initialized, so the lookup runs only
 * once.
 */
package unnamed;

public final class CbasModuleProvider {
    public static CbasSender getCbasModule() {
        return CbasModuleHolder.getInstance();
    }

    public static class CbasModuleHolder {
        public static final CbasSender instance = createModuleApi();

        /**
         * Do class inits on first use
         *
         * @return {@link CbasSender}
         */
        public static CbasSender getInstance() {
            return instance;
        }

        public static CbasSender createModuleApi() {
            try {
                return (CbasSender) Class.forName("com.evtanix.apiImpl.CBASModuleApiImpl").newInstance();
            } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
                // Implementation class is missing or cannot be instantiated
                logException(e);
                // A failure leaves the final instance field null with no retry, so getCbasModule
                // returns null from then on.
                return null;
            }
        }

        public static void logException(Exception e) {
            LogUtil.logException(e);
        }
    }
}
