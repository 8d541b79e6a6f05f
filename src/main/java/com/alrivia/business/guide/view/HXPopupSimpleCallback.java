package com.alrivia.business.guide.view;

/**
 * An {@link HXPopupCallback} that does nothing, so a caller overrides only the events it needs.
 * The back key is not consumed.
 */
public class HXPopupSimpleCallback implements HXPopupCallback {
    @Override
    public void beforeDismiss(BasePopupWrapView popupView) {
    }

    @Override
    public void beforeShow(BasePopupWrapView popupView) {
    }

    @Override
    public boolean onBackPressed(BasePopupWrapView popupView) {
        return false;
    }

    @Override
    public void onClickOutside(BasePopupWrapView popupView) {
    }

    @Override
    public void onCreated(BasePopupWrapView popupView) {
    }

    @Override
    public void onDismiss(BasePopupWrapView popupView) {
    }

    @Override
    public void onDrag(BasePopupWrapView popupView, int value, float percent, boolean upOrLeft) {
    }

    @Override
    public void onKeyBoardStateChanged(BasePopupWrapView popupView, int height) {
    }

    @Override
    public void onShow(BasePopupWrapView popupView) {
    }
}
