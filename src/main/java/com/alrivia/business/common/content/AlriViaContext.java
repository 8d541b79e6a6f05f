package com.alrivia.business.common.content;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

import androidx.annotation.NonNull;

import com.alrivia.business.common.R;

import java.util.Objects;
import java.util.WeakHashMap;

import unnamed.TradeColors;

/**
 * an context wrapper for {@link Context}
 */
final class AlriViaContext extends ContextThemeWrapper {

    /**
     * context cache
     */
    @NonNull
    private static final WeakHashMap<State, AlriViaContext> CONTEXTS = new WeakHashMap<>(2);

    /**
     * retrieves configuration of night mode
     *
     * @param context target
     * @param mode    mode
     * @return Configuration
     */
    @NonNull
    public static Configuration configurationOf(@NonNull Context context, int mode) {
        // The base context supplies the starting configuration. Only its night bits may be
        // replaced; every other field is copied as is.
        Configuration configuration = context.getResources().getConfiguration();
        // Any mode other than an explicit YES or NO (for example UNDEFINED from nightModeOfApp)
        // keeps the night bits the base context already has.
        if (mode != Configuration.UI_MODE_NIGHT_YES && mode != Configuration.UI_MODE_NIGHT_NO) {
            mode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        }
        Configuration result = new Configuration(configuration);
        // This clears only the night bits and ORs in the chosen mode. Example: uiMode 0x21 (night
        // yes, normal type) with mode NO 0x10 gives 0x10 | (0x21 & ~0x30) = 0x11.
        result.uiMode = mode | (~Configuration.UI_MODE_NIGHT_MASK & result.uiMode);

        return result;
    }

    /**
     * creates AlriViaContext, cached by state
     *
     * @param activity target
     * @return AlriViaContext
     */
    @NonNull
    public static AlriViaContext of(@NonNull Activity activity) {
        State state = new State(activity);
        // States that are equal (same activity, language and night mode) share one wrapper. A
        // change of language or appearance creates a new wrapper. Entries are weakly keyed by
        // State.
        return CONTEXTS.computeIfAbsent(state, State::asContext);
    }

    /**
     * context state object, use two important properties of {@link Context}
     */
    public static final class State {

        /**
         * inner context reference
         */
        @NonNull
        private final Context mBase;

        /**
         * application language
         */
        @NonNull
        private final String mLanguage;

        /**
         * application night mode, same with {@link Configuration#uiMode} &amp; {@link Configuration#UI_MODE_NIGHT_MASK}
         */
        private final int mNightMode;

        /**
         * constructor with base
         *
         * @param base base
         */
        public State(@NonNull Context base) {
            this.mBase = base;
            this.mLanguage = base.getResources().getConfiguration().locale.getLanguage();
            this.mNightMode = nightModeOfApp();
        }

        /**
         * retrieves night mode of application
         *
         * @return mode
         */
        public static int nightModeOfApp() {
            // Only appearance values 2 and 3 force a night mode. Any other value returns
            // UNDEFINED, so the activity's own night mode is used.
            int appearance = TradeColors.getCurrentAppearance3();
            if (appearance == 2) {
                return Configuration.UI_MODE_NIGHT_NO;
            }
            if (appearance == 3) {
                return Configuration.UI_MODE_NIGHT_YES;
            }
            return Configuration.UI_MODE_NIGHT_UNDEFINED;
        }

        /**
         * converts to AlriViaContext
         *
         * @return AlriViaContext
         */
        @NonNull
        public AlriViaContext asContext() {
            return new AlriViaContext(mBase, mNightMode);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            State state = (State) obj;
            // All three fields take part, so each activity gets its own cache entry per language
            // and mode.
            return mNightMode == state.mNightMode && mLanguage.equals(state.mLanguage) && mBase.equals(state.mBase);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mBase, mLanguage, mNightMode);
        }
    }

    /**
     * target of wrapper
     */
    private final Context mContext;

    /**
     * constructor
     *
     * @param base base
     * @param mode night mode
     */
    public AlriViaContext(@NonNull Context base, int mode) {
        // The theme is applied on top of the activity. Resources and assets come from the
        // configuration context below, so the night mode override is what resolves resources.
        super(base, R.style.Theme_AlriVia_Activity);
        this.mContext = base.createConfigurationContext(configurationOf(base, mode));
    }

    /**
     * retrieves asset manager
     *
     * @return asset manager
     */
    @Override
    public AssetManager getAssets() {
        return mContext.getAssets();
    }

    /**
     * retrieves resource manager
     *
     * @return resources
     */
    @Override
    public Resources getResources() {
        return mContext.getResources();
    }
}
