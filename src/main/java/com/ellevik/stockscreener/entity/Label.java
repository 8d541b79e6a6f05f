package com.ellevik.stockscreener.entity;

import java.io.Serializable;

/**
 * One tag of the markets page (a hot collection or a block). The type tells the kinds apart
 * (Block passes 2); a label travels to the hot-stock page as a serializable extra.
 */
public class Label implements Serializable {
    private final int type;

    public Label(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
