/*
 * Wraps the views of the cross_pop layout in one holder whose fields point straight at the child
 * views, so callers look them up once instead of calling findViewById repeatedly. Both inflate
 * methods turn the layout resource into a view tree and pass its root to bind. bind looks up every
 * required child by ID, in a fixed order, and hands them all to the private constructor. If any ID
 * is absent, bind stops at the first missing one and throws, naming that ID, so a half-filled
 * binding never exists. The root must be a LinearLayout because bind casts it.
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
 * Instances come only from bind, so every public field refers to a view that was found inside the
 * tree of the root it was built from. The binding stays meaningful only as long as that view tree
 * is in use.
 */
public final class CrossPopBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers can reach the root but the field itself
   * cannot be read directly.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of three parallel row sets, numbered 1 to 3, that cover account, account container,
   * image, row container, price, record, type and volume. Code that fills them by index has to
   * pick the field with the matching suffix, because no array groups them.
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

  /**
   * The record, Ll and account Ll containers hold the numbered row text views. Changing a
   * container's visibility in the view tree affects everything laid out inside it.
   */
  @NonNull
  public final LinearLayout wvbCurveCrossBsRecord1;

  @NonNull
  public final LinearLayout wvbCurveCrossBsRecord2;

  @NonNull
  public final LinearLayout wvbCurveCrossBsRecord3;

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

  /**
   * From here on the fields are single views rather than numbered sets, most of them paired with
   * an Ll container of the same base name.
   */
  @NonNull
  public final TextView wvbCurveCrossChange;

  @NonNull
  public final LinearLayout wvbCurveCrossChangeLl;

  @NonNull
  public final TextView wvbCurveCrossChangeRate;

  @NonNull
  public final TextView wvbCurveCrossClose;

  @NonNull
  public final LinearLayout wvbCurveCrossCloseLl;

  /**
   * Declared as a plain View, so the layout may use any view class for this ID, but callers get
   * only the View API for it.
   */
  @NonNull
  public final View wvbCurveCrossDivider;

  @NonNull
  public final TextView wvbCurveCrossHigh;

  @NonNull
  public final LinearLayout wvbCurveCrossHighLl;

  @NonNull
  public final TextView wvbCurveCrossLow;

  @NonNull
  public final LinearLayout wvbCurveCrossLowLl;

  @NonNull
  public final TextView wvbCurveCrossMoreTrade;

  @NonNull
  public final TextView wvbCurveCrossOpen;

  @NonNull
  public final LinearLayout wvbCurveCrossOpenLl;

  @NonNull
  public final TextView wvbCurveCrossPrice;

  @NonNull
  public final TextView wvbCurveCrossRate;

  @NonNull
  public final LinearLayout wvbCurveCrossRateLl;

  @NonNull
  public final TextView wvbCurveCrossTime;

  @NonNull
  public final TextView wvbCurveCrossVol;

  @NonNull
  public final LinearLayout wvbCurveCrossVolLl;

  @NonNull
  public final TextView wvbCurveCrossVwap;

  @NonNull
  public final LinearLayout wvbCurveCrossVwapLl;

  /**
   * Private, so bind is the only way in. The non-null guarantee on each field depends on bind's
   * checks having run before this call.
   */
  private CrossPopBinding(@NonNull LinearLayout rootView, @NonNull TextView wvbCurveCrossBsAccount1,
      @NonNull TextView wvbCurveCrossBsAccount2, @NonNull TextView wvbCurveCrossBsAccount3,
      @NonNull LinearLayout wvbCurveCrossBsAccountLl1,
      @NonNull LinearLayout wvbCurveCrossBsAccountLl2,
      @NonNull LinearLayout wvbCurveCrossBsAccountLl3, @NonNull ImageView wvbCurveCrossBsImg1,
      @NonNull ImageView wvbCurveCrossBsImg2, @NonNull ImageView wvbCurveCrossBsImg3,
      @NonNull LinearLayout wvbCurveCrossBsLl1, @NonNull LinearLayout wvbCurveCrossBsLl2,
      @NonNull LinearLayout wvbCurveCrossBsLl3, @NonNull TextView wvbCurveCrossBsPrice1,
      @NonNull TextView wvbCurveCrossBsPrice2, @NonNull TextView wvbCurveCrossBsPrice3,
      @NonNull LinearLayout wvbCurveCrossBsRecord1,
      @NonNull LinearLayout wvbCurveCrossBsRecord2,
      @NonNull LinearLayout wvbCurveCrossBsRecord3, @NonNull TextView wvbCurveCrossBsType1,
      @NonNull TextView wvbCurveCrossBsType2, @NonNull TextView wvbCurveCrossBsType3,
      @NonNull TextView wvbCurveCrossBsVolume1, @NonNull TextView wvbCurveCrossBsVolume2,
      @NonNull TextView wvbCurveCrossBsVolume3, @NonNull TextView wvbCurveCrossChange,
      @NonNull LinearLayout wvbCurveCrossChangeLl, @NonNull TextView wvbCurveCrossChangeRate,
      @NonNull TextView wvbCurveCrossClose, @NonNull LinearLayout wvbCurveCrossCloseLl,
      @NonNull View wvbCurveCrossDivider, @NonNull TextView wvbCurveCrossHigh,
      @NonNull LinearLayout wvbCurveCrossHighLl, @NonNull TextView wvbCurveCrossLow,
      @NonNull LinearLayout wvbCurveCrossLowLl, @NonNull TextView wvbCurveCrossMoreTrade,
      @NonNull TextView wvbCurveCrossOpen, @NonNull LinearLayout wvbCurveCrossOpenLl,
      @NonNull TextView wvbCurveCrossPrice, @NonNull TextView wvbCurveCrossRate,
      @NonNull LinearLayout wvbCurveCrossRateLl, @NonNull TextView wvbCurveCrossTime,
      @NonNull TextView wvbCurveCrossVol, @NonNull LinearLayout wvbCurveCrossVolLl,
      @NonNull TextView wvbCurveCrossVwap, @NonNull LinearLayout wvbCurveCrossVwapLl) {
    // Plain assignments with no checks of their own. Parameter order must match the argument order
    // in bind exactly, because several parameters share a type and a swap would still compile.
    this.rootView = rootView;
    this.wvbCurveCrossBsAccount1 = wvbCurveCrossBsAccount1;
    this.wvbCurveCrossBsAccount2 = wvbCurveCrossBsAccount2;
    this.wvbCurveCrossBsAccount3 = wvbCurveCrossBsAccount3;
    this.wvbCurveCrossBsAccountLl1 = wvbCurveCrossBsAccountLl1;
    this.wvbCurveCrossBsAccountLl2 = wvbCurveCrossBsAccountLl2;
    this.wvbCurveCrossBsAccountLl3 = wvbCurveCrossBsAccountLl3;
    this.wvbCurveCrossBsImg1 = wvbCurveCrossBsImg1;
    this.wvbCurveCrossBsImg2 = wvbCurveCrossBsImg2;
    this.wvbCurveCrossBsImg3 = wvbCurveCrossBsImg3;
    this.wvbCurveCrossBsLl1 = wvbCurveCrossBsLl1;
    this.wvbCurveCrossBsLl2 = wvbCurveCrossBsLl2;
    this.wvbCurveCrossBsLl3 = wvbCurveCrossBsLl3;
    this.wvbCurveCrossBsPrice1 = wvbCurveCrossBsPrice1;
    this.wvbCurveCrossBsPrice2 = wvbCurveCrossBsPrice2;
    this.wvbCurveCrossBsPrice3 = wvbCurveCrossBsPrice3;
    this.wvbCurveCrossBsRecord1 = wvbCurveCrossBsRecord1;
    this.wvbCurveCrossBsRecord2 = wvbCurveCrossBsRecord2;
    this.wvbCurveCrossBsRecord3 = wvbCurveCrossBsRecord3;
    this.wvbCurveCrossBsType1 = wvbCurveCrossBsType1;
    this.wvbCurveCrossBsType2 = wvbCurveCrossBsType2;
    this.wvbCurveCrossBsType3 = wvbCurveCrossBsType3;
    this.wvbCurveCrossBsVolume1 = wvbCurveCrossBsVolume1;
    this.wvbCurveCrossBsVolume2 = wvbCurveCrossBsVolume2;
    this.wvbCurveCrossBsVolume3 = wvbCurveCrossBsVolume3;
    this.wvbCurveCrossChange = wvbCurveCrossChange;
    this.wvbCurveCrossChangeLl = wvbCurveCrossChangeLl;
    this.wvbCurveCrossChangeRate = wvbCurveCrossChangeRate;
    this.wvbCurveCrossClose = wvbCurveCrossClose;
    this.wvbCurveCrossCloseLl = wvbCurveCrossCloseLl;
    this.wvbCurveCrossDivider = wvbCurveCrossDivider;
    this.wvbCurveCrossHigh = wvbCurveCrossHigh;
    this.wvbCurveCrossHighLl = wvbCurveCrossHighLl;
    this.wvbCurveCrossLow = wvbCurveCrossLow;
    this.wvbCurveCrossLowLl = wvbCurveCrossLowLl;
    this.wvbCurveCrossMoreTrade = wvbCurveCrossMoreTrade;
    this.wvbCurveCrossOpen = wvbCurveCrossOpen;
    this.wvbCurveCrossOpenLl = wvbCurveCrossOpenLl;
    this.wvbCurveCrossPrice = wvbCurveCrossPrice;
    this.wvbCurveCrossRate = wvbCurveCrossRate;
    this.wvbCurveCrossRateLl = wvbCurveCrossRateLl;
    this.wvbCurveCrossTime = wvbCurveCrossTime;
    this.wvbCurveCrossVol = wvbCurveCrossVol;
    this.wvbCurveCrossVolLl = wvbCurveCrossVolLl;
    this.wvbCurveCrossVwap = wvbCurveCrossVwap;
    this.wvbCurveCrossVwapLl = wvbCurveCrossVwapLl;
  }

  /**
   * Narrows the return type from View to LinearLayout, so callers get the concrete root class
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and the root stays detached. The caller is responsible for placing getRoot()
   * somewhere, for example as the content of a popup.
   */
  @NonNull
  public static CrossPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the layout parameters for the root even if attachToParent is
   * false.
   */
  @NonNull
  public static CrossPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always passed as false so that inflate returns the layout's own root rather
    // than the parent. bind needs that root, because the IDs are searched under it and it is cast
    // to LinearLayout.
    View root = inflater.inflate(R.layout.cross_pop, parent, false);
    // Attaching is done by hand after inflation. The precondition is that parent is non-null
    // whenever attachToParent is true; with a null parent here, addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains the required IDs, whether it came from inflate or was
   * inflated elsewhere. It always creates a new binding object and does not cache one.
   */
  @NonNull
  public static CrossPopBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the ID whose
    // lookup failed. The code after the block reads it to build the error message.
    int id;
    // The break statements below all jump to the statement just after this block. The only way to
    // leave the block normally is the return that builds the binding.
    missingId: {
      id = R.id.wvb_curve_cross_bs_account_1;
      // findViewById searches the root and all of its descendants and returns null when nothing
      // matches. Its generic result is assigned to the declared type, so a view of the wrong class
      // under this ID throws ClassCastException here instead of reaching the null check.
      TextView wvbCurveCrossBsAccount1 = rootView.findViewById(id);
      // Each lookup is followed by its own null check, so one missing view stops the whole bind.
      // The views are checked in alphabetical order of their ID names, and with two IDs missing
      // only the earlier one is reported.
      if (wvbCurveCrossBsAccount1 == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_bs_account_2;
      TextView wvbCurveCrossBsAccount2 = rootView.findViewById(id);
      if (wvbCurveCrossBsAccount2 == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_bs_account_3;
      TextView wvbCurveCrossBsAccount3 = rootView.findViewById(id);
      if (wvbCurveCrossBsAccount3 == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_bs_account_ll_1;
      LinearLayout wvbCurveCrossBsAccountLl1 = rootView.findViewById(id);
      if (wvbCurveCrossBsAccountLl1 == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_bs_account_ll_2;
      LinearLayout wvbCurveCrossBsAccountLl2 = rootView.findViewById(id);
      if (wvbCurveCrossBsAccountLl2 == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_bs_account_ll_3;
      LinearLayout wvbCurveCrossBsAccountLl3 = rootView.findViewById(id);
      if (wvbCurveCrossBsAccountLl3 == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_bs_img_1;
      ImageView wvbCurveCrossBsImg1 = rootView.findViewById(id);
      if (wvbCurveCrossBsImg1 == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_bs_img_2;
      ImageView wvbCurveCrossBsImg2 = rootView.findViewById(id);
      if (wvbCurveCrossBsImg2 == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_bs_img_3;
      ImageView wvbCurveCrossBsImg3 = rootView.findViewById(id);
      if (wvbCurveCrossBsImg3 == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_bs_ll_1;
      LinearLayout wvbCurveCrossBsLl1 = rootView.findViewById(id);
      if (wvbCurveCrossBsLl1 == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_bs_ll_2;
      LinearLayout wvbCurveCrossBsLl2 = rootView.findViewById(id);
      if (wvbCurveCrossBsLl2 == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_bs_ll_3;
      LinearLayout wvbCurveCrossBsLl3 = rootView.findViewById(id);
      if (wvbCurveCrossBsLl3 == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_bs_price_1;
      TextView wvbCurveCrossBsPrice1 = rootView.findViewById(id);
      if (wvbCurveCrossBsPrice1 == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_bs_price_2;
      TextView wvbCurveCrossBsPrice2 = rootView.findViewById(id);
      if (wvbCurveCrossBsPrice2 == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_bs_price_3;
      TextView wvbCurveCrossBsPrice3 = rootView.findViewById(id);
      if (wvbCurveCrossBsPrice3 == null) {
        break missingId;
      }

      // Trace of a failure: if the layout lacked wvb_curve_cross_bs_record_1, the fifteen lookups
      // above it would succeed, id would be set to this ID, the check would break out, and the
      // exception would name it.
      id = R.id.wvb_curve_cross_bs_record_1;
      LinearLayout wvbCurveCrossBsRecord1 = rootView.findViewById(id);
      if (wvbCurveCrossBsRecord1 == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_bs_record_2;
      LinearLayout wvbCurveCrossBsRecord2 = rootView.findViewById(id);
      if (wvbCurveCrossBsRecord2 == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_bs_record_3;
      LinearLayout wvbCurveCrossBsRecord3 = rootView.findViewById(id);
      if (wvbCurveCrossBsRecord3 == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_bs_type_1;
      TextView wvbCurveCrossBsType1 = rootView.findViewById(id);
      if (wvbCurveCrossBsType1 == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_bs_type_2;
      TextView wvbCurveCrossBsType2 = rootView.findViewById(id);
      if (wvbCurveCrossBsType2 == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_bs_type_3;
      TextView wvbCurveCrossBsType3 = rootView.findViewById(id);
      if (wvbCurveCrossBsType3 == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_bs_volume_1;
      TextView wvbCurveCrossBsVolume1 = rootView.findViewById(id);
      if (wvbCurveCrossBsVolume1 == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_bs_volume_2;
      TextView wvbCurveCrossBsVolume2 = rootView.findViewById(id);
      if (wvbCurveCrossBsVolume2 == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_bs_volume_3;
      TextView wvbCurveCrossBsVolume3 = rootView.findViewById(id);
      if (wvbCurveCrossBsVolume3 == null) {
        break missingId;
      }

      // The non-numbered single views start here. They follow the same check-and-break pattern as
      // the numbered rows.
      id = R.id.wvb_curve_cross_change;
      TextView wvbCurveCrossChange = rootView.findViewById(id);
      if (wvbCurveCrossChange == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_change_ll;
      LinearLayout wvbCurveCrossChangeLl = rootView.findViewById(id);
      if (wvbCurveCrossChangeLl == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_change_rate;
      TextView wvbCurveCrossChangeRate = rootView.findViewById(id);
      if (wvbCurveCrossChangeRate == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_close;
      TextView wvbCurveCrossClose = rootView.findViewById(id);
      if (wvbCurveCrossClose == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_close_ll;
      LinearLayout wvbCurveCrossCloseLl = rootView.findViewById(id);
      if (wvbCurveCrossCloseLl == null) {
        break missingId;
      }

      // Looked up as a plain View, so this check only needs the ID to exist; the class of the view
      // is not checked.
      id = R.id.wvb_curve_cross_divider;
      View wvbCurveCrossDivider = rootView.findViewById(id);
      if (wvbCurveCrossDivider == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_high;
      TextView wvbCurveCrossHigh = rootView.findViewById(id);
      if (wvbCurveCrossHigh == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_high_ll;
      LinearLayout wvbCurveCrossHighLl = rootView.findViewById(id);
      if (wvbCurveCrossHighLl == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_low;
      TextView wvbCurveCrossLow = rootView.findViewById(id);
      if (wvbCurveCrossLow == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_low_ll;
      LinearLayout wvbCurveCrossLowLl = rootView.findViewById(id);
      if (wvbCurveCrossLowLl == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_more_trade;
      TextView wvbCurveCrossMoreTrade = rootView.findViewById(id);
      if (wvbCurveCrossMoreTrade == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_open;
      TextView wvbCurveCrossOpen = rootView.findViewById(id);
      if (wvbCurveCrossOpen == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_open_ll;
      LinearLayout wvbCurveCrossOpenLl = rootView.findViewById(id);
      if (wvbCurveCrossOpenLl == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_price;
      TextView wvbCurveCrossPrice = rootView.findViewById(id);
      if (wvbCurveCrossPrice == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_rate;
      TextView wvbCurveCrossRate = rootView.findViewById(id);
      if (wvbCurveCrossRate == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_rate_ll;
      LinearLayout wvbCurveCrossRateLl = rootView.findViewById(id);
      if (wvbCurveCrossRateLl == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_time;
      TextView wvbCurveCrossTime = rootView.findViewById(id);
      if (wvbCurveCrossTime == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_vol;
      TextView wvbCurveCrossVol = rootView.findViewById(id);
      if (wvbCurveCrossVol == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_vol_ll;
      LinearLayout wvbCurveCrossVolLl = rootView.findViewById(id);
      if (wvbCurveCrossVolLl == null) {
        break missingId;
      }

      id = R.id.wvb_curve_cross_vwap;
      TextView wvbCurveCrossVwap = rootView.findViewById(id);
      if (wvbCurveCrossVwap == null) {
        break missingId;
      }

      // Last lookup. Reaching the check below means every one of the 45 child views was found.
      id = R.id.wvb_curve_cross_vwap_ll;
      LinearLayout wvbCurveCrossVwapLl = rootView.findViewById(id);
      if (wvbCurveCrossVwapLl == null) {
        break missingId;
      }

      // The cast happens only after all lookups have passed, so a root that is not a LinearLayout
      // throws ClassCastException even when every ID is present.
      return new CrossPopBinding((LinearLayout) rootView, wvbCurveCrossBsAccount1,
          wvbCurveCrossBsAccount2, wvbCurveCrossBsAccount3, wvbCurveCrossBsAccountLl1,
          wvbCurveCrossBsAccountLl2, wvbCurveCrossBsAccountLl3, wvbCurveCrossBsImg1,
          wvbCurveCrossBsImg2, wvbCurveCrossBsImg3, wvbCurveCrossBsLl1, wvbCurveCrossBsLl2,
          wvbCurveCrossBsLl3, wvbCurveCrossBsPrice1, wvbCurveCrossBsPrice2, wvbCurveCrossBsPrice3,
          wvbCurveCrossBsRecord1, wvbCurveCrossBsRecord2, wvbCurveCrossBsRecord3,
          wvbCurveCrossBsType1, wvbCurveCrossBsType2, wvbCurveCrossBsType3, wvbCurveCrossBsVolume1,
          wvbCurveCrossBsVolume2, wvbCurveCrossBsVolume3, wvbCurveCrossChange,
          wvbCurveCrossChangeLl, wvbCurveCrossChangeRate, wvbCurveCrossClose, wvbCurveCrossCloseLl,
          wvbCurveCrossDivider, wvbCurveCrossHigh, wvbCurveCrossHighLl, wvbCurveCrossLow,
          wvbCurveCrossLowLl, wvbCurveCrossMoreTrade, wvbCurveCrossOpen, wvbCurveCrossOpenLl,
          wvbCurveCrossPrice, wvbCurveCrossRate, wvbCurveCrossRateLl, wvbCurveCrossTime,
          wvbCurveCrossVol, wvbCurveCrossVolLl, wvbCurveCrossVwap, wvbCurveCrossVwapLl);
    }
    // Turns the numeric ID into its readable resource name in the package:type/entry form, for
    // example a name ending in id/wvb_curve_cross_bs_record_1, so the message shows which view is
    // missing rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never get a binding with
    // an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
