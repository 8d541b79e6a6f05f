/*
 * Binds the notice layout to typed fields. Its LinearLayout root holds announcement and calendar
 * icons, a close icon, a count indicator with its text, and a tips row with a login text. inflate
 * builds the tree from R.layout.fragment_quote_express_notice and passes the root to bind. bind
 * looks up eight ids in a fixed order and throws on the first one it cannot find, so a returned
 * binding has every field set.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

/**
 * Fields are public and final; the private constructor stores them unchecked, so only bind, after
 * its checks, can produce an instance.
 */
public final class FragmentQuoteExpressNoticeBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts its argument to LinearLayout, so the layout's root element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnnouncementIcon;

  @NonNull
  public final ImageView ivCalendarAdd;

  @NonNull
  public final ImageView ivCloseAnnouncement;

  @NonNull
  public final LinearLayout llAnnouncementNumIndicator;

  @NonNull
  public final LinearLayout llTipsHolder;

  @NonNull
  public final TextView tvAnnouncementNum;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvToLogin;

  private FragmentQuoteExpressNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAnnouncementIcon, @NonNull ImageView ivCalendarAdd,
      @NonNull ImageView ivCloseAnnouncement, @NonNull LinearLayout llAnnouncementNumIndicator,
      @NonNull LinearLayout llTipsHolder, @NonNull TextView tvAnnouncementNum,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvToLogin) {
    this.rootView = rootView;
    this.ivAnnouncementIcon = ivAnnouncementIcon;
    this.ivCalendarAdd = ivCalendarAdd;
    this.ivCloseAnnouncement = ivCloseAnnouncement;
    this.llAnnouncementNumIndicator = llAnnouncementNumIndicator;
    this.llTipsHolder = llTipsHolder;
    this.tvAnnouncementNum = tvAnnouncementNum;
    this.tvTips = tvTips;
    this.tvToLogin = tvToLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteExpressNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteExpressNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned view is the layout root; parent
    // must be non-null if the caller asks to attach.
    View root = inflater.inflate(R.layout.fragment_quote_express_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteExpressNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the last id tried, so at a break it names the missing view. Example: if
    // tv_tips is absent, the first six lookups pass and the block breaks with R.id.tv_tips.
    missingId: {
      id = R.id.iv_announcement_icon;
      // findViewById searches rootView and its descendants, and the assignment casts the result; a
      // view of another class under this id throws ClassCastException.
      ImageView ivAnnouncementIcon = rootView.findViewById(id);
      if (ivAnnouncementIcon == null) {
        break missingId;
      }

      id = R.id.iv_calendar_add;
      ImageView ivCalendarAdd = rootView.findViewById(id);
      if (ivCalendarAdd == null) {
        break missingId;
      }

      id = R.id.iv_close_announcement;
      ImageView ivCloseAnnouncement = rootView.findViewById(id);
      if (ivCloseAnnouncement == null) {
        break missingId;
      }

      id = R.id.ll_announcement_num_indicator;
      LinearLayout llAnnouncementNumIndicator = rootView.findViewById(id);
      if (llAnnouncementNumIndicator == null) {
        break missingId;
      }

      id = R.id.ll_tips_holder;
      LinearLayout llTipsHolder = rootView.findViewById(id);
      if (llTipsHolder == null) {
        break missingId;
      }

      id = R.id.tv_announcement_num;
      TextView tvAnnouncementNum = rootView.findViewById(id);
      if (tvAnnouncementNum == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      // Declared as AppCompatTextView, so a plain TextView in the layout under this id fails the
      // cast instead of breaking out.
      AppCompatTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_to_login;
      AppCompatTextView tvToLogin = rootView.findViewById(id);
      if (tvToLogin == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the root cast can still throw if the root is not
      // a LinearLayout.
      return new FragmentQuoteExpressNoticeBinding((LinearLayout) rootView, ivAnnouncementIcon,
          ivCalendarAdd, ivCloseAnnouncement, llAnnouncementNumIndicator, llTipsHolder,
          tvAnnouncementNum, tvTips, tvToLogin);
    }
    // Converts the numeric id into a readable resource name for the message; getResourceName
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
