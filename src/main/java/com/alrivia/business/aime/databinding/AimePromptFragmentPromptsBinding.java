/*
 * Binds the aime_prompt_fragment_prompts layout, whose root is a SimplePromptRecyclerView. getRoot
 * and recyclerView return the same object, so bind skips any id lookup and only checks for null
 * and casts.
 */
package com.alrivia.business.aime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrivia.business.aime.R;
import com.alrivia.business.aime.SimplePromptRecyclerView;

public final class AimePromptFragmentPromptsBinding implements ViewBinding {
  @NonNull
  private final SimplePromptRecyclerView rootView;

  @NonNull
  public final SimplePromptRecyclerView recyclerView;

  private AimePromptFragmentPromptsBinding(@NonNull SimplePromptRecyclerView rootView,
      @NonNull SimplePromptRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SimplePromptRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AimePromptFragmentPromptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimePromptFragmentPromptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view, and parent is used only for layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.aime_prompt_fragment_prompts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AimePromptFragmentPromptsBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not prevent null at runtime, so a null root fails here with a
    // clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself; if the layout root is another view type, the cast throws
    // ClassCastException.
    SimplePromptRecyclerView recyclerView = (SimplePromptRecyclerView) rootView;

    return new AimePromptFragmentPromptsBinding((SimplePromptRecyclerView) rootView, recyclerView);
  }
}
