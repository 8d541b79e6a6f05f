/*
 * Shows a fixed confirmation layout under a title bar that has no left view and only a right text
 * button that closes the page. The click is recognised by the id given to that button, and this
 * page adds nothing to the default view setup.
 */
package com.welvevik.train.im;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivo.b2c.android.futures.apt2.SupportPage;
import com.zenvivo.b2c.android.futures.router_core.supportbean.TitleBarBean;
import com.welvevik.android.component.STTitleBarViewBuilder;
import com.welvevik.train.fragment.BaseFragment;

import unnamed.StringRes;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

@SupportPage(cbasId = "page_im_send_success", frameId = 10221)
public class IMSendSuccessPage extends BaseFragment implements View.OnClickListener {

    @Override
    public TitleBarBean getTitleStruct() {
        // A new title bar is built on each call. The right view gets a fixed id so that onClick
        // can recognise it.
        TitleBarBean titleBar = new TitleBarBean();
        titleBar.setTitleBarLeftVisible(false);

        String rightViewText = getString(StringRes.tg_finish);
        View rightTextView = STTitleBarViewBuilder.createRightTextView(requireContext(), rightViewText);
        rightTextView.setId(ViewIds6.tg_title_bar_right2);
        rightTextView.setOnClickListener(this);
        titleBar.setRightView(rightTextView);

        return titleBar;
    }

    @Override
    public void onClick(View v) {
        // Only the right title button closes the page, and clicks from any other id are ignored.
        int id = v.getId();
        if (id == ViewIds6.tg_title_bar_right2) {
            this.finish();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds5.tg_page_im_send_success, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
