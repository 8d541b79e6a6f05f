package com.welvevik.train.im.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevik.train.im.model.IMPopularGroupInfo;
import com.welvevik.train.utils.STAppUtils;

import java.util.List;

/**
 * A list of groups, one row each (name, then its introduction); a tap on a row opens the group's
 * introduction page.
 */
public class GroupContentView extends LinearLayout {

    private TextView noMoreView;

    public GroupContentView(Context context) {
        this(context, null);
    }

    public GroupContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Shows the groups in place of the ones shown before. type names the list (search,
     * recommendation) for the pages that count taps; this view does not use it.
     */
    public void setData(List<IMPopularGroupInfo> groups, String type) {
        setData(groups, false, type);
    }

    /**
     * Like setData, but with append the groups come after the ones already shown (the next page).
     */
    public void setData(List<IMPopularGroupInfo> groups, boolean append, String type) {
        if (!append) {
            removeAllViews();
        } else if (noMoreView != null) {
            removeView(noMoreView);
        }
        if (groups == null) {
            return;
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (final IMPopularGroupInfo group : groups) {
            TextView row = new TextView(getContext());
            row.setPadding(padding, padding, padding, padding);
            row.setText(TextUtils.isEmpty(group.getDesc()) ? group.getName() : group.getName() + "\n" + group.getDesc());
            row.setOnClickListener(v -> STAppUtils.jumpWebGroupIntroduce("gid", group.getGroupid()));
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Shows or hides the "no more groups" line under the list.
     */
    public void showNoMore(boolean show) {
        if (noMoreView != null) {
            removeView(noMoreView);
        }
        if (!show) {
            return;
        }
        if (noMoreView == null) {
            noMoreView = new TextView(getContext());
            noMoreView.setGravity(Gravity.CENTER);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            noMoreView.setPadding(padding, padding, padding, padding);
            noMoreView.setText("没有更多了");
        }
        addView(noMoreView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void clearData() {
        removeAllViews();
    }
}
