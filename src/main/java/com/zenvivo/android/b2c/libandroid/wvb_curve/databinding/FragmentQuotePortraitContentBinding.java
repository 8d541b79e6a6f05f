/*
 * Wraps the fragment_quote_portrait_content layout, whose root is a NestedScrollView, and exposes
 * its single FragmentContainerView, fragment_curve, as a final field. The inflate overloads
 * inflate the layout and hand the root to bind. bind looks up that one child and either builds the
 * binding or throws an exception naming the missing id.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentQuotePortraitContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FragmentContainerView fragmentCurve;

  /**
   * Private. bind is the only caller, and it calls this only after confirming that fragmentCurve
   * is non-null.
   */
  private FragmentQuotePortraitContentBinding(@NonNull NestedScrollView rootView,
      @NonNull FragmentContainerView fragmentCurve) {
    this.rootView = rootView;
    this.fragmentCurve = fragmentCurve;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotePortraitContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotePortraitContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which always gets false. The root is added
    // to parent separately, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quote_portrait_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotePortraitContentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fragment_curve;
      FragmentContainerView fragmentCurve = rootView.findViewById(id);
      if (fragmentCurve == null) {
        break missingId;
      }

      // The cast requires the given root to be a NestedScrollView. Any other root type fails here
      // with ClassCastException, even if fragment_curve was found.
      return new FragmentQuotePortraitContentBinding((NestedScrollView) rootView, fragmentCurve);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
