/*
 * Binds the screenshot activity layout: a FrameLayout root, also exposed as content, that holds a
 * FragmentContainerView under the fragment_nav_host id. inflate produces the detached tree,
 * attaches it if asked and hands the root to bind. bind performs one lookup, and a missing host
 * becomes a NullPointerException naming that id.
 */
package com.alrivia.business.aime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrivia.business.aime.R;

public final class AimeCircleScreenshotActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one root.
   */
  @NonNull
  public final FrameLayout content;

  /**
   * Container that hosts fragments, looked up by the fragment_nav_host id beneath the root.
   */
  @NonNull
  public final FragmentContainerView fragmentNavHost;

  private AimeCircleScreenshotActivityLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content, @NonNull FragmentContainerView fragmentNavHost) {
    this.rootView = rootView;
    this.content = content;
    this.fragmentNavHost = fragmentNavHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AimeCircleScreenshotActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimeCircleScreenshotActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aime_circle_screenshot_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AimeCircleScreenshotActivityLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // No lookup is needed for content, so fragment_nav_host is the only id that can appear in
      // the error.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.fragment_nav_host;
      FragmentContainerView fragmentNavHost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavHost == null) {
        break missingId;
      }

      // This second FrameLayout cast repeats the one for content, so a root of another class has
      // already failed at the earlier cast.
      return new AimeCircleScreenshotActivityLayoutBinding((FrameLayout) rootView, content,
          fragmentNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
