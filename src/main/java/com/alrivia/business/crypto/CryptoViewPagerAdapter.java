/*
 * Backs a ViewPager with one page per stock, each page a FragmentStub wrapping a
 * CryptoPageFragment built for that stock. Positions are reduced modulo the list size before a
 * stock is looked up. After each paging transaction, finishUpdate raises the wrapped fragments of
 * this pager's stubs to RESUMED, synchronously for the resumed stub, and then drains any queued
 * change tasks. runOnAllowChange queues a task while a queue is present and otherwise runs it at
 * once.
 */
package com.alrivia.business.crypto;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evtanix.app.event.struct.StockParcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Queue;

import org.jetbrains.annotations.NotNull;

import unnamed.LogUtil2;

public final class CryptoViewPagerAdapter extends FragmentStatePagerAdapter {
    @NonNull private static final String TAG = "QuoteDetailAdapter";
    @NonNull private static final String SAVED_SUPER_STATE = "saved:superState";
    @NonNull private static final String SAVED_STOCK = "saved:stocks";
    @NonNull private final FragmentManager mFragmentManager;
    @NonNull private List<StockParcelable> mStocks = Collections.emptyList();
    @Nullable private Queue<Runnable> mPengdingTasks;

    public CryptoViewPagerAdapter(@NonNull FragmentManager fragmentManager) {
        // With this behaviour only the current page's fragment reaches RESUMED and the others are
        // capped at STARTED, which is the state finishUpdate tells apart through isResumed.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragmentManager = fragmentManager;
    }

    private @NotNull Fragment createFragment(int position) {
        StockParcelable stock = getStock(position);
        LogUtil2.debug("CryptoViewPager","fragment createFragment itemPosition = "  + position +"; stock:"+stock+"\ncurrentStockList="+ mStocks);
        return CryptoPageFragment.Companion.builder().stock(stock).build();
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) { // 父类 viewpage paper 的适配器  转换完成
        LogUtil2.debug(TAG, "finishUpdate ");
        super.finishUpdate(container);
        List<Fragment> fragments  = mFragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            // Matching on the container id limits this to stubs placed in this pager's view. The
            // current, resumed stub is attached with an immediate commit so its page is ready at
            // once, and the rest get a queued commit.
            if (fragment.getId() == container.getId() && fragment instanceof FragmentStub) {
                FragmentStub fragmentStub = (FragmentStub) fragment;
                if (fragmentStub.isResumed()) {
                    fragmentStub.attachNow();
                } else {
                    fragmentStub.attach();
                }
            }
        }

        Queue<Runnable> pendingTasks = mPengdingTasks;
        if (pendingTasks != null) {
            // The field is cleared before any task runs, so a task that calls runOnAllowChange
            // runs straight away instead of being added to the queue being drained.
            mPengdingTasks = null;
            while (!pendingTasks.isEmpty()) {
                Runnable task = pendingTasks.poll();
                if(task == null) {
                    continue;
                }
                task.run();
            }
        }
    }

    @Override
    public int getCount() {
        return mStocks.size();
    }

    @Override
    public @NonNull Fragment getItem(int position) {
        return FragmentStub.of(createFragment(itemPosition(position)));
    }

    public @NonNull StockParcelable getStock(int position) {
        return mStocks.get(position);
    }

    public int infinitePosition(int position) {
        return infinitePosition(position, getCount() / 2);
    }

    public int infinitePosition(int position, int offset) {
        int stocksSize = mStocks.size();
        if (stocksSize == getCount()) {
            // Not need to make the offset counted
            return position;
        }
        if (offset >= stocksSize && offset <= getCount() - stocksSize) {
            if (position == offset) {
                return offset;
            }
            int step = 0;
            while (position + 1 + step < offset) {
                // Advance by whole list lengths until `position + 1` reaches `offset`
                step += stocksSize;
            }
            return position + step;
        }
        return infinitePosition(position);
    }

    public boolean isChangeAllowed() {
        return mPengdingTasks == null;
    }

    public int itemPosition(int itemPosition) {
        // Math.max keeps the divisor at least 1, so an empty list gives 0 instead of an
        // ArithmeticException; for example, with 3 stocks position 7 maps to 1.
        return itemPosition % Math.max(mStocks.size(), 1);
    }

    public void runOnAllowChange(@NonNull Runnable runnable) {
        if (isChangeAllowed()) {
            runnable.run();
        } else {
            // Only reached while a queue exists; the task then waits for the next finishUpdate.
            mPengdingTasks.add(runnable);
        }
    }

    public void setStocks(@NonNull List<StockParcelable> stocks) {
        // Skipping equal lists avoids a notifyDataSetChanged that would rebuild the pages.
        if (mStocks.equals(stocks)) {
            // Not changed
            return;
        }

        Log.d(TAG, "Set stocks: " + stocks);
        // Copying before wrapping means later edits to the caller's list cannot change what the
        // adapter shows.
        mStocks = Collections.unmodifiableList(new ArrayList<>(stocks));
        notifyDataSetChanged();
    }
}
