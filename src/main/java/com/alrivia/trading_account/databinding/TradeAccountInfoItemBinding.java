/*
 * Binds a LinearLayout item and its six named children (one image, one inner LinearLayout and four
 * text views) to final typed fields. bind searches for each child by ID in a fixed order and
 * builds the binding only when every search succeeds; otherwise it throws, naming the first ID it
 * could not find. TradeAccountPlViewBinding calls this bind for its nested item, so that item's
 * root must also be a LinearLayout.
 */
package com.alrivia.trading_account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.ViewIdConstants;

public final class TradeAccountInfoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView brokerAccountType;

  @NonNull
  public final LinearLayout brokerInfoLayout;

  @NonNull
  public final ImageView brokerLogo;

  @NonNull
  public final TextView brokerName;

  @NonNull
  public final TextView brokerNumber;

  @NonNull
  public final TextView brokerPhoneNum;

  /**
   * Stores the given views with no lookup and no checks; bind is the path that verifies each child
   * exists before calling this.
   */
  public TradeAccountInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brokerAccountType, @NonNull LinearLayout brokerInfoLayout,
      @NonNull ImageView brokerLogo, @NonNull TextView brokerName, @NonNull TextView brokerNumber,
      @NonNull TextView brokerPhoneNum) {
    this.rootView = rootView;
    this.brokerAccountType = brokerAccountType;
    this.brokerInfoLayout = brokerInfoLayout;
    this.brokerLogo = brokerLogo;
    this.brokerName = brokerName;
    this.brokerNumber = brokerNumber;
    this.brokerPhoneNum = brokerPhoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout because the finished binding casts it. Found children are kept
   * in locals until the final constructor call, so a failed lookup never produces a partly filled
   * binding.
   */
  @NonNull
  public static TradeAccountInfoItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = ViewIdConstants.broker_account_type;
      TextView brokerAccountType = ViewBindings.findChildViewById(rootView, id);
      if (brokerAccountType == null) {
        break missingId;
      }

      id = ViewIdConstants.broker_info_ly;
      LinearLayout brokerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (brokerInfoLayout == null) {
        break missingId;
      }

      id = ViewIdConstants.broker_logo;
      ImageView brokerLogo = ViewBindings.findChildViewById(rootView, id);
      if (brokerLogo == null) {
        break missingId;
      }

      id = ViewIdConstants.broker_name;
      TextView brokerName = ViewBindings.findChildViewById(rootView, id);
      if (brokerName == null) {
        break missingId;
      }

      id = ViewIdConstants.broker_num_tv;
      TextView brokerNumber = ViewBindings.findChildViewById(rootView, id);
      if (brokerNumber == null) {
        break missingId;
      }

      id = ViewIdConstants.broker_phone_num;
      TextView brokerPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (brokerPhoneNum == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      return new TradeAccountInfoItemBinding((LinearLayout) rootView, brokerAccountType,
          brokerInfoLayout, brokerLogo, brokerName, brokerNumber, brokerPhoneNum);
    }
    // id still holds the last ID tried. For example, if broker_logo is absent, the message names
    // broker_logo and not any later ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
