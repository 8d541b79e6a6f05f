package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevik.train.im.AddGroupPage;
import com.welvevik.train.im.model.GroupMenuInfo;

import unnamed.ViewIds6;

/**
 * One row of the add-group page: shows the group's title. (The page that a chosen group leads to,
 * choosing its members, is not in the tree, so the row takes no tap.)
 */
public class AddGroupItem extends LinearLayout {

    public AddGroupItem(Context context) {
        super(context);
    }

    public AddGroupItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGroupItemData(GroupMenuInfo.GroupItemInfo itemInfo, AddGroupPage.JumpParam jumpParam) {
        TextView title = findViewById(ViewIds6.tv_title);
        title.setText(itemInfo != null ? itemInfo.getmGroupTitle() : "");
    }
}
