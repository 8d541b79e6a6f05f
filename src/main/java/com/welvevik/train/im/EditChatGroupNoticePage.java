/*
 * Lets a user edit either a chat group's notice or its welcome message and send it to the server.
 * The mode comes from the EnterParam in the fragment arguments: init reads it, and setViewData
 * fills the EditText and installs a length filter for that mode. The save view in the title bar
 * stays disabled until the text differs from the value loaded at start. Tapping it may go through
 * a confirmation dialog, then confirmModify, which calls saveMotifyText. A visible progress bar
 * marks a request in flight and blocks further saves; on success an event carries the new text to
 * listeners and the page closes.
 */
package com.welvevik.train.im;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.zenvivo.b2c.android.futures.apt2.SupportPage;
import com.zenvivo.b2c.android.futures.router_core.supportbean.TitleBarBean;
import com.welvevik.android.component.STTitleBarViewBuilder;
import com.welvevik.android.component.TextWatherAdapter;
import com.welvevik.android.view.inputmethod.KeyBoardUtil;
import com.welvevik.android.weituo.component.HexinDialog;
import com.welvevik.android.weituo.component.STDialogFactory;
import com.welvevik.services.UserInfoProvider;
import com.welvevik.train.TrainBaseData;
import com.welvevik.train.TrainUtils;
import com.welvevik.train.event.ChatGroupWelcomeEvent;
import com.welvevik.train.fragment.BaseFragment;
import com.welvevik.train.utils.ToastUtils;
import com.welvevik.train.utils.net.STOkHttpTools;
import com.welvevik.train.utils.net.SimpleHttpCallback;
import com.welvevik.util.Log;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import unnamed.StringRes2;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

/**
 * 群公告编辑页/群欢迎语编辑页
 */
@SupportPage(cbasId = "page_chat_group_notice_edit", frameId = 10201)
public class EditChatGroupNoticePage extends BaseFragment implements View.OnClickListener {
    /**
     * Notice mode caps raw length with the platform LengthFilter. Welcome mode uses
     * WelcomeInputFilter, which does not count spaces already in the field, so the two limits are
     * measured differently.
     */
    public static final int INPUT_LENGTH_NOTICE = 300;
    public static final int INPUT_LENGTH_WELCOME = 350;
    /**
     * 上一次输入框内容
     */
    private String initialValueInEt;
    /**
     * Soft-input mode saved by setInputMethod(true) and restored by setInputMethod(false); it
     * stays 0 if a restore happens before any save.
     */
    private int mLastSoftMode;
    private EditText noticeEdit;
    private TextView tvSave;
    private ProgressBar progress;
    /**
     * Updated by the attach-state listener set in onViewCreated; setInputMethod does nothing while
     * this is false.
     */
    private boolean isAttachToWindow;
    /**
     * 群公告/欢迎语判断
     */
    private int from;
    /**
     * Filled from EnterParam.getGroupName, which gives an empty string instead of null; used only
     * to format the default welcome message.
     */
    private String mGroupName;
    /**
     * 群id
     */
    private int mGid;


    /**
     * Compares the untrimmed current text with the value loaded in setViewData. If no EnterParam
     * was supplied, initialValueInEt stays null, so any text, even an empty one, counts as edited.
     * This result drives the save view's enabled state and the back-key warning.
     */
    private boolean checkContentEdited() {
        return noticeEdit.getText() != null && !noticeEdit.getText().toString().equals(initialValueInEt);
    }

