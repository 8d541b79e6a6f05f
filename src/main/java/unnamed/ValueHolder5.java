/*
 * Holds two public int fields, both starting at zero, and returns primaryValue through a getter.
 */
package unnamed;

import com.evtanix.util.config.ClassType;

public class ValueHolder5 implements ClassType {
    public int primaryValue = 0;
    public int fallbackValue = 0;


    public int getFallbackValue() {
        throw null;
    }

    public int getPrimaryValue() {
        return primaryValue;
    }
}
