/*
 * Binds the wvb_quote_landscape_watchlist_empty_adapter layout, whose root FrameLayout is the only
 * view exposed; bind checks the root for null and casts it, with no child lookups.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class WvbQuoteLandscapeWatchlistEmptyAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WvbQuoteLandscapeWatchlistEmptyAdapterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WvbQuoteLandscapeWatchlistEmptyAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WvbQuoteLandscapeWatchlistEmptyAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the FrameLayout itself; with attachToParent true the parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.wvb_quote_landscape_watchlist_empty_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WvbQuoteLandscapeWatchlistEmptyAdapterBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException if the inflated root is not a FrameLayout.
    return new WvbQuoteLandscapeWatchlistEmptyAdapterBinding((FrameLayout) rootView);
  }
}
