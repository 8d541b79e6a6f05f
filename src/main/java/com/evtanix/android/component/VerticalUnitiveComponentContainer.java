/*
 * A relative layout that acts as a component container with no bottom bar, a title struct whose
 * title is hidden, and no menu handling. When the container comes to the foreground, it tells its
 * navi_bar label to hide the change-stock button.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import com.ellevik.stockscreener.R;

import unnamed.ComponentContainerCallback;
import unnamed.TitleStruct;

public class VerticalUnitiveComponentContainer extends RelativeLayout implements ComponentContainerCallback {

    public VerticalUnitiveComponentContainer(Context paramContext) {
        super(paramContext);
    }

    public VerticalUnitiveComponentContainer(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    public VerticalUnitiveComponentContainer(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
    }

    /**
     * Always returns false, so the container reports no bottom bar.
     */
    public boolean getBottomVisiable() {
        return false;
    }

    /**
     * Builds a new TitleStruct on every call, with only showTitle set to false.
     */
    public TitleStruct getTitleStruct() {
        TitleStruct ts = new TitleStruct();
        ts.setShowTitle(false);
        return ts;
    }

    /**
     * Always returns false, meaning no menu item is handled here.
     */
    public boolean onMenuItemSelected(MenuItem paramMenuItem) {
        return false;
    }

    public void onComponentContainerRemove() {
    }

    public void onComponentContainerBackground() {
    }

    /**
     * The layout must contain navi_bar as an AnimationLabel. Otherwise this cast or the
     * call fails.
     */
    public void onComponentContainerForeground() {
        ((AnimationLabel) findViewById(R.id.navi_bar)).hideChangeStockButton();
    }
}
