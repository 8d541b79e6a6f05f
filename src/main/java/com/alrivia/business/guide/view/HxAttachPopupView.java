/*
 * Attach-style popup that takes its layout id and inner fragment names from an HxPopupContentView.
 * It connects that content to itself as soon as it is built. onCreate runs the library's own
 * creation first, then the content's onCreate.
 */
package com.alrivia.business.guide.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

import java.util.List;

public class HxAttachPopupView extends AttachPopupView {
    @NonNull
    private HxPopupContentView contentView;

    public HxAttachPopupView(@NonNull Context context, @NonNull HxPopupContentView contentView) {
        super(context);
        this.contentView = contentView;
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
        super.onCreate();
        contentView.onCreate();
    }
}