    private void confirmModify() {
        // Both modes ignore the tap while a save is running. Notice mode saves straight away as
        // type 2.
        if (progress.getVisibility() == View.VISIBLE) {
            return;
        }
        if (from != EnterParam.FROM_INFO_PAGE_WELCOME) {
            saveMotifyText(2, noticeEdit.getText().toString().trim());
        } else {
            if (progress.getVisibility() == View.VISIBLE) {
                return;
            }
            // In welcome mode an empty field is not sent as is. The dialog asks first: confirming
            // sends the default welcome text, filled with the group name, as type 6, while
            // cancelling only closes the dialog and the page stays open.
            if (TextUtils.isEmpty(noticeEdit.getText())) {
                HexinDialog dialog = STDialogFactory.getTwoBtnDialog(
                        getContext(),
                        getResources().getString(StringRes2.tg_str_im_msg_welcome_empty),
                        getResources().getString(StringRes2.tg_button_cancel),
                        getResources().getString(StringRes2.tg_str_ensure));
                View cancelBt = dialog.findViewById(ViewIds6.cancel_btn);
                cancelBt.setOnClickListener(view -> {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                });
                View okBtn = dialog.findViewById(ViewIds6.ok_btn);
                okBtn.setOnClickListener(view -> {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    saveMotifyText(6,
                            //这里需要动态加入群聊名称
                            String.format(getResources().getString(StringRes2.tg_str_im_group_default_welcome), mGroupName));
                });
                dialog.show();
            } else {
                // Only an entirely empty field reaches the dialog. Text made only of spaces passes
                // the check and is sent trimmed, so "   " goes out as an empty welcomeTip.
                saveMotifyText(6, noticeEdit.getText().toString().trim());
            }
        }
    }

