/*
 * Builds a horizontal bottom bar whose children are inflated tab items, and keeps one of them
 * selected through selectedIndex. Item clicks go through TabClickListener, which can open a login
 * screen, clear red spots or ask OnTabSelectListener for a veto before calling requestTabFocus.
 * requestTabFocus moves the selected state, restarts the Lottie icon and clears the first tab's
 * red spot. Two LiveData observers swap the trade tab icon as broker accounts change and show the
 * news red spot while the live state is open. They are registered while the view is attached and
 * removed when it is detached. Each item's flag is used as its child position, as its click index
 * and as the key of tabIdMap.
 */
package com.evtanix.android.view;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alrivia.business.live.LiveState;
import com.alrivia.business.live.LiveStateUtil;
import com.alrivia.business.trade.simulator.SimulatorPopHelper;
import com.alrivia.trading_account.manager.BrokerAccountManager;
import com.galvotro.alrivia.GalvoTroManager;
import com.airbnb.lottie.LottieAnimationView;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import com.ellevik.stockscreener.R;
import com.landevex.skinwidget.base.SkinLinearLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountUtils2;
import unnamed.SkinResourceHelper;
import unnamed.GotoFrameAction;
import unnamed.HotStockCache;
import unnamed.Logger18;
import unnamed.PendingRequest;
import unnamed.ThemeResourceManager;
import unnamed.TabIconResolver;
import unnamed.DimensionHolder;

/**
 * LinearLayout that supports a list of tabs.
 */

public class TabWidget extends SkinLinearLayout implements View.OnFocusChangeListener {
    /**
     * Called from onClick only when the watchlist tab is tapped twice while it is already
     * selected.
     */
    public OnDoubleClickListener doubleClickListener;

    /**
     * Gets fromIndex and toIndex before each click selection; if it returns false, the selection
     * does not change.
     */
    public OnTabSelectListener tabSelectListener;
    /**
     * Position of the selected child, or -1 before the first selection.
     */
    public int selectedIndex = -1;
    /**
     * Time of the last unpaired watchlist tap in milliseconds, or 0 when checkDoubleTap has no tap
     * waiting for a pair.
     */
    public long lastClickTime = 0l;
    public static final int TAB_NEWS = 4;
    /**
     * Red spot of the item added with flag TAB_NEWS, kept so setNewsRedPointShow can toggle it
     * later.
     */
    public View newsRedSpot;
    public static final int TAB_WATCHLIST = 2;
    /**
     * Re-picks the trade icon each time the broker account list changes; registered in initWidget
     * and again in onAttachedToWindow.
     */
    private final Observer accountsObserver = brokerAccounts -> updateTradeIcon((List) brokerAccounts);
    /**
     * Shows or hides the news red spot from the live state; created in initTabItem and replaced
     * each time a news tab is added.
     */
    private Observer<LiveState> newsObserver;

    /**
     * Uses the gift icon when nobody is logged in or the account list is empty, and the normal
     * icon otherwise; both go to the tab mapped to id 6628 in tabIdMap.
     */
    private void updateTradeIcon(List accountList) {
        // 判断用户是否登录
        boolean isLogin = GalvoTroManager.getInstance().isLogin();
        if (!isLogin || accountList.isEmpty()) {
            String resName = "trade_gift"; // 图标资源名称
            // 获取资源 ID
            int resId = TabIconResolver.getIconRes(resName, R.drawable.default_image);
            setTabIcon(SkinResourceHelper.getSkinDrawable(getContext(), resId), 6628);
        } else {
            String resName = "trade_normal";
            // 获取资源 ID
            int resId = TabIconResolver.getIconRes(resName, R.drawable.default_image);
            setTabIcon(SkinResourceHelper.getSkinDrawable(getContext(), resId), 6628);
        }
    }

    public interface OnDoubleClickListener {
        void onDoubleClick();
    }

    public interface OnTabSelectListener {

        /////////////////////////////////////////////////////////////////////
        /// @brief 点击标签前，检测是否同意选转到该页面
        /// @param [in] fromIndex 当前选中的页面索引
        /// @param [in] toIndex 即将跳转的目标页面索引
        /// @return 是否同意跳转
        /////////////////////////////////////////////////////////////////////
        boolean shouldSelectTab(int fromIndex, int toIndex);
    }

