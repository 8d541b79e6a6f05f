/*
 * Shows an account's money figures as a fixed list of expandable rows, each titled by the matching
 * string in the data list and filled according to its position: net asset, margin balance,
 * getKongtouValue, getDuotouValue and current balance. Balances come from AccountAssetManager's
 * cache for the account's nick name, and the other figures come from LhYingkuiCalculateManager.
 * Tapping a row's money area toggles its explanation text and arrow. lastClickPosition records the
 * last tapped row, so any other row that is open collapses the next time it is bound.
 */
package com.alrivia.business.common.adapters;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.business.common.managers.LhYingkuiCalculateManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellevik.stockscreener.R;
import com.landevex.entities.BaseUserAccount;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.AccountAssetManager;
import unnamed.Logger18;
import unnamed.TradeUtils2;
import unnamed.UserTradeDataCache;

public class TradingAccountAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 means no row has been tapped yet; otherwise it holds the layout position of the last row
     * whose money area was tapped.
     */
    public int lastClickPosition = -1;
    public LhYingkuiCalculateManager instance = LhYingkuiCalculateManager.getInstance();
    private final Logger18 mLogger = Logger18.ofDefault();
    private final Context mContext;
    @Nullable
    private BaseUserAccount mUserAccount;

    public TradingAccountAdapter(Context context, List<String> result, BaseUserAccount userAccount) {
        super(R.layout.trading_account_item, result);
        mContext = context;
        mUserAccount = userAccount;
    }

    public void setUserAccount(@NonNull BaseUserAccount userAccount) {
        this.mUserAccount = userAccount;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, final String item) {
        final TextView titleTv = helper.getView(R.id.account_name_tv);
        final TextView moneyTv = helper.getView(R.id.account_money_tv);
        final ImageView arrowImg = helper.getView(R.id.account_arrow_img);
        final TextView contentTv = helper.getView(R.id.account_content_tv);
        final View lineImg = helper.getView(R.id.account_line_img);
        final FrameLayout moneyLayout = helper.getView(R.id.account_money_layout);

        titleTv.setText(item);
        int layoutPosition = helper.getLayoutPosition();

        final UserTradeDataCache tradeData;
        // With no account, a freshly created cache is used so the balance rows still bind; the
        // missing account is only logged.
        if (mUserAccount == null) {
            tradeData = new UserTradeDataCache("");
            mLogger.e("tradeAccount", "TradingAccountAdapter帐号为空");

        } else {
            tradeData = AccountAssetManager.INSTANCE.getTradeDataCache(mUserAccount.getNickName());
        }

        // Rows are matched by layout position, so the order of the data list must follow these
        // five cases; positions past 4 keep only the title set above.
        switch (layoutPosition) {
            case 0:
                // Position 0 reads the net asset from the account through formatMoney instead of
                // from the cache.
                moneyTv.setText("$" + TradeUtils2.formatMoney(instance.getNetAsset(mUserAccount)));
                contentTv.setText(mContext.getResources().getString(R.string.risk_list_content1));
                break;

            case 1:
                setContentTv(moneyTv, contentTv, tradeData.getMarginBalance(), com.alrivia.business.common.R.string.alrivia_cash_balance);
                break;

            case 2:
                setContentTv(moneyTv, contentTv, instance.getKongtouValue(), R.string.risk_list_content3);
                break;

            case 3:
                setContentTv(moneyTv, contentTv, instance.getDuotouValue(), R.string.risk_list_content4);
                break;
            case 4:
                setContentTv(moneyTv, contentTv, tradeData.getCurrentBalance(), R.string.risk_list_content5);
                break;
            default:
        }

        // Collapses an open row that is not the last tapped one, which is how notifyItemChanged
        // closes the previous row. Example: with row 1 open, tapping row 3 sets lastClickPosition
        // to 3, so the rebind of row 1 finds 1 ≠ 3 and hides its text.
        if (lastClickPosition != helper.getLayoutPosition() && contentTv.getVisibility() == View.VISIBLE) {
            lastArrowImg(arrowImg, true);
            contentTv.setVisibility(View.GONE);
            lineImg.setVisibility(View.VISIBLE);
        }

        // Hides the last row's divider and shows every other row's, overriding the line state set
        // just above.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            lineImg.setVisibility(View.GONE);
        } else {
            lineImg.setVisibility(View.VISIBLE);
        }

        moneyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contentTv.getVisibility() == View.VISIBLE) {
                    lastArrowImg(arrowImg, true);
                    contentTv.setVisibility(View.GONE);
                    lineImg.setVisibility(View.VISIBLE);
                } else {
                    lastArrowImg(arrowImg, false);
                    contentTv.setVisibility(View.VISIBLE);
                    lineImg.setVisibility(View.GONE);
                }
                // Rebinding the previously tapped row lets the check in convert collapse it;
                // tapping the same row again only toggles that row.
                if (lastClickPosition != -1 && lastClickPosition != helper.getLayoutPosition()) {
                    notifyItemChanged(lastClickPosition);
                }
                // Recorded right after the notify call, so the old row's rebind compares against
                // the new position.
                lastClickPosition = helper.getLayoutPosition();
            }
        });
    }

    private void lastArrowImg(ImageView imageView, boolean isLast) {
        // isLast true turns the arrow to 360 degrees when collapsing, and false turns it to 180
        // when expanding; given a single value, the animator starts from the view's current
        // rotation and runs for 300 ms.
        float startValue = isLast ? 360 : 180;
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(imageView, "rotation", startValue);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    private void setContentTv(TextView moneyTv, TextView contentTv, String money, int id) {
        // Prefixes a dollar sign to the formatted amount and loads the explanation text from the
        // given string resource.
        moneyTv.setText("$" + TradeUtils2.formatMoneyText(money));
        contentTv.setText(mContext.getResources().getString(id));
    }
}
