/*
 * Wraps a value so it can be taken at most once: consume returns it and clears the field, after
 * which hasContent is false and another consume throws. observe passes the value to an Observer
 * only while it is still present. Consumption must happen on the main thread, as checked through
 * LiveDataUtils.
 */
package unnamed;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import java.util.Objects;

/**
 * 单次事件数据包装，内容只能被消费一次
 */
public final class SingleEvent<T> {

    @Nullable
    public T content;

    /**
     * Unlike of, the constructor does not check for null, and a null value makes the event start
     * out as already consumed.
     */
    public SingleEvent(@NonNull T content) {
        this.content = content;
    }

    @NonNull
    public static <T> SingleEvent<T> of(@NonNull T data) {
        Objects.requireNonNull(data);
        return new SingleEvent<>(data);
    }

    /**
     * 在主线程消费事件数据，消费后内容被清空
     */
    @MainThread
    @NonNull
    public T consume() {
        if (!hasContent()) {
            throw new IllegalStateException("Event is fetched to handle.");
        }
        // The content check runs first, so an event that was already consumed throws
        // IllegalStateException even off the main thread.
        if (!LiveDataUtils.isMainThread()) {
            throw new UnsupportedOperationException("fetch content must be in main thread.");
        }
        try {
            return content;
        } finally {
            content = null;
        }
    }

    /**
     * 若内容尚未被消费，则交给observer处理
     */
    @MainThread
    public void observe(@NonNull Observer<? super T> observer) {
        if (hasContent()) {
            observer.onChanged(consume());
        }
    }

    public boolean hasContent() {
        return content != null;
    }
}
