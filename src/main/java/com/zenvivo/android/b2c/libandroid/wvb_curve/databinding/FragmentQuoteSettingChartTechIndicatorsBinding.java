/*
 * Wraps the inflated fragment_quote_setting_chart_tech_indicators tree and exposes its six
 * id-bearing child views as final fields. inflate creates the tree from the layout, optionally
 * attaches it, and passes it to bind. bind rejects a null root, then looks up each id in turn and
 * constructs the object only when every view is present, so a returned instance has no null
 * fields.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrivia.lib_commonview.draglist.DragSortListView;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

/**
 * Holds a typed reference to each view with an id in R.layout.fragment_quote_setting_chart_tech_indicators:
 * the back button, the main-chart indicator list and the shown and not-shown sub-chart lists with
 * their empty-state views.
 */
public final class FragmentQuoteSettingChartTechIndicatorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonBack;

  @NonNull
  public final DragSortListView mainTechList;

  @NonNull
  public final DragSortListView subTechList;

  @NonNull
  public final TextView subTechListNoData;

  @NonNull
  public final DragSortListView subTechListNotAdd;

  @NonNull
  public final TextView subTechListNotAddNoData;

  /**
   * Private; bind is its only caller and invokes it only after all six lookups have succeeded.
   */
  private FragmentQuoteSettingChartTechIndicatorsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonBack, @NonNull DragSortListView mainTechList,
      @NonNull DragSortListView subTechList, @NonNull TextView subTechListNoData,
      @NonNull DragSortListView subTechListNotAdd, @NonNull TextView subTechListNotAddNoData) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.mainTechList = mainTechList;
    this.subTechList = subTechList;
    this.subTechListNoData = subTechListNoData;
    this.subTechListNotAdd = subTechListNotAdd;
    this.subTechListNotAddNoData = subTechListNotAddNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteSettingChartTechIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root without container LayoutParams and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteSettingChartTechIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for LayoutParams; the attach is done below so both
    // inflate paths return a binding over the same root.
    View root = inflater.inflate(R.layout.fragment_quote_setting_chart_tech_indicators, parent, false);
    // A true attachToParent needs a non-null parent, otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteSettingChartTechIndicatorsBinding bind(@NonNull View rootView) {
    // The explicit check fails fast with the message "rootView" before any lookup, instead of
    // failing on the first findViewById call.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Holds the id of the current lookup, so after a break it names the missing view.
    int id;
    // A null lookup breaks to the throw below; the return runs only when all six views are found.
    // If both sub_tech_list and sub_tech_list_not_add_no_data are absent, sub_tech_list is
    // reported, as it is looked up first.
    missingId: {
      id = R.id.button_back;
      LinearLayout buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }
      id = R.id.main_tech_list;
      DragSortListView mainTechList = rootView.findViewById(id);
      if (mainTechList == null) {
        break missingId;
      }
      id = R.id.sub_tech_list;
      DragSortListView subTechList = rootView.findViewById(id);
      if (subTechList == null) {
        break missingId;
      }
      id = R.id.sub_tech_list_no_data;
      TextView subTechListNoData = rootView.findViewById(id);
      if (subTechListNoData == null) {
        break missingId;
      }
      id = R.id.sub_tech_list_not_add;
      DragSortListView subTechListNotAdd = rootView.findViewById(id);
      if (subTechListNotAdd == null) {
        break missingId;
      }
      id = R.id.sub_tech_list_not_add_no_data;
      TextView subTechListNotAddNoData = rootView.findViewById(id);
      if (subTechListNotAddNoData == null) {
        break missingId;
      }
      // The cast throws ClassCastException unless the tree's root is a LinearLayout.
      return new FragmentQuoteSettingChartTechIndicatorsBinding((LinearLayout) rootView, buttonBack,
          mainTechList, subTechList, subTechListNoData, subTechListNotAdd, subTechListNotAddNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
