/*
 * List item that passes the fixed type 2 to MultipleTypeItem and holds no data of its own.
 */
package com.ellevik.stockscreener.entity;

public class Footer extends MultipleTypeItem {
    public Footer() {
        super(2);
    }
}
