/*
 * Wraps the avatar container layout, a single FragmentContainerView returned both by getRoot and
 * as fragmentContent. Both inflate overloads create the view and hand it to bind. bind checks for
 * a null root and casts it, with no child lookups.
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

public final class AimePromptFragmentAvatarContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContent;

  private AimePromptFragmentAvatarContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContent) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AimePromptFragmentAvatarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation returns the container unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimePromptFragmentAvatarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the container itself rather than the parent, which the
    // cast in bind depends on.
    View root = inflater.inflate(R.layout.aime_prompt_fragment_avatar_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AimePromptFragmentAvatarContainerBinding bind(@NonNull View rootView) {
    // A cast of null would pass silently, so this check prevents a holder with null @NonNull
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fragmentContent is the root view itself; a root that is not a FragmentContainerView throws
    // ClassCastException.
    FragmentContainerView fragmentContent = (FragmentContainerView) rootView;

    return new AimePromptFragmentAvatarContainerBinding((FragmentContainerView) rootView,
        fragmentContent);
  }
}
