// Stand-in for the Hummer SDK's Button (com.didi.hummer), written from the project's callers.
// There is no Hummer renderer here: it keeps the state that scripts set and draws nothing.
package com.didi.hummer.component.button;

import java.util.Map;

public class Button {
    private String text;
    private Map<String, Object> pressedStyle;
    private Map<String, Object> disabledStyle;

    public Button(Object hummerContext, Object params, String text) {
        this.text = text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setPressed(Map<String, Object> style) {
        pressedStyle = style;
    }

    public void setDisabled(Map<String, Object> style) {
        disabledStyle = style;
    }
}
