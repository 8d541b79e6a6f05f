package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * http类，比如get，post用该注解标记
 *
 */

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface HttpRoute {
    /**
     * 请求方式
     *
     * @return 请求方式
     */
    String method();

    /**
     * 接口路径
     *
     * @return 接口路径
     */
    String path() default "";

    /**
     * 是否有body
     *
     * @return 是否有body
     */
    boolean hasBody() default false;
}
