/*
 * Provides a row of selectable text items that hides the soft keyboard on each click. It reports
 * the selection when the current page is one of the listed multi-page containers, and it notifies
 * SelectionListeners with the new position. initToolBarModel stores the names, and onInitItem
 * appends one centred TextView per name. setSelectIndex clears and rebuilds with a chosen item,
 * while setShowClick changes the highlight without events. The PageEventListener callbacks are
 * empty, and OnNotifyProcess always returns 0.
 */
package com.evtanix.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;

import java.util.ArrayList;
import java.util.List;

import unnamed.PageStatHelper;
import unnamed.MultiPageController;
import unnamed.PageController;
import unnamed.PageEventListener;
import unnamed.WebPageInfo;
import unnamed.StyleableAttrIds;
import unnamed.BaseMenuPresenter;

public class ParamSettingToolBar extends LinearLayout implements View.OnClickListener, PageEventListener {


    public int bottomBarWidth;
    public int bottomBarHeight;
    /**
     * Starts at 55, but init overwrites it with the attribute value (default 0) whenever it reads
     * attributes.
     */
    public int buttonSplitHeight = 55;//切换按钮的分割线高度
    public int itemPaddingBottom;
    public int textSize;
    public int textLargeSize;
    public String[] itemNames;
    public String[] itemCodes;
    public List<TextView> itemList;
    /**
     * Selected item; during onClick it still holds the previous one while reportSelection runs.
     */
    public TextView lastSelect;
    public int selectBottonBarColor;
    public int barResId;
    public int barSelectedResId;
    public boolean isPageNaviTitle = false;
    public boolean hasRedPoint = false;
    public boolean isScrollable;

    public String description;

    public List<SelectionListener> stateChangeListeners;

    public ParamSettingToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ParamSettingToolBar(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Nothing is reported when the page id is -1. A non-empty channel is prefixed to the element
     * id and the report passes false, unless the node is 2815 or 3127. Those nodes, like an empty
     * channel, report the id unchanged with true; for example, channel abc and id x give abcx.
     */
    public void reportEvent(String elementId, String channel, int nodeId, int pageId) {
        if (pageId == -1) {
            return;
        }
        String pageIdStr = (pageId == -1 ? "" : String.valueOf(pageId));
        if (!TextUtils.isEmpty(channel) && 2815 != nodeId && 3127 != nodeId) {
            elementId = channel + elementId;
            PageStatHelper.reportPageWithEntry(elementId, new WebPageInfo(pageIdStr), false);
        } else {
            PageStatHelper.reportPageWithEntry(elementId, new WebPageInfo(pageIdStr), true);
        }
    }

    /**
     * 多页面 点击切换 上报 pageType 页面type，按需获取
     */
    public void reportSelection(String code, int pageType) {
        // Needs a non-empty code, which onClick takes from the clicked view's tag.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        BaseMenuPresenter uimanger = MiddlewareProxy.getUiManager();
        if (uimanger == null) {
            return;
        }
        PageController controler = uimanger.getStateHolder();
        String channel = null;
        // The channel is taken only from a MultiPageController; for other controllers it stays
        // null.
        if (controler instanceof MultiPageController) {
            channel = controler.getPageTag();
        }
        // Stops unless there is a controller whose node type is listed in isSpecialPage.
        if (controler == null || !isSpecialPage(controler.getNodeType())) {
            return;
        }
        // pageType indexes the child pages. When it is out of range or the entry is null, pageId
        // stays -1 and reportEvent drops the report.
        int pageId = -1;
        ArrayList<PageController> pgList = ((MultiPageController) controler).getChildPages();
        if (pgList != null && pageType >= 0 && pageType < pgList.size()) {
            if (pgList.get(pageType) != null) {
                pageId = pgList.get(pageType).getNodeType();
            }
        }
        int nodeId = controler.getNodeType();
        // These containers report the code as is. Others prefix the selected item's code and a
        // dot, so item code A and code B give A.B.
        if (nodeId == 2815 || nodeId == 2590 || nodeId == 3127) {
            reportEvent(code, channel, controler.getNodeType(), pageId);
        } else {
            int position = itemList.indexOf(lastSelect);
            String itemCode = itemCodes[position];
            String elementId = itemCode + "." + code;
            reportEvent(elementId, channel, controler.getNodeType(), pageId);
        }

    }

    /**
     * 多页面容器页面
     */
    public final boolean isSpecialPage(int controlId) {
        // Node types treated as multi-page containers; any other value returns false.
        switch (controlId) {
            case 2375:
            case 2590:
            case 2690:
            case 2815:
            case 2822:
            case 3127:
                return true;
            default:
                return false;
        }
    }

    public int OnNotifyProcess(String callBack) {
        return 0;
    }

    /**
     * Hides the soft keyboard for this view's window; HIDE_NOT_ALWAYS leaves it open if it was
     * shown with SHOW_FORCED.
     */
    public void dismissDropDown() {

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(this.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); // 隐藏软键盘
        }
    }

    @Override
    public void onForeground() {
    }

    @Override
    public void onBackground() {
    }

    @Override
    public void onPageFinishInflate() {
    }

    @Override
    public void parseRuntimeParam(EQParam param) {

    }

