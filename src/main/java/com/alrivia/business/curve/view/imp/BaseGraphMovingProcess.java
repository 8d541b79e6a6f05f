/*
 * Reacts to the cursor moving along a chart's x axis. onGraphMoving runs three abstract hooks in a
 * fixed order: the floater direction, then the CFQ state, then the Chinext register state.
 * Subclasses write their results into the public shared state, mCFQinfo and isChinextRegisterDay,
 * and callers read it back through isShowCFQPXXX and isShowChinextTips. The graph given to
 * setCurveGraph supplies both the parent unit and the graph model.
 */
package com.alrivia.business.curve.view.imp;

import com.alrivia.business.curve.data.CurveDataGraphModel;
import com.alrivia.business.curve.view.CurveGraph;
import com.alrivia.business.curve.view.CurveUnit;
import com.alrivia.business.curve.view.listener.OnGraphMovingListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础图形移动处理器
 *
 */

public abstract class BaseGraphMovingProcess implements OnGraphMovingListener {

    /** 曲线图 **/
    public CurveGraph mCurveGraph;
    /**
     * 是否显示创业版注册制标志
     */
    public boolean isChinextRegisterDay = false;
    /** 除权除息示意实体 **/
    public CFQinfo mCFQinfo = new CFQinfo();

    /**
     * Returns the shared list itself, not a copy, so its contents change whenever a subclass
     * rewrites the description.
     */
    public List<String> getCFQPXXX() {
        return mCFQinfo.description;
    }

    public CurveUnit getCurveUnit() {
        // Throws rather than returning null, so callers need either a graph whose parent is a
        // CurveUnit or a catch.
        if (mCurveGraph == null || !(mCurveGraph.getParent() instanceof CurveUnit)) {
            throw new NullPointerException("getCurveUnit() return null!");
        }

        return (CurveUnit) mCurveGraph.getParent();
    }

    public CurveDataGraphModel getGraphMode() {
        // Returns null while no graph is set.
        return mCurveGraph == null ? null : mCurveGraph.getGraphModel();
    }

    /***
     * 是否显示除权除息描述
     * 
     * @return true显示
     */
    public boolean isShowCFQPXXX() {
        // Shows only when a subclass has set isCFQOK and a description list exists.
        if (mCFQinfo.isCFQOK
                && mCFQinfo.description != null
                && !"".equals(mCFQinfo.description)) {
            return true;
        }
        return false;
    }

    /**
     * 是否显示创业版注册制标志
     */
    public boolean isShowChinextTips() {
        return isChinextRegisterDay;
    }

    /**
     * K线图X轴移动事件,可以将光标放置到X轴的位置
     * 
     * @param position 当前X轴对应光标在画面中的位置
     */
    @Override
    public void onGraphMoving(int position) {
        // All three hooks receive the same grid x index, and each resets and recomputes its own
        // state independently.
        setPriceFloterDriection(position);
        setCFQState(position);
        setChinextRegisterState(position);
    }

    /**
     * 设置曲线图
     * 
     * @param curveGraph
     */
    public void setCurveGraph(CurveGraph curveGraph) {
        // Replaces the graph that getCurveUnit and getGraphMode read from.
        mCurveGraph = curveGraph;
    }

    /**
     * 这个是根据当前触摸位置判断除权除息日和描述
     * 
     * @param position Grid横坐标
     */
    @Override
    public abstract void setCFQState(int position);

    /** 设置创业板注册状态 **/
    @Override
    public abstract void setChinextRegisterState(int position);

    /**
     * 根据触摸点(position)的位置判断实时价格浮动框的方向
     *
     * @param position Grid横坐标
     */
    @Override
    public abstract void setPriceFloterDriection(int position);

    /**
     * 除权除息描述实体
     * 
     */
    public static class CFQinfo {
        /** 是否存在除权除息 **/
        public boolean isCFQOK = false;
        /** 除权除息描述 **/
        public List<String> description = new ArrayList<>();
    }
}
