/*
 * Builds an editable list of filter rows for a screener passed in by intent and, on confirm, sends
 * the updated screener on to a result screen. initData turns the screener's filters into list
 * rows: a header seat row, one row per existing filter with state -1, an add-filter row with state
 * 0, and a confirm seat row with item type 3. afterInit hands that list to the adapter that
 * initViews creates, so it depends on mAdapter already being set. onItemClick inserts blank filter
 * rows or opens FirstFilterActivity for an existing row, and onActivityResult puts the edited
 * filter back at the row index it carried. selectedPosition holds the row marked by
 * onFilterRemoveClick, and while it is set the next item click only clears it.
 */
package com.ellevik.stockscreener.activity;

import app.core.common.mvp.base.AlertPresenter;
import app.core.common.util.stat.Analytics;
import unnamed.CollectionUtils;
import unnamed.Logger;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseDarkActivity;
import com.ellevik.stockscreener.adapter.NewScreenerAdapter;
import com.ellevik.stockscreener.entity.base.BaseScreener;
import com.ellevik.stockscreener.entity.screener.Filter;
import com.ellevik.stockscreener.entity.screener.NewScreener;
import com.ellevik.stockscreener.entity.screener.SeatScreener;
import com.ellevik.stockscreener.entity.screener.TempFilterScreener;
import com.ellevik.stockscreener.view.CustomTitleBar;
import com.ellevik.stockscreener.view.stickyheaders.StickyLinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EditScreenerActivity extends BaseDarkActivity implements NewScreenerAdapter.ItemClickListener,
        NewScreenerAdapter.FilterClickListener {
    /**
     * Rows in display order. The list is filled once in initData and then handed to the adapter,
     * which serves later lookups through getData.
     */
    public List<BaseScreener> screenerList = new ArrayList<>();
    public NewScreener screener;
    public NewScreenerAdapter mAdapter;
    /**
     * Read from the intent, -1 when absent. The confirm row only submits when this is not -1, and
     * the value is forwarded to the result screen.
     */
    public int editIndex;
    /**
     * -1 means no row is marked; otherwise it holds the adapter position last marked through
     * onFilterRemoveClick.
     */
    public int selectedPosition = -1;

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        try {
            screener = (NewScreener) getIntent().getSerializableExtra("screenerEntity");
            // Defaults to -1 when the caller passed no index, which turns the confirm row into a
            // no-op.
            editIndex = getIntent().getIntExtra("editIndex", -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first row is a seat entry of item type 0 that carries a title string.
        SeatScreener seatScreener = new SeatScreener();
        seatScreener.setItemType(0);
        seatScreener.setTitle(HexinApplication.getInstance().getString(2131689873));
        screenerList.add(seatScreener);
        List<Filter> tmpFilters = screener.getmFilterList();
        // A null or empty filter list gives only header, add and confirm rows; two filters give
        // five rows: header, filter, filter, add, confirm.
        if (!CollectionUtils.isEmpty(tmpFilters)) {
            for (Filter f : tmpFilters) {
                TempFilterScreener filterScreener = new TempFilterScreener();
                filterScreener.setFilter(f);
                // 已添加的过滤项
                filterScreener.setState(-1);
                screenerList.add(filterScreener);
            }
        }
        // The add entry has no filter attached, so only its state of 0 identifies it in
        // onItemClick.
        TempFilterScreener addFilterScreener = new TempFilterScreener();
        // 添加过滤项的入口
        addFilterScreener.setState(0);
        screenerList.add(addFilterScreener);
        // The last row is item type 3, which onItemClick treats as the confirm action.
        SeatScreener confirmScreener = new SeatScreener();
        confirmScreener.setItemType(3);
        confirmScreener.setTitle(HexinApplication.getInstance().getString(2131689917));
        screenerList.add(confirmScreener);
    }

    @Override
    public void afterInit() {
        mAdapter.setData(screenerList);
    }

    @Override
    public AlertPresenter createPresenter() {
        // This screen runs without a presenter.
        return null;
    }

    @Override
    public void initViews() {
        CustomTitleBar titleBar = findViewById(R.id.ctb_title);
        titleBar.setBgColor(2131102128);
        if (getResources() != null) {
            titleBar.setPageTitleText(getResources().getString(2131689655));
        }
        titleBar.setPageTitleTextColor(2131102330);
        titleBar.setWhiteBackImg();
        RecyclerView mListView = findViewById(R.id.list_view);
        mAdapter = new NewScreenerAdapter(getContext(), this);
        // The sticky layout manager is built with the adapter as well as the context.
        mListView.setLayoutManager(new StickyLinearLayoutManager(getContext(), mAdapter));
        // The filter listener is registered separately from the item listener passed to the
        // adapter constructor.
        mAdapter.setFilterListener(this);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutId() {
        return 2131492897;
    }

    @Override
    public void onItemClick(View view, int position) {
        // While a row is marked, any item click only redraws the marked row and clears the mark,
        // without acting on the clicked row.
        if (selectedPosition != -1) {
            mAdapter.notifyItemChanged(selectedPosition);
            selectedPosition = -1;
        } else {
            BaseScreener tmpScreener = mAdapter.getData().get(position);
            // Only item type 1 and type 3 rows react; header rows and other types are ignored.
            if (tmpScreener.getItemType() == 1) {
                //常用过滤项
                if (tmpScreener instanceof TempFilterScreener) {
                    TempFilterScreener tempFilterScreener = (TempFilterScreener) tmpScreener;
                    // State 0 is the add entry. A row holding a new, empty Filter is inserted at
                    // the add entry's position.
                    if (tempFilterScreener.getState() == 0) {
                        Filter filterEntity = new Filter();
                        TempFilterScreener newFilterScreener = new TempFilterScreener();
                        newFilterScreener.setFilter(filterEntity);
                        mAdapter.insertAt(newFilterScreener, position);

                    } else if (tempFilterScreener.getState() == -1) {
                        // State -1 rows are existing filters, and they are edited on a separate
                        // screen.
                        openFilterEditor(position);
                    }
                }
            } else if (tmpScreener.getItemType() == 3) {//确定
                // Submitting needs an edit index from the intent; with -1 a confirm click does
                // nothing.
                if (editIndex != -1) {
                    Analytics.onEvent(getContext(), "result.editSubmit");
                    List<Filter> newFilters = mAdapter.getCheckedFilters();
                    // At least one checked filter is required. If none is checked, a long toast is
                    // shown and nothing is submitted.
                    boolean selected = hasSelectedFilter(newFilters);
                    if (!selected) {
                        Toast.makeText(EditScreenerActivity.this,
                                HexinApplication.getInstance().getString(2131689817), Toast.LENGTH_LONG).show();

                    } else {
                        submitFilters(newFilters);
                    }
                }
            }
        }
    }

    /**
     * The row position travels as "tempindex" and comes back in the result so the same row can be
     * replaced. Request code 7 is not checked on return; onActivityResult matches only the result
     * code.
     */
    public final void openFilterEditor(int position) {
        Intent intent = new Intent(this, FirstFilterActivity.class);
        intent.putExtra("tempindex", position);
        startActivityForResult(intent, 7);
    }

    @Override
    public void onFilterSelectClick(View view, int position) {
        // Any removal mark is dropped before acting.
        selectedPosition = -1;
        BaseScreener tmpScreener = mAdapter.getData().get(position);
        if (tmpScreener.getItemType() == 1) {//常用过滤项
            if (tmpScreener instanceof TempFilterScreener) {
                // The row is removed and all rows are redrawn, so positions after it shift down by
                // one.
                mAdapter.removeAt(position);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFilterRemoveClick(View view, int position) {
        // Tapping the marked row again clears the mark, and tapping another row moves it; e.g.
        // mark 2, tap 4 redraws row 2 and marks 4, then tap 4 again redraws row 4 and clears the
        // mark.
        if (selectedPosition != -1) {
            mAdapter.notifyItemChanged(selectedPosition);
            if (position == selectedPosition) {
                selectedPosition = -1;
            } else {
                selectedPosition = position;
            }
        } else {
            selectedPosition = position;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 3000 means an edited filter came back; any other result leaves the list
        // untouched.
        if (resultCode == 3000) {
            if (data != null) {
                try {
                    Serializable serializable = data.getSerializableExtra("filter");
                    // An extra that is missing or of another type is ignored.
                    if (serializable instanceof Filter) {
                        Filter filter = (Filter) serializable;
                        TempFilterScreener tempFilterScreener = new TempFilterScreener();
                        tempFilterScreener.setFilter(filter);
                        // The rebuilt row is set to type 1 and state -1, so a later tap opens the
                        // editor again.
                        tempFilterScreener.setItemType(1);
                        tempFilterScreener.setState(-1);
                        int postion = data.getIntExtra("tempindex", -1);
                        // The row is replaced only when the position survived the round trip.
                        if (postion != -1) {
                            mAdapter.replaceAt(tempFilterScreener, postion);
                        }

                    }
                } catch (Exception e) {
                    // Any failure is logged and leaves the list unchanged.
                    Logger.e("BaseActivity", "onActivityResult Error:" + e.getMessage());
                }
            }
        }
    }

    /**
     * Stops at the first chosen filter. An empty list returns false, which blocks submission.
     */
    public final boolean hasSelectedFilter(List<Filter> filters) {
        boolean selected = false;
        for (Filter f : filters) {
            if (f.isChose()) {
                selected = true;
                break;
            }
        }
        return selected;
    }

    /**
     * 提交修改结果
     */
    public final void submitFilters(List<Filter> newFilters) {
        // Updates the screener received from the intent in place. Its name is regenerated from the
        // filter string so that the name follows the new filters.
        screener.setmFilterList(newFilters);
        screener.setName(screener.getFilterStr());
        Intent intent = new Intent(this, ScreenerResultActivity.class);
        intent.putExtra("screener", screener);
        intent.putExtra("showEdit", true);
        intent.putExtra("editIndex", editIndex);
        intent.putExtra("rightText", HexinApplication.getInstance().getString(2131689864));
        // This activity stays open underneath the result screen.
        startActivity(intent);
    }
}
