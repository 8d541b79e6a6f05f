// Stand-in for the Hummer SDK's Switch (com.didi.hummer), written from the project's callers.
// There is no Hummer renderer here: it keeps the state that scripts set and draws nothing.
package com.didi.hummer.component.switchview;

public class Switch {
    private boolean checked;

    public Switch(Object hummerContext, Object params, String viewId) {
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
