/*
 * Binds the fragment_quote_chip_feedback layout, a ConstraintLayout root with seven required
 * descendants: three LinearLayouts, three AppCompatTextViews and one plain View, each kept in a
 * final field. inflate creates the tree and passes its root to bind, which checks all seven ids
 * before building the instance and throws a NullPointerException naming the first absent one.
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
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentQuoteChipFeedbackBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the ConstraintLayout the layout starts with.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDisclosure;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvDisclosure;

  @NonNull
  public final AppCompatTextView tvFeedback;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, once every view is known to be non-null.
   */
  private FragmentQuoteChipFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDisclosure, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull AppCompatTextView tvDisclosure,
      @NonNull AppCompatTextView tvFeedback, @NonNull AppCompatTextView tvPrivacyPolicy,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llDisclosure = llDisclosure;
    this.llFeedback = llFeedback;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.tvDisclosure = tvDisclosure;
    this.tvFeedback = tvFeedback;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteChipFeedbackBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // The order of checks decides which id is reported: if ll_disclosure and ll_feedback exist but
    // neither ll_privacy_policy nor tv_feedback does, the break happens at ll_privacy_policy, so
    // the message names that id and never tv_feedback.
    missingId: {
      id = R.id.ll_disclosure;
      LinearLayout llDisclosure = rootView.findViewById(id);
      if (llDisclosure == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = rootView.findViewById(id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_disclosure;
      AppCompatTextView tvDisclosure = rootView.findViewById(id);
      if (tvDisclosure == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      AppCompatTextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      AppCompatTextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentQuoteChipFeedbackBinding((ConstraintLayout) rootView, llDisclosure,
          llFeedback, llPrivacyPolicy, tvDisclosure, tvFeedback, tvPrivacyPolicy, viewDivider);
    }
    // id still holds the failed lookup, since every path here comes from a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentQuoteChipFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is left detached with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteChipFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, which bind
    // needs, while the parent can still supply layout params.
    View root = inflater.inflate(R.layout.fragment_quote_chip_feedback, parent, false);
    // A true flag with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
