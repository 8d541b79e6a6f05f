/*
 * Binds a dialog layout whose root is itself a FragmentContainerView, also exposed as
 * fragmentCombine. inflate creates the view detached, attaches it when asked and calls bind, which
 * null-checks and casts the root.
 */
package com.alrivia.business.aime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.alrivia.business.aime.R;

public final class AimeDialogCombineBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * The same object as the root; bind assigns both fields from one view, so there is no child
   * lookup that can fail.
   */
  @NonNull
  public final FragmentContainerView fragmentCombine;

  private AimeDialogCombineBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentCombine) {
    this.rootView = rootView;
    this.fragmentCombine = fragmentCombine;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AimeDialogCombineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimeDialogCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aime_dialog_combine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AimeDialogCombineBinding bind(@NonNull View rootView) {
    // With no lookups, this null check is the only guard; its message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here, before the instance is built.
    FragmentContainerView fragmentCombine = (FragmentContainerView) rootView;

    return new AimeDialogCombineBinding((FragmentContainerView) rootView, fragmentCombine);
  }
}
