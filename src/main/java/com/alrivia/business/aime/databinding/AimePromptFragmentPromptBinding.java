/*
 * Binds the aime_prompt_fragment_prompt layout, which is a single ShapeTextView. Both getRoot and
 * tvPrompt return that same view, so bind needs no id lookup and only validates and casts its
 * argument.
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

public final class AimePromptFragmentPromptBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvPrompt;

  private AimePromptFragmentPromptBinding(@NonNull ShapeTextView rootView,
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
  public static AimePromptFragmentPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimePromptFragmentPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params without attaching; with attachToParent true it must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.aime_prompt_fragment_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AimePromptFragmentPromptBinding bind(@NonNull View rootView) {
    // Annotations alone do not stop a null at runtime, so the null check is done by hand here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvPrompt is the root itself; a root of another type makes this cast throw
    // ClassCastException.
    ShapeTextView tvPrompt = (ShapeTextView) rootView;

    return new AimePromptFragmentPromptBinding((ShapeTextView) rootView, tvPrompt);
  }
}
