/*
 * Gives typed access to the children of an input row whose root is an OptionCalcInput. There is no
 * inflate method, so the row must already sit inside an inflated layout, and bind is run on its
 * root view; FragmentOptionCalculatorBinding does this four times. bind looks up seven children in
 * a fixed order, stops at the first one it cannot find and throws a NullPointerException naming
 * that view's resource.
 */
package com.zenvivo.android.dslcard.option.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.dslcard.option.ui.views.OptionCalcInput;

import unnamed.ResourceIds6;

public final class ComponentInputBinding implements ViewBinding {
  @NonNull
  public final OptionCalcInput rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final ImageView tvMinus;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvValue;

  /**
   * Stores the references as passed, with no lookup or null check; bind is the path that verifies
   * every child exists.
   */
  public ComponentInputBinding(@NonNull OptionCalcInput rootView, @NonNull EditText etInput,
      @NonNull LinearLayout llEdit, @NonNull ImageView tvAdd, @NonNull TextView tvKey,
      @NonNull ImageView tvMinus, @NonNull TextView tvPercent, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llEdit = llEdit;
    this.tvAdd = tvAdd;
    this.tvKey = tvKey;
    this.tvMinus = tvMinus;
    this.tvPercent = tvPercent;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public OptionCalcInput getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInputBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so a miss reports its resource name.
    int id;
    // Any break jumps straight past the return to the throw below, so a successful run never
    // reaches the error path.
    missingId: {
      id = ResourceIds6.et_input;
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = ResourceIds6.ll_edit;
      LinearLayout llEdit = (LinearLayout) rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = ResourceIds6.tv_add;
      ImageView tvAdd = (ImageView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = ResourceIds6.tv_key;
      TextView tvKey = (TextView) rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = ResourceIds6.tv_minus;
      ImageView tvMinus = (ImageView) rootView.findViewById(id);
      if (tvMinus == null) {
        break missingId;
      }

      id = ResourceIds6.tv_percent;
      TextView tvPercent = (TextView) rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = ResourceIds6.tv_value;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not an OptionCalcInput.
      return new ComponentInputBinding((OptionCalcInput) rootView, etInput, llEdit, tvAdd, tvKey,
          tvMinus, tvPercent, tvValue);
    }
    // For example, if et_input is found but ll_edit is not, id still holds ResourceIds6.ll_edit
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
