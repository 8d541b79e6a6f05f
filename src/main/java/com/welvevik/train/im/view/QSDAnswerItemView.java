package com.welvevik.train.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One answer row of a question's detail page: the root view of tg_view_question_answer_detail_answer_item. Its binding holds only this root, and nothing fills it
 * yet; its children come with the page that shows the row.
 */
public class QSDAnswerItemView extends LinearLayout {

    public QSDAnswerItemView(Context context) {
        super(context);
    }

    public QSDAnswerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
