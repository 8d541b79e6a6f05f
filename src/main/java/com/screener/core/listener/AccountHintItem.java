package com.screener.core.listener;

import com.ellevik.stockscreener.fragment.SignUpFragment;
import com.flyco.tablayout.listener.CustomTabEntity;

/** One account kind (email, phone) of the sign-up page: a title, no icons. */
public class AccountHintItem implements CustomTabEntity {
    private final String title;

    public AccountHintItem(SignUpFragment fragment, String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
