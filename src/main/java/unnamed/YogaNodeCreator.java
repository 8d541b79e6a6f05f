/*
 * Gives callers a YogaNode whichever form the class takes. The result can be null when reflective
 * construction fails, so callers must check for it.
 */
package unnamed;

import com.facebook.yoga.YogaNode;
import com.facebook.yoga.YogaNodeFactory;

import java.lang.reflect.Modifier;

/**
 * YogaNode 为抽象类时通过 YogaNodeFactory 创建，否则通过反射调用无参构造函数创建
 */
public class YogaNodeCreator {
    public static YogaNode createYogaNode() {
        if ((YogaNode.class.getModifiers() & Modifier.ABSTRACT) != 0) {
            return YogaNodeFactory.create();
        } else {
            try {
                // Any failure here, such as a missing or inaccessible no-argument constructor,
                // returns null instead of throwing.
                return YogaNode.class.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                return null;
            }
        }
    }


}
