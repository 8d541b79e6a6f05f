/*
 * Lets a group owner or admin choose who may not speak in a group: everyone, or a chosen set of
 * members. The owner sees both rows and an admin sees only the member row. refreshView turns the
 * cached ban type, 1 for all and 2 for part, into check marks that are stored both as an image and
 * as a Boolean tag. Tapping the all row asks for confirmation before muting, or sends the unmute
 * right away; the cached ban type and the view change only after a successful reply. The part row
 * opens the member picker unless everyone is already muted.
 */
package com.welvevik.train.im;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivo.b2c.android.futures.apt2.SupportPage;
import com.welvevik.android.weituo.component.HexinDialog;
import com.welvevik.android.weituo.component.STDialogFactory;
import com.welvevik.train.TrainBaseData;
import com.welvevik.train.fragment.BaseFragment;
import com.welvevik.train.im.model.GroupChatInfo;
import com.welvevik.train.utils.ToastUtils;
import com.welvevik.train.utils.net.STOkHttpTools;
import com.welvevik.train.utils.net.SimpleHttpCallback;
import com.welvevik.util.UmsAgentUtilsKt;

import unnamed.StringRes2;
import unnamed.ColorRes2;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;
import unnamed.DrawableResourceIds2;

/**
 * description: 群禁言设置
 **/
@SupportPage(cbasId = "page_im_group_ban_speak", frameId = 10234)
public class IMGroupBanSpeakPage extends BaseFragment implements View.OnClickListener {

    private View mBanAllLayout;
    private View mBanPartLayout;
    private ImageView mCbBanAll;
    private ImageView mCbBanPart;
    private ImageView mIvJumpBanPart;
    private TextView mTvBanPart;
    /**
     * Group id from the page arguments; it goes into the update URL and is passed to the member
     * picker.
     */
    private String mGroupId;
    private GroupChatInfo mGroupChatInfo;
    /**
     * Mute settings taken from IMGroupMemberManager's group info; their ban type is set here after
     * a successful change.
     */
    private GroupChatInfo.GroupManage mGroupManage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds5.tg_page_im_group_ban_speak, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBanAllLayout = view.findViewById(ViewIds6.rl_ban_all);
        mBanPartLayout = view.findViewById(ViewIds6.rl_ban_part);
        mTvBanPart = view.findViewById(ViewIds6.tv_ban_part);
        mIvJumpBanPart = view.findViewById(ViewIds6.iv_ban_part_jump);
        mCbBanAll = view.findViewById(ViewIds6.cb_ban_all);
        mCbBanPart = view.findViewById(ViewIds6.cb_ban_part);
        // For a user who is neither owner nor admin, the rows keep the layout's default visibility
        // and get no click listener.
        if (IMGroupMemberManager.getInstance().isCurrentUserGroupOwner()){
            mBanAllLayout.setVisibility(View.VISIBLE);
            mBanPartLayout.setVisibility(View.VISIBLE);
            mBanAllLayout.setOnClickListener(this);
            mBanPartLayout.setOnClickListener(this);
        } else if (IMGroupMemberManager.getInstance().isCurrentUserGroupAdmin()){
            mBanAllLayout.setVisibility(View.GONE);
            mBanPartLayout.setVisibility(View.VISIBLE);
            mBanAllLayout.setOnClickListener(null);
            mBanPartLayout.setOnClickListener(this);
        }
        // Without arguments there is no group id or settings, so no check mark is drawn.
        if (getArguments() == null) {
            return;
        }
        mGroupId = getArguments().getString(GLOBAL_ARGS_KEY);
        mGroupChatInfo = IMGroupMemberManager.getInstance().getGroupChatInfo();
        if (mGroupChatInfo != null){
            mGroupManage = mGroupChatInfo.getGroupManage();
        }

