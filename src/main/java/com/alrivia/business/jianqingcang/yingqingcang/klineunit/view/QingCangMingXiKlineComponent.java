/*
 * Builds a K-line chart inside a curve surface view and starts loading data for a stock, first
 * searching its market when the market id is invalid. initView builds the tree: the root holds one
 * KlineUnit, which holds a vertical group with the zoom toolbar and the K-line graph. The graph
 * carries both axes, the price floater and the history button. The unit receives clicks from the
 * toolbar, the history text and the graph. startRequest either calls onForeground directly or
 * hands the stock to the search client, whose handler, on message 1005, writes the market and
 * calls startRequest again. initView must run before onForeground, which dereferences
 * mHistoryText.
 */
package com.alrivia.business.jianqingcang.yingqingcang.klineunit.view;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alrivia.business.R;
import com.alrivia.business.curve.view.CurveBlueText;
import com.alrivia.business.curve.view.CurveConfig;
import com.alrivia.business.curve.view.CurveCursor;
import com.alrivia.business.curve.view.CurveFloater;
import com.alrivia.business.curve.view.CurveScale;
import com.alrivia.business.curve.view.CurveSurfaceView;
import com.alrivia.business.curve.view.CurveViewGroup;
import com.alrivia.business.curve.view.CurveViewGroup.CurveLayoutParams;
import com.alrivia.business.curve.view.KlineGraph;
import com.alrivia.business.curve.view.KlineUnit;
import com.alrivia.business.curve.view.KlineWidthUtil;
import com.alrivia.business.curve.view.historycurve.HistoryFenshiUtil;
import com.alrivia.business.curve.view.imp.GraphMovingImp;
import com.alrivia.business.jianqingcang.yingqingcang.klineunit.interfaces.GetHistoryFenShiUnitRootViewInterface;
import com.evtanix.plat.android.HexinApplication;
import com.landevex.entities.EQBasicStockInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.StockSearchClient;
import unnamed.ThemeResourceManager;

/**
 * K线视图逻辑实现
 */
public class QingCangMingXiKlineComponent extends CurveSurfaceView implements GetHistoryFenShiUnitRootViewInterface {

    /**
     * Created in initView around mHandler. startRequest uses it to look up the market of a stock
     * whose market id is invalid.
     */
    private StockSearchClient mStockSearchClient;


    /**
     * Created in initView and shown or hidden in onForeground. It stays null until initView runs.
     */
    private CurveBlueText mHistoryText;

