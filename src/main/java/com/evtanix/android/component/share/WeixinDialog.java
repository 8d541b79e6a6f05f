/*
 * Shows four share icons, two for weixin targets and two for qq targets, and reports which one was
 * tapped as an integer type to a ShareDialogConfig callback. onFinishInflate looks up the icons,
 * makes this view their click listener and applies the theme. setWeiXinShowPopWindow must supply
 * the callback before any tap reaches onClick.
 */
package com.evtanix.android.component.share;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrivia.business.R;
import com.evtanix.android.theme.ThemeManager;

import unnamed.ShareDialogConfig;

public class WeixinDialog extends LinearLayout implements View.OnClickListener {

    public ImageView weixinFriendsIcon;
    public ImageView weixinFriendIcon;
    public ImageView qqFriendIcon;
    public ImageView qqZoneIcon;
    public ShareDialogConfig popWindowCallback;

    public WeixinDialog(Context context) {
        super(context);
    }

    public WeixinDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Recolours the four labels and reloads the four icons through ThemeManager; it reads the icon
     * fields, so it can only run after onFinishInflate has assigned them.
     */
    public final void applyTheme() {
        ((TextView) findViewById(com.ellevik.stockscreener.R.id.weixin_friend_text)).setTextColor(ThemeManager.getColor(getContext(), R.color.text_dark_color));
        ((TextView) findViewById(com.ellevik.stockscreener.R.id.weixin_friends_text)).setTextColor(ThemeManager.getColor(getContext(), R.color.text_dark_color));
        ((TextView) findViewById(com.ellevik.stockscreener.R.id.qq_friend_text)).setTextColor(ThemeManager.getColor(getContext(), R.color.text_dark_color));
        ((TextView) findViewById(com.ellevik.stockscreener.R.id.qq_zone_text)).setTextColor(ThemeManager.getColor(getContext(), R.color.text_dark_color));
        weixinFriendsIcon.setImageBitmap(ThemeManager.getTransformedBitmap(getContext(), com.ellevik.stockscreener.R.drawable.weixin_friends));
        weixinFriendIcon.setImageBitmap(ThemeManager.getTransformedBitmap(getContext(), com.ellevik.stockscreener.R.drawable.weixin_friend));
        qqFriendIcon.setImageBitmap(ThemeManager.getTransformedBitmap(getContext(), com.ellevik.stockscreener.R.drawable.share_qqfriend));
        qqZoneIcon.setImageBitmap(ThemeManager.getTransformedBitmap(getContext(), com.ellevik.stockscreener.R.drawable.share_qqzone));
    }

    @Override
    public void onClick(View v) {
        // Type codes sent to the callback: weixin_friends 2, weixin_friend 1, qq_friend 4, qq_zone
        // 5; a view matching none of the icons keeps the initial 2.
        int type = 2;
        if (v == weixinFriendsIcon) {
            type = 2;
        } else if (v == weixinFriendIcon) {
            type = 1;
        } else if (v == qqFriendIcon) {
            type = 4;
        } else if (v == qqZoneIcon) {
            type = 5;
        }
        // The callback must already be set through setWeiXinShowPopWindow, since it is called here
        // without a null check.
        popWindowCallback.onShareTypeSelected(type);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        weixinFriendsIcon = (ImageView) findViewById(com.ellevik.stockscreener.R.id.weixin_friends);
        weixinFriendsIcon.setOnClickListener(this);
        weixinFriendIcon = (ImageView) findViewById(com.ellevik.stockscreener.R.id.weixin_friend);
        weixinFriendIcon.setOnClickListener(this);
        qqFriendIcon = (ImageView) findViewById(com.ellevik.stockscreener.R.id.qq_friend);
        qqFriendIcon.setOnClickListener(this);
        qqZoneIcon = (ImageView) findViewById(com.ellevik.stockscreener.R.id.qq_zone);
        qqZoneIcon.setOnClickListener(this);
        // Runs after the lookups because applyTheme reads the icon fields assigned just above.
        applyTheme();
    }

    /**
     * Replaces any earlier callback; only the latest one receives onShareTypeSelected.
     */
    public void setWeiXinShowPopWindow(ShareDialogConfig callback) {
        this.popWindowCallback = callback;
    }

}