        refreshView();
    }

    /**
     * Without settings nothing is drawn, and a ban type other than 1 or 2 leaves the check marks
     * unchanged. Under mute-all, the grey text and hidden arrow show that the member row is
     * disabled, and onClick enforces the same rule.
     */
    private void refreshView(){
        if (mGroupManage == null){
            return;
        }
        int banType = mGroupManage.getBanType();
        if (banType == 1){
            setChecked(true, mCbBanAll);
            setChecked(false, mCbBanPart);
            mTvBanPart.setTextColor(getResources().getColor(ColorRes2.tg_gray_666666));
            mIvJumpBanPart.setVisibility(View.INVISIBLE);
        } else if (banType == 2){
            setChecked(false, mCbBanAll);
            setChecked(true, mCbBanPart);
            mTvBanPart.setTextColor(getResources().getColor(ColorRes2.tg_black_262728));
            mIvJumpBanPart.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBanAllLayout) {
            // Only setChecked sets this tag, so before refreshView has run, a tap here changes
            // nothing but still reports the event.
            if (mCbBanAll.getTag() instanceof Boolean) {
                // Unmuting goes straight to the server as ban type 2; muting everyone first asks
                // for confirmation.
                if ((Boolean) mCbBanAll.getTag()) {
                    sendModifyBanAllState(false);
                } else {//点击加加个提示弹窗
                    showBanAllConfirmDialog();
                }
            }
            UmsAgentUtilsKt.onUmsEvent(getContext(), "sns_message_groupmanage.fw.all");
        } else if (v == mBanPartLayout) {
            if (mGroupManage == null){
                return;
            }
            // While everyone is muted, choosing members is blocked, to match the greyed row drawn
            // by refreshView.
            if (mGroupManage.getBanType() == 1){
                return;
            }
            // Opens the member picker page, passing mode 8 and this group's id.
            navigateTo(10216,
                    new IMUserSelectPage.Param(8, mGroupId));
            UmsAgentUtilsKt.onUmsEvent(getContext(), "sns_webmessage_forbiddenmebers");
            UmsAgentUtilsKt.onUmsEvent(getContext(), "sns_message_groupmanage.fw.part");
        }
    }

    /**
     * Saves the state as a Boolean tag as well as an image, because onClick reads the tag;
     * resource 0 clears the image.
     */
    private void setChecked(boolean isChecked, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (isChecked) {
            imageView.setImageResource(DrawableResourceIds2.tgbase_channel_service_type_selected);
        } else {
            imageView.setImageResource(0);
        }
        imageView.setTag(isChecked);
    }

    /**
     * Fills the update URL with the group id, two empty values and the ban type; for example,
     * isBanAll true gives "1". The check marks follow only once the reply succeeds and refreshView
     * runs.
     */
    private void sendModifyBanAllState(boolean isBanAll){
        String url = getString(
                StringRes2.tg_url_im_update_group_member_ban_state);
        String banType = isBanAll ? String.valueOf(1) : String.valueOf(2);
        STOkHttpTools.get(String.format(url, mGroupId, "", "", banType), null,
                new SimpleHttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String message) {
                        // A failed request only runs the base handling and leaves the view
                        // unchanged.
                        super.onFailure(statusCode, message);
                    }

                    @Override
                    public void onResponse(String result) {
                        super.onResponse(result);
                        TrainBaseData data = new TrainBaseData();
                        data.parse(result);
                        if (data.isSuccess()) {
                            if (mGroupManage != null){
                                if (isBanAll){
                                    mGroupManage.setBanType(1);
                                } else {
                                    mGroupManage.setBanType(2);
                                }
                                refreshView();
                            }
                        } else {
                            // A reply that parses but is not a success shows its error message and
                            // keeps the old state.
                            ToastUtils.showShortToast(getContext(), data.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Asks before muting everyone: cancel marks the member option checked again, and OK unchecks
     * it and then sends ban type 1.
     */
    private void showBanAllConfirmDialog(){
        String message = getString(StringRes2.tg_str_im_group_ban_all_confirm);
        String cancelTxt = getString(StringRes2.tg_button_cancel);
        String okText = getString(StringRes2.tg_button_ok);
        HexinDialog dialog = STDialogFactory.getTwoBtnDialog(getContext(), message, cancelTxt, okText);
        View cancel = dialog.findViewById(ViewIds6.cancel_btn);
        cancel.setOnClickListener((view) -> {
            dialog.dismiss();
            setChecked(true, mCbBanPart);
        });
        View ok = dialog.findViewById(ViewIds6.ok_btn);
        ok.setOnClickListener((view) -> {
            dialog.dismiss();
            setChecked(false, mCbBanPart);
            sendModifyBanAllState(true);
        });
        dialog.show();
    }
}
