/*
 * Lets the user share a group chat card into their latest live room. The page reads an EnterParam
 * carrying a GroupChatInfo and a LatestLiveInfo, fills a preview in setShareData, and shows a send
 * button in the title bar only when a live exists. Tapping send opens a confirmation dialog whose
 * OK button calls sendGroupInviteToLive. That method posts the card as JSON, opens the live page
 * on a successful reply, and then posts any typed leave word as ordinary text. When no live
 * exists, the page body is replaced by the server's message.
 */
package com.welvevik.train.im;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivo.b2c.android.futures.apt2.SupportPage;
import com.zenvivo.b2c.android.futures.router_core.supportbean.TitleBarBean;
import com.welvevik.android.weituo.component.STDialogFactory;
import com.welvevik.services.LiveProvider;
import com.welvevik.services.ThemeProvider;
import com.welvevik.train.TrainBaseData;
import com.welvevik.train.common.ImageHelper;
import com.welvevik.train.common.RoundImageView;
import com.welvevik.train.fragment.BaseFragment;
import com.welvevik.train.im.model.GroupChatInfo;
import com.welvevik.train.im.model.LatestLiveInfo;
import com.welvevik.train.utils.net.STOkHttpTools;
import com.welvevik.train.utils.net.SimpleHttpCallback;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ColorRes2;
import unnamed.LayoutIds5;
import unnamed.StringRes2;
import unnamed.ViewIds6;

@SupportPage(cbasId = "page_chat_group_share_to_live", frameId = 10204)
public class ChatGroupShareToLive extends BaseFragment implements View.OnClickListener {
    private EditText leaveWord;
    private TextView shareContent;
    private RoundImageView groupAvatar;
    private TextView groupName;
    private TextView groupContent;
    /**
     * Both are taken from the EnterParam in init and stay null when the page opens without one.
     */
    private GroupChatInfo mGroupChatInfo;
    private LatestLiveInfo mLatestLiveInfo;

    /**
     * Created only when getTitleStruct finds a live, so onClick can match it only then.
     */
    private TextView tvSend;

    private void init(View view) {
        leaveWord = (EditText) view.findViewById(ViewIds6.leave_word);
        groupAvatar = (RoundImageView) view.findViewById(ViewIds6.group_avatar);
        groupName = (TextView) view.findViewById(ViewIds6.group_name);
        groupContent = (TextView) view.findViewById(ViewIds6.group_content);
        shareContent = (TextView) view.findViewById(ViewIds6.share_content);

        final EnterParam param = (EnterParam) arg();
        if (param != null) {
            mGroupChatInfo = param.getmGroupChatInfo();
            mLatestLiveInfo = param.getmLatestLiveInfo();
            setShareData(view);
        }
    }

    private void showTipDialog() {
        // Cancel only closes the dialog; OK sends the invite first and then closes it. Nothing
        // happens if the factory returns no dialog.
        final Dialog tipDialog = STDialogFactory.getTwoBtnDialog(getContext(), "", getString(StringRes2.tg_str_share_to_live_tip), getString(StringRes2.tg_button_cancel), getString(StringRes2.tg_button_ok));
        if (tipDialog != null) {
            tipDialog.findViewById(ViewIds6.ok_btn).setOnClickListener(v -> {
                sendGroupInviteToLive();
                tipDialog.dismiss();
            });
            tipDialog.findViewById(ViewIds6.cancel_btn).setOnClickListener(v -> tipDialog.dismiss());
            tipDialog.show();
        }
    }

    @Override
    public TitleBarBean getTitleStruct() {
        TitleBarBean titleBarStruct = new TitleBarBean();
        // The send button needs a parsed latest-live record that has a live; if mLatestLiveInfo is
        // not set when the title bar is built, no button appears.
        if (mLatestLiveInfo != null && mLatestLiveInfo.isParseOk() && mLatestLiveInfo.isHasLive()) {
            View view = View.inflate(getContext(), LayoutIds5.tgbase_view_title_bar_menu_right_text_view, null);
            tvSend = (TextView) view.findViewById(ViewIds6.titlebar_rightview_text);
            tvSend.setText(StringRes2.tg_str_fatie_send);
            tvSend.setTextColor(ThemeProvider.getColor(requireContext(), ColorRes2.tg_vivid_blue));
            tvSend.setOnClickListener(this);
            titleBarStruct.setRightView(view);
        }
        return titleBarStruct;
    }

