/*
 * Binds the fragment_quote_landscape_extension_container layout, a FrameLayout root holding one
 * FragmentContainerView and a divider view. inflate funnels into bind, which checks both children
 * by id in order and throws naming the first one absent.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

/**
 * 行情详情横屏版 - 扩展区
 */
public final class FragmentQuoteLandscapeExtensionContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Typed as plain View, so whatever widget class carries view_divider in the layout is accepted
   * without a cast failure.
   */
  @NonNull
  public final View viewDivider;

  private FragmentQuoteLandscapeExtensionContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteLandscapeExtensionContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteLandscapeExtensionContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is honoured only by the manual addView below,
    // which appends the root after the parent's existing children.
    View root = inflater.inflate(R.layout.fragment_quote_landscape_extension_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteLandscapeExtensionContainerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // fragment_container is searched before view_divider, so when both are absent only
    // fragment_container appears in the error.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a different top-level element throws
      // ClassCastException rather than reaching the missing-view message.
      return new FragmentQuoteLandscapeExtensionContainerBinding((FrameLayout) rootView,
          fragmentContainer, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
