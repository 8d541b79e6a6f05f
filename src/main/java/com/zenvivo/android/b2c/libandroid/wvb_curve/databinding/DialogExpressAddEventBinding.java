/*
 * Binds the dialog_express_add_event layout, whose root is a ConstraintLayout, to a plain View
 * named notifiationDivider and three AppCompatTextView entries. Inflation goes through either
 * inflate overload, which then calls bind. bind can also wrap a tree inflated elsewhere. A binding
 * is returned only after all four children are found; otherwise a NullPointerException names the
 * first id that failed.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class DialogExpressAddEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View notifiationDivider;

  @NonNull
  public final AppCompatTextView tvAddToCalendar;

  @NonNull
  public final AppCompatTextView tvAddToNotification;

  @NonNull
  public final AppCompatTextView tvCancel;

  private DialogExpressAddEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull View notifiationDivider, @NonNull AppCompatTextView tvAddToCalendar,
      @NonNull AppCompatTextView tvAddToNotification, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.notifiationDivider = notifiationDivider;
    this.tvAddToCalendar = tvAddToCalendar;
    this.tvAddToNotification = tvAddToNotification;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpressAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpressAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching happens below when requested, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_express_add_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpressAddEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. The first miss breaks out, so later views are never searched and
    // id keeps the failing view's id.
    missingId: {
      id = R.id.notifiation_divider;
      View notifiationDivider = rootView.findViewById(id);
      if (notifiationDivider == null) {
        break missingId;
      }

      id = R.id.tv_add_to_calendar;
      AppCompatTextView tvAddToCalendar = rootView.findViewById(id);
      if (tvAddToCalendar == null) {
        break missingId;
      }

      id = R.id.tv_add_to_notification;
      AppCompatTextView tvAddToNotification = rootView.findViewById(id);
      if (tvAddToNotification == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked, so a different root type throws
      // ClassCastException.
      return new DialogExpressAddEventBinding((ConstraintLayout) rootView, notifiationDivider,
          tvAddToCalendar, tvAddToNotification, tvCancel);
    }
    // Reached only through a break, with id naming the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
