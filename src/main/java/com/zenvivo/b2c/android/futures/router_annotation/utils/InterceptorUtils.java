/*
 * Fills InterceptorMappingRepository. It loads the generated repository class by name and treats
 * each String in its list as an interceptor class. Each such class is instantiated with its no-arg
 * constructor, and the instance's node is registered. The lists are then sorted by priority.
 */
package com.zenvivo.b2c.android.futures.router_annotation.utils;

import com.zenvivo.b2c.android.futures.router_annotation.intercept.IRouterInterceptor;
import com.zenvivo.b2c.android.futures.router_annotation.intercept.InterceptorMappingRepository;
import com.zenvivo.b2c.android.futures.router_annotation.intercept.InterceptorNode;
import com.zenvivo.b2c.android.futures.router_annotation.intercept.InterceptorRepository;

import java.util.List;

public final class InterceptorUtils {

    public static final String REPO_NAME = "com.zenvivo.b2c.android.futures.apt.intercept.RouterInterceptorRepository";


    private InterceptorUtils() {
        throw new IllegalStateException("Utility class");
    }


    public static void initInterceptorMapping() {
        try {
            InterceptorRepository repository = (InterceptorRepository) Class.forName(REPO_NAME).newInstance();
            List interceptors = repository.getInterceptors();
            for (Object interceptor : interceptors) {
                // Entries that aren't Strings are skipped without any notice.
                if (!(interceptor instanceof String)) continue;
                IRouterInterceptor coreInterceptor = (IRouterInterceptor) Class.forName((String) interceptor).newInstance();
                // The runtime class name decides global versus per-frame placement, not the node's
                // own className field.
                String className = coreInterceptor.getClass().getName();
                InterceptorNode node = coreInterceptor.getNode();
                InterceptorMappingRepository.put(node, className);
            }
            InterceptorMappingRepository.sort();
        } catch (ReflectiveOperationException e) {
            // Any reflective failure ends the loop and skips sort, leaving earlier registrations
            // unsorted; only the message is printed.
            System.out.println(e.getMessage());
        }
    }

}
