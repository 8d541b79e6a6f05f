package com.alrivia.business.account.bean;

/**
 * One page of the account guide banner: its index, which picks the page's animation.
 */
public class GuideBannerEntity {
    private int accountType;

    public GuideBannerEntity(int accountType) {
        this.accountType = accountType;
    }

    public int getAccountType() {
        return accountType;
    }
}
