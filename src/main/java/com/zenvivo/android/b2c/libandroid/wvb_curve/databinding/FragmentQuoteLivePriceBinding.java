/*
 * Gives typed access to the eleven required child views of the live price layout plus its
 * LinearLayout root. inflate loads the layout and delegates to bind, which looks up each child by
 * ID in a fixed order. bind stops at the first one it cannot find and reports that one by resource
 * name. The binding is built only once every lookup succeeds, so no field of a returned binding is
 * ever null. Five of the children are FragmentContainerView slots, three are text views, and the
 * rest are containers or custom views.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.global.oem.curve.view.AutoAdapterContentShapeTextView;
import com.global.oem.curve.view.QuoteDirectView;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentQuoteLivePriceBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot typed as LinearLayout, because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLivePriceContainer;

  @NonNull
  public final QuoteDirectView directView;

  @NonNull
  public final FragmentContainerView fragmentExpressNews;

  @NonNull
  public final FragmentContainerView fragmentQuoteLiveTable;

  @NonNull
  public final FragmentContainerView fragmentUsDelayHq;

  @NonNull
  public final FragmentContainerView fragmentUsOptionRelatedStock;

  @NonNull
  public final FragmentContainerView fragmentUsPrePost;

  @NonNull
  public final LinearLayout llChangeAndChangeRate;

  @NonNull
  public final AutoAdapterContentShapeTextView tvLastPrice;

  @NonNull
  public final AppCompatTextView tvPriceChange;

  @NonNull
  public final AppCompatTextView tvPriceChangeRate;

  /**
   * Arguments are positional, and five of them share the FragmentContainerView type and two the
   * AppCompatTextView type. Swapping two of the same type still compiles but binds the wrong
   * views, so this order must follow the call in bind.
   */
  private FragmentQuoteLivePriceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLivePriceContainer, @NonNull QuoteDirectView directView,
      @NonNull FragmentContainerView fragmentExpressNews,
      @NonNull FragmentContainerView fragmentQuoteLiveTable,
      @NonNull FragmentContainerView fragmentUsDelayHq,
      @NonNull FragmentContainerView fragmentUsOptionRelatedStock,
      @NonNull FragmentContainerView fragmentUsPrePost, @NonNull LinearLayout llChangeAndChangeRate,
      @NonNull AutoAdapterContentShapeTextView tvLastPrice, @NonNull AppCompatTextView tvPriceChange,
      @NonNull AppCompatTextView tvPriceChangeRate) {
    this.rootView = rootView;
    this.clLivePriceContainer = clLivePriceContainer;
    this.directView = directView;
    this.fragmentExpressNews = fragmentExpressNews;
    this.fragmentQuoteLiveTable = fragmentQuoteLiveTable;
    this.fragmentUsDelayHq = fragmentUsDelayHq;
    this.fragmentUsOptionRelatedStock = fragmentUsOptionRelatedStock;
    this.fragmentUsPrePost = fragmentUsPrePost;
    this.llChangeAndChangeRate = llChangeAndChangeRate;
    this.tvLastPrice = tvLastPrice;
    this.tvPriceChange = tvPriceChange;
    this.tvPriceChangeRate = tvPriceChangeRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteLivePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteLivePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a given parent is used only for layout params. With
    // attachToParent true, parent must not be null, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_quote_live_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteLivePriceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById, so when a lookup returns null and breaks
    // out, id names exactly that view. Views later in the order are never searched once one fails.
    missingId: {
      id = R.id.cl_live_price_container;
      ConstraintLayout clLivePriceContainer = rootView.findViewById(id);
      if (clLivePriceContainer == null) {
        break missingId;
      }

      id = R.id.direct_view;
      // QuoteDirectView and the custom text view below are required the same way as the platform
      // views; a null result aborts the binding.
      QuoteDirectView directView = rootView.findViewById(id);
      if (directView == null) {
        break missingId;
      }

      id = R.id.fragment_express_news;
      FragmentContainerView fragmentExpressNews = rootView.findViewById(id);
      if (fragmentExpressNews == null) {
        break missingId;
      }

      id = R.id.fragment_quote_live_table;
      FragmentContainerView fragmentQuoteLiveTable = rootView.findViewById(id);
      if (fragmentQuoteLiveTable == null) {
        break missingId;
      }

      id = R.id.fragment_us_delay_hq;
      FragmentContainerView fragmentUsDelayHq = rootView.findViewById(id);
      if (fragmentUsDelayHq == null) {
        break missingId;
      }

      id = R.id.fragment_us_option_related_stock;
      FragmentContainerView fragmentUsOptionRelatedStock = rootView.findViewById(id);
      if (fragmentUsOptionRelatedStock == null) {
        break missingId;
      }

      id = R.id.fragment_us_pre_post;
      FragmentContainerView fragmentUsPrePost = rootView.findViewById(id);
      if (fragmentUsPrePost == null) {
        break missingId;
      }

      id = R.id.ll_change_and_change_rate;
      LinearLayout llChangeAndChangeRate = rootView.findViewById(id);
      if (llChangeAndChangeRate == null) {
        break missingId;
      }

      id = R.id.tv_last_price;
      AutoAdapterContentShapeTextView tvLastPrice = rootView.findViewById(id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_change;
      AppCompatTextView tvPriceChange = rootView.findViewById(id);
      if (tvPriceChange == null) {
        break missingId;
      }

      id = R.id.tv_price_change_rate;
      AppCompatTextView tvPriceChangeRate = rootView.findViewById(id);
      if (tvPriceChangeRate == null) {
        break missingId;
      }

      // Casting requires bind's argument to be a LinearLayout, otherwise ClassCastException is
      // thrown after all lookups have succeeded.
      return new FragmentQuoteLivePriceBinding((LinearLayout) rootView, clLivePriceContainer,
          directView, fragmentExpressNews, fragmentQuoteLiveTable, fragmentUsDelayHq,
          fragmentUsOptionRelatedStock, fragmentUsPrePost, llChangeAndChangeRate, tvLastPrice,
          tvPriceChange, tvPriceChangeRate);
    }
    // Reached only via break, so id is the first missing ID; its full resource name is appended to
    // the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
