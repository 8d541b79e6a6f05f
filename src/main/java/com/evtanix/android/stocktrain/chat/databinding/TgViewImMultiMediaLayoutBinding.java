/*
 * Binds a LinearLayout root that has a RadioGroup child and a ViewPager child. The static bind
 * method finds both by ID before building the binding. A missing child ends bind with a
 * NullPointerException that names its resource.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import unnamed.ViewIds6;

/** A view binding for the tg_view_im_multi_media_layout.xml layout. */
public final class TgViewImMultiMediaLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioGroup funcIndicatorGroup;

  @NonNull
  public final ViewPager funcPagePager;

  public TgViewImMultiMediaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup funcIndicatorGroup, @NonNull ViewPager funcPagePager) {
    this.rootView = rootView;
    this.funcIndicatorGroup = funcIndicatorGroup;
    this.funcPagePager = funcPagePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TgViewImMultiMediaLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The RadioGroup is looked up first, so when both children are absent the error names
    // rg_func_indicator, not vp_func_page.
    missingId: {
      id = ViewIds6.rg_func_indicator;
      RadioGroup funcIndicatorGroup = rootView.findViewById(id);
      if (funcIndicatorGroup == null) {
        break missingId;
      }

      id = ViewIds6.vp_func_page;
      ViewPager funcPagePager = rootView.findViewById(id);
      if (funcPagePager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root of any other type.
      return new TgViewImMultiMediaLayoutBinding((LinearLayout) rootView, funcIndicatorGroup,
          funcPagePager);
    }
    // getResourceName gives the full package:type/entry name for the ID, and it throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
