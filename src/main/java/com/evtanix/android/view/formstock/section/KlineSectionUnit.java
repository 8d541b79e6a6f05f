/*
 * Extends the base k-line unit for a section page. On each fresh data bean it works out zoom
 * levels from the bar count, passes the narrowed range to a VerticalKlineSectionPage, and picks a
 * starting zoom index and price range. onBackground saves the visible range and zoom index, and
 * restoreZoomState applies them again. reset clears the range and allows one more zoom pass. Zoom
 * and move gestures are reported to a stats helper and passed to an optional
 * GraphOperationListener. Every received bean, null included, goes to an optional
 * DataReceiveListener.
 */
package com.evtanix.android.view.formstock.section;

import com.alrivia.business.curve.controller.CurveCtrlInterface;
import com.alrivia.business.curve.controller.CurveCtrlNew;
import com.alrivia.business.curve.controller.RequestStruct;
import com.alrivia.business.curve.data.CurveDataBase;
import com.alrivia.business.curve.data.CurveDataBean;
import com.alrivia.business.curve.data.CurveDataGraphModel;
import com.alrivia.business.curve.view.CurveGraph;
import com.alrivia.business.curve.view.CurveSurfaceView;
import com.alrivia.business.curve.view.DynamicKlineWidthUtil;
import com.alrivia.business.curve.view.KlineUnit;

import java.util.List;

import unnamed.CurveAxisGraph;
import unnamed.PageStatHelper;

/**
 * k线区段行情界面单元
 */
public class KlineSectionUnit extends KlineUnit {
    
    /**
     * Optional; when it is null, zoom and move gestures are not passed on.
     */
    public GraphOperationListener graphOperationListener;
    /**
     * Optional; receiveData calls it after storing each bean, including a null bean.
     */
    public DataReceiveListener dataReceiveListener;
    
    //屏幕的最后一个点是否在画面上
    public boolean endPosOnScreenFlag = true;
    //是否可以延续现有的translatelength
    public boolean remainOldIndexFlag = false;
    
    //标示缩放范围是否可以随着数据量变化而变化
    public boolean expandAllowed = false;

    /**
     * Set on the first applyDataZoom call with a fresh bean and cleared only by reset, so zoom
     * levels are derived once per data cycle.
     */
    public boolean dataProcessed = false;
    
    //保存退出时的start
    public int savedStart = -1;
    //保存退出时的end
    public int savedEnd = -1;
    //保存退出时的zoomindex
    public int savedZoomIndex = -1;

    public KlineSectionUnit() {
        super();
        setNotifyDrawNow(false);
        dataProcessed = false;
    }
    
    /**
     * Clears the saved range and allows applyDataZoom to run again. savedZoomIndex is kept, but
     * restoreZoomState then skips the saved state because savedEnd - savedStart is 0.
     */
    public void reset() {
        savedEnd = -1;
        savedStart = -1;
        dataProcessed = false;
    }
    
    /**
     * 按最近stockCount根k线重新计算最大最小值
     */
    public void updateMaxMinByCount(int stockCount){
        // Recomputes max and min over the last stockCount bars. For example, 200 bars and
        // stockCount 60 give the range 140 to 200. With 20 bars and stockCount 60 the start is
        // clamped to 0, giving 0 to 20. Does nothing without a data model.
        CurveDataBean dataModel = this.dataModel;
        if (dataModel != null){
            int count = dataModel.getCurveObj().getCount();
            CurveDataGraphModel graphModel = dataModel.getGraphmodel();
            int start = count - stockCount;
            start = (start<0?0:start);
            int end = count;
            calculateMaxMin(graphModel, start, end);
        }
    }
 
