/*
 * Binds the aime_prompt_fragment_news layout, whose root is itself a ShapeTextView. There is no
 * child lookup, because the root view and tvPrompt are the same object.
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

public final class AimePromptFragmentNewsBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvPrompt;

  private AimePromptFragmentNewsBinding(@NonNull ShapeTextView rootView,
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
  public static AimePromptFragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimePromptFragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted only while attachToParent is false; otherwise addView throws.
    View root = inflater.inflate(R.layout.aime_prompt_fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AimePromptFragmentNewsBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null argument into
    // an explicit NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the prompt view; the cast throws ClassCastException if the layout root
    // is not a ShapeTextView.
    ShapeTextView tvPrompt = (ShapeTextView) rootView;

    return new AimePromptFragmentNewsBinding((ShapeTextView) rootView, tvPrompt);
  }
}
