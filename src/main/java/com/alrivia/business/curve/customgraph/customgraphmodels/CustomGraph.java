/*
 * Base type for chart drawing tools: it keeps the key points that define a tool and a separate
 * list of points derived from them for drawing. Subclasses derive their shape from the key points
 * in calculateCustomGraphAttr. They refill mCalculateForDrawingPoints in recalculateKeyPoints
 * after this base version empties it, and answer isVisible from that result. getDrawPoints picks
 * between the two lists by mNeedToRecalculatePoint, and clone gives a copy whose point lists are
 * not shared with the source.
 */
package com.alrivia.business.curve.customgraph.customgraphmodels;

import java.util.ArrayList;

import unnamed.LogUtil2;

public abstract class CustomGraph  implements Cloneable{
    public ArrayList<CustomPoint> mKeyPoints;//标识画线工具的关键点, 用于逻辑处理,和存储的
    public ArrayList<CustomPoint> mCalculateForDrawingPoints;//最终用于计算、绘制的点们，和真实点相比，可能增加了额外的点，是判断画线工具是否在可视区域的关键依赖
    public int mType = -1;//画线类型，比如水平线、直线等
    public int mPeriod = -1;//K线周期,主图用
    public int mTechid = -1;//技术指标,副图用


    //点是否有更新，需要重新计算，后续上图判断是否在可视区域内
    public boolean mNeedToRecalculatePoint = false;

    public CustomGraph( ArrayList<CustomPoint> keyPoints,int type) {
        this.mKeyPoints = keyPoints;
        this.mType = type;
    }
    /**
     * Returns null when there are no key points. It also returns null when any point refuses to
     * clone: the trace is logged and no partial list is handed back.
     */
    public    ArrayList<CustomPoint> copyKeyPoints(){
        if(this.mKeyPoints==null) return this.mKeyPoints;
        ArrayList<CustomPoint> points=new ArrayList<>();
        try {
            for( CustomPoint p : mKeyPoints){
                points.add(p.clone());
            }
        } catch (CloneNotSupportedException e) {
            LogUtil2.printStackTrace(e);
            return null;
        }
        return points;
    }

    /*
     *
     * 返回最终渲染的点，可能包括额外的点
     * */
    public ArrayList<CustomPoint> getDrawPoints() {
        // Tools that set the flag draw from the derived list, which can be null until
        // recalculateKeyPoints has found crossings; the other tools draw their key points
        // directly.
        if (mNeedToRecalculatePoint){
            return mCalculateForDrawingPoints;
        }
        return mKeyPoints;
    }
    public ArrayList<CustomPoint> getKeyPoints() {
        return mKeyPoints;
    }

    public int getmPeriod() {
        return mPeriod;
    }

    public int getmTechid() {
        return mTechid;
    }

    public int getmType() {
        return mType;
    }

    public void setKeyPoints(ArrayList<CustomPoint> mKeyPoints) {
        this.mKeyPoints = mKeyPoints;
    }

    public void setmKeyPoints(ArrayList<CustomPoint> keyPoints) {
        this.mKeyPoints = keyPoints;
    }

    public void setmPeriod(int mPeriod) {
        this.mPeriod = mPeriod;
    }

    public void setmTechid(int mTechid) {
        this.mTechid = mTechid;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    //判断画线工具是否在可视区域内
    public abstract boolean isVisible(double maxCoordX, double maxCoordY, double minCoordX, double minCoordY);
    /*
    * K线元素的值改变，需要重新去重新计算画线工具的最终关键点坐标值
    * 内容增删改等都算，还有周期改变导致的K线中间数据变化。
    * */
    public void recalculateKeyPoints(double maxCoordX, double maxCoordY, double minCoordX, double minCoordY){
        // Only empties the derived list. Subclasses call this first and then add fresh points, so
        // crossings from an earlier view do not remain.
        if (mCalculateForDrawingPoints!=null&&mCalculateForDrawingPoints.size()>0){
            mCalculateForDrawingPoints.clear();
        }

    }

    public abstract  void calculateCustomGraphAttr();

    @Override
    public CustomGraph clone()  {
        try {
            // Object.clone copies field references; the key points are replaced by copies and
            // the clone gets its own mCalculateForDrawingPoints list.
            CustomGraph graph= (CustomGraph) super.clone();
            graph.setKeyPoints(graph.copyKeyPoints());
            if (mCalculateForDrawingPoints != null) {
                graph.mCalculateForDrawingPoints = new ArrayList<>(mCalculateForDrawingPoints);
            }
            return graph;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e.getMessage());
        }
    }
}
