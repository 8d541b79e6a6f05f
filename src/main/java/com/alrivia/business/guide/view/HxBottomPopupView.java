/*
 * Hosts an HxPopupContentView in a bottom XPopup popup, forwarding the layout id, fragment names
 * and creation hook to that content view.
 */
package com.alrivia.business.guide.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class HxBottomPopupView extends BottomPopupView {

    @NonNull
    private HxPopupContentView contentView;

    public HxBottomPopupView(@NonNull Context context, @NonNull HxPopupContentView contentView) {
        super(context);

        this.contentView = contentView;
        // Linked in the constructor, so the content view can dismiss or find views when its
        // onCreate runs.
        contentView.connectParent(this);
    }

    @Override
    public int getImplLayoutId() {
        return contentView.getImplLayoutId();
    }

    @Override
    public List<String> getInternalFragmentNames() {
        return contentView.getInnerFragmentNames();
    }

    @Override
    public void onCreate() {
        contentView.onCreate();
    }
}
