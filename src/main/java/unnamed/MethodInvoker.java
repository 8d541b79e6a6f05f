/*
 * Declares a call of a named method on an object, given route metadata and arguments.
 */
package unnamed;

public interface MethodInvoker extends BaseFilter{
     Object invoke(RouteEntry metaInfo, Object object, String methodName, Object args);
}
