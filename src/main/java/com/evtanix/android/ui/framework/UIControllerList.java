/*
 * ArrayList of page controllers whose single-element add ignores null and whose get returns null
 * for an out-of-range index instead of throwing, so callers must null-check what get returns.
 */
package com.evtanix.android.ui.framework;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import unnamed.PageController;

public class UIControllerList extends ArrayList<PageController> {

    public UIControllerList(int capacity) {
        super(capacity);
    }

    @Override
    public boolean add(@Nullable PageController object) {
        // Returning false leaves the list unchanged.
        if (object == null) {
            return false;
        }
        return super.add(object);
    }

    @Override
    public PageController get(int index) {
        // For example, get(-1) and get(size()) both return null rather than throwing
        // IndexOutOfBoundsException.
        if (index >= size() || index < 0) {
            return null;
        }
        return super.get(index);
    }

    public UIControllerList() {
    }

}
