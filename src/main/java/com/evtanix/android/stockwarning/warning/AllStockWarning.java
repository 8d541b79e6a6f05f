/*
 * Shows the user's stock warnings as a list and lets them select and delete several at once. The
 * host reads the title bar from getTitleStruct, whose right-hand button switches editing mode
 * through toggleEditing. Editing mode shows a checkbox on each row and a delete button, and hides
 * the row arrows. WarningPresenter supplies data through refreshList or showEmptyPage and does the
 * actual deletion. Checked state lives on each WarningItem, so the adapter, getDeleteStockNum and
 * the presenter all read the same selection. Outside editing mode, tapping a row opens that
 * stock's page.
 */
package com.evtanix.android.stockwarning.warning;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivia.business.R;
import com.alrivia.business.watchlists.stockgroup.StockGroupToastDialog;
import com.evtanix.android.view.TitleBar;
import com.evtanix.android.weituo.apply.auto.EmptyView;
import com.evtanix.android.weituo.conditionorder.utils.recycleview.CommonDivider;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.landevex.entities.EQBasicStockInfo;

import java.util.List;

import unnamed.ActivityUtils;
import unnamed.ComponentContainerCallback;
import unnamed.DialogFactory2;
import unnamed.GotoFrameAction;
import unnamed.PageStatHelper;
import unnamed.ThemeResourceManager;
import unnamed.TitleStruct;
import unnamed.ViewUtil2;
import unnamed.WarningItem;
import unnamed.WarningListView;
import unnamed.WarningPresenter;

/**
 * 全部股票预警列表界面
 */
public class AllStockWarning extends RelativeLayout implements ComponentContainerCallback, WarningListView {
    public RecyclerView recyclerView;
    public EmptyView emptyView;
    public WarningAdapter adapter;
    public WarningPresenter presenter;
    public View editButton;
    public Button deleteButton;
    /**
     * Read by the adapter through isEditing when rows are bound or clicked, so rows only change
     * after a rebind.
     */
    public boolean editing = false;    // 编辑状态

    public AllStockWarning(Context context) {
        super(context);
    }

