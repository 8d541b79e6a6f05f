/*
 * Center-popup twin of the bottom host: the layout id, fragment names and onCreate hook all come
 * from the wrapped HxPopupContentView.
 */
package com.alrivia.business.guide.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class HxCenterPopupView extends CenterPopupView {

    @NonNull
    private HxPopupContentView contentView;

    public HxCenterPopupView(@NonNull Context context, @NonNull HxPopupContentView contentView) {
        super(context);

        this.contentView = contentView;
        // Done before any hook runs, so dismiss and findViewById on the content view reach this
        // popup instead of a null parent.
        contentView.connectParent(this);
    }

    @Override
    public int getImplLayoutId() {
        return this.contentView.getImplLayoutId();
    }

    @Override
    public List<String> getInternalFragmentNames() {
        return this.contentView.getInnerFragmentNames();
    }

    @Override
    public void onCreate() {
        this.contentView.onCreate();
    }
}
