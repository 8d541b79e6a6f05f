/*
 * Shows a list of groups fetched from a network endpoint and lets the user narrow it with a search
 * box. The search is debounced: each text change cancels the pending search message and posts a
 * new one to MyHandler, which filters the loaded list into AddGroupAdapter. The JumpParam read
 * from the fragment arguments must be present before the request is sent; its group id is used to
 * open the group chat when the response has no groups or fails to parse, and it is passed to every
 * row. Back press asks for confirmation only once groups have been loaded.
 */
package com.welvevik.train.im;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvevik.android.component.TextWatherAdapter;
import com.welvevik.android.weituo.component.HexinDialog;
import com.welvevik.android.weituo.component.STDialogFactory;
import com.welvevik.train.fragment.BaseFragment;
import com.welvevik.train.im.model.GroupMenuInfo;
import com.welvevik.train.im.view.AddGroupItem;
import com.welvevik.train.utils.ToastUtils;
import com.welvevik.train.utils.net.STOkHttpTools;
import com.welvevik.train.utils.net.SimpleHttpCallback;
import com.welvevik.util.STHexinUtils;
import com.welvevik.util.UmsAgentUtilsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.LayoutIds5;
import unnamed.StringRes2;
import unnamed.ViewIds6;

@Deprecated
public class AddGroupPage extends BaseFragment {
    /**
     * Quiet time in milliseconds between the last text change and the filter being run.
     */
    private static final int DELAY_TIME = 500;
    private EditText mGroupSearch;
    private ListView mGroupLists;
    private MyHandler mHandler;
    /**
     * Stays null until the first response arrives; the handler, the text watcher and onBackPressed
     * all check it before use.
     */
    private GroupMenuInfo mGroupMenuInfo;
    private AddGroupAdapter mGroupAdapter;
    private JumpParam mJumpParam;


    /**
     * Created in init on the main thread, so its messages run on the main looper and may touch the
     * adapter directly.
     */
    public class MyHandler extends Handler {
        private static final int WHAT_GET_SEARCH_GROUP =1 ;

        private MyHandler() {}

        @Override
        public void handleMessage(Message msg) {
            // Filtering needs a parsed response, so a search typed before the list has loaded is
            // dropped.
            if(msg.what ==WHAT_GET_SEARCH_GROUP&& msg.obj!=null&&msg.obj instanceof String!=false&&mGroupMenuInfo!=null){
                final String match=msg.obj.toString();
                fuzzyMatching(match);
            }

        }
    }

    /**
     * Uses case-sensitive substring matching. For example, with titles "Alpha Team" and "Beta
     * Team", "Team" keeps both and "team" keeps neither. An empty result is still handed to the
     * adapter, so the list clears. If there are no loaded groups, the adapter is left as it was.
     */
    private void fuzzyMatching(String match){
        List<GroupMenuInfo.GroupItemInfo> menulists=mGroupMenuInfo.getmGroupMenuLists();
        if(menulists!=null&&menulists.size()>0){
            List<GroupMenuInfo.GroupItemInfo> searchlists=new ArrayList<>();
            for(int i=0;i<menulists.size();i++){
                if(menulists.get(i).getmGroupTitle().contains(match)){
                    searchlists.add(menulists.get(i));
                }
            }
            // Gives the adapter a new list and leaves the full list untouched, so clearing the
            // search can restore it.
            mGroupAdapter.setItemInfoList(searchlists);
        }
    }
    /**
     * 获取群组列表
     */
    private void requestGroupList() {
        // When offline, no request is sent and only a toast is shown, so the list stays empty.
        if(STHexinUtils.isNetConnected(getContext())){
            STOkHttpTools.get(getString(StringRes2.tg_url_get_group_menu_list), null, new SimpleHttpCallback() {
                @Override
                public void onResponse(@NotNull String response) {
                    // Each response replaces the previous parsed result.
                    mGroupMenuInfo = new GroupMenuInfo();
                    mGroupMenuInfo.parse(response);
                    // A response that is not successful returns without any feedback, leaving the
                    // list empty.
                    if (!mGroupMenuInfo.isSuccess()) {
                        return;
                    }
                    if (mGroupMenuInfo.isParseOk()) {
                        if (mGroupMenuInfo.getmGroupMenuLists() != null && mGroupMenuInfo.getmGroupMenuLists().size() > 0) {
                            mGroupAdapter.setItemInfoList(mGroupMenuInfo.getmGroupMenuLists());
                        } else {
                            // Parsed but with no groups, the page opens the group chat for the
                            // passed group id after 300 ms. mJumpParam is non-null here because
                            // the request is only sent after init checks it.
                            mHandler.postDelayed(() -> {
                                IMCommon.jumpToChatPage(mJumpParam.getGroupId(), "group", 1);
                            }, 300);
                        }
                    } else {
                        // A parse failure takes the same fallback to the group chat.
                        mHandler.postDelayed(() -> {
                            IMCommon.jumpToChatPage(mJumpParam.getGroupId(), "group", 1);
                        }, 300);
                    }
                }
            });
        }else{
            ToastUtils.showShortToast(requireContext(),requireContext().getString(StringRes2.tg_string_no_Network));
        }

    }

