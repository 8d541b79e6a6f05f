/*
 * Push notification settings page shown as a list with a single toggle row. The on/off state lives
 * in pushEnabled, which is loaded from shared preferences at construction with a default of on.
 * Tapping the row flips the flag, saves it, updates the push switch manager, opens or stops the
 * push connection and redraws the row. The row's check mark comes from pushEnabled, not from the
 * list's own selection. The page lifecycle callbacks are empty.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrivia.business.R;
import com.evtanix.android.service.push.PushConnect;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.uicomponents.HexinAbsListView;

import java.util.ArrayList;

import unnamed.PageEventListener;
import unnamed.PushSwitchManager;
import unnamed.SharedPrefs;

/**
 * 推送设置主界面
 */
public class PushSetting extends HexinAbsListView implements PageEventListener, AdapterView.OnItemClickListener {
    public Context context;
    public boolean pushEnabled;
    public PushAdapter adapter;
    /**
     * The only row; onItemClick treats position 0 as this toggle.
     */
    public final PushItem[] pushItems = {new PushItem("实时通知", "开启或关闭实时通知")};

    public static final String STR_RESTYPE_PUSH_SETTING = "push_setting.dat";
    public static final String OPEN_PUSH = "open_push";


    public PushSetting(Context paramContext) {
        super(paramContext);
        initView(paramContext);
    }

    public PushSetting(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        initView(paramContext);
    }

    public PushSetting(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        initView(paramContext);
    }

    /**
     * Every constructor calls this. context must be assigned first because getPushSwitcherState
     * reads that field.
     */
    public final void initView(Context paramContext) {
        context = paramContext;
        setBackgroundColor(ThemeManager.getColor(getContext(), R.color.global_bg));
        setDivider(new ColorDrawable(ThemeManager.getColor
                (getContext(), R.color.list_divide_color)));
        setDividerHeight(1);
        pushEnabled = getPushSwitcherState();
        adapter = new PushAdapter();
        adapter.setItems(pushItems);
        setOnItemClickListener(this);
        setChoiceMode(2);
        setAdapter(adapter);
    }

    /**
     * Persists the flag under the resource name and key declared above, then mirrors it to the
     * switch manager as 1 for on and 0 for off.
     */
    public final void savePushSwitch() {
        SharedPrefs.saveBoolean(context, STR_RESTYPE_PUSH_SETTING, OPEN_PUSH,
                pushEnabled);
        if (pushEnabled) {
            PushSwitchManager.getInstance().setPushState(1);
        } else {
            PushSwitchManager.getInstance().setPushState(0);
        }
    }

    public boolean getPushSwitcherState() {
        // Returns true when nothing is stored, so push starts enabled on first use.
        return SharedPrefs.getBoolean(context, STR_RESTYPE_PUSH_SETTING, OPEN_PUSH, true);
    }

    public final void applyPushConnection() {
        if (pushEnabled) {
            PushConnect.getInstance().openPush();
        } else {
            PushConnect.getInstance().stopPush();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView,
                            View view, int position, long id) {
        // Only the first row reacts, and only when its view is one of the LinearLayout rows built
        // by PushAdapter. The new value is saved before the connection changes, and
        // notifyDataSetChanged re-runs getView so the check mark follows pushEnabled.
        if (position == 0) {
            if (view instanceof LinearLayout) {
                pushEnabled = !pushEnabled;
                savePushSwitch();
                applyPushConnection();
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The page callbacks below do nothing; all setup happens in initView.
     */
    @Override
    public void onPageFinishInflate() {

    }

    @Override
    public void onRemove() {

    }

    @Override
    public void onBackground() {

    }

    @Override
    public void onForeground() {

    }

    @Override
    public void lock() {

    }

    @Override
    public void unlock() {

    }

    @Override
    public void parseRuntimeParam(EQParam eqParam) {

    }

    /**
     * Returns 0 without acting on the string.
     */
    public int OnNotifyProcess(String s) {
        return 0;
    }

    @Override
    public void onActivity() {

    }

    /**
     * Text pair for one row: title fills the name view and hint fills the hint view.
     */
    public class PushItem {
        public String title;
        public String hint;

        public PushItem(String paramString1, String paramString2) {
            title = paramString1;
            hint = paramString2;
        }
    }

    public class PushAdapter extends BaseAdapter {
        public ArrayList<PushSetting.PushItem> items = new ArrayList<>();

        /**
         * A null array is ignored and the current list stays. Otherwise the entries are copied
         * into a new list, so later writes to the array don't change the adapter, and the list is
         * told to refresh.
         */
        public void setItems(PushSetting.PushItem[] paramArrayOfPushItem) {
            if (paramArrayOfPushItem != null) {
                ArrayList<PushSetting.PushItem> tmpL = new ArrayList<>();
                for (int i = 0; i < paramArrayOfPushItem.length; i++) {
                    tmpL.add(paramArrayOfPushItem[i]);
                }
                items = tmpL;
                notifyDataSetChanged();
            }
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int paramInt) {
            return items.get(paramInt);
        }

        /**
         * Each item's id is simply its position.
         */
        public long getItemId(int paramInt) {
            return paramInt;
        }

        public View getView(int paramInt, View view, ViewGroup paramViewGroup) {
            LinearLayout linearLayout = null;
            // Reuses a recycled row when one is given, otherwise inflates a new one without a
            // parent.
            if (view == null) {
                linearLayout = (LinearLayout) LayoutInflater.from(PushSetting.this.getContext()).inflate(com.ellevik.stockscreener.R.layout.view_push_setting, null);
            } else {
                linearLayout = (LinearLayout) view;
            }
            PushSetting.PushItem item = (PushSetting.PushItem) getItem(paramInt);
            linearLayout.setTag("" + paramInt);
            TextView title = (TextView) linearLayout.findViewById(com.ellevik.stockscreener.R.id.push_name);
            TextView hint = (TextView) linearLayout.findViewById(com.ellevik.stockscreener.R.id.push_hint);
            CheckedTextView checkedTextView = (CheckedTextView) linearLayout.findViewById(com.ellevik.stockscreener.R.id.push_check);
            // The theme drawable and colors are reapplied on every bind, so a recycled row picks
            // up the current theme.
            checkedTextView.setCheckMarkDrawable(ThemeManager.getDrawableRes(PushSetting.this.getContext(), com.ellevik.stockscreener.R.drawable.checkboxtheme));
            title.setTextColor(ThemeManager.getColor(PushSetting.this.getContext(), R.color.text_dark_color));
            hint.setTextColor(ThemeManager.getColor(PushSetting.this.getContext(), R.color.hangqing_xuangu_rukou_textcolor));
            title.setText(item.title);
            hint.setText(item.hint);
            // Every row's check mark shows the page-wide pushEnabled flag.
            checkedTextView.setChecked(pushEnabled);
            return linearLayout;
        }
    }
}
