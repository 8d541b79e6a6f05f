/*
 * Binds a layout of profit-and-loss text views, an arrow image and a nested info item to final
 * typed fields. inflate puts the layout's views directly into the given parent and then binds
 * against that parent, so the parent becomes the binding's root. bind makes seven direct child
 * lookups plus one lookup for the nested item's root, then hands that root to
 * TradeAccountInfoItemBinding.bind to resolve the item's own children. Any child that is not found
 * stops binding with a NullPointerException naming its resource.
 */
package com.alrivia.trading_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.ResourceIds4;
import unnamed.ViewIdConstants;

public final class TradeAccountPlViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView analysisButton;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView syncLabel;

  @NonNull
  public final TextView syncTime;

  @NonNull
  public final TextView plTime;

  @NonNull
  public final TextView plTotal;

  @NonNull
  public final TextView plValue;

  @NonNull
  public final TradeAccountInfoItemBinding infoItem;

  public TradeAccountPlViewBinding(@NonNull View rootView, @NonNull TextView analysisButton,
      @NonNull ImageView arrowImage, @NonNull TextView syncLabel, @NonNull TextView syncTime,
      @NonNull TextView plTime, @NonNull TextView plTotal, @NonNull TextView plValue,
      @NonNull TradeAccountInfoItemBinding infoItem) {
    this.rootView = rootView;
    this.analysisButton = analysisButton;
    this.arrowImage = arrowImage;
    this.syncLabel = syncLabel;
    this.syncTime = syncTime;
    this.plTime = plTime;
    this.plTotal = plTotal;
    this.plValue = plValue;
    this.infoItem = infoItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the two-argument inflate attaches the inflated views to it, and the
   * binding is rooted at parent rather than at a separately returned view.
   */
  @NonNull
  public static TradeAccountPlViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before inflation runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is discarded. The children are searched for under parent, so they must end
    // up inside it.
    inflater.inflate(ResourceIds4.trade_account_pl_view, parent);
    return bind(parent);
  }

  /**
   * Accepts any View as the root because rootView is stored without a cast. Lookups run in the
   * order listed, and the first one that returns null decides which ID the error reports.
   */
  @NonNull
  public static TradeAccountPlViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = ViewIdConstants.account_pl_analysis_button;
      TextView analysisButton = ViewBindings.findChildViewById(rootView, id);
      if (analysisButton == null) {
        break missingId;
      }

      id = ViewIdConstants.account_pl_arrow_img;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = ViewIdConstants.account_pl_sync_label;
      TextView syncLabel = ViewBindings.findChildViewById(rootView, id);
      if (syncLabel == null) {
        break missingId;
      }

      id = ViewIdConstants.account_pl_sync_time;
      TextView syncTime = ViewBindings.findChildViewById(rootView, id);
      if (syncTime == null) {
        break missingId;
      }

      id = ViewIdConstants.account_pl_time;
      TextView plTime = ViewBindings.findChildViewById(rootView, id);
      if (plTime == null) {
        break missingId;
      }

      id = ViewIdConstants.account_pl_total;
      TextView plTotal = ViewBindings.findChildViewById(rootView, id);
      if (plTotal == null) {
        break missingId;
      }

      id = ViewIdConstants.account_pl_value;
      TextView plValue = ViewBindings.findChildViewById(rootView, id);
      if (plValue == null) {
        break missingId;
      }

      id = ViewIdConstants.trade_account_info_item_ly;
      // Only the nested root's presence is checked here. Its children are checked by the nested
      // bind, which throws its own missing-view error and casts this view to LinearLayout.
      View infoItem = ViewBindings.findChildViewById(rootView, id);
      if (infoItem == null) {
        break missingId;
      }
      TradeAccountInfoItemBinding binding_infoItem = TradeAccountInfoItemBinding.bind(infoItem);

      return new TradeAccountPlViewBinding(rootView, analysisButton, arrowImage, syncLabel,
          syncTime, plTime, plTotal, plValue, binding_infoItem);
    }
    // id holds the first ID that was not found. For example, if account_pl_sync_time is the first
    // absent view, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
