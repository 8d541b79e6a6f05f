/*
 * Gives typed access to the fragment_confirm_permission layout: a LinearLayout root with a lock
 * image and four text views. inflate builds the view tree and hands it to bind, and bind can also
 * wrap a tree inflated elsewhere. The five lookups in bind run in field order. The first one that
 * returns null stops the rest and becomes the id named in the thrown exception.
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
import androidx.viewbinding.ViewBinding;

import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

public final class FragmentConfirmPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTryFree;

  @NonNull
  public final TextView tvUnlockRealTime;

  private FragmentConfirmPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLock, @NonNull TextView tvContent, @NonNull TextView tvNote,
      @NonNull TextView tvTryFree, @NonNull TextView tvUnlockRealTime) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.tvContent = tvContent;
    this.tvNote = tvNote;
    this.tvTryFree = tvTryFree;
    this.tvUnlockRealTime = tvUnlockRealTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the root's layout params.
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_confirm_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reaching this point means iv_lock and tv_content were found. If tv_note is absent, id
      // still holds R.id.tv_note when the block is left, so the message names tv_note, and
      // tv_try_free and tv_unlock_real_time are never looked up.
      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_try_free;
      TextView tvTryFree = rootView.findViewById(id);
      if (tvTryFree == null) {
        break missingId;
      }

      id = R.id.tv_unlock_real_time;
      TextView tvUnlockRealTime = rootView.findViewById(id);
      if (tvUnlockRealTime == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentConfirmPermissionBinding((LinearLayout) rootView, ivLock, tvContent, tvNote,
          tvTryFree, tvUnlockRealTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
