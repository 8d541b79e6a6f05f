/*
 * Shows a list of the user's group chats under a fixed service header, and keeps it current while
 * the page is open. Once the view exists, init builds the list and calls requestData, which
 * fetches two group lists one after the other on an io thread. It joins them, tags each section's
 * first and last rows, and hands the result to ContactRvAdapter on the main thread. The page also
 * listens on the default EventBus for avatar and name changes, which the adapter applies by group
 * vid. The request is cancelled in onDestroyView and the subscription is dropped in onDestroy.
 */
package com.welvevik.train.im;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivo.b2c.android.futures.apt2.SupportPage;
import com.welvevik.android.component.STTitleBarViewBuilder;
import com.welvevik.train.TrainBaseData;
import com.welvevik.train.TrainUtils;
import com.welvevik.train.common.ImageHelper;
import com.welvevik.train.common.RoundImageView;
import com.welvevik.train.event.ChatGroupAvatarEvent;
import com.welvevik.train.event.ChatGroupNameEvent;
import com.welvevik.train.im.fragment.base.BaseChatFragment;
import com.welvevik.train.im.manager.ChatUrlManager;
import com.welvevik.train.im.model.AddressBookGroup;
import com.welvevik.train.im.model.AddressBookGroup.AddressBookItem;
import com.welvevik.train.im.model.AddressBookModel;
import com.welvevik.train.im.view.IMTitleBar;
import com.welvevik.train.utils.StringUtils;
import com.welvevik.train.utils.ToastUtils;
import com.welvevik.train.utils.net.OkCoroutinesKt;
import com.welvevik.train.utils.net.STOkHttpTools;
import com.welvevik.util.STHexinUtils;
import com.welvevik.util.UmsAgentUtilsKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

import org.greenrobot.eventbus.EventBus;
import unnamed.StringRes2;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;
import unnamed.DrawableResourceIds2;

/**
 * 通讯录页面
 */
@SupportPage(cbasId = "page_address_book", frameId = 10258)
public class AddressBookPage extends BaseChatFragment {
    public static final String TAG = "AddressBookPage";
    /**
     * Empty-state label; requestData shows it when the joined list is empty or the pipeline fails.
     */
    private TextView noData;
    private ContactRvAdapter adapter;
    /**
     * Holds the running zip subscription so onDestroyView can cancel it; each requestData call
     * replaces it.
     */
    private Disposable disposable;

    /**
     * Runs from onViewCreated, so it runs again whenever the view is rebuilt; each run creates a
     * fresh adapter and starts a new request.
     */
    private void init(View rootView) {
        RecyclerView rv = rootView.findViewById(ViewIds6.contact_rv);
        noData = rootView.findViewById(ViewIds6.tv_noData);
        adapter = new ContactRvAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        rv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        requestData();
        // The isRegistered guard stops a rebuilt view from registering twice, since EventBus
        // throws on a repeated register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        UmsAgentUtilsKt.onUmsEvent(requireContext(), "sns_X_contact");
    }

