/*
 * Binds the activity_quote_landscape layout, a FrameLayout root holding one fragment container
 * view, so callers get the container as a typed field. inflate builds the view tree and hands it
 * to bind, which looks the container up by id and either returns a binding or throws naming the
 * missing id.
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

public final class ActivityQuoteLandscapeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentLandscapeCurveContainer;

  private ActivityQuoteLandscapeBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentLandscapeCurveContainer) {
    this.rootView = rootView;
    this.fragmentLandscapeCurveContainer = fragmentLandscapeCurveContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuoteLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuoteLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the view stays detached; attaching, if asked, happens
    // next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quote_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuoteLandscapeBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      id = R.id.fragment_landscape_curve_container;
      // findViewById searches the root and its descendants, so the container may sit at any depth.
      FragmentContainerView fragmentLandscapeCurveContainer = rootView.findViewById(id);
      if (fragmentLandscapeCurveContainer == null) {
        break missingId;
      }

      return new ActivityQuoteLandscapeBinding((FrameLayout) rootView,
          fragmentLandscapeCurveContainer);
    }
    // Reached only through the break, so id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
