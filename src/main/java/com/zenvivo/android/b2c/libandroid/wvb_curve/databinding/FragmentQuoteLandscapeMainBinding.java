/*
 * Binds the fragment_quote_landscape_main layout, whose ConstraintLayout root is exposed twice, as
 * getRoot and as clLandscapeRoot, next to two FragmentContainerView slots. The inflate overloads
 * inflate the layout and call bind, which resolves the slots by id and throws naming the first one
 * absent.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

/**
 * 行情详情横屏版 - 外包裹
 */
public final class FragmentQuoteLandscapeMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root itself rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout clLandscapeRoot;

  @NonNull
  public final FragmentContainerView fragmentLandscapeCurve;

  @NonNull
  public final FragmentContainerView fragmentLandscapeWatchlist;

  private FragmentQuoteLandscapeMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLandscapeRoot,
      @NonNull FragmentContainerView fragmentLandscapeCurve,
      @NonNull FragmentContainerView fragmentLandscapeWatchlist) {
    this.rootView = rootView;
    this.clLandscapeRoot = clLandscapeRoot;
    this.fragmentLandscapeCurve = fragmentLandscapeCurve;
    this.fragmentLandscapeWatchlist = fragmentLandscapeWatchlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteLandscapeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteLandscapeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends LayoutParams; attaching happens in the
    // addView below when requested.
    View root = inflater.inflate(R.layout.fragment_quote_landscape_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteLandscapeMainBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // No id search happens for the root, so it can never produce the missing-view error; a root
      // that is not a ConstraintLayout throws ClassCastException here before any lookup runs.
      ConstraintLayout clLandscapeRoot = (ConstraintLayout) rootView;

      // Only these two lookups can break out; if fragment_landscape_curve is absent, the watchlist
      // slot is never searched and the error names the curve slot.
      id = R.id.fragment_landscape_curve;
      FragmentContainerView fragmentLandscapeCurve = rootView.findViewById(id);
      if (fragmentLandscapeCurve == null) {
        break missingId;
      }

      id = R.id.fragment_landscape_watchlist;
      FragmentContainerView fragmentLandscapeWatchlist = rootView.findViewById(id);
      if (fragmentLandscapeWatchlist == null) {
        break missingId;
      }

      // rootView and clLandscapeRoot are passed as the same instance, so layout changes through
      // either field act on one view.
      return new FragmentQuoteLandscapeMainBinding((ConstraintLayout) rootView, clLandscapeRoot,
          fragmentLandscapeCurve, fragmentLandscapeWatchlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
