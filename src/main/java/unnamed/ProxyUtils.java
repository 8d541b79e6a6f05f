/*
 * Reflection helpers for dynamic proxies whose calls are forwarded to a target object.
 * createHandler wraps a target in ReflectiveInvocationHandler, createProxy turns a handler into an
 * instance of the requested interface, and unwrap returns the target again. On each call the
 * handler finds the method again by declaring class name, method name and parameter types through
 * the target's own class loader, so an interface seen through one loader can drive an object
 * loaded by another. containsWithDev and isDebugBuild check toggles, honouring ":dev" entries only
 * on eng or userdebug builds.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;

/**
 * 应用层运行时API反射的代理方法
 */
@SuppressLint("BanTargetApiAnnotation")
public class ProxyUtils {

    /**
     * 创建某个代理类的实例
     *
     * @param interfaceType 代理类的类型
     * @param handler       处理者
     * @param <T>           类的类型
     * @return 代理类的一个实例，handler为空时返回null
     */
    @Nullable
    public static <T> T createProxy(@NonNull Class<T> interfaceType, @Nullable InvocationHandler handler) {
        if (handler == null) {
            return null;
        } else {
            // The proxy class is defined in ProxyUtils' class loader, so interfaceType must be
            // visible from it or newProxyInstance throws IllegalArgumentException.
            final Object object = Proxy.newProxyInstance(
                    ProxyUtils.class.getClassLoader(),
                    new Class[]{interfaceType},
                    handler);
            return interfaceType.cast(object);
        }
    }

    /**
     * 对 toggle 做特殊处理：
     * - 如果包含 "xxx"，不论当前版本类型是什么都返回 true
     * - 如果包含 "xxx:dev"，仅 dev 模式返回 true，用来做专门的开关
     */
    public static boolean containsWithDev(Collection<String> toggles, String name) {
        // With toggles {"a:dev"}, name "a" is true only on a debug build; with {"a"} it is true
        // everywhere.
        return toggles.contains(name) || (isDebugBuild() && toggles.contains(name + ":dev"));
    }

    /**
     * 创建某个实例的代理Handler，要求 API 19+
     *
     * @param target 被代理的对象
     * @return 代理handler，target为空时返回 null
     */
    @TargetApi(19)
    @Nullable
    public static InvocationHandler createHandler(@Nullable Object target) {
        if (target == null) {
            return null;
        } else {
            return new ReflectiveInvocationHandler(target);
        }
    }

    /**
     * 根据类路径查找类的方法
     *  @param methodParam 方法参数
     * @param newClassLoader 新的classloader
     * @return Method 查找到的方法
     */
    public static Method resolveMethod(Method methodParam, ClassLoader newClassLoader)
            throws ClassNotFoundException, NoSuchMethodException {
        // 从caller类中查找方法
        Class callerCls = Class.forName(methodParam.getDeclaringClass().getName(),
                true, newClassLoader);
        Class[] parameterTypes = methodParam.getParameterTypes();
        // Class.forName with true also initializes the class; getDeclaredMethod searches only that
        // class, so an inherited method throws NoSuchMethodException.
        return callerCls.getDeclaredMethod(methodParam.getName(), parameterTypes);
    }

    /**
     * 从handler中取出Object实例
     * @param handler 代理类的handler
     * @return handler对应的实例
     */
    @Nullable
    public static Object unwrap(@Nullable InvocationHandler handler) {
        if (handler == null) {
            return null;
        } else {
            // The cast throws ClassCastException for any handler not built by createHandler.
            return ((ReflectiveInvocationHandler) handler).getTarget();
        }
    }

    /**
     * 是否是 debug 构建，只有 debug 构建下可以使用 debug 专用的toggle
     */
    public static boolean isDebugBuild() {
        String type = Build.TYPE;
        // Builds with any other Build.TYPE, such as "user", return false.
        return "eng".equals(type) || "userdebug".equals(type);
    }

    @TargetApi(19)
    public static class ReflectiveInvocationHandler implements InvocationHandler {

        public final Object target;

        public ReflectiveInvocationHandler(@NonNull Object object) {
            target = object;
        }

        @NonNull
        public Object getTarget() {
            return target;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // The target's loader is used so the method resolves in the class the target was
            // actually built from.
            ClassLoader classLoader = target.getClass().getClassLoader();
            try {
                Method toInvoke = resolveMethod(method, classLoader);
                // Method.invoke applies access checks, so a non-public method fails with
                // IllegalAccessException and ends in the RuntimeException below.
                return toInvoke.invoke(target, args);
            } catch (InvocationTargetException e) {
                // Unwrapping rethrows the target's own exception, so callers of the proxy see what
                // a direct call would have thrown.
                throw e.getTargetException();
            } catch (ReflectiveOperationException e) {
                // Lookup failures are wrapped unchecked, because a checked exception the proxy
                // interface does not declare would surface as UndeclaredThrowableException.
                throw new RuntimeException("Reflection failed for method " + method, e);
            }
        }
    }

}
