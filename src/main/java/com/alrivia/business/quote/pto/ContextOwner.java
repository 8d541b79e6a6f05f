/*
 * Builds a themed Context for fragments whose night mode follows the app's appearance setting
 * instead of only the host activity's. The derived context lives in a ViewModel, so it survives
 * configuration changes. A nested fragment shares, through recursive of() calls, the owner of its
 * parent. of() rebuilds the context whenever the fragment's current activity is not the one it was
 * built from. configurationOf copies the host configuration and swaps only its night bits.
 */
package com.alrivia.business.quote.pto;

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
   * Example: host uiMode 0x21 (TYPE_NORMAL | NIGHT_YES) with customNightMode NIGHT_NO (0x10) gives
   * 0x21 & ~0x30 | 0x10 = 0x11.
   */
  @NonNull
  public static Configuration configurationOf(@NonNull Context hostContext, int customNightMode) {
    final Configuration hostConfig = hostContext.getResources().getConfiguration();
    final int nightMode;
    switch (customNightMode) {
      case Configuration.UI_MODE_NIGHT_YES:
      case Configuration.UI_MODE_NIGHT_NO:
        nightMode = customNightMode;
        break;
      // Any other value, including UI_MODE_NIGHT_UNDEFINED, keeps the host's own night bits.
      default:
        nightMode = hostConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        break;
    }
    // Works on a copy so the host's Configuration object is left unchanged.
    final Configuration customConfig = new Configuration(hostConfig);
    customConfig.uiMode &= ~Configuration.UI_MODE_NIGHT_MASK;
    customConfig.uiMode |= nightMode;
    return customConfig;
  }

  /**
   * Only appearance values 2 and 3 force a mode; anything else yields UNDEFINED, which
   * configurationOf treats as following the host.
   */
  public static int nightModeOfApp() {
    switch (TradeColors.getCurrentAppearance3()) {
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
    final ViewModelProvider.Factory instanceFactory;
    // A top-level fragment gets its own owner built from its activity.
    if (fragment.getParentFragment() == null) {
      instanceFactory = new ViewModelProvider.Factory() {
        @NonNull
        @Override
        public <M extends ViewModel> M create(@NonNull Class<M> modelClass) {
          return modelClass.cast(new ContextOwner(fragment));
        }
      };
    } else {
      instanceFactory = new ViewModelProvider.Factory() {
        @NonNull
        @Override
        public <M extends ViewModel> M create(@NonNull Class<M> modelClass) {
          // The parent is read again when the factory runs, and of(parent) returns the parent's
          // owner, so the same instance is stored in both fragments' ViewModel stores.
          final Fragment parentFragment = fragment.getParentFragment();
          if (parentFragment == null) {
            throw new IllegalStateException("Cannot find ViewModel witch type="
                + modelClass + " int fragment: " + fragment);
          }
          return modelClass.cast(of(parentFragment));
        }
      };
    }
    // The factory runs only when this fragment's store has no ContextOwner yet; later calls return
    // the stored instance.
    final ContextOwner owner = new ViewModelProvider(fragment, instanceFactory).get(ContextOwner.class);
    final Context host = fragment.getActivity();
    // Compared by identity: a recreated activity, or a weak reference that has been cleared,
    // triggers a rebuild; a shared owner is rebuilt for every fragment using it.
    if (host != null && owner.mHost.get() != host) {
      owner.ensureContext(fragment);
    }
    return owner;
  }

  @SuppressLint("StaticFieldLeak")
  @NonNull
  private Context mContext;

  @NonNull
  private WeakReference<Context> mHost;

  private ContextOwner(@NonNull Fragment fragment) {
    // Throws if the fragment is not attached to an activity.
    final Context hostContext = Objects.requireNonNull(fragment.getActivity());
    final int nightMode = nightModeOfApp();
    mContext = hostContext.createConfigurationContext(configurationOf(hostContext, nightMode));
    mContext.setTheme(R.style.Theme_AlriVia_Activity);
    // Held weakly and used only for the identity check in of().
    mHost = new WeakReference<>(hostContext);
  }

  @NonNull
  public Context ensureContext(@NonNull Fragment fragment) {
    final Context hostContext = Objects.requireNonNull(fragment.getActivity());
    final int nightMode = nightModeOfApp();
    mContext = hostContext.createConfigurationContext(configurationOf(hostContext, nightMode));
    mContext.setTheme(R.style.Theme_AlriVia_Activity);
    mHost = new WeakReference<>(hostContext);
    return mContext;
  }

  @NonNull
  public Context getContext() {
    return mContext;
  }
}
