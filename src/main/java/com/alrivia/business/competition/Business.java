/*
 * A category-plus-name value. Each Type constant owns one shared Business named "None", which the
 * static of* methods return. Named variants come from name(), which returns a new instance and
 * leaves the shared one unchanged. Equality and hashing use both type and name, but ordering uses
 * the type alone.
 */
package com.alrivia.business.competition;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import java.util.Objects;
import java.util.StringJoiner;

public final class Business implements Comparable<Business> {

    private static final String UNNAMED = "None";

    @NonNull
    public static Business ofAdvertisement() {
        return Type.ADVERTISEMENT.mBusiness;
    }

    @NonNull
    public static Business ofGeneral() {
        return Type.GENERAL.mBusiness;
    }

    @NonNull
    public static Business ofPrimary() {
        return Type.PRIMARY.mBusiness;
    }

    @NonNull
    public static Business ofSecondary() {
        return Type.SECONDARY.mBusiness;
    }

    @NonNull
    public static Business ofSystem() {
        return Type.SYSTEM.mBusiness;
    }

    @NonNull
    private final Type mType;

    /**
     * Starts as "None" for the shared per-type instances. Only name() gives a copy a different
     * value.
     */
    @NonNull
    private String mName = UNNAMED;

    private Business(@NonNull Type type) {
        this.mType = type;
    }

    @Override
    public int compareTo(Business o) {
        // Order follows Type declaration order: SYSTEM, PRIMARY, SECONDARY, ADVERTISEMENT,
        // GENERAL. Two instances of the same type with different names compare as 0 even though
        // equals is false.
        return this.mType.compareTo(o.mType);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // An exact class check. This is equivalent to instanceof here because the class is final.
        if ((obj == null) || (Business.class != obj.getClass())) return false;
        final Business business = (Business) obj;
        return (this.mType == business.mType) && this.mName.equals(business.mName);
    }

    @NonNull
    public String getName() {
        return mName;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.mType, this.mName);
    }

    @NonNull
    @CheckResult
    public Business name(@NonNull String name) {
        // The same name gives back the receiver itself. A different name gives a copy, so the
        // receiver is never changed and the result must be used.
        if (this.mName.equals(name)) {
            return this;
        } else {
            Business business = new Business(this);
            business.mName = name;
            return business;
        }
    }

    @Override
    public String toString() {
        return new StringJoiner(", ", Business.class.getSimpleName() + "(", ")")
                .add("type=" + this.mType)
                .add("name='" + this.mName + "'")
                .toString();
    }

    private Business(@NonNull Business business) {
        this.mType = business.mType;
        this.mName = business.mName;
    }

    public enum Type {
        SYSTEM,
        PRIMARY,
        SECONDARY,
        ADVERTISEMENT,
        GENERAL;

        @NonNull
        public final Business mBusiness = new Business(this);
    }
}
