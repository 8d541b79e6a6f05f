/*
 * Bundles one Advertisement with the rules around it: a required ActionRule, an optional cancel
 * action, sort rule, validity TimeBucket and fatigue rule, and a breakCapacity flag. Instances are
 * immutable and are made through Builder, which can start empty with a default ActionRule or as a
 * copy of an existing instance; advertisement(...) uses the copy path to swap only the content.
 * Each optional part has an isXPresent check meant to be called before its getter, because the
 * getter throws IllegalStateException when the part is null. Id, resource and action are read
 * through the wrapped Advertisement, and the whole object crosses a Parcel in a fixed field order.
 */
package com.evtanix.plat.ad.idea;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.time.TimeBucket;
import com.evtanix.plat.ad.fatigue.FatigueRule;

import java.util.Objects;
import java.util.StringJoiner;

/**
 * 一条广告。
 * <p>
 * 通常由一个 {@link Advertisement} 及一些规则构成。
 *
 */
public final class RegularAdvertisement implements Parcelable {

    /**
     * Delegates to the Parcel constructor, which requires the advertisement and action rule to be
     * present in the parcel.
     */
    public static final Creator<RegularAdvertisement> CREATOR = new Creator<RegularAdvertisement>() {

        @Override
        public RegularAdvertisement createFromParcel(final Parcel in) {
            return new RegularAdvertisement(in);
        }

        @Override
        public RegularAdvertisement[] newArray(final int size) {
            return new RegularAdvertisement[size];
        }
    };

    /**
     * 新的构造器。
     */
    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * 新的构造器。
     *
     * @param advertisement 已有广告
     */
    @NonNull
    public static Builder builder(@NonNull final RegularAdvertisement advertisement) {
        return new Builder(advertisement);
    }

    /**
     * 返回替换了广告内容、保留其它规则的新广告。
     *
     * @param advertisement 新的广告内容
     */
    @NonNull
    public RegularAdvertisement advertisement(@NonNull final Advertisement advertisement) {
        // Copies every field into a new Builder, swaps the content and builds, leaving this
        // instance unchanged.
        return builder(this).advertisement(advertisement).build();
    }

    /**
     * {@link RegularAdvertisement} 的构造器
     * 通过 {@link #build()} 来构造 {@link RegularAdvertisement}。
     *
     */
    public static final class Builder {

        /**
         * Set by both constructors: the empty builder starts from ActionRule.ofDefault() and the
         * copy builder takes the source's rule.
         */
        @NonNull
        private ActionRule mActionRule;
        /**
         * Stays null in a fresh builder; build fails with NullPointerException unless
         * advertisement(...) was called first.
         */
        @Nullable
        private Advertisement mAdvertisement;
        /**
         * Defaults to false in a fresh builder.
         */
        private boolean mBreakCapacity;
        @Nullable
        private CancelAction mCancelAction;
        @Nullable
        private FatigueRule mFatigueRule;
        @Nullable
        private SortRule mSortRule;
        @Nullable
        private TimeBucket mValidity;

        public Builder() {
            mActionRule = ActionRule.ofDefault();
        }

        /**
         * Copies field by field, so the new builder and the source refer to the same rule and
         * content objects.
         */
        public Builder(@NonNull final RegularAdvertisement ad) {
            mAdvertisement = ad.mAdvertisement;
            mActionRule = ad.mActionRule;
            mCancelAction = ad.mCancelAction;
            mSortRule = ad.mSortRule;
            mValidity = ad.mValidity;
            mFatigueRule = ad.mFatigueRule;
            mBreakCapacity = ad.mBreakCapacity;
        }

        @NonNull
        public Builder actionRule(@NonNull final ActionRule actionRule) {
            mActionRule = actionRule;
            return this;
        }

        @NonNull
        public Builder advertisement(@NonNull final Advertisement advertisement) {
            mAdvertisement = advertisement;
            return this;
        }

        @NonNull
        public Builder breakCapacity(final boolean breakCapacity) {
            mBreakCapacity = breakCapacity;
            return this;
        }

        @NonNull
        public RegularAdvertisement build() {
            // The constructor checks only the advertisement; every other field is taken as is, so
            // null optional parts are allowed.
            return new RegularAdvertisement(this);
        }

        /**
         * Passing null clears a cancel action copied from an existing advertisement; the other
         * nullable setters behave the same way.
         */
        @NonNull
        public Builder cancelAction(@Nullable final CancelAction cancelAction) {
            mCancelAction = cancelAction;
            return this;
        }

        @NonNull
        public Builder fatigueRule(@Nullable final FatigueRule fatigueRule) {
            mFatigueRule = fatigueRule;
            return this;
        }

        @NonNull
        public Builder sortRule(@Nullable final SortRule sortRule) {
            mSortRule = sortRule;
            return this;
        }

        @NonNull
        public Builder validity(@Nullable final TimeBucket validity) {
            mValidity = validity;
            return this;
        }
    }

    @NonNull
    public Action getAction() {
        // Reads the action from the wrapped content, not from the action rule.
        return mAdvertisement.getAction();
    }

    /**
     * 返回该广告的动作规则。
     */
    @NonNull
    public ActionRule getActionRule() {
        return mActionRule;
    }

    /**
     * 返回广告的内容。
     */
    @NonNull
    public Advertisement getAdvertisement() {
        return mAdvertisement;
    }

    /**
     * 返回广告的取消动作。
     * <p>
     * 若广告无取消动作，则抛出异常。
     *
     * @throws IllegalStateException 无取消动作。
     */
    @NonNull
    public CancelAction getCancelAction() {
        // Checks presence first so a missing part surfaces as IllegalStateException instead of a
        // null return.
        if (!isCancelActionPresent()) {
            throw new IllegalStateException("Cancel action is absent.");
        }

        return mCancelAction;
    }