    /**
     * Offline, it only shows a toast and returns: no loading indicator, and the adapter keeps
     * whatever it already had.
     */
    private void requestData() {
        if (!STHexinUtils.isNetConnected(getContext())) {
            ToastUtils.showShortToast(getContext(), getString(StringRes2.tg_network_not_avaliable));
            return;
        }
        showLoading(true);

        // Wraps the blocking getSync call in an Observable; it runs on the io scheduler that
        // subscribeOn sets further down.
        Observable<List<AddressBookItem>> myGroupListObservable = Observable.<AddressBookModel[]>create(emitter -> {
                    String url = STOkHttpTools.getSync(ChatUrlManager.URL_MY_GROUP_LIST, null, AddressBookPage.this);
                    TrainBaseData trainBaseData = new TrainBaseData();
                    trainBaseData.parse(url);
                    // The page may have been left while the blocking call ran; once disposed,
                    // nothing is emitted.
                    if (emitter.isDisposed()) {
                        return;
                    }
                    // The parsed result is used only when the response reports success and parsed
                    // cleanly; otherwise its error message becomes the stream error.
                    if (trainBaseData.isSuccess() && trainBaseData.isParseOk()) {
                        emitter.onNext((AddressBookModel[]) OkCoroutinesKt.toDataClassNoInline(trainBaseData.getResult(), AddressBookModel[].class));
                    } else {
                        emitter.onError(new Exception(trainBaseData.getErrorMsg()));
                    }
                    emitter.onComplete();
                })
                .map(models -> ArraysKt.map(models, AddressBookModel::toItem))
                .onErrorReturnItem(new ArrayList<>());

        // Same pipeline as the one above, aimed at the joined-groups URL; its rows form the second
        // section.
        Observable<List<AddressBookItem>> joinGroupListObservable = Observable.<AddressBookModel[]>create(emitter -> {
                    String url = STOkHttpTools.getSync(ChatUrlManager.URL_MY_JOINED_GROUP_LIST, null, AddressBookPage.this);
                    TrainBaseData trainBaseData = new TrainBaseData();
                    trainBaseData.parse(url);
                    if (emitter.isDisposed()) {
                        return;
                    }
                    if (trainBaseData.isSuccess() && trainBaseData.isParseOk()) {
                        emitter.onNext((AddressBookModel[]) OkCoroutinesKt.toDataClassNoInline(trainBaseData.getResult(), AddressBookModel[].class));
                    } else {
                        emitter.onError(new Exception(trainBaseData.getErrorMsg()));
                    }
                    emitter.onComplete();
                })
                .map(models -> ArraysKt.map(models, AddressBookModel::toItem))
                .onErrorReturnItem(new ArrayList<>());

        // zip waits for one list from each source. Both run on the same io thread and getSync
        // blocks, so the second request starts only after the first ends.
        disposable = Observable.zip(myGroupListObservable, joinGroupListObservable,
                (myGroups, joinedGroups) -> {
                    // Marks section bounds in place: the first row gets isFirst and the section
                    // title, the last gets isLast. A one-row section has both flags on the same
                    // item.
                    if (myGroups.size() > 0) {
                        AddressBookItem firstItem = myGroups.get(0);
                        AddressBookItem lastItem = myGroups.get(myGroups.size() - 1);
                        firstItem.setFirst(true);
                        firstItem.setTitle("我的群聊");
                        lastItem.setLast(true);
                    }
                    if (joinedGroups.size() > 0) {
                        AddressBookItem firstItem = joinedGroups.get(0);
                        AddressBookItem lastItem = joinedGroups.get(joinedGroups.size() - 1);
                        firstItem.setFirst(true);
                        firstItem.setTitle("我加入的群聊");
                        lastItem.setLast(true);
                    }
                    // My groups always come before joined groups. For example, 2 and 3 rows give a
                    // 5-item list, with titles at indexes 0 and 2.
                    ArrayList<AddressBookItem> list = new ArrayList<>();
                    list.addAll(myGroups);
                    list.addAll(joinedGroups);
                    return list;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<AddressBookItem>>() {
                    @Override
                    public void accept(ArrayList<AddressBookItem> list) throws Exception {
                        showLoading(false);
                        // The header row is separate from this list, so an empty result still
                        // shows the service header above the no-data label.
                        noData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                        adapter.setListData(list);
                    }
                }, new Consumer<Throwable>() {
                    // Runs only if the pipeline still errors after the per-source fallbacks, for
                    // example if the combining function throws.
                    @Override
                    public void accept(Throwable ex) throws Exception {
                        showLoading(false);
                        noData.setVisibility(View.VISIBLE);
                    }
                });

    }

    /**
     * Flattens titled groups into one row list with the same first/last tagging as requestData.
     * For example, groups of 1 and 2 items give 3 rows, with the single item both first and last.
     * A null or empty input gives an empty list.
     */
    private List<AddressBookItem> resetData(List<AddressBookGroup> groupList) {
        List<AddressBookItem> resetList = new ArrayList<>();
        if (groupList != null && groupList.size() > 0) {
            for (int i = 0; i < groupList.size(); i++) {
                AddressBookGroup addressBookGroup = groupList.get(i);
                String title = addressBookGroup.getTitle();
                ArrayList<AddressBookItem> items = addressBookGroup.getGroupList();
                if (items.size() > 0) {
                    AddressBookItem firstItem = items.get(0);
                    AddressBookItem lastItem = items.get(items.size() - 1);
                    firstItem.setFirst(true);
                    firstItem.setTitle(title);
                    lastItem.setLast(true);
                }
                resetList.addAll(items);
            }
        }
        return resetList;
    }

    @Override
    public void initTitleBar(@NonNull IMTitleBar titleBar) {
        super.initTitleBar(titleBar);
        ImageView ivAdd = (ImageView) STTitleBarViewBuilder.createImageView2(requireContext(), DrawableResourceIds2.tgchat_ic_find_group);
        if (ivAdd != null) {
            ivAdd.setOnClickListener(v -> {
                AddressBookPage.this.navigateTo(10218);
                UmsAgentUtilsKt.onUmsEvent(requireContext(), "sns_X_contact.discover");
            });
        }
        titleBar.addRightView(ivAdd);
        titleBar.setTitle(requireContext().getResources().getString(StringRes2.tg_address_book));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds5.tg_page_address_book, container, false);
    }

