/*
 * Binds the aime_prompt_fragment_prompt_type2 layout, a lone ShapeTextView that serves as the root
 * view and as tvPrompt. bind performs no id lookups, only a null check and a cast.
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

public final class AimePromptFragmentPromptType2Binding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvPrompt;

  private AimePromptFragmentPromptType2Binding(@NonNull ShapeTextView rootView,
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
  public static AimePromptFragmentPromptType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimePromptFragmentPromptType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. If attachToParent is true, parent must not be
    // null, since addView is then called on it.
    View root = inflater.inflate(R.layout.aime_prompt_fragment_prompt_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AimePromptFragmentPromptType2Binding bind(@NonNull View rootView) {
    // The @NonNull annotation does not block null at runtime, so a null rootView is caught
    // explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the prompt view; any root type other than ShapeTextView makes this cast throw
    // ClassCastException.
    ShapeTextView tvPrompt = (ShapeTextView) rootView;

    return new AimePromptFragmentPromptType2Binding((ShapeTextView) rootView, tvPrompt);
  }
}
