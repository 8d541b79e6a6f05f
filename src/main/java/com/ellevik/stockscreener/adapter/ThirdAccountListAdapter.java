/*
 * Binds a list of third-party accounts to rows that show a type label and then either the bound
 * account's name or a "bind" prompt. setAccounts swaps in the list and asks for a full rebind, and
 * onBindViewHolder reads the current list by position. Unbound rows get a click listener built
 * from this adapter and the account, while bound rows have theirs removed. The public listener
 * field can be read through a static accessor.
 */
package com.ellevik.stockscreener.adapter;

import app.common.core.adapter.BindAccountClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.ThirdPartyAccount;

import java.util.ArrayList;
import java.util.List;

public class ThirdAccountListAdapter extends RecyclerView.Adapter<ThirdAccountListAdapter.ThirdAccountViewHolder> {


    /**
     * Used for resources and inflation. If the constructor got null, onCreateViewHolder fills it
     * from the parent, and that always runs before any bind.
     */
    public Context mContext;
    public List<ThirdPartyAccount> accounts = new ArrayList<>();
    public AccountClickListener onAccountClickListener;

    public ThirdAccountListAdapter(Context context) {
        this.mContext = context;
    }

    public static AccountClickListener getAccountClickListener(ThirdAccountListAdapter adapter) {
        return adapter.onAccountClickListener;
    }

    /**
     * Keeps the caller's list object itself, not a copy. Null becomes a new empty list, so the
     * size checks in getItemCount and onBindViewHolder never see null from this path.
     */
    public void setAccounts(List<ThirdPartyAccount> accounts) {
        if (accounts == null) {
            this.accounts = new ArrayList<>();
        } else {
            this.accounts = accounts;
        }
        notifyDataSetChanged();
    }

    /**
     * Type 1 maps to the third_wechat string and type 2 to third_tiger. Any other type, or a null
     * context, gives an empty string, so for example type 3 leaves the type label blank.
     */
    public final String getTypeLabel(Context context, int type) {
        String resultText = "";
        if (context == null) {
            return resultText;
        }
        switch (type) {
            case 1:
                resultText = context.getResources().getString(R.string.third_wechat);
                break;
            case 2:
                resultText = context.getResources().getString(R.string.third_tiger);
                break;
            default:
        }
        return resultText;
    }

    @Override
    public int getItemCount() {
        return accounts == null ? 0 : accounts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ThirdAccountViewHolder holder, int position) {
        // A position outside the list returns early and leaves the recycled holder showing
        // whatever it was last bound to.
        if (position < 0 || position >= accounts.size()) {
            return;
        }
        ThirdPartyAccount account = accounts.get(position);
        holder.accountTypeView.setText(getTypeLabel(mContext, account.getType()));
        if (account.isBind()) {
            holder.accountStatusView.setText(account.getName());
            holder.accountStatusView.setTextColor(mContext.getResources().getColor(R.color.cl_A3B4FF));
            // Holders are reused, so the click listener must be cleared here. Otherwise a holder
            // last bound to an unbound account would keep its bind listener on a bound row.
            holder.accountStatusView.setOnClickListener(null);
        } else {
            holder.accountStatusView.setText(mContext.getResources().getString(R.string.bind));
            holder.accountStatusView.setTextColor(mContext.getResources().getColor(R.color.cl5577FF));
            // A new listener is created on each bind, holding this adapter and the account at this
            // position.
            holder.accountStatusView.setOnClickListener(new BindAccountClickListener(this, account));
        }

    }

    @NonNull
    @Override
    public ThirdAccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_third_account, null);
        return new ThirdAccountViewHolder(rootView);
    }

    public static class ThirdAccountViewHolder extends RecyclerView.ViewHolder {

        public TextView accountTypeView;
        public TextView accountStatusView;

        public ThirdAccountViewHolder(@NonNull View itemView) {
            super(itemView);
            accountTypeView = itemView.findViewById(R.id.third_account_type);
            accountStatusView = itemView.findViewById(R.id.third_account_status);
        }
    }
    /**
     * Callback that receives the account a row refers to. It is held in onAccountClickListener and
     * read through getAccountClickListener.
     */
    public interface AccountClickListener {
        void onAccountClick(ThirdPartyAccount account);
    }
}
