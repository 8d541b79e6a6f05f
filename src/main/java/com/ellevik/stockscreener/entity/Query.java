package com.ellevik.stockscreener.entity;

/**
 * A hot-collection label that is a screener question (the markets page lists it after the
 * blocks and asks the question when it is picked). Block passes 2 as its label type; a query 1.
 */
public class Query extends Label {
    public String query;

    public Query(String query) {
        super(1);
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    @Override
    public String toString() {
        return "Query{query='" + query + "'}";
    }
}
