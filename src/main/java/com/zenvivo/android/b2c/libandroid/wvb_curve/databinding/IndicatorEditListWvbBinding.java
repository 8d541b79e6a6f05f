/*
 * Wraps the indicator_edit_list_wvb layout, whose root is itself a MaxHeightRecyclerView, so bind
 * does no child lookups. It only checks for null and casts. Both the private root and the public
 * indicatorRv field point to the same object.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.oem.curve.view.MaxHeightRecyclerView;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class IndicatorEditListWvbBinding implements ViewBinding {
  @NonNull
  private final MaxHeightRecyclerView rootView;

  @NonNull
  public final MaxHeightRecyclerView indicatorRv;

  private IndicatorEditListWvbBinding(@NonNull MaxHeightRecyclerView rootView,
      @NonNull MaxHeightRecyclerView indicatorRv) {
    this.rootView = rootView;
    this.indicatorRv = indicatorRv;
  }

  @Override
  @NonNull
  public MaxHeightRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorEditListWvbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the list detached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorEditListWvbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.indicator_edit_list_wvb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorEditListWvbBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because, unlike the lookup-based bindings, nothing else
    // here would fail first with a clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is reused as indicatorRv, so getRoot() and indicatorRv are the same
    // instance; any state set through one is seen through the other.
    MaxHeightRecyclerView indicatorRv = (MaxHeightRecyclerView) rootView;

    return new IndicatorEditListWvbBinding((MaxHeightRecyclerView) rootView, indicatorRv);
  }
}
