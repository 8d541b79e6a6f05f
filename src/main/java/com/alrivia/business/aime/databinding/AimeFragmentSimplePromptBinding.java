/*
 * Wraps a layout whose only view is a SimplePromptRecyclerView, exposed as both the root and
 * rvPrompt. inflate creates it and passes it to bind. bind rejects a null root and casts it,
 * without any child lookups.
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

public final class AimeFragmentSimplePromptBinding implements ViewBinding {
  @NonNull
  private final SimplePromptRecyclerView rootView;

  @NonNull
  public final SimplePromptRecyclerView rvPrompt;

  private AimeFragmentSimplePromptBinding(@NonNull SimplePromptRecyclerView rootView,
      @NonNull SimplePromptRecyclerView rvPrompt) {
    this.rootView = rootView;
    this.rvPrompt = rvPrompt;
  }

  @Override
  @NonNull
  public SimplePromptRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AimeFragmentSimplePromptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the list view is returned unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimeFragmentSimplePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the SimplePromptRecyclerView, not the parent;
    // attaching is done by addView.
    View root = inflater.inflate(R.layout.aime_fragment_simple_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AimeFragmentSimplePromptBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check keeps a null root from yielding a holder with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvPrompt is the root itself; a root of another type throws ClassCastException here.
    SimplePromptRecyclerView rvPrompt = (SimplePromptRecyclerView) rootView;

    return new AimeFragmentSimplePromptBinding((SimplePromptRecyclerView) rootView, rvPrompt);
  }
}
