/*
 * Binds the views of the fragment_quote_setting_lite layout, whose root must be a LinearLayout, to
 * typed public fields so callers can reach them without repeated lookups. The fields come in five
 * sets, each with a TextView label, a divider View, a WVBSwitchView and a ConstraintLayout whose
 * name has the cl prefix. Callers get an instance from either inflate overload, which inflates the
 * layout and passes its root to bind, or from bind on a view that is already inflated. bind looks
 * up every view by ID and throws NullPointerException naming the first ID it cannot find, so this
 * class and the layout's IDs must change together.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.global.oem.curve.setting.view.WVBSwitchView;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

/**
 * 精简配置
 */
public final class FragmentQuoteSettingLiteBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the passed view to LinearLayout, so a layout with any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields, constructor parameters and lookups in bind all follow the same alphabetical order;
   * keep them in step, because many share a type and a swapped argument would still compile.
   */
  @NonNull
  public final TextView candlesHighLowPoint;

  @NonNull
  public final View candlesHighLowPointDivider;

  @NonNull
  public final WVBSwitchView candlesHighLowPointSwitch;

  @NonNull
  public final TextView chgCoordinate;

  @NonNull
  public final View chgCoordinateDivider;

  @NonNull
  public final WVBSwitchView chgCoordinateSwitch;

  @NonNull
  public final ConstraintLayout clCandlesHighLowPoint;

  @NonNull
  public final ConstraintLayout clChgCoordinate;

  @NonNull
  public final ConstraintLayout clLinesHighLowPoint;

  @NonNull
  public final ConstraintLayout clLiteBackground;

  @NonNull
  public final ConstraintLayout clPriceCoordinate;

  @NonNull
  public final TextView linesHighLowPoint;

  @NonNull
  public final View linesHighLowPointDivider;

  @NonNull
  public final WVBSwitchView linesHighLowPointSwitch;

  @NonNull
  public final TextView liteBackground;

  @NonNull
  public final View liteBackgroundDivider;

  @NonNull
  public final WVBSwitchView liteBackgroundSwitch;

  @NonNull
  public final TextView priceCoordinate;

  @NonNull
  public final View priceCoordinateDivider;

  @NonNull
  public final WVBSwitchView priceCoordinateSwitch;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentQuoteSettingLiteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView candlesHighLowPoint, @NonNull View candlesHighLowPointDivider,
      @NonNull WVBSwitchView candlesHighLowPointSwitch, @NonNull TextView chgCoordinate,
      @NonNull View chgCoordinateDivider, @NonNull WVBSwitchView chgCoordinateSwitch,
      @NonNull ConstraintLayout clCandlesHighLowPoint, @NonNull ConstraintLayout clChgCoordinate,
      @NonNull ConstraintLayout clLinesHighLowPoint, @NonNull ConstraintLayout clLiteBackground,
      @NonNull ConstraintLayout clPriceCoordinate, @NonNull TextView linesHighLowPoint,
      @NonNull View linesHighLowPointDivider, @NonNull WVBSwitchView linesHighLowPointSwitch,
      @NonNull TextView liteBackground, @NonNull View liteBackgroundDivider,
      @NonNull WVBSwitchView liteBackgroundSwitch, @NonNull TextView priceCoordinate,
      @NonNull View priceCoordinateDivider, @NonNull WVBSwitchView priceCoordinateSwitch) {
    this.rootView = rootView;
    this.candlesHighLowPoint = candlesHighLowPoint;
    this.candlesHighLowPointDivider = candlesHighLowPointDivider;
    this.candlesHighLowPointSwitch = candlesHighLowPointSwitch;
    this.chgCoordinate = chgCoordinate;
    this.chgCoordinateDivider = chgCoordinateDivider;
    this.chgCoordinateSwitch = chgCoordinateSwitch;
    this.clCandlesHighLowPoint = clCandlesHighLowPoint;
    this.clChgCoordinate = clChgCoordinate;
    this.clLinesHighLowPoint = clLinesHighLowPoint;
    this.clLiteBackground = clLiteBackground;
    this.clPriceCoordinate = clPriceCoordinate;
    this.linesHighLowPoint = linesHighLowPoint;
    this.linesHighLowPointDivider = linesHighLowPointDivider;
    this.linesHighLowPointSwitch = linesHighLowPointSwitch;
    this.liteBackground = liteBackground;
    this.liteBackgroundDivider = liteBackgroundDivider;
    this.liteBackgroundSwitch = liteBackgroundSwitch;
    this.priceCoordinate = priceCoordinate;
    this.priceCoordinateDivider = priceCoordinateDivider;
    this.priceCoordinateSwitch = priceCoordinateSwitch;
  }

  /**
   * Returns the LinearLayout handed to bind, typed more narrowly than View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams; the caller
   * must add the view to a parent itself.
   */
  @NonNull
  public static FragmentQuoteSettingLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteSettingLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build matching LayoutParams, and never attaches here;
    // attaching is done separately below, so the root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.fragment_quote_setting_lite, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups in bind search only the root's own subtree, so it does not matter that the view may
    // already be attached.
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteSettingLiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed, and
    // success returns from inside it. Example: if lite_background is absent, the first fourteen
    // lookups succeed, id ends as R.id.lite_background, and the message names that resource.
    missingId: {
      id = R.id.candles_high_low_point;
      // findViewById checks rootView and its descendants, and its result is cast to the local's
      // type, so a view of the wrong class under this ID throws ClassCastException instead of
      // taking the missing-ID path.
      TextView candlesHighLowPoint = rootView.findViewById(id);
      if (candlesHighLowPoint == null) {
        break missingId;
      }

      id = R.id.candles_high_low_point_divider;
      // Divider locals are typed as plain View, so any view class is accepted under these IDs.
      View candlesHighLowPointDivider = rootView.findViewById(id);
      if (candlesHighLowPointDivider == null) {
        break missingId;
      }

      id = R.id.candles_high_low_point_switch;
      // The switch must be a WVBSwitchView or a subclass of it for the implicit cast to succeed.
      WVBSwitchView candlesHighLowPointSwitch = rootView.findViewById(id);
      if (candlesHighLowPointSwitch == null) {
        break missingId;
      }

      id = R.id.chg_coordinate;
      TextView chgCoordinate = rootView.findViewById(id);
      if (chgCoordinate == null) {
        break missingId;
      }

      id = R.id.chg_coordinate_divider;
      View chgCoordinateDivider = rootView.findViewById(id);
      if (chgCoordinateDivider == null) {
        break missingId;
      }

      id = R.id.chg_coordinate_switch;
      WVBSwitchView chgCoordinateSwitch = rootView.findViewById(id);
      if (chgCoordinateSwitch == null) {
        break missingId;
      }

      id = R.id.cl_candles_high_low_point;
      // Container lookups come after the label, divider and switch lookups because the order is
      // alphabetical by name, not by position in the layout.
      ConstraintLayout clCandlesHighLowPoint = rootView.findViewById(id);
      if (clCandlesHighLowPoint == null) {
        break missingId;
      }

      id = R.id.cl_chg_coordinate;
      ConstraintLayout clChgCoordinate = rootView.findViewById(id);
      if (clChgCoordinate == null) {
        break missingId;
      }

      id = R.id.cl_lines_high_low_point;
      ConstraintLayout clLinesHighLowPoint = rootView.findViewById(id);
      if (clLinesHighLowPoint == null) {
        break missingId;
      }

      id = R.id.cl_lite_background;
      ConstraintLayout clLiteBackground = rootView.findViewById(id);
      if (clLiteBackground == null) {
        break missingId;
      }

      id = R.id.cl_price_coordinate;
      ConstraintLayout clPriceCoordinate = rootView.findViewById(id);
      if (clPriceCoordinate == null) {
        break missingId;
      }

      id = R.id.lines_high_low_point;
      TextView linesHighLowPoint = rootView.findViewById(id);
      if (linesHighLowPoint == null) {
        break missingId;
      }

      id = R.id.lines_high_low_point_divider;
      View linesHighLowPointDivider = rootView.findViewById(id);
      if (linesHighLowPointDivider == null) {
        break missingId;
      }

      id = R.id.lines_high_low_point_switch;
      WVBSwitchView linesHighLowPointSwitch = rootView.findViewById(id);
      if (linesHighLowPointSwitch == null) {
        break missingId;
      }

      id = R.id.lite_background;
      TextView liteBackground = rootView.findViewById(id);
      if (liteBackground == null) {
        break missingId;
      }

      id = R.id.lite_background_divider;
      View liteBackgroundDivider = rootView.findViewById(id);
      if (liteBackgroundDivider == null) {
        break missingId;
      }

      id = R.id.lite_background_switch;
      WVBSwitchView liteBackgroundSwitch = rootView.findViewById(id);
      if (liteBackgroundSwitch == null) {
        break missingId;
      }

      id = R.id.price_coordinate;
      TextView priceCoordinate = rootView.findViewById(id);
      if (priceCoordinate == null) {
        break missingId;
      }

      id = R.id.price_coordinate_divider;
      View priceCoordinateDivider = rootView.findViewById(id);
      if (priceCoordinateDivider == null) {
        break missingId;
      }

      id = R.id.price_coordinate_switch;
      WVBSwitchView priceCoordinateSwitch = rootView.findViewById(id);
      if (priceCoordinateSwitch == null) {
        break missingId;
      }

      // rootView is cast only after all twenty lookups succeed, so a missing ID is reported before
      // a wrong root type would be.
      return new FragmentQuoteSettingLiteBinding((LinearLayout) rootView, candlesHighLowPoint,
          candlesHighLowPointDivider, candlesHighLowPointSwitch, chgCoordinate,
          chgCoordinateDivider, chgCoordinateSwitch, clCandlesHighLowPoint, clChgCoordinate,
          clLinesHighLowPoint, clLiteBackground, clPriceCoordinate, linesHighLowPoint,
          linesHighLowPointDivider, linesHighLowPointSwitch, liteBackground, liteBackgroundDivider,
          liteBackgroundSwitch, priceCoordinate, priceCoordinateDivider, priceCoordinateSwitch);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:id/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract: callers get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
