/*
 * Builds and drives a vertical chart page for one past day's intraday curve. initView puts a
 * HistoryFenshiUnit on top, with its graph, scales and floaters, and a TechUnit below it, and adds
 * both to mRootView. Callers supply a kline CurveObj, a data position and a KlineUnit.
 * getHistoryTime turns the position into a yyyyMMdd date, flags the unit as today or not, and
 * onForeground passes that date on as the unit's end time. onForeground also re-weights the two
 * units by whether any indicators exist. Going to the background scrolls the linked kline unit
 * back to its end, and removal or detaching resets the position to -1 and unlinks the unit.
 */
package com.alrivia.business.curve.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.view.historycurve.HistoryCursorListener;
import com.alrivia.business.curve.view.imp.GraphMovingImp;
import com.evtanix.android.component.KlineHeadView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.DisplayScale;
import unnamed.LogUtil2;
import unnamed.TimeUtil;

/**
 * 单独的分时View，包含分时Unit和技术指标Unit
 */
public class HistoryFenshiPage extends CurveSurfaceView{
    private static final int MAGIC_NUMBER_THREE = 3;
    private static final int MAGIC_NUMBER_FOUR = 4;
    private static final int MAGIC_NUMBER_EIGHT = 8;
    private static final int TOP_WEIGHT = 68;
    private static final int BOTTOM_WEIGHT = 32;
    private static final int LEFT_MARGIN_DENSITY = 8;
    private static final int LEFT_MARGIN = 10;
    private static final int MAX_WEIGHT = 96;
    /**
     * Weights used while the indicator list is not empty: 68 parts for the intraday unit and 32
     * for the indicator unit.
     */
    private static final int[] LAYOUT_RATE = {TOP_WEIGHT, BOTTOM_WEIGHT};
    /**
     * Weights used while no indicators exist: the intraday unit gets 96 and the indicator unit
     * gets 0 and is set to GONE.
     */
    public static final int[] MAX_LAYOUT_RATE = {MAX_WEIGHT, 0};
    /**
     * Null until initView runs and again after onRemove or detaching. Most methods check for null
     * first, but setFenshiParam and resetUnitParamWeight do not.
     */
    public HistoryFenshiUnit mFenshiUnit;
    public TechUnit techUnit;
    private KlineUnit mKlineUnit;
    private CurveObj klineCurveObj;
    /**
     * Index into the date array of the kline object. A value of -1 means no position, and it
     * starts at 0.
     */
    private int dataPos;

    public HistoryFenshiPage(Context context) {
        super(context);
    }

