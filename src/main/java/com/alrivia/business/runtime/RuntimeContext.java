/*
 * Immutable value that carries the server clock, built through its nested Builder.
 */
package com.alrivia.business.runtime;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.time.Clock;
import java.util.Objects;

public final class RuntimeContext {

    @NonNull
    private final Clock mServerClock;

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @NonNull
    public Clock getServerClock() {
        return mServerClock;
    }

    private RuntimeContext(@NonNull Builder builder) {
        // requireNonNull makes build() throw NullPointerException if serverClock was never called
        // on the builder.
        mServerClock = Objects.requireNonNull(builder.mServerClock);
    }

    public static final class Builder {
        @Nullable
        private Clock mServerClock;

        @NonNull
        public RuntimeContext build() {
            return new RuntimeContext(this);
        }

        @NonNull
        public Builder serverClock(@NonNull Clock serverClock) {
            this.mServerClock = serverClock;
            return this;
        }
    }
}
