/*
 * Implements a stock title bar that holds parallel code, name and market lists and shows the
 * current entry in a title group and a flipper. Left and right buttons step through the entries
 * with wraparound. Each step reports the change, notifies the optional listener and fires a goto
 * action for the new stock. When a name is missing, the title shows '--' while a lookup runs, and
 * the result is applied only if its code still matches the pending code. Stock type requests go to
 * a presenter found on the root view, which is registered on attach and unregistered on detach.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evtanix.android.component.fenshinavi.NaviTitleGroup;
import com.evtanix.android.component.hangqing.BasicHQContainer;
import com.evtanix.android.view.FenShiTitleBarFlipper;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.param.EQRunTimeParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.util.HexinUtils;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

import java.util.HashMap;

import unnamed.Action3;
import unnamed.ActionFactory;
import unnamed.DimensionHolder;
import unnamed.GotoFrameAction;
import unnamed.LandCurveData;
import unnamed.ObjectList;
import unnamed.PageStatHelper;
import unnamed.RequestSceneTags;
import unnamed.StockInfoHttpClient;
import unnamed.StockTypeListener;
import unnamed.ThemeResourceManager;
import unnamed.ThreadUtils2;

public class AnimationLabel extends LinearLayout implements View.OnClickListener, StockInfoHttpClient.StockInfoCallback, StockTypeListener {

    public interface OnStockInfoChangedListener {
        void onStockInfoChanged(EQBasicStockInfo eQBasicStockInfo);
    }

    public static final String XIANG_GANG_ZHENGQUAN_ZS = "176";
    public FenShiTitleBarFlipper titleFlipper;
    public int currentIndex;
    public ImageView leftIcon;
    public LinearLayout leftButton;
    /**
     * Last state passed to switchFlipperPage. With savedChildIndex, it lets a move from state 1
     * back to state 0 restore the flipper child shown before.
     */
    public int lastFocusState = 0;
    public OnStockInfoChangedListener stockInfoListener;
    public int pageId = 2205;
    /**
     * Code whose name lookup is in flight. applyStockName ignores results for any other code, and
     * showStockName sets this to null once a real name is shown.
     */
    public String pendingStockCode;
    public int savedChildIndex = 0;

    public LinearLayout rightButton;
    public ImageView rightIcon;

    public boolean useLegacyPage = false;
    /**
     * The three lists are parallel: entry i of codes, names and markets describes one stock, and
     * currentIndex points into them. initStockListInfo and insert set them together, and updata
     * replaces a name in place so positions never shift.
     */
    public ObjectList stockCodes;
    public ObjectList stockMarkets;
    public ObjectList stockNames;
    public LinearLayout titleContainer;
    public View hqRootView;
    public StockInfoHttpClient stockInfoPresenter;

    public AnimationLabel(Context context) {
        super(context);
    }

    public AnimationLabel(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Runs through ThreadUtils2.post from dispathStockInfo. The code check drops a response for a
     * stock the title is no longer waiting on, for example after the user switched stocks while
     * the lookup ran.
     */
    private void applyStockName(EQBasicStockInfo info) {
        if (TextUtils.equals(pendingStockCode, info.mStockCode)) {
            NaviTitleGroup title = (NaviTitleGroup) titleContainer.findViewById(R.id.navi_title);
            title.setText(info.mStockName);
            title.setStockAndUpdateIcon(info.mStockCode, info.mMarket);
        }
    }

    public final boolean hasMultipleStocks() {
        return stockCodes.size() > 1;
    }

    /**
     * Resets the title, the flipper text and both focus fields, so the next switchFlipperPage call
     * behaves as if state 0 had been the last one.
     */
    public void clearLabel() {
        NaviTitleGroup group = (NaviTitleGroup) titleContainer.findViewById(R.id.navi_title);
        group.setText("");
        group.setStockAndUpdateIcon(null, null);
        titleFlipper.clearAllText();
        lastFocusState = 0;
        savedChildIndex = 0;
    }

    /**
     * Skips the request when the stock's market id is invalid. The client is created once and
     * reused with its waiting dialog turned off. onDetachedFromWindow releases it and sets it to
     * null, so a later call builds a new one.
     */
    public final void requestStockInfo(@NonNull EQBasicStockInfo stockInfo) {
        if (!stockInfo.isMarketIdValiable()) {
            return;
        }
        if (stockInfoPresenter == null) {
            stockInfoPresenter = new StockInfoHttpClient();
            stockInfoPresenter.setWaitingDialogEnabled(false);
        }
        stockInfoPresenter.setCallback(this);
        stockInfoPresenter.getStockCodeMarketId(stockInfo);
    }

    @Override
    public void dispathStockInfo(EQBasicStockInfo stockInfo) {
        if (stockInfo == null || stockInfo.mStockCode == null) {
            return;
        }
        if (!TextUtils.isEmpty(stockInfo.mStockName) && !"--".equals(stockInfo.mStockName)) {
            ThreadUtils2.post(() -> applyStockName(stockInfo));
        }
    }

    /**
     * Skips stocks whose market equals XIANG_GANG_ZHENGQUAN_ZS. The root view is looked up once
     * and cached, and the request is sent only when that root is a BasicHQContainer.
     */
    public final void requestStockTypeInfo(String stockName, String stockCode, String marketId) {
        if (!TextUtils.equals(marketId, XIANG_GANG_ZHENGQUAN_ZS)) {
            if (hqRootView == null) {
                hqRootView = getRootView().findViewById(com.alrivia.business.R.id.root);
            }
            if (hqRootView instanceof BasicHQContainer) {
                ((BasicHQContainer) hqRootView).getmIStockTypePresenter().requestStockType(
                        new EQBasicStockInfo(stockName, stockCode, marketId));
            }
        }
    }

    /**
     * Both buttons show only when more than one stock is held; a single-entry or empty list hides
     * them.
     */
    public final void updateChangeButtonsVisibility() {
        if (hasMultipleStocks()) {
            leftButton.setVisibility(View.VISIBLE);
            rightButton.setVisibility(View.VISIBLE);
        } else {
            leftButton.setVisibility(View.GONE);
            rightButton.setVisibility(View.GONE);
        }
    }

    /**
     * State 1 saves the displayed child and forces child 0 without animation if child 1 was shown.
     * Only a move from 1 to 0 restores the saved child: if child 1 was saved and another child is
     * now shown, showNextWithoutAnim brings it back, and any other mismatch steps back. A call
     * with state 0 after state 0 only stores the state.
     */
    public final void switchFlipperPage(int state) {
        if (state == 1) {
            savedChildIndex = titleFlipper.getDisplayedChild();
            if (savedChildIndex == 1) {
                titleFlipper.showPreviousWithoutAnim();
            }
        } else if (lastFocusState == 1 && state == 0) {
            int displayedChild = titleFlipper.getDisplayedChild();
            if (savedChildIndex != displayedChild) {
                if (savedChildIndex == 1) {
                    titleFlipper.showNextWithoutAnim();
                } else {
                    titleFlipper.showPreviousWithoutAnim();
                }
            }
        }
        lastFocusState = state;
    }

    /**
     * Packs the three lists and currentIndex into a new LandCurveData.
     */
    public LandCurveData getCurrentStruct() {
        LandCurveData struct = new LandCurveData();
        struct.setCodes(stockCodes);
        struct.setNames(stockNames);
        struct.setExtras(stockMarkets);
        struct.setPosition(currentIndex);
        return struct;
    }

    /**
     * Returns the first matching position, or -1 if none matches. An entry with an available
     * market id must match both code and market. An entry without one matches on code alone, so
     * code A with an empty stored market matches whatever market is asked for.
     */
    public int getStockIndex(String stockCode, String marketId) {
        int size = stockCodes.size();
        for (int i = 0; i < size; i++) {
            String code = (String) stockCodes.get(i);
            String market = (String) stockMarkets.get(i);
            if (HexinUtils.isMarketIdAvailable(market)) {
                if (code != null && market != null) {
                    if (TextUtils.equals(code, stockCode) && TextUtils.equals(market, marketId)) {
                        return i;
                    }
                }
            } else if (code != null && TextUtils.equals(code, stockCode)) {
                return i;
            }
        }
        return -1;
    }

    public void goneStockTypeLogo() {
        titleFlipper.showStockLogo(null);
    }

    /**
     * Unlike updateChangeButtonsVisibility, this also turns off clicks and hides the arrow icons
     * when they exist.
     */
    public void hideChangeStockButton() {
        leftButton.setVisibility(View.GONE);
        leftButton.setClickable(false);
        rightButton.setVisibility(View.GONE);
        rightButton.setClickable(false);
        if (rightIcon != null) {
            rightIcon.setVisibility(View.GONE);
            rightIcon.setClickable(false);
        }
        if (leftIcon != null) {
            leftIcon.setVisibility(View.GONE);
            leftIcon.setClickable(false);
        }
    }

    /**
     * If codes or names are null, all three lists are replaced with empty ones, discarding any
     * markets passed. A null markets list on its own becomes empty. The index is stored as given,
     * without range checks.
     */
    public void initStockListInfo(ObjectList stockCodes, ObjectList stockNames,
                                  int index, ObjectList stockMarkets, boolean useLegacyPage) {
        if (stockCodes == null || stockNames == null) {
            stockCodes = new ObjectList();
            stockNames = new ObjectList();
            stockMarkets = new ObjectList();
        }
        if (stockMarkets == null) {
            stockMarkets = new ObjectList();
        }
        this.stockCodes = stockCodes;
        this.stockNames = stockNames;
        this.stockMarkets = stockMarkets;
        this.useLegacyPage = useLegacyPage;
        currentIndex = index;
        updateChangeButtonsVisibility();
    }

    /**
     * Replaces every entry with the single given stock. After clearing, currentIndex -1 makes each
     * insert land at position 0, and the increment leaves currentIndex at 0, which is always
     * returned. With one entry, the switch buttons are hidden.
     */
    public int insert(String name, String code, String market) {
        stockCodes.clear();
        stockNames.clear();
        stockMarkets.clear();
        currentIndex = -1;
        stockCodes.insert(code, currentIndex + 1);
        stockNames.insert(name, currentIndex + 1);
        stockMarkets.insert(market, currentIndex + 1);
        currentIndex++;
        updateChangeButtonsVisibility();
        return currentIndex;
    }

    public boolean isShowZhangdieText() {
        return titleFlipper.isSecondViewShown();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        hqRootView = getRootView().findViewById(com.alrivia.business.R.id.root);
        if (hqRootView instanceof BasicHQContainer) {
            ((BasicHQContainer) hqRootView).getmIStockTypePresenter().register(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (stockCodes.size() == 1) {
            return;
        }

        String action = null;
        RequestSceneTags.setEventTag(".changestock");
        int oldIndex = currentIndex;

        if (v.getId() == R.id.al_rightbutton) {
            if (currentIndex >= stockNames.size() - 1) {
                currentIndex = 0;
            } else {
                currentIndex++;
            }
            action = "you";
        } else if (v.getId() == R.id.al_leftbutton) {
            if (currentIndex <= 0) {
                currentIndex = stockNames.size() - 1;
            } else {
                currentIndex--;
            }
            action = "zuo";
        }

        // Only a click on one of the two buttons sets action; any other view skips the report but
        // still falls through to the navigation below.
        if (action != null) {
            String oldCode = (String) stockCodes.get(oldIndex);
            String oldName = (String) stockNames.get(oldIndex);
            String oldMarket = stockMarkets != null ? (String) stockMarkets.get(oldIndex) : null;
            PageStatHelper.reportStockEntry(
                    action,
                    ActionFactory.resolveFrameId(2205, (String) stockMarkets.get(currentIndex)),
                    new EQBasicStockInfo(oldName, oldCode, oldMarket),
                    true,
                    (String) stockCodes.get(currentIndex)
            );
        }

        String name = (String) stockNames.get(currentIndex);
        String code = (String) stockCodes.get(currentIndex);
        String market = (String) stockMarkets.get(currentIndex);
        EQBasicStockInfo stockInfo = new EQBasicStockInfo(name, code, market);
        stockInfo.setMoreParams(new HashMap());

        titleFlipper.showStockLogo(null);

        if (stockInfoListener != null) {
            stockInfoListener.onStockInfoChanged(stockInfo);
        }

        Action3 action3;
        if (useLegacyPage) {
            action3 = new GotoFrameAction(1, pageId);
        } else {
            action3 = new ActionFactory(1, pageId, (byte) 1, market);
        }
        EQRunTimeParam param = new EQGotoParam(1, stockInfo);
        param.setUsedForAll();
        action3.setParam(param);
        MiddlewareProxy.executorAction(action3);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // 释放Presenter
        if (stockInfoPresenter != null) {
            stockInfoPresenter.release();
            stockInfoPresenter = null;
        }

        if (hqRootView instanceof BasicHQContainer) {
            ((BasicHQContainer) hqRootView).getmIStockTypePresenter().unregister();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        leftButton = (LinearLayout) findViewById(R.id.al_leftbutton);
        rightButton = (LinearLayout) findViewById(R.id.al_rightbutton);

        leftIcon = (ImageView) findViewById(R.id.navi_left_icon);
        if (leftIcon != null) {
            leftIcon.getLayoutParams().width = DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.dp_8);
            leftIcon.getLayoutParams().height = DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.dp_12);
            leftIcon.setImageResource(ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.navibar_left_arrow));
        }

        rightIcon = (ImageView) findViewById(R.id.navi_right_icon);
        if (rightIcon != null) {
            rightIcon.getLayoutParams().width = DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.dp_8);
            rightIcon.getLayoutParams().height = DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.dp_12);
            rightIcon.setImageResource(ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.navibar_right_arrow));
        }

        if (leftButton != null) {
            leftButton.setOnClickListener(this);
            leftButton.getLayoutParams().width = DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.dp_28);
        }
        if (rightButton != null) {
            rightButton.setOnClickListener(this);
            rightButton.getLayoutParams().width = DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.dp_28);
        }

        titleContainer = (LinearLayout) findViewById(R.id.al_viewfilpper);
        NaviTitleGroup naviTitle = (NaviTitleGroup) titleContainer.findViewById(R.id.navi_title);
        if (naviTitle != null) {
            naviTitle.setTextSizePx(DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.textsize_dp_smaller));
            naviTitle.getLayoutParams().width = DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.stock_switch_width);
        }

        titleFlipper = (FenShiTitleBarFlipper) findViewById(R.id.al_viewfilpper_text2);
        if (titleFlipper != null) {
            titleFlipper.getLayoutParams().width = DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.stock_switch_width);
        }
    }

    @Override
    public void onStockTypeReceive(String marketId, EQBasicStockInfo info) {
    }

    public void removeOnStockInfoChangedListener() {
        stockInfoListener = null;
    }

    /**
     * Clamps the index into the flipper's children: with two children, 5 becomes 1 and -3 becomes
     * 0.
     */
    public void setFillerIndex(int index) {
        if (index < 0) {
            index = 0;
        }
        if (index >= titleFlipper.getChildCount()) {
            index = titleFlipper.getChildCount() - 1;
        }
        titleFlipper.setDisplayedChild(index);
    }

    /**
     * Stores the page id used by later button navigation, then applies the focus state to the
     * flipper.
     */
    public void setFocusPageId(int pageId, int state) {
        this.pageId = pageId;
        switchFlipperPage(state);
    }

    public void setOnStockInfoChangedListener(OnStockInfoChangedListener listener) {
        stockInfoListener = listener;
    }

    /**
     * Shows a '-- --' placeholder in the title text color without animation.
     */
    public void showDefaultZhangdieText() {
        String defaultText = "-- --";
        int color = getResources().getColor(com.alrivia.business.R.color.app_title_text_color);
        titleFlipper.showStockPriceWithoutAnim(defaultText, color);
    }

    /**
     * Index -1 means the current entry. The stored market replaces marketId when it is available
     * or when marketId is empty. If the flipper already shows this code and the title already
     * shows this real name, only the stock type is re-requested. Otherwise a usable name is shown
     * directly and any pending lookup is dropped, while an unusable name shows '--' and starts a
     * lookup keyed on the code.
     */
    public void showStockName(int index, String marketId) {
        if (index == -1) {
            index = currentIndex;
        }
        String name = (String) stockNames.get(index);
        String code = (String) stockCodes.get(index);
        String market = (String) stockMarkets.get(index);
        if (HexinUtils.isMarketIdAvailable(market) || TextUtils.isEmpty(marketId)) {
            marketId = market;
        }

        NaviTitleGroup naviTitle = (NaviTitleGroup) titleContainer.findViewById(R.id.navi_title);
        currentIndex = index;

        if (!(code == null || !code.equals(titleFlipper.getCurrentShowText()) ||
                name == null || name.equals("--") || !name.equals(naviTitle.getText().toString()))) {
            requestStockTypeInfo(name, code, marketId);
            return;
        }

        if (HexinUtils.isStockNameAvailable(name)) {
            pendingStockCode = null;
            naviTitle.setText(name);
            naviTitle.setStockAndUpdateIcon(code, marketId);
        } else {
            naviTitle.setText("--");
            naviTitle.setStockAndUpdateIcon(null, null);
            pendingStockCode = code;
            requestStockInfo(new EQBasicStockInfo(name, code, marketId));
        }

        // Child 0 shows the code through its own display call; any other child keeps its view and
        // only has its text data and size updated with the code in the title color.
        int displayedChild = titleFlipper.getDisplayedChild();
        if (displayedChild == 0) {
            titleFlipper.showStockInfoWithoutAnim(code);
        } else {
            titleFlipper.setFitStockPriceSize(code);
            titleFlipper.updateShowTextData(code,
                    ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_title_rank1), 0);
        }
        naviTitle.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_title_rank1));
        requestStockTypeInfo(name, code, marketId);
    }

    /**
     * Rewrites the name at the first position matched by the same rules as getStockIndex. Removing
     * and then inserting at the same index keeps all three lists aligned. Invalid codes or names,
     * or no match, leave the lists unchanged.
     */
    public void updata(EQBasicStockInfo info) {
        if (info == null || !info.isStockCodeValiable() || !info.isStockNameValiable()) {
            return;
        }
        int size = stockCodes.size();
        for (int i = 0; i < size; i++) {
            String code = (String) stockCodes.get(i);
            String market = (String) stockMarkets.get(i);
            if (HexinUtils.isMarketIdAvailable(market)) {
                if (code != null && market != null) {
                    if (TextUtils.equals(code, info.mStockCode) && TextUtils.equals(market, info.mMarket)) {
                        stockNames.removeAt(i);
                        stockNames.insert(info.mStockName, i);
                        return;
                    }
                }
            } else if (code != null && TextUtils.equals(code, info.mStockCode)) {
                stockNames.removeAt(i);
                stockNames.insert(info.mStockName, i);
                return;
            }
        }
    }
}
