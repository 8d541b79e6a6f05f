/*
 * Wraps the fragment_quote_setting_chart_choose_img layout, whose root is the only bound view.
 * inflate passes the root to bind, which does no id lookup: it casts the root to
 * AppCompatImageView and stores that single object in both rootView and
 * mainChartHeightStandardChoose.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentQuoteSettingChartChooseImgBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * The same object as rootView; no child lookup backs it.
   */
  @NonNull
  public final AppCompatImageView mainChartHeightStandardChoose;

  private FragmentQuoteSettingChartChooseImgBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView mainChartHeightStandardChoose) {
    this.rootView = rootView;
    this.mainChartHeightStandardChoose = mainChartHeightStandardChoose;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteSettingChartChooseImgBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteSettingChartChooseImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quote_setting_chart_choose_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteSettingChartChooseImgBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root isn't an AppCompatImageView.
    AppCompatImageView mainChartHeightStandardChoose = (AppCompatImageView) rootView;

    return new FragmentQuoteSettingChartChooseImgBinding((AppCompatImageView) rootView,
        mainChartHeightStandardChoose);
  }
}
