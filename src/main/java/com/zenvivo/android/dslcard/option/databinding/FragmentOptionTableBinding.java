/*
 * Binds the fragment_option_table layout: inflate builds the view tree and passes it to bind,
 * which finds the slide view, the middle divider and the price text by ID and keeps them in final
 * fields. Both paths end in bind, which either returns a complete binding or throws. The root must
 * be an HXRelativeLayout, because bind casts it to that type.
 */
package com.zenvivo.android.dslcard.option.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.layout.HXRelativeLayout;
import com.zenvivo.b2c.android.common_sideslipview.multisideslipview.MultiSideSlipView;
import com.zenvivo.b2c.android.common_sideslipview.multisideslipview.widget.AutoFitTextView;

import unnamed.LayoutIds;
import unnamed.ResourceIds6;

public final class FragmentOptionTableBinding implements ViewBinding {
  @NonNull
  public final HXRelativeLayout rootView;

  @NonNull
  public final MultiSideSlipView multiSlipView;

  @NonNull
  public final RelativeLayout rlMiddleDivider;

  @NonNull
  public final AutoFitTextView tvPrice;

  public FragmentOptionTableBinding(@NonNull HXRelativeLayout rootView,
      @NonNull MultiSideSlipView multiSlipView, @NonNull RelativeLayout rlMiddleDivider,
      @NonNull AutoFitTextView tvPrice) {
    this.rootView = rootView;
    this.multiSlipView = multiSlipView;
    this.rlMiddleDivider = rlMiddleDivider;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public HXRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the parent supply the root's layout params.
    // Attaching happens through addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_option_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionTableBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with id still naming that view. If
    // only tv_price is absent, the exception names tv_price.
    missingId: {
      id = ResourceIds6.multi_slip_view;
      MultiSideSlipView multiSlipView = rootView.findViewById(id);
      if (multiSlipView == null) {
        break missingId;
      }

      id = ResourceIds6.rl_middle_divider;
      RelativeLayout rlMiddleDivider = rootView.findViewById(id);
      if (rlMiddleDivider == null) {
        break missingId;
      }

      id = ResourceIds6.tv_price;
      AutoFitTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new FragmentOptionTableBinding((HXRelativeLayout) rootView, multiSlipView,
          rlMiddleDivider, tvPrice);
    }
    // This line is reached only through a break, so id is the first lookup in the order above that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
