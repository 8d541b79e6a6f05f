package com.evtanix.plat.ad.theme;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@SuppressWarnings("unused")
public abstract class Themes {

    private Themes() {
        // Thrown on every call, including reflective construction.
        throw new UnsupportedOperationException("No instance of " + getClass());
    }

    @NonNull
    public static Configuration configurationOf(@NonNull Context context, int nightMode) {
        final Configuration config = context.getResources().getConfiguration();

        // Any value other than UI_MODE_NIGHT_NO or UI_MODE_NIGHT_YES, such as
        // UI_MODE_NIGHT_UNDEFINED, keeps the night bits of the context.
        if (nightMode != Configuration.UI_MODE_NIGHT_NO
                && nightMode != Configuration.UI_MODE_NIGHT_YES) {
            nightMode = config.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        }

        // Works on a copy, so the configuration of the context itself is left unchanged.
        final Configuration newConfig = new Configuration(config);
        // Clears only the night bits before OR-ing in the chosen value. Other uiMode bits, such as
        // the type, stay as they were.
        newConfig.uiMode = (newConfig.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | nightMode;
        return newConfig;
    }

    /**
     * Create a new context based on the base context's configuration, but applying
     * the theme's night mode on top of it.
     *
     * @param context base context
     * @param theme   theme to apply on base context
     */
    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static Context contextOfTheme(@NonNull final Context context, @NonNull Theme theme) {
        return context.createConfigurationContext(configurationOf(context,
                theme.isNightMode() ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO));
    }
}