    @Override
    public void onClick(View v) {
        if (v == tvSend) {
            // Both records must have parsed before the user is asked to confirm.
            if (mGroupChatInfo.isParseOk() && mLatestLiveInfo.isParseOk()) {
                showTipDialog();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds5.tg_page_chat_group_share_to_live, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    public void sendGroupInviteToLive() {
        // Without a group id or a live fid there is nowhere to send, so it returns before building
        // anything.
        if (TextUtils.isEmpty(mGroupChatInfo.getGroupid()) || TextUtils.isEmpty(mLatestLiveInfo.getmFid())) return;
        final String fid = mLatestLiveInfo.getmFid();
        final String sid = mLatestLiveInfo.getmSid();

        try {
            // The card carries group id, avatar, name and notice as a JSON string sent as the
            // message text; "&livetype=8" is appended to this URL only.
            JSONObject api2 = new JSONObject();
            api2.put("groupId", mGroupChatInfo.getGroupid());
            api2.put("groupAvatar", mGroupChatInfo.getAvatar());
            api2.put("groupName", mGroupChatInfo.getName());
            api2.put("groupContent", mGroupChatInfo.getNotice());

            STOkHttpTools.get(LiveProvider.getSendTextUrl(api2.toString(), fid, sid, false) + "&livetype=8", null, new SimpleHttpCallback() {
                @Override
                public void onResponse(@NotNull String response) {
                    TrainBaseData baseInfo = new TrainBaseData();
                    baseInfo.parse(response);
                    // Only a successful reply opens the live page, using the sid read when the
                    // response arrives.
                    if (baseInfo.isSuccess()) {
                        LiveProvider.gotoLivePage(mLatestLiveInfo.getmSid());
                    }
                }
            });

            // The typed words go out as a separate plain text request to the same fid and sid,
            // issued right after the card request without depending on its result. A blank entry
            // sends nothing more, because it is trimmed first.
            String liveWord = leaveWord.getText().toString().trim();
            if (TextUtils.isEmpty(liveWord)) return;
            STOkHttpTools.get(LiveProvider.getSendTextUrl(liveWord, fid, sid, false));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setShareData(View view) {
        // An unparsed record leaves the inflated layout unchanged.
        if (mLatestLiveInfo.isParseOk()) {
            if (mLatestLiveInfo.isHasLive()) {
                shareContent.setText(Html.fromHtml(String.format(
                        getString(StringRes2.tg_str_share_to_live), mLatestLiveInfo.getmTitle())));
                ImageHelper.displayAvatar(mGroupChatInfo.getAvatar(), groupAvatar);
                groupName.setText(mGroupChatInfo.getName());
                groupContent.setText(mGroupChatInfo.getNotice());
            } else {
                // Swaps the whole page body for a tip view showing the record's message; this
                // needs the root view to be a ViewGroup, otherwise nothing changes.
                if (!(view instanceof ViewGroup)) return;
                ViewGroup viewGroup = (ViewGroup) view;
                viewGroup.removeAllViews();
                View noLive = LayoutInflater.from(getContext()).inflate(LayoutIds5.tg_view_no_chat_group_share_to_live, null);
                TextView tip = (TextView) noLive.findViewById(ViewIds6.tv_tip);
                tip.setText(mLatestLiveInfo.getmMessage());
                viewGroup.addView(noLive);
            }
        }
    }

    /**
     * Page argument carrying the two records; it can travel either as Serializable or through a
     * Parcel.
     */
    public static class EnterParam implements Serializable, Parcelable {
        private static final long serialVersionUID = 1L;
        private GroupChatInfo mGroupChatInfo;
        private LatestLiveInfo mLatestLiveInfo;

        public EnterParam(GroupChatInfo mGroupChatInfo, LatestLiveInfo mLatestLiveInfo) {
            this.mGroupChatInfo = mGroupChatInfo;
            this.mLatestLiveInfo = mLatestLiveInfo;
        }

        public GroupChatInfo getmGroupChatInfo() {
            return mGroupChatInfo;
        }

        public LatestLiveInfo getmLatestLiveInfo() {
            return mLatestLiveInfo;
        }

        public EnterParam(Parcel in) {
            readFromParcel(in);
        }

        public static final Creator<EnterParam> CREATOR = new Creator<EnterParam>() {
            @Override
            public EnterParam createFromParcel(Parcel in) {
                return new EnterParam(in);
            }

            @Override
            public EnterParam[] newArray(int size) {
                return new EnterParam[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads in the same order writeToParcel writes, group first and then live; changing one
         * order without the other would swap the casts and fail.
         */
        public void readFromParcel(Parcel in) {
            mGroupChatInfo = (GroupChatInfo) in.readSerializable();
            mLatestLiveInfo = (LatestLiveInfo) in.readSerializable();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeSerializable(mGroupChatInfo);
            dest.writeSerializable(mLatestLiveInfo);
        }
    }
}
