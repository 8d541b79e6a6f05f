/*
 * Wraps the avatar layout, whose root is a RelativeLayout, and exposes its four image views as
 * typed fields. Both inflate overloads create the view tree and hand it to bind. bind looks up
 * each child by id and builds the holder once all four are found. Otherwise it throws a
 * NullPointerException naming the first id that was not found. The fields are final, so a holder
 * keeps the same view references for its lifetime.
 */
package com.alrivia.business.aime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrivia.business.aime.R;
import com.alrivia.business.aime.prompt.avatar.AimeAvatarBackground;
import com.alrivia.business.aime.prompt.avatar.AimeAvatarForground;

public final class AimeFragmentAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AimeAvatarBackground ivAvatarBg;

  @NonNull
  public final AimeAvatarForground ivAvatarFg;

  @NonNull
  public final ImageView ivDecoration;

  private AimeFragmentAvatarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull AimeAvatarBackground ivAvatarBg, @NonNull AimeAvatarForground ivAvatarFg,
      @NonNull ImageView ivDecoration) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.ivAvatarFg = ivAvatarFg;
    this.ivDecoration = ivDecoration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AimeFragmentAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means no container supplies layout params and nothing is
    // attached, so the caller must add getRoot to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimeFragmentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attach is false so inflate returns the
    // layout root itself; with true it would return the parent, which bind cannot cast to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.aime_fragment_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AimeFragmentAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before testing for null, so a break leaves id holding the
    // id that was not found. Lookups run in order iv_avatar, iv_avatar_bg, iv_avatar_fg,
    // iv_decoration, so if both iv_avatar_bg and iv_avatar_fg are absent the error names
    // iv_avatar_bg.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      AimeAvatarBackground ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar_fg;
      AimeAvatarForground ivAvatarFg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFg == null) {
        break missingId;
      }

      id = R.id.iv_decoration;
      ImageView ivDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoration == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other root type
      // fails here with ClassCastException even when every child was found.
      return new AimeFragmentAvatarBinding((RelativeLayout) rootView, ivAvatar, ivAvatarBg,
          ivAvatarFg, ivDecoration);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
