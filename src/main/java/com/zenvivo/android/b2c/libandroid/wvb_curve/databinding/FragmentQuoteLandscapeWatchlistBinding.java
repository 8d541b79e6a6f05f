/*
 * Gives typed access to the views of the landscape watchlist layout, so callers read fields
 * instead of looking views up each time. Both inflate overloads load that layout and pass its root
 * to bind. bind finds six required child views by ID and builds a binding whose fields are set
 * once in the private constructor and never change. If any of the six views is missing, bind
 * throws before a binding exists. bind can also be called directly on a root that was inflated
 * elsewhere.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentQuoteLandscapeWatchlistBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, so its declared type matches the cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWatchlistHeader;

  @NonNull
  public final FrameLayout flLandscapeCloseWatchlist;

  @NonNull
  public final LinearLayout llLandscapeWatchlistGroupName;

  @NonNull
  public final RecyclerView rvWatchlist;

  @NonNull
  public final AppCompatTextView tvLandscapeWatchlistGroupName;

  @NonNull
  public final View viewRightDivider;

  private FragmentQuoteLandscapeWatchlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWatchlistHeader, @NonNull FrameLayout flLandscapeCloseWatchlist,
      @NonNull LinearLayout llLandscapeWatchlistGroupName, @NonNull RecyclerView rvWatchlist,
      @NonNull AppCompatTextView tvLandscapeWatchlistGroupName, @NonNull View viewRightDivider) {
    this.rootView = rootView;
    this.clWatchlistHeader = clWatchlistHeader;
    this.flLandscapeCloseWatchlist = flLandscapeCloseWatchlist;
    this.llLandscapeWatchlistGroupName = llLandscapeWatchlistGroupName;
    this.rvWatchlist = rvWatchlist;
    this.tvLandscapeWatchlistGroupName = tvLandscapeWatchlistGroupName;
    this.viewRightDivider = viewRightDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteLandscapeWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root gets no layout params from a parent
    // and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteLandscapeWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it never attaches the view itself; a given parent only
    // supplies layout params. Whenever attachToParent is true, parent must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_quote_landscape_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteLandscapeWatchlistBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the ID being searched. The message therefore names the first missing view in this lookup
    // order.
    missingId: {
      id = R.id.cl_watchlist_header;
      ConstraintLayout clWatchlistHeader = rootView.findViewById(id);
      if (clWatchlistHeader == null) {
        break missingId;
      }

      id = R.id.fl_landscape_close_watchlist;
      FrameLayout flLandscapeCloseWatchlist = rootView.findViewById(id);
      if (flLandscapeCloseWatchlist == null) {
        break missingId;
      }

      id = R.id.ll_landscape_watchlist_group_name;
      LinearLayout llLandscapeWatchlistGroupName = rootView.findViewById(id);
      if (llLandscapeWatchlistGroupName == null) {
        break missingId;
      }

      id = R.id.rv_watchlist;
      RecyclerView rvWatchlist = rootView.findViewById(id);
      if (rvWatchlist == null) {
        break missingId;
      }

      id = R.id.tv_landscape_watchlist_group_name;
      AppCompatTextView tvLandscapeWatchlistGroupName = rootView.findViewById(id);
      if (tvLandscapeWatchlistGroupName == null) {
        break missingId;
      }

      id = R.id.view_right_divider;
      View viewRightDivider = rootView.findViewById(id);
      if (viewRightDivider == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout; any other type throws
      // ClassCastException here, even if all six children were found.
      return new FragmentQuoteLandscapeWatchlistBinding((ConstraintLayout) rootView,
          clWatchlistHeader, flLandscapeCloseWatchlist, llLandscapeWatchlistGroupName, rvWatchlist,
          tvLandscapeWatchlistGroupName, viewRightDivider);
    }
    // Only reached through a break, so id is the missing view's ID, and its resource name becomes
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
