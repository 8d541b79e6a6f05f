/*
 * LinearLayout component container whose container callbacks do nothing and whose queries report
 * no menu handling, no title and a hidden bottom area, so subclasses override only what they need.
 */
package com.evtanix.android.component.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

import unnamed.ComponentContainerCallback;
import unnamed.TitleStruct;

/**
 * 承接LinearLayout的组件容器。
 */
public class BaseLinearComponentContainer extends BaseLinearComponent implements ComponentContainerCallback {
    public BaseLinearComponentContainer(Context context) {
        super(context);
    }

    public BaseLinearComponentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseLinearComponentContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onComponentContainerForeground() {

    }

    @Override
    public void onComponentContainerBackground() {

    }

    @Override
    public void onComponentContainerRemove() {

    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        // Returns false for every item, so the default container claims no menu selection.
        return false;
    }

    @Override
    public TitleStruct getTitleStruct() {
        // No title structure by default; callers receive null.
        return null;
    }

    @Override
    public boolean getBottomVisiable() {
        return false;
    }
}
