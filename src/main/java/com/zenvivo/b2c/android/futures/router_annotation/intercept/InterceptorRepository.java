/*
 * Supplies a raw list whose String entries InterceptorUtils loads as classes.
 */
package com.zenvivo.b2c.android.futures.router_annotation.intercept;

import java.util.List;

public interface InterceptorRepository {

    List getInterceptors();

}
