/*
 * A LifecycleOwner whose lifecycle follows a source owner until destroy() is called, and then
 * reports DESTROYED whatever the source does. This lets a caller end its observers earlier than
 * the source while otherwise tracking it. LifecycleData holds the shared destroyed flag, forwards
 * the source's events to its own observers and answers state queries.
 */
package com.alrivia.business.competition;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class SimpleOwner implements LifecycleOwner {

    @NonNull
    public static SimpleOwner of(@NonNull LifecycleOwner source) {
        return new SimpleOwner(source);
    }

    @NonNull
    private final LifecycleData mLifecycleData;

    private SimpleOwner(@NonNull LifecycleOwner source) {
        // Passes itself as the provider so that observers of the registry see this owner.
        this.mLifecycleData = new LifecycleData(this, source);
    }

    public void destroy() {
        this.mLifecycleData.destroy();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleData;
    }

    public boolean isDestroyed() {
        return this.mLifecycleData.isDestroyed();
    }

    // Mirrors the source lifecycle until destroyed on its own.
    public static class LifecycleData extends LifecycleRegistry {

        @NonNull
        private final LifecycleOwner mSource;

        private boolean mDestroyed = false;

        private LifecycleData(@NonNull LifecycleOwner provider, @NonNull LifecycleOwner source) {
            super(provider);
            this.mSource = source;
            // Starts in the source's current state, so the registry is in step with the source
            // before any event arrives.
            final State state = this.mSource.getLifecycle().getCurrentState();
            super.setCurrentState(state);
            // A source that is already destroyed makes this lifecycle destroyed from the start.
            this.mDestroyed = state == State.DESTROYED;
            // Follows the source's events until destroyed on its own.
            this.mSource.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                // Once destroyed, the source's events are ignored, so a later source event cannot
                // move this lifecycle back out of DESTROYED.
                if (!this.mDestroyed) {
                    handleLifecycleEvent(event);
                }
            });
        }

        public void destroy() {
            // The flag is set before the event so that forwarded source events stop applying.
            // ON_DESTROY then moves the registry to DESTROYED and notifies its observers.
            this.mDestroyed = true;
            super.handleLifecycleEvent(Event.ON_DESTROY);
        }

        @NonNull
        @Override
        public State getCurrentState() {
            // While not destroyed, this reports the source's live state rather than the registry's
            // stored state.
            if (this.mDestroyed) {
                return State.DESTROYED;
            } else {
                return this.mSource.getLifecycle().getCurrentState();
            }
        }

        public boolean isDestroyed() {
            // True either after destroy() or whenever the source itself is destroyed.
            return getCurrentState() == State.DESTROYED;
        }
    }
}
