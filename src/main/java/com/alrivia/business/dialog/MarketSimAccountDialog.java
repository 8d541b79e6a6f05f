/*
 * Bottom sheet that lists paper-trading competition accounts and lets the user switch between
 * them. The rows come from CompetitionCache, with the special competition first and the active
 * competitions after it, both in initDialog and again in refreshData. Tapping a row clears trade
 * data for that row's account. For a nonzero competition id it also reports the choice through
 * OnItemClickListener, then switches the account in AccountManager, and the sheet then closes.
 */
package com.alrivia.business.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivia.business.common.adapters.MsAccountAdapter;
import com.alrivia.business.common.managers.TradeActionDataManager;
import com.alrivia.sdk.monichaogu.PaperTradeAccount;
import com.alrivia.trade.account.model.UserCompetitionModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ellevik.stockscreener.R;
import com.landevex.entities.BaseUserAccount;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountManager;
import unnamed.CbasTracker;
import unnamed.CompetitionCache;

public class MarketSimAccountDialog extends BottomSheetDialog {

    /**
     * Rows by adapter position: index 0 is the special competition and the rest are active ones;
     * the click handler reads this list by that position.
     */
    private final List<UserCompetitionModel> mList = new ArrayList<>();
    private MsAccountAdapter mAdapter;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onMsItemClick(String username, BaseUserAccount baseUserAccount);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MarketSimAccountDialog(@NonNull Context context) {
        super(context, R.style.ForecastBottomSheetDialog);
        initDialog();
    }

    private void initDialog() {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.ms_select_account_view, null, false);
        final RecyclerView recyclerView = view.findViewById(R.id.ms_account_rv);
        final TextView dismissTv = view.findViewById(R.id.ms_dismiss_tv);

        mList.clear();
        mList.add(CompetitionCache.INSTANCE.findSpecialCompetition());
        mList.addAll(CompetitionCache.INSTANCE.getActiveCompetitions());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MsAccountAdapter(mList);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The id is turned into text for lookup, e.g. id 12 becomes "12"; trade data is
            // cleared for that account even when no switch follows.
            final PaperTradeAccount cAccount = AccountManager.INSTANCE.findSimUserByCompetitionId(mList.get(position).getCompetitionId() + "");
            TradeActionDataManager.getInstance().cleanTradeData(cAccount);
            // An id of 0 skips tracking, the callback and the switch, so that row only clears
            // trade data and closes the sheet. The listener is called without a null check, so set
            // it before a nonzero row is tapped.
            if (mList.get(position).getCompetitionId() != 0) {
                CbasTracker.trackSimple("papertrade.acct.change");
                onItemClickListener.onMsItemClick(mList.get(position).getShowName(), cAccount);
                AccountManager.INSTANCE.switchByCompetitionId(mList.get(position).getCompetitionId() + "");
            }
            dismiss();
        });

        dismissTv.setOnClickListener(v -> {
            CbasTracker.trackSimple("papertrade.acct.cancel");
            dismiss();
        });
        setContentView(view);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Rebuilds the rows in the same order as initDialog and redraws the list after the competition
     * cache changes.
     */
    public void refreshData() {
        mList.clear();
        mList.add(CompetitionCache.INSTANCE.findSpecialCompetition());
        mList.addAll(CompetitionCache.INSTANCE.getActiveCompetitions());

        mAdapter.notifyDataSetChanged();
    }

}
