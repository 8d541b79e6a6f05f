/*
 * Binds the item_chart_layers_wvb layout: a ConstraintLayout root with a CheckBox, a TextView and
 * a divider View. Both inflate overloads create the tree detached, add it to the parent only on
 * request, and pass it to bind. bind looks up the three children by ID in order, and the first
 * missing one produces a NullPointerException carrying its resource name. The holder is never
 * partly filled.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class ItemChartLayersWvbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbChartLayer;

  @NonNull
  public final TextView tvChartLayer;

  /**
   * Kept as a plain View, so any view type may sit under v_divider without breaking the lookup.
   */
  @NonNull
  public final View vDivider;

  private ItemChartLayersWvbBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbChartLayer, @NonNull TextView tvChartLayer, @NonNull View vDivider) {
    this.rootView = rootView;
    this.cbChartLayer = cbChartLayer;
    this.tvChartLayer = tvChartLayer;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartLayersWvbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartLayersWvbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params; attaching waits for the check below so
    // that a view is never added twice.
    View root = inflater.inflate(R.layout.item_chart_layers_wvb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartLayersWvbBinding bind(@NonNull View rootView) {
    int id;
    // The order is checkbox, label, then divider; with several IDs missing, only the first one in
    // this order appears in the exception.
    missingId: {
      id = R.id.cb_chart_layer;
      CheckBox cbChartLayer = (CheckBox) rootView.findViewById(id);
      if (cbChartLayer == null) {
        break missingId;
      }

      id = R.id.tv_chart_layer;
      TextView tvChartLayer = (TextView) rootView.findViewById(id);
      if (tvChartLayer == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // No cast is needed because the field is a plain View; only a missing ID can fail here.
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The ConstraintLayout cast is unchecked, so changing the layout's root type breaks binding
      // with ClassCastException.
      return new ItemChartLayersWvbBinding((ConstraintLayout) rootView, cbChartLayer, tvChartLayer,
          vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
