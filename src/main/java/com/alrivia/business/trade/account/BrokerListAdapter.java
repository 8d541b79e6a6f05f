/*
 * Supplies one page fragment for each entry in a broker list, and picks the page kind from the
 * entry's broker type code. setBrokerList replaces the whole list and signals a full refresh.
 * getItemCount and getItemViewType read from that list. createFragment gets the type for a
 * position, casts the entry to the model that type implies, and passes along the list type, page
 * level and source given at construction. Codes without their own case fall through to an
 * advertising page.
 */
package com.alrivia.business.trade.account;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alrivia.business.trade.account.view.BrokerAdvertiseFragment;
import com.alrivia.business.trade.account.view.BrokerAvailableFragment;
import com.alrivia.business.trade.account.view.BrokerComingSoonFragment;
import com.alrivia.business.trade.account.view.BrokerOpenAccountStatusFragment;
import com.alrivia.business.trade.account.view.BrokerSearchBarFragment;
import com.alrivia.business.trade.account.view.BrokerTitleFragment;
import com.alrivia.business.trade.account.view.BrokerViewAllFragment;
import com.alrivia.trading_account.model.Broker;
import com.alrivia.trading_account.model.BrokerAccountTitleModel;
import com.alrivia.trading_account.model.BrokerCommingSoonModel;
import com.alrivia.trading_account.model.BrokerOpenAccountListModel;
import com.alrivia.trading_account.model.ConfigBrokerInfo;
import com.alrivia.trading_account.model.IBrokerType;
import com.alrivia.trading_account.model.TradeBrokerListType;
import com.alrivia.trading_account.model.TradePageLevel;
import com.alrivia.widget.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 券商列表中各类条目对应页面的适配器
 */
public class BrokerListAdapter extends FragmentStateAdapter {

    /**
     * Starts empty, so getItemCount returns 0 until setBrokerList is first called; that call
     * stores the caller's list by reference.
     */
    private List<IBrokerType> brokerInfoList = new ArrayList<>();
    private final int source;
    private final TradePageLevel pageLevel;
    private final TradeBrokerListType brokerListType;

    public BrokerListAdapter(@NonNull Fragment fragment, TradeBrokerListType brokerListType, TradePageLevel pageLevel, int source) {
        super(fragment);
        this.source=source;
        this.pageLevel=pageLevel;
        this.brokerListType=brokerListType;
    }

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        int itemViewType = getItemViewType(position);
        // The casts below rely on the entry's type code matching its class: an entry reporting 64
        // that is not a BrokerAccountTitleModel throws ClassCastException.
        IBrokerType brokerType = brokerInfoList.get(position);
        switch (itemViewType) {
            // Codes 6 and 68 ignore the entry itself and build their pages only from the adapter's
            // constructor fields.
            case 6:
                return BrokerSearchBarFragment.newInstance(this.brokerListType);//搜索
            case 0:
                return BrokerAvailableFragment.Companion.newInstance((Broker) brokerType);//可开户
            case 64:
                BrokerAccountTitleModel brokerAccountTitle = (BrokerAccountTitleModel) brokerType;
                return BrokerTitleFragment.newInstance(brokerAccountTitle.getTitle());//标题

            case 1:
                List<ConfigBrokerInfo> comingSoon = ((BrokerCommingSoonModel) brokerType).getComingSoon();
                return BrokerComingSoonFragment.Companion.newInstance(comingSoon);//Coming soon券商
            case 68:
                return BrokerViewAllFragment.Companion.newInstance(this.brokerListType, this.pageLevel, this.source);//查看全部支持行
            case 48://开户信息
                BrokerOpenAccountListModel openAccountListModel = (BrokerOpenAccountListModel) brokerType;
                return BrokerOpenAccountStatusFragment.newInstance(openAccountListModel);
        }
        // 其余类型均按广告处理
        return BrokerAdvertiseFragment.Companion.newInstance();

    }

    @Override
    public int getItemCount() {
        return brokerInfoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position must lie in 0 to size-1, or List.get throws.
        return brokerInfoList.get(position).getBrokerType();
    }


    /**
     * Because the list is stored and not copied, changes the caller makes afterwards are not
     * signalled until this is called again. A null list would make getItemCount throw.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setBrokerList(List<IBrokerType> brokerInfoList) {
        this.brokerInfoList = brokerInfoList;
        notifyDataSetChanged();
    }
}
