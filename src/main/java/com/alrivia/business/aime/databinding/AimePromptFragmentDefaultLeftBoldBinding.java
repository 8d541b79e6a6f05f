/*
 * Binds the aime_prompt_fragment_default_left_bold layout, a LinearLayout root holding a
 * ShapeLinearLayout, an ImageView and a TextView. The inflate overloads delegate to bind, which
 * fails fast with a NullPointerException naming the first required child it cannot find.
 */
package com.alrivia.business.aime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrivia.business.aime.R;
import com.landevex.skinshapewidget.layout.ShapeLinearLayout;

public final class AimePromptFragmentDefaultLeftBoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout container;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvPrompt;

  private AimePromptFragmentDefaultLeftBoldBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout container, @NonNull ImageView ivStar,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.container = container;
    this.ivStar = ivStar;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AimePromptFragmentDefaultLeftBoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimePromptFragmentDefaultLeftBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; parent only supplies layout params here. With
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.aime_prompt_fragment_default_left_bold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AimePromptFragmentDefaultLeftBoldBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of this block leaves it pointing at the
    // missing view. Lookup order is container, iv_star, tv_prompt, and that order decides which
    // name is reported when several are absent.
    missingId: {
      id = R.id.container;
      ShapeLinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type fails here with
      // ClassCastException.
      return new AimePromptFragmentDefaultLeftBoldBinding((LinearLayout) rootView, container,
          ivStar, tvPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
