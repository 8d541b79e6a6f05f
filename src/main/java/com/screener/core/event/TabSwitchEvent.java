package com.screener.core.event;

/** Asks a tabbed page to show the tab at a position. */
public class TabSwitchEvent {
    private final int position;

    public TabSwitchEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
