/*
 * Builds the callable for one reflected service method. It parses the request, rejects void
 * returns and generic return types that contain type variables or wildcards, then hands creation
 * to ServiceMethodFactory.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

public abstract class ServiceMethod<T> {
    public static <T> ServiceMethod<T> create(ServiceClient client, Method method) {
        // RequestParser.parse runs before the return-type checks, so its failures surface first.
        RequestParser requestFactory = RequestParser.parse(client, method);

        Type returnType = method.getGenericReturnType();
        if (ServiceUtils.hasUnresolvableType(returnType)) {
            throw ServiceUtils.methodError(
                    method,
                    "Method return type must not include a type variable or wildcard: %s",
                    returnType);
        }
        if (returnType == void.class) {
            throw ServiceUtils.methodError(method, "Service methods cannot return void.");
        }

        return ServiceMethodFactory.create(client, method, requestFactory);
    }

    public abstract T invoke(Object[] args);
}