    @Override
    public boolean onBackPressed() {
        // Returning false hands the back press to the default handling, so without loaded groups
        // the page closes at once.
        if (mGroupMenuInfo != null && mGroupMenuInfo.getmGroupMenuLists() != null && mGroupMenuInfo.getmGroupMenuLists().size() > 0) {
            String ok = requireContext().getResources().getString(StringRes2.tg_button_ok);
            String cancel = requireContext().getResources().getString(StringRes2.tg_button_cancel);
            HexinDialog confirmDialog = STDialogFactory.getTwoBtnDialog(requireContext(), "提示", "确定放弃选择群成员", cancel, ok);
            // If no dialog can be built, the back press is not consumed.
            if(confirmDialog == null){
                return false;
            }
            confirmDialog.findViewById(ViewIds6.ok_btn).setOnClickListener(v -> {
                confirmDialog.dismiss();
                // Dismisses the dialog before finishing the page. Cancel only dismisses, and the
                // true return below keeps the page open in both cases until a button is pressed.
                finish();
            });
            confirmDialog.findViewById(ViewIds6.cancel_btn).setOnClickListener(v -> confirmDialog.dismiss());
            confirmDialog.show();
            return true;
        }
        return false;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds5.tg_page_add_group, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    /**
     * The handler and adapter are created before the watcher is added because the watcher uses
     * both. The adapter is attached before the request so the response has a list to fill. Without
     * arguments or a JumpParam, no request is made.
     */
    public void init(View root) {
        mHandler=new MyHandler();
        mGroupAdapter = new AddGroupAdapter();
        mGroupSearch = (EditText) root.findViewById(ViewIds6.group_search);
        mGroupLists = (ListView) root.findViewById(ViewIds6.group_list);
        mGroupSearch.addTextChangedListener(new TextWatherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                String match = editable.toString().trim();
                // Keeps at most one pending search. For example, typing "a" then "b" quickly
                // removes the "a" message, so only "ab" is filtered 500 ms after the last key.
                mHandler.removeMessages(MyHandler.WHAT_GET_SEARCH_GROUP);
                if (match.length() > 0) {
                    Message msg = Message.obtain();
                    msg.what = MyHandler.WHAT_GET_SEARCH_GROUP;
                    msg.obj = match;
                    mHandler.sendMessageDelayed(msg, DELAY_TIME);
                    // The analytics event fires on every non-empty change, not only after the
                    // debounce.
                    UmsAgentUtilsKt.onUmsEvent(requireContext(),"sns_message_add_group.rearch");
                } else {
                    // Empty or whitespace-only text restores the full loaded list.
                    if (mGroupMenuInfo != null && mGroupMenuInfo.getmGroupMenuLists() != null && mGroupMenuInfo.getmGroupMenuLists().size() > 0) {
                        mGroupAdapter.setItemInfoList(mGroupMenuInfo.getmGroupMenuLists());
                    }
                }
            }
        });
        mGroupLists.setAdapter(mGroupAdapter);

