/*
 * Container that switches between the flash order panels: the first direction view, the buy/sell
 * FlashOrderLayout and the cancel (chedan) layout. setSupportInfo has to run before any panel is
 * inflated, because inflation passes the stored stock and support type into the child views. The
 * handleShow callbacks go through showFlashOrderView to inflateFlashOrderView, which replaces all
 * children with either the cancel layout or a freshly inflated order layout and then posts a click
 * on the holdings button area. onRemove detaches the listener, releases resources and nulls the
 * fields. onTouch closes the dialog through FlashOrderManager only while the first view alone has
 * been created.
 */
package com.evtanix.android.weituo.lightningorder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.evtanix.android.weituo.lightningorder.chicang.FlashOrderLayout;
import com.evtanix.android.weituo.lightningorder.view.FlashOrderFirstView;
import com.evtanix.android.weituo.lightningorder.view.chedan.FlashOrderCheDanLayout;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;
import com.landevex.skinwidget.base.SkinLinearLayout;

import unnamed.PageStatHelper;
import unnamed.FlashOrderEventListener;
import unnamed.FlashOrderManager;
import unnamed.HandlerUtils;

/**
 * 闪电下单  包含基础的显示和全仓的显示
 */
public class LightningOrderContainer extends SkinLinearLayout implements FlashOrderEventListener, View.OnTouchListener {

    public FlashOrderFirstView mFlashOrderFirstView;//闪电下单第一个view  显示方向键的view
    public FlashOrderBaseView mFlashOrderBaseView;
    public EQBasicStockInfo mEQBasicStockInfo;
    /**
     * Stays -1 until setSupportInfo supplies a value; the value is passed unchanged to each
     * FlashOrderLayout.
     */
    public int mSupportType = -1;
    public FlashOrderLayout mFlashOrderLayout;
    /**
     * Last requested panel type: 1 buy, 2 sell, 3 cancel.
     */
    public int mViewType = -1;
    public FlashOrderCheDanLayout mFlashOrderCheDanLayout;
    public View mParentView;

    public LightningOrderContainer(Context context) {
        super(context);
    }

