/*
 * Exposes an IMAssistantGreetItemView as a ViewBinding root.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMAssistantGreetItemView;

/** A view binding for the tg_view_im_question_answer_assistant_greet_item.xml layout. */
public final class TgViewImQuestionAnswerAssistantGreetItemBinding implements ViewBinding {
  /**
   * Mutable and set nowhere in this class, so callers must write it, and getRoot returns null
   * until they do.
   */
  @NonNull
  public IMAssistantGreetItemView rootView;

  @Override
  @NonNull
  public IMAssistantGreetItemView getRoot() {
    return rootView;
  }
}
