/*
 * Lists service accounts fetched from the server and opens a destination for whichever one is
 * tapped. onViewCreated sets up a vertical RecyclerView and then calls fetchData, which GETs the
 * accounts URL, parses the reply into ServiceAccountsInfo and, on success, installs a new Adapter.
 * The Adapter binds each avatar and name. On a tap, it first makes sure a local private
 * conversation exists for ids in ConversationCenter's service account list, then routes by account
 * id. Ids it does not recognise open the account's URL.
 */
package com.welvevik.train.im;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtanix.imsdk.msg.model.Conversation;
import com.zenvivo.b2c.android.futures.apt2.SupportPage;
import com.welvevik.services.AppUtilProvider;
import com.welvevik.services.ApplicationProvider;
import com.welvevik.train.common.ImageHelper;
import com.welvevik.train.im.fragment.base.BaseChatFragment;
import com.welvevik.train.im.manager.ConversationCenter;
import com.welvevik.train.im.model.ServiceAccountsInfo;
import com.welvevik.train.im.view.IMTitleBar;
import com.welvevik.train.utils.RouterUtils;
import com.welvevik.train.utils.net.STOkHttpTools;
import com.welvevik.train.utils.net.SimpleHttpCallback;
import com.welvevik.util.UmsAgentUtilsKt;

import java.util.Arrays;
import java.util.List;

import unnamed.StringRes2;
import unnamed.ViewIds6;
import unnamed.HXIMClient;
import unnamed.LayoutIds5;

@SupportPage(cbasId = "page_im_service_accounts", frameId = 10259)
public class IMServiceAccountsPage extends BaseChatFragment {

    private RecyclerView rvServiceAccounts;

    /**
     * Looks up the avatar and name views once per holder, so binding only sets their content.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivAvatar;
        private final TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(ViewIds6.iv_avatar);
            tvName = itemView.findViewById(ViewIds6.tv_name);
        }

        public void bind(ServiceAccountsInfo.ServiceAccountModel item) {
            ImageHelper.displayImage(item.getAccountAvatar(), ivAvatar);
            tvName.setText(item.getAccountName());
        }

    }

    public static class Adapter extends RecyclerView.Adapter<ViewHolder> {

        /**
         * The list passed in is used directly, and getItemCount still treats a null list as empty.
         */
        private final List<ServiceAccountsInfo.ServiceAccountModel> data;

        public Adapter(@NonNull List<ServiceAccountsInfo.ServiceAccountModel> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds5.tg_item_recycler_service_account, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ServiceAccountsInfo.ServiceAccountModel item = data.get(position);
            holder.bind(item);
            // A new listener is set on each bind, capturing the item for that position at bind
            // time.
            holder.itemView.setOnClickListener(v -> onItemClick(item));

        }

        private void onItemClick(ServiceAccountsInfo.ServiceAccountModel item) {
            // Conversation ids are "private_" plus the account id, so an account id "123" gives
            // "private_123".
            String cid = "private_" + item.getAccountId();
            Conversation temporaryConversation = null;
            // Only accounts whose conversation id is in the service account list get a
            // conversation lookup. For all others temporaryConversation stays null.
            if (Arrays.asList(ConversationCenter.INSTANCE.getSERVICE_ACCOUNT_CID_LIST()).contains(cid)) {//因为有些服务号底层没有会话，此处需要创建出来
                temporaryConversation = HXIMClient.getInstance().getLocalStore()
                        .getConversation(ApplicationProvider.provide(),cid);
                // When the local store has no such conversation, one is created, saved and then
                // synced, so the pages opened below can find it.
                if (temporaryConversation == null) {
                    temporaryConversation = HXIMClient.getInstance().getLocalStore()
                            .createConversation(item.getAccountId(), "private");
                    HXIMClient.getInstance().getLocalStore().saveConversation(ApplicationProvider.provide(), temporaryConversation);
                    ConversationCenter.INSTANCE.syncConversation(3, item.getAccountId());
                }
            }
            // A few account ids route to fixed pages, and two of them receive the conversation,
            // which is null when the id was not in the list. Any other id opens the account's URL.
            switch (item.getAccountId()) {
                case "495218724":
                    RouterUtils.navigateTo(10276, temporaryConversation);
                    break;
                case "466750801":
                    IMCommon.jumpToChatPage(item.getAccountId(), "private");
                    break;
                case "608292566":
                    RouterUtils.navigateTo(10260);
                    break;
                case "175109988":
                    RouterUtils.navigateTo(10252);
                    break;
                case "176284771":
                    RouterUtils.navigateTo(10253);
                    break;
                case "520790143":
                    RouterUtils.navigateTo(10261, temporaryConversation);
                    break;
                default:
                    AppUtilProvider.jumpToUrl(item.getAccountUrl(), "", 2804);
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }
    }

    @Override
    public void initTitleBar(@NonNull IMTitleBar simpleTitleBar) {
        super.initTitleBar(simpleTitleBar);
        simpleTitleBar.setTitle(requireContext().getResources().getString(StringRes2.tg_str_im_service_account));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds5.tg_page_im_service_accounts, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvServiceAccounts = view.findViewById(ViewIds6.rv_service_accounts);
        // The list's size does not depend on its contents, which lets the RecyclerView skip
        // relayout when items change.
        rvServiceAccounts.setHasFixedSize(true);
        rvServiceAccounts.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The fetch is asynchronous, so the usage event is logged right after the request is sent,
        // not after data arrives.
        fetchData();
        UmsAgentUtilsKt.onUmsEvent(getContext(), "sns_X_contact_service");
    }

    private void fetchData() {
        STOkHttpTools.get(getString(StringRes2.tg_url_get_service_accounts), null, new SimpleHttpCallback() {
            @Override
            public void onResponse(@NonNull String response) {
                // A reply that does not parse as a success leaves the list unchanged. Each
                // successful reply replaces the adapter with a fresh one.
                super.onResponse(response);
                ServiceAccountsInfo info = new ServiceAccountsInfo();
                info.parse(response);
                if (info.isSuccess()) {
                    rvServiceAccounts.setAdapter(new Adapter(info.getData()));
                }
            }
        });
    }

}
