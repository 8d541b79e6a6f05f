package app.common.core.adapter;

import android.view.View;

import com.ellevik.stockscreener.adapter.ThirdAccountListAdapter;
import com.ellevik.stockscreener.entity.ThirdPartyAccount;

/**
 * Click on the bind text of an unbound third-party account row: hands the account to the adapter's
 * account listener, if one is set.
 */
public class BindAccountClickListener implements View.OnClickListener {
    private final ThirdAccountListAdapter adapter;
    private final ThirdPartyAccount account;

    public BindAccountClickListener(ThirdAccountListAdapter adapter, ThirdPartyAccount account) {
        this.adapter = adapter;
        this.account = account;
    }

    @Override
    public void onClick(View v) {
        ThirdAccountListAdapter.AccountClickListener listener = ThirdAccountListAdapter.getAccountClickListener(adapter);
        if (listener != null) {
            listener.onAccountClick(account);
        }
    }
}
