package com.welvevik.train.im;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bottom bar of a question's detail page: the root view of tg_view_question_answer_detail_bottom. Its binding holds only this root, and nothing fills it
 * yet; its children come with the page that shows the row.
 */
public class QADBottomView extends LinearLayout {

    public QADBottomView(Context context) {
        super(context);
    }

    public QADBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
