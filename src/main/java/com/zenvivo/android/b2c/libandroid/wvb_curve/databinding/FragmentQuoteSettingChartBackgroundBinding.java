/*
 * Holds typed references to the seven views of the fragment_quote_setting_chart_background layout
 * beyond its root: a back button, title, vertical scroll view, image, and one ConstraintLayout row
 * with a label and a WVBSwitchView. inflate creates the layout and passes its root to bind, which
 * throws a NullPointerException naming the first id it cannot find, so every field of a built
 * instance is non-null.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.global.oem.curve.setting.view.WVBSwitchView;
import com.zenvivo.android.b2c.libandroid.HXVerticalScrollView;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentQuoteSettingChartBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView background;

  @NonNull
  public final WVBSwitchView backgroundSwitch;

  @NonNull
  public final LinearLayout buttonBack;

  @NonNull
  public final AppCompatImageView chartBackgroundImg;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final HXVerticalScrollView hxVerticalScrollview;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private FragmentQuoteSettingChartBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView background, @NonNull WVBSwitchView backgroundSwitch,
      @NonNull LinearLayout buttonBack, @NonNull AppCompatImageView chartBackgroundImg,
      @NonNull ConstraintLayout clBackground, @NonNull HXVerticalScrollView hxVerticalScrollview,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.background = background;
    this.backgroundSwitch = backgroundSwitch;
    this.buttonBack = buttonBack;
    this.chartBackgroundImg = chartBackgroundImg;
    this.clBackground = clBackground;
    this.hxVerticalScrollview = hxVerticalScrollview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteSettingChartBackgroundBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteSettingChartBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so inflate returns the layout's own root for bind; a non-null
    // parent still supplies layout params, and when attachToParent is true parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.fragment_quote_setting_chart_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteSettingChartBackgroundBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it holds the missing one; background is
    // looked up first, so with both background and tv_title absent the message names background.
    int id;
    missingId: {
      id = R.id.background;
      TextView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.background_switch;
      WVBSwitchView backgroundSwitch = rootView.findViewById(id);
      if (backgroundSwitch == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      LinearLayout buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.chart_background_img;
      AppCompatImageView chartBackgroundImg = rootView.findViewById(id);
      if (chartBackgroundImg == null) {
        break missingId;
      }

      id = R.id.cl_background;
      ConstraintLayout clBackground = rootView.findViewById(id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.hx_vertical_scrollview;
      HXVerticalScrollView hxVerticalScrollview = rootView.findViewById(id);
      if (hxVerticalScrollview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new FragmentQuoteSettingChartBackgroundBinding((LinearLayout) rootView, background,
          backgroundSwitch, buttonBack, chartBackgroundImg, clBackground, hxVerticalScrollview,
          tvTitle);
    }
    // Reached only through a break; getResourceName converts the numeric id into package:type/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
