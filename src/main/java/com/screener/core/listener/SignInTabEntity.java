package com.screener.core.listener;

import com.ellevik.stockscreener.fragment.SignInFragment;
import com.flyco.tablayout.listener.CustomTabEntity;

/** One account tab (email, phone) of the sign-in page: a title, no icons. */
public class SignInTabEntity implements CustomTabEntity {
    private final String title;

    public SignInTabEntity(SignInFragment fragment, String title) {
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
