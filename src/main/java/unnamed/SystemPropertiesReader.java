/*
 * Reads an Android system property by reflection through the SystemProperties class, exposed as a
 * single shared instance through a holder class.
 */
package unnamed;

import java.lang.reflect.Method;

public class SystemPropertiesReader {

    public static class InstanceHolder {
        public static final SystemPropertiesReader instance = new SystemPropertiesReader();

        public static SystemPropertiesReader getInstance() {
            return instance;
        }
    }
    
    public final static SystemPropertiesReader getReaderInstance() {
        return InstanceHolder.getInstance();
    }
    

    public String getSystemProperty(String key) {
        String value = null;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            // get is static, so it is invoked with a null receiver; any failure in lookup or
            // invocation is printed and null is returned.
            Object object = get.invoke(null, key);
            if (object != null) {
                value = (String) object;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }
}
