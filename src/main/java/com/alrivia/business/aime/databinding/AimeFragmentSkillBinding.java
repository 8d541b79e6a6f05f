/*
 * Wraps a layout made of one ShapeTextView, exposed both as the root and as tvPrompt. inflate
 * builds the view and calls bind. bind rejects a null root and casts it, with no child lookups.
 */
package com.alrivia.business.aime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrivia.business.aime.R;
import com.landevex.skinshapewidget.view.ShapeTextView;

public final class AimeFragmentSkillBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvPrompt;

  private AimeFragmentSkillBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvPrompt) {
    this.rootView = rootView;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AimeFragmentSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimeFragmentSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the ShapeTextView rather than the parent.
    View root = inflater.inflate(R.layout.aime_fragment_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AimeFragmentSkillBinding bind(@NonNull View rootView) {
    // Explicit null check, since the cast below would accept null and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvPrompt and rootView are the same view; the cast requires the layout root to be a
    // ShapeTextView.
    ShapeTextView tvPrompt = (ShapeTextView) rootView;

    return new AimeFragmentSkillBinding((ShapeTextView) rootView, tvPrompt);
  }
}
