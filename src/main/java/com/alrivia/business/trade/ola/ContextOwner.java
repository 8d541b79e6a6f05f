/*
 * Keeps a themed Context for fragments inside a ViewModel, so it survives configuration changes.
 * The context is built from the host activity with a configuration whose night-mode bits come from
 * the app's appearance setting, and it is then given the library's activity theme. of() shares one
 * instance across a fragment tree: a root fragment gets its own, and a child reuses the one of its
 * topmost ancestor. getContext() returns whatever the constructor or the latest ensureContext()
 * built.
 */
package com.alrivia.business.trade.ola;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import unnamed.TradeColors;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ContextOwner extends ViewModel {

    @SuppressLint("StaticFieldLeak")
    @NonNull
    private Context mContext;

    @NonNull
    public static Configuration configurationOf(@NonNull Context context, int nightMode) {
        Configuration configuration = context.getResources().getConfiguration();
        // Only an explicit YES or NO overrides; anything else, such as UNDEFINED, keeps the
        // device's current night bits.
        nightMode = (nightMode == Configuration.UI_MODE_NIGHT_YES || nightMode == Configuration.UI_MODE_NIGHT_NO) ? nightMode : (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // Copy first so the resources' live configuration is not altered; e.g. uiMode 0x11 with
        // nightMode 0x20 gives (0x11 & ~0x30) | 0x20 = 0x21.
        configuration = new Configuration(configuration);
        configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | nightMode;
        return configuration;
    }

    public static int nightModeOfApp() {
        int mode = TradeColors.getCurrentAppearance3();
        // 2 maps to night off, 3 to night on, and every other value to UNDEFINED, which
        // configurationOf treats as following the device.
        switch (mode) {
            case 2:
                return Configuration.UI_MODE_NIGHT_NO;
            case 3:
                return Configuration.UI_MODE_NIGHT_YES;
            default:
                return Configuration.UI_MODE_NIGHT_UNDEFINED;
        }
    }

    @NonNull
    public static ContextOwner of(@NonNull Fragment fragment) {
        return (
            fragment.getParentFragment() == null ?
                new ViewModelProvider(fragment, new ViewModelProvider.Factory() {
                    @NonNull
                    @Override
                    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                        return Objects.requireNonNull(modelClass.cast(new ContextOwner(fragment)));
                    }
                })
                :
                new ViewModelProvider(fragment, new ViewModelProvider.Factory() {
                    @NonNull
                    @Override
                    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                        Fragment parent = fragment.getParentFragment();
                        if (parent == null) {
                            throw new IllegalStateException("Cannot find ViewModel witch type=" + modelClass + " int fragment: " + fragment);
                        }
                        return Objects.requireNonNull(modelClass.cast(of(parent)));
                    }
                })
        ).get(ContextOwner.class);
    }

    @NonNull
    public Context ensureContext(@NonNull Fragment fragment) {
        // Throws NullPointerException when the fragment is not attached to an activity; the
        // rebuilt context replaces the stored one.
        Context activityContext = Objects.requireNonNull(fragment.getActivity());
        mContext = activityContext.createConfigurationContext(ContextOwner.configurationOf(activityContext, ContextOwner.nightModeOfApp()));
        mContext.setTheme(R.style.Theme_AlriVia_Activity);
        return mContext;
    }

    @NonNull
    public Context getContext() {
        return mContext;
    }

    private ContextOwner(@NonNull Fragment fragment) {
        Context activityContext = Objects.requireNonNull(fragment.getActivity());
        mContext = activityContext.createConfigurationContext(ContextOwner.configurationOf(activityContext, ContextOwner.nightModeOfApp()));
        mContext.setTheme(R.style.Theme_AlriVia_Activity);
    }

}