    public Logger18 logger;

    /**
     * Maps each item's flag to the tab id passed to addSubtab; setTabIcon looks it up in reverse,
     * from tab id back to flag.
     */
    public HashMap<Integer, Integer> tabIdMap = new HashMap<>();

    /////////////////////////////////////////////////////////////////////
    /// @brief 点击事件响应类
    /////////////////////////////////////////////////////////////////////
    public class TabClickListener implements OnClickListener {
        /**
         * The flag passed to initTabItem, which is also used as the child position passed to
         * requestTabFocus.
         */
        public final int tabIndex;
        public ImageView redSpot;

        public TabClickListener(int index, ImageView redSpot) {
            this.tabIndex = index;
            this.redSpot = redSpot;
        }

        /**
         * Steps run in order: double-tap check, the login gate for tab 3, clearing the watchlist
         * red spot, and finally the listener's veto.
         */
        public void onClick(View v) {
            if (selectedIndex == tabIndex && selectedIndex == TAB_WATCHLIST) {
                if (checkDoubleTap() && doubleClickListener != null) {
                    doubleClickListener.onDoubleClick();
                }
            }

            // If login is required and no user is logged in, the click opens the login frame and
            // returns, so the selection stays unchanged.
            if (tabIndex == 3) {
                SimulatorPopHelper.INSTANCE.hidden(true);
                if (AccountUtils2.isLoginRequired() && !GalvoTroManager.getInstance().isLogin()) {
                    MiddlewareProxy.executorAction(new GotoFrameAction(1, 11916));
                    return;
                }
            }
            if (tabIndex == TAB_WATCHLIST) {
                if (redSpot != null) {
                    redSpot.setVisibility(View.GONE);
                }
            }

            // With no listener set, every click that reaches this point is allowed.
            boolean allow = true;
            if (tabSelectListener != null) {
                allow = tabSelectListener.shouldSelectTab(selectedIndex, tabIndex);
            }
            if (allow) {
                requestTabFocus(tabIndex);
            }
        }
    }

    public TabWidget(Context context) {
        this(context, null);
    }

