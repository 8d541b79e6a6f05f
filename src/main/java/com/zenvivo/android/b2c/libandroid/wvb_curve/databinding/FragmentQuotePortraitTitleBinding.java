/*
 * Wraps the fragment_quote_portrait_title layout, a ConstraintLayout root, and exposes ten of its
 * descendant views as typed final fields: FrameLayouts, AppCompatImageViews, AppCompatTextViews
 * and one plain TextView. Callers get an instance from inflate, which inflates the layout and
 * calls bind, or by calling bind directly on a root they already have. bind checks the ten ids one
 * after another and constructs the binding only when every view exists, so callers may use all
 * fields without null checks. The class holds only these references and changes none of them after
 * construction.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentQuotePortraitTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGotoLandscape;

  @NonNull
  public final FrameLayout flStockLogo;

  @NonNull
  public final FrameLayout flTitleBack;

  @NonNull
  public final AppCompatImageView ivStockLogo;

  @NonNull
  public final AppCompatImageView ivTitleBack;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final AppCompatTextView tvChangeRage;

  @NonNull
  public final AppCompatTextView tvLastPrice;

  @NonNull
  public final AppCompatTextView tvStockCode;

  /**
   * Declared as a plain TextView, unlike the other text fields. The view with id tv_stock_logo
   * only has to be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView tvStockLogo;

  /**
   * The parameters follow the lookup order in bind. Several share a type, so a swapped argument
   * would still compile but would bind the wrong view to a field.
   */
  private FragmentQuotePortraitTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGotoLandscape, @NonNull FrameLayout flStockLogo,
      @NonNull FrameLayout flTitleBack, @NonNull AppCompatImageView ivStockLogo,
      @NonNull AppCompatImageView ivTitleBack, @NonNull AppCompatTextView tvChange,
      @NonNull AppCompatTextView tvChangeRage, @NonNull AppCompatTextView tvLastPrice,
      @NonNull AppCompatTextView tvStockCode, @NonNull TextView tvStockLogo) {
    this.rootView = rootView;
    this.flGotoLandscape = flGotoLandscape;
    this.flStockLogo = flStockLogo;
    this.flTitleBack = flTitleBack;
    this.ivStockLogo = ivStockLogo;
    this.ivTitleBack = ivTitleBack;
    this.tvChange = tvChange;
    this.tvChangeRage = tvChangeRage;
    this.tvLastPrice = tvLastPrice;
    this.tvStockCode = tvStockCode;
    this.tvStockLogo = tvStockLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotePortraitTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With no parent, the inflater builds no layout
    // parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotePortraitTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call itself accepts a null parent, but attachToParent true with a null parent
    // fails at the addView call below.
    View root = inflater.inflate(R.layout.fragment_quote_portrait_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotePortraitTitleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_goto_landscape;
      // findViewById is generic, so this assignment casts the found view to FrameLayout. A view
      // with this id but of another type throws ClassCastException here instead of reaching the
      // missing-view message.
      FrameLayout flGotoLandscape = rootView.findViewById(id);
      if (flGotoLandscape == null) {
        break missingId;
      }

      id = R.id.fl_stock_logo;
      FrameLayout flStockLogo = rootView.findViewById(id);
      if (flStockLogo == null) {
        break missingId;
      }

      id = R.id.fl_title_back;
      FrameLayout flTitleBack = rootView.findViewById(id);
      if (flTitleBack == null) {
        break missingId;
      }

      id = R.id.iv_stock_logo;
      AppCompatImageView ivStockLogo = rootView.findViewById(id);
      if (ivStockLogo == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      AppCompatImageView ivTitleBack = rootView.findViewById(id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.tv_change;
      AppCompatTextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_change_rage;
      AppCompatTextView tvChangeRage = rootView.findViewById(id);
      if (tvChangeRage == null) {
        break missingId;
      }

      id = R.id.tv_last_price;
      AppCompatTextView tvLastPrice = rootView.findViewById(id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      AppCompatTextView tvStockCode = rootView.findViewById(id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_logo;
      TextView tvStockLogo = rootView.findViewById(id);
      if (tvStockLogo == null) {
        break missingId;
      }

      // All ten lookups succeeded. The cast assumes the root is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new FragmentQuotePortraitTitleBinding((ConstraintLayout) rootView, flGotoLandscape,
          flStockLogo, flTitleBack, ivStockLogo, ivTitleBack, tvChange, tvChangeRage, tvLastPrice,
          tvStockCode, tvStockLogo);
    }
    // For example, with only tv_last_price missing, id equals R.id.tv_last_price here, and the
    // message ends with id/tv_last_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
