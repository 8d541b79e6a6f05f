/*
 * Resolves each component class to one future per store. A lookup checks this store, then the
 * parent chain. Failing that, the component is instantiated reflectively, its dependencies are
 * resolved recursively in declared order, and the combined future is cached in this store only.
 * Calls are annotated @MainThread, and the maps have no locking.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.lifecycle.LiveFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates each Initializer2 once and keeps its future. A component starts when all its
 * dependencies have results; a component that the parent store already holds is taken from there.
 */
public final class InitializerStore {

    @NonNull
    private final Context mContext;

    @Nullable
    private final InitializerStore mParent;

    @NonNull
    private final Map<Class<?>, LiveFuture<?>> mFutures = new HashMap<>();

    /**
     * Classes whose resolution is in progress on the current call stack; meeting one again means a
     * dependency cycle.
     */
    @NonNull
    private final Set<Class<?>> mInitializing = new HashSet<>();

    private InitializerStore(@NonNull Context context, @Nullable InitializerStore parent) {
        // Keeps the application context when there is one, so the store does not retain a
        // shorter-lived context it was created from.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mParent = parent;
    }

    @NonNull
    public static InitializerStore create(@NonNull Context context) {
        return new InitializerStore(context, null);
    }

    @NonNull
    public static InitializerStore create(@NonNull Context context, @Nullable InitializerStore parent) {
        return new InitializerStore(context, parent);
    }

    @MainThread
    @NonNull
    public <T> LiveFuture<T> initialize(@NonNull Class<? extends Initializer2<?>> component) {
        return getInitializer(component);
    }

    /**
     * Throws IllegalStateException for a dependency cycle and when the component cannot be
     * instantiated through its no-argument constructor.
     */
    @MainThread
    @NonNull
    @SuppressWarnings("unchecked")
    public <T> LiveFuture<T> getInitializer(@NonNull Class<? extends Initializer2<?>> component) {
        LiveFuture<?> future = findFuture(component);
        if (future != null) {
            return (LiveFuture<T>) future;
        }
        // Example: A depends on B, and B depends on A. Resolving A adds A, the recursion adds B,
        // then B asks for A again, add returns false and the exception is thrown.
        if (!mInitializing.add(component)) {
            throw new IllegalStateException("Cycle in initializer dependencies: " + component);
        }
        try {
            final Initializer2<T> initializer = (Initializer2<T>) newInstance(component);
            List<LiveFuture<Object>> dependencies = new ArrayList<>();
            for (Class<? extends Initializer2<?>> dependency : initializer.dependencies()) {
                dependencies.add(getInitializer(dependency));
            }
            LiveFuture<T> result = LiveFuture.all(dependencies)
                    .flatMap(ignored -> initializer.createAsync(mContext));
            // Stored only after every dependency has its own future cached, and never in the
            // parent, so another store sharing that parent resolves the component separately.
            mFutures.put(component, result);
            return result;
        } finally {
            // Runs on success and on exception alike, so a failed instantiation leaves no marker
            // that the next attempt would misread as a cycle.
            mInitializing.remove(component);
        }
    }

    @Nullable
    private LiveFuture<?> findFuture(@NonNull Class<?> component) {
        LiveFuture<?> future = mFutures.get(component);
        if (future == null && mParent != null) {
            future = mParent.findFuture(component);
        }
        return future;
    }

    @NonNull
    private static Initializer2<?> newInstance(@NonNull Class<? extends Initializer2<?>> component) {
        try {
            return component.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Fail to create " + component, e);
        }
    }
}
