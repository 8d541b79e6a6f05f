/*
 * Wraps fragment_tick_by_tick in a binding that exposes only its root LinearLayout. inflate and
 * bind both end in the private constructor with no child lookups.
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

public final class FragmentTickByTickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTickByTickBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTickByTickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTickByTickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The false flag keeps the returned view the layout
    // root, and attaching, when requested, is done by the explicit addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_tick_by_tick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTickByTickBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check, so a root that is not a LinearLayout throws
    // ClassCastException.
    return new FragmentTickByTickBinding((LinearLayout) rootView);
  }
}
