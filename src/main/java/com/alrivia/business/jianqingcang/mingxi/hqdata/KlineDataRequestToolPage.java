/*
 * Wraps an inflated ToolKlinePage and turns its first K-line data reply into a date array and a
 * closing price array for a DataListener. After inflation it hooks the unit's receive callback. On
 * each reply it stops the main request, parses the CurveDataBean, and delivers the result once
 * before clearing the listener. Callers set stock info, bar count, start date and listener through
 * this class. It forwards foreground, background and remove calls to the inner page. Every method
 * except the constructors reads mToolKlinePage, so they must run only after onFinishInflate has
 * found the child.
 */
package com.alrivia.business.jianqingcang.mingxi.hqdata;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alrivia.business.curve.data.CurveDataBase;
import com.alrivia.business.curve.data.CurveDataBean;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.jianqingcang.YKStockInfo;
import com.ellevik.stockscreener.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import unnamed.DataListener;
import unnamed.LogUtil2;

/**
 * K线数据页面，用于挂载kline的Unit，获取数据
 **/
public class KlineDataRequestToolPage extends LinearLayout {
    public static final String TAG = "KlineDataTool";

    /**
     * Item ids used to look up the date series and the closing price series in the curve object.
     */
    private static final int DRAWDATAID_DATE = 1;
    private static final int DRAWDATAID_SHOU = 11;

    private ToolKlinePage mToolKlinePage;

    private DataListener mOnKlineDataGetListener;

    public KlineDataRequestToolPage(Context context) {
        super(context);
    }

    public KlineDataRequestToolPage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public KlineDataRequestToolPage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 返回两个数组，一个是日期数组，另一个是收盘价数组
     */
    private Map<String, double[]> parseCurveDataBean(CurveDataBean curveDataBean) {
        // Any missing layer, such as the bean, the curve object, either item or either array,
        // gives null, and the listener then receives null.
        if (curveDataBean == null) {
            return null;
        }
        CurveDataBase dataBase = curveDataBean.getCurveObj();
        if (dataBase == null) {
            return null;
        }
        CurveObj.EQCurveItemData dateItemData = dataBase.getItem(DRAWDATAID_DATE);
        if (dateItemData == null) {
            return null;
        }
        double[] dateArray = dateItemData.getData();
        if (dateArray == null) {
            return null;
        }
        LogUtil2.info("cleared_stocks", "dates: " + Arrays.toString(dateArray));
        CurveObj.EQCurveItemData closeItemData = dataBase.getItem(DRAWDATAID_SHOU);
        double[] closeArray = closeItemData != null ? closeItemData.getData() : null;
        if (closeArray == null) {
            return null;
        }
        LogUtil2.info("cleared_stocks", "close: " + Arrays.toString(closeArray));

        // The listener reads the two arrays under the keys "date" and "close_price".
        Map<String, double[]> map = new HashMap<>();
        map.put("date", dateArray);
        map.put("close_price", closeArray);
        return map;
    }

    public void onBackground() {
        // Stops the pending main request before the page goes to the background.
        mToolKlinePage.removeMainRequest();
        mToolKlinePage.onBackground();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The layout must hold a ToolKlinePage with this id; otherwise later calls on
        // mToolKlinePage throw.
        mToolKlinePage = findViewById(R.id.kline_tool_page_inner);
        // The unit is built in ToolKlinePage.initView; if it is null here, no callback is hooked
        // and the data listener is never called.
        if (mToolKlinePage.getKlineUnit() != null) {
            mToolKlinePage.getKlineUnit().setToolKlineDataReceiveListener(new ToolKlineUnit.OnToolKlineDataReceiveListener() {

                @Override
                public void onDataReceive(CurveDataBean curveDataBean) {
                    // Stops the main request as soon as data arrives; clearing the listener
                    // afterwards makes delivery one-shot, so later replies are dropped until
                    // setOnDataReceiveListener is called again.
                    mToolKlinePage.removeMainRequest();
                    if (mOnKlineDataGetListener != null) {
                        mOnKlineDataGetListener.onDataReady(parseCurveDataBean(curveDataBean));
                        mOnKlineDataGetListener = null;
                    }
                }
            });
        }
    }

    public void onForeground() {
        mToolKlinePage.onForeground();
    }

    public void onRemove() {
        mToolKlinePage.onRemove();
    }

    public void setKlineCount(int klineCount) {
        // Silently does nothing when the page has no unit; ToolKlineUnit.getRequestCount returns
        // this count.
        if (mToolKlinePage.getKlineUnit() != null) {
            mToolKlinePage.getKlineUnit().setKlineCount(klineCount);
        }
    }

    public void setOnDataReceiveListener(DataListener dataListener) {
        this.mOnKlineDataGetListener = dataListener;
    }

    public void setStartDate(String startDate) {
        // The unit adds this as the starttime parameter only when it is non-empty.
        if (mToolKlinePage.getKlineUnit() != null) {
            mToolKlinePage.getKlineUnit().setStartTime(startDate);
        }
    }

    public void setStockInfo(YKStockInfo ykStockInfo) {
        // Only the name and real stock code are carried into the new YKStockInfo passed to the
        // page.
        YKStockInfo ykStockInfo1 = new YKStockInfo(ykStockInfo.mStockName, ykStockInfo.mRealStockCode);
        mToolKlinePage.setStockInfo(ykStockInfo1);
    }
}
