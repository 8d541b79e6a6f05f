/*
 * Wraps a layout made of a single FragmentContainerView, exposed both as the root and as
 * fragmentContent. The inflate overloads build the view and pass it to bind. bind does no child
 * lookups; it only checks for null and casts the root.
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

public final class AimeFragmentHostBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContent;

  private AimeFragmentHostBinding(@NonNull FragmentContainerView rootView,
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
  public static AimeFragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation leaves the container unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimeFragmentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated container itself is returned and given to bind.
    View root = inflater.inflate(R.layout.aime_fragment_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AimeFragmentHostBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check a null root would produce a holder whose
    // @NonNull fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fragmentContent and rootView are the same object; the cast fails if the root is not a
    // FragmentContainerView.
    FragmentContainerView fragmentContent = (FragmentContainerView) rootView;

    return new AimeFragmentHostBinding((FragmentContainerView) rootView, fragmentContent);
  }
}
