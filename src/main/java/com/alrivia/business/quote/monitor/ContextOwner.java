/*
 * Gives the monitor screens a Context whose night mode follows the app's appearance setting and
 * whose theme is the module's activity theme. It is held in a ViewModel so it survives
 * configuration changes. of() scopes one instance to MarketMonitorDetailFragment and hands that
 * same instance to any fragment nested under it by walking getParentFragment(). Each of() call
 * re-attaches when the fragment's activity differs from the one last seen, rebuilding the context
 * through configurationOf() and nightModeOfApp().
 */
package com.alrivia.business.quote.monitor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.ref.WeakReference;
import java.util.Objects;

import unnamed.TradeColors;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ContextOwner extends ViewModel {
    /**
     * Built from the activity in attach() and replaced on every re-attach.
     */
    @SuppressLint("StaticFieldLeak")
    @NonNull
    private Context mContext;

    /**
     * Activity last attached. It is held weakly so the retained ViewModel keeps no strong link to
     * it, and of() compares it by identity to detect a new activity.
     */
    @NonNull
    private WeakReference<Context> mActivity = new WeakReference<>(null);

    @NonNull
    public static Configuration configurationOf(@NonNull Context parent, int nightMode) {
        // Returns a copy of parent's configuration with only the night bits replaced. NIGHT_NO or
        // NIGHT_YES is forced; any other value keeps the parent's current night bits, e.g.
        // UNDEFINED on a device in dark mode keeps NIGHT_YES.
        Configuration configuration = parent.getResources().getConfiguration();
        int effectiveNightMode;
        switch (nightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
            case Configuration.UI_MODE_NIGHT_YES:
                effectiveNightMode = nightMode;
                break;
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
            default:
                effectiveNightMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
                break;
        }
        // Working on a copy leaves the parent's own Resources configuration unmodified.
        Configuration target = new Configuration(configuration);
        target.uiMode = (target.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | effectiveNightMode;
        return target;
    }

    public static int nightModeOfApp() {
        // Maps appearance value 2 to NIGHT_NO and 3 to NIGHT_YES; any other value gives UNDEFINED,
        // so configurationOf falls back to the system setting.
        return switch (TradeColors.getCurrentAppearance3()) {
            case 2 -> Configuration.UI_MODE_NIGHT_NO;
            case 3 -> Configuration.UI_MODE_NIGHT_YES;
            default -> Configuration.UI_MODE_NIGHT_UNDEFINED;
        };
    }

    @NonNull
    public static ContextOwner of(@NonNull Fragment fragment) {
        // The detail fragment creates and owns the instance. Any other fragment's factory returns
        // its parent's owner, recursing up until a MarketMonitorDetailFragment is reached, and
        // throws IllegalStateException if the parent chain ends first.
        ViewModelProvider viewModelProvider = fragment instanceof MarketMonitorDetailFragment ?
                new ViewModelProvider(fragment, new ViewModelProvider.Factory() {
                    @NonNull
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                        return Objects.requireNonNull(modelClass.cast(new ContextOwner(fragment)));
                    }
                }) :
                new ViewModelProvider(fragment, new ViewModelProvider.Factory() {
                    @NonNull
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                        Fragment parentFragment = fragment.getParentFragment();
                        if (null == parentFragment) {
                            throw new IllegalStateException(
                                    "Cannot find ViewModel witch type=" + modelClass + " int fragment: " + fragment
                            );
                        }

                        return Objects.requireNonNull(modelClass.cast(ContextOwner.of(parentFragment)));
                    }
                });
        ContextOwner owner = viewModelProvider.get(ContextOwner.class);
        Context activity = fragment.getActivity();
        // The ViewModel outlives activity recreation, so a new activity means the configuration
        // context must be rebuilt from it.
        if (null != activity && owner.mActivity.get() != activity) {
            owner.attach(activity);
        }
        return owner;
    }

    @NonNull
    public Context getContext() {
        return mContext;
    }

    /**
     * Reached only through the factory in of(), and needs the fragment to be attached to an
     * activity: requireNonNull throws otherwise.
     */
    private ContextOwner(@NonNull Fragment fragment) {
        Context activity = fragment.getActivity();
        Objects.requireNonNull(activity);
        attach(activity);
    }

    private void attach(@NonNull Context activity) {
        mActivity = new WeakReference<>(activity);
        mContext = activity.createConfigurationContext(configurationOf(activity, nightModeOfApp()));
        // The theme is set on the new configuration context, not on the activity, so the
        // activity's own theme is untouched.
        mContext.setTheme(R.style.Theme_AlriVia_Activity);
    }
}
