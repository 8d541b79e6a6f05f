package com.ellevik.stockscreener.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a Stock from the Parcel that Stock.writeToParcel wrote (Stock.CREATOR).
 */
public class StockCreator implements Parcelable.Creator<Stock> {

    @Override
    public Stock createFromParcel(Parcel source) {
        return new Stock(source);
    }

    @Override
    public Stock[] newArray(int size) {
        return new Stock[size];
    }
}
