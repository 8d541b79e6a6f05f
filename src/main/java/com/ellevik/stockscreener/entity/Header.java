package com.ellevik.stockscreener.entity;

/**
 * One column of the stock list: its id, its shown name and whether the user has it switched on.
 * The column editor drags, checks and saves these.
 */
public class Header implements DraggableData {
    private final int id;
    private final String name;
    private boolean selected;

    public Header(int id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
