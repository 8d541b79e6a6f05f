/*
 * Plain data holder for an id, a name, a memo and a list of Product items, exposed through getters
 * and setters. @Keep tells code shrinkers to keep the class as it is.
 */
package com.alrivia.payment.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class ProductList {

    private int sid;

    private String sid_name;

    private String memo;

    /**
     * Starts as an empty list, so getSku_list returns null only if setSku_list was given null.
     */
    private ArrayList<Product> sku_list = new ArrayList<>();

    public String getMemo() {
        return memo;
    }

    public int getSid() {
        return sid;
    }

    public String getSid_name() {
        return sid_name;
    }

    public ArrayList<Product> getSku_list() {
        return sku_list;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setSid_name(String sid_name) {
        this.sid_name = sid_name;
    }

    /**
     * Stores the given list reference directly; later changes to that list show up here.
     */
    public void setSku_list(ArrayList<Product> sku_list) {
        this.sku_list = sku_list;
    }

    @Override
    public String toString() {
        return "ProductList{" +
                "sid=" + sid +
                ", sid_name='" + sid_name + '\'' +
                ", memo='" + memo + '\'' +
                ", sku_list=" + sku_list +
                '}';
    }
}
