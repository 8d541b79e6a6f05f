/*
 * Binds the va_template_share_image_with_qrcode layout, a NestedScrollView root holding two
 * ConstraintLayouts, two Barriers, five images, nine text views and a plain View. bind resolves
 * all nineteen children by id in a fixed order, so callers get non-null fields or an exception,
 * never a partly filled binding. The fields are public and final, so code using the binding reads
 * views straight from them; only the root goes through getRoot.
 */
package com.alrivia.business.voiceassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrivia.business.voiceassistant.R;

public final class VaTemplateShareImageWithQrcodeBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView; getRoot returns it with that type rather than
   * plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Barriers are bound like any other child, so the layout must give each one an id or bind fails.
   */
  @NonNull
  public final Barrier barrierCardBottom;

  @NonNull
  public final Barrier barrierQrcode;

  /**
   * The image views are only located here; nothing in this class sets their drawables.
   */
  @NonNull
  public final ImageView ivCardImage;

  @NonNull
  public final ImageView ivCardQrcode;

  @NonNull
  public final ImageView ivCardTimeDivider;

  @NonNull
  public final ImageView ivContentQrcodeLogo;

  @NonNull
  public final ImageView ivFooterLogoAlrivia;

  /**
   * layoutContainer and layoutContentCard are found by id anywhere under the root, not assumed to
   * be its direct children.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutContentCard;

  @NonNull
  public final TextView tvCardTime;

  @NonNull
  public final TextView tvFooterLogoAime;

  @NonNull
  public final TextView tvFooterLogoUnion;

  @NonNull
  public final TextView tvFooterSlogan;

  @NonNull
  public final TextView tvQrcodeDisclaimer;

  @NonNull
  public final TextView tvQrcodeTips;

  @NonNull
  public final TextView tvTitleAime;

  @NonNull
  public final TextView tvTitleSubtitle;

  @NonNull
  public final TextView tvUrlAlrivia;

  /**
   * Typed as plain View, so no cast is needed and any widget with this id satisfies the binding.
   */
  @NonNull
  public final View viewFooterBg;

  /**
   * Private: instances come only from bind, which guarantees every argument is non-null.
   */
  private VaTemplateShareImageWithQrcodeBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierCardBottom, @NonNull Barrier barrierQrcode,
      @NonNull ImageView ivCardImage, @NonNull ImageView ivCardQrcode,
      @NonNull ImageView ivCardTimeDivider, @NonNull ImageView ivContentQrcodeLogo,
      @NonNull ImageView ivFooterLogoAlrivia, @NonNull ConstraintLayout layoutContainer,
      @NonNull ConstraintLayout layoutContentCard, @NonNull TextView tvCardTime,
      @NonNull TextView tvFooterLogoAime, @NonNull TextView tvFooterLogoUnion,
      @NonNull TextView tvFooterSlogan, @NonNull TextView tvQrcodeDisclaimer,
      @NonNull TextView tvQrcodeTips, @NonNull TextView tvTitleAime,
      @NonNull TextView tvTitleSubtitle, @NonNull TextView tvUrlAlrivia,
      @NonNull View viewFooterBg) {
    this.rootView = rootView;
    this.barrierCardBottom = barrierCardBottom;
    this.barrierQrcode = barrierQrcode;
    this.ivCardImage = ivCardImage;
    this.ivCardQrcode = ivCardQrcode;
    this.ivCardTimeDivider = ivCardTimeDivider;
    this.ivContentQrcodeLogo = ivContentQrcodeLogo;
    this.ivFooterLogoAlrivia = ivFooterLogoAlrivia;
    this.layoutContainer = layoutContainer;
    this.layoutContentCard = layoutContentCard;
    this.tvCardTime = tvCardTime;
    this.tvFooterLogoAime = tvFooterLogoAime;
    this.tvFooterLogoUnion = tvFooterLogoUnion;
    this.tvFooterSlogan = tvFooterSlogan;
    this.tvQrcodeDisclaimer = tvQrcodeDisclaimer;
    this.tvQrcodeTips = tvQrcodeTips;
    this.tvTitleAime = tvTitleAime;
    this.tvTitleSubtitle = tvTitleSubtitle;
    this.tvUrlAlrivia = tvUrlAlrivia;
    this.viewFooterBg = viewFooterBg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same instance on each call; the binding holds no state beyond its final fields.
    return rootView;
  }

  @NonNull
  public static VaTemplateShareImageWithQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent to lend it layout params and
    // addView is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaTemplateShareImageWithQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout params; addView below adds it afterward and
    // throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.va_template_share_image_with_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaTemplateShareImageWithQrcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching; a null result breaks out with id naming the view that
    // was absent, and the code after the block turns it into the error.
    missingId: {
      // Lookups run in field order; with several ids absent only the first is reported, for
      // example barrier_qrcode over tv_card_time.
      id = R.id.barrier_card_bottom;
      Barrier barrierCardBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierCardBottom == null) {
        break missingId;
      }

      id = R.id.barrier_qrcode;
      Barrier barrierQrcode = ViewBindings.findChildViewById(rootView, id);
      if (barrierQrcode == null) {
        break missingId;
      }

      id = R.id.iv_card_image;
      ImageView ivCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImage == null) {
        break missingId;
      }

      id = R.id.iv_card_qrcode;
      ImageView ivCardQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivCardQrcode == null) {
        break missingId;
      }

      id = R.id.iv_card_time_divider;
      ImageView ivCardTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivCardTimeDivider == null) {
        break missingId;
      }

      id = R.id.iv_content_qrcode_logo;
      ImageView ivContentQrcodeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivContentQrcodeLogo == null) {
        break missingId;
      }

      id = R.id.iv_footer_logo_alrivia;
      ImageView ivFooterLogoAlrivia = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterLogoAlrivia == null) {
        break missingId;
      }

      // A lookup failing this late still discards the seven views already found; nothing is kept
      // from a failed bind.
      id = R.id.layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_content_card;
      ConstraintLayout layoutContentCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentCard == null) {
        break missingId;
      }

      id = R.id.tv_card_time;
      TextView tvCardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTime == null) {
        break missingId;
      }

      id = R.id.tv_footer_logo_aime;
      TextView tvFooterLogoAime = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLogoAime == null) {
        break missingId;
      }

      id = R.id.tv_footer_logo_union;
      TextView tvFooterLogoUnion = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLogoUnion == null) {
        break missingId;
      }

      id = R.id.tv_footer_slogan;
      TextView tvFooterSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterSlogan == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_disclaimer;
      TextView tvQrcodeDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_tips;
      TextView tvQrcodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeTips == null) {
        break missingId;
      }

      id = R.id.tv_title_aime;
      TextView tvTitleAime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAime == null) {
        break missingId;
      }

      id = R.id.tv_title_subtitle;
      TextView tvTitleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_url_alrivia;
      TextView tvUrlAlrivia = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlAlrivia == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all nineteen children were present.
      id = R.id.view_footer_bg;
      View viewFooterBg = ViewBindings.findChildViewById(rootView, id);
      if (viewFooterBg == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a NestedScrollView throws
      // ClassCastException only once every child was found.
      return new VaTemplateShareImageWithQrcodeBinding((NestedScrollView) rootView,
          barrierCardBottom, barrierQrcode, ivCardImage, ivCardQrcode, ivCardTimeDivider,
          ivContentQrcodeLogo, ivFooterLogoAlrivia, layoutContainer, layoutContentCard, tvCardTime,
          tvFooterLogoAime, tvFooterLogoUnion, tvFooterSlogan, tvQrcodeDisclaimer, tvQrcodeTips,
          tvTitleAime, tvTitleSubtitle, tvUrlAlrivia, viewFooterBg);
    }
    // Reached only through a break, so id holds the failed lookup's id; an absent tv_qrcode_tips,
    // for example, yields a message ending in id/tv_qrcode_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
