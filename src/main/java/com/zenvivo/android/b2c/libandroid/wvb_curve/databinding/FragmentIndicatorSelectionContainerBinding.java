/*
 * Gives typed access to the fragment_indicator_selection_container layout: a ConstraintLayout root
 * with a cancel text view, a RecyclerView list, a title text view and a close image. inflate
 * produces the root and passes it to bind, which finds the four children by id in order. The
 * binding is created only when all four are found. Otherwise bind throws with the resource name of
 * the first missing id, so callers can use every field without null checks.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentIndicatorSelectionContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnIndicatorCancel;

  @NonNull
  public final RecyclerView indicatorTechList;

  @NonNull
  public final TextView indicatorTitle;

  @NonNull
  public final AppCompatImageView ivCloseIndicatorDialog;

  private FragmentIndicatorSelectionContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnIndicatorCancel, @NonNull RecyclerView indicatorTechList,
      @NonNull TextView indicatorTitle, @NonNull AppCompatImageView ivCloseIndicatorDialog) {
    this.rootView = rootView;
    this.btnIndicatorCancel = btnIndicatorCancel;
    this.indicatorTechList = indicatorTechList;
    this.indicatorTitle = indicatorTitle;
    this.ivCloseIndicatorDialog = ivCloseIndicatorDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndicatorSelectionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndicatorSelectionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the root. Attachment happens only through the
    // addView call, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_indicator_selection_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndicatorSelectionContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_indicator_cancel;
      TextView btnIndicatorCancel = rootView.findViewById(id);
      if (btnIndicatorCancel == null) {
        break missingId;
      }

      id = R.id.indicator_tech_list;
      RecyclerView indicatorTechList = rootView.findViewById(id);
      if (indicatorTechList == null) {
        break missingId;
      }

      id = R.id.indicator_title;
      TextView indicatorTitle = rootView.findViewById(id);
      if (indicatorTitle == null) {
        break missingId;
      }

      id = R.id.iv_close_indicator_dialog;
      // The result is assigned to an AppCompatImageView. A view of another type carrying this id
      // fails with ClassCastException at this assignment rather than through the missingId path.
      AppCompatImageView ivCloseIndicatorDialog = rootView.findViewById(id);
      if (ivCloseIndicatorDialog == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new FragmentIndicatorSelectionContainerBinding((ConstraintLayout) rootView,
          btnIndicatorCancel, indicatorTechList, indicatorTitle, ivCloseIndicatorDialog);
    }
    // If only indicator_title were absent, the message would end in id/indicator_title, since the
    // two earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
