/*
 * Binds the aime_prompt_fragment_prompt_single_type3 layout, consisting of one ShapeTextView that
 * serves as both root and tvPrompt. inflate creates it and passes it to bind, which only checks
 * for null and casts.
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

public final class AimePromptFragmentPromptSingleType3Binding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvPrompt;

  private AimePromptFragmentPromptSingleType3Binding(@NonNull ShapeTextView rootView,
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
  public static AimePromptFragmentPromptSingleType3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimePromptFragmentPromptSingleType3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false yields correct layout params without adding the view.
    // The separate addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.aime_prompt_fragment_prompt_single_type3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AimePromptFragmentPromptSingleType3Binding bind(@NonNull View rootView) {
    // A null argument is rejected here with a NullPointerException, since the annotation is not
    // checked at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a ShapeTextView; both fields
    // then reference this one view.
    ShapeTextView tvPrompt = (ShapeTextView) rootView;

    return new AimePromptFragmentPromptSingleType3Binding((ShapeTextView) rootView, tvPrompt);
  }
}
