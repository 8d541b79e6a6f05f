/*
 * Holds a time-based group header: the month's profit or loss as a number and as preformatted
 * text, plus an expanded flag that starts false.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity;

/**
 * 时间分组的这种类型
 */
public class TimeGroupEntity{
   private String monthYkStr;//盈亏百分比
   /**
    * Keeps the same fixed default as the other entities' profit fields until setYk is called.
    */
   private double yk = -2.147483648E09;//盈亏
   private boolean isExpanded = false;//是否被展开了

   public String getMonthYkStr() {
      return monthYkStr;
   }

   public double getYk() {
      return yk;
   }

   public boolean isExpanded() {
      return isExpanded;
   }

   public void setExpanded(boolean expanded) {
      isExpanded = expanded;
   }

   public void setMonthYkStr(String monthYkStr) {
      this.monthYkStr = monthYkStr;
   }

   public void setYk(double yk) {
      this.yk = yk;
   }
}