    /**
     * receiveData calls this before the base class sees the bean, so zoom bounds and index are set
     * before the data is handled.
     */
    public final void applyDataZoom(CurveDataBean bean){
        if(dataProcessed){
            return;
        }
        int count = 0;

        //未更新的mode无法使用。
        // Marked only after the null and freshness check, so a null or stale bean leaves the one
        // pass for the fresh bean that follows.
        if(bean == null || !bean.isNew()){
            return;
        }
        dataProcessed = true;

        CurveDataBase curveDataBase = bean.getCurveObj();
        if(curveDataBase != null){
            // A bean with no curve object keeps count 0 and falls into the under-30 branch, which
            // then sets nothing.
            count = curveDataBase.getCount();
        }

        /**
         * 不足30根时，仅在允许扩展时按实际数量定位。
         * 30根及以上时，按30、60、120及实际数量生成缩放级别，最多按120根计算。
         */
        if(count < 30){
            if(!expandAllowed){
                return;
            }
            if(count>0){
                // Positions the view on all the bars; the page's zoom bounds are left unchanged in
                // this branch.
                int level = DynamicKlineWidthUtil.justExpandWidthArray(count, mWidth);
                getCurveSurfaceView().setZoomIndex(level);
                updateMaxMinByCount(count);
            }
            return;
        }
        
        int maxZoom;
        int minZoom;
        // Each branch first passes all its bar counts to the width utility. Only then does it read
        // back the levels for 30 bars (maxZoom) and for the largest count (minZoom), so both are
        // read after every count has gone through it. Above 120 bars the count is capped at 120;
        // for example, 200 bars give bounds for 30 and 120 bars and a target of 60.
        if(count > 120){
            DynamicKlineWidthUtil.justExpandWidthArray(30, mWidth);
            DynamicKlineWidthUtil.justExpandWidthArray(60, mWidth);
            DynamicKlineWidthUtil.justExpandWidthArray(120, mWidth);
            maxZoom = DynamicKlineWidthUtil.justExpandWidthArray(30, mWidth);
            minZoom = DynamicKlineWidthUtil.justExpandWidthArray(120, mWidth);
            count = 120;
        }else if(count > 60){
            DynamicKlineWidthUtil.justExpandWidthArray(30, mWidth);
            DynamicKlineWidthUtil.justExpandWidthArray(60, mWidth);
            DynamicKlineWidthUtil.justExpandWidthArray(count, mWidth);
            maxZoom = DynamicKlineWidthUtil.justExpandWidthArray(30, mWidth);
            minZoom = DynamicKlineWidthUtil.justExpandWidthArray(count, mWidth);
        }else{//30
            DynamicKlineWidthUtil.justExpandWidthArray(30, mWidth);
            DynamicKlineWidthUtil.justExpandWidthArray(count, mWidth);
            maxZoom = DynamicKlineWidthUtil.justExpandWidthArray(30, mWidth);
            minZoom = DynamicKlineWidthUtil.justExpandWidthArray(count, mWidth);
        }
        CurveSurfaceView curveSurfaceView = getCurveSurfaceView();
        // Bounds are pushed only when the surface view is a VerticalKlineSectionPage; any other
        // view keeps its own bounds.
        if(curveSurfaceView instanceof VerticalKlineSectionPage){
            ((VerticalKlineSectionPage)curveSurfaceView).setZoomMin(minZoom);
            ((VerticalKlineSectionPage)curveSurfaceView).setZoomMax(maxZoom);
        }
        
        // Starts on at most 60 bars: 45 bars give 45, and 100 bars give 60.
        int targetStockCount = (count<60?count:60);
        
        //重新计算AxisPos
        CurveGraph curveGraph = getCurveGraph();
        if(curveGraph instanceof CurveAxisGraph){
            ((CurveAxisGraph)curveGraph).calculateAxisPos();
        }
        int level = DynamicKlineWidthUtil.justExpandWidthArray(targetStockCount, mWidth);
        // Nothing changes when the view is already on the target level, so the current range is
        // kept. Otherwise a range saved by onBackground, when both ends are set, is used in place
        // of the last targetStockCount bars.
        if(level != getCurveSurfaceView().getZoomIndex()){
            getCurveSurfaceView().setZoomIndex(level);
            if (savedStart!=-1 && savedEnd!=-1){
                CurveDataBean dataModel = this.dataModel;
                if (dataModel != null){
                    CurveDataGraphModel graphModel = dataModel.getGraphmodel();
                    calculateMaxMin(graphModel, savedStart, savedEnd);
                }
            }else{
                updateMaxMinByCount(targetStockCount);
            }
        }
    }
    
