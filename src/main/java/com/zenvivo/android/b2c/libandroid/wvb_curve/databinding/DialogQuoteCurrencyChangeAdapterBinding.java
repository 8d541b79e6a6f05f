/*
 * Binds the dialog_quote_currency_change_adapter layout, which holds an icon, a selection mark,
 * code and name texts and a rate text under a RelativeLayout root. Both inflate overloads end in
 * bind, and bind can also be called on a view that is already inflated. bind either finds all five
 * child views and returns a binding that holds them in final fields, or throws; it never returns a
 * partly filled binding.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.didi.hummer.component.imageview.RoundedImageView;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class DialogQuoteCurrencyChangeAdapterBinding implements ViewBinding {
  /**
   * Held privately and returned only by getRoot; bind casts the given view to RelativeLayout, so
   * the layout's root element must be that type or the cast throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvRate;

  private DialogQuoteCurrencyChangeAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivIcon, @NonNull AppCompatImageView ivSelected,
      @NonNull TextView tvCode, @NonNull TextView tvName, @NonNull AppCompatTextView tvRate) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuoteCurrencyChangeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a root with no layout params from a parent, so
    // its size comes only from the layout's own root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuoteCurrencyChangeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout's own root instead of parent,
    // which bind needs; parent is still passed so the root receives layout params suited to it.
    View root = inflater.inflate(R.layout.dialog_quote_currency_change_adapter, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuoteCurrencyChangeAdapterBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break it still holds the ID of the first view
    // that was not found.
    int id;
    // Lookups run in a fixed order and the first null one breaks out; for example, if iv_icon and
    // iv_selected are found but tv_code is not, the block exits with id equal to R.id.tv_code and
    // the later lookups never run.
    missingId: {
      id = R.id.iv_icon;
      RoundedImageView ivIcon = (RoundedImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      AppCompatImageView ivSelected = (AppCompatImageView) rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      AppCompatTextView tvRate = (AppCompatTextView) rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new DialogQuoteCurrencyChangeAdapterBinding((RelativeLayout) rootView, ivIcon,
          ivSelected, tvCode, tvName, tvRate);
    }
    // getResourceName turns the int ID into its package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