    @Override
    public void onForeground() {

    }

    /**
     * Unregisters in onDestroy, not onDestroyView, so events received while the view is gone still
     * reach the adapter held in the field.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Disposing before the view is torn down stops the main-thread callbacks from touching
        // noData or the adapter after the view is gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    @Subscribe
    public void setItemImg(ChatGroupAvatarEvent event) {
        // adapter is null until init runs, so events that arrive before the view exists are
        // dropped.
        if (event == null || adapter == null) {
            return;
        }
        adapter.setItemImg(event.getVid(), event.getImg());
    }

    @Subscribe
    public void setItemName(ChatGroupNameEvent event) {
        if (event == null || adapter == null) {
            return;
        }
        adapter.setItemName(event.getVid(), event.getGroupName());
    }

    /**
     * Row 0 is always the service header; rows from 1 on map to infoList shifted by one, so the
     * row count is infoList.size() + 1.
     */
    public class ContactRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int SERVICE_TYPE = 0;
        private static final int ADDRESS_TYPE = 1;
        private final List<AddressBookItem> infoList;

        public ContactRvAdapter() {
            infoList = new ArrayList<>();
        }

        // position 0 is the service header, so list items are shifted by one
        private AddressBookItem getItem(int positon) {
            if (positon != 0) {
                if (infoList != null) {
                    return infoList.get(positon - 1);
                }
            }
            return null;
        }

        @Override
        public int getItemViewType(int position) {
            switch (position) {
                case 0:
                    return SERVICE_TYPE;
                default:
                    return ADDRESS_TYPE;
            }
        }

        /**
         * Empties the rows; the header remains, because getItemCount still returns 1.
         */
        public void clearData() {
            infoList.clear();
            notifyDataSetChanged();
        }

        /**
         * Linear scan that returns the first item whose vid matches, or null. An empty or null
         * vid, or an empty list, returns null at once.
         */
        public AddressBookItem getItemByVid(String vid) {
            AddressBookItem addressBookItem = null;
            if (StringUtils.isEmptyOrNull(vid) || infoList.size() == 0) {
                return addressBookItem;
            }
            for (AddressBookItem item : infoList) {
                if (TextUtils.equals(item.getVid(), vid)) {
                    addressBookItem = item;
                    break;
                }
            }
            return addressBookItem;
        }