        if(getArguments()==null){
            return;
        }
        // The argument is read as Serializable under GLOBAL_ARGS_KEY.
        mJumpParam=(JumpParam) getArguments().getSerializable(GLOBAL_ARGS_KEY);
        if(mJumpParam==null){
            return;
        }
        requestGroupList();
    }

    /**
     * itemInfoList is null until the first setItemInfoList call, and the count methods treat null
     * as empty.
     */
    public class AddGroupAdapter extends BaseAdapter {
        private List<GroupMenuInfo.GroupItemInfo> itemInfoList;

        private AddGroupAdapter() {}

        @Override
        public int getCount() {
            return itemInfoList != null ? itemInfoList.size() : 0;
        }

        @Override
        public GroupMenuInfo.GroupItemInfo getItem(int position) {
            return itemInfoList != null ? itemInfoList.get(position) : null;

        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id.
            return itemInfoList != null ? position : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AddGroupItem view = null;
            // Reuses a recycled row when one is given and inflates a new row only when there is
            // none.
            if (convertView == null) {
                convertView = view = (AddGroupItem) LayoutInflater.from(requireContext()).inflate(LayoutIds5.tg_view_add_group_item, null);
            }
            view = (AddGroupItem) convertView;
            // Each row receives the page's JumpParam along with its own group item.
            view.setGroupItemData(getItem(position),mJumpParam);
            return convertView;
        }

        /**
         * Stores the given list reference and refreshes the ListView.
         */
        public void setItemInfoList(List<GroupMenuInfo.GroupItemInfo> itemInfoList) {
            this.itemInfoList = itemInfoList;
            notifyDataSetChanged();
        }
    }

    /**
     * Carries the group id, name, avatar and origin into the page. The arguments here use its
     * Serializable form, and the Parcelable form is also available. FROM_ADD_USER and
     * FROM_CREATE_GROUP are the values meant for from.
     */
    public static  class  JumpParam implements  Serializable,Parcelable{
        public static int FROM_ADD_USER=1;
        public static int FROM_CREATE_GROUP=0;
        private static final long serialVersionUID = 1L;
        private String groupId;
        private String groupName;
        private String groupAvatar;
        private int from;

        public int getFrom() {
            return from;
        }

        public JumpParam(int from,String groupId) {
            this.from = from;
            this.groupId = groupId;
        }


        public JumpParam(int from, String groupId, String groupName, String groupAvatar) {
            this.from = from;
            this.groupId = groupId;
            this.groupName = groupName;
            this.groupAvatar = groupAvatar;
        }

        public String getGroupAvatar() {
            return groupAvatar;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }


        /**
         * Rebuilds instances through the Parcel constructor, which reads fields in the order
         * writeToParcel writes them.
         */
        public static final Creator<JumpParam> CREATOR = new Creator<JumpParam>() {
            @Override
            public JumpParam createFromParcel(Parcel in) {
                return new JumpParam(in);
            }

            @Override
            public JumpParam[] newArray(int size) {
                return new JumpParam[size];
            }
        };

        /**
         * Must read in the same order as writeToParcel, which is groupId, groupName, groupAvatar,
         * then from, or the fields come back shifted.
         */
        public void  readFromParcel(Parcel in){
            groupId=in.readString();
            groupName=in.readString();
            groupAvatar=in.readString();
            from=in.readInt();
        }
        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors.
            return 0;
        }
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(groupId);
            parcel.writeString(groupName);
            parcel.writeString(groupAvatar);
            parcel.writeInt(from);
        }
        /**
         * Repeats readFromParcel's order, so any change to the written fields has to be made here,
         * in readFromParcel and in writeToParcel together.
         */
        public JumpParam(Parcel in) {
            groupId=in.readString();
            groupName=in.readString();
            groupAvatar=in.readString();
            from=in.readInt();
        }


    }
}
