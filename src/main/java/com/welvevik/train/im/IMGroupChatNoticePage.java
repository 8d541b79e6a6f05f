/*
 * Shows a group notice passed as the page argument under GLOBAL_ARGS_KEY; if there are no
 * arguments or the value is not a String, the text view keeps its content from the layout.
 */
package com.welvevik.train.im;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivo.b2c.android.futures.apt2.SupportPage;
import com.welvevik.train.fragment.BaseFragment;

import unnamed.ViewIds6;
import unnamed.LayoutIds5;

/**
 * description: 群公告界面
 **/
@SupportPage(cbasId = "page_im_group_chat_notice", frameId = 10210)
public class IMGroupChatNoticePage extends BaseFragment{
    private TextView mTvNotice;

    @Override
    public void onForeground() {
        super.onForeground();
    }

    @Override
    public void onBackground() {
        super.onBackground();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds5.tg_page_im_group_chat_notice, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvNotice = view.findViewById(ViewIds6.tv_notice);
        if (getArguments() == null) {
            return;
        }
        // The value is read as a Serializable and type-checked, so a value of any other type is
        // ignored instead of failing a cast.
        Object param = getArguments().getSerializable(GLOBAL_ARGS_KEY);
        if (param instanceof String) {
            String notice = (String) param;
            mTvNotice.setText(notice);
        }
    }
}
