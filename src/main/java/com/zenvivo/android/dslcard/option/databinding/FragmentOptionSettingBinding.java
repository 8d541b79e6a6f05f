/*
 * Binds a settings screen under a LinearLayout root: a back button row, an included basic-settings
 * section, a vertical scroll view, a hide section and two RecyclerViews, plus reset and title
 * texts. Only the three-argument inflate exists; it inflates without attaching, adds the root to
 * parent on request and calls bind. bind checks eight views in order and wraps the included
 * section in an OptionBasicSettingBinding built by that class's own bind. It throws a
 * NullPointerException naming the first resource it cannot find.
 */
package com.zenvivo.android.dslcard.option.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.HXVerticalScrollView;

import unnamed.LayoutIds;
import unnamed.ResourceIds6;

public final class FragmentOptionSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonBack;

  /**
   * Nested binding over the view found under fragment_dialog_option_setting; its children are
   * reached through that binding, not through fields here.
   */
  @NonNull
  public final OptionBasicSettingBinding fragmentDialogOptionSetting;

  @NonNull
  public final HXVerticalScrollView hxVerticalScrollview;

  @NonNull
  public final LinearLayout llHide;

  /**
   * This binding sets no adapter or layout manager on either list.
   */
  @NonNull
  public final RecyclerView rvIndicatorHide;

  @NonNull
  public final RecyclerView rvIndicatorShow;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  public FragmentOptionSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonBack,
      @NonNull OptionBasicSettingBinding fragmentDialogOptionSetting,
      @NonNull HXVerticalScrollView hxVerticalScrollview, @NonNull LinearLayout llHide,
      @NonNull RecyclerView rvIndicatorHide, @NonNull RecyclerView rvIndicatorShow,
      @NonNull TextView tvReset, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.fragmentDialogOptionSetting = fragmentDialogOptionSetting;
    this.hxVerticalScrollview = hxVerticalScrollview;
    this.llHide = llHide;
    this.rvIndicatorHide = rvIndicatorHide;
    this.rvIndicatorShow = rvIndicatorShow;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind expects; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(LayoutIds.fragment_option_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionSettingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so a miss reports its resource name.
    int id;
    missingId: {
      id = ResourceIds6.buttonBack;
      LinearLayout buttonBack = (LinearLayout) rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = ResourceIds6.fragment_dialog_option_setting;
      // Left as a plain View; OptionBasicSettingBinding.bind takes it as the root of the included
      // section.
      View fragmentDialogOptionSetting = rootView.findViewById(id);
      if (fragmentDialogOptionSetting == null) {
        break missingId;
      }
      // Errors raised inside OptionBasicSettingBinding.bind propagate from here. The labeled block
      // handles only null results of the lookups in this method.
      OptionBasicSettingBinding binding_fragmentDialogOptionSetting = OptionBasicSettingBinding.bind(fragmentDialogOptionSetting);

      id = ResourceIds6.hx_vertical_scrollview;
      HXVerticalScrollView hxVerticalScrollview = (HXVerticalScrollView) rootView.findViewById(id);
      if (hxVerticalScrollview == null) {
        break missingId;
      }

      id = ResourceIds6.ll_hide;
      LinearLayout llHide = (LinearLayout) rootView.findViewById(id);
      if (llHide == null) {
        break missingId;
      }

      id = ResourceIds6.rv_indicator_hide;
      RecyclerView rvIndicatorHide = (RecyclerView) rootView.findViewById(id);
      if (rvIndicatorHide == null) {
        break missingId;
      }

      id = ResourceIds6.rv_indicator_show;
      RecyclerView rvIndicatorShow = (RecyclerView) rootView.findViewById(id);
      if (rvIndicatorShow == null) {
        break missingId;
      }

      id = ResourceIds6.tv_reset;
      TextView tvReset = (TextView) rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // tv_title is the same ResourceIds6 field the date picker dialog uses. findViewById searches
      // only below rootView, so the two layouts do not interfere.
      id = ResourceIds6.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new FragmentOptionSettingBinding((LinearLayout) rootView, buttonBack,
          binding_fragmentDialogOptionSetting, hxVerticalScrollview, llHide, rvIndicatorHide,
          rvIndicatorShow, tvReset, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