    /**
     * 恢复k线缩放状态到退出的时候的状态
     */
    public void restoreZoomState(){
        // Works out the same bounds as applyDataZoom from the current bar count. Under 30 bars it
        // returns before touching bounds, axis positions or zoom index.
        CurveDataBean dataModel = this.dataModel;
        if (dataModel == null){
            return;
        }
        CurveDataBase curveObj = dataModel.getCurveObj();
        if(curveObj == null){
            return;
        }
        
        int count = curveObj.getCount();
        int minZoom, maxZoom;
        if(count > 120){
            minZoom = DynamicKlineWidthUtil.justExpandWidthArray(120, mWidth);
            DynamicKlineWidthUtil.justExpandWidthArray(60, mWidth);
            maxZoom = DynamicKlineWidthUtil.justExpandWidthArray(30, mWidth);
        }else if(count > 60){
            minZoom = DynamicKlineWidthUtil.justExpandWidthArray(count, mWidth);
            DynamicKlineWidthUtil.justExpandWidthArray(60, mWidth);
            maxZoom = DynamicKlineWidthUtil.justExpandWidthArray(30, mWidth);
        }else if(count >= 30){
            minZoom = DynamicKlineWidthUtil.justExpandWidthArray(count, mWidth);
            maxZoom = DynamicKlineWidthUtil.justExpandWidthArray(30, mWidth);
        }else{
            return;
        }
        
        CurveSurfaceView curveSurfaceView = getCurveSurfaceView();
        if(curveSurfaceView instanceof VerticalKlineSectionPage){
            ((VerticalKlineSectionPage)curveSurfaceView).setZoomMin(minZoom);
            ((VerticalKlineSectionPage)curveSurfaceView).setZoomMax(maxZoom);
        }
        
        //重新计算AxisPos
        CurveGraph curveGraph = getCurveGraph();
        if(curveGraph instanceof CurveAxisGraph){
            ((CurveAxisGraph)curveGraph).calculateAxisPos();
        }
        // Only a non-empty saved range is applied again. After reset, or when onBackground found
        // no graph model, both ends are -1, the difference is 0, and savedZoomIndex is not used.
        if(savedEnd-savedStart>0){
            getCurveSurfaceView().setZoomIndex(savedZoomIndex);
            calculateMaxMin(dataModel.getGraphmodel(), savedStart, savedEnd);
        }
    }
    
    /**
     * 设置数据回调接口
     */
    public void setDataReceiveListener(DataReceiveListener listener){
        dataReceiveListener = listener;
    }
    
    /**
     * 设置曲线图移动缩放回调接口
     */
    public void setGraphOperationListener(GraphOperationListener listener){
        graphOperationListener = listener;
    }

    /**
     * Level count and widths come from the same utility that applyDataZoom fills, so the levels it
     * returns index these widths.
     */
    @Override
    public int getLevelCount() {
        return DynamicKlineWidthUtil.getLevelCount();
    }
    
    @Override
    public float getWidthWithSpace(int index){
        return DynamicKlineWidthUtil.getWidthWithSpace(index, getmRid());
    }
    
    /**
     * @param remainOldIndex 移动之前，记录当前位置索引开关
     */
    public void setRemainOldIndex(boolean remainOldIndex){
        this.remainOldIndexFlag = remainOldIndex;
    }
    
    /**
     * @param isTheEndPosOnTheScreen 屏幕的最后一个点是否在画面上
     */
    public void setEndPosOnScreen(boolean isTheEndPosOnTheScreen) {
        this.endPosOnScreenFlag = isTheEndPosOnTheScreen;
    }
    
    /**
     * Read by the base class; the page's initViews sets it true and its restore sets it false.
     */
    @Override
    public boolean isTheEndPosOnTheScreen(){
        return endPosOnScreenFlag;
    }
    
    @Override
    public boolean remainOldIndex(){
        return remainOldIndexFlag;
    }

