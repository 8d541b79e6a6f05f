/*
 * Builds an attach-style popup: asCustom wraps the content in an HxAttachPopupView and pairs it
 * with the HxPopupInfo gathered by the inherited builder setters, so every setter must run before
 * asCustom.
 */
package com.alrivia.business.guide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alrivia.business.guide.view.AbstractHxBuilder;
import com.alrivia.business.guide.view.BasePopupWrapView;
import com.alrivia.business.guide.view.HxAttachPopupView;
import com.alrivia.business.guide.view.HxPopupContentView;

public final class AttachPopBuilder extends AbstractHxBuilder {
    @NonNull
    private final Context mContext;

    public AttachPopBuilder(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public BasePopupWrapView asCustom(@NonNull HxPopupContentView contentView) {
        HxAttachPopupView hxAttachPopupView = new HxAttachPopupView(mContext, contentView);
        return new BasePopupWrapView(hxAttachPopupView, getPopupInfo());
    }

}
