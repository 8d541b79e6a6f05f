/*
 * Builds a horizontal strip of selectable text items, each followed by a 1-pixel separator view,
 * and reports selection changes to registered listeners. initToolBarModel stores the names and the
 * type, then rebuilds the children through onInitItem. When the type is TECHLIST, an inflated
 * setting button is added first, and clicking it opens an indicator settings frame instead of
 * selecting. onClick moves the selected state, hides the separators beside the chosen item and
 * calls postEvent, while setShowClick moves the selection without notifying anyone.
 */
package com.evtanix.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;

import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.util.HexinUtils;
import com.ellevik.stockscreener.R;
import com.landevex.skinwidget.base.SkinLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import unnamed.PageStatHelper;
import unnamed.GotoFrameAction;
import unnamed.ThemeResourceManager;
import unnamed.WebPageInfo;
import unnamed.StyleableAttrIds;

public class KlineToolBarPopView extends SkinLinearLayout implements View.OnClickListener {

    /**
     * 副图指标
     */
    public static final int TECHLIST = 2;

    /**
     * Pixel size read from the layout attributes and applied with COMPLEX_UNIT_PX; it stays 0 when
     * the view is created without attributes.
     */
    public int textSize;
    public String[] itemNames;
    public List<TextView> itemList;
    /**
     * Used as each item's left and right padding, and a quarter of it as the separator's top and
     * bottom margin.
     */
    public int itemPaddingBottom;
    public int toolBarType;
    /**
     * Currently selected item, or null before any selection; onClick and setShowClick compare
     * against it and update it.
     */
    public TextView lastTextItem;
    public LinearLayout settingLayout;

    /**
     * Created on the first registered listener; until then it is null, which postEvent treats as
     * having no listeners.
     */
    public List<ItemSelectListener> stateChangeListeners;

    public KlineToolBarPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public KlineToolBarPopView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    /**
     * Drops every child, including separators and the setting button, and recreates them with the
     * given item marked selected.
     */
    private void rebuildItems(int selectIndex) {
        removeAllViews();
        onInitItem(selectIndex);
    }

    /**
     * Ignores null and any listener already in the list (by equals), so each listener is called
     * once per event.
     */
    public void addStateChangeListener(ItemSelectListener listener) {
        if (listener == null) {
            return;
        }

        if (stateChangeListeners == null) {
            stateChangeListeners = new ArrayList<ItemSelectListener>();
        } else if (stateChangeListeners.contains(listener)) {
            return;
        }

        stateChangeListeners.add(listener);
    }


