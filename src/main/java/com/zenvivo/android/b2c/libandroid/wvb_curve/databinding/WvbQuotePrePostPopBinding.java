/*
 * Wraps one inflated popup layout: a LinearLayout root holding eight TextViews, a label and a
 * value for each of high, low, turnover and volume. Callers either inflate the layout through
 * inflate, which hands the new root to bind, or pass a view they already inflated straight to
 * bind. bind looks each child up by ID in a fixed order and either returns a binding with all
 * eight views set or throws an exception naming the first ID it could not find.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class WvbQuotePrePostPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelHigh;

  @NonNull
  public final TextView labelLow;

  @NonNull
  public final TextView labelTurnOver;

  @NonNull
  public final TextView labelVolume;

  @NonNull
  public final TextView valueHigh;

  @NonNull
  public final TextView valueLow;

  @NonNull
  public final TextView valueTurnOver;

  @NonNull
  public final TextView valueVolume;

  private WvbQuotePrePostPopBinding(@NonNull LinearLayout rootView, @NonNull TextView labelHigh,
      @NonNull TextView labelLow, @NonNull TextView labelTurnOver, @NonNull TextView labelVolume,
      @NonNull TextView valueHigh, @NonNull TextView valueLow, @NonNull TextView valueTurnOver,
      @NonNull TextView valueVolume) {
    this.rootView = rootView;
    this.labelHigh = labelHigh;
    this.labelLow = labelLow;
    this.labelTurnOver = labelTurnOver;
    this.labelVolume = labelVolume;
    this.valueHigh = valueHigh;
    this.valueLow = valueLow;
    this.valueTurnOver = valueTurnOver;
    this.valueVolume = valueVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WvbQuotePrePostPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WvbQuotePrePostPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params and the
    // returned view is the layout's own root rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.wvb_quote_pre_post_pop, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WvbQuotePrePostPopBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break the code below the block can
    // name the one that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only a root where
    // all eight lookups succeed reaches the return.
    missingId: {
      id = R.id.label_high;
      TextView labelHigh = rootView.findViewById(id);
      if (labelHigh == null) {
        break missingId;
      }

      id = R.id.label_low;
      TextView labelLow = rootView.findViewById(id);
      if (labelLow == null) {
        break missingId;
      }

      id = R.id.label_turn_over;
      TextView labelTurnOver = rootView.findViewById(id);
      if (labelTurnOver == null) {
        break missingId;
      }

      id = R.id.label_volume;
      TextView labelVolume = rootView.findViewById(id);
      if (labelVolume == null) {
        break missingId;
      }

      id = R.id.value_high;
      TextView valueHigh = rootView.findViewById(id);
      if (valueHigh == null) {
        break missingId;
      }

      id = R.id.value_low;
      TextView valueLow = rootView.findViewById(id);
      if (valueLow == null) {
        break missingId;
      }

      id = R.id.value_turn_over;
      TextView valueTurnOver = rootView.findViewById(id);
      if (valueTurnOver == null) {
        break missingId;
      }

      id = R.id.value_volume;
      TextView valueVolume = rootView.findViewById(id);
      if (valueVolume == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new WvbQuotePrePostPopBinding((LinearLayout) rootView, labelHigh, labelLow,
          labelTurnOver, labelVolume, valueHigh, valueLow, valueTurnOver, valueVolume);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
