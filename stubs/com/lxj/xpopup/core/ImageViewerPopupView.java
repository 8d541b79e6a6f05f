// Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup), written from the project's callers.
// Only its type is used (the project's image-loader interface names it).
package com.lxj.xpopup.core;

import android.content.Context;

public class ImageViewerPopupView extends BasePopupView {
    public ImageViewerPopupView(Context context) {
        super(context);
    }
}