    public TabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        logger = Logger18.ofDefault();
        initWidget();
    }

    public TabWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        logger = Logger18.ofDefault();
        initWidget();
    }

    /**
     * Focus is enabled on the bar itself so that onFocusChange can pass focus on to the selected
     * item.
     */
    public final void initWidget() {
        setOrientation(LinearLayout.HORIZONTAL);//横向
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnFocusChangeListener(this);
        BrokerAccountManager.INSTANCE.getAccountsLiveData().observeForever(accountsObserver);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        BrokerAccountManager.INSTANCE.getAccountsLiveData().observeForever(accountsObserver);
        if (newsObserver != null) {
            LiveStateUtil.INSTANCE.getLiveState().observeForever(newsObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super so the observers stop calling into the items once the view leaves
        // the window.
        BrokerAccountManager.INSTANCE.getAccountsLiveData().removeObserver(accountsObserver);
        if (newsObserver != null) {
            LiveStateUtil.INSTANCE.getLiveState().removeObserver(newsObserver);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public int getChildDrawingOrder(int childCount, int i) {
        final int nSelectedIndex = selectedIndex;
        if (i == childCount - 1) {
            return nSelectedIndex;
        }
        if (i >= nSelectedIndex) {
            return i + 1;
        }
        return i;
    }

    public int getCurrentIndex() {
        return selectedIndex;
    }

    /**
     * Adds an item with a static icon; the flag must equal the position the item takes, because
     * clicks and setTabIcon use it as a child index.
     */
    public void addSubtab(String title, Drawable icon, int flag, int tabId) {

        View v = LayoutInflater.from(getContext()).inflate(R.layout.tab_indicator, this, false);
        initTabItem(title, icon, flag, v);
        tabIdMap.put(flag, tabId);
    }

    /**
     * Same as the other addSubtab, but the item also holds a Lottie view; its animation loads only
     * when the file name is not empty.
     */
    public void addSubtab(String title, Drawable icon, int flag, String lottieAnimFile, int tabId) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.tab_indicator_lottie, this, false);
        initTabItem(title, icon, flag, v);
        tabIdMap.put(flag, tabId);

        LottieAnimationView lottieView = (LottieAnimationView) v.findViewById(R.id.lottie_icon);
        lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Holds the animation on its last frame; setLottieView only replays it once it is
                // back at progress 0, which happens when another tab is selected.
                lottieView.setProgress(1f);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        if (!TextUtils.isEmpty(lottieAnimFile)) {
            lottieView.setAnimation(lottieAnimFile);
            lottieView.setProgress(0f);
        }
    }

    @Override
    public void childDrawableStateChanged(View child) {
        // The selected child is drawn last, so its state changes need a redraw of the whole bar.
        if (child == getChildAt(selectedIndex)) {
            invalidate();
        }
        super.childDrawableStateChanged(child);
    }

    public final void initTabItem(String title, Drawable icon, int flag,
                             View v) {
        // Items share the width equally through weight 1, and the dp_2 negative margins make
        // neighbours overlap slightly.
        if (v.getLayoutParams() == null) {
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
            int pX = DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.dp_2);
            lp.setMargins(-pX, 0, -pX, 0);
            v.setLayoutParams(lp);
        }
        boolean isTemp = "temp".equals(title);
        // A "temp" item gets zero width and zero weight, so it holds a position without taking any
        // space.
        if (isTemp) {
            v.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 0));
        }
        v.setContentDescription(title);

        int topMargin = DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.dp_7);

        final TextView textView = (TextView) v.findViewById(R.id.title);
        textView.setText(title);
        if (ThemeResourceManager.isDayMode()) {
            textView.setTextColor(getResources().getColorStateList(R.drawable.tab_indicator_text));
        } else {
            //底导航字体顏色
            textView.setTextColor(getResources().getColorStateList(R.drawable.tab_indicator_text_night));
        }
        DimensionHolder.DimenUtil dimenProvider = DimensionHolder.DimenUtil;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimenProvider.dimenToRoundedPx(R.dimen.dp_10));
        if (textView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) textView.getLayoutParams()).topMargin = topMargin;
        }
        final ImageView icon_tab = (ImageView) v.findViewById(R.id.icon);

        int width = dimenProvider.dimenToRoundedPx(R.dimen.tab_item_height);
        icon_tab.getLayoutParams().width = width;
        icon_tab.getLayoutParams().height = width;

        if (icon_tab.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) icon_tab.getLayoutParams()).topMargin = topMargin;
        }
        icon_tab.setBackgroundDrawable(icon);
        ImageView redSpot = v.findViewById(R.id.iv_red_spot);
        if (redSpot != null) {
            logger.debug("Tab_THM", "initTabItem text is:" + title);
            // The red spot shows at creation only on the item titled 自选, and only after
            // HotStockCache has loaded.
            if (TextUtils.equals("自选", title) && HotStockCache.getInstance().loaded) {
                redSpot.setVisibility(View.VISIBLE);
            } else {
                redSpot.setVisibility(View.GONE);
            }
        }
        // The tag is set before addView, so it holds the position this item will take.
        v.setTag(String.valueOf(getChildCount()));
        v.setFocusable(true);
        v.setClickable(true);
        addView(v);

        if (flag == 2) {
            v.setId(R.id.tab_widget_watchlist);
        }
        // Any earlier news observer is removed first, so only the newest news item reacts to the
        // live state.
        if (flag == TAB_NEWS) {
            newsRedSpot = redSpot;
            if (newsObserver != null) {
                LiveStateUtil.INSTANCE.getLiveState().removeObserver(newsObserver);
            }
            newsObserver = new Observer<LiveState>() {
                @Override
                public void onChanged(LiveState liveState) {
                    if (liveState.isOpen()) {
                        redSpot.setVisibility(VISIBLE);
                    } else {
                        redSpot.setVisibility(GONE);
                    }
                }
            };
            LiveStateUtil.INSTANCE.getLiveState().observeForever(newsObserver);

        }

        // The flag, not the child position, is what gets passed to requestTabFocus on click.
        v.setOnClickListener(new TabClickListener(flag, redSpot));
        v.setOnFocusChangeListener(this);
    }

    /**
     * Removes all items and restores the standard bar height unless the height is 0, which stays
     * as it is; if the activity is a Hexin and postRequests is not null, the activity then
     * rebuilds the items.
     */
    public void foldChange(boolean isWeb, Activity context, List<PendingRequest> postRequests) {
        removeAllViews();
        ViewGroup.LayoutParams params = this.getLayoutParams();
        if (params.height != 0) {
            params.height = DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.tab_bar_new);
            this.setLayoutParams(params);
        }

        if (context instanceof Hexin && postRequests != null) {
            ((Hexin) context).refreshTabItems(postRequests);
        }

    }

    public void setHXTabClickListener(OnTabSelectListener clickListener) {
        tabSelectListener = clickListener;
    }

    /**
     * Returns true when a second call comes less than 200 ms after the first, then resets to 0 so
     * a third tap begins a new pair; for example, taps at 1000 and 1150 ms return false and then
     * true, while a gap of 250 ms only resets the start time.
     */
    public final boolean checkDoubleTap() {
        if (lastClickTime == 0) {
            lastClickTime = System.currentTimeMillis();
        } else {
            if (System.currentTimeMillis() - lastClickTime < 200) {
                lastClickTime = 0;
                return true;
            } else {
                lastClickTime = System.currentTimeMillis();
            }
        }
        return false;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        // When the bar itself gains focus, focus moves to the selected item; when an item gains
        // focus, it is selected by its position.
        if (v == this && hasFocus) {
            // make sure that the selected tab gets focus
            requestTabFocus(selectedIndex);
        } else if (hasFocus) {

            final int tabCount = getChildCount();
            for (int i = 0; i < tabCount; i++) {
                if (getChildAt(i) == v) {
                    requestTabFocus(i);
                    return;
                }
            }
        }
    }

    /**
     * 启动或者停止Lottie控件的动画
     */
    private void setLottieView(int tabIndex) {
        // Must run before selectedIndex changes, because it reads the previous selection to reset
        // that item's animation.
        View lastView = getChildAt(selectedIndex);
        View currentView = getChildAt(tabIndex);
        if (lastView != null && selectedIndex != tabIndex) {
            LottieAnimationView lottieAnimationView = lastView.findViewById(R.id.lottie_icon);
            if (lottieAnimationView != null) {
                if (lottieAnimationView.isAnimating()) {
                    lottieAnimationView.cancelAnimation();
                }
                lottieAnimationView.setProgress(0);
            }
        }
        if (currentView != null) {
            LottieAnimationView lottieAnimationView = currentView.findViewById(R.id.lottie_icon);
            if (lottieAnimationView != null) {
                // Plays only from progress 0; a finished animation is held at 1, so reselecting
                // the same tab does not replay it.
                if (!lottieAnimationView.isAnimating() && lottieAnimationView.getProgress() == 0) {
                    lottieAnimationView.playAnimation();
                }
            }
        }
    }

    /**
     * Selects the specified tab.
     *
     * @param tabIndex the index of the tab to select
     */
    public void requestTabFocus(int tabIndex) {
        // Out-of-range indexes are ignored; for example, with 4 children a request for index 4
        // returns without changing anything.
        if (getChildCount() <= selectedIndex || getChildCount() <= tabIndex) {
            return;
        }
        setLottieView(tabIndex);
        // move selection to the new position
        if (selectedIndex >= 0 && getChildAt(selectedIndex) != null) {
            getChildAt(selectedIndex).setSelected(false);
        }
        selectedIndex = tabIndex;
        if (getChildAt(tabIndex) != null) {
            getChildAt(selectedIndex).setSelected(true);
        }
        // Selecting the first tab always clears its red spot.
        if (selectedIndex == 0) {
            RelativeLayout chat = (RelativeLayout) getChildAt(tabIndex);
            ImageView ic_redspot = chat.findViewById(R.id.iv_red_spot);
            if (ic_redspot.getVisibility() != View.GONE) {
                ic_redspot.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Set the current tab content.
     *
     * @param view the content of the current tab.
     * @param pos  the index of the current tab.
     */
    public void setTabContentView(View view, int pos) {
        setTabContentViewWithAnim(view, pos, null, null);
    }

    /**
     * Set the current tab content with animation.
     *
     * @param view the content of the current tab.
     * @param pos  the index of the current tab.
     */
    public void setTabContentViewWithAnim(View view, int pos, Animation iconAnim,
                                          Animation otherAnim) {
        if (pos < 0 || pos >= getChildCount())
            return;
        final RelativeLayout content = (RelativeLayout) getChildAt(pos);
        final ImageView icon = (ImageView) content.findViewById(R.id.icon);
        final ImageView ic_redspot = (ImageView) content.findViewById(R.id.iv_red_spot);

        if (iconAnim != null) {
            if (icon.getAnimation() != null) {
                icon.getAnimation().setAnimationListener(null);
                icon.getAnimation().cancel();
            }
            icon.startAnimation(iconAnim);
        }
        icon.setVisibility(View.GONE);
        ic_redspot.setVisibility(View.GONE);
        LinearLayout other = (LinearLayout) content.findViewById(R.id.other);
        other.removeAllViews();
        other.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;

        if (otherAnim != null) {
            if (other.getAnimation() != null) {
                other.getAnimation().setAnimationListener(null);
                other.getAnimation().cancel();
            }
            other.startAnimation(otherAnim);
        }

        other.addView(view, params);
    }

    /**
     * Show the default icon.
     *
     * @param pos the index of the current tab.
     */
    public void showDefaultIcon(int pos) {
        showDefaultIconWithAnim(pos, null, null);
    }

    /**
     * Show the default icon, with animation.
     *
     * @param pos the index of the current tab.
     */
    public void showDefaultIconWithAnim(int pos, Animation otherAnim, Animation iconAnim) {
        if (pos < 0 || pos >= getChildCount())
            return;
        final RelativeLayout content = (RelativeLayout) getChildAt(pos);
        final ImageView icon = (ImageView) content.findViewById(R.id.icon);
        icon.setVisibility(View.VISIBLE);

        if (iconAnim != null) {
            if (icon.getAnimation() != null) {
                icon.getAnimation().setAnimationListener(null);
                icon.getAnimation().cancel();
            }
            icon.startAnimation(iconAnim);
        }

        LinearLayout other = (LinearLayout) content.findViewById(R.id.other);
        if (otherAnim != null) {
            if (other.getAnimation() != null) {
                other.getAnimation().setAnimationListener(null);
                other.getAnimation().cancel();
            }
            other.startAnimation(otherAnim);
        }

        other.setVisibility(View.GONE);
    }

    /**
     * Does nothing until an item with flag TAB_NEWS has been added.
     */
    public void setNewsRedPointShow(boolean show) {
        if (newsRedSpot == null) {
            return;
        }
        if (show) {
            newsRedSpot.setVisibility(View.VISIBLE);
        } else {
            newsRedSpot.setVisibility(View.GONE);
        }
    }

    public void setTabTitle(int res, int pos) {
        if (pos < 0 || pos >= getChildCount())
            return;
        TextView tv = (TextView) ((RelativeLayout) this.getChildAt(pos))
                .findViewById(R.id.title);
        tv.setText(res);
    }

    /**
     * 监听双击手势
     */
    public void setOnDoubleClickListener(OnDoubleClickListener listener) {
        this.doubleClickListener = listener;
    }

    /**
     * Finds the flag whose tab id equals id, and if several match the one iterated last is used;
     * that flag then serves as the child position, and nothing happens when it is out of range.
     */
    public void setTabIcon(Drawable image, int id) {
        int childId = -1;
        for (Map.Entry<Integer, Integer> entry : tabIdMap.entrySet()) {
            if (entry.getValue() == id) {
                childId = entry.getKey();
            }
        }
        if (childId < 0 || childId >= getChildCount()) {
            return;
        }
        View view = getChildAt(childId);
        if (view != null) {
            View iconView = view.findViewById(R.id.icon);
            if (iconView != null) {
                iconView.setBackgroundDrawable(image);
            }
        }
    }
}
