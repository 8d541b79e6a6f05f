package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Marks a method as an event subscriber.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {
    /**
     * Thread the event will be delivered on. Default: {@link ThreadMode#POSTING}
     *
     * @return the thread mode
     */
    ThreadMode threadMode() default ThreadMode.POSTING;

    /**
     * Sticky flag. Default: false
     *
     * @return the sticky
     */
    boolean sticky() default false;

    /**
     * Subscriber priority. Default: 0
     *
     * @return the priority
     */
    int priority() default 0;
}
