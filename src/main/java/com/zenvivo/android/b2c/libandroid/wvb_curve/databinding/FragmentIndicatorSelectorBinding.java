/*
 * Wraps the fragment_indicator_selector layout, whose root element is itself the RecyclerView;
 * inflate builds it and bind exposes that one view under two fields.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentIndicatorSelectorBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView indicatorList;

  private FragmentIndicatorSelectorBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView indicatorList) {
    this.rootView = rootView;
    this.indicatorList = indicatorList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndicatorSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndicatorSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_indicator_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndicatorSelectorBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at runtime, so this check rejects a null root before the casts,
    // which would otherwise accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the list is the root itself. indicatorList and getRoot()
    // return the same object, and a root that is not a RecyclerView throws ClassCastException.
    RecyclerView indicatorList = (RecyclerView) rootView;

    return new FragmentIndicatorSelectorBinding((RecyclerView) rootView, indicatorList);
  }
}