    public LightningOrderContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Appends the first view without removing existing children, and registers this container as
     * its event listener so its buttons reach the handleShow methods.
     */
    public void addFlashOrderFirstView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mFlashOrderFirstView = (FlashOrderFirstView) inflater.inflate(R.layout.lightning_order_first_view, this, false);
        mFlashOrderFirstView.setSupportInfo(mEQBasicStockInfo);
        mFlashOrderFirstView.addFlashOrderEventListener(this);
        addView(mFlashOrderFirstView);
    }

    /**
     * Unlike addLhFlashOrderbaseView, this records mViewType itself. showFlashOrderView records it
     * before calling the Lh variant, so both paths leave mViewType set.
     */
    public void addFlashOrderbaseView(int viewType) {
        mViewType = viewType;
        inflateFlashOrderView(viewType);
    }

    /**
     * 添加闪电下单的view
     *
     * @param viewType 闪电下单的类型   多种功能
     */
    public void addLhFlashOrderbaseView(int viewType) {
        inflateFlashOrderView(viewType);
    }

    public final void addCheDanLayout() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mFlashOrderCheDanLayout = (FlashOrderCheDanLayout) inflater.inflate(R.layout.lightning_order_hs_chedan_layout, this, false);
        mFlashOrderCheDanLayout.setIsLightning(true);
        // If the layout has no inner view, nothing is added and the current children stay. The
        // field is still set, though, so onTouch no longer dismisses, and isCheDanLayoutShow
        // returns false because the layout has no parent.
        if (mFlashOrderCheDanLayout.getView() != null) {
            mFlashOrderCheDanLayout.getView().initClient();
            if (getChildCount() > 0) {
                removeAllViews();
            }
            addView(mFlashOrderCheDanLayout);
        }
    }

    public final void inflateFlashOrderView(int viewType) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Only 3 selects the cancel layout. Every other value, including 1 and 2, inflates the
        // order layout and is later passed to setOrderViewType.
        if (viewType == 3) {//撤单
            addCheDanLayout();
            return;
        }
        // Each call inflates a new layout and overwrites the mFlashOrderLayout and
        // mFlashOrderBaseView references.
        mFlashOrderLayout = (FlashOrderLayout) inflater.inflate(R.layout.lightningorder_hs_layout, this, false);
        mFlashOrderLayout.setIsLightning(true);
        mFlashOrderLayout.setSupportType(mSupportType);
        mFlashOrderLayout.setChicangLayout();
        mFlashOrderBaseView = mFlashOrderLayout.getFlashOrderView();
        // All children are cleared first, so only one panel is shown at a time.
        if (getChildCount() > 0) {
            removeAllViews();
        }
        showFlashOrderLayout(viewType);
    }

    public final void showFlashOrderLayout(int viewType) {
        // If the layout provides no order view, nothing is added even though the old children were
        // already removed.
        if (null != mFlashOrderLayout && null != mFlashOrderBaseView) {
            addView(mFlashOrderLayout);
            mFlashOrderBaseView.setOrderViewType(viewType);
            // The stock is set before the refresh, so the refresh works with the current stock.
            mFlashOrderBaseView.setStockInfo(mEQBasicStockInfo);
            mFlashOrderBaseView.refreshFlashOrderView();
            postChicangClick();
        }
    }

    public final void postChicangClick() {
        // The click is handed to HandlerUtils.post instead of being run inline while the layout is
        // still being set up.
        HandlerUtils.post(() -> {
            clickChicangBtn();
        });
    }

    private void clickChicangBtn() {
        // The holdings area is clicked only when FlashOrderManager allows orders and the base view
        // exposes that button area.
        if (FlashOrderManager.getInstance().isOrderAllowed()) {
            if (null != mFlashOrderBaseView && null != mFlashOrderBaseView.getChicangViewBtnArea()) {
                mFlashOrderBaseView.getChicangViewBtnArea().performClick();
            }
        }
    }

    public void disableChiCang(boolean disable) {
        if (null != mFlashOrderLayout) {
            mFlashOrderLayout.disableChiCang(disable);
        }
    }

    public void setSupportInfo(EQBasicStockInfo info, int supportType, View parentView) {
        mEQBasicStockInfo = info;
        mSupportType = supportType;
        mParentView = parentView;
    }

    public FlashOrderFirstView getFlashOrderFirstView() {
        return mFlashOrderFirstView;
    }

    @Override
    public void handleShowFlashBuyView() {
        // Buy maps to viewType 1, sell to 2 and cancel to 3; only the viewType affects which
        // layout is built.
        showFlashOrderView(0, 1);//显示委买面板
    }

    @Override
    public void handleShowFlashSaleView() {
        showFlashOrderView(1, 2);//显示委卖面板
    }

    @Override
    public void handleShowFlashCheDanView() {
        showFlashOrderView(2, 3);
    }

    public final void showFlashOrderView(int orderType, int viewType) {
        mViewType = viewType;
        addLhFlashOrderbaseView(viewType);
    }

    /**
     * If no order panel exists, the null dereference is thrown inside the try and printed, so
     * callers never see an exception.
     */
    public void update(EQBasicStockInfo info) {
        try {
            mFlashOrderBaseView.setStockInfo(info);
            refreshFlashOrderView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public FlashOrderBaseView getFlashOrderView() {
        return mFlashOrderBaseView;
    }

    public FlashOrderLayout getFlashOrderLayout() {
        return mFlashOrderLayout;
    }

    public void refreshFlashOrderView() {
        if (null != mFlashOrderBaseView) {
            mFlashOrderBaseView.refreshFlashOrderView();
        }
    }

    public void onRemove() {
        if (mFlashOrderFirstView != null) {
            mFlashOrderFirstView.removeFlashOrderEventListener();
            mFlashOrderFirstView = null;
        }
        if (mFlashOrderBaseView != null) {
            mFlashOrderBaseView.removeData();
            mFlashOrderBaseView = null;
        }
        if (mFlashOrderLayout != null) {
            mFlashOrderLayout.clearAnimation();
            mFlashOrderLayout.clearRes();
            mFlashOrderLayout = null;
        }
        if (null != mFlashOrderCheDanLayout) {
            if (mFlashOrderCheDanLayout.getView() != null) {
                mFlashOrderCheDanLayout.getView().onRemoveView();
                mFlashOrderCheDanLayout = null;
            }
        }
    }

    public boolean isCheDanLayoutShow() {
        // The cancel layout counts as shown only while it is attached to a
        // LightningOrderContainer, not merely because it was inflated.
        return null != mFlashOrderCheDanLayout && mFlashOrderCheDanLayout.getParent() instanceof LightningOrderContainer;
    }

    public View getParentView() {
        return mParentView;
    }

    public boolean isChicangExpand() {
        return null != mFlashOrderLayout && mFlashOrderLayout.isChicangExpand();
    }

    public void closeChicang() {
        if (null != mFlashOrderLayout) {
            mFlashOrderLayout.onChicangExpand(false);
            // The report uses orderType 0 and a key such as "fenshi_xiadan_kjmairu.chicang.close"
            // for a buy panel.
            PageStatHelper.reportStockWithTrade(0,
                    mFlashOrderBaseView.getCbasPrefix() + "chicang.close", mEQBasicStockInfo, false);
        }
    }

    @Override
    public void dissmissFlashOrderView() {
        FlashOrderManager.getInstance().dismissDialog();
    }

    public EQBasicStockInfo getStockInfo() {
        return mEQBasicStockInfo;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //只有第一个view显示、撤单和下单布局都未创建时才关闭
        if (null == mFlashOrderCheDanLayout && null == mFlashOrderLayout && null != mFlashOrderFirstView) {
            // Returns false so the touch event is never consumed and keeps flowing to other
            // handlers.
            FlashOrderManager.getInstance().dismissDialog();
        }
        return false;
    }
}
