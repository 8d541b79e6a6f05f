/*
 * Wraps the root of the fragment_quote_landscape_content layout and keeps references to two
 * FragmentContainerView slots and a NestedScrollView found under it. Both inflate overloads end in
 * bind, and callers holding an existing view can call bind directly. bind checks every child view
 * before the private constructor runs, so a returned instance never holds a null child field.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

/**
 * 行情详情横屏版 - 内容包裹
 */
public final class FragmentQuoteLandscapeContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentLandscapeCurve;

  @NonNull
  public final FragmentContainerView fragmentLandscapeExtensionContainer;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentQuoteLandscapeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentLandscapeCurve,
      @NonNull FragmentContainerView fragmentLandscapeExtensionContainer,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.fragmentLandscapeCurve = fragmentLandscapeCurve;
    this.fragmentLandscapeExtensionContainer = fragmentLandscapeExtensionContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteLandscapeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the layout_
    // attributes on the root element are dropped until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteLandscapeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller wants attaching, so parent only supplies
    // LayoutParams and the addView below does the attach, appending the root as the parent's last
    // child.
    View root = inflater.inflate(R.layout.fragment_quote_landscape_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteLandscapeContentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching and breaks out of this labeled block on the first null;
    // if scroll_view alone is missing, the first two lookups pass and the message names
    // scroll_view.
    missingId: {
      id = R.id.fragment_landscape_curve;
      FragmentContainerView fragmentLandscapeCurve = rootView.findViewById(id);
      if (fragmentLandscapeCurve == null) {
        break missingId;
      }

      id = R.id.fragment_landscape_extension_container;
      FragmentContainerView fragmentLandscapeExtensionContainer = rootView.findViewById(id);
      if (fragmentLandscapeExtensionContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other root type
      // fails with ClassCastException instead of the missing-view message.
      return new FragmentQuoteLandscapeContentBinding((ConstraintLayout) rootView,
          fragmentLandscapeCurve, fragmentLandscapeExtensionContainer, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