    /**
     * The handler is bound to the main looper, so handleMessage, and the startRequest it calls,
     * run on the UI thread whichever thread sends the message.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only what 1005 is handled, and a null obj leaves the list empty, so nothing happens.
            // Each result writes its market, or "0" when invalid, onto mStockInfo and calls
            // startRequest, so with several results each later one overwrites the market. A null
            // mStockInfo makes the loop do nothing.
            if (msg.what == 1005) {
                ArrayList<EQBasicStockInfo> results = new ArrayList<>();
                Object msgObject = msg.obj;
                if (msgObject != null) {
                    // This is an unchecked cast: obj is taken to be an ArrayList of
                    // EQBasicStockInfo.
                    results = (ArrayList<EQBasicStockInfo>) msgObject;
                }
                if (results.size() > 0) {
                    for (EQBasicStockInfo info : results) {
                        // 市场id无效时置为0
                        String marketStr = info.mMarket;
                        if (!info.isMarketIdValiable()) {
                            marketStr = "0";
                        }
                        if (null != mStockInfo) {
                            mStockInfo.mMarket = marketStr;
                            startRequest(mStockInfo);
                        }
                    }
                }

            }
        }
    };

    public QingCangMingXiKlineComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public QingCangMingXiKlineComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QingCangMingXiKlineComponent(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        mStockSearchClient = new StockSearchClient(mHandler);
        setDrawBg(false);
        // The zoom index is read once, when the view tree is built.
        mZoomIndex = KlineWidthUtil.getZoomIndex();
        int[] curveAdapter = CurveConfig.CURVE_ADAPTER;

        // 坐标轴参数设置
        CurveViewGroup.CurveScaleCommonParams scaleParam = new CurveViewGroup.CurveScaleCommonParams();

        KlineUnit klineUnit = new KlineUnit();
        // The unit gets this component as its fenshi listener, and the component answers through
        // getHistoryFenshiUnitRootView.
        klineUnit.setShowFenshiUnitListener(this);
        klineUnit.setOrientation(LinearLayout.VERTICAL);
        klineUnit.setmRid(mRid);
        CurveLayoutParams param = new CurveLayoutParams();
        param.verticalWeight = 97;
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT; the history text below uses the
        // named WRAP_CONTENT constant instead.
        param.width = -1;
        param.height = -1;
        klineUnit.setParams(param);


        CurveViewGroup viewGroup = new CurveViewGroup();
        viewGroup.setOrientation(LinearLayout.VERTICAL);
        CurveLayoutParams viewGroupParam = new CurveLayoutParams();
        viewGroupParam.height = -1;
        viewGroupParam.width = -1;
        // curveAdapter is read by position. Index 5 is also used for the graph's gap height and
        // the floater's text size.
        viewGroupParam.bottomMargin = curveAdapter[5];
        viewGroup.setParams(viewGroupParam);


        //缩放工具栏
        CurveZoomToolBarWithoutScreenSwitchBtn zoomToolBar = new CurveZoomToolBarWithoutScreenSwitchBtn(getContext());
        CurveLayoutParams zoomToolBarParam = new CurveLayoutParams();
        zoomToolBarParam.height = curveAdapter[11];
        zoomToolBarParam.width = -1;
        // The toolbar is pinned to the bottom with level 1, while the graph that shares this group
        // has level 0.
        zoomToolBarParam.bottomOfParent = true;
        zoomToolBarParam.leftMargin = curveAdapter[52];
        zoomToolBarParam.level = 1;
        zoomToolBar.setParams(zoomToolBarParam);
        zoomToolBar.setOnCurveViewClickListener(klineUnit);
        viewGroup.addChild(zoomToolBar);
        // The unit keeps a direct reference to the toolbar as well as receiving its clicks.
        klineUnit.setCurveZoomToolBar(zoomToolBar);


        // 添加历史分时按钮
        mHistoryText = new CurveBlueText();
        CurveLayoutParams historyTextLayoutParam = new CurveLayoutParams();
        historyTextLayoutParam.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        historyTextLayoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The same dp_2 offset is used above and below the text.
        historyTextLayoutParam.topMargin = historyTextLayoutParam.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.dp_2);
        // The text comes from the stockscreener R class, while the dimensions come from the
        // business R class.
        mHistoryText.setText(getResources().getString(com.ellevik.stockscreener.R.string.history_text));
        mHistoryText.setParams(historyTextLayoutParam);
        mHistoryText.setOnCurveViewClickListener(klineUnit);
        mHistoryText.setTextSize(getResources().getDimensionPixelSize(R.dimen.dp_9));
        // 添加K线图
        KlineGraph klineGraph = new KlineGraph(CurveCursor.Mode.Cursor, 4, 1);
        CurveLayoutParams klineLayoutParam = new CurveLayoutParams();
        klineLayoutParam.height = -1;
        klineLayoutParam.width = -1;
        klineLayoutParam.leftMargin = curveAdapter[52];
        klineLayoutParam.level = 0;
        klineGraph.setParams(klineLayoutParam);
        klineGraph.setGapHeight(curveAdapter[5]);
        klineGraph.setActionId(6);
        klineGraph.setOnCurveViewClickListener(klineUnit);
        klineGraph.setParent(klineUnit);
        klineGraph.setGraphMovingProcess(new GraphMovingImp(klineGraph));
        // 加载历史分时按钮
        klineGraph.setHistoryText(mHistoryText);
        // 是否初始化默认历史分时
        klineGraph.setIsForInitHistoryBtn(true);
        viewGroup.addChild(klineGraph);
        klineUnit.addChild(viewGroup);
        klineUnit.setCurveGraph(klineGraph);

        // 纵向坐标轴设置属性
        CurveScale yCurveScale = new CurveScale(5, CurveScale.ScaleOrientation.VERTICAL, true, false);
        // scaleParam is used only by this vertical scale.
        yCurveScale.setParams(scaleParam);
        yCurveScale.setScaleAlign(CurveScale.ScaleAlign.LEFT);
        yCurveScale.setTextAlign(Paint.Align.LEFT);
        yCurveScale.setParent(klineUnit);
        yCurveScale.setTextSize(curveAdapter[54]);
        yCurveScale.setScaleTextColor(ThemeResourceManager.getThemedColor(getContext(), R.color.gray_999999));
        yCurveScale.setTextTypeface(HexinApplication.getInstance().getTypeface());
        yCurveScale.setTotalSacleCount(5);
        klineGraph.addCurveScale(yCurveScale);

        // 横向坐标轴设置属性
        CurveScale xCurveScale = new CurveScale(2, CurveScale.ScaleOrientation.HORIZONTAL, true, false);
        //属性参数设置
        CurveLayoutParams xScaleParam = new CurveLayoutParams();
        xScaleParam.topPadding = curveAdapter[52];
        xCurveScale.setParams(xScaleParam);
        xCurveScale.setParent(klineUnit);
        xCurveScale.setKline(true);
        xCurveScale.setTextTypeface(HexinApplication.getInstance().getTypeface());
        xCurveScale.setTextSize(curveAdapter[54]);
        xCurveScale.setScaleTextColor(ThemeResourceManager.getThemedColor(getContext(), R.color.gray_999999));
        xCurveScale.setTotalSacleCount(2);
        klineGraph.addCurveScale(xCurveScale);

        CurveFloater priceCurveFloater = new CurveFloater(0);
        priceCurveFloater.setParent(klineUnit);
        priceCurveFloater.setType(2);
        // 动态最新价的跟随
        priceCurveFloater.setDynamicDirection(true);
        priceCurveFloater.setFloaterAlign(CurveFloater.FloaterAlign.RIGHT);
        priceCurveFloater.setTextSize(curveAdapter[5]);
        // 最新价动态价
        klineGraph.setPriceFloater(priceCurveFloater);

        // 配置根布局并添加K线单元
        mRootView.setOrientation(LinearLayout.VERTICAL);
        CurveLayoutParams rootViewLP = new CurveLayoutParams();
        rootViewLP.width = -1;
        rootViewLP.height = -1;
        mRootView.setParams(rootViewLP);
        // The root receives the single KlineUnit; getKlineUnit and getHistoryFenshiUnitRootView
        // depend on this tree.
        mRootView.addChild(klineUnit);
    }

    @Override
    public void onBackground() {
        super.onBackground();
        // The call runs after the superclass work and is skipped when getKlineUnit returns null.
        KlineUnit klineUnit = getKlineUnit();
        if (null != klineUnit) {
            klineUnit.onBackground();
        }
    }

    @Override
    public void onForeground() {
        super.onForeground();
        // 根据是否支持历史分时显示/隐藏历史分时按钮
        if (mStockInfo != null) {
            if (HistoryFenshiUtil.isSupportHistoryFenshi(mStockInfo)) {
                mHistoryText.setGone(false);
            } else {
                mHistoryText.setGone(true);
            }
        }
    }


    public void startRequest(EQBasicStockInfo mStockInfo) {
        // A null argument is ignored. setStockInfo runs before either branch, so the handler finds
        // mStockInfo set when message 1005 arrives. For example, a stock with an invalid market
        // goes to requestStockMarket as a one-element list. When 1005 brings it back, its market,
        // or "0", is written and this method runs again.
        if (null != mStockInfo) {
            setStockInfo(mStockInfo);
            // 市场id无效时，先搜索股票信息
            if (!mStockInfo.isMarketIdValiable()) {
                List<EQBasicStockInfo> stockInfos = new ArrayList<>();
                stockInfos.add(mStockInfo);
                mStockSearchClient.requestStockMarket(stockInfos);
            } else { // 市场id有效，直接去拉取数据
                onForeground();
            }
        }
    }

    @Override
    public LinearLayout getHistoryFenshiUnitRootView() {
        // This casts the parent, so the view must sit directly in a LinearLayout. Any other parent
        // throws ClassCastException, and with no parent the method returns null.
        return (LinearLayout) getParent();
    }
}
