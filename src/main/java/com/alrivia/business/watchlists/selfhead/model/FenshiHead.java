/*
 * Header for the fenshi columns, identified by an id and a display name. The id decides both the
 * show type and the column width. The zhangfu id also sets cbas to CBAS_ZHANGFU at construction.
 * Each name getter returns the name passed to the constructor.
 */
package com.alrivia.business.watchlists.selfhead.model;

import androidx.annotation.NonNull;

import unnamed.DensityUtil;

public class FenshiHead extends BaseHead {
    private static final int SHOW_TYPE_NORMAL = 3;
    private static final int SHOW_TYPE_ZHANGFU = 7;
    private static final int SHOW_TYPE_FENSHI = 8;

    @NonNull
    private String mHeadName;
    private int mHeadId;

    public FenshiHead(int headId, @NonNull String headName) {
        mHeadId = headId;
        mHeadName = headName;
        if (headId == FENSHI_HEAD_ID_ZHANGFU) {//涨幅指标
            setCbas(BaseHead.CBAS_ZHANGFU);
        }
    }

    /**
     * 分时图列宽度，涨幅列宽度 单独计算
     */
    public int getColumnWidth(int width, int showToatlCol) {
        // The fenshi column takes a fixed 73 dp, and the zhangfu column takes the rest of
        // showToatlCol columns of the given width. Example: with 2 columns of 200 px, at a density
        // where 73 dp is 146 px, fenshi gets 146 and zhangfu gets 254, together filling 400 px.
        // Other ids keep the width they were given.
        switch (mHeadId) {
            case -11:
                return DensityUtil.dipToPx(73.0F);

            case -10:
                return showToatlCol * width - DensityUtil.dipToPx(73.0F);

            default:
                return width;
        }
    }

    @Override
    public int getId() {
        return mHeadId;
    }

    @Override
    public String getMobileShowName() {
        return mHeadName;
    }

    @Override
    public String getName() {
        return mHeadName;
    }

    public int getShowType() {
        // -11 and -10 match FENSHI_HEAD_ID_FENSHI and FENSHI_HEAD_ID_ZHANGFU; every other id gets
        // SHOW_TYPE_NORMAL.
        switch (mHeadId) {
            case -11:
                return SHOW_TYPE_FENSHI;

            case -10:
                return SHOW_TYPE_ZHANGFU;

            default:
                return SHOW_TYPE_NORMAL;
        }
    }

    @Override
    public String getShowName() {
        return mHeadName;
    }
}
