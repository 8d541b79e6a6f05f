/*
 * Gives typed access to fifty views of one inflated layout. inflate builds the view tree. bind
 * looks up each id in IDS under the root, in array order. The private constructor then casts the
 * view at each index into the matching field. The IDS order, the constructor's indices and the
 * fields must stay in step: inserting an id shifts every later index, and the casts would then hit
 * the wrong views. The root must be a LinearLayout because bind casts it.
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

/**
 * Holds typed references to the views of R.layout.fragment_quote_chip_cross_board that
 * QuoteChipCrossBoardFragment binds. bind() throws if any lookup fails.
 */
public final class FragmentQuoteChipCrossBoardBinding implements ViewBinding {
  /**
   * The root of the inflated layout, as given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first of three numbered groups. Each field ending in 1, 2 or 3 is set from the id with the
   * same ending.
   */
  @NonNull
  public final TextView wvbCurveCrossBsAccount1;

  @NonNull
  public final TextView wvbCurveCrossBsAccount2;

  @NonNull
  public final TextView wvbCurveCrossBsAccount3;

  @NonNull
  public final LinearLayout wvbCurveCrossBsAccountLl1;

  @NonNull
  public final LinearLayout wvbCurveCrossBsAccountLl2;

  @NonNull
  public final LinearLayout wvbCurveCrossBsAccountLl3;

  /**
   * The layout must have an ImageView, or a subclass of it, at these ids, or the constructor's
   * cast throws ClassCastException.
   */
  @NonNull
  public final ImageView wvbCurveCrossBsImg1;

  @NonNull
  public final ImageView wvbCurveCrossBsImg2;

  @NonNull
  public final ImageView wvbCurveCrossBsImg3;

  @NonNull
  public final LinearLayout wvbCurveCrossBsLl1;

  @NonNull
  public final LinearLayout wvbCurveCrossBsLl2;

  @NonNull
  public final LinearLayout wvbCurveCrossBsLl3;

  @NonNull
  public final TextView wvbCurveCrossBsPrice1;

  @NonNull
  public final TextView wvbCurveCrossBsPrice2;

  @NonNull
  public final TextView wvbCurveCrossBsPrice3;

  @NonNull
  public final TextView wvbCurveCrossBsType1;

  @NonNull
  public final TextView wvbCurveCrossBsType2;

  @NonNull
  public final TextView wvbCurveCrossBsType3;

  @NonNull
  public final TextView wvbCurveCrossBsVolume1;

  @NonNull
  public final TextView wvbCurveCrossBsVolume2;

  @NonNull
  public final TextView wvbCurveCrossBsVolume3;

  @NonNull
  public final TextView wvbCurveCrossChange;

  @NonNull
  public final LinearLayout wvbCurveCrossChangeLl;

  @NonNull
  public final TextView wvbCurveCrossChangeRate;

  @NonNull
  public final TextView wvbCurveCrossChangeTxt;

  @NonNull
  public final TextView wvbCurveCrossClose;

  @NonNull
  public final LinearLayout wvbCurveCrossCloseLl;

  @NonNull
  public final TextView wvbCurveCrossCloseTxt;

  /**
   * Typed as a plain View and assigned without a cast, so any view type works for this id.
   */
  @NonNull
  public final View wvbCurveCrossDivider;

  @NonNull
  public final TextView wvbCurveCrossHigh;

  @NonNull
  public final LinearLayout wvbCurveCrossHighLl;

  @NonNull
  public final TextView wvbCurveCrossHighTxt;

  @NonNull
  public final TextView wvbCurveCrossLow;

  @NonNull
  public final LinearLayout wvbCurveCrossLowLl;

  @NonNull
  public final TextView wvbCurveCrossLowTxt;

  /**
   * Set from views[35], the id with the same name in IDS.
   */
  @NonNull
  public final TextView wvbCurveCrossMoreTrade;

  @NonNull
  public final TextView wvbCurveCrossOpen;

  @NonNull
  public final LinearLayout wvbCurveCrossOpenLl;

  @NonNull
  public final TextView wvbCurveCrossOpenTxt;

  @NonNull
  public final TextView wvbCurveCrossPrice;

  @NonNull
  public final TextView wvbCurveCrossRate;

