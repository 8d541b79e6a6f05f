/*
 * Binds each competition entry to a row that shows its display name. It marks the row whose
 * competition id matches the competition held by the current paper trading account in
 * AccountManager. Every bind first resets the row to the unselected look. It then returns early
 * when there is no current account or that account carries no competition, so only a matching row
 * changes its look.
 */
package com.alrivia.business.common.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrivia.sdk.monichaogu.PaperTradeAccount;
import com.alrivia.trade.account.model.UserCompetitionModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellevik.stockscreener.R;

import java.util.List;

import unnamed.AccountManager;
import unnamed.ThemeResourceManager;

public class MsAccountAdapter extends BaseQuickAdapter<UserCompetitionModel, BaseViewHolder> {

    public MsAccountAdapter(List<UserCompetitionModel> data) {
        super(R.layout.item_ms_account, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserCompetitionModel item) {
        TextView nameTV = helper.getView(R.id.ms_account_name_tv);
        ImageView selectedIV = helper.getView(R.id.selected_img);
        // Rows are recycled, so the check image and the default title color are reset on every
        // bind before any highlight is applied.
        selectedIV.setVisibility(View.GONE);

        nameTV.setText(item.getShowName());
        nameTV.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.common.R.color.lh_color_title_rank1));
        AccountManager instance = AccountManager.INSTANCE;

        if (instance.getCurrentAccount() == null) {
            return;
        }

        // Only a paper account carries a competition.
        UserCompetitionModel currentCompetition = instance.getCurrentAccount() instanceof PaperTradeAccount
                ? ((PaperTradeAccount) instance.getCurrentAccount()).getCompetitionModel() : null;
        if (currentCompetition == null) {
            return;
        }

        // highlight the competition account that is currently selected
        if (TextUtils.equals(currentCompetition.getCompetitionId() + "", item.getCompetitionId() + "")) {
            selectedIV.setVisibility(View.VISIBLE);
            nameTV.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.common.R.color.lh_color_165dff));
        }
    }
}
