/*
 * RelativeLayout component container with do-nothing container callbacks and defaults of no menu
 * handling, no title and a hidden bottom area, for subclasses to override.
 */
package com.evtanix.android.component.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

import unnamed.ComponentContainerCallback;
import unnamed.TitleStruct;

/**
 * 承接RelativeLayout的组件容器
 */
public class BaseRelativeComponentContainer extends BaseRelativeComponent implements ComponentContainerCallback {
    public BaseRelativeComponentContainer(Context context) {
        super(context);
    }

    public BaseRelativeComponentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRelativeComponentContainer(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Returns false for any item, so the default claims no menu selection.
        return false;
    }

    @Override
    public TitleStruct getTitleStruct() {
        // Null means no title structure is supplied by default.
        return null;
    }

    @Override
    public boolean getBottomVisiable() {
        return false;
    }
}
