/*
 * View binding for a layout with seven required child views, looked up by ID under a root view.
 * inflate attaches the layout's views to the given parent and binds against that parent, so the
 * parent becomes the root. bind looks up the children in a fixed order and builds the binding only
 * when all of them are found. The first missing child stops the search, and its resource name goes
 * into a NullPointerException.
 */
package com.alrivia.trading_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ViewIdConstants;
import unnamed.ResourceIds4;

public final class BrokerOpenAccountStatusViewBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind. After inflate this is the parent, not a view created from
   * the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView brokerAccountOpenStatus;

  @NonNull
  public final TextView brokerAccountPhoneNum;

  @NonNull
  public final ImageView brokerLogo;

  @NonNull
  public final TextView brokerName;

  @NonNull
  public final Button brokerOpen;

  @NonNull
  public final LinearLayout brokerOpenAccountContainer;

  @NonNull
  public final LinearLayout brokerOpenContainer;

  public BrokerOpenAccountStatusViewBinding(@NonNull View rootView,
      @NonNull TextView brokerAccountOpenStatus, @NonNull TextView brokerAccountPhoneNum,
      @NonNull ImageView brokerLogo, @NonNull TextView brokerName, @NonNull Button brokerOpen,
      @NonNull LinearLayout brokerOpenAccountContainer, @NonNull LinearLayout brokerOpenContainer) {
    this.rootView = rootView;
    this.brokerAccountOpenStatus = brokerAccountOpenStatus;
    this.brokerAccountPhoneNum = brokerAccountPhoneNum;
    this.brokerLogo = brokerLogo;
    this.brokerName = brokerName;
    this.brokerOpen = brokerOpen;
    this.brokerOpenAccountContainer = brokerOpenAccountContainer;
    this.brokerOpenContainer = brokerOpenContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokerOpenAccountStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached to it and then used as the binding
    // root. A null parent fails at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this LayoutInflater.inflate overload attaches the inflated views to
    // it, so bind receives the parent.
    inflater.inflate(ResourceIds4.broker_open_account_status_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BrokerOpenAccountStatusViewBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. For example, if
    // broker_logo is absent, the status and phone lookups succeed, id is set to broker_logo, the
    // break fires, and the message names broker_logo's resource.
    missingId: {
      id = ViewIdConstants.broker_account_open_status;
      TextView brokerAccountOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (brokerAccountOpenStatus == null) {
        break missingId;
      }

      id = ViewIdConstants.broker_account_phone_num;
      TextView brokerAccountPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (brokerAccountPhoneNum == null) {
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

      id = ViewIdConstants.broker_open;
      Button brokerOpen = ViewBindings.findChildViewById(rootView, id);
      if (brokerOpen == null) {
        break missingId;
      }

      id = ViewIdConstants.broker_open_account_container;
      LinearLayout brokerOpenAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (brokerOpenAccountContainer == null) {
        break missingId;
      }

      id = ViewIdConstants.broker_open_container;
      LinearLayout brokerOpenContainer = ViewBindings.findChildViewById(rootView, id);
      if (brokerOpenContainer == null) {
        break missingId;
      }

      return new BrokerOpenAccountStatusViewBinding(rootView, brokerAccountOpenStatus,
          brokerAccountPhoneNum, brokerLogo, brokerName, brokerOpen, brokerOpenAccountContainer,
          brokerOpenContainer);
    }
    // getResourceName turns the int ID into its full resource name for the message. It throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
