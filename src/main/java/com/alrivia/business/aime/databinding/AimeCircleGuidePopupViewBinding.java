/*
 * Binds a popup layout that is a single LinearLayout with no tracked children. bind null-checks
 * and casts the root. Both inflate overloads inflate detached, add to parent when attachToParent
 * is true, then call bind.
 */
package com.alrivia.business.aime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrivia.business.aime.R;

public final class AimeCircleGuidePopupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AimeCircleGuidePopupViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AimeCircleGuidePopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimeCircleGuidePopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false this returns the layout's own root; with a null parent the root's
    // XML layout attributes are not turned into layout params.
    View root = inflater.inflate(R.layout.aime_circle_guide_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AimeCircleGuidePopupViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException here.
    return new AimeCircleGuidePopupViewBinding((LinearLayout) rootView);
  }
}
