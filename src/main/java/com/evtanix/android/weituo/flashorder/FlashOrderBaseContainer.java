/*
 * Hosts the quick-order panel for one stock and swaps its content between a button row, a buy/sell
 * order layout and a cancel-order layout, usually removing the old children first. It also hooks
 * into the surrounding page: from a given view it climbs to the enclosing GGBasePage, then
 * collects every ToggleController and CurveGraph below it. It registers itself or
 * drawLineTradeHelper on them, so chart clicks and drags feed prices into flashOrderView.
 * stockInfo, supportType, parentView, flashOrderView and the requestCouldBuy flag are shared by
 * all these paths. setSupportInfo should run before any layout is inflated, and onRemove releases
 * the views and empties both collected lists.
 */
package com.evtanix.android.weituo.flashorder;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alrivia.business.curve.view.CurveFloater;
import com.alrivia.business.curve.view.CurveGraph;
import com.alrivia.business.curve.view.CurveSurfaceView;
import com.alrivia.business.curve.view.CurveUnit;
import com.alrivia.business.curve.view.CurveView;
import com.alrivia.business.curve.view.IDrawLineTradeHelp;
import com.evtanix.android.component.AnimationLabel;
import com.evtanix.android.component.v14.GGBasePage;
import com.evtanix.android.view.HexinBaseLayout;
import com.evtanix.android.view.ViewScroller;
import com.evtanix.android.weituo.lightningorder.FlashOrderBaseView;
import com.evtanix.android.weituo.lightningorder.chicang.FlashOrderLayout;
import com.evtanix.android.weituo.lightningorder.view.FlashOrderFirstView;
import com.evtanix.android.weituo.lightningorder.view.chedan.FlashOrderCheDanLayout;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.param.EQRunTimeParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;
import com.landevex.skinwidget.base.SkinLinearLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.Action3;
import unnamed.ActionFactory;
import unnamed.ActivityUtils;
import unnamed.ConfigManager;
import unnamed.EventCallback2;
import unnamed.FlashOrderEventListener;
import unnamed.PageStatHelper;
import unnamed.PriceValidator;
import unnamed.StringUtils4;
import unnamed.ThreadUtils2;
import unnamed.ToggleController;
import unnamed.WorkspaceView;

/**
 * 闪电下单基础容器布局
 */

