/*
 * Binds the chat test page's views, four buttons and an icon, under a LinearLayout root. inflate
 * builds the layout and then calls bind, which looks up each required view and throws if one is
 * absent. Callers then use the public final fields.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellevik.stockscreener.R;

import unnamed.LayoutIds5;

/** A view binding for the tg_chat_fragment_test.xml layout (the chat test page). */
public final class TgChatFragmentTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button switchThemeButton;

  @NonNull
  public final Button messageSummaryButton;

  @NonNull
  public final Button nextConversationButton;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView liveIcon;

  private TgChatFragmentTestBinding(@NonNull LinearLayout rootView,
      @NonNull Button switchThemeButton, @NonNull Button messageSummaryButton,
      @NonNull Button nextConversationButton, @NonNull Button backButton,
      @NonNull ImageView liveIcon) {
    this.rootView = rootView;
    this.switchThemeButton = switchThemeButton;
    this.messageSummaryButton = messageSummaryButton;
    this.nextConversationButton = nextConversationButton;
    this.backButton = backButton;
    this.liveIcon = liveIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TgChatFragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind receives the layout's own root. The root is added to
    // parent by hand only when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds5.tg_chat_fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TgChatFragmentTestBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing.
    // The checks run in field order, so the first absent view is the one reported.
    missingId: {
      // These ids come from the app's R class, while the layout id comes from LayoutIds5.
      id = R.id.switch_theme_button;
      Button switchThemeButton = rootView.findViewById(id);
      if (switchThemeButton == null) {
        break missingId;
      }

      id = R.id.message_summary_button;
      Button messageSummaryButton = rootView.findViewById(id);
      if (messageSummaryButton == null) {
        break missingId;
      }

      id = R.id.next_conversation_button;
      Button nextConversationButton = rootView.findViewById(id);
      if (nextConversationButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      Button backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.live_icon;
      ImageView liveIcon = rootView.findViewById(id);
      if (liveIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TgChatFragmentTestBinding((LinearLayout) rootView, switchThemeButton,
          messageSummaryButton, nextConversationButton, backButton, liveIcon);
    }
    // getResourceName gives the id's full package, type and name, which the exception message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
