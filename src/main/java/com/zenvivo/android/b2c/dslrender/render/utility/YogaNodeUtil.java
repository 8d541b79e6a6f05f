/*
 * Creates a YogaNode, through the factory when the class is abstract and otherwise through its
 * no-argument constructor by reflection.
 */
package com.zenvivo.android.b2c.dslrender.render.utility;

import com.facebook.yoga.YogaNode;
import com.facebook.yoga.YogaNodeFactory;

import java.lang.reflect.Modifier;

public class YogaNodeUtil {

    /**
     * 创建YogaNode对象
     */
    public static YogaNode createYogaNode() {
        YogaNode yogaNode = null;
        // An abstract YogaNode must be created through the factory
        if ((YogaNode.class.getModifiers() & Modifier.ABSTRACT) != 0) {
            yogaNode = YogaNodeFactory.create();
        } else {
            try {
                yogaNode = YogaNode.class.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return yogaNode;
    }
}
