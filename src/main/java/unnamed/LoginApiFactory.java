/*
 * Builds one shared WtSessionBridge via the holder-class idiom: the reflective construction runs
 * once, when SingletonHolder is first initialised. If construction fails, the exception is logged
 * and getInstance returns null permanently, because the field is static final.
 */
package unnamed;

import com.evtanix.apiImpl.WtLoginApiImpl;

public final class LoginApiFactory {

    public static WtSessionBridge getInstance() {
        return SingletonHolder.get();
    }

    public static class SingletonHolder {
        public static final WtSessionBridge instance = createInstance();

        public static WtSessionBridge get() {
            return instance;
        }

        public static WtSessionBridge createInstance() {
            try {
                return WtLoginApiImpl.class.newInstance();
            } catch (IllegalAccessException | InstantiationException e) {
                LogUtil.logException(e);
            }
            return null;
        }
    }

}
