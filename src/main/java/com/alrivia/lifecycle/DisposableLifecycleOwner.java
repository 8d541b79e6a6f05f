/*
 * Provides a one-shot lifecycle owner. It starts in RESUMED, so observers registered against it
 * are active at once. It moves to DESTROYED through destroy or after the first value reaches an
 * observer made by wrapObserver, at which point LiveData drops the observers bound to it.
 */
package com.alrivia.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;

@Deprecated
public final class DisposableLifecycleOwner implements LifecycleOwner {

    @NonNull
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    private DisposableLifecycleOwner(){
        registry.setCurrentState(Lifecycle.State.RESUMED);
    }

    @NonNull
    public static DisposableLifecycleOwner create() {
        return new DisposableLifecycleOwner();
    }

    public void destroy(){
        registry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    @NonNull
    public <T> CompositeObserver<T> wrapObserver(@NonNull Observer<T> observer){
        return value -> dispatchChange(observer, value);
    }

    private void dispatchChange(Observer observer, Object value){
        try {
            //noinspection unchecked
            observer.onChanged(value);
        } finally {
            // This runs in finally, so the owner is destroyed even if the callback throws.
            destroy();
        }
    }
}
