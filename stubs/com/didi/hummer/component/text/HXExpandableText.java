// Stand-in for the Hummer SDK's HXExpandableText (com.didi.hummer), written from the project's callers.
// There is no Hummer renderer here: it keeps the state that scripts set and draws nothing.
package com.didi.hummer.component.text;

public class HXExpandableText {
    private String text;
    private int row;
    private boolean expanded;
    private Object clickCallback;

    public HXExpandableText(Object hummerContext, Object params, String text) {
        this.text = text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public void toggleText() {
        expanded = !expanded;
    }

    public void shrinkText() {
        expanded = false;
    }

    public void registerClick(Object callback) {
        clickCallback = callback;
    }
}
