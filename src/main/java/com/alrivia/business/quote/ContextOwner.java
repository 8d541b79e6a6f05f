/*
 * Keeps, for each fragment tree, a themed Context whose night mode follows the app's chosen
 * appearance and falls back to the activity's own mode. As a ViewModel it outlives configuration
 * changes of the fragment, and of() makes nested fragments reuse the instance held by their
 * top-most ancestor. configurationOf copies the activity's configuration and rewrites only the
 * night-mode bits, which nightModeOfApp picks from the appearance setting.
 */
package com.alrivia.business.quote;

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
    private @NonNull Context mContext;

    private ContextOwner(@NonNull final Fragment fragment) {
        super();
        // Needs an attached fragment: requireNonNull throws if getActivity() is null.
        final Context activity = Objects.requireNonNull(fragment.getActivity());
        final int nightMode = nightModeOfApp();
        mContext = activity.createConfigurationContext(configurationOf(activity, nightMode));
        mContext.setTheme(com.alrivia.business.stocksearch.R.style.Theme_AlriVia_Activity);
    }

    @NonNull
    public static Configuration configurationOf(final @NonNull Context context, final int nightMode) {
        final Configuration source = context.getResources().getConfiguration();
        // Only an explicit YES or NO overrides; any other value, such as UNDEFINED, keeps the
        // night bits already in the source configuration.
        final int currentNightMode = nightMode == Configuration.UI_MODE_NIGHT_NO || nightMode == Configuration.UI_MODE_NIGHT_YES
                ? nightMode
                : source.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        final Configuration modified = new Configuration(source);
        // Clears the night bits and ORs in the chosen ones, leaving the other uiMode bits
        // untouched; for example, a source of NIGHT_YES with TYPE_NORMAL and nightMode NO yields
        // NIGHT_NO with TYPE_NORMAL.
        modified.uiMode = (modified.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | currentNightMode;
        return modified;
    }

    public static int nightModeOfApp() {
        final int app = TradeColors.getCurrentAppearance3();
        // Appearance 3 forces night and 2 forces day; anything else returns UNDEFINED, so
        // configurationOf keeps the activity's own mode.
        switch (app){
            case 3:
                return Configuration.UI_MODE_NIGHT_YES;
            case 2:
                return Configuration.UI_MODE_NIGHT_NO;
            default:
                return Configuration.UI_MODE_NIGHT_UNDEFINED;
        }
    }

    @NonNull
    public static ContextOwner of(@NonNull final Fragment fragment) {
        final ViewModelProvider provider ;
        // A top-level fragment owns its instance, while a child's factory calls of(parent),
        // recursing up to the root, so the whole fragment tree shares one ContextOwner that is
        // stored in each level's ViewModelStore.
        if (fragment.getParentFragment() == null) {
            provider = new ViewModelProvider(fragment, new ViewModelProvider.Factory() {
                @SuppressWarnings("unchecked")
                @Override
                public @NonNull
                <T extends ViewModel> T create(final @NonNull Class<T> aClass) {
                    return Objects.requireNonNull(aClass.cast(new ContextOwner(fragment)));
                }
            });
        } else {
            provider = new ViewModelProvider(fragment, new ViewModelProvider.Factory() {
                @SuppressWarnings("unchecked")
                @Override
                public @NonNull
                <T extends ViewModel> T create(final @NonNull Class<T> aClass) {
                    Fragment parent = fragment.getParentFragment();
                    if (parent == null) {
                        throw new IllegalStateException("Cannot find ViewModel witch type=" + aClass + " int fragment: " + fragment);
                    }
                    return Objects.requireNonNull(aClass.cast(of(parent)));
                }
            });
        }
        return provider.get(ContextOwner.class);
    }

    /**
     * Rebuilds the held context from the fragment's current activity and the current appearance
     * and replaces it, so a later getContext returns the new one.
     */
    public @NonNull Context ensureContext(@NonNull final Fragment fragment) {
        final Context activity = Objects.requireNonNull(fragment.getActivity());
        final int nightMode = nightModeOfApp();
        mContext = activity.createConfigurationContext(configurationOf(activity, nightMode));
        mContext.setTheme(com.alrivia.business.stocksearch.R.style.Theme_AlriVia_Activity);
        return mContext;
    }

    public @NonNull Context getContext() {
        return mContext;
    }

}
