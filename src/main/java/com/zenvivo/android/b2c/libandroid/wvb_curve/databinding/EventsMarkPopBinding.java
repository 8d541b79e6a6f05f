/*
 * Gives typed access to the views of the events_mark_pop layout: a LinearLayout root holding
 * title, content and details-description text views plus a divider. Both inflate methods end in
 * bind, which can also be called on a view inflated elsewhere. bind looks up each child by id in a
 * fixed order. It either returns an instance with every field set or throws, so a constructed
 * binding never holds a null view.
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

public final class EventsMarkPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wvbCurveEventPopContent;

  @NonNull
  public final TextView wvbCurveEventPopDetailsDesc;

  @NonNull
  public final View wvbCurveEventPopDivider;

  @NonNull
  public final TextView wvbCurveEventPopTitle;

  private EventsMarkPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView wvbCurveEventPopContent, @NonNull TextView wvbCurveEventPopDetailsDesc,
      @NonNull View wvbCurveEventPopDivider, @NonNull TextView wvbCurveEventPopTitle) {
    this.rootView = rootView;
    this.wvbCurveEventPopContent = wvbCurveEventPopContent;
    this.wvbCurveEventPopDetailsDesc = wvbCurveEventPopDetailsDesc;
    this.wvbCurveEventPopDivider = wvbCurveEventPopDivider;
    this.wvbCurveEventPopTitle = wvbCurveEventPopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsMarkPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsMarkPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent while attaching it separately below. parent must be non-null whenever attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.events_mark_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsMarkPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.wvb_curve_event_pop_content;
      TextView wvbCurveEventPopContent = rootView.findViewById(id);
      if (wvbCurveEventPopContent == null) {
        break missingId;
      }

      // The lookups run in this order. If content exists but this view does not, id still holds
      // wvb_curve_event_pop_details_desc when the block is left, and that name appears in the
      // message.
      id = R.id.wvb_curve_event_pop_details_desc;
      TextView wvbCurveEventPopDetailsDesc = rootView.findViewById(id);
      if (wvbCurveEventPopDetailsDesc == null) {
        break missingId;
      }

      id = R.id.wvb_curve_event_pop_divider;
      View wvbCurveEventPopDivider = rootView.findViewById(id);
      if (wvbCurveEventPopDivider == null) {
        break missingId;
      }

      id = R.id.wvb_curve_event_pop_title;
      TextView wvbCurveEventPopTitle = rootView.findViewById(id);
      if (wvbCurveEventPopTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new EventsMarkPopBinding((LinearLayout) rootView, wvbCurveEventPopContent,
          wvbCurveEventPopDetailsDesc, wvbCurveEventPopDivider, wvbCurveEventPopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
