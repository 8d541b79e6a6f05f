/*
 * Binds the fragment_quote_chip_us_pre_post layout: a LinearLayout root with eleven required
 * descendants, one ImageView, eight AppCompatTextViews and two inner LinearLayouts. inflate
 * creates the tree and hands the root to bind, which looks up each id in turn and builds the
 * instance only when all eleven are present. The first absent id aborts with a
 * NullPointerException that names it, and getRoot returns the view the lookups searched.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentQuoteChipUsPrePostBinding implements ViewBinding {
  /**
   * Reachable through getRoot only, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain ImageView, unlike the text fields, which are AppCompatTextView; the lookup
   * result is assigned to that type without any check.
   */
  @NonNull
  public final ImageView prePostArrow;

  @NonNull
  public final AppCompatTextView rangeGainChange;

  @NonNull
  public final AppCompatTextView rangeGainChangeRate;

  @NonNull
  public final AppCompatTextView rangeGainDate;

  /**
   * Found by id like the text views, so it is a descendant of the root, not the root itself.
   */
  @NonNull
  public final LinearLayout rangeGainLl;

  @NonNull
  public final AppCompatTextView tvPrePostChange;

  @NonNull
  public final AppCompatTextView tvPrePostChangeRate;

  @NonNull
  public final AppCompatTextView tvPrePostPrice;

  @NonNull
  public final AppCompatTextView tvPrePostState;

  @NonNull
  public final AppCompatTextView tvTradeTime;

  @NonNull
  public final LinearLayout usPrePostLl;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private FragmentQuoteChipUsPrePostBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView prePostArrow, @NonNull AppCompatTextView rangeGainChange,
      @NonNull AppCompatTextView rangeGainChangeRate, @NonNull AppCompatTextView rangeGainDate,
      @NonNull LinearLayout rangeGainLl, @NonNull AppCompatTextView tvPrePostChange,
      @NonNull AppCompatTextView tvPrePostChangeRate, @NonNull AppCompatTextView tvPrePostPrice,
      @NonNull AppCompatTextView tvPrePostState, @NonNull AppCompatTextView tvTradeTime,
      @NonNull LinearLayout usPrePostLl) {
    this.rootView = rootView;
    this.prePostArrow = prePostArrow;
    this.rangeGainChange = rangeGainChange;
    this.rangeGainChangeRate = rangeGainChangeRate;
    this.rangeGainDate = rangeGainDate;
    this.rangeGainLl = rangeGainLl;
    this.tvPrePostChange = tvPrePostChange;
    this.tvPrePostChangeRate = tvPrePostChangeRate;
    this.tvPrePostPrice = tvPrePostPrice;
    this.tvPrePostState = tvPrePostState;
    this.tvTradeTime = tvTradeTime;
    this.usPrePostLl = usPrePostLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteChipUsPrePostBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Failed lookups break out of this block and skip the constructor. Order sets the reported id:
    // with pre_post_arrow and range_gain_change present but range_gain_change_rate absent, id
    // holds R.id.range_gain_change_rate at the break, and the eight later lookups never run.
    missingId: {
      id = R.id.pre_post_arrow;
      ImageView prePostArrow = rootView.findViewById(id);
      if (prePostArrow == null) {
        break missingId;
      }

      id = R.id.range_gain_change;
      AppCompatTextView rangeGainChange = rootView.findViewById(id);
      if (rangeGainChange == null) {
        break missingId;
      }

      id = R.id.range_gain_change_rate;
      AppCompatTextView rangeGainChangeRate = rootView.findViewById(id);
      if (rangeGainChangeRate == null) {
        break missingId;
      }

      id = R.id.range_gain_date;
      AppCompatTextView rangeGainDate = rootView.findViewById(id);
      if (rangeGainDate == null) {
        break missingId;
      }

      id = R.id.range_gain_ll;
      LinearLayout rangeGainLl = rootView.findViewById(id);
      if (rangeGainLl == null) {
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

      id = R.id.tv_pre_post_price;
      AppCompatTextView tvPrePostPrice = rootView.findViewById(id);
      if (tvPrePostPrice == null) {
        break missingId;
      }

      id = R.id.tv_pre_post_state;
      AppCompatTextView tvPrePostState = rootView.findViewById(id);
      if (tvPrePostState == null) {
        break missingId;
      }

      id = R.id.tv_trade_time;
      AppCompatTextView tvTradeTime = rootView.findViewById(id);
      if (tvTradeTime == null) {
        break missingId;
      }

      // Last lookup; if it passes, every field value is non-null.
      id = R.id.us_pre_post_ll;
      LinearLayout usPrePostLl = rootView.findViewById(id);
      if (usPrePostLl == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      return new FragmentQuoteChipUsPrePostBinding((LinearLayout) rootView, prePostArrow,
          rangeGainChange, rangeGainChangeRate, rangeGainDate, rangeGainLl, tvPrePostChange,
          tvPrePostChangeRate, tvPrePostPrice, tvPrePostState, tvTradeTime, usPrePostLl);
    }
    // id names the lookup that returned null, because only a break leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentQuoteChipUsPrePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteChipUsPrePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false inflate returns this layout's root, which bind needs, and the parent
    // can still supply layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_quote_chip_us_pre_post, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
