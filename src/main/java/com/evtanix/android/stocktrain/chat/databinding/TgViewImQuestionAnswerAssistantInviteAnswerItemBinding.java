/*
 * Wraps an IMAssistantInviteAnswerItemView as the ViewBinding root. There is no constructor or
 * bind method, so whoever creates the binding must assign the public rootView before getRoot
 * returns a view.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvevik.train.im.view.IMAssistantInviteAnswerItemView;

/** A view binding for the tg_view_im_question_answer_assistant_invite_answer_item.xml layout. */
public final class TgViewImQuestionAnswerAssistantInviteAnswerItemBinding implements ViewBinding {
  @NonNull
  public IMAssistantInviteAnswerItemView rootView;

  @Override
  @NonNull
  public IMAssistantInviteAnswerItemView getRoot() {
    return rootView;
  }
}
