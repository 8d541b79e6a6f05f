/*
 * Lists app features as constants, each bound once to a Business from the competition module. Most
 * constants pick a category through the local Type, whose asBusiness returns the shared
 * per-category instance, and then name it. ADVERTISEMENT is built directly from Business because
 * the local Type has no advertising category.
 */
package com.alrivia.business.competition;

import androidx.annotation.NonNull;

import unnamed.StringUtils4;

public enum GeneralBusiness {

    //@formatter:off
    GUIDE                   (Type.SECONDARY , "Guide"),
    /**
     * Uses the direct constructor, since no local Type maps to the advertisement category.
     */
    ADVERTISEMENT           (Business.ofAdvertisement().name("Advertisement")),
    RATING                  (Type.GENERAL   , "Rating"),
    QUOTE_PERMISSION_VERIFY (Type.GENERAL   , "quotePermissionVerify"),
    STOCK_RECOMMENDATION    (Type.SECONDARY , "StockRecommendation"),
    SUBSCRIPTION_EXPIRE     (Type.GENERAL   , "Subscription_expire"),
    SUBSCRIPTION_VIP        (Type.GENERAL   , "Subscription_vip"),
    NOTIFICATION_SETTING    (Type.GENERAL   , "NotificationSetting");
    //@formatter:on

    @NonNull
    private final Business mBusiness;

    GeneralBusiness(@NonNull Type type, @NonNull String name) {
        final Business business = type.asBusiness();
        // An empty name keeps the shared unnamed category instance instead of a named copy.
        if (StringUtils4.isEmpty(name)) {
            this.mBusiness = business;
        } else {
            // Gives a new named Business unless the name equals the shared instance's name, in
            // which case the shared one is kept.
            this.mBusiness = business.name(name);
        }
    }

    GeneralBusiness(@NonNull Business business) {
        this.mBusiness = business;
    }

    @NonNull
    public Business asBusiness() {
        return mBusiness;
    }

    /**
     * Limits choices to three categories, and each constant overrides asBusiness to return its
     * shared Business.
     */
    public enum Type {
        PRIMARY {
            @Override
            @NonNull
            public Business asBusiness() {
                return Business.ofPrimary();
            }
        }, SECONDARY {
            @Override
            @NonNull
            public Business asBusiness() {
                return Business.ofSecondary();
            }
        }, GENERAL {
            @Override
            @NonNull
            public Business asBusiness() {
                return Business.ofGeneral();
            }
        };

        @NonNull
        public abstract Business asBusiness();
    }
}