        @Override
        public int getItemCount() {
            if (infoList != null) {
                return infoList.size() + 1;
            }
            return 1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int type = getItemViewType(position);
            if (type == SERVICE_TYPE) {
                ServiceViewHolder sHolder = (ServiceViewHolder) holder;
                // The header's click listener is set again on every bind; it opens the service
                // page and logs an event.
                sHolder.serviceNum.setOnClickListener(v -> {
                    AddressBookPage.this.navigateTo(10259);
                    UmsAgentUtilsKt.onUmsEvent(requireContext(), "sns_X_contact.service");
                });
            } else {
                ViewHolder vHolder = (ViewHolder) holder;
                AddressBookItem item = getItem(position);
                if (item != null) {
                    // A row shows its title only when requestData marked it as the start of a
                    // section.
                    if (item.isFirst()) {
                        vHolder.title.setVisibility(View.VISIBLE);
                        vHolder.title.setText(item.getTitle());
                    } else {
                        vHolder.title.setVisibility(View.GONE);
                    }
                    vHolder.vLast.setVisibility(item.isLast() ? View.VISIBLE : View.GONE);
                    ImageHelper.displayImage(item.getImg(), vHolder.avatar);
                    vHolder.name.setText(item.getName());
                    // The serviceBag label shows only when joinApply equals 3.
                    vHolder.serviceBag.setVisibility(item.getJoinApply() == 3 ? View.VISIBLE : View.GONE);
                    vHolder.mLayoutItem.setOnClickListener(view -> {
                        // The listener captures this bind's item, so a recycled holder always
                        // opens the group it now shows.
                        IMCommon.jumpToChatPage(String.valueOf(item.getVid()), "group");
                        TrainUtils.closeSoftKeyboard(getContext());
                        UmsAgentUtilsKt.onUmsEvent(requireContext(), "sns_X_contact.group");
                    });
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == SERVICE_TYPE) {
                View view = LayoutInflater.from(getContext()).inflate(LayoutIds5.tg_item_view_service_num, parent, false);
                return new ServiceViewHolder(view);
            }
            View view = LayoutInflater.from(getContext()).inflate(LayoutIds5.tg_view_address_book_item, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Updates the item in place and redraws the whole list; an unknown vid or an empty image
         * is ignored, which keeps the current avatar.
         */
        public void setItemImg(String vid, String groupImg) {
            AddressBookItem item = getItemByVid(vid);
            if (item == null) {
                return;
            }
            if (!TextUtils.isEmpty(groupImg)) {
                item.setImg(groupImg);
                notifyDataSetChanged();
            }
        }

        /**
         * Same rule as setItemImg: an empty name never overwrites the current one.
         */
        public void setItemName(String vid, String groupName) {
            AddressBookItem item = getItemByVid(vid);
            if (item == null) {
                return;
            }
            if (!TextUtils.isEmpty(groupName)) {
                item.setName(groupName);
                notifyDataSetChanged();
            }
        }

        /**
         * Copies the list's contents into infoList, so later changes to the caller's list object
         * do not change the adapter's rows.
         */
        public void setListData(List<AddressBookItem> list) {
            infoList.clear();
            infoList.addAll(list);
            notifyDataSetChanged();
        }

        public class ServiceViewHolder extends RecyclerView.ViewHolder {
            private final RelativeLayout serviceNum;

            public ServiceViewHolder(@NonNull View itemView) {
                super(itemView);
                serviceNum = itemView.findViewById(ViewIds6.service_num);
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView title;
            private final RoundImageView avatar;
            private final TextView name;
            private final TextView serviceBag;
            private final View vLast;
            private final View mLayoutItem;

            /**
             * Looks each child view up once here so that binding does not repeat findViewById on
             * every scroll.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mLayoutItem = itemView.findViewById(ViewIds6.layout_item);
                title = itemView.findViewById(ViewIds6.title);
                avatar = itemView.findViewById(ViewIds6.avatar);
                name = itemView.findViewById(ViewIds6.name);
                serviceBag = itemView.findViewById(ViewIds6.service_bag);
                vLast = itemView.findViewById(ViewIds6.v_last);
            }
        }
    }

}
