/*
 * Opens from an invitation and joins its group on request. onViewCreated reads the EnterParam
 * argument, shows its push time through DateUtils.getIMChatTime and wires the join button. Without
 * an argument it disables the button and stops there. The button passes the group id to
 * IMCommon.joinGroupChat and then closes the page. EnterParam reaches the page as a Parcelable, so
 * its parcel constructor must read fields in the order writeToParcel writes them.
 */
package com.welvevik.train.im;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellevik.stockscreener.R;
import com.welvevik.train.im.fragment.base.BaseChatFragment;
import com.welvevik.train.im.view.IMTitleBar;
import com.welvevik.train.utils.DateUtils;
import com.zenvivo.b2c.android.futures.apt2.SupportPage;

import org.jetbrains.annotations.NotNull;

import unnamed.LayoutIds5;
import unnamed.StringRes2;
import unnamed.ViewIds6;

/**
 * An invitation to a group chat, opened from the invite row of the assistant's chat: shows when
 * the invitation came and joins the group on the button (IMCommon.joinGroupChat looks the group up
 * and follows its join mode: pay page, introduction page or a direct join).
 */
@SupportPage(cbasId = "page_join_chat_group_invite", frameId = 10206)
public class JoinChatGroupInvitePage extends BaseChatFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds5.tg_page_join_chat_group_invite, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The argument the page was opened with, taken as an EnterParam; it may be null, which the
        // check below handles before any field is read.
        final EnterParam param = arg();
        TextView tvTime = view.findViewById(ViewIds6.tv_time);
        View joinBtn = view.findViewById(R.id.join_btn);
        if (param == null) {
            // With no invitation there is no group id to join, so the button is switched off and
            // gets no listener; the time view keeps whatever the layout gives it.
            joinBtn.setEnabled(false);
            return;
        }
        tvTime.setText(DateUtils.getIMChatTime(param.getPushTime()));
        joinBtn.setOnClickListener(v -> {
            IMCommon.joinGroupChat(param.getGroupId());
            // The page closes right after the join starts, whatever route joinGroupChat then
            // takes.
            finish();
        });
    }

    @Override
    public void initTitleBar(@NotNull IMTitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle(getString(StringRes2.tg_str_im_join_chat_group));
    }

    /** The invitation: the group's id and the time it was pushed (milliseconds). */
    public static class EnterParam implements Parcelable {
        private final String groupId;
        private final long pushTime;

        public EnterParam(String groupId, long pushTime) {
            this.groupId = groupId;
            this.pushTime = pushTime;
        }

        /**
         * Reads the string first and then the long, matching writeToParcel; if one order changes
         * without the other, the group id and push time come back mixed up.
         */
        protected EnterParam(Parcel in) {
            groupId = in.readString();
            pushTime = in.readLong();
        }

        public String getGroupId() {
            return groupId;
        }

        public long getPushTime() {
            return pushTime;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(groupId);
            dest.writeLong(pushTime);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android uses CREATOR to rebuild the argument from a Parcel, for example when the page's
         * arguments are restored; newArray only sizes a typed array.
         */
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
    }
}
