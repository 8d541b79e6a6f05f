/*
 * Builds a portrait k-line page: a KlineSectionUnit holding a stock-name text and a KlineGraph
 * with a left price scale and a date scale. The page keeps zoom bounds that the unit narrows to
 * its data. onBackground copies the controller's request list and control page for this page key
 * and has the unit save its range. restore hands them back and applies the saved zoom again, while
 * initViews and onRemove drop them. calculateXpos turns axis positions into bar edges for each
 * zoom level, and the position methods use these to map scroll indices and x-coordinates to bar
 * indices.
 */
package com.evtanix.android.view.formstock.section;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alrivia.business.R;
import com.alrivia.business.curve.controller.CurveCtrlNew;
import com.alrivia.business.curve.controller.CurveCtrlPage;
import com.alrivia.business.curve.data.CurveDataGraphModel;
import com.alrivia.business.curve.data.CurveDataManager;
import com.alrivia.business.curve.data.CurveDataUnitModel;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.view.CurveConfig;
import com.alrivia.business.curve.view.CurveCursor;
import com.alrivia.business.curve.view.CurveLoadingView;
import com.alrivia.business.curve.view.CurveScale;
import com.alrivia.business.curve.view.CurveSurfaceView;
import com.alrivia.business.curve.view.CurveViewGroup;
import com.alrivia.business.curve.view.DynamicKlineWidthUtil;
import com.alrivia.business.curve.view.KlineWidthUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.alrivia.business.curve.view.KlineGraph;
import unnamed.CurveStockNameText;

//竖屏k线区段曲线页面
public class VerticalKlineSectionPage extends CurveSurfaceView{
    
    /**
     * 主图
     */
    public KlineSectionUnit klineUnit;
    
    /**
     * Main graph; the section time and count getters also read its graph model.
     */
    public KlineGraph klineGraph;
    
    /**
     * Stock-name text added to the unit; onForeground gives it the current stock info.
     */
    public CurveStockNameText curveTextView;
    
    /**
     * Control page saved by onBackground and handed back by restore. It is null after initViews or
     * onRemove, and restore then hands back nothing.
     */
    public CurveCtrlPage curveCtrlPage;
    
    /**
     * By default the bounds span every level; KlineSectionUnit replaces them once data with at
     * least 30 bars arrives, and also in restoreZoomState.
     */
    public int zoomMin = 0;
    public int zoomMax = getLevelCount()-1;

    /**
     * One array of bar edges per zoom level, filled by calculateXpos; an entry is null where the
     * axis list has no positions for that level.
     */
    public List<float[]> xPosList= new ArrayList<float[]>();
    
    //区段页面的请求结构体列表
    public CopyOnWriteArrayList<CurveDataManager.RequestInfo> requestInfoList = new CopyOnWriteArrayList<CurveDataManager.RequestInfo>();
    
    public VerticalKlineSectionPage(Context context) {
		super(context);
	}
    
    public VerticalKlineSectionPage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
    
    public VerticalKlineSectionPage(Context context, AttributeSet attrs,
    		int defStyle) {
		super(context, attrs, defStyle);
	}

    public List<float[]> getxPosList() {
		return xPosList;
	}

	public void setxPosList(List<float[]> xPosList) {
		this.xPosList = xPosList;
	}
	
	/**
	 * Called by KlineSectionUnit during its zoom pass and in restoreZoomState.
	 */
	public void setZoomMax(int zoomMax){
		this.zoomMax = zoomMax;
	}
	
	public void setZoomMin(int zoomMin){
		this.zoomMin = zoomMin;
	}

	@Override
	public int getZoomMax() {
		return zoomMax;
	}

	@Override
	public int getZoomMin() {
		return zoomMin;
	}

	@Override
	public float getWidthWithSpace(int index) {
		return DynamicKlineWidthUtil.getWidthWithSpace(index, mRid);
    }
    
    @Override
	public int getLevelCount() {
		return  DynamicKlineWidthUtil.getLevelCount();
	}
	
