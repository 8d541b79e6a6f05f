/*
 * Holds one stock operation record: stock identity, date, amount, quantity, price, fee and several
 * descriptive strings, plus an item type number that the grouped subclass sets to 1 while plain
 * records keep the default 0. The two operation type getters turn null into an empty string. The
 * predicate methods classify a record only by comparing action against "open" or "close" and
 * newsType against the buy, sell and dividend constants. All fields are mutable through setters,
 * so a record can be built empty and filled in field by field, or set at once through the full
 * constructor.
 */
package com.alrivia.business.jianqingcang.mingxi;

import java.util.Arrays;
import java.util.function.Predicate;

public class StocksOptRecordEntity {
    /**
     * Starts at 0 unless the int constructor or setItemType supplies a value;
     * StocksOptRecordGroupEntity sets 1 in its constructor.
     */
    private int itemType;

    public StocksOptRecordEntity(int itemType) {
        this.itemType = itemType;
    }

    private String stockCode;
    private String stockName;
    private String date;
    private double amount;
    private double quantity;
    private double price;
    private double fee;
    private String action;
    private String type;
    private int operation;
    private String newsType;
    private String operationType;
    private String operationChType;

    /**
     * Private copy of the three public type constants that isSpecial checks newsType against, so a
     * new type constant must also be added here or records of that type will count as special.
     */
    private static final String[] TYPES = {"buy", "sell", "dividend"};
    public static final String TYPE_BUY = "buy";
    public static final String TYPE_SELL = "sell";
    public static final String TYPE_DIVIDEND = "dividend";

    public String getAction() {
        return action;
    }

    public double getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public double getFee() {
        return fee;
    }

    public int getItemType() {
        return itemType;
    }

    public String getNewsType() {
        return newsType;
    }

    public int getOperation() {
        return operation;
    }

    /**
     * Returns "" instead of null so callers can display or compare the value without a null check.
     */
    public String getOperationChType() {
        if (operationChType == null) {
            return "";
        } else {
            return operationChType;
        }
    }

    /**
     * Same null-to-empty rule as getOperationChType.
     */
    public String getOperationType() {
        if (operationType == null) {
            return "";
        } else {
            return operationType;
        }
    }

    public double getPrice() {
        return price;
    }

    public double getQuantity() {
        return quantity;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    public String getType() {
        return type;
    }

    /**
     * The literal is on the left, so a null action gives false instead of throwing.
     */
    public boolean isClose() {
        return "close".equals(action);
    }

    public boolean isDividend() {
        // A null newsType gives false here.
        return TYPE_DIVIDEND.equals(newsType);
    }

    public boolean isOpen() {
        return "open".equals(action);
    }

    /**
     * True when newsType matches none of buy, sell or dividend; for example "dividend" gives
     * false, while null gives true because s.equals(null) is false for every entry.
     */
    public boolean isSpecial() {
        return Arrays.stream(TYPES).noneMatch(new Predicate<String>() {

            @Override
            public boolean test(String s) {
                return s.equals(newsType);
            }
        });
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public void setOperationChType(String operationChType) {
        this.operationChType = operationChType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Prints the raw fields, so a null operationType or operationChType shows as "null", unlike
     * the getters, which return "".
     */
    @Override
    public String toString() {
        return "StocksOptRecordEntity{" +
                "itemType=" + itemType +
                ", stockCode='" + stockCode + '\'' +
                ", stockName='" + stockName + '\'' +
                ", date='" + date + '\'' +
                ", amount=" + amount +
                ", quantity=" + quantity +
                ", price=" + price +
                ", fee=" + fee +
                ", action='" + action + '\'' +
                ", type='" + type + '\'' +
                ", operation=" + operation +
                ", newsType='" + newsType + '\'' +
                ", operationType='" + operationType + '\'' +
                ", operationChType='" + operationChType + '\'' +
                '}';
    }

    /**
     * Leaves every field at its Java default, including item type 0 and null strings.
     */
    public StocksOptRecordEntity() {
    }

    /**
     * Sets everything except stockCode and stockName, which stay null, and itemType, which stays
     * 0.
     */
    public StocksOptRecordEntity(String date, double amount, double quantity, double price, double fee, String action, String type, int operation, String newsType, String operationType, String operationChType) {
        this.date = date;
        this.amount = amount;
        this.quantity = quantity;
        this.price = price;
        this.fee = fee;
        this.action = action;
        this.type = type;
        this.operation = operation;
        this.newsType = newsType;
        this.operationType = operationType;
        this.operationChType = operationChType;
    }
}
