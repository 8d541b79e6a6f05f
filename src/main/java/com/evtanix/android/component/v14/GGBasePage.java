/*
 * Acts as the base for a quote page, tying a time-share curve view, an optional bid surface, a
 * page button and a navigation bar to the page container's lifecycle. Each time the page comes to
 * the foreground it refreshes the background, caches the stock shown by the curve view, requests
 * IPO info and re-arms a one-shot listener on the curve's time-share data. Once the first data
 * arrives, that listener schedules a check for a share dialog and detaches itself. Hiding the bid
 * surface and the bidState update adjust the curve's child layout depending on whether a refresh
 * button is visible. Theme, stock-type and bid show/close callbacks are registered on inflate,
 * attach and foreground; remove hides the bid surface and unregisters what it holds.
 */
package com.evtanix.android.component.v14;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.alrivia.business.brilliantoperate.BrilliantOperationManager;
import com.alrivia.business.curve.data.CurveDataBean;
import com.alrivia.business.curve.data.CurveMinMaxShareManager;
import com.alrivia.business.curve.view.CurveConfig;
import com.alrivia.business.curve.view.CurveSurfaceView;
import com.alrivia.business.curve.view.FenshiUnit;
import com.alrivia.business.curve.view.listener.OnBidShowOrCloseListener;
import com.alrivia.business.quotechart.gglite.IpoSimpleInfoManager;
import com.alrivia.business.scoreguide.F10CountUtil;
import com.evtanix.android.component.AnimationLabel;
import com.evtanix.android.component.GGBasePageButton;
import com.evtanix.android.component.hangqing.BasicHQContainer;
import com.evtanix.android.theme.ThemeManager;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

import unnamed.ComponentContainerCallback;
import unnamed.FuncProvider;
import unnamed.LogUtil2;
import unnamed.SelectionListener2;
import unnamed.SkinResourceHelper;
import unnamed.StockTypeListener;
import unnamed.StyleableAttrIds;
import unnamed.ThemeResourceManager;
import unnamed.ThreadUtils2;
import unnamed.TitleStruct;

/**
 * 盘口基类
 */
