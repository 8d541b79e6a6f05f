/*
 * Binds the landscape bottom bar layout to typed fields. Its LinearLayout root holds three
 * FrameLayout slots and one fragment container. inflate builds the tree from
 * R.layout.fragment_quote_landscape_bottom and passes the root to bind. bind checks the four ids
 * in order and throws, naming the first one it could not find.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

/**
 * Immutable holder: the private constructor sets each field once, and only bind calls it after
 * every lookup succeeded.
 */
public final class FragmentQuoteLandscapeBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLandscapeBottomChips;

  @NonNull
  public final FrameLayout flLandscapeBottomIndicator;

  @NonNull
  public final FrameLayout flLandscapeBottomMore;

  @NonNull
  public final FragmentContainerView fragmentLandscapeBottomPeriod;

  private FragmentQuoteLandscapeBottomBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLandscapeBottomChips, @NonNull FrameLayout flLandscapeBottomIndicator,
      @NonNull FrameLayout flLandscapeBottomMore,
      @NonNull FragmentContainerView fragmentLandscapeBottomPeriod) {
    this.rootView = rootView;
    this.flLandscapeBottomChips = flLandscapeBottomChips;
    this.flLandscapeBottomIndicator = flLandscapeBottomIndicator;
    this.flLandscapeBottomMore = flLandscapeBottomMore;
    this.fragmentLandscapeBottomPeriod = fragmentLandscapeBottomPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteLandscapeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteLandscapeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; when attachToParent is true the root is added
    // by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_quote_landscape_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteLandscapeBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves the failing id there. Example: if only
    // fl_landscape_bottom_more is missing, the first two checks pass and the error names that id.
    missingId: {
      id = R.id.fl_landscape_bottom_chips;
      // The lookup searches rootView and its descendants and casts on assignment, so a view of
      // another type under this id throws ClassCastException.
      FrameLayout flLandscapeBottomChips = rootView.findViewById(id);
      if (flLandscapeBottomChips == null) {
        break missingId;
      }

      id = R.id.fl_landscape_bottom_indicator;
      FrameLayout flLandscapeBottomIndicator = rootView.findViewById(id);
      if (flLandscapeBottomIndicator == null) {
        break missingId;
      }

      id = R.id.fl_landscape_bottom_more;
      FrameLayout flLandscapeBottomMore = rootView.findViewById(id);
      if (flLandscapeBottomMore == null) {
        break missingId;
      }

      id = R.id.fragment_landscape_bottom_period;
      FragmentContainerView fragmentLandscapeBottomPeriod = rootView.findViewById(id);
      if (fragmentLandscapeBottomPeriod == null) {
        break missingId;
      }

      // All four views were found; this cast then requires the root to be a LinearLayout.
      return new FragmentQuoteLandscapeBottomBinding((LinearLayout) rootView,
          flLandscapeBottomChips, flLandscapeBottomIndicator, flLandscapeBottomMore,
          fragmentLandscapeBottomPeriod);
    }
    // Resolves the failing id to its resource name for the message; an id unknown to these
    // resources makes getResourceName throw first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
