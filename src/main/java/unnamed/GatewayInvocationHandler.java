/*
 * Dynamic-proxy handler that routes each call by the annotations on the invoked method. @GmsGw
 * methods get an observable from TokenRetryProxy. @AwsGw methods not marked
 * @IgnoreTokenRefreshVerify get one from TradeTokenProxy when also marked @TradeRequest, otherwise
 * from TokenRetryProxy. All other calls run directly on target.
 */
package unnamed;

import com.alrivia.lib_http.work.annotation.AwsGw;
import com.alrivia.lib_http.work.annotation.GmsGw;
import com.alrivia.lib_http.work.annotation.IgnoreTokenRefreshVerify;
import com.alrivia.lib_http.work.annotation.TradeRequest;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * 按方法上的网关注解分发请求
 */
public class GatewayInvocationHandler implements InvocationHandler {
    public final Object target;

    public GatewayInvocationHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args)
            throws Throwable {
        // GmsGw 的判断放在 AwsGw 前面
        if (null != method.getAnnotation(GmsGw.class)) {
            // Because this is checked first, a method with @GmsGw ignores
            // @IgnoreTokenRefreshVerify and @TradeRequest.
            return new TokenRetryProxy(target, method, args).createProxiedObservable();
        }

        // 这里只对使用到 @AwsGw注解 且未忽略token刷新校验的接口走动态代理
        if (null != method.getAnnotation(AwsGw.class)
                && null == method.getAnnotation(IgnoreTokenRefreshVerify.class)) {
            if (null != method.getAnnotation(TradeRequest.class)) {
                // 交易接口
                return new TradeTokenProxy(target, method, args).createProxyObservable();
            } else {
                return new TokenRetryProxy(target, method, args).createProxiedObservable();
            }
        }
        return method.invoke(target, args);
    }
}
