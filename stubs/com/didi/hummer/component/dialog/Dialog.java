// Stand-in for the Hummer SDK's Dialog (com.didi.hummer), written from the project's callers.
// There is no Hummer renderer here: it keeps the state that scripts set and draws nothing.
// Alerts and confirms are not shown, so their callbacks are never called.
package com.didi.hummer.component.dialog;

public class Dialog {
    public boolean cancelable = true;
    public boolean lowLayer;
    public boolean setDefaultBackground = true;
    private boolean showing;

    public Dialog(Object context) {
    }

    public void alert(String title, String message, Object callback) {
    }

    public void confirm(String title, String message, String positiveText, String negativeText,
            Object positiveCallback, Object negativeCallback) {
    }

    public void loading(String text) {
        showing = true;
    }

    public void custom(Object view) {
        showing = true;
    }

    public void bottomCustom(Object view, int height) {
        showing = true;
    }

    public void dismiss() {
        showing = false;
    }
}
