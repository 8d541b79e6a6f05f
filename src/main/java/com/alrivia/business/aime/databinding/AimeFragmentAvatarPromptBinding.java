/*
 * Wraps the avatar prompt layout: a FrameLayout root holding a horizontal LinearLayout, a star
 * ImageView and a TextView. The inflate overloads build the view tree and pass it to bind, which
 * resolves the three children by id. bind throws a NullPointerException naming the first child it
 * cannot find; otherwise it returns an immutable holder of the views.
 */
package com.alrivia.business.aime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrivia.business.aime.R;

public final class AimeFragmentAvatarPromptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout avatarHorizontal;

  @NonNull
  public final ImageView avatarStar;

  @NonNull
  public final TextView avatarTv;

  private AimeFragmentAvatarPromptBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout avatarHorizontal, @NonNull ImageView avatarStar,
      @NonNull TextView avatarTv) {
    this.rootView = rootView;
    this.avatarHorizontal = avatarHorizontal;
    this.avatarStar = avatarStar;
    this.avatarTv = avatarTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AimeFragmentAvatarPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the root is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimeFragmentAvatarPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the FrameLayout root rather than the parent;
    // attaching is then done separately with addView when requested.
    View root = inflater.inflate(R.layout.aime_fragment_avatar_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AimeFragmentAvatarPromptBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the lookup in progress, so breaking out reports that id. Order is
    // avatar_horizontal, avatar_star, avatar_tv; a layout missing only avatar_tv passes the first
    // two checks and reports avatar_tv.
    missingId: {
      id = R.id.avatar_horizontal;
      LinearLayout avatarHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (avatarHorizontal == null) {
        break missingId;
      }

      id = R.id.avatar_star;
      ImageView avatarStar = ViewBindings.findChildViewById(rootView, id);
      if (avatarStar == null) {
        break missingId;
      }

      id = R.id.avatar_tv;
      TextView avatarTv = ViewBindings.findChildViewById(rootView, id);
      if (avatarTv == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a FrameLayout; another root type raises
      // ClassCastException.
      return new AimeFragmentAvatarPromptBinding((FrameLayout) rootView, avatarHorizontal,
          avatarStar, avatarTv);
    }
    // The resource name of the failed id makes the message readable instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
