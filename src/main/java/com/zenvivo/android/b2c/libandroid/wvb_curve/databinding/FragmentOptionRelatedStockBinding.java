/*
 * Binds the views of the fragment_option_related_stock layout: a LinearLayout root that holds a
 * nested LinearLayout and five text views. A caller either calls inflate, which builds the layout
 * and hands the new root to bind, or calls bind on a root it already has. bind looks up each child
 * by id and then builds the object. The resulting final fields give direct access to those views,
 * and getRoot returns the root for the caller to place on screen.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentOptionRelatedStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOptionRelateStockLayout;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvOptionChain;

  @NonNull
  public final AppCompatTextView tvPrePostChange;

  @NonNull
  public final AppCompatTextView tvPrePostChangeRate;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private FragmentOptionRelatedStockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOptionRelateStockLayout, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvOptionChain, @NonNull AppCompatTextView tvPrePostChange,
      @NonNull AppCompatTextView tvPrePostChangeRate, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.llOptionRelateStockLayout = llOptionRelateStockLayout;
    this.tvName = tvName;
    this.tvOptionChain = tvOptionChain;
    this.tvPrePostChange = tvPrePostChange;
    this.tvPrePostChangeRate = tvPrePostChangeRate;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionRelatedStockBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionRelatedStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. The lines below
    // attach the root instead of the inflater, so parent must be non-null whenever attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_option_related_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionRelatedStockBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used in the error when a view is missing
    int id;
    // Lookups run in field order, and the first missing view breaks out of the block, so only that
    // view is reported even if later ones are missing too. For example, if tv_name is absent, id
    // stays R.id.tv_name and the message ends with a name such as <package>:id/tv_name.
    missingId: {
      id = R.id.ll_option_relate_stock_layout;
      LinearLayout llOptionRelateStockLayout = rootView.findViewById(id);
      if (llOptionRelateStockLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_option_chain;
      TextView tvOptionChain = rootView.findViewById(id);
      if (tvOptionChain == null) {
        break missingId;
      }

      id = R.id.tv_pre_post_change;
      AppCompatTextView tvPrePostChange = rootView.findViewById(id);
      if (tvPrePostChange == null) {
        break missingId;
      }

      id = R.id.tv_pre_post_change_rate;
      AppCompatTextView tvPrePostChangeRate = rootView.findViewById(id);
      if (tvPrePostChangeRate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new FragmentOptionRelatedStockBinding((LinearLayout) rootView, llOptionRelateStockLayout,
          tvName, tvOptionChain, tvPrePostChange, tvPrePostChangeRate, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
