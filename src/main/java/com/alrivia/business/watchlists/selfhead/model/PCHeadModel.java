/*
 * Holds a header id and a width, with setters that return this. Its fields are public, so callers
 * can also skip the accessors.
 */
package com.alrivia.business.watchlists.selfhead.model;

public class PCHeadModel{
   public int headid;
   public int width;

    public int getHeadid() {
        return headid;
    }

    public int getWidth() {
        return width;
    }

    public PCHeadModel setHeadid(int headid) {
        this.headid = headid;
        return this;
    }

    public PCHeadModel setWidth(int width) {
        this.width = width;
        return this;
    }
}
