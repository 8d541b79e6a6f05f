package com.alrivia.business.watchlists.stockgroup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.RelativeLayout;

/**
 * One group tile of the edit-its-groups dialog: a square that is checked while the stock belongs (or is to be
 * added) to that group.
 */
public class GroupItemView extends RelativeLayout implements Checkable {

    /**
     * The most characters of a group name that fit on a tile; a longer name is cut and ends with an ellipsis.
     */
    private static final int MAX_NAME_LENGTH = 8;

    private static final String ELLIPSIS = "...";

    private boolean checked;

    public GroupItemView(Context context) {
        super(context);
    }

    public GroupItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The name as a tile shows it: null as empty, a name longer than MAX_NAME_LENGTH cut to that length plus "...".
     */
    public static String getDisplayedBKName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        if (name.length() <= MAX_NAME_LENGTH) {
            return name;
        }
        return name.substring(0, MAX_NAME_LENGTH) + ELLIPSIS;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
