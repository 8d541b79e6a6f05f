/*
 * Wraps fragment_unlock_option and exposes eleven of its child views next to its LinearLayout
 * root: one ImageView, nine TextViews and one plain View. The inflate overloads feed bind, which
 * resolves the eleven ids in declaration order and constructs the binding only when every one is
 * present. The first absent id stops bind with a NullPointerException naming it. A layout edit
 * that drops or renames any of these ids therefore surfaces at bind time, not at first use of the
 * field.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentUnlockOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStep1Prompt;

  @NonNull
  public final TextView tvAuthNow;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPayUnlock;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep1Value;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep2Value;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget class the layout uses under v_step_line is accepted; only
   * its presence is checked.
   */
  @NonNull
  public final View vStepLine;

  /**
   * Private, and reached only through bind after every argument has been checked for null.
   */
  private FragmentUnlockOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStep1Prompt, @NonNull TextView tvAuthNow, @NonNull TextView tvMore,
      @NonNull TextView tvPayUnlock, @NonNull TextView tvStep1, @NonNull TextView tvStep1Value,
      @NonNull TextView tvStep2, @NonNull TextView tvStep2Value, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull View vStepLine) {
    this.rootView = rootView;
    this.ivStep1Prompt = ivStep1Prompt;
    this.tvAuthNow = tvAuthNow;
    this.tvMore = tvMore;
    this.tvPayUnlock = tvPayUnlock;
    this.tvStep1 = tvStep1;
    this.tvStep1Value = tvStep1Value;
    this.tvStep2 = tvStep2;
    this.tvStep2Value = tvStep2Value;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vStepLine = vStepLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned View the layout root. When attachToParent is true, parent
    // must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_unlock_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookup order follows the constructor's parameter order. For example, if tv_step_2 were
    // absent, six lookups succeed, id becomes R.id.tv_step_2 on the seventh, break jumps out of
    // the block, and the message names that entry.
    missingId: {
      id = R.id.iv_step_1_prompt;
      ImageView ivStep1Prompt = (ImageView) rootView.findViewById(id);
      if (ivStep1Prompt == null) {
        break missingId;
      }

      id = R.id.tv_auth_now;
      TextView tvAuthNow = (TextView) rootView.findViewById(id);
      if (tvAuthNow == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_pay_unlock;
      TextView tvPayUnlock = (TextView) rootView.findViewById(id);
      if (tvPayUnlock == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView tvStep1 = (TextView) rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_1_value;
      TextView tvStep1Value = (TextView) rootView.findViewById(id);
      if (tvStep1Value == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = (TextView) rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step_2_value;
      TextView tvStep2Value = (TextView) rootView.findViewById(id);
      if (tvStep2Value == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_step_line;
      // Unlike the other lookups, this one has no cast, matching the field's View type.
      View vStepLine = rootView.findViewById(id);
      if (vStepLine == null) {
        break missingId;
      }

      return new FragmentUnlockOptionBinding((LinearLayout) rootView, ivStep1Prompt, tvAuthNow,
          tvMore, tvPayUnlock, tvStep1, tvStep1Value, tvStep2, tvStep2Value, tvSubTitle, tvTitle,
          vStepLine);
    }
    // The exception leaves bind with no binding built, and the views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