    /**
     * Views and listeners are bound before arguments are read, so the watcher and back-key
     * handling exist even without an EnterParam. In that case from stays 0, no length filter is
     * installed and the page acts in notice mode with no preset text.
     */
    private void init(View view) {
        noticeEdit = view.findViewById(ViewIds6.notice_edit);
        progress = view.findViewById(ViewIds6.progress);
        noticeEdit.addTextChangedListener(new TextWatherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (tvSave != null) {
                    // tvSave is created in getTitleStruct and may still be null here, hence the
                    // check; onForeground enables it later if the text already differs.
                    tvSave.setEnabled(checkContentEdited());
                }
            }
        });
        noticeEdit.setOnKeyListener((v, keyCode, event) -> {
            // The back key opens the save-or-discard dialog only in welcome mode, only on key
            // release and only with unsaved edits. Returning true consumes the event so the page
            // does not close.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                    && checkContentEdited() && from == EnterParam.FROM_INFO_PAGE_WELCOME) {
                warningNotCommit();
                return true;
            }
            return false;
        });

        if (getArguments() == null) {
            return;
        }
        Serializable serializable = getArguments().getSerializable(GLOBAL_ARGS_KEY);
        if (!(serializable instanceof EnterParam)) {
            return;
        }
        EnterParam param = (EnterParam) serializable;
        from = param.getFrom();
        mGid = param.getGid();
        mGroupName = param.getGroupName();
        // setViewData below fills the text and fires the watcher, but by then the text equals
        // initialValueInEt, so the save view stays disabled.
        if (tvSave != null) {
            tvSave.setEnabled(false);
        }
        setViewData(param);
    }

    /**
     * type 2 sends a notice and type 6 a welcome message; both include gid and the current user
     * id. An empty notice is sent as a fixed placeholder with descClear set, but the event posted
     * on success carries the original descText, an empty string in that case. Progress is shown
     * first and hidden in both callbacks, which is what allows further saves.
     */
    private void saveMotifyText(int type, String descText) {
        progress.setVisibility(View.VISIBLE);

        String url = getResources().getString(StringRes2.tg_url_update_group_chat_info);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("gid", mGid);
            jsonObject.put("uid", UserInfoProvider.getUserId());

            if (type == 2) {
                //群公告
                if (!TextUtils.isEmpty(descText)) {
                    jsonObject.put("desc", descText);
                } else {
                    jsonObject.put("desc", "暂无公告");
                    jsonObject.put("descClear", true);
                }
            } else if (type == 6) {
                //欢迎语
                jsonObject.put("welcomeTip", descText);
            }
        } catch (JSONException e) {
            // A JSON error is only logged; the request is still posted with whatever fields were
            // already added.
            e.printStackTrace();
        }
        STOkHttpTools.postJson(url, jsonObject.toString(), new SimpleHttpCallback() {
            @Override
            public void onFailure(int code, @NotNull String error) {
                progress.setVisibility(View.GONE);
                ToastUtils.showShortToast(getContext(), StringRes2.tg_price_warning_notice15);
            }

            @Override
            public void onResponse(@NotNull String response) {
                TrainBaseData baseData = new TrainBaseData();
                baseData.parse(response);
                progress.setVisibility(View.GONE);
                // baseData decides success from the response body. On failure its error message is
                // shown and the page stays open for another try.
                if (baseData.isSuccess()) {
                    ToastUtils.showShortToast(getContext(), StringRes2.tg_price_warning_notice14);
                    EventBus.getDefault().post(new ChatGroupWelcomeEvent(type, descText));
                    finish();
                } else {
                    ToastUtils.showShortToast(getContext(), baseData.getErrorMsg());
                }
            }
        });
    }

    /**
     * The filter array is replaced, not added to, and its choice depends on from, so init must set
     * from before calling this. The filter is installed before the preset text is loaded.
     */
    private void setViewData(EnterParam param) {
        if (noticeEdit == null) {
            return;
        }
        noticeEdit.setFilters(new InputFilter[]{(from == EnterParam.FROM_INFO_PAGE_WELCOME ?
                new WelcomeInputFilter(INPUT_LENGTH_WELCOME) : new InputFilter.LengthFilter(INPUT_LENGTH_NOTICE))});
        if (from == EnterParam.FROM_INFO_PAGE_WELCOME) {
            initialValueInEt = param.getWelcome();
            noticeEdit.setText(initialValueInEt);
            noticeEdit.setSelection(noticeEdit.getText().length());       //设置光标到字符串末尾
            noticeEdit.setHint(StringRes2.tg_str_edit_chat_group_welcome_hint);
        } else {
            initialValueInEt = param.getGroupNotice();
            noticeEdit.setText(initialValueInEt);
            noticeEdit.setSelection(noticeEdit.getText().length());       //设置光标到字符串末尾
        }
    }

    /**
     * 显示修改公告提示框
     */
    private void showModifyConfirmDialog() {
        String title = getString(StringRes2.tg_str_im_group_modify_notice);
        String cancelButton = getString(StringRes2.tg_button_cancel);
        String okButton = getString(StringRes2.tg_str_fabu);
        @SuppressWarnings("ConstantConditions") final Dialog twoBtnDialog = STDialogFactory
                .getTwoBtnDialog(getContext(), title, cancelButton, okButton);
        // Publishing goes through confirmModify, so its in-flight check still applies after the
        // dialog is confirmed.
        twoBtnDialog.setCancelable(true);
        Button cancelBtn = twoBtnDialog.findViewById(ViewIds6.cancel_btn);
        cancelBtn.setOnClickListener(v -> {
            if (twoBtnDialog != null && twoBtnDialog.isShowing()) {
                twoBtnDialog.dismiss();
            }
        });
        Button okBtn = twoBtnDialog.findViewById(ViewIds6.ok_btn);
        okBtn.setOnClickListener(v -> {
            if (twoBtnDialog != null && twoBtnDialog.isShowing()) {
                twoBtnDialog.dismiss();
            }
            confirmModify();
        });
        twoBtnDialog.show();
    }

    /**
     * Raised on back with unsaved welcome edits. Cancel discards them by finishing the page. The
     * positive button saves through confirmModify, which may itself show the empty-welcome dialog.
     * Nothing is shown while a save is running.
     */
    private void warningNotCommit() {
        if (progress.getVisibility() == View.VISIBLE) {
            return;
        }
        String title = getString(StringRes2.tg_str_im_group_welcome_modified);
        String cancelButton = getString(StringRes2.tg_button_cancel);
        String okButton = getString(StringRes2.tg_str_save);
        final Dialog twoBtnDialog = STDialogFactory
                .getTwoBtnDialog(getContext(), title, cancelButton, okButton);
        twoBtnDialog.setCancelable(true);
        View cancelBtn = twoBtnDialog.findViewById(ViewIds6.cancel_btn);
        cancelBtn.setOnClickListener(v -> {
            if (twoBtnDialog.isShowing()) {
                twoBtnDialog.dismiss();
            }
            if (from == EnterParam.FROM_INFO_PAGE_WELCOME) {
                finish();
            }
        });
        View okBtn = twoBtnDialog.findViewById(ViewIds6.ok_btn);
        okBtn.setOnClickListener(v -> {
            if (twoBtnDialog.isShowing()) {
                twoBtnDialog.dismiss();
            }
            confirmModify();
        });
        twoBtnDialog.show();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds5.tg_page_chat_group_notice_edit, container, false);
    }

    @Override
    public TitleBarBean getTitleStruct() {
        // Built whenever the title bar is requested. The welcome title appears only if init has
        // already set from; otherwise the default title stays. The save view starts disabled and
        // sends taps to onClick.
        TitleBarBean titleBarBean = new TitleBarBean();
        String str = getString(StringRes2.tg_str_save);
        tvSave = STTitleBarViewBuilder.createRightTextView(getContext(), str);
        tvSave.setOnClickListener(this);
        tvSave.setEnabled(false);
        titleBarBean.setRightView(tvSave);
        //欢迎语使用单独的标题
        if (from == EnterParam.FROM_INFO_PAGE_WELCOME) {
            titleBarBean.setTitle(getResources().getString(StringRes2.tg_str_im_group_welcome));
        }
        return titleBarBean;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tracks attachment so setInputMethod changes the window's soft-input mode only while the
        // view is in a window.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                isAttachToWindow = true;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                isAttachToWindow = false;
            }
        });
        init(view);
    }

    @Override
    public void onClick(View view) {
        // Only notice mode entered as FORM_INFO_PAGE with non-empty trimmed text asks for
        // confirmation before publishing. Welcome mode, empty notices and the from value 0 go
        // straight to confirmModify.
        if (view == tvSave) {
            String noticeStr = noticeEdit.getText().toString().trim();
            if (from == EnterParam.FORM_INFO_PAGE && !TextUtils.isEmpty(noticeStr)) {
                showModifyConfirmDialog();
            } else {
                confirmModify();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Same rule as the EditText key listener. Returning true tells the caller the back press
        // was handled.
        if (checkContentEdited() && from == EnterParam.FROM_INFO_PAGE_WELCOME) {
            warningNotCommit();
            return true;
        }
        return false;
    }

    @Override
    public void onForeground() {
        super.onForeground();
        // Switches the soft-input mode before opening the keyboard, then enables save again if
        // edits survived going to the background.
        setInputMethod(true);
        TrainUtils.openSoftKeyboard(noticeEdit);
        if (checkContentEdited() && tvSave != null) {
            tvSave.setEnabled(true);
        }
    }

    @Override
    public void onBackground() {
        super.onBackground();
        setInputMethod(false);
    }

    /**
     * Carries the page mode, group ids, current text and group name. The two-argument constructor
     * leaves from and mGid at 0, which the page treats as notice mode. Parcel reading, in the
     * constructor and in readFromParcel, must keep the write order of writeToParcel.
     */
    public static class EnterParam implements Serializable, Parcelable {

        private static final long serialVersionUID = 1L;
        /**
         * FROM_INFO_PAGE_WELCOME selects welcome mode. Every other value, including 1 and 0, is
         * handled as notice mode; FORM_INFO_PAGE differs only in onClick's confirmation check.
         */
        public static final int
                FORM_INFO_PAGE = 1,
                FROM_INFO_PAGE_WELCOME = -1;
        private int from;
        private String groupId;
        private int mGid;
        private String groupNotice;//公告
        private String welcome;//欢迎语
        private String groupName;

        public EnterParam(String groupId, String groupNotice) {
            this.groupId = groupId;
            this.groupNotice = groupNotice;
        }

        public EnterParam(int from, String groupId, int gid, String groupName, String str) {
            this.from = from;
            this.groupId = groupId;
            this.mGid = gid;
            this.groupName = groupName;
            // The single text argument goes into welcome or groupNotice depending on from, leaving
            // the other null; the getters turn that null into an empty string.
            if (from == FROM_INFO_PAGE_WELCOME) {
                welcome = str;
            } else {
                groupNotice = str;
            }
        }

        public EnterParam(Parcel in) {
            from = in.readInt();
            groupId = in.readString();
            mGid = in.readInt();
            groupNotice = in.readString();
            welcome = in.readString();
            groupName = in.readString();
        }

        public int getFrom() {
            return from;
        }

        public int getGid() {
            return mGid;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName == null ? "" : groupName;
        }

        public String getGroupNotice() {
            return groupNotice == null ? "" : groupNotice;
        }

        public String getWelcome() {
            return welcome == null ? "" : welcome;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.from);
            dest.writeString(this.groupId);
            dest.writeInt(this.mGid);
            dest.writeString(this.groupNotice);
            dest.writeString(this.welcome);
            dest.writeString(this.groupName);
        }

        public void readFromParcel(Parcel source) {
            this.from = source.readInt();
            this.groupId = source.readString();
            this.mGid = source.readInt();
            this.groupNotice = source.readString();
            this.welcome = source.readString();
            this.groupName = source.readString();
        }

        public void setGroupName(String mGroupName) {
            groupName = mGroupName;
        }

        public static final Creator<EnterParam> CREATOR = new Creator<EnterParam>() {
            @Override
            public EnterParam createFromParcel(Parcel source) {
                return new EnterParam(source);
            }

            //创建一个类型为EnterParam，长度为size的数组
            @Override
            public EnterParam[] newArray(int size) {
                return new EnterParam[size];
            }
        };
    }

    /**
     * Welcome-mode length filter installed by setViewData; max is the number of characters
     * allowed, ignoring spaces already in the field.
     */
    public static class WelcomeInputFilter implements InputFilter {
        private final int max;

        public WelcomeInputFilter(int max) {
            this.max = max;
        }

        /**
         * keep becomes the room left: max minus the non-space length of dest, plus the length of
         * the replaced range dend - dstart. Spaces in the newly typed source are counted. Example
         * with max 350: dest holds 348 non-space characters and "hello" is inserted with nothing
         * replaced, so keep = 2 and "he" is accepted. Returning null accepts the whole input; an
         * empty string rejects it.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // 已有内容中的空格不计入长度
            int keep = dest.length();
            for (int i = 0; i < dest.length(); i++) {
                if (dest.charAt(i) == ' ') {
                    keep--;
                }
            }
            // The replaced range is subtracted at its full length, whether or not it held spaces.
            keep = max - (keep - (dend - dstart));

            if (keep <= 0) {
                return "";
            } else if (keep >= end - start) {
                return null; // keep original
            } else {
                // keep turns from a count into an end index in source. If the last kept char is a
                // high surrogate it is dropped so a surrogate pair is not split, and if that
                // leaves nothing the input is rejected.
                keep += start;
                if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                    --keep;
                    if (keep == start) {
                        return "";
                    }
                }
                return source.subSequence(start, keep);
            }
        }
    }

    /**
     * Does nothing until the view is attached. Showing stores the current mode before applying the
     * new one, and hiding restores it, so calls are expected in show-then-hide pairs, as
     * onForeground and onBackground make them. Errors, such as requireActivity throwing on a
     * detached fragment, are logged and swallowed.
     */
    public void setInputMethod(boolean visible) {
        if (!isAttachToWindow) {
            return;
        }
        try {
            FragmentActivity activity = requireActivity();
            if (visible) {
                mLastSoftMode = KeyBoardUtil.getSoftInputMode(activity);
                // adjustPan | stateVisible
                KeyBoardUtil.setSoftInputMode(activity, 36);
            } else {
                KeyBoardUtil.setSoftInputMode(activity, mLastSoftMode);
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "setInputMethod error", e);
        }
    }

}
