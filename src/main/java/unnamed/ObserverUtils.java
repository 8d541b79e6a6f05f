package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Predicate;
import androidx.lifecycle.Observer;

import com.alrivia.lifecycle.CompositeObserver;

import java.util.Objects;

/**
 * Observer 的工具类
 */
public abstract class ObserverUtils {

    /**
     * If the predicate is false, the message is dropped and the observer is not called.
     */
    public static void notifyIfMatches(Predicate predicate, Observer theObserver, Object message) {
        if (predicate.test(message)) {
            theObserver.onChanged(message);
        }
    }

    public static boolean isNotEqual(Object oldValue, Object newValue) {
        return !Objects.equals(oldValue, newValue);
    }

    /**
     * 按条件观察
     *
     * @param predicate 过滤条件
     * @param observer  观察者
     * @param <T>       泛型
     * @return 观察者
     */
    @NonNull
    public static <T> CompositeObserver<T> observeIf(@NonNull Predicate<T> predicate,
                                                     @NonNull Observer<T> observer) {
        return message -> notifyIfMatches(predicate, observer, message);
    }

    /**
     * 观察变化
     *
     * @param observer 观察者
     * @param <T>      泛型
     * @return 观察者
     */
    @NonNull
    public static <T> CompositeObserver<T> observeChanges(@NonNull Observer<T> observer) {
        // Starting from null, every non-null message is forwarded.
        return observeChangesFrom(null, observer);
    }

    /**
     * 观察变化
     *
     * @param oldValue 原值
     * @param observer 观察者
     * @param <T>      泛型
     * @return 观察者
     */
    @NonNull
    public static <T> CompositeObserver<T> observeChangesFrom(@Nullable T oldValue,
                                                              @NonNull Observer<T> observer) {
        // oldValue is captured once and never updated. Every message unequal to it is forwarded,
        // including repeats of the same new value.
        return observeIf(message -> ObserverUtils.isNotEqual(oldValue, message), observer);
    }
}
