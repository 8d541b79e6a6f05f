/*
 * Models one trade order for display: stock identity, direction, status, quantities, prices,
 * times, order type and an optional group. Most values are stored as raw strings from the
 * constructor or setters. A few getters derive display text instead: they format the order and
 * stop prices, split the order time into date and clock parts, and multiply the deal price by the
 * deal amount. The optional GroupItemEntity links the order to a group whose expanded state
 * isExpended reads and updateExpended changes. toDataTable exposes selected raw fields under fixed
 * integer keys.
 */
package com.alrivia.sdk.commondatas.entities;

import com.alrivia.business.common.utils.NumberFormatUtils;
import com.alrivia.business.common.utils.NumberUtils;
import com.alrivia.business.trade.inquire.data.BaseOrderEntity;
import com.alrivia.business.trade.inquire.data.GroupItemEntity;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import unnamed.LogUtil2;
import unnamed.OrderUtils;

public class OrderEntity extends BaseOrderEntity {

    private String compactNumber;
    private String des;
    private String dealAmount;
    /**
     * dealPrice 成交价
     * orderPrice 委托价
     */
    private String dealPrice;
    private String orderDir;
    private String orderPrice;
    private String orderTime;
    private String orderType;
    private int orderTypeInt;
    private String stockCode;
    private String stockMarket;
    private String stockName;
    private String statusType;
    private String stopPrice;
    private String tradeAmount;
    private GroupItemEntity groupItemEntity;
    private String preAfter;
    private String filledTime;//成交时间
    private String filledTimeSecond;//成交时间秒
    /**
     * These three display strings, like groupItemEntity, have no setters, so they keep the values
     * the constructor stored.
     */
    private String showTradeAmount;//委托数量--用于展示
    private String showDealAmount;//成交数量--用于展示
    private String statusStr;//状态--用于展示

    /**
     * Stores each argument as is, with no parsing or null checks; the parameter order differs from
     * the field order, so swapping two of the many String arguments still compiles.
     */
    public OrderEntity(String stockCode, String stockMarket, String stockName, String orderTime, String orderDir, String statusType, String dealAmount,
                       String tradeAmount, String orderPrice, String dealPrice, String orderType, String des, int orderTypeInt, String stopPrice, String compactNumber,
                       GroupItemEntity groupItemEntity, String preAfter, String filledTime, String filledTimeSecond, String showDealAmount,
                       String showTradeAmount, String statusStr) {
        this.stockCode = stockCode;
        this.stockMarket = stockMarket;
        this.stockName = stockName;
        this.orderTime = orderTime;
        this.orderDir = orderDir;
        this.statusType = statusType;
        this.dealAmount = dealAmount;
        this.tradeAmount = tradeAmount;
        this.orderPrice = orderPrice;
        this.dealPrice = dealPrice;
        this.orderType = orderType;
        this.des = des;
        this.orderTypeInt = orderTypeInt;
        this.stopPrice = stopPrice;
        this.compactNumber = compactNumber;
        this.groupItemEntity = groupItemEntity;
        this.preAfter = preAfter;
        this.filledTime = filledTime;
        this.filledTimeSecond = filledTimeSecond;
        this.showTradeAmount = showTradeAmount;
        this.showDealAmount = showDealAmount;
        this.statusStr = statusStr;
    }

    /**
     * Builds the filled value as "$" plus deal price times deal amount. Only the exact string "0"
     * short-circuits to "- -", so "0.00" still goes through the multiplication. For example, if
     * the helper yields 100 and 1.50, BigDecimal.multiply adds the scales and the result is
     * "$150.00".
     */
    public String getAmountPrice() {
        String dealAmount = getDealAmount();
        if ("0".equals(dealAmount)) {
            return "- -";
        } else {
            try {
                BigDecimal dealAmountDecimal = NumberUtils.valueOfBigDecimal(dealAmount);
                BigDecimal dealPriceDecimal = NumberUtils.valueOfBigDecimal(getDealPrice());
                return "$" + dealPriceDecimal.multiply(dealAmountDecimal).toString();
            } catch (NumberFormatException e) {
                LogUtil2.printStackTrace(e);
                return "- -";
            }
        }
    }

    public String getCompactNumber() {
        return compactNumber;
    }

    public String getDealAmount() {
        return dealAmount;
    }

    public String getDealPrice() {
        return dealPrice;
    }

    public String getDes() {
        return des;
    }

    public String getFilledTime() {
        return filledTime;
    }

    public String getFilledTimeSecond() {
        return filledTimeSecond;
    }

    /**
     * Unlike isExpended, this reads groupItemEntity with no null check, so it must only be called
     * on orders built with a group.
     */
    public int getGroupItemCount() {
        return groupItemEntity.getItemSize();
    }

    public String getOrderDir() {
        return orderDir;
    }

