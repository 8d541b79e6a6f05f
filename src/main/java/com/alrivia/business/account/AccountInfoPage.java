/*
 * Shows the signed-in user's avatar and name and opens a rename screen. After inflation it finds
 * the views, sets up click handling and decodes a Base64 avatar from GalvoTroManager's user model
 * into the image. Each time the page comes to the foreground it reapplies the themed background
 * and shows the nickname, or the account when the nickname is empty. A tap on the name row sends a
 * GotoFrameAction through MiddlewareProxy.
 */
package com.alrivia.business.account;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvotro.alrivia.GalvoTroManager;
import com.evtanix.android.component.common.BaseRelativeComponentContainer;
import com.evtanix.middleware.MiddlewareProxy;
import com.welvevik.train.common.RoundImageView;
import com.ellevik.stockscreener.R;

import unnamed.GotoFrameAction;
import unnamed.LogUtil2;
import unnamed.ThemeResourceManager;
import unnamed.TitleBarFactory;
import unnamed.TitleStruct;

/**
 * 账号信息设置页
 */
public class AccountInfoPage extends BaseRelativeComponentContainer implements View.OnClickListener {

    /**
     * Set in initView, so onForeground depends on onFinishInflate having run first.
     */
    private TextView usernameTv;

    public AccountInfoPage(Context context) {
        super(context);
    }

    public AccountInfoPage(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AccountInfoPage(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public TitleStruct getTitleStruct() {
        return TitleBarFactory.create(getResources().getString(R.string.account_name));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    @Override
    public void onForeground() {
        super.onForeground();
        setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_bg_white_new));
        // Read on every foreground instead of once at inflation, so the label follows the user
        // model as it is when the page returns.
        if(TextUtils.isEmpty(GalvoTroManager.getInstance().getUserModel().getNickName())){
            usernameTv.setText(GalvoTroManager.getInstance().getAccount());
        }else{
            usernameTv.setText(GalvoTroManager.getInstance().getUserModel().getNickName());
        }
    }

    private void initView() {
        usernameTv = findViewById(R.id.username_tv);
        RoundImageView avatarImg = findViewById(R.id.avatar_img);
        LinearLayout usernameLy = findViewById(R.id.username_ly);
        avatarImg.setOnClickListener(this);
        usernameLy.setOnClickListener(this);
        // The avatar is decoded only when both the avatar string and the nick image are non-empty;
        // otherwise the layout's default image stays.
        if (!TextUtils.isEmpty(GalvoTroManager.getInstance().getUserModel().getAvatar()) && !TextUtils.isEmpty(GalvoTroManager.getInstance().getUserModel().getNickImg())) {
            try {
                byte[] decodedBytes = Base64.decode(GalvoTroManager.getInstance().getUserModel().getAvatar(), Base64.DEFAULT);
                // decodeByteArray returns null for bytes that form no image, and that null is then
                // set as the bitmap.
                Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes,0,decodedBytes.length);
                avatarImg.setImageBitmap(bitmap);
            } catch (IllegalArgumentException e) {
                LogUtil2.printStackTrace(e);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the name row's id leads to navigation.
        if (view.getId() == R.id.username_ly) {
            gotoRenamePage();
        }
    }

    private void gotoRenamePage() {
        int frameId = 1;
        int pageId = 11975;
        // Both ids are handed unchanged to GotoFrameAction, and MiddlewareProxy carries out the
        // switch.
        GotoFrameAction action = new GotoFrameAction(frameId, pageId);
        MiddlewareProxy.executorAction(action);
    }
}
