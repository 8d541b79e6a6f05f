package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the jeton view that fragment_jeton includes under land_jeton_pro_id; it holds only that
 * view as its root.
 */
public final class LandJetonProBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LandJetonProBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LandJetonProBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LandJetonProBinding(rootView);
  }
}