    /**
     * Returns the formatted price, not the stored string: setOrderPrice stores raw text, and
     * toString and toDataTable use the raw field, so this getter's output can differ from what was
     * set.
     */
    public String getOrderPrice() {
        return NumberFormatUtils.Companion.formatPriceNumber(orderPrice);
    }

    public String getOrderTime() {
        return orderTime;
    }

    /**
     * This getter and getOrderTimeHms both derive from the same raw orderTime through OrderUtils,
     * one giving the month-day part and the other the clock part.
     */
    public String getOrderTimeDate() {
        return OrderUtils.formatMonthDay(orderTime);
    }

    public String getOrderTimeHms() {
        return OrderUtils.formatTime(orderTime);
    }

    public String getOrderType() {
        return orderType;
    }

    public int getOrderTypeInt() {
        return orderTypeInt;
    }

    public String getPreAfter() {
        return preAfter;
    }

    public String getShowDealAmount() {
        return showDealAmount;
    }

    public String getShowTradeAmount() {
        return showTradeAmount;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getStatusType() {
        return statusType;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getStockMarket() {
        return stockMarket;
    }

    public String getStockName() {
        return stockName;
    }

    /**
     * Formatted the same way as getOrderPrice, while toDataTable still receives the raw stopPrice.
     */
    public String getStopPrice() {
        return NumberFormatUtils.Companion.formatPriceNumber(stopPrice);
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    /**
     * An order without a group counts as expanded, so isExpended returns true for it; otherwise
     * the flag comes from the group entity.
     */
    public boolean isExpended() {
        if (groupItemEntity == null) {
            return true;
        }
        return groupItemEntity.getExpended();
    }

    public void setCompactNumber(String compactNumber) {
        this.compactNumber = compactNumber;
    }

    public void setDealAmount(String dealAmount) {
        this.dealAmount = dealAmount;
    }

    public void setDealPrice(String dealPrice) {
        this.dealPrice = dealPrice;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setFilledTime(String filledTime) {
        this.filledTime = filledTime;
    }

    public void setFilledTimeSecond(String filledTimeSecond) {
        this.filledTimeSecond = filledTimeSecond;
    }

    public void setOrderDir(String orderDir) {
        this.orderDir = orderDir;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeInt(int orderTypeInt) {
        this.orderTypeInt = orderTypeInt;
    }

    public void setPreAfter(String preAfter) {
        this.preAfter = preAfter;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockMarket(String stockMarket) {
        this.stockMarket = stockMarket;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setStopPrice(String stopPrice) {
        this.stopPrice = stopPrice;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    /**
     * Builds a new HashMap on each call and puts each selected raw field in a one-element array
     * under its fixed key; key 9999 always holds an empty string. Prices here are the unformatted
     * fields, and a null field becomes a null array element.
     */
    public Map<Integer, String[]> toDataTable() {
        Map<Integer, String[]> dataTable = new HashMap<>();
        dataTable.put(2109, new String[]{
                orderDir
        });
        dataTable.put(3630, new String[]{
                statusType
        });
        dataTable.put(2128, new String[]{
                dealAmount
        });
        dataTable.put(2126, new String[]{
                tradeAmount
        });
        dataTable.put(2127, new String[]{
                orderPrice
        });
        dataTable.put(2129, new String[]{
                dealPrice
        });
        dataTable.put(3680, new String[]{
                orderType
        });
        dataTable.put(9999, new String[]{
                ""
        });
        dataTable.put(2197, new String[]{
                stopPrice
        });
        return dataTable;
    }

    @Override
    public String toString() {
        return "OrderEntity{stockCode='" + stockCode + "', stockName='" + stockName + "', orderTime='" + orderTime + "', statusType='" + statusType + "', dealPrice='" + dealPrice + "', orderPrice='" + orderPrice + "', orderDir='" + orderDir + "', dealAmount='" + dealAmount + "', tradeAmount='" + tradeAmount + "', orderType='" + orderType + "', des='" + des + "', orderTypeInt=" + orderTypeInt + ", stopPrice='" + stopPrice + "', compactNumber='" + compactNumber + "', stockMarket='" + stockMarket + "', groupItemEntity=" + groupItemEntity + ", preAfter='" + preAfter + "', filledTime='" + filledTime + "', filledTimeSecond='" + filledTimeSecond + "', showDealAmount='" + showDealAmount + "', showTradeAmount='" + showTradeAmount + "', statusStr='" + statusStr + "'}";
    }

    /**
     * Copies only the expanded flag, and only when the incoming entity belongs to the same group
     * as this order's own; a null argument or an order without a group leaves the state unchanged.
     * The argument must be a GroupItemEntity, because the cast throws ClassCastException for any
     * other type.
     */
    public void updateExpended(Object entity) {
        if (entity != null && groupItemEntity != null) {
            GroupItemEntity newEntity = (GroupItemEntity) entity;
            if (newEntity.isSameGroup(groupItemEntity)) {
                groupItemEntity.setExpended(newEntity.getExpended());
            }
        }
    }
}
