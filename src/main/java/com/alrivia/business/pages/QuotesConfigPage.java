/*
 * Shows a drag-sortable list of quote components and saves the user's order when leaving the page.
 * On inflate, the manager's sorted components and fixed components go into the adapter. While the
 * page is in the foreground it registers itself for the title-bar back action and the back key,
 * and it unregisters both in the background. Either back path runs onBackAction, which saves the
 * list only when the manager reports it changed and then navigates back.
 */
package com.alrivia.business.pages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.alrivia.business.common.adapters.QuotesConfigAdapter;
import com.alrivia.business.firstpage.QuotesConfigEntity;
import com.alrivia.business.firstpage.manager.QuotesConfigManager;
import com.alrivia.lib_commonview.draglist.DragSortListView;
import com.evtanix.android.component.common.BaseLinearComponentContainer;
import com.evtanix.android.view.TitleBar;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackAction;
import unnamed.KeyEventManager;
import unnamed.TitleBarFactory;
import unnamed.TitleStruct;

public class QuotesConfigPage extends BaseLinearComponentContainer implements TitleBar.OnBackActionListener, KeyEventManager.KeyDownListener {

    private QuotesConfigAdapter mAdapter;

    private List<QuotesConfigEntity> mList = new ArrayList<>();
    private List<String> fixedList = new ArrayList<>();


    public QuotesConfigPage(Context context) {
        super(context);
    }

    public QuotesConfigPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // onBackAction later checks and saves this same mList instance, so whatever order it holds
        // then is what gets saved.
        mList.addAll(QuotesConfigManager.INSTANCE.sortShowComponentList());
        fixedList.addAll(QuotesConfigManager.INSTANCE.getFixedComponent());
        DragSortListView mListView = findViewById(R.id.module_drag_sort_list);

        mAdapter = new QuotesConfigAdapter(getContext(), mList, fixedList);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onComponentContainerBackground() {
        // The UI manager and its title bar are null-checked first, because either may be missing.
        if (MiddlewareProxy.getUiManager() != null && MiddlewareProxy.getUiManager().getTitleBar() != null) {
            MiddlewareProxy.getUiManager().getTitleBar().removeOnBackActionOnTopListener();
        }
        // Dropping the key listener in the background keeps back presses from reaching a hidden
        // page.
        KeyEventManager.getInstance().removeKeyDownListener();
    }

    @Override
    public void onComponentContainerForeground() {
        if (MiddlewareProxy.getUiManager() != null && MiddlewareProxy.getUiManager().getTitleBar() != null) {
            MiddlewareProxy.getUiManager().getTitleBar().setOnBackActionOnTopListener(this);
        }
        KeyEventManager.getInstance().setKeyDownListener(this);
    }

    @Override
    public boolean onKeyDownBack(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so only onBackAction handles it.
        onBackAction();
        return true;
    }

    @Override
    public void onBackAction() {
        QuotesConfigManager manager = QuotesConfigManager.INSTANCE;
        // Saving is skipped when the manager reports no change to the order.
        if(manager.isConfigUpdate(mList)){
            manager.saveSelfSort(mList);
        }
        MiddlewareProxy.executorAction(new BackAction(1));
    }

    @Override
    public TitleStruct getTitleStruct() {
        return TitleBarFactory.createTitleStruct(getResources().getString(R.string.quotes_config));
    }

}
