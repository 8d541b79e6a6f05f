/*
 * Renders the header row of a draggable column table, tracks which column is sorted and in which
 * direction, and keeps that sort per ctrlId in ColumnDragableTable's shared ctrlIdSortItemData
 * map. setValue builds the cells: a contentLayout cell gets its position as its view id and this
 * class as click listener, while a cell in another group becomes the restore button or a fixed
 * title. onClick maps a cell id to an index into the model's visible ids (id + 1, or id alone when
 * isCrypto2 is set), rejects disabled ids and lets handleSortClick flip the order and the arrows.
 * It then saves the state and calls HeaderClickListener.dataSetChanged; resetting clears the saved
 * entry and calls defaultRequest. setModel must run before setValue, onClick or a reset, since all
 * of them read model.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrivia.business.common.utils.LhLogUtils;
import com.alrivia.business.watchlists.stockgroup.CurrentBankuaiManager;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BanKuaiModel;
import unnamed.CbasReporter4;
import unnamed.CbasTracker;
import unnamed.ColumnConfig;
import unnamed.DisplayUtils;
import unnamed.DragableTableModel;
import unnamed.GotoFrameAction;
import unnamed.HexinToast;
import unnamed.LogUtil2;
import unnamed.PageStatHelper;
import unnamed.BaseMenuPresenter;
import unnamed.ScreenUtils;
import unnamed.SortItemData;
import unnamed.ThemeResourceManager;
import unnamed.TradeUtils2;
import unnamed.DimensionHolder;

/**
 * 拖动表格的列表项头部
 */
public class DragableListViewItemExt extends DragableListViewItem implements View.OnClickListener {
    /**
     * onClick and handleSortClick write only these two values into sortOrder, and it is the first
     * number in the array that saveSelect stores; initDefaultSelect can also copy a value from
     * saved SortItemData.
     */
    public static final int SORT_ORDER_DESC = 0; // 降序
    public static final int SORT_ORDER_ASC = 1;  // 升序

    /**
     * dataSetChanged gets the visible id of the clicked column and the new order, after saveSelect
     * has stored them; defaultRequest is called by resetOrder once the local and saved sort state
     * are cleared.
     */
    public interface HeaderClickListener {
        void dataSetChanged(int sortId, int sortOrder);

        void defaultRequest();
    }

    public HeaderClickListener headerClickListener;
    /**
     * Holds a cell view id (a position in contentLayout), not an index into the visible ids; -1
     * means no column is selected.
     */
    public int selectedColumnIndex = -1; // 当前被选中的列索引
    /**
     * Cell id whose arrow was drawn last; reSetSelectView strips the arrow from it when the
     * selection has moved.
     */
    public int lastSelectedIndex = -1;
    /**
     * A value taken from model.getVisibleIds(); -1 means default order, and getSortByName treats
     * -10 as a special case on query pages.
     */
    public int sortId = -1;
    /**
     * Title taken from the visible table heads at the same index as sortId, saved together with
     * the sort.
     */
    public String sortLabel;
    public int sortOrder = SORT_ORDER_DESC;
    /**
     * When true, a third click on the selected column (after descending, then ascending) resets to
     * default order instead of going back to descending.
     */
    public boolean inPlaceResetOrder = false;

    /**
     * loadSortDrawables and initTheme both replace these; only initTheme sets their bounds, which
     * setCompoundDrawables uses as the drawn size.
     */
    public Drawable descDrawable;
    public Drawable ascDrawable;

    /**
     * Global switch; setValue attaches the click listener only when this and isColumnSortable are
     * both true.
     */
    public boolean sortable = true;
    // 是否显示还原排序按钮
    public boolean restoreEnabled = false;
    // 非0表示当前处于排序状态
    public int restoreState = 0;
    /**
     * Dereferenced without null checks by setValue, onClick, saveSelect and resetSelfCodeList.
     */
    public DragableTableModel model;
    public View bottomDivider;
    /**
     * hidden() detaches this view from its parent and drops the reference.
     */
    public View hiddenView = null;
    public LinearLayout slidingMenuLayout;
    public ImageView slidingMenuEditView;
    public TextView slidingMenuText;

    public ImageView queryArrow;
    public TextView queryText;

    public TextView nameAndCodeView;
    public TextView stockGroupView;
    public View topDivider;
    /**
     * Set in setValue to the header cell; onClick and updateResumeButton use it without a null
     * check.
     */
    public TextView restoreButton;
    /**
     * The TextView that carries the sort arrow; every use casts it to TextView.
     */
    public View selectedView;
    /**
     * Compared with visible id values, not with cell ids; a match makes onClick show a toast and
     * stop.
     */
    public int[] disableSortIds = null;
    /**
     * Zero means not yet computed; getFontSize fills it once and then reuses it.
     */
    public float fontSize = 0;
    public boolean fixColumnVisible = false;
    /**
     * Chooses the mapping between a cell id and a visible-ids index: false gives index = id + 1,
     * true gives index = id.
     */
    public boolean isCrypto2;
    /**
     * Read with getColor and used as the text color of the restore cell in setValue.
     */
    public int backgroundColorRes = com.alrivia.business.R.color.zixuan_tabletitle_sort;
    public ImageView rightArrowView;

    /**
     * Indexed by cell id; null means every column may be sorted.
     */
    public boolean[] sortableItems;
    /**
     * updateResumeButton draws the button background only while this is true.
     */
    public boolean showButtonBackground = true;

    /**
     * A new window is built on every showQueryPopup; hideWenCaiPopup dismisses the latest one.
     */
    public PopupWindow queryPopupWindow;
    public ConstraintLayout queryLayout;

    /**
     * Both constructors only forward to the parent; drawables and views are looked up later in
     * onFinishInflate.
     */
    public DragableListViewItemExt(Context context) {
        super(context);
    }

    public DragableListViewItemExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * When non-empty, trackSortEvent inserts it, followed by a dot, after the page prefix.
     */
    public String customCBASPrefix;

    // 列头背景色
    public int backgroundColorResId = -1;
    /**
     * Filled only by addHeaderTextView when the current page passes its check; updateHeaderColors
     * recolors these views.
     */
    public List<TextView> mTextViewList = new ArrayList<>();
    /**
     * Decides whether hidden restore buttons are GONE or INVISIBLE, whether header cell 0 uses the
     * sliding-menu layout, and which view setTableHeadExtVisibility toggles.
     */
    public boolean editButtonVisible;

    /**
     * initDefaultSelect runs right away and reads isCrypto2, so setIsCrypto must be called before
     * this for the restored column to be mapped correctly.
     */
    public void setModel(DragableTableModel mode) {
        this.model = mode;
        initDefaultSelect();
    }

    public void setIsCrypto(boolean isCrypto2) {
        this.isCrypto2 = isCrypto2;
    }