    public void addStateChangeListener(SelectionListener listener) {
        if (listener == null) {
            return;
        }
        if (stateChangeListeners == null) {
            stateChangeListeners = new ArrayList<SelectionListener>();
        } else if (stateChangeListeners.contains(listener)) {
            return;
        }
        stateChangeListeners.add(listener);
    }


    /**
     * Ignores null and removes the listener only when present; if no list existed yet, an empty
     * one is created.
     */
    public void removeStateChangeListener(SelectionListener listener) {
        if (listener == null) {
            return;
        }
        if (stateChangeListeners == null) {
            stateChangeListeners = new ArrayList<SelectionListener>();
        } else if (stateChangeListeners.contains(listener)) {
            stateChangeListeners.remove(listener);
        }
    }

    @Override
    public void onRemove() {
    }

    @Override
    public void lock() {
    }

    @Override
    public void unlock() {

    }

    @Override
    public void onActivity() {
    }

    /**
     * description is set even without attributes. The other fields are read only when both
     * arguments are non-null, with 0, false, true or -1 as the defaults shown.
     */
    public void init(Context context, AttributeSet attrs) {
        description = "AndroidToolBar";

        if (context == null || attrs == null) {
            return;
        }

        TypedArray typearr = context.obtainStyledAttributes(attrs, StyleableAttrIds.ToolBar);
        bottomBarWidth = (int) typearr.getDimension(1, 0);
        bottomBarHeight = (int) typearr.getDimension(0, 0);
        buttonSplitHeight = (int) typearr.getDimension(2, 0);
        itemPaddingBottom = typearr.getDimensionPixelSize(6, 0);
        textSize = typearr.getDimensionPixelSize(8, 0);
        textLargeSize = typearr.getDimensionPixelSize(7, 0);
        isPageNaviTitle = typearr.getBoolean(4, false);
        hasRedPoint = typearr.getBoolean(3, false);
        isScrollable = typearr.getBoolean(5, true);
        barResId = typearr.getResourceId(9, -1);
        barSelectedResId = typearr.getResourceId(10, -1);
        typearr.recycle();
    }

    /**
     * Unlike setSelectIndex, this appends item views without removing existing children, and no
     * item starts selected.
     */
    public void initToolBarModel(String[] items) {
        if (items == null || items.length <= 0) {
            return;
        }
        itemNames = items;
        onInitItem(-1);
    }

    @Override
    public void onClick(final View v) {

        // The keyboard is hidden even when the click then returns early on the already selected
        // item.
        dismissDropDown();
        String itemCode = (v.getTag() != null ? v.getTag().toString() : null);

        if (v == lastSelect) {
            return;
        }
        if (lastSelect != null) {
            lastSelect.setSelected(false);
        }
        final TextView itemSelected = (TextView) v;
        itemSelected.setSelected(true);

        // reportSelection runs before lastSelect is updated, so any item-code prefix it builds
        // comes from the previously selected item.
        int newIndex = itemList.indexOf(itemSelected);
        reportSelection(itemCode, newIndex);

        lastSelect = itemSelected;
        // Listeners get only the new position; re-clicking the current item never reaches here.
        postEvent(newIndex);
    }

    public void onInitItem(int selectedIndex) {
        if (itemNames == null) {
            return;
        }

        int count = itemNames.length;
        Context context = getContext();

        // A new list is made for each build, so the positions given to listeners and reports index
        // into it.
        itemList = new ArrayList<TextView>(count);
        for (int i = 0; i < count; i++) {
            TextView item = new TextView(context);
            item.setText(itemNames[i]);
            item.setOnClickListener(this);
            // A selectedIndex of -1 or out of range leaves every item unselected and lastSelect
            // unchanged.
            if (i == selectedIndex) {
                lastSelect = item;
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
            item.setVisibility(View.VISIBLE);
            itemList.add(item);
            item.setGravity(Gravity.CENTER);
            addView(item);
        }
        invalidate();
    }

    /**
     * 分发状态改变事件
     */
    public void postEvent(int newIndex) {
        // Listeners are called synchronously, in registration order.
        if (stateChangeListeners != null) {
            for (SelectionListener listener : stateChangeListeners) {
                listener.onSelectedIndexChange(newIndex);
            }
        }
    }

    /**
     * Posted, so the rebuild runs later from the view's queue; it clears all children first and
     * sends no event.
     */
    public void setSelectIndex(final int selectIndex) {
        post(new Runnable() {
            @Override
            public void run() {
                removeAllViews();
                onInitItem(selectIndex);
            }
        });
    }

    /**
     * 设置选择某一item  不发送选中事件
     */
    public void setShowClick(View v) {
        // Unlike onClick, this path sends no event and reports nothing.
        dismissDropDown();
        if (v == lastSelect) {
            return;
        }
        if (lastSelect != null) {
            lastSelect.setSelected(false);
        }
        final TextView itemSelected = (TextView) v;
        itemSelected.setSelected(true);
        lastSelect = itemSelected;
        // 不分发事件
        postInvalidate();
    }

    /**
     * 当选中项改变时调用
     */
    public interface SelectionListener {

        /**
         * 某项改变
         *
         * @param newIndex 更改项的位置
         */
        void onSelectedIndexChange(int newIndex);
    }
}