    public HistoryFenshiPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HistoryFenshiPage(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onForeground() {
        // Runs before super.onForeground, so the unit's today flag and end time are set from the
        // current dataPos. The indicator weights are adjusted only after the base class has done
        // its own foreground work.
        setEndTime();
        setDrawBg(false);
        this.setCursorVisible(false);
        if (mFenshiUnit != null) {
            mFenshiUnit.setAlwaysShowTime(true);
            if (mFenshiUnit.getCurveGraph() != null) {
                // Clears the graph's buy/sell point model, so no such points are drawn on the
                // history curve.
                mFenshiUnit.getCurveGraph().setBSPointDataModel(null);
            }
        }
        super.onForeground();
        changeTechListShow();
    }

    @Override
    public void onBackground() {
        super.onBackground();
        // After the base class handles the background step, the linked kline unit is returned to
        // its latest bar.
        moveKlineToEnd();
    }

    @Override
    public void onRemove(){
        super.onRemove();
        // Runs before mFenshiUnit is nulled, so the unit also receives -1 through setDataPos.
        setDataPos(-1);
        if(mFenshiUnit!=null) {
            mFenshiUnit.setKlineCurveVisible(true);
            mFenshiUnit.setHistoryCursorListener(null);
            mFenshiUnit.setAlwaysShowTime(false);
            mFenshiUnit.setKlineUnit(null);
            mFenshiUnit = null;
        }
    }

    private void setEndTime(){
        if(mFenshiUnit!=null){
            // Does nothing if initView has not run yet. getHistoryTime also updates the unit's
            // today flag as a side effect.
            mFenshiUnit.setEndTime(getHistoryTime());
        }
    }

    /**
     * 获取当前数据位置对应的历史日期
     */
    public String getHistoryTime(){
        if(klineCurveObj==null){
            return "";
        }
        // Dates come from item 1 of the kline object as doubles and are cast to int, so a yyyyMMdd
        // value such as 12345678.0 becomes 12345678.
        CurveObj.EQCurveItemData item = klineCurveObj.getItem(1);
        double[] data = null;
        if(item!=null){
            data = item.getData();
        }
        int date = 0;
        // date stays 0 when the data is null, when dataPos is past the end or when dataPos is
        // negative.
        if(data!=null&&dataPos<data.length){
            if(dataPos<0){
                date = 0;
            }else{
                date = (int) data[dataPos];
            }
        }
        // Today's date is built as a yyyyMMdd integer so it can be compared numerically with the
        // stored dates. If parsing fails, current stays 0.
        long nowTime = TimeUtil.getInstance().currentTime(true);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        Date curDate = new Date(nowTime);
        String curDateStr = dateFormat.format(curDate);
        int current = 0;
        try {
            current = Integer.parseInt(curDateStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        int length = 0;
        if(data!=null){
            length = data.length;
        }
        // The page counts as today only at the last index and only when that date is not earlier
        // than today. For example, with 5 dates, dataPos 4 and a last date equal to today, the
        // flag is true. With dataPos 3 it is false.
        if(current<= date && length>0
                && dataPos==length-1){
            if(mFenshiUnit!=null){
                mFenshiUnit.setToday(true);
            }
        }else{
            if(mFenshiUnit!=null){
                mFenshiUnit.setToday(false);
            }
        }
        String dateStr = "";
        // A zero date gives an empty string. So callers get "" when there is no kline object, no
        // usable data or the position is out of range.
        if(date!=0){
            dateStr = String.valueOf(date);
        }
        LogUtil2.debug("curveview"," HistoryFenshiPage  getHistoryTime  date: "+dateStr+"  dataPos: "+ this.dataPos);
        return dateStr;
    }

    /**
     * 设置分时Unit的权重
     * @param param [0] 分时权重
     */
    private void setFenshiParam(int[] param, CurveViewGroup.CurveLayoutParams lp){
        // Reads only param[0]. It modifies the lp passed in and hands it to mFenshiUnit, so the
        // unit must already exist.
        lp.verticalWeight = param[0];
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.MATCH_PARENT;
        mFenshiUnit.setParams(lp);
    }

    /**
     * 设置技术指标的权重情况
     * @param param [1] 技术指标权重
     */
    private void setTechParam(float dis, int[] param, CurveViewGroup.CurveLayoutParams lp){
        // Reads only param[1] and needs techUnit to exist.
        lp.verticalWeight = param[1];
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.MATCH_PARENT;
        // The top margin is the scale factor cut down to an int, so 2.5 gives 2.
        lp.topMargin = (int) (dis*1);
        techUnit.setParams(lp);
    }

    /**
     * 构建分时Unit和技术指标Unit，并加入根视图
     */
    @Override
    public void initView() {
        setIsNeedShadowBg(false);
        int[] GRID_ADAPTER = CurveConfig.CURVE_ADAPTER;
        int leftPadding = 10;
        // The padding is 10 by default. If a positive height scale is set, it becomes 8 times that
        // scale, so a scale of 1.5 gives 12, which is then split into 6 on each side of the graph.
        if(DisplayScale.heightScale > 0){
            leftPadding = (int) (LEFT_MARGIN_DENSITY * DisplayScale.heightScale );
        }
        mFenshiUnit = new HistoryFenshiUnit();
        mFenshiUnit.setOrientation(LinearLayout.VERTICAL);
        mFenshiUnit.setmRid(mRid);
        mFenshiUnit.setAlwaysShowTime(true);
        final CurveViewGroup.CurveLayoutParams fenshiParam = new CurveViewGroup.CurveLayoutParams();
        // mFenshiUnit is created above first because setFenshiParam calls setParams on it. It
        // starts with the 68/32 split.
        setFenshiParam(LAYOUT_RATE, fenshiParam);
        {
            CurveViewGroup chart = new CurveViewGroup();
            final CurveViewGroup.CurveLayoutParams params = new CurveViewGroup.CurveLayoutParams();
            params.width = LayoutParams.MATCH_PARENT;
            params.height = LayoutParams.WRAP_CONTENT;
            chart.setParams(params);

            // The unit is both the graph's parent and its click listener. The graph is then
            // registered with the unit as its curve graph and added as a child.
            FenshiGraph graph = new FenshiGraph(CurveCursor.Mode.Cursor, MAGIC_NUMBER_FOUR, MAGIC_NUMBER_FOUR);
            graph.setDrawSwtich(false);
            final CurveViewGroup.CurveLayoutParams lp = new CurveViewGroup.CurveLayoutParams();
            lp.height = LayoutParams.MATCH_PARENT;
            lp.width = LayoutParams.MATCH_PARENT;
            lp.leftMargin = leftPadding/2;
            lp.rightMargin = leftPadding/2;
            lp.bottomMargin = (int) (MAGIC_NUMBER_EIGHT * DisplayScale.heightScale);
            graph.setParams(lp);
            graph.setGridSpace((int) (MAGIC_NUMBER_THREE * DisplayScale.heightScale));
            graph.setActionId(6);
            graph.setOnCurveViewClickListener(mFenshiUnit);
            graph.setParent(mFenshiUnit);
            mFenshiUnit.setCurveGraph(graph);

            CurveFloater graphSwitcherFloater = new CurveFloater(0);
            graphSwitcherFloater.setParent(mFenshiUnit);
            graphSwitcherFloater.setType(2);
            graphSwitcherFloater.textCenterModel = true;
            graphSwitcherFloater.setDynamicDirection(true);

            graph.setGraphMovingProcess(new GraphMovingImp(graph));

            graphSwitcherFloater.setFloaterAlign(CurveFloater.FloaterAlign.RIGHT);
            graphSwitcherFloater.setTextSize(GRID_ADAPTER[49]);
            graph.setPriceFloater(graphSwitcherFloater);

            CurveScale scalePrice = new CurveScale(3,
                    CurveScale.ScaleOrientation.VERTICAL, false, false);
            final CurveViewGroup.CurveLayoutParams slp = new CurveViewGroup.CurveLayoutParams();
            slp.width = GRID_ADAPTER[0];
            slp.height = LayoutParams.WRAP_CONTENT;
            scalePrice.setParams(slp);

            scalePrice.setParent(mFenshiUnit);
            scalePrice.setTextAlign(Paint.Align.LEFT);
            scalePrice.setTextSize(GRID_ADAPTER[44]);
            graph.addCurveScale(scalePrice);
            mFenshiUnit.addChild(graph);

            // This second vertical scale shows only percentages, is aligned right and hides scale
            // index 1.
            CurveScale primeScalePrice = new CurveScale(3,
                    CurveScale.ScaleOrientation.VERTICAL, false, true);
            final CurveViewGroup.CurveLayoutParams pslp = new CurveViewGroup.CurveLayoutParams();
            int data = 3;
            pslp.topPadding = (int) (data * DisplayScale.heightScale);
            pslp.bottomPadding = (int) (data * DisplayScale.heightScale);
            primeScalePrice.setParams(pslp);
            primeScalePrice.setParent(mFenshiUnit);
            primeScalePrice.setOnlyShowPercentage(true);
            primeScalePrice.setScaleAlign(CurveScale.ScaleAlign.RIGHT);
            primeScalePrice.setHiddenScaleIndex(1);
            primeScalePrice.setTextSize(GRID_ADAPTER[44]);
            graph.addCurveScale(primeScalePrice);

            CurveScale scaleTime = new CurveScale(3,
                    CurveScale.ScaleOrientation.HORIZONTAL, true, false);
            final CurveViewGroup.CurveLayoutParams tlp = new CurveViewGroup.CurveLayoutParams();

            scaleTime.setParams(tlp);
            scaleTime.setParent(mFenshiUnit);
            scaleTime.setKline(false);
            CurveViewGroup.CurveLayoutParams timeScaleParams = new CurveViewGroup.CurveLayoutParams();
            timeScaleParams.topMargin = (int) (2 * DisplayScale.heightScale);
            scaleTime.setParams(timeScaleParams);
            scaleTime.setTextSize(GRID_ADAPTER[49]);
            graph.addCurveScale(scaleTime);
            // Floater 1 is attached as the time floater, and floater 3 of type 3, drawn without a
            // border, is attached as the history floater.
            CurveFloater floaterTime = new CurveFloater(1);
            floaterTime.setParent(mFenshiUnit);
            floaterTime.setTextSize(GRID_ADAPTER[49]);
            floaterTime.textCenterModel = true;
            graph.setTimeFloater(floaterTime);

            CurveFloater Wfloater2 = new CurveFloater(3);
            Wfloater2.setType(3);
            Wfloater2.setParent(mFenshiUnit);
            Wfloater2.setTextSize(GRID_ADAPTER[49]);
            Wfloater2.textCenterModel = true;
            Wfloater2.setFrameBorder(false);
            graph.setHistoryFloater(Wfloater2);
        }

        {   // 技术指标定义的地方
            techUnit = new TechUnit(mRid);
            techUnit.setOrientation(LinearLayout.VERTICAL);
            techUnit.setmRid(mRid);
            final CurveViewGroup.CurveLayoutParams techParam = new CurveViewGroup.CurveLayoutParams();
            // techUnit must be created first because setTechParam calls setParams on it. It always
            // starts with the 32 share, and changeTechListShow adjusts it later.
            setTechParam(DisplayScale.heightScale, LAYOUT_RATE, techParam);
            {
                TechGraph graph = new TechGraph(CurveCursor.Mode.Cursor, 2, MAGIC_NUMBER_FOUR);
                final CurveViewGroup.CurveLayoutParams gp = new CurveViewGroup.CurveLayoutParams();
                gp.height = LayoutParams.MATCH_PARENT;
                gp.width = LayoutParams.MATCH_PARENT;
                gp.topMargin = (int) (1 * DisplayScale.heightScale);
                gp.bottomMargin = gp.topMargin;

                gp.leftMargin = leftPadding/2;
                gp.rightMargin = leftPadding/2;
                graph.setParams(gp);
                graph.setActionId(4);
                graph.setParent(techUnit);
                graph.setmIsDrawScreenButton(false);
                graph.setOnCurveViewClickListener(techUnit);
                techUnit.addChild(graph);
                techUnit.setCurveGraph(graph);
                {
                    CurveFloater Wfloater2 = new CurveFloater(0);
                    Wfloater2.setParent(techUnit);
                    Wfloater2.setType(2);
                    Wfloater2.setDynamicDirection(true);
                    Wfloater2.textCenterModel = true;
                    graph.setGraphMovingProcess(new GraphMovingImp(graph));
                    Wfloater2.setFloaterAlign(CurveFloater.FloaterAlign.RIGHT);
                    Wfloater2.setTextSize(GRID_ADAPTER[49]);
                    graph.setPriceFloater(Wfloater2);
                }
                // The same text object is drawn by the graph and registered as techUnit's cursor
                // listener, so cursor moves update the indicator values it shows.
                NoShowParamCurveColorText paramShow = new NoShowParamCurveColorText();
                final CurveViewGroup.CurveLayoutParams plp = new CurveViewGroup.CurveLayoutParams();
                plp.width = LayoutParams.MATCH_PARENT;
                plp.height = LayoutParams.WRAP_CONTENT;
                plp.leftMargin = 2;
                int padding = GRID_ADAPTER[23];
                plp.bottomPadding = padding;
                plp.topPadding = padding;
                plp.rightMargin = 2;
                paramShow.setShowParam(false);
                paramShow.setParams(plp);
                paramShow.setParent(techUnit);
                paramShow.setTextSize(GRID_ADAPTER[49]);
                graph.setCurveColorText(paramShow);
                techUnit.setCursorListener(paramShow);

                //技术指标的Y轴
                CurveScale techScale = new CurveScale(1,
                        CurveScale.ScaleOrientation.VERTICAL, true, false);
                final CurveViewGroup.CurveLayoutParams tlp = new CurveViewGroup.CurveLayoutParams();
                techScale.setParams(tlp);
                techScale.setParent(techUnit);
                techScale.setScaleAlign(CurveScale.ScaleAlign.RIGHT);
                techScale.setTextAlign(Paint.Align.RIGHT);
                techScale.setDynamicScale(true);
                techScale.setTextSize(GRID_ADAPTER[49]);

                graph.addCurveScale(techScale);
            }
        }

        // Adding the children in this order puts the intraday unit above the indicator unit in the
        // vertical root.
        mRootView.setOrientation(LinearLayout.VERTICAL);
        CurveViewGroup.CurveLayoutParams rootParam = new CurveViewGroup.CurveLayoutParams();
        rootParam.width = LayoutParams.MATCH_PARENT;
        rootParam.height = LayoutParams.MATCH_PARENT;
        mRootView.setParams(rootParam);
        mRootView.addChild(mFenshiUnit);
        mRootView.addChild(techUnit);
    }

    public void resetUnitParamWeight(float dis,int[] param, int visibel){
        // Returns early when the intraday weight already equals param[0]. In that case the
        // indicator weight and visibility are not touched either. For example, calling this with
        // LAYOUT_RATE while the weight is already 68 does nothing.
        final CurveViewGroup.CurveLayoutParams fenshiParam = mFenshiUnit.getParams();
        if (fenshiParam.verticalWeight == param[0]) {
            // Nothing to do
            return;
        }
        setFenshiParam(param, fenshiParam);
        final CurveViewGroup.CurveLayoutParams techParam = techUnit.getParams();
        setTechParam(dis, param, techParam);
        techUnit.setVisibleablity(visibel);
        requestLayout();
    }

    /**
     * 没有技术指标的时候隐藏技术指标Unit
     */
    public void changeTechListShow(){
        if(techUnit==null||mFenshiUnit==null){
            return;
        }
        CurveViewGroup mRootView = this.mRootView;
        // Continues only when both units are already children of the root view.
        if(mRootView==null||mRootView.getChildIndex(mFenshiUnit)<0||mRootView.getChildIndex(techUnit)<0){
            return;
        }
        float dis = DisplayScale.heightScale;
        // For example, an empty indicator list gives 96/0 and hides the indicator unit, while one
        // or more indicators give 68/32 and show it.
        if(techUnit.getTechListSize()>0){
            resetUnitParamWeight(dis, LAYOUT_RATE, VISIBLE);
        }else{
            resetUnitParamWeight(dis, MAX_LAYOUT_RATE, GONE);
        }
    }

    /**
     * 移动到最右侧
     */
    private void moveKlineToEnd(){
        // Does nothing without a linked kline unit. Otherwise it shows the unit's cursor and the
        // time in both head views, moves the window to the last bar, marks the data as current and
        // notifies listeners. Finally it marks each TechUnit child of the kline root view as
        // current.
        CurveUnit unit = mKlineUnit;
        if(unit!=null){
            unit.setCursorVisible(true);
            CurveHeadView curveHeadView = mKlineUnit.getCurveHeadView();
            if(curveHeadView!=null){
                curveHeadView.setShowTime(true);
            }
            KlineHeadView klineHeadView = mKlineUnit.getIndependentKlineHeadView();
            if(klineHeadView!=null){
                klineHeadView.setShowTime(true);
            }
            mKlineUnit.moveWindowPosToEnd();
            mKlineUnit.setCurrentData(true);
            mKlineUnit.notifyCurPosChanged(mKlineUnit);
            CurveViewGroup rootView = mKlineUnit.getRootView();
            if(rootView==null)
                return;
            List<CurveView> childs = rootView.getChilds();
            for(CurveView vView:childs){
                if(vView instanceof TechUnit){
                    ((TechUnit) vView).setCurrentData(true);
                }
            }
        }
    }

    public void setKlineUnit(KlineUnit mKlineUnit) {
        // Kept here and passed on only if the intraday unit already exists. initView does not pass
        // it on, so a call made before initView never reaches the new unit.
        this.mKlineUnit = mKlineUnit;
        if(mFenshiUnit!=null){
            mFenshiUnit.setKlineUnit(mKlineUnit);
        }
    }

    public void setKlineCurveObj(CurveObj curveObj){
        this.klineCurveObj = curveObj;
    }

    public void setDataPos(int dataPos) {
        // The value is stored even when the unit is null, but a unit created later does not
        // receive it.
        this.dataPos = dataPos;
        if(mFenshiUnit!=null){
            mFenshiUnit.setDataPos(dataPos);
        }
    }

    public int getDataPos(){
        return this.dataPos;
    }
    public void setCursorListener(HistoryCursorListener listener){
        if(mFenshiUnit!=null){
            // The listener is dropped when the unit does not exist yet.
            mFenshiUnit.setHistoryCursorListener(listener);
        }
    }

    public void setNoDataTextView(TextView tv){
        if(mFenshiUnit!=null){
            // The text view is dropped when the unit does not exist yet.
            mFenshiUnit.setShowTextView(tv);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs the same reset as onRemove once the view leaves the window.
        handleWhenDetachedFromWindow();
    }

    /**
     * 界面销毁
     */
    public void handleWhenDetachedFromWindow(){
        // Resets the position to -1 first, while the unit still exists, then restores the unit's
        // defaults and drops the reference.
        setDataPos(-1);
        if (mFenshiUnit != null) {
            mFenshiUnit.setKlineCurveVisible(true);
            mFenshiUnit.setAlwaysShowTime(false);
            mFenshiUnit.setHistoryCursorListener(null);
            mFenshiUnit.setKlineUnit(null);
            mFenshiUnit = null;
        }
    }
}
