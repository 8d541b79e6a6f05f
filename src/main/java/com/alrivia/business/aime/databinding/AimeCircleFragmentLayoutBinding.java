/*
 * Binds the circle item layout, a FrameLayout root with an ImageView and a TextView found by id.
 * The root itself doubles as the circleItem field, so it needs no lookup and cannot be the missing
 * view. inflate creates the tree detached, attaches it on request and then defers to bind.
 */
package com.alrivia.business.aime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrivia.business.aime.R;

public final class AimeCircleFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView circleImage;

  /**
   * Same object that getRoot returns; bind sets both from the one root view.
   */
  @NonNull
  public final FrameLayout circleItem;

  @NonNull
  public final TextView circleText;

  private AimeCircleFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView circleImage, @NonNull FrameLayout circleItem,
      @NonNull TextView circleText) {
    this.rootView = rootView;
    this.circleImage = circleImage;
    this.circleItem = circleItem;
    this.circleText = circleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AimeCircleFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimeCircleFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aime_circle_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AimeCircleFragmentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.circle_image;
      ImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      // The root serves as circleItem without a search, so only the circle_image and circle_text
      // lookups can end in the missing-view exception.
      FrameLayout circleItem = (FrameLayout) rootView;

      id = R.id.circle_text;
      TextView circleText = ViewBindings.findChildViewById(rootView, id);
      if (circleText == null) {
        break missingId;
      }

      return new AimeCircleFragmentLayoutBinding((FrameLayout) rootView, circleImage, circleItem,
          circleText);
    }
    // If circle_image is missing, the message names circle_image; if only circle_text is missing,
    // id was overwritten first, so the message names circle_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
