/*
 * Wraps the inflated fragment_quote_setting_green_red tree and exposes its single required child
 * as a final field. inflate builds the tree and passes it to bind, which checks that
 * green_up_switch_ll exists before constructing the binding, so the field is never null on a
 * returned instance.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.oem.curve.setting.view.GreenRedUpDownSwitchView;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

/**
 * Binding for fragment_quote_setting_green_red, the colour-preference row that
 * fragment_quote_setting includes as green_red_switch.
 */
public final class FragmentQuoteSettingGreenRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GreenRedUpDownSwitchView greenUpSwitchLl;

  private FragmentQuoteSettingGreenRedBinding(@NonNull LinearLayout rootView,
      @NonNull GreenRedUpDownSwitchView greenUpSwitchLl) {
    this.rootView = rootView;
    this.greenUpSwitchLl = greenUpSwitchLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteSettingGreenRedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteSettingGreenRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quote_setting_green_red, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteSettingGreenRedBinding bind(@NonNull View rootView) {
    // There is only one lookup, so the missing view is reported directly here instead of through a
    // labelled block.
    int id = R.id.green_up_switch_ll;
    GreenRedUpDownSwitchView greenUpSwitchLl = rootView.findViewById(id);
    if (greenUpSwitchLl == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException unless the root is a LinearLayout.
    return new FragmentQuoteSettingGreenRedBinding((LinearLayout) rootView, greenUpSwitchLl);
  }
}
