package com.welvevik.train.im.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.evtanix.android.stocktrain.chat.databinding.TgViewImGroupUnreadBinding;

import unnamed.LayoutIds5;

/**
 * The group chat's unread badge (tg_view_im_group_unread): back to the bottom, and the next
 * unread message with its sender's avatar.
 */
public class GroupUnreadView extends FrameLayout {

    private final TgViewImGroupUnreadBinding binding;

    public GroupUnreadView(Context context) {
        this(context, null);
    }

    public GroupUnreadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = TgViewImGroupUnreadBinding.bind(LayoutInflater.from(context).inflate(LayoutIds5.tg_view_im_group_unread, this, false));
        addView(binding.getRoot());
    }
}
