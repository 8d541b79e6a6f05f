/*
 * Keeps, for each fragment tree, a themed Context built from the host activity, with its
 * night-mode bits forced to the app's appearance setting. of() fetches the instance from a
 * ViewModelProvider scoped to the given fragment. For a top-level fragment the factory builds a
 * new owner. For a nested fragment the factory climbs to the parent, so nested fragments share the
 * root's instance. The context is built at construction and rebuilt by ensureContext, and
 * getContext returns the last one built.
 */
package com.alrivia.business.trade.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import com.alrivia.business.trade.R;
import unnamed.TradeColors;

/**
 * 为开户&交易的对外输出页面，在内部提供一个固定的 Context.
 *
 * <p>作为 ViewModel，随宿主页面的生命周期而创建、销毁。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ContextOwner extends ViewModel {

    /**
     * 根据白天或者黑夜模式生成用于换肤的 Configuration.
     *
     * @param activity 活动上下文
     * @param nightMode 指定的夜晚模式，不在目标范围内的值，将采用原始模式
     * @see android.content.res.Configuration#UI_MODE_NIGHT_MASK
     * @see android.content.res.Configuration#UI_MODE_NIGHT_NO
     * @see android.content.res.Configuration#UI_MODE_NIGHT_YES
     */
    @NonNull
    public static Configuration configurationOf(@NonNull Context activity, int nightMode) {
        // The activity's own configuration is read here and copied at the next step, so the
        // activity's resources stay unchanged.
        final Configuration configuration = activity.getResources().getConfiguration();
        if (nightMode != Configuration.UI_MODE_NIGHT_YES &&
                nightMode != Configuration.UI_MODE_NIGHT_NO) {
            // Any other value, such as UI_MODE_NIGHT_UNDEFINED from nightModeOfApp, keeps the
            // activity's current night bits.
            nightMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        }
        final Configuration config = new Configuration(configuration);
        // Clears only the night bits, then sets the chosen ones. For example, an activity in night
        // mode asked for UI_MODE_NIGHT_NO loses the YES bits and gains the NO bits, while the UI
        // mode type bits are kept.
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | nightMode;
        return config;
    }

    /**
     * 根据当前 app 的外观设置返回对应的夜间模式常量。
     */
    public static int nightModeOfApp() {
        // Appearance codes other than 3 and 2 give UI_MODE_NIGHT_UNDEFINED, which makes
        // configurationOf keep the activity's mode.
        switch (TradeColors.getCurrentAppearance3()) {
            case 3:
                return Configuration.UI_MODE_NIGHT_YES;

            case 2:
                return Configuration.UI_MODE_NIGHT_NO;

            default:
                return Configuration.UI_MODE_NIGHT_UNDEFINED;
        }
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static ContextOwner of(@NonNull Fragment fragment) {
        final ViewModelProvider provider;
        // The branch is chosen when the provider is made; a factory runs only if this fragment's
        // store does not yet hold an instance.
        if (fragment.getParentFragment() == null) {
            provider = new ViewModelProvider(fragment, new ViewModelProvider.Factory() {

                @NonNull
                @Override
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    return Objects.requireNonNull(modelClass.cast(new ContextOwner(fragment)));
                }
            });
        } else {
            provider = new ViewModelProvider(fragment, new ViewModelProvider.Factory() {

                @NonNull
                @Override
                @SuppressWarnings("ConstantConditions")
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    Fragment parentFragment = fragment.getParentFragment();
                    // Checked again because the factory runs after the branch above was chosen.
                    if (parentFragment == null){
                        throw new IllegalStateException("Cannot find ViewModel witch type="+modelClass+" int fragment: " + fragment);
                    }
                    // The recursion climbs to the top-level fragment; the root's instance is
                    // returned and also cached in this fragment's store.
                    return Objects.requireNonNull(modelClass.cast(ContextOwner.of(parentFragment)));
                }
            });
        }
        return provider.get(ContextOwner.class);
    }

    /**
     * Replaced each time ensureContext runs.
     */
    @SuppressLint("StaticFieldLeak")
    @NonNull private Context mContext;

    /**
     * Reached only through the factory in of(); the fragment must be attached to an activity, or
     * requireNonNull throws.
     */
    private ContextOwner(@NonNull Fragment fragment) {
        final Context orgCxt = Objects.requireNonNull(fragment.getActivity());
        mContext = orgCxt.createConfigurationContext(
                configurationOf(orgCxt, nightModeOfApp())
        );
        mContext.setTheme(R.style.Theme_AlriVia_Activity);
    }

    @NonNull
    public Context ensureContext(@NonNull Fragment fragment) {
        final Context orgCxt = Objects.requireNonNull(fragment.getActivity());
        mContext = orgCxt.createConfigurationContext(
                configurationOf(orgCxt, nightModeOfApp())
        );
        mContext.setTheme(R.style.Theme_AlriVia_Activity);
        return mContext;
    }

    @NonNull
    public Context getContext() {
        return mContext;
    }

}
