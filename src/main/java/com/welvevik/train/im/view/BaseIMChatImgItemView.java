/*
 * Shows an image message as a rounded, scaled thumbnail with a click mask over it, and opens a
 * full-screen viewer when the image is tapped. The viewer is given every image URL in mImgList, a
 * list shared across the chat that the owner supplies through setmImgList. setDataAndUpdateUI
 * records the image data and send time that gotoImagePreview later uses to find this message's
 * index in that list. Recalling a message removes its entries from the shared list before the base
 * recall runs.
 */
package com.welvevik.train.im.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welvevik.train.common.ImageHelper;
import com.welvevik.train.im.adapter.IMGroupChatAdapter;
import com.welvevik.train.im.model.ExtImg;
import com.welvevik.train.im.model.IMMessage;
import com.welvevik.train.utils.ResourcesUtilsKt;
import com.welvevik.train.utils.STAppUtils;
import com.welvevik.train.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorRes2;
import unnamed.DimenRes5;
import unnamed.ViewIds6;

/**
 * 图片消息cell基类:
 * 1.消息图片，
 * 2.点击预览大图
 * <p/>
 */
public class BaseIMChatImgItemView extends BaseIMChatItemView {

    /**
     * 消息图片
     */
    public ImageView mIvImage;
    /**
     * 图片点击阴影
     */
    public View mIvMask;
    /**
     * 扩展数据字段
     */
    public ExtImg mExtImg;

    /**
     * This is the index into mImgList at which the viewer opens. It is set only when
     * gotoImagePreview finds a match; otherwise it keeps its last value, starting at 0.
     */
    private int currentPosition = 0;

    /**
     * The message send time, used together with the file URL to match list entries that do not
     * share this message's mid.
     */
    private long currentTime;

    /**
     * The list reference passed to setmImgList is held as given. Removals made in recallTheMsg
     * therefore change the caller's list as well.
     */
    public List<IMGroupChatAdapter.ImgListData> mImgList;

    public BaseIMChatImgItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseIMChatImgItemView(Context context) {
        super(context);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mIvImage = findViewById(ViewIds6.iv_image);
        mIvMask = findViewById(ViewIds6.iv_mask);
        //图片预览
        mIvImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoImagePreview();
            }
        });
    }

    /**
     * 撤回消息 需要移除img列表对应的img
     */
    @Override
    public void recallTheMsg() {
        // On this early return only super.recallTheMsg() is called.
        if (mExtImg == null || TextUtils.isEmpty(mExtImg.getFileUrl()) || mImgList == null) {
            super.recallTheMsg();
            return;
        }
        // Each entry whose mid equals this message's mid is removed from the shared list.
        for (int i = 0; i < mImgList.size(); i++) {
            if (TextUtils.equals(mMessage.getMid(), mImgList.get(i).getMid())) {
                mImgList.remove(i);
            }
        }
        super.recallTheMsg();
    }

    /**
     * 跳转到大图预览界面
     */
    public void gotoImagePreview() {
        // Without a file URL or an image list there is nothing to preview, so the tap does
        // nothing.
        if (mExtImg == null || TextUtils.isEmpty(mExtImg.getFileUrl()) || mImgList == null) {
            return;
        }
        List<String> listimg = new ArrayList<>();

        // Every URL is added in list order. An entry matches either by mid, or by the same URL
        // together with the same send time. If several entries match, the last index wins; for
        // example, matches at 1 and 4 open the viewer at 4.
        for (int i = 0; i < mImgList.size(); i++) {
            if (TextUtils.equals(mMessage.getMid(), mImgList.get(i).getMid()) ||
                    (TextUtils.equals(mExtImg.getFileUrl(), mImgList.get(i).getImgUrl()) && currentTime == mImgList.get(i).getStime())) {
                currentPosition = i;
            }
            listimg.add(mImgList.get(i).getImgUrl());
        }
        STAppUtils.gotoViewPicture(currentPosition, listimg);
    }

    @Override
    public void setDataAndUpdateUI(IMMessage message, int position) {
        super.setDataAndUpdateUI(message, position);
        mExtImg = message.getExtImg();
        // The send time is stored before the null check, so it is refreshed even for messages
        // without image data.
        currentTime = message.getStime();
        if (mExtImg == null) {
            return;
        }
        int corner = getResources().getDimensionPixelSize(DimenRes5.tg_def_360dp_of_4);
        //点击阴影
        mIvImage.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
        mIvMask.setBackground(ResourcesUtilsKt.createRoundedRectDrawable
                (corner, getResources().getColor(ColorRes2.tg_black_transparent_02)));

        //set size
        int sizes[] = ViewUtils.getScaleImageSize(mExtImg.getWidth(), mExtImg.getHeight());
        int unit = getResources().getDimensionPixelSize(DimenRes5.tg_def_360dp_of_1);
        int width = sizes[0] * unit;
        int height = sizes[1] * unit;
        // Scaled units are multiplied by the pixel size of tg_def_360dp_of_1. If scaling yields
        // no usable size, a fallback of 140 by 60 units, already in pixels, is used.
        if (width <= 0 || height <= 0) {
            width = getResources().getDimensionPixelSize(DimenRes5.tg_def_360dp_of_140);
            height = getResources().getDimensionPixelSize(DimenRes5.tg_def_360dp_of_60);
        }
        ViewGroup.LayoutParams params = mIvImage.getLayoutParams();
        params.height = height;
        params.width = width;
        mIvImage.setLayoutParams(params);

        // The same corner radius is used for the mask, so the shadow matches the rounded image.
        ImageHelper.displayImageRound(BaseIMChatItemView.getFullUrl(mExtImg.getFileUrl()), mIvImage, corner);
    }

    public void setmImgList(List<IMGroupChatAdapter.ImgListData> mImgList) {
        this.mImgList = mImgList;
    }
}
