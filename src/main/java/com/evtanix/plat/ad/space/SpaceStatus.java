/*
 * Holds an immutable snapshot of three flags for an ad space: enabled, present and canceled.
 * Changes go through cancel, enabled and present, which return the same instance when the flag
 * already has the requested value and otherwise copy the current flags into a Builder and build a
 * new snapshot. Value-based equals and hashCode let callers such as SpaceViewModel.setStatus skip
 * updates that change nothing.
 */
package com.evtanix.plat.ad.space;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import java.util.Objects;
import java.util.StringJoiner;

public final class SpaceStatus {


    /**
     * Used both for the shared initial snapshot and as the Builder's starting value, so a fresh
     * Builder builds an enabled, not present, not canceled status.
     */
    public static final boolean DEFAULT_ENABLED = true;

    /**
     * Built once in the static block and returned by every ofInit call; sharing one instance works
     * because a status cannot change after construction.
     */
    @NonNull
    private static final SpaceStatus DEFAULT_VALUE;

    static {
        final SpaceStatus init = builder().enabled(DEFAULT_ENABLED)
                                          .present(false)
                                          .canceled(false)
                                          .build();
        DEFAULT_VALUE = init;
    }

    /**
     * Whether the ad space is enabled.
     */
    private final boolean mEnabled;
    /**
     * Whether currently showing an advertising window.
     */
    private final boolean mPresent;
    /**
     * Whether canceled.
     */
    private final boolean mCanceled;

    /**
     * Private so that every instance comes from a Builder.
     */
    private SpaceStatus(@NonNull Builder builder) {
        this.mEnabled = builder.mEnabled;
        this.mPresent = builder.mPresent;
        this.mCanceled = builder.mCanceled;
    }

    @NonNull
    public static Builder builder(@NonNull SpaceStatus adStatus) {
        return new Builder(adStatus);
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @NonNull
    public static SpaceStatus ofInit() {
        return DEFAULT_VALUE;
    }

    @CheckResult
    @NonNull
    public SpaceStatus cancel(boolean cancel) {
        // Returning this when nothing changes keeps identity; a status that is already canceled is
        // returned as the same reference by cancel(true).
        if (this.mCanceled == cancel) {
            return this;
        }
        // Copies all three flags from this status, then overrides only canceled, so enabled and
        // present carry over unchanged.
        return builder(this).canceled(cancel)
                            .build();
    }

    @CheckResult
    @NonNull
    public SpaceStatus enabled(boolean enable) {
        // Same pattern as cancel: no new object when the flag already has the requested value.
        if (this.mEnabled == enable) {
            return this;
        }
        return builder(this).enabled(enable)
                            .build();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        var that = (SpaceStatus) obj;
        // Compares all three flags, the same ones hashed in hashCode.
        return this.mEnabled == that.mEnabled
                && this.mPresent == that.mPresent
                && this.mCanceled == that.mCanceled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.mEnabled, this.mPresent, this.mCanceled);
    }

    public boolean isCanceled() {
        return this.mCanceled;
    }

    public boolean isEnabled() {
        return this.mEnabled;
    }

    public boolean isPresent() {
        return this.mPresent;
    }

    /**
     * @deprecated use {@link SpaceStatus#isPresent()}
     */
    @Deprecated
    public boolean isShowing() {
        return isPresent();
    }

    /**
     * Create a new instance of {@link SpaceStatus} with a specific presented value.
     *
     * @param present the presented value
     *
     * @return a new instance of {@link SpaceStatus} or same instance of self if the presented value
     * is equal to self
     */
    @CheckResult
    @NonNull
    public SpaceStatus present(boolean present) {
        if (this.mPresent == present) {
            return this;
        }
        return builder(this).present(present)
                            .build();
    }

    @Override
    public String toString() {
        return new StringJoiner(", ", SpaceStatus.class.getSimpleName() + "(", ")")
                .add("enabled=" + this.mEnabled)
                .add("present=" + this.mPresent)
                .add("canceled=" + this.mCanceled)
                .toString();
    }

    public static final class Builder {

        /**
         * Starts enabled so that a default Builder matches DEFAULT_VALUE; present and canceled
         * start false.
         */
        private boolean mEnabled = DEFAULT_ENABLED;
        private boolean mPresent;
        private boolean mCanceled;

        public Builder() {

        }

        /**
         * Copy constructor used by the change methods; the Builder's later edits do not touch the
         * source status.
         */
        public Builder(@NonNull SpaceStatus adStatus) {
            this.mEnabled = adStatus.mEnabled;
            this.mPresent = adStatus.mPresent;
            this.mCanceled = adStatus.mCanceled;
        }

        @NonNull
        public SpaceStatus build() {
            return new SpaceStatus(this);
        }

        @NonNull
        public Builder canceled(boolean canceled) {
            this.mCanceled = canceled;
            return this;
        }

        @NonNull
        public Builder enabled(boolean enabled) {
            this.mEnabled = enabled;
            return this;
        }

        @NonNull
        public Builder present(boolean presented) {
            this.mPresent = presented;
            return this;
        }

    }

}
