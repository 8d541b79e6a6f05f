package com.evtanix.android.stocktrain.chat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ellevik.stockscreener.R;

import unnamed.ViewIds6;

/** A view binding for the tg_view_im_chat_input_layout.xml layout (its tg_id_autolayout root). */
public final class TgViewImChatInputLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** The row with the text field and its buttons. */
  @NonNull
  public final LinearLayout inputArea;

  /** The box around the text field. */
  @NonNull
  public final RelativeLayout inputContainer;

  /** Covers the input row while input is not allowed; hidden otherwise. */
  @NonNull
  public final View coverView;

  /** The row of extra entries under the bar, hidden unless a page fills it. */
  @NonNull
  public final LinearLayout extraEntry;

  /** Over the input row in a watched group: applies to join it; hidden otherwise. */
  @NonNull
  public final Button joinBtn;

  private TgViewImChatInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inputArea, @NonNull RelativeLayout inputContainer,
      @NonNull View coverView, @NonNull LinearLayout extraEntry, @NonNull Button joinBtn) {
    this.rootView = rootView;
    this.inputArea = inputArea;
    this.inputContainer = inputContainer;
    this.coverView = coverView;
    this.extraEntry = extraEntry;
    this.joinBtn = joinBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TgViewImChatInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input_area;
      LinearLayout inputArea = rootView.findViewById(id);
      if (inputArea == null) {
        break missingId;
      }

      id = ViewIds6.rl_input;
      RelativeLayout inputContainer = rootView.findViewById(id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.cover_view;
      View coverView = rootView.findViewById(id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.extra_entry;
      LinearLayout extraEntry = rootView.findViewById(id);
      if (extraEntry == null) {
        break missingId;
      }

      id = R.id.join_btn;
      Button joinBtn = rootView.findViewById(id);
      if (joinBtn == null) {
        break missingId;
      }

      return new TgViewImChatInputLayoutBinding((LinearLayout) rootView, inputArea,
          inputContainer, coverView, extraEntry, joinBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
