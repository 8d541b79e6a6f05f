/*
 * Wraps a popup-library BasePopupView behind this module's own types. The constructor converts the
 * builder's HxPopupInfo into a PopupConfig and stores it on the view, so the settings have to be
 * complete before the wrapper is made. The conversion copies flags, offsets, the parent and target
 * views and the position, and, when a callback is set, adapts it to the library listener. show and
 * dismiss forward to the wrapped view.
 */
package com.alrivia.business.guide.view;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

import org.jetbrains.annotations.NotNull;

import unnamed.PopupConfig;
import unnamed.PopupListener;

public class BasePopupWrapView {
    private BasePopupView basePopupView;

    public BasePopupWrapView(BasePopupView basePopupView, HxPopupInfo hxPopupInfo) {
        this.basePopupView = basePopupView;
        // This overwrites any popupInfo the view already held, so configuration reaches the view
        // only through this conversion.
        this.basePopupView.popupInfo = transferToPopInfo(hxPopupInfo);
    }

    /**
     * Maps TOP, LEFT and RIGHT one-to-one; null and BOTTOM both give Bottom, so an unset position
     * shows the popup below its anchor.
     */
    private PopupPosition transferPopPosition(@NotNull HxPopupInfo info) {
        PopupPosition popupPosition;
        if (null == info.getPopupPosition()) {
            popupPosition =  PopupPosition.Bottom;
        } else {
            switch (info.getPopupPosition()) {
                case TOP:
                    popupPosition = PopupPosition.Top;
                    break;
                case LEFT:
                    popupPosition = PopupPosition.Left;
                    break;
                case RIGHT:
                    popupPosition = PopupPosition.Right;
                    break;
                default:
                    popupPosition = PopupPosition.Bottom;
                    break;
            }
        }
        return popupPosition;
    }

    private PopupConfig transferToPopInfo(HxPopupInfo hxPopupInfo) {
        PopupConfig info = new PopupConfig();
        // A null info gives a fresh PopupConfig with its own defaults and no callback.
        if (hxPopupInfo == null) {
            return info;
        }
        info.dismissOnTouchOutside = hxPopupInfo.isDismissOnBackPressed();
        info.dismissOnBackPress = hxPopupInfo.isDismissOnTouchOutside();
        info.fullScreen = hxPopupInfo.isDestroyOnDismiss();
        info.autoFocus = hxPopupInfo.isEnableDrag();
        info.contentParent = hxPopupInfo.getParentView();
        info.attachedFlag = hxPopupInfo.isViewMode();
        info.paddingLeft = hxPopupInfo.getOffsetX();
        info.paddingTop = hxPopupInfo.getOffsetY();
        info.created = hxPopupInfo.isTouchThrough();
        info.cancelable = hxPopupInfo.isCenterHorizontal();
        info.showing = hxPopupInfo.isClickThrough();
        info.hasNavBar = hxPopupInfo.isHasShadowBg();
        info.popupPosition = transferPopPosition(hxPopupInfo);
        info.targetView = hxPopupInfo.getAtView();

        // With no callback set, info.callback is left at the PopupConfig default and no listener
        // is made.
        if (hxPopupInfo.getxPopupCallback() != null) {
            // Captured in a final local so the anonymous listener can reach it. Each event passes
            // BasePopupWrapView.this rather than the library view, so callers get the wrapper they
            // hold.
            final HXPopupCallback popUpCb = hxPopupInfo.getxPopupCallback();
            info.callback = new PopupListener() {
                @Override
                public void beforeDismiss(BasePopupView popupView) {
                    popUpCb.beforeDismiss(BasePopupWrapView.this);
                }

                @Override
                public void beforeShow(BasePopupView popupView) {
                    popUpCb.beforeShow(BasePopupWrapView.this);
                }

                @Override
                public boolean onBackPressed(BasePopupView popupView) {
                    // The callback's result is returned unchanged: true consumes the back press,
                    // and false lets it go on.
                    return popUpCb.onBackPressed(BasePopupWrapView.this);
                }

                @Override
                public void onClickOutside(BasePopupView popupView) {
                    popUpCb.onClickOutside(BasePopupWrapView.this);
                }

                @Override
                public void onCreated(BasePopupView popupView) {
                    popUpCb.onCreated(BasePopupWrapView.this);
                }

                @Override
                public void onDismiss(BasePopupView popupView) {
                    popUpCb.onDismiss(BasePopupWrapView.this);
                }

                @Override
                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
                    popUpCb.onDrag(BasePopupWrapView.this, value, percent, upOrLeft);
                }

                @Override
                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                    popUpCb.onKeyBoardStateChanged(BasePopupWrapView.this, height);
                }

                @Override
                public void onShow(BasePopupView popupView) {
                    popUpCb.onShow(BasePopupWrapView.this);
                }
            };
        }
        return info;
    }


    public void dismiss() {
        if (basePopupView != null){
            basePopupView.dismiss();
        }

    }

    /**
     * Returns this so a call can chain, as in builder.asCustom(content).show().
     */
    public BasePopupWrapView show() {
        if (basePopupView != null) {
            basePopupView.show();
        }
        return this;
    }
}
