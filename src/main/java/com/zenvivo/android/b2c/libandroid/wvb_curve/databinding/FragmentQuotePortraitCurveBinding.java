/*
 * Wraps the fragment_quote_portrait_curve layout, a RelativeLayout root holding six
 * FragmentContainerView slots, and exposes each slot as a final field. Callers either inflate the
 * layout through one of the two inflate overloads or pass an already inflated root to bind, and
 * both paths end in bind. bind resolves the six ids in a fixed order and builds the binding only
 * when every one is present, so no field is null on a returned instance. The slots only reserve
 * places in the view tree, and this class adds no fragments to them.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentQuotePortraitCurveBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout, and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentPortraitBottom;

  @NonNull
  public final FragmentContainerView fragmentPortraitContent;

  @NonNull
  public final FragmentContainerView fragmentPortraitPeriod;

  @NonNull
  public final FragmentContainerView fragmentPortraitTitle;

  @NonNull
  public final FragmentContainerView pinToTopCrossBoardPortraitFragment;

  @NonNull
  public final FragmentContainerView tickByTickRightPortraitFragment;

  /**
   * Only bind calls this, passing the six containers it found. All six parameters share one type,
   * so the arguments must stay in the declared order; a swap would still compile but would bind
   * the wrong slot to a field.
   */
  private FragmentQuotePortraitCurveBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fragmentPortraitBottom,
      @NonNull FragmentContainerView fragmentPortraitContent,
      @NonNull FragmentContainerView fragmentPortraitPeriod,
      @NonNull FragmentContainerView fragmentPortraitTitle,
      @NonNull FragmentContainerView pinToTopCrossBoardPortraitFragment,
      @NonNull FragmentContainerView tickByTickRightPortraitFragment) {
    this.rootView = rootView;
    this.fragmentPortraitBottom = fragmentPortraitBottom;
    this.fragmentPortraitContent = fragmentPortraitContent;
    this.fragmentPortraitPeriod = fragmentPortraitPeriod;
    this.fragmentPortraitTitle = fragmentPortraitTitle;
    this.pinToTopCrossBoardPortraitFragment = pinToTopCrossBoardPortraitFragment;
    this.tickByTickRightPortraitFragment = tickByTickRightPortraitFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotePortraitCurveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The caller must add getRoot() to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotePortraitCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent argument serves only to give the root its layout
    // parameters, and attaching is done by addView below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_quote_portrait_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotePortraitCurveBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The order of the lookups decides which id gets reported. If both fragment_portrait_title and
    // tick_by_tick_right_portrait_fragment are absent, the break at fragment_portrait_title comes
    // first, so only that name appears in the message.
    missingId: {
      id = R.id.fragment_portrait_bottom;
      FragmentContainerView fragmentPortraitBottom = rootView.findViewById(id);
      if (fragmentPortraitBottom == null) {
        break missingId;
      }

      id = R.id.fragment_portrait_content;
      FragmentContainerView fragmentPortraitContent = rootView.findViewById(id);
      if (fragmentPortraitContent == null) {
        break missingId;
      }

      id = R.id.fragment_portrait_period;
      FragmentContainerView fragmentPortraitPeriod = rootView.findViewById(id);
      if (fragmentPortraitPeriod == null) {
        break missingId;
      }

      id = R.id.fragment_portrait_title;
      FragmentContainerView fragmentPortraitTitle = rootView.findViewById(id);
      if (fragmentPortraitTitle == null) {
        break missingId;
      }

      id = R.id.pin_to_top_cross_board_portrait_fragment;
      FragmentContainerView pinToTopCrossBoardPortraitFragment = rootView.findViewById(id);
      if (pinToTopCrossBoardPortraitFragment == null) {
        break missingId;
      }

      id = R.id.tick_by_tick_right_portrait_fragment;
      FragmentContainerView tickByTickRightPortraitFragment = rootView.findViewById(id);
      if (tickByTickRightPortraitFragment == null) {
        break missingId;
      }

      // Reached only after all six checks pass. The cast throws ClassCastException if rootView is
      // not a RelativeLayout.
      return new FragmentQuotePortraitCurveBinding((RelativeLayout) rootView, fragmentPortraitBottom,
          fragmentPortraitContent, fragmentPortraitPeriod, fragmentPortraitTitle,
          pinToTopCrossBoardPortraitFragment, tickByTickRightPortraitFragment);
    }
    // id still holds the value set just before the failed lookup, so getResourceName reports the
    // full name of that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
