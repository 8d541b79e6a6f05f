/*
 * Holds typed references to the views of the dialog_chart_layers_wvb layout: a LinearLayout root,
 * a FrameLayout, a FragmentContainerView, a close image, two LinearLayout rows, and a title
 * RelativeLayout with its TextView. The inflate overloads build the tree and pass it to bind. bind
 * resolves all seven children by id in a fixed order and only then calls the constructor, so every
 * public field is non-null once a binding exists.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class DialogChartLayersWvbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDialogBack;

  /**
   * The binding only references this container and places no fragment in it.
   */
  @NonNull
  public final FragmentContainerView fragmentChartLayersList;

  @NonNull
  public final AppCompatImageView ivLayersDialogClose;

  @NonNull
  public final LinearLayout llAddIndicators;

  @NonNull
  public final LinearLayout llAllSettings;

  @NonNull
  public final RelativeLayout rlDialogTitle;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so instances come only from bind, after each argument has been found.
   */
  private DialogChartLayersWvbBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDialogBack, @NonNull FragmentContainerView fragmentChartLayersList,
      @NonNull AppCompatImageView ivLayersDialogClose, @NonNull LinearLayout llAddIndicators,
      @NonNull LinearLayout llAllSettings, @NonNull RelativeLayout rlDialogTitle,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.flDialogBack = flDialogBack;
    this.fragmentChartLayersList = fragmentChartLayersList;
    this.ivLayersDialogClose = ivLayersDialogClose;
    this.llAddIndicators = llAddIndicators;
    this.llAllSettings = llAllSettings;
    this.rlDialogTitle = rlDialogTitle;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChartLayersWvbBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChartLayersWvbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the manual addView below is the
    // only attach. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_chart_layers_wvb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChartLayersWvbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup overwrites id before searching, so a miss leaves id on that view. For example,
    // if fl_dialog_back is found but fragment_chart_layers_list is not, id ends as
    // R.id.fragment_chart_layers_list, the message below names it, and the remaining five lookups
    // never run.
    missingId: {
      id = R.id.fl_dialog_back;
      FrameLayout flDialogBack = rootView.findViewById(id);
      if (flDialogBack == null) {
        break missingId;
      }

      id = R.id.fragment_chart_layers_list;
      FragmentContainerView fragmentChartLayersList = rootView.findViewById(id);
      if (fragmentChartLayersList == null) {
        break missingId;
      }

      id = R.id.iv_layers_dialog_close;
      AppCompatImageView ivLayersDialogClose = rootView.findViewById(id);
      if (ivLayersDialogClose == null) {
        break missingId;
      }

      id = R.id.ll_add_indicators;
      LinearLayout llAddIndicators = rootView.findViewById(id);
      if (llAddIndicators == null) {
        break missingId;
      }

      id = R.id.ll_all_settings;
      LinearLayout llAllSettings = rootView.findViewById(id);
      if (llAllSettings == null) {
        break missingId;
      }

      id = R.id.rl_dialog_title;
      RelativeLayout rlDialogTitle = rootView.findViewById(id);
      if (rlDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The unchecked cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new DialogChartLayersWvbBinding((LinearLayout) rootView, flDialogBack,
          fragmentChartLayersList, ivLayersDialogClose, llAddIndicators, llAllSettings,
          rlDialogTitle, tvDialogTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
