/*
 * Sends dialog show and dismiss requests over the LiveDataBus channel keyed by FragmentOperation's
 * class name. build stores the dialog and the tag, and navigation and navigationNow wrap them in a
 * new DialogFragmentAdd on each call. pop wraps only the tag in a DialogFragmentPop, so build or
 * tag must come first. Unlike the fragment and http navigations, no interceptor check runs here.
 */
package com.zenvivo.b2c.android.futures.router_core.router.dialog;

import androidx.fragment.app.DialogFragment;

import com.zenvivo.b2c.android.futures.router_core.livedata.LiveDataBus;
import com.zenvivo.b2c.android.futures.router_core.router.BaseNavigation;
import com.zenvivo.b2c.android.futures.router_core.router.fragment.FragmentOperation;

public class DialogFragmentRouterNavigation extends BaseNavigation {

    private DialogFragment mDialogFragment;
    private String mTag;

    public DialogFragmentRouterNavigation build(DialogFragment dialogFragment, String tag){
        this.mDialogFragment = dialogFragment;
        this.mTag = tag;
        return this;
    }

    /**
     * Both execut methods are empty, so mRequest is never published through them.
     */
    @Override
    public void executNavigation() {

    }

    @Override
    public void executNavigationNow() {

    }

    @Override
    public void navigation() {
        LiveDataBus.get().with(FragmentOperation.class.getName()).postValue(new DialogFragmentAdd().setDialogFragment(mDialogFragment).setTag(mTag));
    }

    @Override
    public void navigationNow() {
        // Sends the same request as navigation, but delivers it with setValue instead of
        // postValue.
        LiveDataBus.get().with(FragmentOperation.class.getName()).setValue(new DialogFragmentAdd().setDialogFragment(mDialogFragment).setTag(mTag));
    }

    public void pop(){
        LiveDataBus.get().with(FragmentOperation.class.getName()).postValue(new DialogFragmentPop().setTag(mTag));
    }

    public DialogFragmentRouterNavigation tag(String tag){
        this.mTag = tag;
        return this;
    }
}