public class FlashOrderBaseContainer extends SkinLinearLayout implements FlashOrderEventListener, EventCallback2, WorkspaceView.TouchInterceptor, ViewScroller.SlipListener,
        AnimationLabel.OnStockInfoChangedListener, View.OnTouchListener {

    public EQBasicStockInfo stockInfo;//股票信息
    public FlashOrderBaseView flashOrderView;//闪电下单数据
    public FlashOrderLayout flashOrderLayout;//闪电下单布局
    public FlashOrderFirstView firstView;//闪电下单按钮布局
    public FlashOrderCheDanLayout cheDanLayout;//撤单布局
    /**
     * Stays -1 until setSupportInfo and is handed to each newly inflated FlashOrderLayout, so it
     * must be set before inflating.
     */
    public int supportType = -1;//闪电下单支持交易类型
    /**
     * Filled by collectMmPricePresenters and never emptied before collecting, so entries pile up
     * across calls until onRemove or removePresenterList clears the list.
     */
    public List<ToggleController> mmPricePresenters = new ArrayList<ToggleController>();
    /**
     * Filled by collectCurveGraphs; each graph here gets drawLineTradeHelper, and onRemove
     * detaches it again.
     */
    public final List<CurveGraph> curveGraphs = new ArrayList<CurveGraph>();
    public View parentView;

    public boolean unusedFlag = false;
    /**
     * Set by addFlashOrderbaseView and showViewWithType; the value 3 is what selects the cancel
     * layout when inflating.
     */
    public int viewType = -1;//1：买入 2：卖出 3：撤单
    public boolean fenshiPage = true;//默认是分时页面

    public boolean pendingFlag = false;
    /**
     * Set true by chart clicks and releases and false while a drag is moving the price; other code
     * reads it through isNeedRequestCouldBuy.
     */
    public boolean requestCouldBuy = true;

    /**
     * Runs on the UI thread, posted by getFocus and 100 ms after setSupportInfo. In the else
     * branch parentView is dereferenced, so setSupportInfo must have passed a non-null parent
     * view.
     */
    public Runnable focusRunnable = new Runnable() {
        @Override
        public void run() {
            if (ActivityUtils.shouldFocusSelf(HexinApplication.getApp())) {
                setFocus();
            } else {
                getParentView().setFocusableInTouchMode(true);
                getParentView().setFocusable(true);
                getParentView().requestFocus();
            }
        }
    };

    /**
     * Climbs one parent per call until it reaches a GGBasePage, then collects presenters across
     * that whole page and sets this container as their listener, along with the mode. Hitting a
     * HexinBaseLayout, or a parent that is not a ViewGroup, ends the climb with nothing collected.
     * A view three levels below the page recurses three times.
     */
    public void initStockMMPriceView(View view, int mode) {
        if (view instanceof GGBasePage) {
            collectMmPricePresenters((ViewGroup) view);
            for (ToggleController mmPricePresenter : mmPricePresenters) {
                mmPricePresenter.setListener(this);
                mmPricePresenter.setMode(mode);
            }
        } else if (!(view instanceof HexinBaseLayout) && view.getParent() instanceof ViewGroup) {
            initStockMMPriceView((ViewGroup) view.getParent(), mode);
        }
    }

    /**
     * Same upward walk as initStockMMPriceView, but it attaches drawLineTradeHelper to every chart
     * graph on the page; a HexinBaseLayout stops it early.
     */
    public void initDrawPriceListener(View view) {
        if (view instanceof GGBasePage) {
            collectCurveGraphs((ViewGroup) view);
            for (CurveGraph curveGraph : curveGraphs) {
                curveGraph.addDrawLineHelp(drawLineTradeHelper);
            }
        } else if (view instanceof HexinBaseLayout) {
            return;
        } else if (view.getParent() instanceof ViewGroup) {
            initDrawPriceListener((ViewGroup) view.getParent());
        }
    }

    /**
     * 递归收集视图树中的曲线图
     *
     * @param view
     */
    public final void collectCurveGraphs(ViewGroup view) {
        // Depth-first walk. A CurveSurfaceView is not descended as an ordinary view; only the
        // graphs of its CurveUnit curve views are taken, and null graphs are skipped. Any other
        // ViewGroup is searched recursively.
        int childCount = view.getChildCount();
        for (int ii = 0; ii < childCount; ++ii) {
            View child = view.getChildAt(ii);
            if (child instanceof CurveSurfaceView) {
                List<CurveView> allChilds = ((CurveSurfaceView) child).getCurveViewGroup().getChilds();
                for (CurveView curveView : allChilds) {
                    if (curveView instanceof CurveUnit) {
                        CurveGraph curveGraph = ((CurveUnit) curveView).getCurveGraph();
                        if (curveGraph != null) {
                            curveGraphs.add(curveGraph);
                        }
                    }
                }
            } else {
                if (view.getChildAt(ii) instanceof ViewGroup)
                    collectCurveGraphs(((ViewGroup) child));
            }
        }
    }

    /**
     * Depth-first; a ToggleController is added but not searched further, so a presenter nested
     * inside another presenter is not collected.
     */
    public final void collectMmPricePresenters(ViewGroup view) {
        int childCount = view.getChildCount();
        for (int ii = 0; ii < childCount; ++ii) {
            View child = view.getChildAt(ii);
            if (child instanceof ToggleController) {
                mmPricePresenters.add(((ToggleController) child));
            } else if (child instanceof ViewGroup) {
                collectMmPricePresenters(((ViewGroup) child));
            }
        }
    }

    /**
     * Returns the first enabled presenter in collection order, or null when none is enabled or the
     * list is empty.
     */
    private ToggleController getCurrentShowStockMMPricePresenter() {
        if (mmPricePresenters != null) {
            for (ToggleController prc : mmPricePresenters) {
                if (prc.isEnabled()) {
                    return prc;
                }
            }
        }
        return null;
    }

    //股票坐标图
    public IDrawLineTradeHelp drawLineTradeHelper = new IDrawLineTradeHelp() {
        public boolean keepShow = false;
        public boolean move = false;
        public String lastPrice = "";
        public Runnable runnable = null;
        public long lastTime = 0;

        @Override
        public void changePriceByClick(String price) {
            if (flashOrderView == null)
                return;

            if (TextUtils.isEmpty(price))
                return;

            if (flashOrderView == null)
                return;

            requestCouldBuy = true;
            //先矫正下price的数字
            price = PriceValidator.normalizePrice(price);
            flashOrderView.setFlashOrderPrice(price);
        }

        @Override
        public boolean handlePriceClick(CurveFloater clickFloater, String price, float clickX, float clickY) {
            // The hit box reaches a full width and height on each side of the floater's
            // coordinate. A floater at x=100 with width 20 accepts clickX from 80 to 120.
            float cX = clickFloater.getCoordx();
            float cY = clickFloater.getCoordy();
            float cW = clickFloater.getWidth();
            float cH = clickFloater.getHeight();

            if (clickX >= cX - cW && clickX <= cX + cW
                    && clickY >= cY - cH && clickY <= cY + cH) {
                if (PriceValidator.isValidPrice(price)) {
                    changePriceByClick(price);
                }
                // A hit inside the box returns true even when the price is invalid, so the click
                // counts as handled without changing the price.
                return true;
            }

            return false;
        }

        @Override
        public void setKeepShow(boolean b) {
            keepShow = b;
        }

        @Override
        public boolean isKeepShow() {
            return keepShow;
        }

        @Override
        public void setMove(boolean move) {
            this.move = move;
        }

        @Override
        public boolean isMove() {
            return move;
        }

        @Override
        public void changePriceByMove(String price, boolean requestCouldBuy) {
            if (flashOrderView == null)
                return;

            if (TextUtils.isEmpty(price))
                return;

            if (flashOrderView == null)
                return;

            setRequestCouldBuy(!requestCouldBuy);
            //先矫正下price的数字
            if (requestCouldBuy) {
                price = PriceValidator.normalizePrice(price);
                flashOrderView.setFlashOrderPrice(price);
            }
        }

        @Override
        public void changePriceByUp(String price) {
            if (flashOrderView == null)
                return;

            if (TextUtils.isEmpty(price))
                return;

            if (flashOrderView == null)
                return;

            requestCouldBuy = true;
            //先矫正下price的数字
            price = PriceValidator.normalizePrice(price);
            flashOrderView.setFlashOrderPrice(price);
        }

        @Override
        public void notifyPriceByMoveEvent(String price) {
            if (!StringUtils4.isNumeric(price))
                return;

            //矫正下面价
            price = PriceValidator.normalizePrice(price);

            changePriceByMove(price, isMove());
            if (!lastPrice.equals(price)) {
                long currentTimeMillis = System.currentTimeMillis();
                setLastTime(currentTimeMillis);
                String finalPrice = price;
                setRunnable(() -> movePrice(finalPrice));
                ThreadUtils2.postDelayed(getRunnable(), 500);
            }
            lastPrice = price;
        }

        // Passing false leaves the price untouched and only sets requestCouldBuy back to true once
        // the delay ends.
        private void movePrice(String price) {
            changePriceByMove(price, false);
        }

        @Override
        public int getOrderType() {
            return FlashOrderBaseContainer.this.getFlashOrderType();
        }

        @Override
        public void notifyPriceAfterMove(String price, float floaterPrice, CurveFloater floater) {
            if (isMove() && StringUtils4.isNumeric(price)) {
                changePriceByUp(PriceValidator.normalizePrice(price));
            }
            setMove(false);
        }

        @Override
        public void setRequestCouldBuy(boolean requestCouldBuy) {
            FlashOrderBaseContainer.this.requestCouldBuy = requestCouldBuy;
        }

        @Override
        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }

        @Override
        public long getLastTime() {
            return lastTime;
        }

        @Override
        public void setRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public Runnable getRunnable() {
            return runnable;
        }

    };

    public FlashOrderBaseContainer(Context context) {
        super(context);
    }

    public FlashOrderBaseContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 获取
     *
     * @return FlashOrderFirstView
     */
    public FlashOrderFirstView getFlashOrderFirstView() {
        return firstView;
    }

    /**
     * 获取
     *
     * @return FlashOrderLayout
     */
    public FlashOrderLayout getFlashOrderLayout() {
        return flashOrderLayout;
    }

    /**
     * 获取当前闪电下单类型
     *
     * @return 闪电下单类型，无下单视图时为-1
     */
    public int getFlashOrderType() {
        if (flashOrderView != null) {
            return flashOrderView.getFlashOrderType();
        }

        return -1;
    }

    /**
     * 获取
     *
     * @return FlashOrderBaseView
     */
    public FlashOrderBaseView getFlashOrderView() {
        return flashOrderView;
    }

    /**
     * 添加第一界面按钮View
     */
    public void addFlashOrderFirstView() {
        // Reads stockInfo, so it belongs after setSupportInfo. The view is inflated with this as
        // parent for its layout params but not attached, and it is added without removing existing
        // children.
        LayoutInflater lf = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        firstView = (FlashOrderFirstView) lf.inflate(
                R.layout.lightning_order_first_view, this, false);
        firstView.setSupportInfo(stockInfo);
        firstView.addFlashOrderEventListener(this);
        addView(firstView);
    }

    /**
     * 添加买卖布局，同时设置股票信息和打开的类型
     *
     * @param type 1：买入 2：卖出 3：撤单
     */
    public void addFlashOrderbaseView(int type) {
        // Records the type before inflating; addLhFlashOrderbaseView inflates the same way but
        // leaves viewType unchanged.
        this.viewType = type;
        inflateFlashOrderLayout(type);
    }


    public void addLhFlashOrderbaseView(int type) {
        inflateFlashOrderLayout(type);
    }

    /**
     * 关闭持仓
     */
    public void closeChicang() {
        if (flashOrderLayout == null) {
            return;
        }
        // Relies on flashOrderView, which inflateFlashOrderLayout assigns together with
        // flashOrderLayout.
        flashOrderLayout.onChicangExpand(false);
        PageStatHelper.reportStockWithTrade(0, flashOrderView.getCbasPrefix() + "chicang.close", stockInfo, false);
    }

    /**
     * @param disable 禁用持仓布局
     */
    public void disableChiCang(boolean disable) {
        FlashOrderLayout layout = flashOrderLayout;
        if (layout != null) {
            layout.disableChiCang(disable);
        }
    }

    @Override
    public void dissmissFlashOrderView() {
        ConfigManager.getInstance().dismissFlashOrder();
    }

    /**
     * 显示闪电下单数据弹窗
     *
     * @param type
     */
    public final void showFlashOrderView(int type) {
        // Adds the layout before configuring it. Android's addView rejects a child that already
        // has a parent, so the layout must be detached, which inflateFlashOrderLayout ensures by
        // calling removeAllViews first.
        if (flashOrderLayout != null && flashOrderView != null) {
            addView(flashOrderLayout);
            flashOrderView.setOrderViewType(type);
            flashOrderView.setStockInfo(stockInfo);
            flashOrderView.refreshFlashOrderView();
        }
    }

    /**
     * 通过数据类型显示下单布局
     *  @param type  0：买入 1：卖出 2：撤单
     * @param type2 1：买入 2：卖出 3：撤单
     */
    public final void showViewWithType(int type, int type2) {
        // The first argument is not used; only type2 (1 buy, 2 sell, 3 cancel) drives the
        // inflation. handleShowFlashSaleView passes (1, 2), which yields the sell layout with
        // order type 2.
        this.viewType = type2;
        addLhFlashOrderbaseView(type2);
    }

    @Override
    public void handleShowFlashBuyView() {
        showViewWithType(0, 1);
    }

    @Override
    public void handleShowFlashCheDanView() {
        showViewWithType(2, 3);
    }

    @Override
    public void handleShowFlashSaleView() {
        showViewWithType(1, 2);
    }

    public final void initCheDanLayout() {
        // The current children are swapped for the cancel layout only when it has an inner view.
        // Otherwise cheDanLayout is assigned but never shown, and the old content stays.
        LayoutInflater lf = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        cheDanLayout = (FlashOrderCheDanLayout) lf.inflate(
                R.layout.lightning_order_hs_chedan_layout, this, false);
        cheDanLayout.setIsLightning(false);

        if (cheDanLayout.getView() != null) {//在添加的时候，初始化资源
            cheDanLayout.getView().initClient();
            removeAllViews();
            addView(cheDanLayout);
        }
    }

    /**
     * 添加闪电下单布局
     */
    public final void inflateFlashOrderLayout(int type) {
        LayoutInflater lf = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Each buy or sell call inflates a fresh FlashOrderLayout. Type 3 leaves any earlier
        // flashOrderLayout and flashOrderView assigned even though removeAllViews takes them off
        // screen, which is why isCheDanLayoutShow exists.
        if (type == 3) {
            initCheDanLayout();
        } else {
            flashOrderLayout = (FlashOrderLayout) lf.inflate(R.layout.lightningorder_hs_layout, this, false);
            flashOrderLayout.setIsLightning(false);
            flashOrderLayout.setSupportType(supportType);
            flashOrderLayout.setChicangLayout();
            flashOrderView = flashOrderLayout.getFlashOrderView();
            removeAllViews();
            showFlashOrderView(type);
        }
    }

    /**
     * 是否支持item点击事件
     *
     * @return
     */
    public boolean isCanClickItemView() {
        return flashOrderView != null ? true : false;
    }

    /**
     * 撤单布局是否加入了父布局
     *
     * @return
     */
    public boolean isCheDanLayoutShow() {
        // True only while the cancel layout is a direct child of this container, not merely
        // inflated.
        return cheDanLayout != null && cheDanLayout.getParent() instanceof FlashOrderBaseContainer;
    }

    /**
     * @return 判断持仓是否打开
     */
    public boolean isChicangExpand() {
        FlashOrderLayout layout = flashOrderLayout;
        if (layout == null) {
            return false;
        }

        return layout.isChicangExpand();
    }

    /**
     * @define 判断是否分时页
     */
    public void isFenshiPage(boolean fenshiPage) {
        this.fenshiPage = fenshiPage;
    }

    /**
     * 持仓布局是否加入了父布局
     *
     * @return
     */
    public boolean isFlashChicangAttached() {
        if (flashOrderLayout == null)
            return false;

        // Compares direct children by identity, so the layout counts as attached only when it is
        // this container's own child.
        int childCount = this.getChildCount();
        for (int ii = 0; ii < childCount; ++ii) {
            View child = this.getChildAt(ii);
            if (child == flashOrderLayout)
                return true;
        }
        return false;
    }

    @Override
    public boolean isNeedInterceptTouchEvent(MotionEvent event) {
        // Raw screen coordinates are tested against each ViewGroup child's global visible rect;
        // plain View children never cause interception. One Rect is reused for every child.
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        Rect rect = new Rect();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) childAt;
                vg.getGlobalVisibleRect(rect);
                if (rect.contains(rawX, rawY))
                    return true;
            }
        }
        return false;
    }

    public boolean isNeedRequestCouldBuy() {
        return requestCouldBuy;
    }

    /**
     * 跳转到股票页面，分时页面
     */
    public final void gotoStockPage(EQBasicStockInfo stockInfo) {
        // Only works on the time-share page and needs a code. The new info takes its name and code
        // from the argument but mWTOrderNum from this.stockInfo, which must therefore be non-null.
        if (!fenshiPage)
            return;

        if (stockInfo == null || TextUtils.isEmpty(stockInfo.mStockCode))
            return;

        String code = stockInfo.mStockCode;
        int stockType = 1;
        EQBasicStockInfo info = new EQBasicStockInfo(stockInfo.mStockName, code);
        info.mWTOrderNum = this.stockInfo.mWTOrderNum;
        //打开股票分时页面
        Action3 action = new ActionFactory(stockType, 2205, (byte) 1, null);
        EQRunTimeParam param = new EQGotoParam(stockType, info);
        param.setUsedForAll();
        action.setParam(param);

        MiddlewareProxy.executorAction(action);
    }

    public void notifySelectPrice(String selectPrice, boolean isHuimai) {
        // The price is written as given, without the normalization the chart paths apply; an empty
        // price or a missing order view does nothing.
        if (!TextUtils.isEmpty(selectPrice)) {//写入到价格位置
            if (flashOrderView != null) {
                flashOrderView.setFlashOrderPrice(selectPrice);
            }
        }
    }

    @Override
    public void onLeftSlipEvent(MotionEvent event) {
        ConfigManager.getInstance().dismissFlashOrder();
    }

    /**
     * 释放对象
     */
    public void onRemove() {
        if (flashOrderView != null) {
            flashOrderView.removeData();
            flashOrderView = null;
        }

        if (flashOrderLayout != null) {
            flashOrderLayout.clearAnimation();
            flashOrderLayout.clearRes();
            flashOrderLayout = null;
        }

        if (firstView != null) {
            firstView.removeFlashOrderEventListener();
            firstView = null;
        }

        if (cheDanLayout != null && cheDanLayout.getView() != null) {
            cheDanLayout.getView().onRemoveView();
            cheDanLayout = null;
        }


        ToggleController prc = getCurrentShowStockMMPricePresenter();
        if (prc != null) {
            prc.setEnabled(false);
        }
        for (ToggleController curPrc : mmPricePresenters) {
            curPrc.reset();
        }

        for (CurveGraph curveGraph : curveGraphs) {
            curveGraph.removeDrawFloaterPriceChange();
        }
        mmPricePresenters.clear();
        curveGraphs.clear();
    }

    @Override
    public void onStockInfoChanged(EQBasicStockInfo eqBasicStockInfo) {
        // A new stock is accepted only while an order layout exists and the cancel layout is not
        // attached; in every other case the panel is dismissed instead.
        if (flashOrderLayout != null && !isCheDanLayoutShow()) {
            this.stockInfo = eqBasicStockInfo;
            ConfigManager.getInstance().updateStockInfo(stockInfo);
        } else {
            ConfigManager.getInstance().dismissFlashOrder();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Dismisses only when the button row is the sole content, with no order or cancel layout
        // inflated; returning false leaves the touch unconsumed.
        if (cheDanLayout == null && flashOrderLayout == null && firstView != null)
            ConfigManager.getInstance().dismissFlashOrder();

        return false;
    }

    /**
     * 重新加载分时页面
     */
    public void refreshFenshiPage() {
        gotoStockPage(stockInfo);
    }

    public void removePresenterList() {
        if (mmPricePresenters != null) {
            mmPricePresenters.clear();
        }

        if (curveGraphs != null) {
            curveGraphs.clear();
        }
    }

    /**
     * 获取焦点
     */
    public void getFocus() {
        // Posting delays the focus change until queued UI work has run.
        post(focusRunnable);
    }

    public View getParentView() {
        return parentView;
    }

    public EQBasicStockInfo getStockInfo() {
        return stockInfo;
    }

    public int getSupportType() {
        return supportType;
    }

    public void setFocus() {
        setFocusableInTouchMode(true);
        setFocusable(true);
        requestFocus();
    }

    /**
     * 设置股票数据信息
     *
     * @param info
     * @param type
     * @param parentView
     */
    public void setSupportInfo(EQBasicStockInfo info, int type, View parentView) {
        this.stockInfo = info;
        this.supportType = type;
        this.parentView = parentView;
        // Focus is requested 100 ms later, after the panel has had time to be laid out;
        // focusRunnable then uses the parentView set here.
        postDelayed(focusRunnable, 100);
    }

    //请求数据
    public void update(EQBasicStockInfo info) {
        // Exceptions thrown while pushing the new stock and refreshing are printed and swallowed,
        // so a failed refresh leaves the previous data on screen.
        try {
            if (flashOrderView != null) {
                flashOrderView.setStockInfo(info);
                flashOrderView.refreshFlashOrderView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
