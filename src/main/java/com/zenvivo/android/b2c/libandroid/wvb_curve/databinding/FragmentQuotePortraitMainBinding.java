/*
 * Wraps the fragment_quote_portrait_main layout, a FrameLayout root with one
 * FragmentContainerView, fragment_portrait_curve, exposed as a final field. inflate builds the
 * view tree and delegates to bind. bind either finds that container or throws a
 * NullPointerException naming its id.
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

public final class FragmentQuotePortraitMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentPortraitCurve;

  private FragmentQuotePortraitMainBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentPortraitCurve) {
    this.rootView = rootView;
    this.fragmentPortraitCurve = fragmentPortraitCurve;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotePortraitMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotePortraitMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned root is this layout's FrameLayout. When
    // attachToParent is true, the root is added to parent afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_quote_portrait_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotePortraitMainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so the container may sit at any
      // depth below the root.
      id = R.id.fragment_portrait_curve;
      FragmentContainerView fragmentPortraitCurve = rootView.findViewById(id);
      if (fragmentPortraitCurve == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentQuotePortraitMainBinding((FrameLayout) rootView, fragmentPortraitCurve);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
