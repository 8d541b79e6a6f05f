/*
 * Binds the wvb_curve_loading_fragment layout, whose whole tree is a single ImageView returned by
 * getRoot; there are no children to look up, so bind only checks and casts the root.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class WvbCurveLoadingFragmentBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private WvbCurveLoadingFragmentBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WvbCurveLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WvbCurveLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ImageView itself; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wvb_curve_loading_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WvbCurveLoadingFragmentBinding bind(@NonNull View rootView) {
    // A null root stops here; otherwise it would pass the cast and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed to bind is not an ImageView.
    return new WvbCurveLoadingFragmentBinding((ImageView) rootView);
  }
}