    @Override
    public void onBackground() {
        savedEnd = -1;
        savedStart = -1;
        savedZoomIndex = getPageZoomIndex();
        CurveDataBean dataModel = this.dataModel;
        if(dataModel != null){
            CurveDataGraphModel graphModel = dataModel.getGraphmodel();
            if(graphModel != null){
                savedStart = graphModel.getStart();
                savedEnd = graphModel.getEnd();
            }
        }
    }

    //曲线区段接收数据之前的预处理，根据数据量调整缩放级别
    @Override
    public void receiveData(CurveDataBean dataModel) {
    	// Zoom is applied before the base class handles the bean. The bean is then stored as
    	// dataModel and passed to the listener, even when it is null.
    	applyDataZoom(dataModel);
        
        super.receiveData(dataModel);
        this.dataModel = dataModel;
        
        if(dataReceiveListener != null)
        {
            dataReceiveListener.onDataReceive(dataModel);
        }
        
    }
    
    @Override
    public void zoomUp() {
    	// The width is read after super.zoomUp, so the listener gets the width for the new level;
    	// operation code 3 marks zoom in.
    	PageStatHelper.reportStockWithFlag(1, "enlarge", getStockInfo());
        super.zoomUp();
        if(graphOperationListener!= null){
            //放大
            graphOperationListener.onGraphOperation(3, 0, getWidthWithSpace(getPageZoomIndex()));
        }
    }
    
    @Override
    public void zoomDown() {
    	// Same order as zoomUp, with operation code 4.
    	PageStatHelper.reportStockWithFlag(1, "reduce", getStockInfo());
        super.zoomDown();
        if(graphOperationListener!= null){
            //缩小
            graphOperationListener.onGraphOperation(4, 0, getWidthWithSpace(getPageZoomIndex()));
        }
    }
    
    @Override
    public void moveLeft(int start, int end) {
    	// After the base class has moved, the listener gets operation code 1 with the start index
    	// that was passed in.
    	PageStatHelper.reportStockWithFlag(1, "right", getStockInfo());
        super.moveLeft(start, end);
        if(graphOperationListener != null){
            //左移
            graphOperationListener.onGraphOperation(1, start, getWidthWithSpace(getPageZoomIndex()));
        }
    }
    
    @Override
    public void moveRight(int start, int end) {
    	// Same as moveLeft, with operation code 2.
    	PageStatHelper.reportStockWithFlag(1, "left", getStockInfo());
        super.moveRight(start, end);
        if(graphOperationListener != null){
            //右移
            graphOperationListener.onGraphOperation(2, start, getWidthWithSpace(getPageZoomIndex()));
        }
    }
    
    /**
     * 曲线控制初始化完成后回调，将请求参数设置为quan=10、period=5。
     */
    @Override
    public void notifyCurveCtrlInitComplete(String pageKey, CurveCtrlInterface curveCtrl){
        // Runs after the base set-up, so the parameters go into the request structs that the
        // controller holds for this page key; a null list is skipped.
        super.notifyCurveCtrlInitComplete(pageKey, curveCtrl);
        List<RequestStruct> list = CurveCtrlNew.getInstance().getPageMap(pageKey).getRequestStructs();
        if (list!=null) {
        	for(RequestStruct requestStruct : list) {
                requestStruct.getParams().put("quan","10");
                requestStruct.getParams().put("period",String.valueOf(5));
            }
        }
    }
    
    /**
     * Receives the operation code sent by this class (1 move left, 2 move right, 3 zoom in, 4 zoom
     * out), the start index for moves or 0 for zooms, and the bar width with spacing at the
     * current zoom index.
     */
    public interface GraphOperationListener{
        /**
         * 在发生缩放移动等操作时，回调操作类型、移动位置和当前k线宽度
         */
        public void onGraphOperation(int operationType,int operationValue,float currentWidth);
    }
    
    /**
     * Called from receiveData with each bean after it is stored; the bean may be null.
     */
    public interface DataReceiveListener{
        public void onDataReceive(CurveDataBean bean);
    }

}
