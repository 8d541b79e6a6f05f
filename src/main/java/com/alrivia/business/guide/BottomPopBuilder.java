/*
 * Builds a bottom popup: asCustom wraps the content in an HxBottomPopupView and pairs it with the
 * HxPopupInfo gathered by the inherited builder setters, so every setter must run before asCustom.
 */
package com.alrivia.business.guide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alrivia.business.guide.view.AbstractHxBuilder;
import com.alrivia.business.guide.view.BasePopupWrapView;
import com.alrivia.business.guide.view.HxBottomPopupView;
import com.alrivia.business.guide.view.HxPopupContentView;

public final class BottomPopBuilder extends AbstractHxBuilder {
    @NonNull
    private final Context mContext;

    public BottomPopBuilder(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public BasePopupWrapView asCustom(@NonNull HxPopupContentView contentView) {
        HxBottomPopupView hxBottomPopupView = new HxBottomPopupView(mContext, contentView);
        return new BasePopupWrapView(hxBottomPopupView, getPopupInfo());
    }

}
