/*
 * Hosts a two-tab editor, a watch-list tab and a columns tab, in a ViewPager kept in step with a
 * tab bar. readIntent supplies the stocks for the watch-list fragment, initData builds the tab
 * entities and both fragments, and initViews and initListeners bind them to the views. mCurIndex
 * records the visible tab and decides where the bottom action, the select-all action, the title
 * count and the checkbox state are sent. Back key, title-bar back and an edit-mode change all go
 * through finishWithResult, which posts an EditorEvent and returns the same two modified flags as
 * the activity result.
 */
package com.ellevik.stockscreener.activity;

import app.stock.core.activity.QuotesEditorTabEntity;
import app.stock.core.event.EditorEvent;
import app.stock.core.mvp.presenter.QuotesEditorPresenter;
import app.stock.core.mvp.view.QuotesEditorView;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseLightActivity;
import com.ellevik.stockscreener.adapter.TabFragmentPagerAdapter;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.fragment.EditorColumnsFragment;
import com.ellevik.stockscreener.fragment.WatchListFragment;
import com.ellevik.stockscreener.view.CustomTitleBar;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class QuotesEditorActivity extends BaseLightActivity<QuotesEditorPresenter> implements
        View.OnClickListener, QuotesEditorView, WatchListFragment.StockActionListener, EditorColumnsFragment.ColumnsListener {

    public List<Fragment> fragments = new ArrayList<>();
    public TabFragmentPagerAdapter pagerAdapter;
    public WatchListFragment watchListFragment;
    public EditorColumnsFragment editorColumnsFragment;
    public int mCurIndex = 0;
    public CustomTitleBar titleBar;
    public ViewPager viewPager;
    public CommonTabLayout mTabLayout;
    public TextView titleCountText;
    public LinearLayout leftActionLayout;
    public RelativeLayout rightActionLayout;
    public CheckBox mCheckBox;
    public List<String> tabTitles = new ArrayList<>();
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    public List<Stock> watchListData;

    @Override
    public void readIntent() {
        super.readIntent();
        Intent intent = getIntent();
        // If reading the list throws, an empty list is used instead. If the intent is null or has
        // no such extra, watchListData stays null and is passed on unchanged.
        if (intent != null) {
            try {
                watchListData = intent.getParcelableArrayListExtra("watch_list_data");
            } catch (Exception e) {
                watchListData = new ArrayList<>();
            }
        }
    }

    /**
     * The order here fixes the index rule used everywhere else: index 0 is the watch list and
     * index 1 is the columns tab. tabTitles, tabEntities and fragments must stay in the same
     * order.
     */
    @Override
    public void initData() {
        tabTitles.add(getResources().getString(R.string.quotes_editor_watchlist));
        tabTitles.add(getResources().getString(R.string.quotes_editor_columns));
        for (final String tabStr : tabTitles) {
            tabEntities.add(new QuotesEditorTabEntity(this, tabStr));
        }
        watchListFragment = WatchListFragment.newInstance(watchListData);
        editorColumnsFragment = EditorColumnsFragment.newInstance();

        fragments.add(watchListFragment);
        fragments.add(editorColumnsFragment);
    }

    /**
     * Reads the current change flags from both fragments, so both must exist when this runs.
     */
    public final void postModifiedEvent(){
        EditorEvent event = new EditorEvent();
        event.setWatchListModified(watchListFragment.isOrderChanged());
        event.setColumnModified(editorColumnsFragment.isChanged());
        EventBus.getDefault().post(event);
    }

    /**
     * The event is posted before the result intent is built. Both carry the same two flags, read
     * from the fragments at that moment.
     */
    public final void finishWithResult(){
        // 编辑器关闭时发送修改事件
        postModifiedEvent();

        Intent intent = new Intent();
        intent.putExtra("watch_list_modified", watchListFragment.isOrderChanged());
        intent.putExtra("column_modified", editorColumnsFragment.isChanged());
        this.setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The pager is set to mCurIndex and onTabChanged is called directly, because the page-change
     * listener is attached only afterwards and would not fire for this first selection.
     */
    @Override
    public void initListeners() {
        leftActionLayout.setOnClickListener(this);
        rightActionLayout.setOnClickListener(this);
        pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        pagerAdapter.setPageName("QuotesEditorActivty");
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(mCurIndex);
        onTabChanged(mCurIndex);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe updates the tab bar and mCurIndex; a tab tap takes the path below
                // instead.
                mTabLayout.setCurrentTab(position);
                mCurIndex = position;
                onTabChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A tap moves the pager, and when the page actually changes, setCurrentItem also fires
        // onPageSelected. onTabChanged therefore runs there as well as here, and it is
        // onPageSelected that updates mCurIndex.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                viewPager.setCurrentItem(i);
                onTabChanged(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });

        titleBar.setOnBackClickListener(new CustomTitleBar.OnBackClickListener() {
            @Override
            public void onBackClick() {
                finishWithResult();
            }
        });
    }

    /**
     * Refreshes the bottom title and the checkbox for tab i. The checkbox step reads mCurIndex,
     * not i.
     */
    public final void onTabChanged(int i) {
        updateTitleCount(i);
        updateCheckBoxState();
    }

    /**
     * Appends the count in parentheses to the localized title; for example, a count of 3 gives the
     * title followed by "(3)".
     */
    public final String formatTitleWithCount(int selectedCount) {
        return String.format(getResources().getString(R.string.quotes_editor_title) + "(%s)", selectedCount);
    }

    @Override
    public void onSelectionCountChanged(int selectedCount) {
        titleCountText.setText(formatTitleWithCount(selectedCount));
    }

    /**
     * The tab bar is set to tab 0 whatever mCurIndex holds. mCurIndex starts at 0, so the two
     * agree at first.
     */
    @Override
    public void initViews() {
        titleBar = (CustomTitleBar) findViewById(R.id.titleBar);
        titleBar.setBgColor(R.color.white);
        titleBar.setPageTitleText(R.string.quotes_editor_action);
        titleBar.setPageTitleTextColor(R.color.black);

        viewPager = findViewById(R.id.viewPager);
        mTabLayout = findViewById(R.id.tab_layout);
        titleCountText = findViewById(R.id.bottom_title_count);
        leftActionLayout = findViewById(R.id.bottom_action);
        rightActionLayout = findViewById(R.id.title_right);
        mCheckBox = findViewById(R.id.all_checkbox);
        mTabLayout.setTabData(tabEntities);
        mTabLayout.setCurrentTab(0);
        updateCheckBoxState();
    }

    /**
     * Copies the visible tab's all-selected state to the checkbox, or clears it when that fragment
     * is missing. Any other index leaves the checkbox unchanged.
     */
    public final void updateCheckBoxState() {
        if (mCurIndex == 0) {
            if (watchListFragment != null) {
                mCheckBox.setSelected(watchListFragment.isAllSelected());
            } else {
                mCheckBox.setSelected(false);
            }
        } else if (mCurIndex == 1) {
            if (editorColumnsFragment != null) {
                mCheckBox.setSelected(editorColumnsFragment.isAllSelected());
            } else {
                mCheckBox.setSelected(false);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quotes_editor;
    }

    @Override
    public QuotesEditorPresenter createPresenter() {
        return new QuotesEditorPresenter();
    }

    /**
     * The bottom action and the title-right action become delete and select-all, and each is sent
     * to the current tab.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bottom_action:
                onDeleteAction();
                break;
            case R.id.title_right:
                onSelectAllAction();
                break;
        }
    }

    @Override
    public void onAllSelectedChanged(boolean isAllSelected) {
        mCheckBox.setSelected(isAllSelected);
    }

    @Override
    public void updateSelectAll(boolean isAllSelected) {
        mCheckBox.setSelected(isAllSelected);
    }

    /**
     * Any edit-mode change a fragment reports closes the editor with a result, whatever the flag's
     * value.
     */
    @Override
    public void onEditModeChanged(boolean onDeleteaction) {
        finishWithResult();
    }

    @Override
    public void setEditing(boolean isEditing) {
        // Entering edit mode replaces the count with the OK text and clears the checkbox; leaving
        // edit mode changes nothing here.
        if (isEditing) {
            titleCountText.setText(R.string.ok);
            mCheckBox.setSelected(false);
        }
    }

    /**
     * On the watch-list tab the bottom action deletes the selected stocks; on the columns tab it
     * saves the columns instead.
     */
    public final void onDeleteAction() {
        if (mCurIndex == 0) {
            if (watchListFragment != null) {
                watchListFragment.deleteSelectedStocks();
            }
        } else if (mCurIndex == 1) {
            if (editorColumnsFragment != null) {
                editorColumnsFragment.saveColumns();
            }
        }
    }

    /**
     * On the watch list the right action toggles select-all, but on the columns tab it toggles
     * edit mode. The title and the checkbox are refreshed afterwards in either case.
     */
    public final void onSelectAllAction() {
        if (mCurIndex == 0) {
            if (watchListFragment != null) {
                watchListFragment.toggleSelectAll();
            }
        } else if (mCurIndex == 1) {
            if (editorColumnsFragment != null) {
                editorColumnsFragment.toggleEditMode();
            }
        }
        updateTitleCount(mCurIndex);
        updateCheckBoxState();
    }

    /**
     * The watch-list tab shows the selected count, or 0 while the fragment is absent; the columns
     * tab shows a fixed hint.
     */
    public void updateTitleCount(int currentIndex) {
        if (currentIndex == 0) {
            int selectedCount = watchListFragment == null ? 0 : watchListFragment.getSelectedCount();
            titleCountText.setText(formatTitleWithCount(selectedCount));
        } else if (currentIndex == 1) {
            titleCountText.setText(R.string.quotes_editor_columns_hint);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always finishes through finishWithResult without calling the default handler, so
        // the caller receives RESULT_OK and the modified flags.
        finishWithResult();
    }
}
