/*
 * Names a dialog to remove by its tag alone; DialogFragmentRouterNavigation.pop posts it on the
 * same channel as DialogFragmentAdd.
 */
package com.zenvivo.b2c.android.futures.router_core.router.dialog;

import com.zenvivo.b2c.android.futures.router_core.router.fragment.FragmentOperation;

public class DialogFragmentPop extends FragmentOperation {

    private String tag;

    public String getTag() {
        return tag;
    }

    public DialogFragmentPop setTag(String tag) {
        this.tag = tag;
        return this;
    }
}
