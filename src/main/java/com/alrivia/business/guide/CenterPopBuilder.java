/*
 * Builds a centered popup: asCustom wraps the content in an HxCenterPopupView and pairs it with
 * the HxPopupInfo gathered by the inherited builder setters, so every setter must run before
 * asCustom.
 */
package com.alrivia.business.guide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alrivia.business.guide.view.AbstractHxBuilder;
import com.alrivia.business.guide.view.BasePopupWrapView;
import com.alrivia.business.guide.view.HxCenterPopupView;
import com.alrivia.business.guide.view.HxPopupContentView;

public final class CenterPopBuilder extends AbstractHxBuilder {
    @NonNull
    private final Context mContext;

    public CenterPopBuilder(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public BasePopupWrapView asCustom(@NonNull HxPopupContentView contentView) {
        HxCenterPopupView hxCenterPopupView = new HxCenterPopupView(mContext, contentView);
        return new BasePopupWrapView(hxCenterPopupView, getPopupInfo());
    }

}