	@Override
	public void initView() {
		// The starting zoom index comes from KlineWidthUtil, while the widths and level count on
		// this page come from DynamicKlineWidthUtil.
		mZoomIndex = KlineWidthUtil.getZoomIndex();
		int[] adapter = CurveConfig.CURVE_ADAPTER;
        // The unit is parent of the name text and the graph, and the graph also reports clicks to
        // it.
        klineUnit = new KlineSectionUnit();
        klineUnit.setOrientation(1);
        klineUnit.setmRid(mRid);
        CurveViewGroup.CurveLayoutParams llp_content = new CurveViewGroup.CurveLayoutParams();
        llp_content.width = -1;
        llp_content.height = -1;
        klineUnit.setParams(llp_content);
        
        
        curveTextView=new CurveStockNameText();
        CurveViewGroup.CurveLayoutParams llp_8 = new CurveViewGroup.CurveLayoutParams();
        llp_8.width = -1;
        llp_8.height = -2;
        curveTextView.setParams(llp_8);
        curveTextView.setParent(klineUnit);
        curveTextView.setWrapIndex(0);
        curveTextView.setTextSize(adapter[4]);
        klineUnit.setCurveColorText(curveTextView);
        klineUnit.addChild(curveTextView);

        // The graph gets a loading view, a left-aligned vertical scale with 5 marks and a
        // horizontal date scale with 2 marks, all parented to the unit.
        klineGraph = new KlineGraph(CurveCursor.Mode.Cursor,4,1);
        CurveViewGroup.CurveLayoutParams llp_5 = new CurveViewGroup.CurveLayoutParams();
        llp_5.height = -1;
        llp_5.width = -1;
        llp_5.level=0;
        klineGraph.setParams(llp_5);
        klineGraph.setGridSpace(0,getResources().getDimensionPixelOffset(R.dimen.dp_24));
        klineGraph.setGapHeight(getResources().getDimensionPixelOffset(R.dimen.dp_12));
        klineGraph.setParent(klineUnit);
        klineGraph.setOnCurveViewClickListener(klineUnit);

        CurveLoadingView loadingView = new CurveLoadingView();
        CurveViewGroup.CurveLayoutParams llp_6 = new CurveViewGroup.CurveLayoutParams();
        llp_6.height = -1;
        llp_6.width = -2;
        loadingView.setCurveSurfaceView(this);
        klineGraph.setCurveLoadingView(loadingView);

        CurveScale scale = new CurveScale(5, CurveScale.ScaleOrientation.VERTICAL, true, false);
        CurveViewGroup.CurveLayoutParams llp_7 = new CurveViewGroup.CurveLayoutParams();
        llp_7.bottomPadding=getResources().getDimensionPixelOffset(R.dimen.dp_24);
        llp_7.topPadding=getResources().getDimensionPixelOffset(R.dimen.dp_5);
        scale.setParams(llp_7);

        scale.setScaleAlign(CurveScale.ScaleAlign.LEFT);
        scale.setTextAlign(Paint.Align.LEFT);
        scale.setParent(klineUnit);
        scale.setTextSize(adapter[3]);
        scale.setTotalSacleCount(5);

        klineGraph.addCurveScale(scale);
        
        CurveScale scaleDate = new CurveScale(2, CurveScale.ScaleOrientation.HORIZONTAL, true, false);
        CurveViewGroup.CurveLayoutParams llp_71 = new CurveViewGroup.CurveLayoutParams();
        scaleDate.setParams(llp_71);

        scaleDate.setParent(klineUnit);
        scaleDate.setKline(true);
        scaleDate.setTextSize(adapter[3]);
        scaleDate.setTotalSacleCount(2);
        scaleDate.setDateFormat(1);
        klineGraph.addCurveScale(scaleDate);

        klineUnit.addChild(klineGraph);
        
        klineUnit.setCurveGraph(klineGraph);

        // The root holds only the unit.
        mRootView.setOrientation(1);
        CurveViewGroup.CurveLayoutParams llp_1 = new CurveViewGroup.CurveLayoutParams();
        llp_1.width = -1;
        llp_1.height = -1;
        mRootView.setParams(llp_1);

        mRootView.addChild(klineUnit);

    }
	
