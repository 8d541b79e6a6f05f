package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One row of the star-adviser list: the root view of tg_view_im_star_teacher_item. Its binding holds only this root, and nothing fills it
 * yet; its children come with the page that shows the row.
 */
public class IMStarTeacherItemView extends LinearLayout {

    public IMStarTeacherItemView(Context context) {
        super(context);
    }

    public IMStarTeacherItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
