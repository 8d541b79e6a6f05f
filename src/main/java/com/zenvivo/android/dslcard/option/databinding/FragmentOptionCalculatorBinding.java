/*
 * Binds the calculator screen: a NestedScrollView root holding a top ConstraintLayout, four input
 * rows, a SeekBar and text views arranged as key and value pairs. Each inflate overload inflates
 * the layout, optionally attaches it, then calls bind. bind looks up every child in a fixed order.
 * For each input row it finds the row's root by its id and delegates to
 * ComponentInputBinding.bind, which checks that row's own children. The first missing view ends
 * the lookup with a NullPointerException naming its resource, and nothing partly built is
 * returned.
 */
package com.zenvivo.android.dslcard.option.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import unnamed.LayoutIds;
import unnamed.ResourceIds6;

public final class FragmentOptionCalculatorBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Nested binding for the row found under input_date; its getRoot is that included view, and the
   * row's children are reached through the nested binding's own fields.
   */
  @NonNull
  public final ComponentInputBinding inputDate;

  @NonNull
  public final ComponentInputBinding inputIv;

  @NonNull
  public final ComponentInputBinding inputRate;

  @NonNull
  public final ComponentInputBinding inputUnderlying;

  /**
   * Plain SeekBar reference; this binding sets no listener or range on it.
   */
  @NonNull
  public final SeekBar sbDate;

  /**
   * From here the text views come in Key and Value pairs per metric, with tvExpDate standing
   * alone. The constructor takes them positionally in the order bind passes them, so a new view
   * must be added to the field list, the constructor and the call together.
   */
  @NonNull
  public final TextView tvDeltaKey;

  @NonNull
  public final TextView tvDeltaValue;

  @NonNull
  public final TextView tvDiffKey;

  @NonNull
  public final TextView tvDiffValue;

  @NonNull
  public final TextView tvExpDate;

  @NonNull
  public final TextView tvGammaKey;

  @NonNull
  public final TextView tvGammaValue;

  @NonNull
  public final TextView tvPriceKey;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvRhoKey;

  @NonNull
  public final TextView tvRhoValue;

  @NonNull
  public final TextView tvThetaKey;

  @NonNull
  public final TextView tvThetaValue;

  @NonNull
  public final TextView tvVegaKey;

  @NonNull
  public final TextView tvVegaValue;

  /**
   * Stores every reference as given without checks; bind is where each one is verified to exist.
   */
  public FragmentOptionCalculatorBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clTop, @NonNull ComponentInputBinding inputDate,
      @NonNull ComponentInputBinding inputIv, @NonNull ComponentInputBinding inputRate,
      @NonNull ComponentInputBinding inputUnderlying, @NonNull SeekBar sbDate,
      @NonNull TextView tvDeltaKey, @NonNull TextView tvDeltaValue, @NonNull TextView tvDiffKey,
      @NonNull TextView tvDiffValue, @NonNull TextView tvExpDate, @NonNull TextView tvGammaKey,
      @NonNull TextView tvGammaValue, @NonNull TextView tvPriceKey, @NonNull TextView tvPriceValue,
      @NonNull TextView tvRhoKey, @NonNull TextView tvRhoValue, @NonNull TextView tvThetaKey,
      @NonNull TextView tvThetaValue, @NonNull TextView tvVegaKey, @NonNull TextView tvVegaValue) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.inputDate = inputDate;
    this.inputIv = inputIv;
    this.inputRate = inputRate;
    this.inputUnderlying = inputUnderlying;
    this.sbDate = sbDate;
    this.tvDeltaKey = tvDeltaKey;
    this.tvDeltaValue = tvDeltaValue;
    this.tvDiffKey = tvDiffKey;
    this.tvDiffValue = tvDiffValue;
    this.tvExpDate = tvExpDate;
    this.tvGammaKey = tvGammaKey;
    this.tvGammaValue = tvGammaValue;
    this.tvPriceKey = tvPriceKey;
    this.tvPriceValue = tvPriceValue;
    this.tvRhoKey = tvRhoKey;
    this.tvRhoValue = tvRhoValue;
    this.tvThetaKey = tvThetaKey;
    this.tvThetaValue = tvThetaValue;
    this.tvVegaKey = tvVegaKey;
    this.tvVegaValue = tvVegaValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are dropped at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root that bind needs.
    // Attaching, when asked, happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_option_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionCalculatorBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so a miss reports its resource name.
    int id;
    // Every break leaves this block without constructing anything, so callers get either a
    // complete binding or an exception.
    missingId: {
      id = ResourceIds6.cl_top;
      ConstraintLayout clTop = (ConstraintLayout) rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = ResourceIds6.input_date;
      // Kept as a plain View because ComponentInputBinding.bind performs the cast to
      // OptionCalcInput.
      View inputDate = rootView.findViewById(id);
      if (inputDate == null) {
        break missingId;
      }
      // A missing child inside the row throws from ComponentInputBinding.bind with that child's
      // name, not input_date, and is not caught here.
      ComponentInputBinding binding_inputDate = ComponentInputBinding.bind(inputDate);

      id = ResourceIds6.input_iv;
      // Lookups run in field order, so if input_iv is missing, the row binding already built for
      // input_date is discarded and the message names input_iv.
      View inputIv = rootView.findViewById(id);
      if (inputIv == null) {
        break missingId;
      }
      ComponentInputBinding binding_inputIv = ComponentInputBinding.bind(inputIv);

      id = ResourceIds6.input_rate;
      View inputRate = rootView.findViewById(id);
      if (inputRate == null) {
        break missingId;
      }
      ComponentInputBinding binding_inputRate = ComponentInputBinding.bind(inputRate);

      id = ResourceIds6.input_underlying;
      View inputUnderlying = rootView.findViewById(id);
      if (inputUnderlying == null) {
        break missingId;
      }
      ComponentInputBinding binding_inputUnderlying = ComponentInputBinding.bind(inputUnderlying);

      id = ResourceIds6.sb_date;
      SeekBar sbDate = (SeekBar) rootView.findViewById(id);
      if (sbDate == null) {
        break missingId;
      }

      id = ResourceIds6.tv_delta_key;
      TextView tvDeltaKey = (TextView) rootView.findViewById(id);
      if (tvDeltaKey == null) {
        break missingId;
      }

      id = ResourceIds6.tv_delta_value;
      TextView tvDeltaValue = (TextView) rootView.findViewById(id);
      if (tvDeltaValue == null) {
        break missingId;
      }

      id = ResourceIds6.tv_diff_key;
      TextView tvDiffKey = (TextView) rootView.findViewById(id);
      if (tvDiffKey == null) {
        break missingId;
      }

      id = ResourceIds6.tv_diff_value;
      TextView tvDiffValue = (TextView) rootView.findViewById(id);
      if (tvDiffValue == null) {
        break missingId;
      }

      id = ResourceIds6.tv_exp_date;
      TextView tvExpDate = (TextView) rootView.findViewById(id);
      if (tvExpDate == null) {
        break missingId;
      }

      id = ResourceIds6.tv_gamma_key;
      TextView tvGammaKey = (TextView) rootView.findViewById(id);
      if (tvGammaKey == null) {
        break missingId;
      }

      id = ResourceIds6.tv_gamma_value;
      TextView tvGammaValue = (TextView) rootView.findViewById(id);
      if (tvGammaValue == null) {
        break missingId;
      }

      id = ResourceIds6.tv_price_key;
      TextView tvPriceKey = (TextView) rootView.findViewById(id);
      if (tvPriceKey == null) {
        break missingId;
      }

      id = ResourceIds6.tv_price_value;
      TextView tvPriceValue = (TextView) rootView.findViewById(id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = ResourceIds6.tv_rho_key;
      TextView tvRhoKey = (TextView) rootView.findViewById(id);
      if (tvRhoKey == null) {
        break missingId;
      }

      id = ResourceIds6.tv_rho_value;
      TextView tvRhoValue = (TextView) rootView.findViewById(id);
      if (tvRhoValue == null) {
        break missingId;
      }

      id = ResourceIds6.tv_theta_key;
      TextView tvThetaKey = (TextView) rootView.findViewById(id);
      if (tvThetaKey == null) {
        break missingId;
      }

      id = ResourceIds6.tv_theta_value;
      TextView tvThetaValue = (TextView) rootView.findViewById(id);
      if (tvThetaValue == null) {
        break missingId;
      }

      id = ResourceIds6.tv_vega_key;
      TextView tvVegaKey = (TextView) rootView.findViewById(id);
      if (tvVegaKey == null) {
        break missingId;
      }

      id = ResourceIds6.tv_vega_value;
      TextView tvVegaValue = (TextView) rootView.findViewById(id);
      if (tvVegaValue == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the root must be a NestedScrollView or the cast
      // throws ClassCastException.
      return new FragmentOptionCalculatorBinding((NestedScrollView) rootView, clTop,
          binding_inputDate, binding_inputIv, binding_inputRate, binding_inputUnderlying, sbDate,
          tvDeltaKey, tvDeltaValue, tvDiffKey, tvDiffValue, tvExpDate, tvGammaKey, tvGammaValue,
          tvPriceKey, tvPriceValue, tvRhoKey, tvRhoValue, tvThetaKey, tvThetaValue, tvVegaKey,
          tvVegaValue);
    }
    // id holds whichever top-level lookup came back null. Failures inside an input row never get
    // here, because they throw inside the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
