/*
 * Binds the chart_layers_setting_list_wvb layout, whose root is itself a RecyclerView, so no child
 * lookup is needed. inflate creates the view and passes it to bind, which casts the root once and
 * exposes it both through getRoot and as the layersRv field.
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

public final class ChartLayersSettingListWvbBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView layersRv;

  private ChartLayersSettingListWvbBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView layersRv) {
    this.rootView = rootView;
    this.layersRv = layersRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartLayersSettingListWvbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartLayersSettingListWvbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; addView below runs only when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.chart_layers_setting_list_wvb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartLayersSettingListWvbBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layersRv and rootView refer to the same object, so changes made through either field act on
    // one view.
    RecyclerView layersRv = (RecyclerView) rootView;

    return new ChartLayersSettingListWvbBinding((RecyclerView) rootView, layersRv);
  }
}
