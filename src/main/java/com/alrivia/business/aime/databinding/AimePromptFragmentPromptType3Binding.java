/*
 * Binds the aime_prompt_fragment_prompt_type3 layout, whose single ShapeTextView is both the root
 * and tvPrompt. Both inflate overloads end in bind, which checks the argument, casts it and stores
 * it twice.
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

public final class AimePromptFragmentPromptType3Binding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvPrompt;

  private AimePromptFragmentPromptType3Binding(@NonNull ShapeTextView rootView,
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
  public static AimePromptFragmentPromptType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimePromptFragmentPromptType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here; the view is attached below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.aime_prompt_fragment_prompt_type3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AimePromptFragmentPromptType3Binding bind(@NonNull View rootView) {
    // The null check is written out because the @NonNull annotation is not enforced when the code
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done because the root is the text view; a root of another type throws
    // ClassCastException.
    ShapeTextView tvPrompt = (ShapeTextView) rootView;

    return new AimePromptFragmentPromptType3Binding((ShapeTextView) rootView, tvPrompt);
  }
}
