/*
 * Renders one entry of a contact-selection list: a selection icon, an optional head image and a
 * name. onFinishInflate binds the child views through init, and setChildData fills them from an
 * IMCGSPChildInfo. For an entry that carries the select-all flag, setChildData first derives its
 * selected and group-member states from the other entries of the same list. It writes both states
 * back into that entry's model before the icon is chosen.
 */
package com.welvevik.train.im.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvevik.services.ThemeProvider;
import com.welvevik.train.common.ImageHelper;
import com.welvevik.train.common.RoundImageView;
import com.welvevik.train.im.model.IMCGSPChildInfo;

import java.util.List;

import unnamed.DrawableResourceIds2;
import unnamed.ViewIds6;

/**
 * @Description 联系人选择页列表条目
 */
public class IMCGSPSecondItemView extends RelativeLayout {

    private ImageView mSelectImg;
    private RoundImageView mPersonHead;
    private TextView mPersonName;

    public IMCGSPSecondItemView(Context context) {
        super(context);
    }

    public IMCGSPSecondItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMCGSPSecondItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(){
        mSelectImg = findViewById(ViewIds6.img_select);
        mPersonHead = findViewById(ViewIds6.person_head);
        mPersonName = findViewById(ViewIds6.person_name);
    }

    /**
     * Group membership takes priority: a member always gets the gray selected icon, whatever its
     * own selection flag. Other entries get the selected or deselected icon.
     */
    private void setSelectImg(IMCGSPChildInfo childInfo){
        if (childInfo.isGroupMember()){
            mSelectImg.setImageResource(ThemeProvider.getDrawableRes(getContext(), DrawableResourceIds2.tgchat_im_user_select_selected_gray));
        }else {
            if (childInfo.isPersonSelect()){
                mSelectImg.setImageResource(ThemeProvider.getDrawableRes(getContext(), DrawableResourceIds2.tgchat_im_user_select_selected));
            }else {
                mSelectImg.setImageResource(ThemeProvider.getDrawableRes(getContext(), DrawableResourceIds2.tgchat_im_user_select_deselect));
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    public void setChildData(IMCGSPChildInfo childInfo, List<IMCGSPChildInfo> secondList) {
        if (childInfo == null) return;
        if (childInfo.isHasSelectAll()){
            // Counting starts at 1, so the entry at index 0 of secondList is left out of both
            // checks. With four entries and entries 1 to 3 selected, the loop ends with index 4,
            // and the select-all entry is marked selected. If entry 2 is unselected, the loop
            // stops at 2 and the entry is marked unselected. A one-entry list leaves index at 1,
            // equal to the size, so both flags become true.
            int index = 1;
            //自动选中"全选"选项，如果当前选中个数跟二级目录子项总目(不包括“全选”)
            //一致，即认为该全选操作已经被选中
            for (; index < secondList.size(); index++) {
                if (!secondList.get(index).isPersonSelect()){
                    //子项被取消选择，全选取消选择
                    break;
                }
            }
            childInfo.setPersonSelect(index >= secondList.size());

            //自动选中“全选”选项，如果当前处于群成员个数跟二级目录子项总目(不包括“全选”)
            //一致，即认为当前二级目录列表命中群聊，进而缺省为默认选中状态
            index = 1;
            for (; index < secondList.size(); index++) {
                if (!secondList.get(index).isGroupMember()){
                    //子项不是群成员，全选不标记为群成员
                    break;
                }
            }
            childInfo.setGroupMember(index >= secondList.size());
        }
        setSelectImg(childInfo);
        // When there is no head URL, the image view is hidden rather than loaded.
        if (TextUtils.isEmpty(childInfo.getmPersonHeadUrl())){
            mPersonHead.setVisibility(GONE);
        }else {
            ImageHelper.displayImage(childInfo.getmPersonHeadUrl(), mPersonHead);
            mPersonHead.setVisibility(VISIBLE);
        }
        mPersonName.setText(childInfo.getmPersonName());
    }
}