    /**
     * 返回广告的疲劳度规则。
     * <p>
     * 若广告无疲劳度规则，则抛出异常。
     *
     * @throws IllegalStateException 无疲劳度规则。
     */
    @NonNull
    public FatigueRule getFatigueRule() {
        if (!isFatigueRulePresent()) {
            throw new IllegalStateException("Fatigue rule is absent.");
        }

        return mFatigueRule;
    }

    /**
     * 返回广告的唯一标识
     *
     * @return 该广告的唯一标识
     */
    @NonNull
    public String getId() {
        // Identity comes from the wrapped content, so two instances with the same content but
        // different rules share an id while not being equal.
        return mAdvertisement.getId();
    }

    @NonNull
    public Res getRes() {
        return mAdvertisement.getRes();
    }

    /**
     * 返回广告的排序规则。
     * <p>
     * 若广告无排序规则，则抛出异常。
     *
     * @throws IllegalStateException 无排序规则。
     */
    @NonNull
    public SortRule getSortRule() {
        if (!isSortRulePresent()) {
            throw new IllegalStateException("Sort rule is absent.");
        }

        return mSortRule;
    }

    /**
     * 返回广告的有效期。
     * <p>
     * 若广告无有效期，则抛出异常。
     *
     * @throws IllegalStateException 无有效期。
     */
    @NonNull
    public TimeBucket getValidity() {
        if (!isValidityPresent()) {
            throw new IllegalStateException("Validity rule is absent.");
        }

        return mValidity;
    }

    @Override
    public int hashCode() {
        // Covers the same seven fields as equals, so equal instances hash alike.
        return Objects.hash(mAdvertisement,
                            mActionRule,
                            mCancelAction,
                            mSortRule,
                            mValidity,
                            mFatigueRule,
                            mBreakCapacity);
    }

    /**
     * 是否打破容量限制。
     */
    public boolean isBreakCapacity() {
        return mBreakCapacity;
    }

    public boolean isCancelActionPresent() {
        return mCancelAction != null;
    }

    public boolean isFatigueRulePresent() {
        return mFatigueRule != null;
    }

    public boolean isSortRulePresent() {
        return mSortRule != null;
    }

    public boolean isValidityPresent() {
        return mValidity != null;
    }

    @Override
    public String toString() {
        // Only id, resource and action appear, e.g. RegularAdvertisement(id='x', res=...,
        // action=...); the rules and flag are left out.
        return new StringJoiner(", ", RegularAdvertisement.class.getSimpleName() + "(", ")")
                .add("id='" + getId() + "'")
                .add("res=" + getAdvertisement().getRes())
                .add("action=" + getAdvertisement().getAction())
                .toString();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }

        final RegularAdvertisement that = (RegularAdvertisement) obj;
        // Content and action rule are compared directly since both are always set; the optional
        // parts go through Objects.equals so two absent parts count as equal.
        return mAdvertisement.equals(that.mAdvertisement)
                && mActionRule.equals(that.mActionRule)
                && Objects.equals(mCancelAction, that.mCancelAction)
                && Objects.equals(mSortRule, that.mSortRule)
                && Objects.equals(mValidity, that.mValidity)
                && Objects.equals(mFatigueRule, that.mFatigueRule)
                && mBreakCapacity == that.mBreakCapacity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The order here, content, action rule, cancel action, sort rule, validity, fatigue rule,
        // then the flag, must match the Parcel constructor exactly; writeParcelable also records
        // nulls, so absent parts come back as null.
        dest.writeParcelable(mAdvertisement, flags);
        dest.writeParcelable(mActionRule, flags);
        dest.writeParcelable(mCancelAction, flags);
        dest.writeParcelable(mSortRule, flags);
        dest.writeParcelable(mValidity, flags);
        dest.writeParcelable(mFatigueRule, flags);
        // The boolean goes out as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (mBreakCapacity ? 1 : 0));
    }

    public RegularAdvertisement(@NonNull final Builder builder) {
        // A builder without content throws NullPointerException here.
        mAdvertisement = Objects.requireNonNull(builder.mAdvertisement);
        mActionRule = builder.mActionRule;
        mCancelAction = builder.mCancelAction;
        mSortRule = builder.mSortRule;
        mValidity = builder.mValidity;
        mFatigueRule = builder.mFatigueRule;
        mBreakCapacity = builder.mBreakCapacity;
    }

    public RegularAdvertisement(final Parcel in) {
        // Content and action rule must read back non-null, while the four optional parts may read
        // as null.
        mAdvertisement = Objects.requireNonNull(in.readParcelable(Advertisement.class.getClassLoader()));
        mActionRule = Objects.requireNonNull(in.readParcelable(ActionRule.class.getClassLoader()));
        mCancelAction = in.readParcelable(CancelAction.class.getClassLoader());
        mSortRule = in.readParcelable(SortRule.class.getClassLoader());
        mValidity = in.readParcelable(TimeBucket.class.getClassLoader());
        mFatigueRule = in.readParcelable(FatigueRule.class.getClassLoader());
        // Any non-zero byte reads as true, matching the 1 written for true.
        mBreakCapacity = in.readByte() != 0;
    }

    @NonNull
    private final ActionRule mActionRule;
    @NonNull
    private final Advertisement mAdvertisement;
    private final boolean mBreakCapacity;
    @Nullable
    private final CancelAction mCancelAction;
    @Nullable
    private final FatigueRule mFatigueRule;
    @Nullable
    private final SortRule mSortRule;
    @Nullable
    private final TimeBucket mValidity;
}
