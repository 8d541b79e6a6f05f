/*
 * Builds the row views for a private chat list by turning each row's view type into a chat item
 * layout, inheriting everything else from the group chat adapter. getView asks the inherited
 * getItemViewType for the row's type and inflates a layout only when no recycled view is passed
 * in. It then treats the view as a BaseIMChatItemView and binds it to the row's message and
 * position. Image rows also receive the adapter's shared image list.
 */
package com.welvevik.train.im;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welvevik.train.im.adapter.IMGroupChatAdapter;
import com.welvevik.train.im.model.IMMessage;
import com.welvevik.train.im.view.BaseIMChatImgItemView;
import com.welvevik.train.im.view.BaseIMChatItemView;

import unnamed.LayoutIds5;

public class IMPrivateChatAdapter extends IMGroupChatAdapter {

    /**
     * The context is handed to the group chat adapter, and getView inflates with the inherited
     * mContext.
     */
    public IMPrivateChatAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewTypeCount() {
        // With 55 types the list keeps a separate recycle pool for each type value from 0 to 54,
        // so getItemViewType must stay inside that range.
        return 55;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // The type picks the layout inflated below and, after binding, whether the view is also
        // handled as an image item.
        int winType = getItemViewType(i);
        // Inflation happens only for a fresh row. A recycled view is reused as it is, which works
        // because the list returns a view only to rows of the type it was built for.
        if (view == null) {
            if (winType == 7) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_group_invite_item, null);

            } else if (winType == 8) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_group_invite_msg_item, null);
            } else if (winType == 17) {
                // Types 17 and 19 share the admin layout, and types 18 and 20 share the member
                // layout.
                view = View.inflate(mContext, LayoutIds5.tg_view_im_group_manage_admin_item, null);
            } else if (winType == 18) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_group_manage_member_item, null);
            } else if (winType == 19) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_group_manage_admin_item, null);
            } else if (winType == 20) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_group_manage_member_item, null);
            } else if (winType == 21) {
                // Types 21 and 22 both use the purchase information layout.
                view = View.inflate(mContext, LayoutIds5.tg_view_im_purchase_information_item, null);
            } else if (winType == 22) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_purchase_information_item, null);
            } else if (winType == 23) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_create_competition_success_item, null);
            } else if (winType == 24) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_competition_score_item, null);
            } else if (winType == 29) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_group_charge_validate_item, null);
            } else if (winType == 30) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_group_charge_expired_item, null);
            } else if (winType == 31) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_group_charge_invite_item, null);
            } else if (winType == 32) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_group_charge_join_item, null);
            } else if (winType == 34) {
                // Call rows break the usual order: 34 is the sending layout and 33 the receiving
                // one.
                view = View.inflate(mContext, LayoutIds5.tg_view_im_chat_send_call_item, null);
            } else if (winType == 33) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_chat_rcv_call_item, null);
            } else if (winType == 35) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_question_answer_assistant_greet_item, null);
            } else if (winType == 36) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_question_answer_assistant_invite_answer_item, null);
            } else if (winType == 0) {
                // Types 0 to 2 are received text, image and mixed rows, and types 3 to 5 are their
                // sent counterparts. For example, type 4 inflates the sent image layout and later
                // also gets the image list.
                view = View.inflate(mContext, LayoutIds5.tg_view_im_chat_receiver_text_card, null);
            } else if (winType == 1) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_chat_rcv_img_item, null);
            } else if (winType == 2) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_chat_rcv_mix_item, null);
            } else if (winType == 3) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_chat_send_text_card, null);
            } else if (winType == 4) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_chat_send_img_item, null);
            } else if (winType == 5) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_chat_send_mix_item, null);
            } else if (winType == 6 || winType == 16) {
                // Types 6 and 16 both render with the system message layout.
                view = View.inflate(mContext, LayoutIds5.tg_view_im_chat_system_msg_item, null);
            } else if (winType == 9) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_chat_rcv_share_short_view_item, null);
            } else if (winType == 10) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_chat_send_share_short_view_item, null);
            } else if (winType == 11) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_chat_rcv_share_others_item, null);
            } else if (winType == 12) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_chat_send_share_others_item, null);
            } else if (winType == 13) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_chat_rcv_audio_item, null);
            } else if (winType == 14) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_chat_send_audio_item, null);
            } else if (winType == 15) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_chat_time_item, null);
            } else if (winType == 27) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_chat_send_share_package_course_item, null);
            } else if (winType == 28) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_chat_rcv_share_package_course_item, null);
            } else if (winType == 25) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_chat_send_share_package_others_item, null);
            } else if (winType == 26) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_chat_rcv_share_package_others_item, null);
            } else if (winType == 46) {
                // The send/receive pairing is not uniform. For stock pool and single stock cards
                // the odd type (45, 47) is the sent card, but for common and live cards the odd
                // type (53, 51) is the received card.
                view = View.inflate(mContext, LayoutIds5.tg_view_im_chat_rcv_stock_pool_card, null);
            } else if (winType == 45) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_chat_send_stock_pool_card, null);
            } else if (winType == 48) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_chat_rcv_single_stock_card, null);
            } else if (winType == 47) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_chat_send_single_stock_card, null);
            } else if (winType == 54) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_chat_send_common_card, null);
            } else if (winType == 53) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_chat_rcv_common_card, null);
            } else if (winType == 52) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_chat_send_live_card, null);
            } else if (winType == 51) {
                view = View.inflate(mContext, LayoutIds5.tg_view_im_chat_rcv_live_card, null);
            }
        }
        // A type value with no branch above leaves a fresh row without a view, and the method
        // returns null before the cast.
        if (view == null) {
            return null;
        }
        // The root of each layout above has to be a BaseIMChatItemView, or this cast throws
        // ClassCastException.
        BaseIMChatItemView baseIMChatItemView = (BaseIMChatItemView) view;
        IMMessage IMMessage = getItem(i);
        // A null item skips binding, so the view keeps whatever it last displayed.
        if (IMMessage != null) {
            baseIMChatItemView.setDataAndUpdateUI(IMMessage, i);
        }

        // Types 1 and 4 are the received and sent image layouts. Their root must be a
        // BaseIMChatImgItemView, and they get the adapter-wide image list again on every bind.
        if (winType == 1 || winType == 4) {
            ((BaseIMChatImgItemView) view).setmImgList(mImgList);
        }
        return view;
    }
    
}
