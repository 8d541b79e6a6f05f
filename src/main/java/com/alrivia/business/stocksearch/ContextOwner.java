/*
 * Holds one Context per fragment tree, built from the hosting activity with the module's activity
 * theme. Its night-mode bits follow the app's appearance setting instead of only the system's. A
 * top-level fragment gets its own instance from of(); a child fragment resolves its parent's
 * instance recursively, so nested fragments share the top-level one. ensureContext rebuilds the
 * stored context when the appearance may have changed.
 */
package com.alrivia.business.stocksearch;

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

  private ContextOwner(@NonNull Fragment fragment) {
    mContext = Objects.requireNonNull(fragment.getActivity())
        .createConfigurationContext(configurationOf(fragment.getActivity(), nightModeOfApp()));
    mContext.setTheme(R.style.Theme_AlriVia_Activity);
  }

  @NonNull
  public static Configuration configurationOf(@NonNull Context context, int nightMode) {
    Configuration configuration = context.getResources().getConfiguration();
    final int uiMode;
    if (nightMode == Configuration.UI_MODE_NIGHT_YES || nightMode == Configuration.UI_MODE_NIGHT_NO) {
      uiMode = nightMode;
    } else {
      uiMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }
    // Works on a copy so the configuration object taken from the resources is left unchanged.
    configuration = new Configuration(configuration);
    // Clears the night bits and ORs in the chosen ones, keeping the other bits: 0x21 (night,
    // normal type) with NIGHT_NO gives 0x11.
    configuration.uiMode = (configuration.uiMode & (~Configuration.UI_MODE_NIGHT_MASK)) | uiMode;
    return configuration;
  }

  /**
   * Appearance 3 forces night and 2 forces day; anything else returns 0, which keeps the system
   * setting.
   */
  public static int nightModeOfApp() {
    int appearance = TradeColors.getCurrentAppearance3();
    switch (appearance) {
      case 3:
        return Configuration.UI_MODE_NIGHT_YES;
      case 2:
        return Configuration.UI_MODE_NIGHT_NO;
    }
    return 0;
  }

  @NonNull
  public static ContextOwner of(@NonNull Fragment fragment) {
    final ViewModelProvider vmProvider;
    if (fragment.getParentFragment() == null) {
      vmProvider = new ViewModelProvider(fragment, new ViewModelProvider.Factory() {
        @Override
        @NonNull
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
          return Objects.requireNonNull(modelClass.cast(new ContextOwner(fragment)));
        }
      });
    } else {
      // This factory runs only when the child has no instance yet, and the child's store then
      // keeps the parent's instance.
      vmProvider = new ViewModelProvider(fragment, new ViewModelProvider.Factory() {
        @Override
        @NonNull
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
          Fragment parentFragment = fragment.getParentFragment();
          if (parentFragment == null) {
            throw new IllegalStateException("Cannot find ViewModel witch type=" + modelClass + " int fragment: " + fragment);
          }
          return Objects.requireNonNull(modelClass.cast(ContextOwner.of(parentFragment)));
        }
      });
    }
    return vmProvider.get(ContextOwner.class);
  }

  @NonNull
  public Context ensureContext(@NonNull Fragment fragment) {
    Context context = Objects.requireNonNull(fragment.getActivity());
    mContext = context.createConfigurationContext(configurationOf(context,
        ContextOwner.nightModeOfApp()));
    mContext.setTheme(R.style.Theme_AlriVia_Activity);
    return mContext;
  }

  @NonNull
  public Context getContext() {
    return mContext;
  }

}
