/*
 * Implements all nine PopupCallback methods with empty bodies, so a subclass overrides only the
 * few events it reacts to and still satisfies the interface.
 */
package unnamed;

import com.lxj.xpopup.core.BasePopupView;

/**
 * A PopupCallback that ignores every event; override the ones needed. Back presses are not
 * consumed.
 */
public class PopupListener implements PopupCallback {
    @Override
    public void onCreated(BasePopupView popupView) {
    }

    @Override
    public void beforeShow(BasePopupView popupView) {
    }

    @Override
    public void onShow(BasePopupView popupView) {
    }

    @Override
    public void beforeDismiss(BasePopupView popupView) {
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
    }

    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        // A false result means the press is not consumed; an override must return true to consume
        // it.
        return false;
    }

    @Override
    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
    }

    @Override
    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
    }

    @Override
    public void onClickOutside(BasePopupView popupView) {
    }
}
