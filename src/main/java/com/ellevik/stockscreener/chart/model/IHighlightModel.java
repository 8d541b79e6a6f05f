package com.ellevik.stockscreener.chart.model;

import android.widget.TextView;

/**
 * 图表高亮信息标题和数值
 * 布局为1个日期和6个信息
 * [  date     ]
 * [ m0 m1 m2  ]
 * ...
 * m0表示row=0,column=0的View
 * m1表示row=0,column=1的View
 */
public interface IHighlightModel {

    void displayDate(TextView view);

    /**
     * column picks the cell within a row; row 0 is the first line under the date.
     */
    void displayTitle(TextView view, int column, int row);

    void displayValue(TextView view, int column, int row);
}
