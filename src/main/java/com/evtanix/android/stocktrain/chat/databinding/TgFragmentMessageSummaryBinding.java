/*
 * Binds a layout whose ConstraintLayout root doubles as the header. bind finds thirteen children
 * by id and casts the root to obtain header. It passes that one object as both rootView and
 * header. The lookup order is fixed, and any null result stops the walk with a
 * NullPointerException naming that id.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import unnamed.ViewIds6;

/**
 * Every field is final, so the binding keeps the view references captured by bind for its whole
 * life.
 */
public final class TgFragmentMessageSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnError;

  /**
   * When built by bind this is the same object as rootView; no id lookup backs it.
   */
  @NonNull
  public final ConstraintLayout header;

  /**
   * Typed as AppCompatImageView, so the cast in bind throws ClassCastException if the view under
   * iv_back is a plain ImageView.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivNotificationClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llConnErr;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvConnectionErr;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvOpenNotification;

  @NonNull
  public final TextView tvTitle;

  /**
   * Does not require rootView and header to match; bind passes one view for both.
   */
  public TgFragmentMessageSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnError, @NonNull ConstraintLayout header,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivBox,
      @NonNull ImageView ivContacts, @NonNull ImageView ivNotificationClose,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llConnErr,
      @NonNull LinearLayout llNotification, @NonNull RecyclerView rvContent,
      @NonNull TextView tvConnectionErr, @NonNull TextView tvEmpty,
      @NonNull TextView tvOpenNotification, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnError = btnError;
    this.header = header;
    this.ivBack = ivBack;
    this.ivBox = ivBox;
    this.ivContacts = ivContacts;
    this.ivNotificationClose = ivNotificationClose;
    this.ivSearch = ivSearch;
    this.llConnErr = llConnErr;
    this.llNotification = llNotification;
    this.rvContent = rvContent;
    this.tvConnectionErr = tvConnectionErr;
    this.tvEmpty = tvEmpty;
    this.tvOpenNotification = tvOpenNotification;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout. The cast that yields header runs right after the
   * btn_error lookup, so a wrong root type throws ClassCastException before the other twelve
   * lookups.
   */
  @NonNull
  public static TgFragmentMessageSummaryBinding bind(@NonNull View rootView) {
    // id tracks the most recent lookup so the throw below can name the view that was missing.
    int id;
    missingId: {
      // If btn_error is missing, the method throws before the root is ever cast.
      id = ViewIds6.btn_error;
      TextView btnError = (TextView) rootView.findViewById(id);
      if (btnError == null) {
        break missingId;
      }

      // The root view doubles as the header.
      ConstraintLayout header = (ConstraintLayout) rootView;

      // The remaining twelve lookups run in fixed order. For example, if tv_empty is missing, the
      // nine lookups from iv_back to tv_connection_err succeed, id is left at ViewIds6.tv_empty,
      // and tv_open_notification and tv_title are never looked up.
      id = ViewIds6.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds6.iv_box;
      ImageView ivBox = (ImageView) rootView.findViewById(id);
      if (ivBox == null) {
        break missingId;
      }

      id = ViewIds6.iv_contacts;
      ImageView ivContacts = (ImageView) rootView.findViewById(id);
      if (ivContacts == null) {
        break missingId;
      }

      id = ViewIds6.iv_notification_close;
      ImageView ivNotificationClose = (ImageView) rootView.findViewById(id);
      if (ivNotificationClose == null) {
        break missingId;
      }

      id = ViewIds6.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = ViewIds6.ll_conn_err;
      LinearLayout llConnErr = (LinearLayout) rootView.findViewById(id);
      if (llConnErr == null) {
        break missingId;
      }

      id = ViewIds6.ll_notification;
      LinearLayout llNotification = (LinearLayout) rootView.findViewById(id);
      if (llNotification == null) {
        break missingId;
      }

      id = ViewIds6.rv_content;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = ViewIds6.tv_connection_err;
      TextView tvConnectionErr = (TextView) rootView.findViewById(id);
      if (tvConnectionErr == null) {
        break missingId;
      }

      id = ViewIds6.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = ViewIds6.tv_open_notification;
      TextView tvOpenNotification = (TextView) rootView.findViewById(id);
      if (tvOpenNotification == null) {
        break missingId;
      }

      id = ViewIds6.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // header is passed twice, first as rootView, so getRoot and the header field return one
      // ConstraintLayout.
      return new TgFragmentMessageSummaryBinding(header, btnError, header, ivBack, ivBox,
          ivContacts, ivNotificationClose, ivSearch, llConnErr, llNotification, rvContent,
          tvConnectionErr, tvEmpty, tvOpenNotification, tvTitle);
    }
    // getResourceName turns the id into a package:type/entry name for the message; an id unknown
    // to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
