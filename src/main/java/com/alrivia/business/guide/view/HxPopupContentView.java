/*
 * Supplies popup content to whichever host popup connects it, and routes dismiss, view lookup and
 * container access back through that host. The defaults are no layout, no fragment names and an
 * onCreate that only logs.
 */
package com.alrivia.business.guide.view;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

import java.util.Collections;
import java.util.List;

public class HxPopupContentView {
    private final String TAG = "HxPopupContentView";

    @NonNull
    private BasePopupView parentView;

    public HxPopupContentView(@NonNull Context context) {

    }

    /**
     * Until this runs the parent is null, so dismiss, dismissWith and findViewById would throw
     * NullPointerException.
     */
    public void connectParent(@NonNull BasePopupView parentView) {
        this.parentView = parentView;
    }

    public void dismiss() {
        parentView.dismiss();
    }

    public void dismissWith(Runnable runnable) {
        parentView.dismissWith(runnable);
    }

    public View findViewById(int id) {
        return parentView.findViewById(id);
    }

    public View getContainer() {
        return parentView;
    }

    /**
     * Hosts return this value unchanged as their own layout id.
     */
    public int getImplLayoutId() {
        return 0;
    }

    public List<String> getInnerFragmentNames() {
        return Collections.emptyList();
    }

    public void onCreate() {
        Log.d(TAG, "onCreate");
    }
}
