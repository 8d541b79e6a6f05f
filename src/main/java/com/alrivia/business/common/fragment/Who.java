/*
 * Records how to find an activity or fragment again inside a host activity, as a value that can be
 * written to a Parcel and rebuilt from it. ActivityWho stores only the activity's runtime class
 * and matches the host itself. FragmentWho stores the fragment's class, id and tag, plus a Who for
 * its parent fragment or, if it has none, its activity. Lookup recurses up that parent chain: each
 * level asks its parent for a FragmentManager, starting from the host's support manager and going
 * down through child managers. If any level is not found, every level below it resolves to null.
 */
package com.alrivia.business.common.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;
import java.util.Optional;
import java.util.StringJoiner;

public abstract class Who<T> implements Parcelable {

    /**
     * Concrete runtime class of the target when it was captured. Lookups use isInstance, so a
     * subclass of it also matches.
     */
    @NonNull
    public final Class<? extends T> mType;

    public Who(@NonNull Class<? extends T> type) {
        mType = type;
    }

    /**
     * The two of overloads are picked at compile time from the argument's static type, so an
     * activity gives an ActivityWho and a fragment gives a FragmentWho.
     */
    @NonNull
    public static <T extends FragmentActivity> Who<T> of(@NonNull T target) {
        return new ActivityWho<>(target);
    }

    @NonNull
    public static <T extends Fragment> Who<T> of(@NonNull T target) {
        return new FragmentWho<>(target);
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Subclasses that add fields must call this first and then write their own, because the
        // Parcel constructors read the class before anything else.
        dest.writeSerializable(mType);
    }

    @Nullable
    public abstract T findIn(@NonNull FragmentActivity host);

    /**
     * Returns the manager holding the fragments whose parent is this target. FragmentWho searches
     * for itself in the manager returned by its parent.
     */
    public abstract @Nullable FragmentManager getChildFragmentManager(
        @NonNull FragmentActivity host);

    public Who(@NonNull Parcel in) {
        mType
            = (Class<? extends T>) in.readSerializable();
    }

    public static final class ActivityWho<T extends FragmentActivity> extends Who<T> {

        public ActivityWho(@NonNull T target) {
            super((Class<? extends T>) target.getClass());
        }

        @Override
        public @Nullable T findIn(@NonNull FragmentActivity host) {
            // Matches only when the host is an instance of the recorded class. Otherwise it
            // returns null, and getChildFragmentManager then returns null too.
            return mType.isInstance(host) ? mType.cast(host) : null;
        }

        @Override
        public @Nullable FragmentManager getChildFragmentManager(@NonNull FragmentActivity host) {
            return Optional.ofNullable(this.findIn(host)).map(
                    FragmentActivity::getSupportFragmentManager)
                    .orElse(null);
        }

        public ActivityWho(@NonNull Parcel in) {
            super(in);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            ActivityWho<?> that = (ActivityWho<?>) o;
            return mType.equals(that.mType);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mType);
        }

        @NonNull
        @Override
        public String toString() {
            return new StringJoiner(", ", "ActivityWho(", ")").add("type=" + mType.getSimpleName())
                    .toString();
        }

