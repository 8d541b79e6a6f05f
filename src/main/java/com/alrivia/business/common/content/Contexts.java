/*
 * Static helpers for contexts: unwrap a chain of ContextWrapper layers down to its Activity, a
 * variant that throws when none is found, and derive a context whose configuration overrides the
 * locale with English. The class cannot be instantiated.
 */
package com.alrivia.business.common.content;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;
import java.util.Objects;

/**
 * tool of context
 */
public abstract class Contexts {

    /**
     * Reachable only through reflection, since the constructor is private.
     */
    private Contexts() {
        throw new UnsupportedOperationException("No instance of " + getClass());
    }

    /**
     * retrieves activity of parameter context
     *
     * @param context target
     * @return activity
     */
    @Nullable
    public static Activity asActivity(@NonNull Context context) {
        Objects.requireNonNull(context);
        // Each recursive call peels one wrapper layer; a chain that bottoms out in a non-activity,
        // non-wrapper context ends in null.
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
            return asActivity(context);
        }
        return null;
    }

    /**
     * retrieves activity of parameter context
     *
     * @param context target
     * @return activity
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T requireAsActivity(@NonNull Context context) {
        // The cast to T is unchecked, so a wrong expected subtype fails with ClassCastException at
        // the caller rather than here.
        Activity atc = asActivity(context);
        if (atc == null) {
            throw new IllegalArgumentException("Cannot parse activity from context = " + context);
        }
        return (T) atc;
    }

    /**
     * converts context to English
     *
     * @param context target
     * @return context
     */
    @NonNull
    public static Context toEnglishContext(@NonNull Context context) {
        // A fresh Configuration with only the locale set serves as the override passed to
        // createConfigurationContext.
        Configuration configuration = new Configuration();
        configuration.setLocale(Locale.ENGLISH);
        return context.createConfigurationContext(configuration);
    }
}
