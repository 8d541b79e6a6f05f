/*
 * Shows a user card built from an IdentifyUserInfo: nickname, position, company, description,
 * verification badge, avatar, a formatted time and HTML message content with emoticons and
 * clickable links. onFinishInflate looks up the child views, hides the content and time rows,
 * prepares the emoticon image getter and registers the view as click listener for two containers.
 * setDataUI then fills every view and stores the info object, which onClick later reads to open a
 * chat. setDataUI needs the views from onFinishInflate, so it must run after inflation.
 */
package com.welvevik.train.locate;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevik.services.UserInfoProvider;
import com.welvevik.train.TrainUtils;
import com.welvevik.train.common.ImageHelper;
import com.welvevik.train.emotion.EmotionImageGetter;
import com.welvevik.train.emotion.EmotionManager;
import com.welvevik.train.im.IMCommon;
import com.welvevik.train.setting.model.IdentifyUserInfo;
import com.welvevik.train.utils.DateUtils;

import unnamed.StringRes;
import unnamed.ColorRes;
import unnamed.ViewIds6;
import unnamed.DrawableResourceIds2;
import unnamed.DimenRes;

public class UserCardView extends LinearLayout implements View.OnClickListener {

    /**
     * Assigned only by setDataUI; until then it is null and onClick returns without doing
     * anything.
     */
    private IdentifyUserInfo identifyInfo;
    private TextView mTvNickname;
    private TextView mTvPosition;
    private TextView mTvCompany;
    private TextView mTvDesc;
    private TextView mTvContent;
    private TextView mTvTime;
    private TextView mTvShareCard;
    private EmotionImageGetter imageGetter;

    private ImageView mIvShareIcon;
    private ImageView mIvLevelIdentity;
    private ImageView mIvAvatar;
    /**
     * Pixel sizes read from dimension resources in onFinishInflate: emoSize from the 18sp font
     * dimension for emoticon images, fontSize from the 16sp one for the surrounding text.
     */
    private int emoSize;
    private int fontSize;
    private LinearLayout mLLJoinGroup;
    private LinearLayout mLLUserCard;

    public UserCardView(Context context) {
        super(context);
    }

    public UserCardView(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public void onClick(View v) {
        // The join-group row and the whole card container share this handler, so a tap on either
        // one opens the same chat.
        if (v == mLLJoinGroup || v == mLLUserCard) {
            if (null == identifyInfo) {
                return;
            } else {
                // An empty vid means no chat can be opened, so the click is ignored; otherwise the
                // vid is passed to IMCommon.jumpToChatPage with the type "group".
                if (!TextUtils.isEmpty(identifyInfo.getVid())) {
                    IMCommon.jumpToChatPage(identifyInfo.getVid(), "group");
                }
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        mTvNickname = findViewById(ViewIds6.tv_nickname);
        mTvPosition = findViewById(ViewIds6.tv_position);
        mTvCompany = findViewById(ViewIds6.tv_company);
        mTvContent = findViewById(ViewIds6.tv_content);
        mTvTime = findViewById(ViewIds6.tv_time);
        mTvShareCard = findViewById(ViewIds6.tv_share_card);
        mIvShareIcon = findViewById(ViewIds6.iv_share_icon);
        mLLJoinGroup = findViewById(ViewIds6.ll_share_user_card);
        mLLUserCard = findViewById(ViewIds6.ll_user_card);
        mTvDesc = findViewById(ViewIds6.tv_desc);
        // Content and time stay hidden on a card that never receives data; setDataUI makes them
        // visible again.
        mTvContent.setVisibility(GONE);
        mTvTime.setVisibility(GONE);
        mIvLevelIdentity = findViewById(ViewIds6.iv_level_verify);

        mIvAvatar = findViewById(ViewIds6.iv_avatar);

        fontSize = getContext().getResources().getDimensionPixelSize(DimenRes.tg_font_16sp);
        emoSize = getContext().getResources().getDimensionPixelSize(DimenRes.tg_font_18sp);
        // Created once here and reused by every setDataUI call to turn img tags in the content
        // HTML into emoticon drawables of emoSize pixels.
        imageGetter = new EmotionImageGetter(getContext(), emoSize);

        //设置加入群事件
        mLLJoinGroup.setOnClickListener(this);
        mLLUserCard.setOnClickListener(this);
    }

    /**
     * The argument must be non-null, because its getters are called before any check, and the
     * views must already be inflated.
     */
    public void setDataUI(IdentifyUserInfo identifyInfo) {
        mTvContent.setVisibility(VISIBLE);
        mTvTime.setVisibility(VISIBLE);
        mTvShareCard.setText("加群讨论");
        mIvShareIcon.setBackgroundResource(DrawableResourceIds2.tgbase_icon_join_group);

        String showTime = DateUtils.getIMChatTime(identifyInfo.getTime());
        mTvTime.setText(showTime);
        int mColorBlue3 = getResources().getColor(ColorRes.tg_blue_1da1f2);
        TrainUtils.makeStockClickable(mTvContent, mColorBlue3);
        TrainUtils.makeUrlClickable(getContext(), mTvContent, identifyInfo.getContent(), mColorBlue3);
        // Html.fromHtml uses imageGetter for each img tag, and EmotionManager.transImageSpan then
        // adjusts the spans using both the text size and the emoticon size.
        Spanned spanned = Html.fromHtml(identifyInfo.getContent(), imageGetter, null);
        EmotionManager.transImageSpan(spanned, getContext(), fontSize, emoSize);
        mTvContent.setText(spanned);

        this.identifyInfo = identifyInfo;
        String nickname = identifyInfo.getName();
        String pos = identifyInfo.getPosition();
        String cmp = identifyInfo.getCompany();
        // Uses the card's own avatar first, then UserInfoProvider.getAvatarUrl(), and otherwise an
        // empty string; for example, an empty getAvatar() with a non-empty provider URL shows the
        // provider's image.
        String url = !TextUtils.isEmpty(identifyInfo.getAvatar()) ? identifyInfo.getAvatar() : !TextUtils.isEmpty(UserInfoProvider.getAvatarUrl()) ? UserInfoProvider.getAvatarUrl() : "";

        if (identifyInfo.isAdviser()) {
            mIvLevelIdentity.setBackgroundResource(DrawableResourceIds2.tgbase_icon_verfy);
            mIvLevelIdentity.setVisibility(VISIBLE);
        } else {
            mIvLevelIdentity.setVisibility(GONE);
        }
        String desc = identifyInfo.getInfo();
        // The literal text "null" counts as missing as well, so the card shows the hint string
        // resource instead of that word.
        if (TextUtils.isEmpty(desc) || TextUtils.equals(desc, "null")) {
            desc = getResources().getString(StringRes.tg_str_superiro_hint);
        }

        mTvDesc.setText(Html.fromHtml(desc));
        mTvCompany.setText(cmp);
        mTvNickname.setText(nickname);
        mTvPosition.setText(pos);
        // With no URL at all, the avatar is not loaded and the ImageView keeps whatever it was
        // already showing.
        if (!TextUtils.isEmpty(url))
            ImageHelper.displayAvatar(url, mIvAvatar);
    }
}
