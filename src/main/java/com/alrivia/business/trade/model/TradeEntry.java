/*
 * Describes one trade order as a serializable value: the kind of trading, scene and sub-scene,
 * side, target instrument and its type, order type, price, and quantity with its quantity type.
 * Instances have no setters. The nested Builder collects values through chained calls, and build()
 * copies every one of them into a fresh entry. Builder defaults differ from the bare constructor:
 * a built entry starts as a limit order on a stock counted by quantity, while new TradeEntry()
 * leaves those three fields null.
 */
package com.alrivia.business.trade.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landevex.entities.EQBasicStockInfo;

import java.io.Serializable;
import java.math.BigDecimal;

public class TradeEntry implements Serializable
{

	private OrderType orderType;

	private QuantityType quantityType;

	private TradeScenes tradeScenes;

	private TradeSide tradeSide;

	private TradeSubScenes tradeSubScenes;

	private TradeTargetType tradeTargetType;

	private TradeType tradeType;


	private EQBasicStockInfo tradeTarget;


	private BigDecimal price;

	private BigDecimal quantity;


	/**
	 * Only tradeType and tradeScenes get defaults here, matching the two getters marked NonNull;
	 * tradeSide, tradeTargetType, orderType and quantityType stay at Java's null default.
	 */
	public TradeEntry()
	{
		this.tradeType = TradeType.PAPER_TRADING;
		this.tradeScenes = TradeScenes.FULL;
		this.tradeSubScenes = null;
		this.tradeTarget = null;
		this.price = null;
		this.quantity = null;

	}




	@Nullable
	public OrderType getOrderType()
	{
		return orderType;
	}

	@Nullable
	public BigDecimal getPrice()
	{
		return price;
	}

	@Nullable
	public BigDecimal getQuantity()
	{
		return quantity;
	}

	@Nullable
	public QuantityType getQuantityType()
	{
		return quantityType;
	}

	@NonNull
	public TradeScenes getTradeScenes()
	{
		return tradeScenes;
	}

	@Nullable
	public TradeSide getTradeSide()
	{
		return tradeSide;
	}

	@Nullable
	public TradeSubScenes getTradeSubScenes()
	{
		return tradeSubScenes;
	}

	@Nullable
	public EQBasicStockInfo getTradeTarget()
	{
		return tradeTarget;
	}

	@Nullable
	public TradeTargetType getTradeTargetType()
	{
		return tradeTargetType;
	}

	@NonNull
	public TradeType getTradeType()
	{
		return tradeType;
	}

	/**
	 * Lists fields in a fixed order for logging; tradeTargetType is not included, and null fields
	 * print as "null".
	 */
	@NonNull
	@Override
	public String toString()
	{
		return "TradeEntry[" +
				   "tradeType = " + tradeType +
				   ", tradeScenes = " + tradeScenes +
				   ", tradeSubScenes = " + tradeSubScenes +
				   ", tradeSide = " + tradeSide +
		           ", tradeTarget = " + tradeTarget +
		           ", orderType = "+ orderType +
		           ", price = " + price +
		           ", quantity = " + quantity +
		           ", quantityType = "+quantityType +
				   "]";
	}

	public static Builder builder()
	{
		return new Builder();
	}

	public static class Builder
	{

		private OrderType orderType;
		private BigDecimal price;
		private BigDecimal quantity;
		private QuantityType quantityType;
		private TradeScenes tradeScenes;
		private TradeSide tradeSide;
		private TradeSubScenes tradeSubScenes;
		private TradeTargetType tradeTargetType;
		private TradeType tradeType;

		private EQBasicStockInfo tradeTarget;


		/**
		 * Defaults are paper trading, full scene, stock target, limit order and quantity-based
		 * amount; side, sub-scene, target, price and quantity start null, so build() with no
		 * setter calls yields an entry whose tradeSide is null.
		 */
		public Builder()
		{
			this.tradeType = TradeType.PAPER_TRADING;
			this.tradeScenes = TradeScenes.FULL;
			this.tradeSubScenes = null;
			this.tradeTarget = null;
			this.tradeTargetType=TradeTargetType.STOCK;
			this.orderType=OrderType.LIMIT;
			this.price = null;
			this.quantity = null;
			this.quantityType=QuantityType.QUANTITY;
		}

		/**
		 * Each call makes a new TradeEntry, so one builder can produce several independent
		 * entries; every builder value, nulls included, overwrites the constructor's defaults.
		 */
		public TradeEntry build()
		{
			TradeEntry entry = new TradeEntry();
			entry.tradeType = tradeType;
			entry.tradeScenes = tradeScenes;
			entry.tradeSubScenes = tradeSubScenes;
			entry.tradeSide = tradeSide;
			entry.tradeTarget = tradeTarget;
			entry.tradeTargetType = tradeTargetType;
			entry.orderType = orderType;
			entry.price = price;
			entry.quantity = quantity;
			entry.quantityType = quantityType;

			return entry;
		}

		/**
		 * Each setter stores its argument as given, null included, and returns this builder for
		 * chaining; calling one twice keeps the last value.
		 */
		public Builder orderType(@Nullable OrderType orderType)
		{
			this.orderType = orderType;
			return this;
		}
		public Builder price(@Nullable BigDecimal price)
		{
			this.price = price;
			return this;
		}
		public Builder quantity(@Nullable BigDecimal quantity)
		{
			this.quantity = quantity;
			return this;
		}

		public  Builder quantityType(@Nullable QuantityType quantityType)
		{
			this.quantityType = quantityType;
			return this;
		}

		public Builder tradeScenes(@NonNull TradeScenes tradeScenes)
		{
			this.tradeScenes = tradeScenes;
			return this;
		}

		public Builder tradeSide(@Nullable TradeSide tradeSide)
		{
			this.tradeSide = tradeSide;
			return this;
		}

		public Builder tradeSubScenes(@Nullable TradeSubScenes tradeSubScenes)
		{
			this.tradeSubScenes = tradeSubScenes;
			return this;
		}


		public Builder tradeTarget(@Nullable EQBasicStockInfo tradeTarget)
		{
			this.tradeTarget = tradeTarget;
			return this;
		}

		public Builder tradeTargetType(@Nullable TradeTargetType tradeTargetType)
		{
			this.tradeTargetType = tradeTargetType;
			return this;
		}


		public Builder tradeType(@NonNull TradeType tradeType)
		{
			this.tradeType = tradeType;
			return this;
		}




	}
}
