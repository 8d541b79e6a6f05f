/*
 * Wraps the wvb_curve_data_empty layout, whose root is a LinearLayout with no children exposed, so
 * bind only checks and casts the root view it receives from inflate or from a caller.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class WvbCurveDataEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WvbCurveDataEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WvbCurveDataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WvbCurveDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated LinearLayout itself; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.wvb_curve_data_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WvbCurveDataEmptyBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast below and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is anything but a LinearLayout.
    return new WvbCurveDataEmptyBinding((LinearLayout) rootView);
  }
}