    public AllStockWarning(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Static accessor the inner adapter uses to read the outer view's editing flag.
     */
    public static boolean isEditing(AllStockWarning view) {
        return view.editing;
    }

    private void onEditClick(View view) {
        toggleEditing();
    }

    private void onDeleteClick(View view) {
        // When not logged in, a toast dialog appears and editing mode stays on, so the selection
        // is kept.
        if (!ActivityUtils.isLoggedIn(HexinApplication.getApp())) {
            new StockGroupToastDialog(getContext(), 8).show();
            return;
        }

        showDeleteDialog();
    }

    private void onCancelDelete(Dialog dialog, View view) {
        dialog.dismiss();
        toggleEditing();
    }

    /**
     * Deletion is requested while editing is still on, before toggleEditing leaves the mode.
     */
    private void onConfirmDelete(Dialog dialog, View view) {
        presenter.deleteSelected();
        dialog.dismiss();
        toggleEditing();
    }

    /**
     * Called after each checkbox change; for example 3 rows with 2 checked gives 2, which makes
     * the button clickable at full opacity, while 0 dims it to 0.3 and blocks clicks.
     */
    public void changeDeleteBtn() {
        deleteButton.setClickable(getDeleteStockNum() > 0);
        deleteButton.setAlpha(getDeleteStockNum() > 0 ? 1f : 0.3f);
    }

    /**
     * Counts the items whose checked flag is set by walking the adapter's current list; a list
     * that has not been set yet counts as 0.
     */
    public int getDeleteStockNum() {
        int selectedNumber = 0;
        List<WarningItem> warningItems = adapter.getStocks();

        if (warningItems == null) {
            return 0;
        }

        for (int i = 0; i < warningItems.size(); i++) {
            if (warningItems.get(i).isChecked()) {
                selectedNumber++;
            }
        }
        return selectedNumber;
    }

    /**
     * Needs adapter to be created first, because the same instance is attached to the RecyclerView
     * here.
     */
    public final void initViews() {
        deleteButton = findViewById(com.ellevik.stockscreener.R.id.all_elary_remove_btn);
        deleteButton.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), R.color.lh_blue_btn_clickable));
        deleteButton.setOnClickListener(this::onDeleteClick);

        emptyView = findViewById(R.id.empty_view);
        emptyView.setShowText(getResources().getString(com.ellevik.stockscreener.R.string.stock_warning_empty_text));

        recyclerView = findViewById(com.ellevik.stockscreener.R.id.all_elary_wraning_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CommonDivider rightLocationItemDecoration = new CommonDivider(getResources().getDimensionPixelSize(R.dimen.line_height_1px),
                ThemeResourceManager.getThemedColor(getContext(), R.color.gray_EEEEEE));
        // The divider is drawn between rows only, with none after the final item.
        rightLocationItemDecoration.setShowLastDivider(false);
        recyclerView.addItemDecoration(rightLocationItemDecoration);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public TitleStruct getTitleStruct() {
        TitleStruct titleStruct = new TitleStruct();
        // The button is kept in editButton so refreshList and showEmptyPage can enable or disable
        // it later; until this runs, editButton is null.
        editButton = ViewUtil2.createRightTextViewWithSize(getContext(), MiddlewareProxy.getTitleBar(), getContext().getString(com.ellevik.stockscreener.R.string.price_warning_edit), this::onEditClick,
                HexinApplication.getApp().getResources().getDimensionPixelSize(R.dimen.font_28));
        titleStruct.setRightView(editButton);
        titleStruct.setTitle(getContext().getString(com.ellevik.stockscreener.R.string.stock_warning));
        return titleStruct;
    }


    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        return false;
    }

    /**
     * 更新“编辑”/“取消”标题按钮文字
     */
    public final void updateTitleText() {
        // Finds the label inside the title bar's right container and shows "cancel" while editing
        // and "edit" otherwise; it quietly does nothing if the bar, container or label is missing.
        TitleBar titleBar = MiddlewareProxy.getTitleBar();
        if (titleBar != null) {
            View rightContainerView = titleBar.getmRightContainer();
            if (rightContainerView != null) {
                TextView textView = rightContainerView.findViewById(com.ellevik.stockscreener.R.id.titlebar_leftview_text);
                if (textView == null) {
                    return;
                }
                textView.setText(editing ? com.ellevik.stockscreener.R.string.price_warning_cancel : com.ellevik.stockscreener.R.string.price_warning_edit);
            }
        }
    }

    /**
     * 更新“删除”按钮的显示隐藏
     */
    public final void updateButtonVisibility() {
        // On entering editing mode the button starts dimmed and unclickable, because no row counts
        // as checked yet; changeDeleteBtn enables it once an item is checked.
        if (editing) {
            deleteButton.setClickable(false);
            deleteButton.setAlpha(0.3f);
            deleteButton.setVisibility(VISIBLE);

        } else {
            deleteButton.setVisibility(GONE);
        }
    }

    @Override
    public void refreshList(List<WarningItem> stocks) {
        // Replacing the list rebinds every row, so the rows pick up the current editing mode.
        adapter.setStocks(stocks);
        recyclerView.setVisibility(VISIBLE);
        emptyView.setVisibility(GONE);
        if (editButton != null) {
            editButton.setEnabled(true);
        }
    }

    @Override
    public void showEmptyPage() {
        // With nothing listed there is nothing to edit, so the edit button is disabled until
        // refreshList enables it again.
        disableEditButton();
        recyclerView.setVisibility(GONE);
        emptyView.setVisibility(VISIBLE);
    }

    public final void disableEditButton() {
        if (editButton != null) {
            editButton.setEnabled(false);
        }
    }

    public final void showDeleteDialog() {
        // Both buttons are wired here after creation: cancel only leaves editing mode, while OK
        // deletes the checked items and then leaves it.
        Dialog dialog = DialogFactory2.createConfirmDialogWithOkStyle(
                getContext(),
                2,
                "",
                getResources().getString(com.ellevik.stockscreener.R.string.price_warning_delete_dialog),
                getResources().getString(com.ellevik.stockscreener.R.string.price_warning_cancel),
                getResources().getString(com.ellevik.stockscreener.R.string.price_warning_delete));

        Button cancelBtn = dialog.findViewById(R.id.cancel_btn);
        Button okBtn = dialog.findViewById(R.id.ok_btn);

        cancelBtn.setOnClickListener(view -> {
            onCancelDelete(dialog, view);
        });
        okBtn.setOnClickListener(view -> {
            onConfirmDelete(dialog, view);
        });

        dialog.show();
    }

    /**
     * The flag is flipped first, because the title text, the delete button and the presenter all
     * read the new value.
     */
    public final void toggleEditing() {
        editing = !editing;
        updateTitleText();
        updateButtonVisibility();
        presenter.onEditingChanged();
    }

    @Override
    public void onComponentContainerForeground() {
        // No refresh runs while the user is selecting rows to delete.
        if (!editing) {
            presenter.refreshData();
        }
    }

    @Override
    public void onComponentContainerRemove() {

    }

    @Override
    public boolean getBottomVisiable() {
        return false;
    }

    @Override
    public void onComponentContainerBackground() {

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), R.color.lh_color_bg_white_new));
        // The presenter and adapter must exist before initViews, which attaches the adapter to the
        // list.
        presenter = new WarningPresenter(this);
        adapter = new WarningAdapter();
        initViews();
    }

    public class WarningAdapter extends RecyclerView.Adapter<WarningViewHolder> {

        public List<WarningItem> stocks;

        @NonNull
        @Override
        public WarningViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View warningItem = View.inflate(getContext(), com.ellevik.stockscreener.R.layout.all_warning_item, null);
            return new WarningViewHolder(warningItem);
        }

        @Override
        public void onBindViewHolder(@NonNull WarningViewHolder holder, int position) {
            // Positions outside the current list are ignored rather than indexed.
            if (position < 0 || position >= stocks.size()) {
                return;
            }
            WarningItem warningItem = stocks.get(position);

            holder.stockName.setText(warningItem.getStockName());
            holder.stockCode.setText(warningItem.getStockCode());

            // The listener is replaced before setChecked, so the old listener on a recycled view
            // does not receive this row's state; setChecked can still trigger the new listener,
            // which writes back the same value and updates the delete button.
            holder.checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                onCheckChanged(warningItem, compoundButton, isChecked);
            });
            holder.checkBox.setChecked(warningItem.isChecked());

            holder.stockName.setTextColor(ThemeResourceManager.getThemedColor(getContext(), R.color.gray_323232));
            holder.stockCode.setTextColor(ThemeResourceManager.getThemedColor(getContext(), R.color.gray_999999));

            if (isEditing(AllStockWarning.this)) {
                holder.checkBox.setVisibility(VISIBLE);
                holder.arrow.setVisibility(GONE);
            } else {
                holder.checkBox.setVisibility(GONE);
                holder.arrow.setVisibility(VISIBLE);
            }

            holder.itemView.setOnClickListener(view -> {
                onItemClick(holder, warningItem, position, view);
            });
        }

        /**
         * The item's flag is updated first, so getDeleteStockNum, called through changeDeleteBtn,
         * counts the change.
         */
        private void onCheckChanged(WarningItem item, CompoundButton compoundButton, boolean isChecked) {
            item.setChecked(isChecked);
            changeDeleteBtn();
        }

        private void onItemClick(WarningViewHolder holder, WarningItem item, int position, View view) {
            // In editing mode the click flips the checkbox, and the checked-change listener then
            // updates the item and the delete button.
            if (isEditing(AllStockWarning.this)) {
                holder.checkBox.setChecked(!item.isChecked());
            } else {
                // The statistics id carries the row index; for example, position 2 reports
                // "alllist.2".
                PageStatHelper.reportPageWithId(String.format("alllist.%d", Integer.valueOf(position)), 3912, true);

                // Only the code and name are copied from the row into the stock info passed to the
                // destination frame.
                EQBasicStockInfo eqBasicStockInfo = new EQBasicStockInfo();
                eqBasicStockInfo.mStockCode = item.getStockCode();
                eqBasicStockInfo.mStockName = item.getStockName();
                eqBasicStockInfo.setJumpNeedMarketId(false);
                EQParam eqParam = new EQParam(1, eqBasicStockInfo);
                GotoFrameAction action = new GotoFrameAction(1, 3912);
                action.setParam(eqParam);
                action.setAddToStackDirect(true);
                action.setReAddToStackDirect(true);
                MiddlewareProxy.executorAction(action);
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 before any list is set, so an empty list view does not fail.
            return stocks == null ? 0 : stocks.size();
        }

        public List<WarningItem> getStocks() {
            return stocks;
        }

        public void setStocks(List<WarningItem> stocks) {
            this.stocks = stocks;
            notifyDataSetChanged();
        }
    }

    public class WarningViewHolder extends RecyclerView.ViewHolder {

        public TextView stockName;
        public CheckBox checkBox;
        public TextView stockCode;
        public ImageView arrow;

        public WarningViewHolder(@NonNull View itemView) {
            super(itemView);

            stockName = itemView.findViewById(com.ellevik.stockscreener.R.id.stock_name_tv);
            checkBox = itemView.findViewById(com.ellevik.stockscreener.R.id.all_warning_checkbox);
            stockCode = itemView.findViewById(com.ellevik.stockscreener.R.id.stock_code_tv);
            arrow = itemView.findViewById(com.ellevik.stockscreener.R.id.right_sensing_img);
        }
    }
}