        public static final @NonNull Creator<ActivityWho<?>> CREATOR = new Creator<ActivityWho<?>>() {
            @Override
            public @NonNull ActivityWho<?> createFromParcel(@NonNull Parcel source) {
                return new ActivityWho<>(source);
            }

            @Override
            public @NonNull ActivityWho<?>[] newArray(int size) {
                return new ActivityWho[size];
            }
        };
    }

    public static final class FragmentWho<T extends Fragment> extends Who<T> {

        /**
         * Resolved first during lookup, because it supplies the only manager this fragment is
         * searched in.
         */
        @NonNull
        private final Who<?> mParent;

        /**
         * A value of 0 makes findIn skip the direct id lookup.
         */
        private final @IdRes int mId;

        @Nullable
        private final String mTag;

        private FragmentWho(@NonNull T target) {
            super((Class<? extends T>) target.getClass());
            Fragment parent = target.getParentFragment();
            // requireActivity throws if the fragment is not attached, so a FragmentWho can only be
            // built from an attached fragment.
            mParent = parent == null ? Who.of(target.requireActivity()) : Who.of(parent);
            mId = target.getId();
            mTag = target.getTag();
        }

        @Override
        public @Nullable T findIn(@NonNull FragmentActivity host) {
            // A null manager means some level of the parent chain was not found, so nothing is
            // searched.
            FragmentManager manager = mParent.getChildFragmentManager(host);
            return manager == null ? null : findIn(manager);
        }

        public @Nullable T findIn(@NonNull FragmentManager manager) {
            Fragment instance;

            // Tag wins over id. With tag "list" and id 0, the tag lookup runs. With no tag and a
            // nonzero id, the id lookup runs. With neither, the direct lookup is skipped and only
            // the scan below runs.
            if (mTag != null) {
                instance = manager.findFragmentByTag(mTag);
            } else if (mId != 0) {
                instance = manager.findFragmentById(mId);
            } else {
                instance = null;
            }

            // A direct hit must still pass ensureFragment. For example, a fragment found by tag
            // but with a different id or class is rejected and falls through to the scan.
            T target = instance == null ? null : this.ensureFragment(instance);
            if (target != null) {
                return target;
            }

            // Returns the first fragment in the manager that has the same id, the same tag and a
            // matching class, or null if there is none.
            return manager.getFragments()
                    .stream()
                    .map(this::ensureFragment)
                    .filter(Objects::nonNull)
                    .findFirst()
                    .orElse(null);
        }

        /**
         * All three checks must pass. A null recorded tag matches only fragments whose tag is also
         * null.
         */
        public @Nullable T ensureFragment(@NonNull Fragment other) {
            if (mId != other.getId()) {
                return null;
            }

            if (!Objects.equals(mTag, other.getTag())) {
                return null;
            }

            return mType.isInstance(other) ? mType.cast(other) : null;
        }

        @Override
        public @Nullable FragmentManager getChildFragmentManager(@NonNull FragmentActivity host) {
            // Hands this fragment's child manager to nested FragmentWho values, so a chain
            // resolves one level at a time.
            return Optional.ofNullable(this.findIn(host)).map(Fragment::getChildFragmentManager)
                    .orElse(null);
        }

        /**
         * Reads in the order writeToParcel writes: class (in super), then parent, id and tag. The
         * parent is read with Who's class loader so that the CREATOR of its concrete subclass can
         * be found.
         */
        public FragmentWho(@NonNull Parcel in) {
            super(in);
            mParent = in.readParcelable(Who.class.getClassLoader());
            mId = in.readInt();
            mTag = in.readString();
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeParcelable(mParent, flags);
            dest.writeInt(mId);
            dest.writeString(mTag);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            FragmentWho<?> that = (FragmentWho<?>) o;
            // Two locators are equal only when class, id, tag and the whole parent chain all
            // match.
            return mType.equals(that.mType)
                    && mId == that.mId
                    && mParent.equals(that.mParent)
                    && Objects.equals(mTag, that.mTag);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mType, mParent, mId, mTag);
        }

        @Override
        public String toString() {
            return new StringJoiner(", ", "FragmentWho(", ")").add("type=" + mType.getSimpleName())
                    .add("id=" + mId)
                    .toString();
        }

        public static final @NonNull Creator<FragmentWho<?>> CREATOR = new Creator<FragmentWho<?>>() {
            @Override
            public @NonNull FragmentWho<?> createFromParcel(@NonNull Parcel source) {
                return new FragmentWho<>(source);
            }

            @Override
            public @NonNull FragmentWho<?>[] newArray(int size) {
                return new FragmentWho[size];
            }
        };
    }
}