  @NonNull
  public final LinearLayout wvbCurveCrossRateLl;

  @NonNull
  public final TextView wvbCurveCrossRateTxt;

  @NonNull
  public final TextView wvbCurveCrossTime;

  @NonNull
  public final TextView wvbCurveCrossVol;

  @NonNull
  public final LinearLayout wvbCurveCrossVolLl;

  @NonNull
  public final TextView wvbCurveCrossVolTxt;

  @NonNull
  public final TextView wvbCurveCrossVwap;

  @NonNull
  public final LinearLayout wvbCurveCrossVwapLl;

  @NonNull
  public final TextView wvbCurveCrossVwapTxt;

  /**
   * Private, so only bind creates instances, and only after every entry of views has been found
   * non-null.
   */
  private FragmentQuoteChipCrossBoardBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    // Each index here is the position of the matching id in IDS. For example, views[28] is the
    // divider, the 29th id.
    this.wvbCurveCrossBsAccount1 = (TextView) views[0];
    this.wvbCurveCrossBsAccount2 = (TextView) views[1];
    this.wvbCurveCrossBsAccount3 = (TextView) views[2];
    this.wvbCurveCrossBsAccountLl1 = (LinearLayout) views[3];
    this.wvbCurveCrossBsAccountLl2 = (LinearLayout) views[4];
    this.wvbCurveCrossBsAccountLl3 = (LinearLayout) views[5];
    this.wvbCurveCrossBsImg1 = (ImageView) views[6];
    this.wvbCurveCrossBsImg2 = (ImageView) views[7];
    this.wvbCurveCrossBsImg3 = (ImageView) views[8];
    this.wvbCurveCrossBsLl1 = (LinearLayout) views[9];
    this.wvbCurveCrossBsLl2 = (LinearLayout) views[10];
    this.wvbCurveCrossBsLl3 = (LinearLayout) views[11];
    this.wvbCurveCrossBsPrice1 = (TextView) views[12];
    this.wvbCurveCrossBsPrice2 = (TextView) views[13];
    this.wvbCurveCrossBsPrice3 = (TextView) views[14];
    this.wvbCurveCrossBsType1 = (TextView) views[15];
    this.wvbCurveCrossBsType2 = (TextView) views[16];
    this.wvbCurveCrossBsType3 = (TextView) views[17];
    this.wvbCurveCrossBsVolume1 = (TextView) views[18];
    this.wvbCurveCrossBsVolume2 = (TextView) views[19];
    this.wvbCurveCrossBsVolume3 = (TextView) views[20];
    this.wvbCurveCrossChange = (TextView) views[21];
    this.wvbCurveCrossChangeLl = (LinearLayout) views[22];
    this.wvbCurveCrossChangeRate = (TextView) views[23];
    this.wvbCurveCrossChangeTxt = (TextView) views[24];
    this.wvbCurveCrossClose = (TextView) views[25];
    this.wvbCurveCrossCloseLl = (LinearLayout) views[26];
    this.wvbCurveCrossCloseTxt = (TextView) views[27];
    this.wvbCurveCrossDivider = views[28];
    this.wvbCurveCrossHigh = (TextView) views[29];
    this.wvbCurveCrossHighLl = (LinearLayout) views[30];
    this.wvbCurveCrossHighTxt = (TextView) views[31];
    this.wvbCurveCrossLow = (TextView) views[32];
    this.wvbCurveCrossLowLl = (LinearLayout) views[33];
    this.wvbCurveCrossLowTxt = (TextView) views[34];
    this.wvbCurveCrossMoreTrade = (TextView) views[35];
    this.wvbCurveCrossOpen = (TextView) views[36];
    this.wvbCurveCrossOpenLl = (LinearLayout) views[37];
    this.wvbCurveCrossOpenTxt = (TextView) views[38];
    this.wvbCurveCrossPrice = (TextView) views[39];
    this.wvbCurveCrossRate = (TextView) views[40];
    this.wvbCurveCrossRateLl = (LinearLayout) views[41];
    this.wvbCurveCrossRateTxt = (TextView) views[42];
    this.wvbCurveCrossTime = (TextView) views[43];
    this.wvbCurveCrossVol = (TextView) views[44];
    this.wvbCurveCrossVolLl = (LinearLayout) views[45];
    this.wvbCurveCrossVolTxt = (TextView) views[46];
    this.wvbCurveCrossVwap = (TextView) views[47];
    this.wvbCurveCrossVwapLl = (LinearLayout) views[48];
    // Index 49 is the last one, IDS.length - 1. A new view needs a new id at the same place in
    // IDS, a new field and a new line here.
    this.wvbCurveCrossVwapTxt = (TextView) views[49];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root already typed as LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentQuoteChipCrossBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes in the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteChipCrossBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that root is the layout's own root; inflating attached
    // would return the parent instead, and bind would run on it.
    View root = inflater.inflate(R.layout.fragment_quote_chip_cross_board, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The ids in the order of the fields above. */
  private static final int[] IDS = {
      R.id.wvb_curve_cross_bs_account_1,
      R.id.wvb_curve_cross_bs_account_2,
      R.id.wvb_curve_cross_bs_account_3,
      R.id.wvb_curve_cross_bs_account_ll_1,
      R.id.wvb_curve_cross_bs_account_ll_2,
      R.id.wvb_curve_cross_bs_account_ll_3,
      R.id.wvb_curve_cross_bs_img_1,
      R.id.wvb_curve_cross_bs_img_2,
      R.id.wvb_curve_cross_bs_img_3,
      R.id.wvb_curve_cross_bs_ll_1,
      R.id.wvb_curve_cross_bs_ll_2,
      R.id.wvb_curve_cross_bs_ll_3,
      R.id.wvb_curve_cross_bs_price_1,
      R.id.wvb_curve_cross_bs_price_2,
      R.id.wvb_curve_cross_bs_price_3,
      R.id.wvb_curve_cross_bs_type_1,
      R.id.wvb_curve_cross_bs_type_2,
      R.id.wvb_curve_cross_bs_type_3,
      R.id.wvb_curve_cross_bs_volume_1,
      R.id.wvb_curve_cross_bs_volume_2,
      R.id.wvb_curve_cross_bs_volume_3,
      R.id.wvb_curve_cross_change,
      R.id.wvb_curve_cross_change_ll,
      R.id.wvb_curve_cross_change_rate,
      R.id.wvb_curve_cross_change_txt,
      R.id.wvb_curve_cross_close,
      R.id.wvb_curve_cross_close_ll,
      R.id.wvb_curve_cross_close_txt,
      R.id.wvb_curve_cross_divider,
      R.id.wvb_curve_cross_high,
      R.id.wvb_curve_cross_high_ll,
      R.id.wvb_curve_cross_high_txt,
      R.id.wvb_curve_cross_low,
      R.id.wvb_curve_cross_low_ll,
      R.id.wvb_curve_cross_low_txt,
      R.id.wvb_curve_cross_more_trade,
      R.id.wvb_curve_cross_open,
      R.id.wvb_curve_cross_open_ll,
      R.id.wvb_curve_cross_open_txt,
      R.id.wvb_curve_cross_price,
      R.id.wvb_curve_cross_rate,
      R.id.wvb_curve_cross_rate_ll,
      R.id.wvb_curve_cross_rate_txt,
      R.id.wvb_curve_cross_time,
      R.id.wvb_curve_cross_vol,
      R.id.wvb_curve_cross_vol_ll,
      R.id.wvb_curve_cross_vol_txt,
      R.id.wvb_curve_cross_vwap,
      R.id.wvb_curve_cross_vwap_ll,
      R.id.wvb_curve_cross_vwap_txt
  };

  @NonNull
  public static FragmentQuoteChipCrossBoardBinding bind(@NonNull View rootView) {
    // The array has one slot for each id, in IDS order.
    View[] views = new View[IDS.length];
    for (int i = 0; i < IDS.length; i++) {
      // findViewById searches the root and all of its descendants, and the root itself counts if
      // its id is in IDS.
      views[i] = rootView.findViewById(IDS[i]);
      if (views[i] == null) {
        // getResourceName returns the full package:type/name form of the id, used for the error
        // message.
        String missingId = rootView.getResources().getResourceName(IDS[i]);
        // bind stops at the first missing id, so ids after it are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new FragmentQuoteChipCrossBoardBinding((LinearLayout) rootView, views);
  }
}
