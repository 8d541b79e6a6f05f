/*
 * Builds the edit screen for one watchlist group: a drag-sortable list with multi-select
 * checkboxes, a delete button that shows the checked count, a move-to-top control on each row and
 * a group name that can be tapped to rename it. setDataSource finds the group by id, marks the
 * three default groups read-only and fills the adapter. Dragging and move-to-top both go through
 * moveStock, which shifts the checked flags, swaps a new list into the adapter and sends the order
 * to the group. Deletes and renames call WatchlistProcessor, and their callbacks reload the
 * adapter from the group's current securities. Checked state lives in the list view, keyed by row
 * position, so every reorder or delete must keep it aligned with the data.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrivia.business.watchlist.WatchListManager;
import com.alrivia.business.watchlist.group.module.ItemConfigViewModel;
import com.alrivia.business.watchlist.op.WatchlistProcessor;
import com.alrivia.business.watchlists.stockgroup.RenameGroupDialog;
import com.alrivia.business.watchlists.stockgroup.StockGroupToastDialog;
import com.alrivia.lib_commonview.draglist.DragSortListView;
import com.evtanix.android.biz_quote_base_api.Security;
import com.evtanix.android.biz_watchlist_group_data_provider.custom_group.CustomGroup;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;
import com.landevex.skinwidget.base.SkinRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ActivityUtils;
import unnamed.ComponentContainerCallback;
import unnamed.Logger18;
import unnamed.PageStatHelper;
import unnamed.SelfStockListener2;
import unnamed.ThemeResourceManager;
import unnamed.ThreadUtils2;
import unnamed.TitleStruct;
import unnamed.WatchlistGroup;
import unnamed.WatchlistGroup3;

public class SelfcodeSetting extends SkinRelativeLayout implements unnamed.ComponentContainerCallback, View.OnClickListener, unnamed.SelfStockListener2 {
    public String description = "SelfcodeSetting";
    public Logger18 logger = Logger18.ofDefault();
    public DragSortListView dragListView;
    public SecurityListAdapter adapter;
    public TextView deleteButton;
    /**
     * Empty until setGroupId or setDataSource runs. setDataSource calls equals on it after
     * assigning it, so a null id throws as soon as a default stock group exists.
     */
    public String groupId = "";

    public TextView groupNameView;
    /**
     * Stays null until setDataSource finds a group. The sync, rename and delete callbacks read it
     * later.
     */
    public WatchlistGroup3 group;

    /**
     * Starts true, so the group name cannot be renamed before setDataSource decides. It stays true
     * for the default stock, crypto and option groups.
     */
    public boolean readOnly = true;
    /**
     * Set by moveStock and by the delete path. syncStockOrder sends the order to the group only
     * when this is true.
     */
    public boolean listChanged;

    /**
     * Fetched in onFinishInflate. The null checks guard sort-mode updates that arrive before
     * inflation.
     */
    public ItemConfigViewModel viewModel = null;

    public SelfcodeSetting(Context context) {
        super(context);
    }

    public SelfcodeSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelfcodeSetting(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        viewModel = ItemConfigViewModel.of(MiddlewareProxy.getHexin());

        // 初始化删除的button
        deleteButton = (TextView) findViewById(R.id.selfcode_delete);
        deleteButton.setOnClickListener(this);
        // Hidden until at least one row is checked; updateDeleteButton shows it again.
        deleteButton.setVisibility(TextView.INVISIBLE);

        dragListView = (DragSortListView) findViewById(R.id.dragsortlist);

        adapter = new SecurityListAdapter();
        dragListView.setAdapter(adapter);
        dragListView.setItemsCanFocus(false);
        // Multiple-choice mode makes the list keep a SparseBooleanArray of checked positions,
        // which updateDeleteButton, reorderChecked and the delete path all read.
        dragListView.setChoiceMode(DragSortListView.CHOICE_MODE_MULTIPLE);

        dragListView.setFloatViewBackGroundDrawableRes(
                ThemeResourceManager.getThemedDrawable(getContext(),
                        com.alrivia.business.R.drawable.bg_common_list_item));
        // In multiple-choice mode a row tap toggles that row's checked state before this listener
        // runs, so the button label is refreshed from the new count.
        dragListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                updateDeleteButton();
            }
        });

        // A tap on the name row reaches onClick, which does nothing while readOnly is true.
        groupNameView = (TextView) findViewById(com.alrivia.business.R.id.tv_group_name);
        ((LinearLayout) findViewById(R.id.ll_group_name)).setOnClickListener(this);
    }

    public void setGroupId(String groupId){
        this.groupId = groupId;
    }

    // 调整选择状态，保证删除的按钮可用。
    public final void reorderChecked(int from, int to) {
        // Copies the flag for every row into a list, applies the same remove-then-insert used on
        // the data, and writes all flags back. Both from and to must be valid row indices, or the
        // list operations throw.
        final SparseBooleanArray checked = dragListView
                .getCheckedItemPositions();
        final int len = adapter.getCount();
        // With nothing checked there is nothing to move, and the array is left as it is.
        if (checked == null || checked.size() <= 0) {
            return;
        }
        List<Boolean> temp = new ArrayList<Boolean>();
        for (int i = 0; i < len; i++) {
            temp.add(i, checked.get(i));
        }
        // With four rows, row 1 checked and a move from 1 to 3: [f,t,f,f] becomes [f,f,f] after
        // the remove, then [f,f,f,t], so row 3 is now checked.
        temp.add(to, temp.remove(from));
        for (int i = 0; i < len; i++) {
            checked.put(i, temp.get(i));
        }
    }

    // 选择后，更新删除按钮状态
    public final void updateDeleteButton() {
        final SparseBooleanArray checked = dragListView
                .getCheckedItemPositions();
        // Positions the user unchecked stay in the array with the value false, so only true
        // entries are counted, not the array size.
        int checkedCount = 0;
        if (checked != null) {
            for (int i = 0, len = checked.size(); i < len; i++) {
                if (checked.get(checked.keyAt(i))) {
                    checkedCount++;
                }
            }
        }
        if (checkedCount > 0) {
            deleteButton.setVisibility(TextView.VISIBLE);
        } else {
            deleteButton.setVisibility(TextView.INVISIBLE);
        }
        deleteButton.setEnabled(checkedCount > 0);
        // The label comes from a resource. With three rows checked, for example, it becomes label
        // + "(3)".
        String text = getResources().getString(R.string.selfcode_delete_disable);
        if (checkedCount > 0) {
            text = text + "(" + checkedCount + ")";
        }
        deleteButton.setText(text);
    }

    /**
     * Works on a copy of the adapter's list, so the adapter receives a new list instead of being
     * changed in place. With [A,B,C] and a move from 2 to 0, the result is [C,A,B].
     */
    public final void moveStock(int fromPos, int toPos, boolean toTop) {
        if (viewModel != null) {
            viewModel.updateSortMode(1);
        }
        listChanged = true;
        List<Security> securities = new ArrayList<>();
        securities.addAll(adapter.getSecurities());
        Security removed = securities.remove(fromPos);
        securities.add(toPos, removed);
        if (toTop) {
            new StockGroupToastDialog(getContext(), 9).show();
        }
        // This has to run before the adapter gets the new list, so the checked flags follow the
        // rows they belong to.
        reorderChecked(fromPos, toPos);
        adapter.replaceSecurities(securities);
        // listChanged was set above, so the new order is sent whenever the group is a
        // WatchlistGroup.
        syncStockOrder(securities);
    }


    /**
     * Holds the displayed list by reference. It is null until the first replace, and getCount then
     * returns 0. Only drop reorders the data; drag does nothing.
     */
    public class SecurityListAdapter extends BaseAdapter implements
            DragSortListView.DragListener, DragSortListView.DropListener,
            DragSortListView.RemoveListener {
        public List<Security> securities;

        public List<Security> getSecurities() {
            return securities;
        }

        @Override
        public Security getItem(int position) {
            // Positions past the end give null. The delete path skips null items.
            if (position >= getCount()) {
                return null;
            }
            return securities != null ? securities.get(position) : null;
        }

        /**
         * The assignment and the refresh are posted to the UI thread, so the adapter may still
         * show the old list for a moment after this returns. The list passed in is kept as given,
         * not copied.
         */
        public void replaceSecurities(final List<Security> securities) {
            ThreadUtils2.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SecurityListAdapter.this.securities = securities;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public void remove(int position) {
            if (securities != null) {
                securities.remove(position);
                notifyDataSetChanged();
            }
        }

        @Override
        public void drag(int from, int to) {
        }

        @Override
        public void drop(int from, int to) {
            // Without a network connection, dialog type 8 is shown and moveStock is not called, so
            // the data order stays the same.
            if (!ActivityUtils.isNetworkAvailable(HexinApplication.getApp())) {
                new StockGroupToastDialog(getContext(), 8).show();
                return;
            }
            String pageObj = getPageObj();
            if (!TextUtils.isEmpty(pageObj)) {
                PageStatHelper.reportStockPage(pageObj + "." + "move",false);
            }
            moveStock(from, to, false);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so it does not follow an item across a reorder.
            return position;
        }

        @Override
        public int getCount() {
            return securities == null ? 0 : securities.size();
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            SelfstockSettingItemView selfstockSettingItemView = null;
            // The inflated layout's root, or a recycled view, is cast directly, so the row
            // layout's root must be a SelfstockSettingItemView.
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(
                        R.layout.view_selfstock_setting, parent, false);
                selfstockSettingItemView = (SelfstockSettingItemView) view;
            } else {
                selfstockSettingItemView = (SelfstockSettingItemView) view;

            }
            selfstockSettingItemView.setTag("" + position);
            selfstockSettingItemView.setStockInfo(getItem(position));

            // The listener is set again on every bind, so the position it captures matches the row
            // this recycled view now shows.
            view.findViewById(R.id.layout_selfcode_totop).setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (!ActivityUtils.isNetworkAvailable(HexinApplication.getApp())) {
                        new StockGroupToastDialog(getContext(), 8).show();
                        return;
                    }
                    String pageObj = getPageObj();
                    if (!TextUtils.isEmpty(pageObj)) {
                        PageStatHelper.reportStockPage(pageObj + "." + "totop",false);
                    }
                    // Row 0 is not moved. If the current sort mode is not 1, the sort mode is
                    // switched and the same dialog that moveStock shows for a move to the top
                    // appears.
                    if (position != 0) {
                        moveStock(position, 0, true);
                    } else {
                        //仅第一行时，原数据逻辑未发生顺序变化，所以没有计数增加，但是自选排序有变化，所以对应提示文言也要展示
                        if (viewModel != null) {
                            Integer mode = viewModel.getLiveSortMode().getValue();
                            if (mode != 1) {
                                viewModel.updateSortMode(1);
                                new StockGroupToastDialog(getContext(), 9).show();
                            }
                        }
                    }
                }
            });

            final CheckBox checkBox = (CheckBox) view.findViewById(R.id.view_touchinterceptor_removeflag);


            // Copies the box's state into the list's checked array, then refreshes the delete
            // button from that array.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView,
                                             boolean isChecked) {
                    dragListView.setItemChecked(position, isChecked);
                    updateDeleteButton();
                }
            });

            return view;
        }
    }

    // 列表有变化时，将新的顺序同步到分组
    public final void syncStockOrder(final List<Security> securities) {
        logger.i("SelfSet", "hasListChanged:" + listChanged);
        // Needs both a change and a WatchlistGroup. The callback reloads the adapter from the
        // group's securities whatever result code it receives.
        if (listChanged && group instanceof WatchlistGroup) {
            WatchlistProcessor.reOrderStock((WatchlistGroup) group, securities, new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer integer) {
                    adapter.replaceSecurities(group.getSecurities().getValue());
                    return null;
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.ellevik.stockscreener.R.id.ll_group_name:
                if (readOnly) {
                    // 不能编辑
                } else {
                    // The stat is reported before the network check, so it is counted even when
                    // the rename stops there.
                    String pageObj = String.format("zixuan_fz%s_edit", "zx");
                    PageStatHelper.reportStockPage(pageObj + "." + "fzrename",false);
                    if (!ActivityUtils.isNetworkAvailable(HexinApplication.getApp())) {
                        new StockGroupToastDialog(getContext(), 8).show();
                        return;
                    }
                    String groupName = groupNameView.getText().toString();
                    new RenameGroupDialog(getContext(), pageObj, groupName, new RenameGroupDialog.Callback() {
                        @Override
                        public void onRename(String newName) {
                            final String str = newName;
                            // Only a CustomGroup is renamed; for any other group type the dialog's
                            // result is dropped.
                            if (group instanceof CustomGroup) {
                                CustomGroup previous = (CustomGroup) group;
                                WatchlistProcessor.rename(previous, newName, new Function1<Integer, Unit>() {
                                    @Override
                                    public Unit invoke(Integer integer) {
                                        adapter.replaceSecurities(group.getSecurities().getValue());
                                        // Dialog type 3 is shown when the result is 0 and type 4
                                        // otherwise. The new name is posted through the view so
                                        // the text update runs on its UI thread.
                                        int x = 4;
                                        if (integer == 0) {
                                            groupNameView.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    groupNameView.setText(str);
                                                }
                                            });
                                            x = 3;
                                        } else {
                                            logger.e(description, "rename group failure");
                                        }
                                        new StockGroupToastDialog(getContext(), x).show();
                                        return null;
                                    }
                                });
                            }
                        }
                    }).show();
                }
                break;
            case R.id.selfcode_delete:

                // The network check comes before anything changes, so an offline tap leaves both
                // the selection and the list as they were.
                if (!ActivityUtils.isNetworkAvailable(HexinApplication.getApp())) {
                    new StockGroupToastDialog(getContext(), 8).show();
                    return;
                }
                listChanged = true;

                SparseBooleanArray checked = dragListView
                        .getCheckedItemPositions();
                if (checked == null || checked.size() <= 0) {
                    return;
                }
                final List<Security> securities = new ArrayList<>();
                // Items are removed from this copy by object, while adapter.getItem still reads
                // the unchanged adapter list, so each key keeps pointing at the right row.
                securities.addAll(adapter.getSecurities());

                final int len = checked.size();
                if (len > 0) {
                    // 顺序删除的话，会导致数组，下标的变化
                    List<Security> removes = new ArrayList<>();
                    int count = 0;
                    // Walks the keys from the last to the first and skips entries that are false.
                    // With rows A,B,C,D and rows 1 and 3 checked, removes holds D then B, and the
                    // local copy becomes [A,C].
                    for (int i = len - 1; i >= 0; i--) {

                        if (checked.get(checked.keyAt(i))) {
                            Security security = adapter
                                    .getItem(checked.keyAt(i));
                            if (security != null) {
                                securities.remove(security);
                                count++;
                                // The removal request uses new Security objects built from code,
                                // market and name only.
                                removes.add(Security.Companion.create(security.getCode(),security.getMarket(),security.getName()));
                            }

                        }
                    }
                    // The group is cast without a type check. The callback later replaces the
                    // local list with the group's own securities.
                    WatchlistProcessor.deleteSecurities((WatchlistGroup) group, removes, new Function1<Integer, Unit>() {
                        @Override
                        public Unit invoke(Integer integer) {
                            adapter.replaceSecurities(group.getSecurities().getValue());
                            return null;
                        }
                    });

                    String pageObj = getPageObj();
                    if (!TextUtils.isEmpty(pageObj)) {
                        PageStatHelper.reportStockPage(pageObj + "." + "del" + "." + "sum" + count,false);
                    }
                    if (viewModel != null) {
                        viewModel.updateSortMode(1);
                    }


                    // The local copy is shown at once, without waiting for the callback. Choices
                    // are cleared because the old positions no longer match the rows.
                    adapter.replaceSecurities(securities);
                    dragListView.clearChoices();
                    if (deleteButton != null) {
                        deleteButton.setVisibility(TextView.INVISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onComponentContainerForeground() {
        // Clears the selection when the page comes back, so no earlier choices remain on return.
        dragListView.clearChoices();
    }

    @Override
    public void onComponentContainerBackground() {
        dragListView.clearChoices();
    }

    @Override
    public void onComponentContainerRemove() {
    }

    @Override
    public TitleStruct getTitleStruct() {
        return null;
    }

    @Override
    public boolean getBottomVisiable() {
        return false;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        return false;
    }

    public void setDataSource(String groupId, List<Security> datas) {
        this.groupId = groupId;
        WatchListManager manager = WatchListManager.INSTANCE;
        this.group = manager.getGroupQueryService().findGroupById(this.groupId);
        logger.d("SelfSet", "group:" + group + " groupId:" + this.groupId);

        WatchlistGroup3 stockGroup = manager.getGroupQueryService().getDefaultStockGroup();
        // Three separate lookups decide read-only: the group is read-only if its id matches the
        // default stock, crypto or option group. Any lookup that returns null just counts as no
        // match.
        boolean defaultStock = stockGroup != null && this.groupId.equals(stockGroup.getGroupId());
        WatchlistGroup3 cryptoGroup = manager.getGroupQueryService().getDefaultCryptoGroup();
        boolean defaultCrypto = cryptoGroup != null && this.groupId.equals(cryptoGroup.getGroupId());
        WatchlistGroup3 optionGroup = manager.getOptionGroup();
        boolean defaultOption = optionGroup != null && this.groupId.equals(optionGroup.getGroupId());
        readOnly = defaultStock || defaultCrypto || defaultOption;
        // The rename row is hidden entirely for read-only groups.
        findViewById(com.alrivia.business.R.id.rl_group_name).setVisibility(readOnly ? View.GONE : View.VISIBLE);
        // When no group matches the id, the method returns before the name and list are filled, so
        // the previous content stays on screen.
        if (group == null) {
            return;
        }
        if (groupNameView != null) {
            groupNameView.setText(group.getGroupName());
        }
        if (adapter != null) {
            adapter.replaceSecurities(datas);
        }
    }

    private String getPageObj() {
        return null;
    }

    @Override
    public void selfStockChange(boolean success, String code) {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void syncSelfStockSuccess() {
        // Unregisters this view as a listener after the first successful sync.
        MiddlewareProxy.removeSelfStockChangeListener(this);
    }

    public int getClassType() {
        return 0;
    }
}
