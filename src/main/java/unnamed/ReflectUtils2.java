/*
 * Invokes a named method on an object by reflection.
 */
package unnamed;

import java.lang.reflect.Method;

public class ReflectUtils2 {

  public static Object invokeMethod(Object owner, String name, Class[] classes, Object[] params)
      throws Throwable {
    // Only the runtime class's own methods are found, not inherited ones; callee exceptions arrive
    // wrapped in an InvocationTargetException.
    Method method = owner.getClass().getDeclaredMethod(name, classes);
    method.setAccessible(true);
    return method.invoke(owner, params);
  }

}
