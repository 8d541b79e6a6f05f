/*
 * Wraps fragment_volume_distribute and exposes only its LinearLayout root through getRoot. inflate
 * leads to bind, which null-checks and casts.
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

public final class FragmentVolumeDistributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentVolumeDistributeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVolumeDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVolumeDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent given to inflate only shapes the root's layout params. Attaching, when requested,
    // is a separate addView on parent.
    View root = inflater.inflate(R.layout.fragment_volume_distribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVolumeDistributeBinding bind(@NonNull View rootView) {
    // The explicit check raises a named NullPointerException. Without it, casting null would
    // succeed and pass null on to the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentVolumeDistributeBinding((LinearLayout) rootView);
  }
}
