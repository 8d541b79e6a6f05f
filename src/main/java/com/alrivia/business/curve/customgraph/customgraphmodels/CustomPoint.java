/*
 * Holds one point of a drawing tool: its chart coordinates plus the data type, open price, time
 * and offset it was taken with. copy and clone both give independent points, since every field is
 * primitive.
 */
package com.alrivia.business.curve.customgraph.customgraphmodels;

public class CustomPoint implements Cloneable{
    public double xData;//x轴数据
    public double yData;//y轴数据
    private int yDataType;//收盘价、收盘开盘价均值等
    private double openPrice;// 开盘价，用于百分比转换
    private double xTime;
    public double xOffset;


    public CustomPoint(double xData, double yData, int yDataType, double openPrice, double xTime,double xOffset) {
        this.xData = xData;
        this.yData = yData;
        this.yDataType = yDataType;
        this.openPrice = openPrice;
        this.xTime = xTime;
        this.xOffset=xOffset;
    }
    /**
     * Rescales yData by currentPrice/openPrice: yData 10, open 5 and current 6 give 12. A zero
     * open price gives an infinite or NaN value instead of an exception.
     */
    public void calculateYDataAdapterCFQ(double currentPrice){
        yData =yData* currentPrice/openPrice;
    }
    public CustomPoint  copy(){
        return  new CustomPoint(xData,yData,yDataType,openPrice,xTime,xOffset);
    }

    /**
     * Compares xData and yData exactly and nothing else. It takes a CustomPoint, so calls through
     * equals(Object) do not reach it.
     */
    public  boolean equals(CustomPoint point){
        if (point==null) return false;
        boolean same=false;
        if (point.xData==this.xData&&point.yData==this.yData){
            same=true;
        }
        return  same;
    }

    public double getOpenPrice() {
        return openPrice;
    }

    public double getxTime() {
        return xTime;
    }

    public int getyDataType() {
        return yDataType;
    }

    @Override
    public String toString() {
        return "xData="+xData+"---"+"yData="+yData+"---"+"xTime="+xTime+"---"+"openPrice="+openPrice;
    }

    @Override
    public CustomPoint clone() throws CloneNotSupportedException {
        return (CustomPoint) super.clone();
    }
}
