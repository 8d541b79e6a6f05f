/*
 * Represents a product, either a whole section or a single quote feed, as an immutable value
 * identified only by its ID string. Instances come from a raw ID or from a Type constant, and both
 * routes give equal objects for the same ID, because equality, hashing and parceling all use that
 * one string.
 */
package com.alrivia.business.product;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * 产品，可以是一个版块 ，也可以是最小粒度的 "美股实时行情" 。
 */
public final class Product implements Parcelable {
    /**
     * 产品类型。
     */
    public enum Type {
        /**
         * 纽交所行情。
         */
        NYSE_QUOTE("10000_1"),

        /**
         * 纳指行情。
         */
        NSDQ_QUOTE("10000_2"),

        /**
         * 期权行情。
         */
        OPTION_QUOTE("10000_4"),
        /**
         * 大单异动。
         */
        OPTION_BIG_DEAL("10000_5"),

        /**
         * AI 异动。
         */
        MAGIC_SIGNAL("10002_1"),
        /**
         * 趋势达人。
         */
        TREND_SIGHT("10007_1"),
        /**
         * 美股逃顶抄底。
         */
        PEAK_SEEKER("10008_1"),
        /**
         * 美股 F10。
         */
        F10_ANALYSIS("10009_1"),
        /**
         * 妖股。
         */
        MAGIC_DAY_TRADING("10006_1");

        /**
         * The ID string used as the product key; Product.of(Type) copies it into the product.
         */
        @NonNull
        private final String mId;

        Type(@NonNull String id) {
            this.mId = id;
        }

        @NonNull
        public String getId() {
            return mId;
        }
    }

    @NonNull
    private final String mId;

    /**
     * 让权限系统从一个指定的产品 ID 字符串，构建一个权限产品实例。
     *
     * @param id            产品 ID 。
     * @return 新建的权限产品。
     */
    @NonNull
    public static Product of(@NonNull String id) {
        // The string is not checked, so any ID, including one that matches no Type, becomes a
        // product.
        return new Product(id);
    }

    /**
     * 让权限系统从一个指定的产品类型，构建一个权限产品实例。
     *
     * @param type          产品类型。
     * @return 新建的权限产品。
     */
    @NonNull
    public static Product of(@NonNull Type type) {
        // Product.of(Type.NYSE_QUOTE) equals Product.of("10000_1"), since only the ID is kept.
        return new Product(type.getId());
    }

    private Product(@NonNull String id) {
        mId = id;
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
        Product product = (Product) o;
        // Equality rests on the ID alone, matching hashCode, so products work as HashMap and
        // HashSet keys, as PermissionStore.getLiveMap relies on.
        return mId.equals(product.mId);
    }

    /**
     * 产品 ID 。
     * @return 产品 ID 。
     */
    @NonNull
    public String getId() {
        return mId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mId);
    }

    /**
     * 产品 ID 。
     * @return 产品 ID 。
     */
    @Override
    public String toString() {
        // For example, a product with ID "10009_1" prints as Product@10009_1.
        return "Product@" + mId;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Only the ID is written; the Parcel constructor reads it back with readString, so both
        // sides must stay a single string.
        dest.writeString(mId);
    }

    private Product(@NonNull Parcel in) {
        mId = in.readString();
    }

    /**
     * Parcelable 用 Creator.
     */
    @NonNull
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @NonNull
        @Override
        public Product createFromParcel(@NonNull Parcel in) {
            return new Product(in);
        }

        @NonNull
        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