public class GGBasePage extends RelativeLayout
        implements ComponentContainerCallback, SelectionListener2, StockTypeListener,OnBidShowOrCloseListener {
    public static final String TAG = "GGBasePage";

    public AnimationLabel naviBar;

    public CurveSurfaceView curveView;
    public CurveSurfaceView bidSurfaceView;
    /**
     * Created lazily by getTitleStruct with its title hidden.
     */
    public TitleStruct titleStruct;

    /**
     * 分时 刷新 通栏button
     */
    public View pageButton;
    /**
     * Cached from curveView on foreground and passed to the share dialog check.
     */
    public EQBasicStockInfo stockInfo;
    /**
     * Used as the refresh button by updateBidState when pageButton is not a GGBasePageButton.
     */
    public View fallbackView;

    /**
     * One-shot handler: on the first data delivery it posts the share-dialog check 300 ms later,
     * then clears itself from the fenshi unit so later deliveries do not repeat it until
     * bindFenshiListener is called again.
     */
    public FenshiUnit.IFenshiDataListener fenshiDataListener = new FenshiUnit.IFenshiDataListener() {
        @Override
        public void onReceiveFenshiData(@NonNull CurveDataBean data) {
            LogUtil2.debug("BrilliantOperationManager","onReceiveFenshiData" + this);
            //分时返回Tick 显示分享弹框
            ThreadUtils2.postDelayed(this::showShareDialogDelayed, 300L);
            if (curveView != null && curveView.getFenshiUnit() != null) {
                curveView.getFenshiUnit().setDataListener(null);
            }
        }

        private void showShareDialogDelayed() {
            showShareDialogIfFenshi();
        }

        // Re-checks the curve's current rid when the delayed task runs, so the dialog check is
        // skipped if the curve has left time-share mode during the 300 ms wait.
        public final void showShareDialogIfFenshi() {
            if (curveView != null && CurveConfig.isFenshi(curveView.getmRid())) {
                LogUtil2.debug("BrilliantOperationManager", "createAndShowBSDialog");
                BrilliantOperationManager.getInstance().checkNeedShowShareDialog(getContext(), stockInfo);
            }
        }
    };

    public GGBasePage(Context context) {
        super(context);
    }

    public GGBasePage(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(context, attrs);
    }

    public GGBasePage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        parseAttributes(context, attrs);
    }

    /**
     * Reads attribute index 0 (default -1) only to log it, then recycles the TypedArray; nothing
     * is stored on the page.
     */
    public final void parseAttributes(Context context, AttributeSet attr) {
        TypedArray a = context.obtainStyledAttributes(attr, StyleableAttrIds.StockSearch);
        LogUtil2.info(TAG, "parseFrameFromAttr():" + "frameid=" + a.getInt(0, -1));
        a.recycle();
    }

    /**
     * 绑定分时数据处理监听
     */
    public final void bindFenshiListener() {
        if (curveView != null && curveView.getFenshiUnit() != null) {
            curveView.getFenshiUnit().setDataListener(fenshiDataListener);
        }
    }

    /**
     * Acts only while the bid surface is visible: clears the shared vertical bid tag, plays the
     * slide-out animation, optionally sends the surface to background, hides it and restores the
     * curve layout. The remove path passes false, so onBackground is skipped there.
     */
    public final void hideBidSurface(boolean callback) {
        if (bidSurfaceView != null && bidSurfaceView.getVisibility() == View.VISIBLE) {
           CurveMinMaxShareManager.getInstance().clearVerticakBidTag();
            Animation anim = AnimationUtils.loadAnimation(getContext(),
                    R.anim.push_left_out);
            anim.setInterpolator(new DecelerateInterpolator());
            bidSurfaceView.clearAnimation();
            bidSurfaceView.startAnimation(anim);
            if (callback) {
                bidSurfaceView.onBackground();
            }
            bidSurfaceView.setVisibility(View.GONE);
            updateBidState(false);
        }
    }

    /**
     * Returns without changes when there is no curve view or no refresh button. Showing the bid
     * updates the bid surface and tells the curve whether the button is hidden. For example, a
     * GONE button passes true as the third argument. Hiding the bid uses the two-argument form on
     * the curve only.
     */
    public final void updateBidState(boolean show) {
        if (curveView == null) {
            return;
        }

        View refreshBtn = fallbackView;
        // A GGBasePageButton takes priority over fallbackView, so a plain View in pageButton is
        // ignored here.
        if (pageButton != null && pageButton instanceof GGBasePageButton) {
            refreshBtn = pageButton;
        }
        if (refreshBtn == null) {
            return;
        }
        boolean isBtnVisible = (refreshBtn.getVisibility() == View.VISIBLE);
        if (show) {
            if (bidSurfaceView != null) {
                bidSurfaceView.updateChildParam(true, false);
            }
            curveView.updateChildParam(false, false, !isBtnVisible);
        } else {
            curveView.updateChildParam(true, false);
        }
    }

    public int getBgColor() {
        // Foreground uses this skin colour, while a theme change recolours through
        // ThemeResourceManager with the same colour resource.
        return SkinResourceHelper.getSkinColor(getContext(), com.alrivia.business.R.color.lh_color_bg_white_new);
    }

    /**
     * 获得股票信息
     */
    public EQBasicStockInfo getStockInfo() {
        if (curveView != null) {
            return curveView.getStockInfo();
        }
        return null;
    }

    @Override
    public TitleStruct getTitleStruct() {
        // Built on the first call and then reused, so later setters on the returned object
        // persist.
        if (titleStruct == null) {
            titleStruct = new TitleStruct();
            titleStruct.setShowTitle(false);
        }
        return titleStruct;
    }

    /**
     * The navi bar is looked up in the root view only while naviBar is null. If no
     * AnimationLabel is found, the next call tries again.
     */
    public void initNavibar() {
        if (naviBar == null) {
            View view = null;
            View rootView = getRootView();
            if (rootView != null) {
                view = rootView.findViewById(R.id.navi_bar);
            }
            if (view instanceof AnimationLabel) {
                naviBar = (AnimationLabel) view;
            }
        }

    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public boolean getBottomVisiable() {
        return false;
    }

    @Override
    public void onStockTypeReceive(String stockType, EQBasicStockInfo info) {
    }

    /**
     * Runs on every return to the foreground, so bindFenshiListener re-arms the one-shot share
     * trigger each time. The stock info cached here is what the delayed share check uses.
     */
    @Override
    public void onComponentContainerForeground() {
        setBackgroundColor(getBgColor());
        ThemeResourceManager.addListener(this);
        if (curveView != null) {
            stockInfo = curveView.getStockInfo();
            F10CountUtil.setMStockCode(stockInfo.mStockCode);
            bindFenshiListener();
            // Requests IPO info for the cached stock's code and market with no callback.
            IpoSimpleInfoManager.INSTANCE.getStockIpoInfo(stockInfo.mStockCode,stockInfo.mMarket,null);
        }
        if (pageButton != null && pageButton instanceof GGBasePageButton) {
            ((GGBasePageButton) pageButton).checkPermissionAndSetStyle();
        }
        setOnFenShiTitleBarTextChangeAndHangQingDataArriveListener();

        FuncProvider.getInstance().loadEntranceAsync();
        // Resets the curve layout when no bid surface exists, through updateBidState(false).
        refreshBidSurfaceView();
    }

    public void refreshBidSurfaceView() {
        if (bidSurfaceView == null) {
          updateBidState(false);
        }
    }

    @Override
    public void closeOrOpenBid(boolean clear) {
    }

    @Override
    public void notifyShowTitle(int pageid) {
    }

    @Override
    public void onComponentContainerBackground() {
    }

    /**
     * The bid surface is hidden and its reference dropped, so later bid calls on this page find it
     * null. ThemeManager removal pairs with the registration in onFinishInflate.
     */
    @Override
    public void onComponentContainerRemove() {
        if (bidSurfaceView != null) {
            hideBidSurface(false);
            bidSurfaceView = null;
        }
        if (naviBar != null) {
            naviBar.setOnStockInfoChangedListener(null);
        }
        ThemeManager.removeThemeChangeListener(this);
    }

    /**
     * Here this only looks up the navigation bar.
     */
    public void setOnFenShiTitleBarTextChangeAndHangQingDataArriveListener() {
        initNavibar();
    }

    public void setTheme() {
        if (pageButton != null && pageButton instanceof GGBasePageButton) {
            ((GGBasePageButton) pageButton).setTheme();
        }
    }

    @Override
    public void notifyThemeChanged() {
        // Recolours the background and then reapplies the page button's theme.
        setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_bg_white_new));
        setTheme();
    }

    public void sendFenshiHeadRequest() {

    }

    /**
     * Reapplies the page button's theme when the activity resumes.
     */
    public void onActivity() {
        setTheme();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The bid show/close listener is attached only if bidSurfaceView is already set when this
        // runs. The navigation bar lookup then tries the root view, and is retried on later
        // foregrounds if it fails.
        ThemeManager.addThemeChangeListener(this);
        if (bidSurfaceView != null) {
            bidSurfaceView.setOnBidShowOrCloseListener(this);
        }
        initNavibar();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers for stock-type callbacks only when the root view's container is a
        // BasicHQContainer. onStockTypeReceive is empty in this class.
        View view = getRootView().findViewById(com.alrivia.business.R.id.root);
        if (view instanceof BasicHQContainer) {
            BasicHQContainer hqContainer = (BasicHQContainer) view;
            hqContainer.getmIStockTypePresenter().addListener(this);
        }
    }
}
