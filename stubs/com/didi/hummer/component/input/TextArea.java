// Stand-in for the Hummer SDK's TextArea (com.didi.hummer), written from the project's callers.
// There is no Hummer renderer here: it keeps the state that scripts set and draws nothing.
package com.didi.hummer.component.input;

public class TextArea {
    private String text;
    private String placeholder;
    private boolean focused;

    public TextArea(Object hummerContext, Object params, String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public boolean getFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }
}
