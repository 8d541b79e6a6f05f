/*
 * Shows a horizontal list or grid of text tabs on a RecyclerView, and one tab at a time gets a
 * distinct style. initById turns a list or array into names and calls initAdapter. initAdapter
 * installs a horizontal layout manager at once but defers setAdapter to the first global layout
 * and the default styling to the layout after that. A tap goes from the adapter's click listener
 * to selectItemByPosition, which restyles the attached children and then notifies the
 * TabSelectListener only when the position changes. initAdapter also registers the view with
 * ThemeResourceManager, so the current selection is restyled on theme changes until
 * removeThemeListener is called.
 */
package com.evtanix.android.component.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.landevex.skinwidget.base.SkinRecyclerView;
import com.landevex.skinwidget.base.SkinTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.SelectionListener2;
import unnamed.TabItemData;
import unnamed.ThemeResourceManager;

public class TabView extends SkinRecyclerView implements
        SelectionListener2 {

    /* 属性设置 */
    public int bgResNormal = R.drawable.bg_corner_8dp_f7f8fb;
    /**
     * 0 means no drawable: getBackgroundResForState then returns 0, and setBackgroundResource(0)
     * clears the item's background.
     */
    public int bgResSelected = 0;
    /**
     * changeViewStyle applies textColorNormal to the tab at the chosen position and
     * textColorSelected to every other tab, through states 0 and 1 of getTextColorForState.
     */
    public int textColorNormal = com.alrivia.business.R.color.lh_color_title_rank1;
    public int textColorSelected = com.alrivia.business.R.color.lh_color_assist_99A1AD;

    /* 内部控制变量 */
    public int selectedPosition = -1;//当前选中的位置
    /**
     * Read only by the deferred callback in initAdapter, so it must be set before that layout pass
     * to take effect.
     */
    @IntRange(from = 0)
    public int defaultSelectedPosition = 0;//默认选中的位置
    public TabAdapter adapter;//适配器对象
    public LinearLayoutManager linearLayoutManager;//线性布局管理器
    public GridLayoutManager gridLayoutManager;//表格布局管理器
    /**
     * Set from the name count in initAdapter; stays 0 until then.
     */
    public int itemCount;//item的数量
    public boolean gridMode = false;// 是否表格模式

    /* 对外回调监听 */
    public TabSelectListener tabSelectListener;//tab选中回调
    public ChangeStyleListener changeStyleListener;//初始化回调

    /**
     * 初始化，布局完成后选中默认位置
     *
     * @param typeList 展示类型数组
     */
    public <T extends TabItemData> void initById(List<T> typeList, int itemRes) {
        // A null or empty list returns early without creating an adapter, setting a layout manager
        // or registering for theme changes.
        if (typeList == null || typeList.isEmpty()) {
            return;
        }
        List<String> nameList = new ArrayList<>();
        // Only each item's getTypeName is kept, in list order, which becomes the tab order.
        for (T item : typeList) {
            nameList.add(item.getTypeName());
        }
        initAdapter(nameList, itemRes);
    }

    /**
     * 初始化，布局完成后选中默认位置
     *
     * @param typeList 展示类型数组
     */
    public void initById(String[] typeList, int itemRes) {
        if (typeList == null || typeList.length <= 0) {
            return;
        }
        initAdapter(Arrays.asList(typeList), itemRes);
    }

    public final void initAdapter(List<String> typeList, int itemRes) {
        itemCount = typeList.size();
        //新增适配器
        adapter = new TabAdapter(typeList, getContext(), itemRes);
        //新增布局管理器
        linearLayoutManager = new LinearLayoutManager(getContext());
        // Installed immediately, so a setGridStyle call made before initAdapter is replaced by
        // this linear manager; grid layout has to be requested afterwards.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        setLayoutManager(linearLayoutManager);
        //注册主题监听
        ThemeResourceManager.addListener(this);
        //首先设置适配器
        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // The adapter is attached only after the view has been laid out, so onCreateViewHolder
            // reads the laid-out parent width when it sizes default items; removing the listener
            // makes this fire once.
            @Override
            public void onGlobalLayout() {
                TabView.this.setAdapter(adapter);
                TabView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //下一次布局完成后刷新默认选中样式
                TabView.this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    // Waits for the layout that creates the children, because changeViewStyle
                    // reaches only attached child views. It styles defaultSelectedPosition without
                    // calling dispatchSelected, so selectedPosition stays -1 and TabSelectListener
                    // is not told.
                    @Override
                    public void onGlobalLayout() {
                        TabView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        changeViewStyle(defaultSelectedPosition);
                        if (null != changeStyleListener) {
                            changeStyleListener.changeViewStyle(defaultSelectedPosition);
                        }
                    }
                });

            }
        });
    }


    public final void dispatchSelected(int position) {
        //如果值没有变换，不分发
        if (tabSelectListener != null && selectedPosition != position) {
            // selectedPosition changes only when a listener exists. Example: with selectedPosition
            // 2, a tap on tab 2 dispatches nothing; a tap on tab 3 calls onSelected(3) and then
            // stores 3.
            tabSelectListener.onSelected(position);
            selectedPosition = position;
        }
    }

    public int getItemNum() {
        return itemCount;
    }

    public View getItemView(int position) {
        // position is an index among currently attached children, not an adapter position; in grid
        // mode the grid manager's child replaces the linear lookup.
        View view = linearLayoutManager.getChildAt(position);
        if (gridMode) {
            view = gridLayoutManager.getChildAt(position);
        }
        return view;
    }

    public void setTextColor(int textColorNormal, int textColorSelected) {
        this.textColorNormal = textColorNormal;
        this.textColorSelected = textColorSelected;
    }

    public void setBackgroundRes(int bgResNormal, int bgResSelected) {
        this.bgResNormal = bgResNormal;
        this.bgResSelected = bgResSelected;
    }

    @Override
    public void notifyThemeChanged() {
        // Restyles the last dispatched position; dispatchSelected then skips the callback because
        // the position is unchanged. Before any dispatch this is -1, so every child gets the state
        // 1 style.
        selectItemByPosition(selectedPosition);
    }

    public void removeThemeListener() {
        ThemeResourceManager.removeListener(this);
    }

    public void setDefaultSelectedPosition(int defaultSelectedPosition) {
        //更改默认位置
        this.defaultSelectedPosition = defaultSelectedPosition;
    }

    public void setChangeViewStyleListener(ChangeStyleListener changeViewStyleListener) {
        this.changeStyleListener = changeViewStyleListener;
    }

    public void changeViewStyle(int position) {
        // Compares the child index i with position, so only children attached now are restyled;
        // onBindViewHolder sets no colours or backgrounds.
        for (int i = 0, count = getChildCount(); i < count; i++) {
            // Each child must be a ViewGroup holding a tab_name TextView for the cast and the
            // setTextColor call to work.
            ViewGroup child = (ViewGroup) getChildAt(i);
            TextView itemView = child.findViewById(R.id.tab_name);
            if (position == i) {
                itemView.setTextColor(getTextColorForState(0));
                itemView.setBackgroundResource(getBackgroundResForState(0));
            } else {
                itemView.setTextColor(getTextColorForState(1));
                itemView.setBackgroundResource(getBackgroundResForState(1));
            }
        }
    }

    public final int getTextColorForState(int state) {
        // State 0 maps to textColorNormal and state 1 to textColorSelected; any other state yields
        // colour 0.
        switch (state) {
            case 0:
                return ThemeResourceManager.getThemedColor(getContext(), textColorNormal);
            case 1:
                return ThemeResourceManager.getThemedColor(getContext(), textColorSelected);
        }
        return 0;
    }

    public final int getBackgroundResForState(int state) {
        switch (state) {
            case 0:
                // A field left at 0 returns 0 without a theme lookup; otherwise the themed
                // drawable id for that resource is returned.
                return bgResNormal != 0 ? ThemeResourceManager.getThemedDrawable(getContext(), bgResNormal) : 0;
            case 1:
                return bgResSelected != 0 ? ThemeResourceManager.getThemedDrawable(getContext(), bgResSelected) : 0;
        }
        return 0;
    }

    public void selectItemByPosition(int position) {
        // Styles first, then dispatches, so the listener runs after the views already show the new
        // selection.
        changeViewStyle(position);
        dispatchSelected(position);
    }


    public void setGridStyle(int spancount) {
        // gridMode makes getItemView read children from the grid manager instead of the linear
        // one.
        gridMode = true;
        gridLayoutManager = new GridLayoutManager(getContext(), spancount);
        setLayoutManager(gridLayoutManager);
    }

    public void setTabChangeListener(TabSelectListener tabSelectListener1) {
        //更改tab点击监听回调
        this.tabSelectListener = tabSelectListener1;
    }

    public interface TabSelectListener {
        void onSelected(int position);
    }

    public interface ChangeStyleListener {
        void changeViewStyle(@IntRange(from = 0) int position);
    }

    //viewHolder
    public final class TabViewHolder extends ViewHolder {

        /* 数据 */
        public SkinTextView titleView;

        /**
         * titleView is null when the item layout has no tab_name view; onBindViewHolder then
         * leaves the holder unbound.
         */
        public TabViewHolder(@NonNull View itemView) {
            super(itemView);
            //初始化控件
            titleView = itemView.findViewById(R.id.tab_name);
        }
    }


    //适配器实现
    public final class TabAdapter extends RecyclerView.Adapter<TabViewHolder> {

        public List<String> items;

        public Context context;

        public int layoutRes;

        public TabAdapter(List<String> items, Context context, int layoutRes) {
            this.items = items;
            this.context = context;
            this.layoutRes = layoutRes;
        }

        @Override
        public int getItemCount() {
            return null != items ? items.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
            //绑定元素
            TextView layoutView = holder.titleView;
            // Returns before setting text or a click listener, so such an item cannot be selected
            // by tapping.
            if (layoutView == null) return;
            layoutView.setText(items.get(position));
            // The lambda captures the position at bind time and passes it to selectPosition when
            // the item is tapped.
            holder.itemView.setOnClickListener((view) -> selectPosition(position, view));
        }

        private void selectPosition(int position, View view) {
            //获取TabView进行点击操作
            TabView tabView = (TabView) view.getParent();
            tabView.selectItemByPosition(position);
        }

        @NonNull
        @Override
        public TabViewHolder onCreateViewHolder
                (@NonNull ViewGroup parent, int viewType) {
            //获取到ViewHolder的实例
            LayoutInflater inflater = LayoutInflater.from(context);
            // layoutRes -1 selects the built-in item layout and, only in that case, splits the
            // parent width evenly. For example, a 1080-pixel strip with 4 names gives each item
            // 270 pixels, and integer division drops any remainder.
            View view = inflater.inflate(layoutRes == -1 ? R.layout.component_tab_item : layoutRes, parent, false);
            if (layoutRes == -1) {
                view.setLayoutParams(new ViewGroup.LayoutParams(parent.getWidth() / items.size(), ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return new TabViewHolder(view);
        }
    }

    public TabView(@NonNull Context context) {
        super(context);
    }

    public TabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
