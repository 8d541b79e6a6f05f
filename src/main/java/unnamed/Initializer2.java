package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alrivia.lifecycle.LiveFuture;

import java.util.List;

/**
 * A startup component whose result arrives later. An InitializerStore creates it once, after the
 * components that dependencies() names have produced their results.
 */
public interface Initializer2<T> {

    @NonNull
    LiveFuture<T> createAsync(@NonNull Context context);

    @NonNull
    List<Class<? extends Initializer2<?>>> dependencies();
}