	/**
	 * Starts a fresh page. It allows the unit's zoom pass again, clears its data, allows requests
	 * and drops any saved request list and control page. It also pins the last bar to the screen
	 * and stops keeping the old index. restore is the counterpart that reuses the saved state.
	 */
	public void initViews(){
	    klineUnit.reset();
	    emptyView();
	    setSendRequest(true);
	    clearReqInfoList();
	    clearCurveCtrlPage();
	    setKlineUnitIsTheEndPosOnTheScreen(true);
	    setKlineUnitRemainOldIndex(false);
	}

    @Override
    public void onForeground() {
        super.onForeground();
        curveTextView.setStockInfo(mStockInfo);
    }

    @Override
    public void onBackground() {
        // Takes its own copy of the controller's list for this page key, so later changes to the
        // controller's list do not change what restore adds back. A null list leaves the saved
        // list empty.
        CopyOnWriteArrayList<CurveDataManager.RequestInfo> tempList = CurveCtrlNew.getInstance().getRequestInfoList(getPageKey());
        if(tempList != null){
            requestInfoList.clear();
            requestInfoList.addAll(tempList);
        }else{
            requestInfoList.clear();
        }
        
        curveCtrlPage = CurveCtrlNew.getInstance().getCurveCtrlPage(getPageKey());
        // The unit saves its zoom index and range before the base class handles the move to
        // background.
        klineUnit.onBackground();
        super.onBackground();
    }
    
