/*
 * Shows a bottom sheet listing the server environments from DATA_MAP, with a header naming the
 * current environment and server address. Tapping a row stores the chosen environment type, tears
 * down session, account and cached state, and schedules the process to exit five seconds later.
 * The static block fills DATA_MAP and the shared mData list once per class load, so every dialog
 * instance shows the same rows in the map's insertion order. onItemClick reads the tapped row's
 * type from mData by list position, which matches because the adapter copies mData in the same
 * order.
 */
package com.alrivia.business.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrivia.business.common.managers.LightHorseUserInfoManager;
import com.galvotro.alrivia.GalvoTroManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;
import com.landevex.skinwidget.base.SkinTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.BuildChannel;
import unnamed.GmsPassportManager;
import unnamed.HXLoginRouter;
import unnamed.OfflineConfigManager;
import unnamed.PassportHelper;
import unnamed.ServerAddress2;
import unnamed.ServerManager2;
import unnamed.SharedPrefs;
import unnamed.AccountManager;
import unnamed.ThreadUtils2;
import unnamed.ToastUtils2;
import unnamed.TradeAccountCache2;
import unnamed.BackAction;

public class ChangeIpDialog extends BottomSheetDialog implements AdapterView.OnItemClickListener {

    /**
     * Delay in milliseconds before the process exits after a row is tapped; the toast text
     * promises the same five seconds.
     */
    private static final long EXIT_TIME = 5000;
    private static final List<ChangeIpBean> mData = new ArrayList<>();
    /**
     * Maps environment type to its label. A LinkedHashMap keeps insertion order, so the rows list
     * types 0, 1, 3, 2, 4, 5 rather than sorted keys, and list position 2 therefore means type 3.
     */
    public static final LinkedHashMap<Integer, String> DATA_MAP = new LinkedHashMap<>();

    static {
        DATA_MAP.put(0, "Release 环境");
        DATA_MAP.put(1, "Debug 环境");
        DATA_MAP.put(3, "PreRelease 环境");
        DATA_MAP.put(2, "Intranet 环境");
        DATA_MAP.put(4, "GreRelease 环境");
        DATA_MAP.put(5, "BackDebug 开发环境");
        for (Map.Entry<Integer, String> entry : DATA_MAP.entrySet()) {
            mData.add(new ChangeIpBean(entry.getValue(), entry.getKey()));
        }
    }

    /**
     * Returns the label for an environment type, or null when the type has no entry.
     */
    public static String getDataMapStr(int key) {
        return DATA_MAP.get(key);
    }

    public ChangeIpDialog(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_change_ip, null, false);
        ListView listView = rootView.findViewById(R.id.list);
        listView.setAdapter(new ChangeIpAdapter(mData));
        listView.setOnItemClickListener(this);

        SkinTextView ipTextView = rootView.findViewById(R.id.ip_tv);
        ServerAddress2 connectServerInfo = MiddlewareProxy.getConnectServerInfo();
        // String concatenation turns a null label into the text "null". The ":address" suffix is
        // added only when a connected server is known.
        ipTextView.setText(getDataMapStr(BuildChannel.getEnvType()) + (connectServerInfo == null ? "" : ":" + connectServerInfo.getAddress()));
        rootView.findViewById(R.id.item_cancel).setOnClickListener(v -> dismiss());
        setContentView(rootView);
        // Makes the sheet's window background transparent so only the inflated layout draws.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ELKUtils.sendInfoElk(1993, "切换了环境", ELKEnum.ELKBusinessType.FORDEBUG);
        dismiss();
        ToastUtils2.show("已切换IP,将在5秒后自动关闭APP,请重新打开后使用");
        // The exit is only scheduled here; every cleanup step below runs right after, within this
        // same call.
        ThreadUtils2.postDelayed(() -> {
            System.exit(0);
        }, EXIT_TIME);
        GmsPassportManager.INSTANCE.deletePassportFile();
        TradeAccountCache2.clear();
        Hexin.notifyTabChanged(3);
        // Stores the chosen row's environment type, not its list position; for example, tapping
        // the third row stores 3.
        SharedPrefs.putInt("lh_space", "isSeltarel", mData.get(position).getType());
        ServerManager2.getInstance().stopCommunicationService();
        OfflineConfigManager.INSTANCE.loadBaseConfig();
        GalvoTroManager.getInstance().clearData();
        LightHorseUserInfoManager.getInstance().cleanData();
        AccountManager.instance.resetAccounts();
        PassportHelper.INSTANCE.deletePassport();
        HXLoginRouter.INSTANCE.quitAccount(getContext());
        MiddlewareProxy.executorAction(new BackAction(0));
    }


    /**
     * Adapter over its own copy of the rows; item ids are plain positions.
     */
    public class ChangeIpAdapter extends BaseAdapter {

        private List<ChangeIpBean> mData = new ArrayList<>();

        public ChangeIpAdapter(List<ChangeIpBean> data) {
            mData.clear();
            mData.addAll(data);
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflates a row view with the application context and no parent only when there
                // is nothing to recycle, then reuses convertView for later rows.
                convertView = LayoutInflater.from(HexinApplication.getInstance()).inflate(R.layout.dialog_change_ip_item, null);
            }
            TextView textView = convertView.findViewById(com.alrivia.business.R.id.text);
            ChangeIpBean ipAddressBean = (ChangeIpBean) getItem(position);
            textView.setText(ipAddressBean.getName());
            return convertView;
        }
    }

    /**
     * Row holder pairing an environment label with its type key.
     */
    public static class ChangeIpBean {
        public int type;
        public String name;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }

        public ChangeIpBean(String name, int type) {
            this.name = name;
            this.type = type;
        }
    }
}