    /**
     * Reads attributes only when both arguments are non-null, using 0 as the default for both
     * dimensions, and recycles the TypedArray afterwards.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        if (context != null && attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrIds.ToolBar);
            itemPaddingBottom = typedArray.getDimensionPixelSize(6, 0);
            textSize = typedArray.getDimensionPixelSize(8, 0);
            typedArray.recycle();
        }
    }

    public final void addSettingView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.view_kline_toolbar_zhibiao_setting, this, false);
        settingLayout = (LinearLayout)view.findViewById(R.id.indicator_setting);
        settingLayout.setOnClickListener(this);
        addView(view);
    }

    /**
     * Records a page-entry statistic first, then asks the middleware to go to frame 1725, the same
     * id the statistic carries.
     */
    public final void openIndicatorSetting() {
        PageStatHelper.reportPageEntry("zbset", new WebPageInfo(String.valueOf(1725)));
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 1725, false));
    }

    /**
     * Shows or hides the separators on both sides of an item and ignores views that are not in
     * itemList. The child position is the list index times two, treating items as sitting at even
     * positions with separators after them. For list index 2 the item is child 4, so children 3
     * and 5 are touched. A neighbour that is a TextView is never changed, and the left neighbour
     * is skipped for the first item.
     */
    public final void setSeparatorVisibility(TextView itemView, int visibility) {
        int index = itemList.indexOf(itemView);
        if (index < 0) {
            return;
        }
        index = index * 2;
        int i = index - 1;
        if (i > 0) {
            View separator = getChildAt(i);
            if (separator != null && !(separator instanceof TextView)) {
                separator.setVisibility(visibility);
            }
        }
        i = index + 1;
        if (i < getChildCount()) {
            View separator = getChildAt(i);
            if (separator != null && !(separator instanceof TextView)) {
                separator.setVisibility(visibility);
            }
        }
    }

    /**
     * Ignores null or empty input. It skips the rebuild when the type and the names, compared
     * element by element, are unchanged, so repeated calls with the same model keep the current
     * views and selection; otherwise every new item starts unselected.
     */
    public void initToolBarModel(int type, String[] items) {
        if (items == null || items.length <= 0) {
            return;
        }

        if (toolBarType == type && Arrays.equals(itemNames, items)) {
            return;
        }
        itemNames = items;
        toolBarType = type;
        removeAllViews();
        onInitItem(-1);
    }

    /**
     * Every clicked view other than the setting button is cast to TextView, so only items and that
     * button may use this listener.
     */
    @Override
    public void onClick(View view) {
        if (view == settingLayout) {
            openIndicatorSetting();
            return;
        }

        if (lastTextItem != null) {
            lastTextItem.setSelected(false);
        }
        final TextView itemSelected = (TextView) view;
        // Read before the selection moves. It is -1 when nothing was selected, and in that case
        // the separator call below changes nothing.
        int oldIndex = itemList.indexOf(lastTextItem);

        setSeparatorVisibility(lastTextItem, View.VISIBLE);

        itemSelected.setSelected(true);
        lastTextItem = itemSelected;
        setSeparatorVisibility(itemSelected, View.INVISIBLE);

        int newIndex = itemList.indexOf(itemSelected);
        // Clicking the already selected item also reaches here, so listeners can get equal new and
        // old positions.
        postEvent(toolBarType, newIndex, oldIndex);
    }

    public void onInitItem(int selectedIndex) {
        if (itemNames == null) {
            return;
        }

        //添加指标设置按钮
        if(toolBarType == TECHLIST) {
            // Inflated without attaching, then added as the first child ahead of every item.
            addSettingView();
        }

        int count = itemNames.length;
        Context context = getContext();

        // Replaced on each build, so positions sent to listeners index the current set of items.
        itemList = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            TextView item = new TextView(context);
            String name = itemNames[i];
            item.setText(name);
            HexinUtils.setEnglishContentDescription("", name, item);
            item.setOnClickListener(this);
            if (i == selectedIndex) {
                lastTextItem = item;
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }

            // Names in mChargeItems get the primary colour state list and all others the secondary
            // one; the selected state set above picks the colour within the list.
            int resId = mChargeItems.contains(name) ? R.color.kline_toolbar_font_selector_primary
                    : R.color.kline_toolbar_font_selector_secondary;
            item.setTextColor(ContextCompat.getColorStateList(getContext(), resId));
            item.setBackgroundResource(ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.kline_toolbar_period_item_selector));
            item.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            item.setPadding(itemPaddingBottom, 0, itemPaddingBottom, 0);
            item.setLayoutParams(layoutParams);

            itemList.add(item);
            item.setGravity(Gravity.CENTER);

            addView(item);

            View separator = new View(context);
            LinearLayout.LayoutParams separatorParams = new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT);
            separator.setLayoutParams(separatorParams);
            // The margins still apply after setLayoutParams because the view holds this same
            // params object. With a padding of 20 px, the separator is inset 5 px at the top and
            // bottom.
            separatorParams.setMargins(0, itemPaddingBottom / 4, 0, itemPaddingBottom / 4);
            separator.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_rect_bg_new));
            addView(separator);
        }

        invalidate();
    }


    /**
     * 分发状态改变事件
     */
    public void postEvent(int toolBarType, int newIndex, int oldIndex) {
        // Listeners run synchronously, in registration order, on the caller's thread.
        if (stateChangeListeners != null) {
            for (ItemSelectListener listener : stateChangeListeners) {
                listener.onItemSelected(toolBarType, newIndex, oldIndex);
            }
        }
    }

    /**
     * Posted to the view's message queue, so the rebuild runs after the current work; it marks the
     * item without notifying listeners.
     */
    public void setSelectIndex(final int selectIndex) {
        post(new Runnable() {
            @Override
            public void run() {
                rebuildItems(selectIndex);
            }
        });
    }

    /**
     * 设置选择某一item  不发送选中事件
     */
    public void setShowClick(View v) {
        // Selects v silently and hides only the new item's separators, leaving the previous item's
        // separators as they were.
        if (v == lastTextItem) {
            return;
        }

        if (lastTextItem != null) {
            lastTextItem.setSelected(false);
        }
        final TextView itemSelected = (TextView) v;
        itemSelected.setSelected(true);
        setSeparatorVisibility(itemSelected, View.INVISIBLE);

        lastTextItem = itemSelected;
        //不分发事件
        postInvalidate();
    }

    /**
     * 当选中项改变时调用
     */
    public interface ItemSelectListener {

        /**
         * 某项改变
         *
         * @param toolBarType 工具栏类型
         * @param newIndex    更改项的位置
         * @param oldIndex    原来项的位置
         */
        void onItemSelected(int toolBarType, int newIndex, int oldIndex);
    }

    /**
     * Starts as an empty immutable set, so every item uses the secondary colour until
     * setChargeItems is called.
     */
    public Set<String> mChargeItems = Collections.emptySet();

    /**
     * Copies the names into a new ArraySet, so later changes to the caller's set are not seen;
     * existing items keep their colour until the next rebuild.
     */
    public void setChargeItems(@NonNull Set<String> items) {
        mChargeItems = new ArraySet<>(items);
    }
}