    public void onCurveClickable(final boolean val){
        // A touch listener that returns true consumes the event before the view's own touch
        // handling. Passing false therefore blocks gestures and passing true lets them through.
        // Each call replaces the previous listener.
        setOnTouchListener(new View.OnTouchListener() {
            
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                      
                return !val;
            }
        });
    }
    
    public void restore(){
        // Counterpart of initViews. Requests are turned off and the saved control page and request
        // list go back to the controller. Colors are then reset, the last bar is no longer pinned,
        // and the old index is kept. The unit applies its saved zoom last.
        setSendRequest(false);
        restoreCurveCtrlPage();
        //把请求结构体的曲线颜色重置为原来的颜色
        resetCurveColors();
        addReqInfoListToList();
        
        setKlineUnitIsTheEndPosOnTheScreen(false);
        setKlineUnitRemainOldIndex(true);
        klineUnit.restoreZoomState();
    }
    
    public void setDataSelf(){
        // Feeds the current model back in. The zoom pass is skipped if it was already used this
        // cycle, but the data listener is still called.
        klineUnit.receiveData(klineUnit.getDataModel());
    }
    
    public void setKlineUnitIsTheEndPosOnTheScreen(boolean isTheEndPosOnTheScreen){
        klineUnit.setEndPosOnScreen(isTheEndPosOnTheScreen);
    }
    
    public void setKlineUnitRemainOldIndex(boolean remainOldIndex){
        klineUnit.setRemainOldIndex(remainOldIndex);
    }
    
    @Override
    public boolean ableToFling(){
        return true;
    }
    
    @Override
    public boolean showCursor() {
        return false;
    }
    
    
    public void setKlineGraphSettled(KlineSectionUnit.GraphOperationListener listener){
        klineUnit.setGraphOperationListener(listener);
    }
    
    public void setKlineDataReceive(KlineSectionUnit.DataReceiveListener listener){
        klineUnit.setDataReceiveListener(listener);
    }
    
    /**
     * Passing null does not use up the unit's zoom pass; a pass already used stays used until
     * initViews resets the unit. The data listener is called with null.
     */
    public void clearModel(){
        klineUnit.receiveData(null);
        klineUnit.clearGraphModel();
    }
    
    public boolean dataReceived(){
        // True once the unit holds a non-null model.
        return klineUnit.getDataModel() != null;
    }
    
    /**
     * 恢复时向容器添加保存的请求结构体列表
     */
    public void addReqInfoListToList(){
        // Only a non-empty list is handed back to the controller.
        if(requestInfoList != null && requestInfoList.size()>0){
            CurveCtrlNew.getInstance().addRequestInfoToList(getPageKey(), requestInfoList);
        }
    }
    
    /**
     * 清空保存的请求结构体列表
     */
    public void clearReqInfoList(){
        if(requestInfoList != null){
            requestInfoList.clear();
        }
    }
    
    public void clearCurveCtrlPage(){
        curveCtrlPage = null;
    }
    
    /**
     * 页面保存后恢复前，restoreCurveCtrlPage将容器保存的curveCtrlPage 放回容器。
     * 与 clearCurveCtrlPage 相对。
     */
    public void restoreCurveCtrlPage(){
        if(curveCtrlPage != null){
            CurveCtrlNew.getInstance().restoreCurveCtrlPage(getPageKey(), curveCtrlPage);
        }
    }
    
    @Override
    public void onRemove(){
        // Saved state is dropped after the base removal, so a later restore has nothing to hand
        // back.
        super.onRemove();
        clearReqInfoList();
        clearCurveCtrlPage();
    }
    
    /**
     * 曲线没有数据
     */
    public void emptyView() {
        // Unlike clearModel, this sets the model directly, so the data listener is not called and
        // the unit's zoom pass is not touched; a redraw is then requested.
        klineUnit.setDataModel(null);
        klineUnit.clearGraphModel();
        notifyDraw();
    }
    
    /**
     * 重置曲线颜色为初始颜色
     */
    public final void resetCurveColors(){
        if(requestInfoList != null){
            // Only entries that have a data unit model are reset. A CopyOnWriteArrayList iterator
            // walks a snapshot, so changes made to the list during the walk do not disturb it.
            Iterator<CurveDataManager.RequestInfo> iterator = requestInfoList.iterator();
            while(iterator.hasNext()){
                CurveDataManager.RequestInfo info =  iterator.next();
                CurveDataUnitModel dataUnitModel = info.getCurvedataModel();
                if(dataUnitModel != null){
                    dataUnitModel.resetColor();
                }
            }
        }
    }
    
    /**
     * 计算该页面的xPosList列表
     */
    public void calculateXpos(){
        // Each level's array holds bar edges: every axis position is moved left by half that
        // level's width, and one more edge is added half a width after the last position. With
        // positions 10, 20, 30 and width 10 this gives 5, 15, 25, 35. A null axis entry is stored
        // as null so list indices keep matching zoom levels, and a null axis list leaves xPosList
        // empty.
        float[] xPos = null;
        xPosList.clear();
        List<float[]> axisPosList = getAxisPosList();
        if(axisPosList == null){
            return;
        }
        for(int i=0; i<axisPosList.size(); i++){
            xPos = axisPosList.get(i);
            float n = DynamicKlineWidthUtil.getWidthWithSpace(i, mRid);
            float m = n/2;
            float[] temp = null;
            if(xPos != null){
                temp = new float[xPos.length+1];
                for(int j=0; j<xPos.length; j++){
                    temp[j] = xPos[j]-m;
                }
                temp[xPos.length] = xPos[xPos.length-1]+m;
            }
            xPosList.add(temp);
        }
    }
    
    /**
     * 将滚动起止index转换为当前曲线图的起止X坐标及起止k线index
     */
    public int[] getProperPosition(int scrollStartIndex, int scrollEndIndex, int stockCount){
        int[] values = null;
        // Needs calculateXpos to have filled the list up to mZoomIndex. Scroll indices count
        // against stockCount and are aligned to the right end of the edge array. With 101 edges,
        // stockCount 100 and scroll 40 to 60, the bar indices are 41 to 61.
        float[] xPos = xPosList.get(mZoomIndex);
        if(xPos == null || xPos.length==0){
            return values;
        }
        
        //转换scroll起止index到当前曲线图的起止index
        int klineStartIndex = xPos.length - stockCount + scrollStartIndex;
        int klineEndIndex = xPos.length - stockCount + scrollEndIndex;
        
        // A range that runs off the left is pinned at 0 and widened to end at index 5 or later,
        // capped at the last edge. A range that runs off the right is pinned at the last edge, and
        // its start is moved to 5 before it or earlier, but not below 0. Null is returned if the
        // range is still outside.
        if(klineStartIndex<=0){
            klineStartIndex = 0;
            klineEndIndex = Math.max(5, klineEndIndex);
            klineEndIndex = Math.min(klineEndIndex, xPos.length-1);
        }
        if(klineEndIndex>=xPos.length){
            klineEndIndex = xPos.length-1;
            klineStartIndex = Math.min(klineEndIndex-5, klineStartIndex);
            klineStartIndex = Math.max(0, klineStartIndex);
        }
        if(klineStartIndex>=xPos.length || klineEndIndex < 0){
            return values;
        }
        
        //获取当前页面范围内的起止X坐标及起止k线index值
        values = new int[4];
        // The result holds start x, end x (truncated to int), start index and end index; the
        // getRealposition methods use the same layout.
        values[0] = (int)xPos[klineStartIndex];
        values[1] = (int)xPos[klineEndIndex];
        values[2] = klineStartIndex;
        values[3] = klineEndIndex;
        
        return values;
    }

    /**
     * 返回对应区域k线的index
     */
    public int[] getRealpositionLeft(float startX, float endX) {
        int[] values = null;
        float[] xPos = xPosList.get(mZoomIndex);
        float width = getWidthWithSpace(mZoomIndex);
        int klineStartIndex = 0;
        int klineEndIndex = 0;
        int temp = 0;
        float startX1 = xPos[0];
        float endX1 = xPos[xPos.length-1];
        // The x range is clamped to the first and last edge, then each end is matched to an edge
        // within half a bar width. If either end matches no edge, null is returned.
        if(startX < startX1){
            startX = startX1;
        }
        if(endX > endX1){
            endX = endX1;
        }
        klineStartIndex = findNearestIndex(startX, xPos, 0, xPos.length-1, width);
        klineEndIndex = findNearestIndex(endX, xPos, 0, xPos.length-1, width);
        if(klineStartIndex < 0 || klineEndIndex < 0){
            return null;
        }else{
            temp = klineEndIndex - klineStartIndex;
            // The span is fixed from the start side. Under 5 bars, the end moves to start + 5
            // (capped at the last edge) and the start is set 5 back from it; over 120 bars, the
            // end is capped at start + 120. For example, with 100 edges, start 10 and end 12 give
            // 10 to 15, and start 97 and end 98 give 94 to 99.
            if(temp<5){
                klineEndIndex = Math.min(xPos.length-1, klineStartIndex+5);
                klineStartIndex = klineEndIndex - 5;
            }else if(temp > 120){
                klineEndIndex = Math.min(xPos.length-1, klineStartIndex+120);
                klineStartIndex = klineEndIndex - 120;
            }
            if(klineStartIndex <= 0){
                klineStartIndex = 0;
            }
            values = new int[4];
            values[0] = (int)xPos[klineStartIndex];
            values[1] = (int)xPos[klineEndIndex];
            values[2] = klineStartIndex;
            values[3] = klineEndIndex;
        }
        return values;
    }
    
    /**
     * 返回对应区域k线的index
     */
    public int[] getRealpositionRight(float startX, float endX) {
        int[] values = null;
        float[] xPos = xPosList.get(mZoomIndex);
        // Same matching as getRealpositionLeft, but spans are fixed from the end side; a null
        // array for the current level returns null.
        if(xPos == null){
            return values;
        }
        float width = getWidthWithSpace(mZoomIndex);
        int klineStartIndex = 0;
        int klineEndIndex = 0;
        int temp = 0;
        float startX1 = xPos[0];
        float endX1 = xPos[xPos.length-1];
        if(startX < startX1){
            startX = startX1;
        }
        if(endX > endX1){
            endX = endX1;
        }
        klineStartIndex = findNearestIndex(startX, xPos, 0, xPos.length-1, width);
        klineEndIndex = findNearestIndex(endX, xPos, 0, xPos.length-1, width);
        if(klineStartIndex < 0 || klineEndIndex < 0){
            return null;
        }else{
            temp = klineEndIndex - klineStartIndex;
            // With end 3, the start becomes max(0, -2) = 0 and the end is pushed to 5, or to the
            // last entry when there are fewer.
            if(temp<5){
                klineStartIndex = Math.max(0, klineEndIndex-5);
                klineEndIndex = Math.min(xPos.length-1, klineStartIndex + 5);
            }else if(temp > 120){
                // Over 120 bars the start moves to 120 before the end. Because the span was over
                // 120, the end is at least 121, so the start stays above 0 and the end is
                // unchanged.
                klineStartIndex = Math.max(0, klineEndIndex-120);
                klineEndIndex = klineStartIndex + 120;
            }
            if(klineStartIndex < 0){
                klineStartIndex = 0;
            }
            values = new int[4];
            values[0] = (int)xPos[klineStartIndex];
            values[1] = (int)xPos[klineEndIndex];
            values[2] = klineStartIndex;
            values[3] = klineEndIndex;
        }
        return values;
    }

    /**
     * 从list里寻找一个与当前x距离最近的点，并且这个距离要小于误差
     */
    public final int findNearestIndex(float x, float[] pos, int istart, int iend, float error) {
        /**
         * 折半查找的模板
         * x 需要寻找的x坐标
         * Pos 所有点的坐标
         * istart 搜寻范围的起点index
         * iend 搜寻范围的终点index
         */
        if(pos!=null && pos.length!=0){
            // Expects pos in ascending order. Values outside the array snap to its first or last
            // index before any tolerance check, and a null or empty array gives 0.
            if(x<pos[0]){
                return 0;
            }
            if(x>pos[pos.length-1]){
                return pos.length-1;
            }
        }else{
            return 0;
        }
        // A match must lie within half of error; -1 is returned when the searched range has no
        // element that close.
        int index = -1;
        float temp1;
        float temp2;
        int mid = (istart+iend)>>1;
        if(istart == iend){
            temp1 = Math.abs(pos[mid]-x);
            error = error/2;
            if(temp1<=error){
                index = mid;
            }
            return index;
        }
        
        //只判断前后满足两个元素的情况。
        if(istart+1 == iend){
            temp1 = Math.abs(pos[istart]-x);
            temp2 = Math.abs(pos[iend]-x);
            if(temp1<=error/2){
                index = istart;
            }
            else if(temp2 <= error/2){
                index = iend;
            }
            return index;
        }
        
        // Both halves keep mid, so the search narrows to two elements, which are then checked
        // directly. With edges 0, 10, 20, 30, x 14 and error 10, mid is 1 (value 10), which is off
        // by 4, within 5, so 1 is returned.
        if(Math.abs(pos[mid]-x)<=error/2){
            return mid;
        }
        
        if((pos[mid]-x)>0){
            return findNearestIndex(x, pos, istart, mid, error);
        }
        return findNearestIndex(x, pos, mid, iend, error);
    }
	
    public double getSectionTime(int index){
        double result = -1;
        CurveDataGraphModel graphModel = klineGraph.getGraphModel();
        if(graphModel != null && graphModel.getCurveObj() != null){
            // index counts back from the graph model's end: with end 200, index 0 reads entry 199
            // of item 1's data. -1 is returned when there is no model or item, or the entry is out
            // of range.
            int startIndex = graphModel.getEnd()-index-1;
            CurveObj.EQCurveItemData item = graphModel.getCurveObj().getItem(1);
            if(item != null){
                double[] datas = item.getData();
                if(startIndex >= 0 && startIndex < datas.length){
                    result = datas[startIndex];
                }
            }
        }
        return result;
    }
    
    public double getStockEndtime(){
        double result = -1;
        CurveDataGraphModel graphModel = klineGraph.getGraphModel();
        if(graphModel != null && graphModel.getCurveObj() != null){
            // Reads item 1's entry just before the graph model's end, or returns -1 when it is
            // unavailable.
            int endIndex = graphModel.getEnd()-1;
            CurveObj.EQCurveItemData item = graphModel.getCurveObj().getItem(1);
            if(item != null){
                double[] datas = item.getData();
                if(endIndex >= 0 && endIndex < datas.length){
                    result = datas[endIndex];
                }
            }
        }
        return result;
    }
    
    public int getStockKlineCount(){
    	// Number of bars between the graph model's start and end, or -1 when there is no graph
    	// model or curve object.
    	int result = -1;
    	CurveDataGraphModel graphModel = klineGraph.getGraphModel();
    	 if(graphModel != null && graphModel.getCurveObj() != null){
    		 int startIndex = graphModel.getStart();
    		 int endIndex = graphModel.getEnd();
    		 result = endIndex-startIndex;
    	 }
    	return result;
    }
	
}
