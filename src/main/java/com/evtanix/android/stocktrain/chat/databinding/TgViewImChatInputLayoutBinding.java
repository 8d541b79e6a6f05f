package com.evtanix.android.stocktrain.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ellevik.stockscreener.R;

/** A view binding for the tg_view_im_chat_input_layout.xml layout (its tg_id_autolayout root). */
public final class TgViewImChatInputLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** The row with the text field and its buttons. */
  @NonNull
  public final LinearLayout inputArea;

  /** The row of extra entries under the bar, hidden unless a page fills it. */
  @NonNull
  public final LinearLayout extraEntry;

  private TgViewImChatInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inputArea, @NonNull LinearLayout extraEntry) {
    this.rootView = rootView;
    this.inputArea = inputArea;
    this.extraEntry = extraEntry;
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

      id = R.id.extra_entry;
      LinearLayout extraEntry = rootView.findViewById(id);
      if (extraEntry == null) {
        break missingId;
      }

      return new TgViewImChatInputLayoutBinding((LinearLayout) rootView, inputArea, extraEntry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
