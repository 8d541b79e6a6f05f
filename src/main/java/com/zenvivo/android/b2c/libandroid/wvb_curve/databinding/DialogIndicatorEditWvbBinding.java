/*
 * Binds the dialog_indicator_edit_wvb layout: a LinearLayout root holding a FragmentContainerView,
 * two AppCompatImageView buttons, a title RelativeLayout and a TextView. Both inflate overloads
 * build the tree and delegate to bind. bind looks up the five children in order and builds the
 * binding only when all are present, so callers can use every public field without null checks.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class DialogIndicatorEditWvbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the container view is referenced here; the binding places no fragment in it.
   */
  @NonNull
  public final FragmentContainerView fragmentIndicatorEditList;

  @NonNull
  public final AppCompatImageView ivCloseIndicator;

  @NonNull
  public final AppCompatImageView ivGotoSetting;

  @NonNull
  public final RelativeLayout rlDialogTitle;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so a binding is only built by bind after every lookup has succeeded.
   */
  private DialogIndicatorEditWvbBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentIndicatorEditList,
      @NonNull AppCompatImageView ivCloseIndicator, @NonNull AppCompatImageView ivGotoSetting,
      @NonNull RelativeLayout rlDialogTitle, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.fragmentIndicatorEditList = fragmentIndicatorEditList;
    this.ivCloseIndicator = ivCloseIndicator;
    this.ivGotoSetting = ivGotoSetting;
    this.rlDialogTitle = rlDialogTitle;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIndicatorEditWvbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndicatorEditWvbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, with attaching left to the next lines.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_indicator_edit_wvb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndicatorEditWvbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id first, so a break leaves it on the missing view. For example, if
    // iv_close_indicator and iv_goto_setting are found but rl_dialog_title is not, the exception
    // names rl_dialog_title and tv_dialog_title is never looked up.
    missingId: {
      id = R.id.fragment_indicator_edit_list;
      FragmentContainerView fragmentIndicatorEditList = rootView.findViewById(id);
      if (fragmentIndicatorEditList == null) {
        break missingId;
      }

      id = R.id.iv_close_indicator;
      AppCompatImageView ivCloseIndicator = rootView.findViewById(id);
      if (ivCloseIndicator == null) {
        break missingId;
      }

      id = R.id.iv_goto_setting;
      AppCompatImageView ivGotoSetting = rootView.findViewById(id);
      if (ivGotoSetting == null) {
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

      // The root is cast to LinearLayout without a check, so another root type throws
      // ClassCastException.
      return new DialogIndicatorEditWvbBinding((LinearLayout) rootView, fragmentIndicatorEditList,
          ivCloseIndicator, ivGotoSetting, rlDialogTitle, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
