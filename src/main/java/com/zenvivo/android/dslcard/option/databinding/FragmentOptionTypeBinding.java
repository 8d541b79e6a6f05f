/*
 * Binds the fragment_option_type layout, whose ConstraintLayout root holds a settings icon and a
 * TabContainer. inflate inflates the layout, optionally adds it to the parent, and hands it to
 * bind. bind resolves both children by ID or throws, naming the first one it cannot find.
 */
package com.zenvivo.android.dslcard.option.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.dslcard.option.ui.views.TabContainer;

import unnamed.LayoutIds;
import unnamed.ResourceIds6;

public final class FragmentOptionTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TabContainer tabContainer;

  public FragmentOptionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSetting, @NonNull TabContainer tabContainer) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToParent true adds the root with addView,
    // so it needs a parent.
    View root = inflater.inflate(LayoutIds.fragment_option_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_setting, then tab_container. If both are missing, iv_setting is
    // the one reported, because the first break skips the rest.
    missingId: {
      id = ResourceIds6.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = ResourceIds6.tab_container;
      TabContainer tabContainer = rootView.findViewById(id);
      if (tabContainer == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentOptionTypeBinding((ConstraintLayout) rootView, ivSetting, tabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