    /**
     * Base resource ids; ThemeManager.getDrawableRes maps them to the current theme before
     * loading.
     */
    public int ascDrawableRes = R.drawable.sort_up;
    public int descDrawableRes = R.drawable.sort_down;

    /**
     * Returns its argument unchanged; saveSortData passes each array entry through it, so an
     * override changes the saved parameter text.
     */
    public int toSortValue(int value) {
        return value;
    }

    /**
     * Reloads the drawables at once, but they get bounds only on the next initTheme.
     */
    public void setOrderDrawableRes(int sortUpRes, int sortDownRes) {
        this.ascDrawableRes = sortUpRes;
        this.descDrawableRes = sortDownRes;
        loadSortDrawables();
    }

    public void loadSortDrawables() {
        descDrawable = getResources().getDrawable(ThemeManager.getDrawableRes(getContext(), descDrawableRes));
        ascDrawable = getResources().getDrawable(ThemeManager.getDrawableRes(getContext(), ascDrawableRes));
    }

    public void setStockGroupView(TextView view) {
        stockGroupView = view;
    }

    /**
     * Wires the sliding-menu header cell: text size and colors, a query row that opens the popup,
     * and a settings icon that opens watchlist settings. Each lookup is used without a null check,
     * so the layout must contain every one of these ids.
     */
    public void bindSlidingMenu(LinearLayout view) {
        slidingMenuLayout = (LinearLayout) view.findViewById(R.id.slidingmenulayout);
        //  设置分组数据
        ImageView settingIcon = slidingMenuLayout.findViewById(R.id.slidingmenu_setting_iv);
        //  设置分组名称
        slidingMenuText = (TextView) slidingMenuLayout.findViewById(R.id.slidingmenu_tx);
        slidingMenuText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getFontSize());
        slidingMenuText.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.hx_color_text_primary));

        slidingMenuEditView = (ImageView) slidingMenuLayout.findViewById(R.id.slidingmenu_editview);
        slidingMenuEditView.setImageResource(ThemeManager.getDrawableRes(getContext(), R.drawable.zxg_icon_edit));

        // queryLayout is set here together with slidingMenuLayout; setEditLayoutVisible relies on
        // this and checks only the latter.
        queryLayout = view.findViewById(R.id.cl_dg_show_hide_query);
        queryLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showQueryPopup();
            }
        });

        queryText = view.findViewById(R.id.tv_dg_show_hide_query_text);
        queryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getFontSize());
        queryArrow = view.findViewById(R.id.iv_dg_show_hide_query_arrow);
        // These colors come from the current activity through getRealColor, while the sliding-menu
        // text above uses this view's own context.
        queryText.setTextColor(getRealColor(com.alrivia.business.R.color.hx_color_text_primary));
        queryArrow.setImageResource(getRealImageRes(R.drawable.zx_ico_chakancanshu));

        final ImageView tips = slidingMenuLayout.findViewById(R.id.tips);
        tips.setImageResource(ThemeManager.getDrawableRes(getContext(), R.drawable.red_tips));
        settingIcon.setOnClickListener(v -> {
            openWatchlistSettings(v);
        });
    }

    /**
     * Static, so it needs no header instance; it logs, runs a GotoFrameAction through
     * MiddlewareProxy and records two tracking events.
     */
    public static void openWatchlistSettings(View view) {
        LhLogUtils.selfsetting("跳转自选股设置页");
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 12030));
        CbasTracker.trackBasic("listsetting");
        CbasReporter4.Companion.getInstance().trackClick("lhsa_mob_watch_stoList_setting");
    }

    /**
     * Resolves the themed color against MiddlewareProxy's current activity rather than this view's
     * context.
     */
    public static int getRealColor(int defaultRes) {
        return ThemeManager.getColor(MiddlewareProxy.getCurrentActivity(), defaultRes);
    }

    public static int getRealImageRes(int defaultRes) {
        return ThemeManager.getDrawableRes(MiddlewareProxy.getCurrentActivity(), defaultRes);
    }

    /**
     * Same two page ids that appendPagePrefix checks.
     */
    public boolean isQueryPage() {
        int pageId = MiddlewareProxy.getCurrentPageId();
        return pageId == 2201 || pageId == 2238;
    }

    /**
     * Sends a bare "quxiaopaixu" with no sort-name part, unlike trackCancelSort.
     */
    public void trackResetSort() {
        trackSortEvent("quxiaopaixu");
    }

    /**
     * With the background turned off, resource 0 clears any earlier background.
     */
    public void updateResumeButton() {
        if (showButtonBackground) {
            restoreButton.setBackgroundResource(
                    ThemeManager.getDrawableRes(getContext(), R.drawable.button_resume));
        } else {
            restoreButton.setBackgroundResource(0);
        }
    }

    /**
     * Applies one header click to sortOrder and the arrow icons. It first strips the arrow from
     * every cell in contentLayout; a cell may be a wrapper whose first child is the TextView. Clicking
     * the selected column flips the order. A new column starts descending, except visible id
     * 36106, which starts ascending. Returns true only after an in-place reset.
     */
    public boolean handleSortClick(View v) {
        // A cell may be a bare TextView or a wrapper whose first child is the TextView.
        for (int i = 0; i < contentLayout.getChildCount(); i++) {
            View childView = contentLayout.getChildAt(i);
            if (childView instanceof ViewGroup) {
                TextView tx = (TextView) ((ViewGroup) childView).getChildAt(0);
                tx.setCompoundDrawables(null, null, null, null);
            } else if (childView instanceof TextView) {
                ((TextView) childView).setCompoundDrawables(null, null, null, null);
            }
        }
        selectedView = v;
        int padding = (int) getContext().getResources().getDimension(com.alrivia.business.R.dimen.dp_5);
        ((TextView) v).setCompoundDrawablePadding(padding);
        // Example: cell 2 is selected with ASC; clicking it again with inPlaceResetOrder false
        // sets DESC, while with it true the sort is cancelled and true is returned, so onClick
        // skips saving and the listener call.
        if (selectedColumnIndex == v.getId()) {
            if (sortOrder == SORT_ORDER_ASC) {
                // 原地重置：降序、升序之后再次点击恢复默认排序
                if (isInPlaceResetOrder()) {
                    trackCancelSort();
                    resetOrder();
                    return true;
                }

                sortOrder = SORT_ORDER_DESC;
                ((TextView) v).setCompoundDrawables(null, null, descDrawable, null);
            } else {
                sortOrder = SORT_ORDER_ASC;
                ((TextView) v).setCompoundDrawables(null, null, ascDrawable, null);
            }
        } else {
            // Uses id + 1, or id alone when isCrypto2 is set, so it reads the same slot as onClick.
            if (model.getVisibleIds().get(isCrypto2 ? v.getId() : v.getId() + 1).intValue() == 36106) {
                //选中股票类型，默认第一次排序为升序。
                sortOrder = SORT_ORDER_ASC;
                ((TextView) v).setCompoundDrawables(null, null, ascDrawable, null);
            } else {
                sortOrder = SORT_ORDER_DESC;
                ((TextView) v).setCompoundDrawables(null, null, descDrawable, null);
            }
        }
        // False tells onClick to go on recording the selection and notifying the listener.
        return false;
    }

    /**
     * Appends "zixuan_fz" plus "qs" when the current group has a query, else "zx" for a self-stock
     * group, else its sn, then a dot; for example sn 7 gives "zixuan_fz7.". Returns true only if
     * something was appended.
     */
    public boolean appendPagePrefix(StringBuilder builder) {
        if (MiddlewareProxy.getCurrentPageId() == 2201
                || MiddlewareProxy.getCurrentPageId() == 2238) {
            BanKuaiModel model = CurrentBankuaiManager.INSTANCE.getCurrentBankuai();
            if (model != null) {
                builder.append(
                        String.format("zixuan_fz%s.", model.hasQuery() ? "qs" :
                                model.isSelfStock() ? "zx" : String.valueOf(model.getSn())));
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the event name as page prefix, custom prefix, then sortChar. Example: on a query page
     * with a self-stock group, no custom prefix and "moren.desc", the name is
     * "zixuan_fzzx.moren.desc" and the flag passed is false. When nothing was prepended the flag
     * is true.
     */
    public void trackSortEvent(final String sortChar) {
        StringBuilder builder = new StringBuilder();
        boolean hasAppended = appendPagePrefix(builder);
        if (!TextUtils.isEmpty(customCBASPrefix)) {
            builder.append(customCBASPrefix).append(".");
            hasAppended = true;
        }
        builder.append(TextUtils.isEmpty(sortChar) ? "" : sortChar);
        BanKuaiModel currentBankuai = CurrentBankuaiManager.INSTANCE.getCurrentBankuai();
        // A group with a query first renames the current page to "wj_" plus the query, before the
        // event is reported.
        if (currentBankuai != null && currentBankuai.hasQuery()) {
            String query = currentBankuai.getQuery();
            PageStatHelper.updateCurrentPageName("wj_" + query);
        }
        PageStatHelper.reportStockPage(builder.toString(), !hasAppended);
    }

    /**
     * Example: with no special sort name this reports "moren.quxiaopaixu".
     */
    public void trackCancelSort() {
        trackSortEvent(getSortByName() + ".quxiaopaixu");
    }

    public void trackSortOrder() {
        trackSortEvent(getSortByName() + "." + getSortOrderCBAS());
    }

    /**
     * Returns "zhangfu" only on a query page with sortId -10; in every other case it returns
     * "moren", since a null name counts as empty.
     */
    public String getSortByName() {
        String name = null;
        if (isQueryPage()) {
            // 目前只处理涨幅的排序
            if (sortId == -10) {
                name = "zhangfu";
            }
        }
        if (TextUtils.isEmpty(name)) {
            name = "moren";
        }
        return name;
    }

    public String getSortOrderCBAS() {
        return sortOrder == SORT_ORDER_DESC ? "desc" : "asc";
    }

    /**
     * 是否可排序
     */
    public boolean isColumnSortable(int columnIndex) {
        if (sortableItems == null) {
            return true;
        } else {
            if (columnIndex < 0 || columnIndex >= sortableItems.length) {
                return false;
            }
            return sortableItems[columnIndex];
        }
    }

    /**
     * 设置排序选项的数组，false-不可排序，true-可排序
     */
    public void setItemsSortable(boolean[] isSortable) {
        // Read in setValue when a cell is first built, so it must be set before the cells exist to
        // take effect.
        sortableItems = isSortable;
    }

    public void setDisableSortIds(int[] disableIds) {
        disableSortIds = disableIds;
    }

    public int[] getDisableSortIds() {
        return disableSortIds;
    }

    /**
     * 清空TextView缓存
     */
    public void clearTextViewList() {
        // The list is only emptied; the views stay in the layout.
        if (mTextViewList != null && mTextViewList.size() != 0) {
            mTextViewList.clear();
        }
    }

    /**
     * Restores the saved sort for this ctrlId and maps sortId back to a cell id. List position i
     * becomes cell id i - 1 (or i in crypto mode), the inverse of onClick's mapping. If no visible id matches,
     * selectedColumnIndex keeps its old value.
     */
    public void initDefaultSelect() {
        // Only a saved entry for this ctrlId overrides sortId and sortOrder; otherwise the current
        // field values are mapped.
        if (ColumnDragableTable.ctrlIdSortItemData.containsKey(model.ctrlId)) {
            SortItemData item = ColumnDragableTable.getSortStateData(model.ctrlId);
            if (item != null) {
                sortId = item.getSortId();
                sortOrder = item.getSortOrder();
            }
        }
        List<Integer> visibleKeys = model.getVisibleIds();
        for (int i = 0; i < visibleKeys.size(); i++) {
            if (sortId == visibleKeys.get(i).intValue()) {
                // Example: visible ids [a, b, c] with sortId == c gives cell 1, or cell 2 in
                // crypto mode; a match at position 0 outside crypto mode gives -1, the same as no
                // selection.
                selectedColumnIndex = isCrypto2 ? i : i - 1;
                break;
            }
        }
    }

    /**
     * 提供全局调用主题变化的方法
     */
    public void notifyReInitTheme() {
        // Reapplies colors, then rebuilds the cell texts through setValues once a model exists.
        initTheme();
        if (null != model) {
            setValues(model.tableHeads, model.hiddenColumns);
        }
    }

    /**
     * Background uses backgroundColorResId when it was set, else the default foreground color.
     */
    public void initTheme() {
        if (backgroundColorResId != -1) {
            setBackgroundColor(ThemeManager.getColor(getContext(), backgroundColorResId));
        } else {
            setBackgroundColor(
                    ThemeManager.getColor(getContext(), com.alrivia.business.R.color.hx_color_foreground_layer1));
        }
        if (rightArrowView != null) {
            rightArrowView.setImageResource(
                    ThemeManager.getDrawableRes(getContext(), R.drawable.self_more));
        }
        // Fresh drawables are loaded for the current theme, then sized from their minimum size
        // divided by densityScale; for example a minimum width of 48 with densityScale 1.5 gives
        // 32.
        descDrawable = getResources().getDrawable(ThemeManager.getDrawableRes(getContext(), descDrawableRes));
        ascDrawable = getResources().getDrawable(ThemeManager.getDrawableRes(getContext(), ascDrawableRes));

            ascDrawable.setBounds(
                    0,
                    0,
                    (int) (ascDrawable.getMinimumWidth() / densityScale), (int) (ascDrawable
                    .getMinimumHeight() / densityScale));
            descDrawable.setBounds(
                    0,
                    0,
                    (int) (descDrawable.getMinimumWidth() / densityScale), (int) (descDrawable
                    .getMinimumHeight() / densityScale));
        // Must follow the drawable reload, because updateHeaderColors puts the new arrow drawables
        // on selectedView.
        updateDividerColors();
        updateHeaderColors();
        if (nameAndCodeView != null) {
            nameAndCodeView.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.gray_999999));
        }
    }

    /**
     * Text colors and the selected arrow are redrawn only while mTextViewList has entries; the
     * sliding menu and query row are recolored separately when bound.
     */
    public void updateHeaderColors() {
        if (mTextViewList != null && mTextViewList.size() != 0) {
            for (int i = 0; i < mTextViewList.size(); i++) {
                mTextViewList.get(i)
                        .setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.text_dark_color));
            }
            if (selectedView != null) {
                int padding = (int) getContext().getResources().getDimension(com.alrivia.business.R.dimen.dp_5);
                ((TextView) selectedView).setCompoundDrawablePadding(padding);
                if (sortOrder == SORT_ORDER_DESC) {
                    ((TextView) selectedView).setCompoundDrawables(null, null, descDrawable, null);
                } else if (sortOrder == SORT_ORDER_ASC) {
                    ((TextView) selectedView).setCompoundDrawables(null, null, ascDrawable, null);
                }
            }
        }
        if (slidingMenuLayout != null && slidingMenuEditView != null
                && slidingMenuText != null) {
            slidingMenuText.setTextColor(
                    ThemeManager.getColor(getContext(), com.alrivia.business.R.color.text_dark_color));
            slidingMenuEditView.setImageResource(
                    ThemeManager.getDrawableRes(getContext(), R.drawable.zxg_icon_edit));
        }
        if (queryText != null && queryArrow != null) {
            queryText.setTextColor(getRealColor(com.alrivia.business.R.color.gray_323232));
            queryArrow.setImageResource(getRealImageRes(R.drawable.zx_ico_chakancanshu));
        }

    }

    /**
     * fontType 3 switches both dividers to a different line color.
     */
    public void updateDividerColors() {
        int resId = com.alrivia.business.R.color.hx_color_divider_level1;
        if(fontType == 3){
            resId = com.alrivia.business.R.color.weituo_chicang_line_color;
        }
        if (bottomDivider != null) {
            bottomDivider.setBackgroundColor(ThemeManager.getColor(getContext(),  resId));
        }
        if (topDivider != null) {
            topDivider.setBackgroundColor(ThemeManager.getColor(getContext(),  resId));
        }
    }

    /**
     * Adds the view only when the UI manager's current menu page id, as a string, passes
     * TradeUtils2.isSpecialCode.
     */
    public void addHeaderTextView(TextView textView) {
        if (textView != null) {
            BaseMenuPresenter uiManager = MiddlewareProxy.getUiManager();
            if (uiManager != null && uiManager.getMenuData() != null
                    && TradeUtils2.isSpecialCode(
                    String.valueOf(uiManager.getMenuData().getPageId()))) {
                mTextViewList.add(textView);
            }
        }
    }

    /**
     * 设置名称代码视图的可见性
     */
    public void setNameAndCodeVisibility(int visible) {
        if (nameAndCodeView != null) {
            nameAndCodeView.setVisibility(visible);
        }
    }

    /**
     * Updates cell i of v when it exists, otherwise inflates and adds it. Cells in contentLayout
     * get id i, a click listener and possibly the arrow; a cell in another group becomes the
     * restore button or a fixed title.
     */
    @Override
    public void setValue(final ViewGroup v, int i, String text, int updownresId) {
        // width sizes the header cell; marginRight is the width of each content cell and also sets
        // the padding column count.
        int width = -1, marginRight = -1;
        if (mColumnDragableTableDataListener != null) {
            width = mColumnDragableTableDataListener.getFixColumnWidth();
            marginRight = mColumnDragableTableDataListener.getColumnWidth();
        } else {
            width = ColumnConfig.getInstance().getFixColumnWidth();
            marginRight = ColumnConfig.getInstance().getColumnWidth();
        }
        int textColor = ThemeManager.getColor(getContext(), com.alrivia.business.R.color.zixuan_tabletitle_textcolor);

        if (v.getChildCount() > i) {
            View child = v.getChildAt(i);
            // An existing cell is either the TextView itself or a wrapper holding it under
            // R.id.textview.
            TextView textView = (child instanceof TextView) ? (TextView) child : (TextView) child
                    .findViewById(R.id.textview);
            // The header cell shows the restore label in place of the passed text, and its
            // visibility follows the saved state for this ctrlId.
            if (v == headerLayout && restoreEnabled) {
                text = getResources().getString(R.string.btn_resume);
                int startPadding = getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.dp_16);
                restoreButton.setPadding(startPadding, 0, 0, 0);
                textColor = getContext().getResources().getColor(backgroundColorRes);
                if (ColumnDragableTable.ctrlIdSortItemData
                        .containsKey(model.getCtrlId())) {
                    SortItemData item = ColumnDragableTable.ctrlIdSortItemData.get(model.getCtrlId());
                    // A saved sortId of -1 means default order: the restore button hides, the
                    // extra header view shows, and selection and arrow are cleared.
                    if (item.getSortId() == -1) {
                        if (editButtonVisible) {
                            restoreButton.setVisibility(View.GONE);
                        } else {
                            restoreButton.setVisibility(View.INVISIBLE);
                        }
                        setTableHeadExtVisibility(View.VISIBLE);
                        selectedColumnIndex = -1;
                        lastSelectedIndex = -1;
                        if (selectedView != null) {
                            int padding = (int) getContext().getResources()
                                    .getDimension(com.alrivia.business.R.dimen.dp_5);
                            ((TextView) selectedView).setCompoundDrawablePadding(padding);
                            ((TextView) selectedView).setCompoundDrawables(null, null, null, null);
                        }

                    } else {
                        // Otherwise a sort is active: the restore button shows and the arrow is
                        // redrawn from the saved order rather than from the sortOrder field.
                        updateResumeButton();
                        restoreButton.setPadding(startPadding, 0, 0, 0);
                        restoreButton.setVisibility(View.VISIBLE);
                        setTableHeadExtVisibility(View.GONE);
                        if (selectedView != null) {
                            int padding = (int) getContext().getResources()
                                    .getDimension(com.alrivia.business.R.dimen.dp_5);
                            ((TextView) selectedView).setCompoundDrawablePadding(padding);
                            if (item.getSortOrder() == SORT_ORDER_DESC) {
                                ((TextView) selectedView).setCompoundDrawables(null,
                                        null, descDrawable, null);
                            } else if (item.getSortOrder() == SORT_ORDER_ASC) {
                                ((TextView) selectedView).setCompoundDrawables(null,
                                        null, ascDrawable, null);
                            }
                        }
                    }
                }
            }
            // getTitleColor replaces the color when fontType is 3.
            textView.setTextColor(getTitleColor(textColor));
            textView.setText(text);
            textView.setContentDescription(text);
        } else {
            View view = null;
            TextView textView = null;
            // Only cell 0 of a non-content group uses the sliding-menu layout, and only when the
            // edit button is visible.
            if (i != 0 || v == contentLayout || !editButtonVisible) {
                view = inflater.inflate(R.layout.column_dragable_list_item_header_cell, null);
                textView = (TextView) view;
            } else {
                view = inflater.inflate(R.layout.column_dragable_list_item_header_cell_slidingmenu, null);
                textView = view.findViewById(R.id.textview);
                bindSlidingMenu((LinearLayout) view);
            }
            addHeaderTextView(textView);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getFontSize());

            textView.setContentDescription(text);
            // fontType 2 lets titles wrap over several lines.
            if (fontType == 2) {
                textView.setSingleLine(false);
            }
            textView.setTextColor(
                    ThemeManager.getColor(getContext(), com.alrivia.business.R.color.hx_color_text_secondary));

            if (v == contentLayout) {
                textView.setTextColor(getTitleColor(ThemeManager.getColor(getContext(),
                        com.alrivia.business.R.color.zixuan_tabletitle_textcolor)));

                // The id is the cell position; onClick maps it to a visible-ids index and
                // reSetSelectView finds cells with it.
                textView.setId(i);
                if (sortable && isColumnSortable(i)) {
                    textView.setOnClickListener(this);
                    textView.setCompoundDrawables(null, null, null, null);
                    // A rebuilt cell at the selected position gets its arrow back and becomes
                    // selectedView.
                    if (i == selectedColumnIndex) {
                        textView.setCompoundDrawablePadding((int) getContext().getResources()
                                .getDimension(com.alrivia.business.R.dimen.dp_5));
                        if (sortOrder == SORT_ORDER_DESC) {
                            textView.setCompoundDrawables(null, null, descDrawable, null);
                        } else if (sortOrder == SORT_ORDER_ASC) {
                            textView.setCompoundDrawables(null, null, ascDrawable, null);
                        }
                        lastSelectedIndex = i;
                        selectedView = textView;
                    }
                }
                // Example: screen width 1080 and cell width 270 give round(4.0) - 2 = 2, so
                // outside fontType 3 getCellPaddingRight adds the extra padding to cell 2.
                textView.setPadding(0, 0, getCellPaddingRight(i, (int) (Math.round(
                        ScreenUtils.getScreenWidth(HexinApplication.getApp()) * 1.0 / marginRight)
                        - 2L)), 0);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(marginRight, itemHeight);
                textView.setText(text);
                if (view instanceof LinearLayout) {
                    v.addView(view, lp);
                } else {
                    v.addView(textView, lp);
                }
            } else {
                // Header branch: a fixed-width cell that is either the restore button, a plain
                // fixed title, or the restore slot with the button hidden.
                textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                final int dividerColor = ThemeManager.getColor(getContext(), com.alrivia.business.R.color.hx_color_grey_05);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width, itemHeight);

                int startPadding = getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.dp_16);
                textView.setWidth(width);
                textView.setHeight(itemHeight);
                textView.setPadding(startPadding, 0, 0, 0);
                // Clicking the restore cell reports the reset and clears the sort.
                if (restoreEnabled) {
                    lp = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
                    textView.setTextColor(getContext().getResources().getColor(backgroundColorRes));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getFontSize());
                    textView.setText(getResources().getString(R.string.btn_resume));
                    textView.setClickable(true);
                    lp = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
                    textView.setLayoutParams(lp);
                    textView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            trackResetSort();
                            resetOrder();
                        }
                    });
                } else if (fixColumnVisible) {
                    textView.setTextColor(getTitleColor(dividerColor));
                    textView.setText(text);
                    textView.setVisibility(View.VISIBLE);
                    v.addView(textView);
                    return;
                }
                // Also reached when restoreEnabled is false; the cell is then stored here but
                // hidden below.
                restoreButton = textView;
                // Leaves restoreState as it was when no entry is saved for this ctrlId.
                updateRestoreState(model.getCtrlId());
                if (restoreState == 0 || !restoreEnabled) {
                    if (restoreButton != null) {
                        if (editButtonVisible) {
                            restoreButton.setVisibility(View.GONE);
                        } else {
                            restoreButton.setVisibility(View.INVISIBLE);
                        }
                    }
                    setTableHeadExtVisibility(View.VISIBLE);
                } else {
                    updateResumeButton();
                    restoreButton.setPadding(startPadding, 0, 0, 0);
                    restoreButton.setVisibility(View.VISIBLE);
                    setTableHeadExtVisibility(View.GONE);
                }
                // The sliding-menu cell is a LinearLayout, so the whole layout is added rather
                // than its inner TextView.
                if (view instanceof LinearLayout) {
                    v.addView(view, lp);
                } else {
                    v.addView(textView, lp);
                }
            }
        }
    }

    /**
     * 获取标题颜色
     */
    public int getTitleColor(final int titleColor) {
        int textColor = titleColor;
        if (fontType == 3) {
            textColor = ThemeManager.getColor(getContext(), com.alrivia.business.R.color.text_dark_color);
        }
        return textColor;
    }

    /**
     * A set rebuildMarginRight overrides everything. With fontType 3, columns before margn get the
     * base padding and later ones add the small extra; otherwise only the column equal to margn
     * gets the extra.
     */
    public int getCellPaddingRight(int columnIndex, int margn) {
        int padding = getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dragablelist_cell_padding_right);
        if (rebuildMarginRight != -1) {
            return rebuildMarginRight;
        }
        if (fontType == 3) {
            padding = getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.default_360dp_of_7);
            if (columnIndex < margn) {
                return padding;
            }
            return padding + (int) getResources().getDimension(com.alrivia.business.R.dimen.dragablelist_cell_padding_right_small);
        }
        if (columnIndex == margn) {
            return padding + (int) getResources().getDimension(com.alrivia.business.R.dimen.dragablelist_cell_padding_right_small);
        }

        return padding;
    }

    /**
     * 移除左侧固定列的提示视图
     *
     * @param fixTip 左侧固定列提示视图
     */
    public void removeChicangFixTip(final View fixTip) {
        if (fixTip == null) {
            return;
        }
        if (headerLayout != null && headerLayout.getChildCount() == 1) {
            View child = headerLayout.getChildAt(0);
            if (child instanceof ViewGroup) {
                ViewGroup parentFixLayout = (ViewGroup) child;
                View contentView = parentFixLayout.getChildAt(0);
                parentFixLayout.removeAllViews();
                headerLayout.removeAllViews();
                headerLayout.addView(contentView);
            }
        }
    }

    /**
     * 在左侧固定列显示提示视图
     *
     * @param fixTip 左侧固定列提示视图
     */
    public void showChicangFixTip(final View fixTip) {
        if (fixTip == null) {
            return;
        }
        if (headerLayout != null && headerLayout.getChildCount() == 1) {
            View contentView = headerLayout.getChildAt(0);
            // The content must be detached from headerLayout before it is added to rootLayout, since
            // a view with a parent cannot be added elsewhere.
            headerLayout.removeAllViews();
            RelativeLayout rootLayout = new RelativeLayout(getContext());
            rootLayout.addView(contentView);
            rootLayout.addView(fixTip);
            // addView gives fixTip RelativeLayout.LayoutParams, so this cast works after it.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) fixTip.getLayoutParams();
            lp.leftMargin = (int) getResources()
                    .getDimension(com.alrivia.business.R.dimen.dp_48);
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            headerLayout.addView(rootLayout);
        }

    }

    /**
     * Removes the arrow only; selectedColumnIndex, sortId and sortOrder keep their values.
     */
    public void dismissShowArrowDrawables() {
        View view = selectedView;
        if (view instanceof TextView) {
            ((TextView) view).setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Runs the whole sort flow for a content cell click; clicks whose index falls outside the
     * visible ids are ignored.
     */
    @Override
    public void onClick(final View v) {
        // 添加连续点击限制
        postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setClickable(true);
            }
        }, 100);
        // The cell ignores clicks for 100 ms, and the posted runnable re-enables it.
        v.setClickable(false);
        // Example: cell id 2 reads visible id 3, or visible id 2 in crypto mode.
        int index = v.getId() + 1;
        if (isCrypto2) {
            index -= 1;
        }
        List<Integer> visibleKeys = model.getVisibleIds();
        if (visibleKeys != null && index >= 0 && index < visibleKeys.size()) {
            int visibleKey = visibleKeys.get(index);
            // 加个限制，部分idx禁止排序
            int[] disableArrays = getDisableSortIds();
            if (disableArrays != null) {
                for (int idx : disableArrays) {
                    if (visibleKey == idx) {
                        HexinToast.makeToast(getContext(),
                                getResources()
                                        .getString(R.string.self_head_sort_disable), 2000).show();
                        return;
                    }
                }
            }
            // The restore button is shown before the click is handled; if handleSortClick resets,
            // resetSelfCodeList hides it again.
            if (restoreEnabled) {
                restoreState = 1;
                updateResumeButton();
                int startPadding = getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.dp_16);
                restoreButton.setPadding(startPadding, 0, 0, 0);
                restoreButton.setVisibility(View.VISIBLE);
                setTableHeadExtVisibility(View.GONE);
            }
            if (handleSortClick(v)) {
                return;
            }
            // Updated only after handleSortClick, which compared the old selection to decide
            // whether to flip the order.
            selectedColumnIndex = v.getId();
            index = selectedColumnIndex + 1;
            if (isCrypto2) {
                index = index - 1;
            }
            sortId = model.getVisibleIds().get(index);
            trackSortOrder();
            sortLabel = model.getVisibleTableHeads().get(index);
            lastSelectedIndex = selectedColumnIndex;
            // Saved before the listener runs, so the listener sees the stored sort state.
            saveSelect();
            if (headerClickListener != null) {
                headerClickListener.dataSetChanged(sortId, sortOrder);
            }
        }
    }


    /**
     * Example: a non-special ctrlId with saved marketId 5, DESC and sortId 10 yields [0, 5, 10],
     * saved as "sortorder=0\nmarketid=5\nsortid=10"; with no saved entry the marketid is -1.
     * Special ids save only "sortorder=0\nsortid=10".
     */
    public void saveSelect() {
        int key = model.getCtrlId();
        boolean special = isSpecialColumn(key);
        int[] sortAry = null;
        int sortValue = -1;
        if (!special) {
            SortItemData item = ColumnDragableTable.getSortStateData(key);
            if (item != null) {
                sortValue = item.getMarketId();
            }
            sortAry = new int[]{sortOrder,
                    sortValue, sortId,};
        } else {
            sortAry = new int[]{sortOrder,
                    sortId,};
        }
        saveSortData(key, sortAry, sortLabel, sortValue);
    }

    /**
     * 是否只记录排序方向和排序id（不记录marketid）
     */
    public boolean isSpecialColumn(int switchID) {
        switch (switchID) {
            case 4081:
            case 4093:
            case 6638:
            case 6641:
            case 5029:
                return true;
        }
        return false;
    }

    /**
     * Skips non-positive ids, null arrays and arrays shorter than two; lengths other than two or
     * three have no names and are skipped too. The SortItemData gets the sortOrder and sortId
     * fields, not the array entries.
     */
    public void saveSortData(int switchID, int[] sortAry, String label, int sortValue) {
        if (switchID <= 0 || sortAry == null || sortAry.length <= 1) {
            return;
        }
        String[] sortParamNames = getSortParamNames(sortAry.length);
        if (sortParamNames == null) {
            return;
        }
        int len = sortParamNames.length;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            sb.append(sortParamNames[i]).append(toSortValue(sortAry[i]));
            if (i < len - 1) {
                sb.append("\n");
            }
        }
        // An existing entry is updated in place; otherwise a new one is registered.
        boolean contains = ColumnDragableTable.ctrlIdSortItemData.containsKey(switchID);
        if (contains) {
            SortItemData sortStateData = ColumnDragableTable.getSortStateData(switchID);
            sortStateData.update(sortOrder, sortId, label, sb.toString(), sortValue);
        } else {
            ColumnDragableTable.addFrameSortData(switchID,
                    new SortItemData(sortOrder, sortId, label,
                            sb.toString(), sortValue));
        }

    }

    /**
     * Names are in the same order as the arrays saveSelect builds.
     */
    public String[] getSortParamNames(int length) {
        if (length == 3) {
            return new String[]{"sortorder=", "marketid=", "sortid="};
        } else if (length == 2) {
            return new String[]{"sortorder=", "sortid="};
        }
        return null;
    }

    /**
     * Moves the arrow from lastSelectedIndex to selectedColumnIndex by view id. When
     * selectedColumnIndex is -1, which equals View.NO_ID, findViewById returns null and no arrow
     * is drawn.
     */
    public void reSetSelectView() {
        if (sortable) {
            TextView tx = null;
            if (lastSelectedIndex != selectedColumnIndex && lastSelectedIndex != -1) {
                tx = (TextView) findViewById(lastSelectedIndex);
                if (tx != null) {
                    tx.setCompoundDrawables(null, null, null, null);
                }
            }
            tx = (TextView) findViewById(selectedColumnIndex);
            if (tx != null) {
                lastSelectedIndex = selectedColumnIndex;
                selectedView = tx;
                tx.setCompoundDrawablePadding((int) getContext().getResources()
                        .getDimension(com.alrivia.business.R.dimen.dp_5));
                if (sortOrder == SORT_ORDER_ASC) {

                    tx.setCompoundDrawables(null, null, ascDrawable, null);
                } else {

                    tx.setCompoundDrawables(null, null, descDrawable, null);
                }
            }
        }
    }

    /**
     * 重置为默认排序
     */
    public void resetOrder() {
        resetSelfCodeList();
        if (headerClickListener != null) {
            headerClickListener.defaultRequest();
        }
    }

    /**
     * 重置排序状态并清除排序指示
     */
    public void resetSelfCodeList() {
        if (restoreButton != null) {
            if (editButtonVisible) {
                restoreButton.setVisibility(View.GONE);
            } else {
                restoreButton.setVisibility(View.INVISIBLE);
            }
        }
        setTableHeadExtVisibility(View.VISIBLE);
        restoreState = 0;
        sortOrder = SORT_ORDER_DESC;
        sortId = -1;
        selectedColumnIndex = -1;
        clearSelectState(model.getCtrlId());
        clearSortIndicator();
    }

    /**
     * 清除缓存的排序状态
     */
    public void clearSelectState(int switchID) {
        LogUtil2.info("AM_HQ_TABLE", "DragableListViewItemExt,clearSelectState");
        if (ColumnDragableTable.ctrlIdSortItemData.containsKey(switchID)) {
            ColumnDragableTable.ctrlIdSortItemData.remove(Integer.valueOf(switchID));
        }
    }

    /**
     * 清除排序指示
     */
    public void clearSortIndicator() {
        if (selectedView != null) {
            ((TextView) selectedView).setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Read back by trackSortEvent through the field, not through this getter.
     */
    public String getCustomCBASPrifix() {
        return customCBASPrefix;
    }

    public void setCustomCBASPrifix(String customName) {
        customCBASPrefix = customName;
    }

    public void setmDragableHeaderViewOnClickLister(
            HeaderClickListener headerClickListener) {
        this.headerClickListener = headerClickListener;
    }

    public void clearmDragableHeaderViewOnClickListener() {
        this.headerClickListener = null;
    }

    /**
     * Clears only the indices; sortId, sortOrder and any drawn arrow are left.
     */
    public void resetCurrentSelectColumn() {
        selectedColumnIndex = -1;
        lastSelectedIndex = -1;
    }

    /**
     * Looks up the optional views and loads the drawables; a non-positive densityScale is raised
     * to 1 so initTheme divides by a positive value.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        rightArrowView = (ImageView) findViewById(R.id.item_right_arrow);
        bottomDivider = findViewById(R.id.bottom_divider);
        topDivider = findViewById(R.id.top_divider);
        nameAndCodeView = (TextView) findViewById(R.id.dragable_listview_code_name);
        loadSortDrawables();
        if (densityScale <= 0) {
            densityScale = 1.0f;
        }
    }

    /**
     * INVISIBLE keeps the arrow's space in the layout.
     */
    public void setRightArrowVisiable(boolean visiable) {
        if (rightArrowView == null) {
            return;
        }
        if (visiable) {
            rightArrowView.setVisibility(View.VISIBLE);
        } else {
            rightArrowView.setVisibility(View.INVISIBLE);
        }
    }

    public void setBottomDividerColor(int color) {
        if (bottomDivider != null) {
            bottomDivider.setBackgroundColor(ThemeManager.getColor(getContext(), color));
        }
    }

    public void seTopDividerColor(int color) {
        if (topDivider != null) {
            topDivider.setBackgroundColor(ThemeManager.getColor(getContext(), color));
        }
    }

    public void setTopDividerVisiable(int visiable) {
        if (topDivider != null) {
            topDivider.setVisibility(visiable);
        }

    }

    /**
     * Unlike setBottomDividerColor, this and the two methods below use the divider without a null
     * check.
     */
    public void setBottomDividerMargin(int left, int top, int right, int bottom) {
        if (bottomDivider.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) bottomDivider.getLayoutParams()).setMargins(left, top, right, bottom);
        }
    }

    public void setTopDividerMargin(int left, int top, int right, int bottom) {
        if (topDivider.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) topDivider.getLayoutParams()).setMargins(left, top, right, bottom);
        }
    }

    public void setBottomDividerMarginLeft(int margin) {
        if (bottomDivider.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) bottomDivider.getLayoutParams()).setMargins(margin, 0, 0, 0);
        }
    }

    /**
     * @param enable 是否允许点击头部排序
     * @description:是否允许点击头部排序
     */
    public void setSortable(boolean enable) {
        // Read when cells are built and not applied to existing ones.
        sortable = enable;
    }

    /**
     * 设置是否有 清除排序 按钮
     */
    public void setRestoreButtonVisibility(boolean visibility) {
        // Only sets the flag read by setValue and onClick; the int overload below changes the
        // current button directly.
        restoreEnabled = visibility;
    }

    public void setRestoreButtonVisibility(int visibility) {
        if (restoreButton != null) {
            restoreButton.setVisibility(visibility);
        }
    }

    /**
     * Chosen by fontType on the first call and cached; changing fontType later has no effect
     * unless fontSize is reset to 0.
     */
    public float getFontSize() {
        if (fontSize == 0) {
            if (fontType == 2) {
                fontSize = DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.dragablelist_title_textsize)
                        - DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.rzrq_column_dragable_item_fontdiff_size);
            } else if (fontType == 3) {
                fontSize = DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.weituo_font_size_medium);
            } else if(fontType == 5){
                fontSize = DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.zixuan_tabletitle_textsize);
            }else{
                fontSize = getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.zixuan_tabletitle_textsize);
            }
        }
        return fontSize;
    }

    public void setEditButtonVisibility(boolean visibility) {
        editButtonVisible = visibility;
    }

    /**
     * 是否固定结果列，整列的显示和隐藏
     */
    public void setFixColumnVisisble(boolean fixColumnVisible) {
        this.fixColumnVisible = fixColumnVisible;
    }

    /**
     * 设置还原按钮文字颜色及排序图标
     *
     * @param backgroundColorRes 颜色
     * @param ascDrawSort           升序icon
     * @param descDraw           降序icon
     */
    public void setQihuoTitleStyle(int backgroundColorRes, int ascDrawSort, int descDraw) {
        // Switches the restore button to no background and a fixed text color, and stores the
        // resource setValue uses for restore text.
        this.showButtonBackground = false;
        this.backgroundColorRes = backgroundColorRes;
        if (restoreButton != null) {
            restoreButton.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.yk_chicang_mingxi_list_item_color_blue));
            restoreButton.setBackgroundResource(0);
        }
        setOrderDrawableRes(ascDrawSort, descDraw);
    }

    /**
     * 设置列头背景色
     */
    public void setBackgroundColorResId(int resId) {
        // Applied at once and kept so that initTheme reapplies it.
        backgroundColorResId = resId;
        setBackgroundColor(ThemeManager.getColor(getContext(), backgroundColorResId));
    }

    /**
     * 更新还原按钮的状态
     */
    public void updateRestoreState(int frameId) {
        // Sets 1 only when a sort is saved and restore is enabled; with no saved entry
        // restoreState keeps its value.
        SortItemData item = ColumnDragableTable.getSortStateData(frameId);
        if (item != null) {
            if (item.getSortId() != -1 && restoreEnabled) {
                restoreState = 1;
            } else {
                restoreState = 0;
            }
        }
    }

    public int getSortId() {
        return sortId;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public boolean isInPlaceResetOrder() {
        return inPlaceResetOrder;
    }

    public void setInPlaceResetOrder(boolean inPlaceResetOrder) {
        this.inPlaceResetOrder = inPlaceResetOrder;
    }

    /**
     * Does nothing until bindSlidingMenu has bound all three views.
     */
    public void setEditVisibility(int visibility) {
        if (slidingMenuLayout != null && slidingMenuText != null && slidingMenuEditView != null) {
            slidingMenuLayout.setVisibility(visibility);
            slidingMenuText.setVisibility(visibility);
            slidingMenuEditView.setVisibility(visibility);
        }
    }

    /**
     * Toggles the stock group view, or the sliding menu when the edit button is visible.
     */
    public void setTableHeadExtVisibility(int visibility) {
        if (!editButtonVisible) {
            if (stockGroupView != null) {
                stockGroupView.setVisibility(visibility);
            }
        } else {
            setEditLayoutVisible(visibility);
        }
    }

    /**
     * When the current group has a query, the sliding menu is hidden and the query row shown,
     * whatever visibility was asked for.
     */
    private void setEditLayoutVisible(int visibility) {
        if (slidingMenuLayout == null || slidingMenuText == null || slidingMenuEditView == null) {
            return;
        }
        final BanKuaiModel currentBankuai = CurrentBankuaiManager.INSTANCE.getCurrentBankuai();
        if (currentBankuai != null && currentBankuai.hasQuery()) {
            slidingMenuLayout.setVisibility(View.GONE);
            slidingMenuText.setVisibility(View.GONE);
            slidingMenuEditView.setVisibility(View.GONE);
            queryLayout.setVisibility(View.VISIBLE);
            queryText.setVisibility(View.VISIBLE);
            queryArrow.setVisibility(View.VISIBLE);
        } else {
            slidingMenuLayout.setVisibility(visibility);
            slidingMenuText.setVisibility(visibility);
            slidingMenuEditView.setVisibility(visibility);
        }
    }

    /**
     * Needs a current group that has a query. The popup fills the width from just below
     * queryLayout to the screen bottom, and both the go-to text and the overlay only dismiss it.
     */
    public void showQueryPopup() {
        final BanKuaiModel currentBankuai = CurrentBankuaiManager.INSTANCE.getCurrentBankuai();
        if (currentBankuai == null) {
            LogUtil2.warn("DragableListViewItemExt", "current model is null");
            return;
        }
        if (!currentBankuai.hasQuery()) {
            LogUtil2.warn("DragableListViewItemExt", "current model is not dynamic: " + currentBankuai.toJson().toString());
            return;
        }
        ViewGroup queryPopupWindowLayout = (ViewGroup) inflater.inflate(
                R.layout.view_query_popup_window,
                null
        );
        TextView tvFullQuery = queryPopupWindowLayout.findViewById(R.id.tv_dg_stocks_full_query);
        ImageView ivDivider = queryPopupWindowLayout.findViewById(R.id.iv_dg_stocks_full_query_divider);
        TextView tvGoToWencai = queryPopupWindowLayout.findViewById(R.id.tv_dg_stocks_go_to_wencai);
        View overlay = queryPopupWindowLayout.findViewById(R.id.v_dg_stocks_full_query_overlay);

        tvFullQuery.setText(currentBankuai.getQuery());
        tvFullQuery.setTextColor(getRealColor(com.alrivia.business.R.color.gray_666666));
        tvFullQuery.setBackgroundColor(getRealColor(com.alrivia.business.R.color.zixuangu_bar_bg));
        ivDivider.setBackgroundColor(getRealColor(com.alrivia.business.R.color.zixuangu_bar_bg));
        ivDivider.setImageResource(getRealImageRes(R.drawable.dg_divider));
        tvGoToWencai.setBackgroundColor(getRealColor(com.alrivia.business.R.color.zixuangu_bar_bg));
        tvGoToWencai.setTextColor(getRealColor(com.alrivia.business.R.color.red_E93030));

        tvGoToWencai.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (queryPopupWindow != null) {
                    queryPopupWindow.dismiss();
                }
            }
        });
        overlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (queryPopupWindow != null) {
                    queryPopupWindow.dismiss();
                }
            }
        });
        // Example: queryLayout at screen y 300 with height 60 on a 2000-pixel screen gives a popup
        // height of 1640.
        int queryLayoutY = getViewScreenY(queryLayout) + queryLayout.getHeight();
        int screenHeight = ScreenUtils.getScreenHeight(getContext());
        int popHeight = screenHeight - queryLayoutY;

        queryPopupWindow = new PopupWindow(getContext());
        queryPopupWindow.setContentView(queryPopupWindowLayout);
        queryPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        queryPopupWindow.setHeight(popHeight);
        // Focusable and outside-touchable with a background set, so touches outside the popup
        // dismiss it.
        queryPopupWindow.setOutsideTouchable(true);
        queryPopupWindow.setFocusable(true);
        queryPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        queryPopupWindow.setAnimationStyle(0);
        queryPopupWindow.showAsDropDown(queryLayout);
    }

    /**
     * Returns the view's top edge in screen coordinates.
     */
    public int getViewScreenY(@NonNull View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    public void hideWenCaiPopup() {
        if (queryPopupWindow != null && queryPopupWindow.isShowing()) {
            queryPopupWindow.dismiss();
        }
    }

    /**
     * Casts the parent to ViewGroup, so hiddenView must be attached when this runs.
     */
    public void hidden() {
        if (hiddenView != null) {
            ((ViewGroup) hiddenView.getParent()).removeView(hiddenView);
            hiddenView = null;
        }
    }

    /**
     * Divisor for the arrow bounds in initTheme.
     */
    public float densityScale = 1.0F;

}
