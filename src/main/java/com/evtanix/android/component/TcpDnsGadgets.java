/*
 * Shows network and DNS diagnostics in a view inflated from a layout. The view has a summary text
 * that joins network info, a resource string and the HTTP error reporter's local summary, a DNS
 * statistics count, and a list of cached host records. After inflation it binds its children and
 * builds the list adapter. When the communication session is ready, it fetches the public IP on a
 * background executor. It then sends a message to a main-looper handler, which re-reads the texts
 * and the record list and notifies the adapter.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtanix.plat.android.CommunicationService;
import com.ellevik.stockscreener.R;

import java.util.List;

import unnamed.DnsCache;
import unnamed.DnsStatistics;
import unnamed.ExecutorUtils;
import unnamed.HostInfo;
import unnamed.HttpErrorReporter;
import unnamed.NetworkInfo3;

public class TcpDnsGadgets extends RelativeLayout {

    public TextView ipInfoText;
    public TextView dnsCountText;
    public ListView dnsListView;
    public DnsAdapter dnsAdapter;
    public NetworkInfo3 dnsManager;
    public List dnsList;
    /**
     * Runs on the main looper so that refreshAll, which touches views, always runs on the UI
     * thread, whichever thread sent the message. The message's what value is ignored.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            refreshAll();
        }
    };

    public TcpDnsGadgets(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces dnsList with the current cache records and then notifies the adapter, so getCount
     * and getView read the new list. Requires onFinishInflate to have set the views, the manager
     * and the adapter.
     */
    public final void refreshAll() {
        ipInfoText.setText(dnsManager.getSummary() + getResString(R.string.tcp_dns_switsh) + HttpErrorReporter.getInstance().getLocalSummary());
        dnsCountText.setText(DnsStatistics.getSummary());
        dnsList = DnsCache.getRecords();
        dnsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The manager must exist before initList, because initList may call loadDnsAsync and
        // refreshTexts, and both use it.
        dnsManager = new NetworkInfo3();
        ipInfoText = (TextView) findViewById(R.id.ip_info);
        dnsCountText = (TextView) findViewById(R.id.tcp_dns_count);
        dnsListView = (ListView) findViewById(R.id.tcp_dns_info);
        initList();
    }

    public final String getResString(int resId) {
        return getContext().getResources().getString(resId);
    }

    /**
     * Does the same work as refreshAll minus the adapter notification, because initList calls it
     * before the adapter has been created.
     */
    public final void refreshTexts() {
        ipInfoText.setText(dnsManager.getSummary() + getResString(R.string.tcp_dns_switsh) + HttpErrorReporter.getInstance().getLocalSummary());
        dnsCountText.setText(DnsStatistics.getSummary());
        dnsList = DnsCache.getRecords();
    }

    public final void initList() {
        CommunicationService instance = CommunicationService.getInstance();
        // Without a ready session nothing is loaded, and the list shows no rows because getCount
        // returns 0 for a null dnsList.
        if ((instance != null) && instance.isSessionReady()) {
            loadDnsAsync();
            refreshTexts();
        }
        dnsAdapter = new DnsAdapter();
        dnsListView.setAdapter(dnsAdapter);
    }

    /**
     * Refreshes network info synchronously and redraws at once, then redraws again when the
     * background public-IP fetch posts to the handler.
     */
    public void updateInfo() {
        CommunicationService instance = CommunicationService.getInstance();
        if ((instance != null) && instance.isSessionReady()) {
            dnsManager.refreshNetworkInfo();
            loadDnsAsync();
            refreshAll();
        }
    }

    // Loads the network info off the main thread, then refreshes the views on the main thread.
    public final void loadDnsAsync() {
        ExecutorUtils.getScheduledExecutor().execute(new Runnable() {
            @Override
            public void run() {
                dnsManager.fetchPublicIp();
                handler.sendEmptyMessage(0);
            }
        });
    }

    public class DnsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return (dnsList == null) ? 0 : dnsList.size();
        }

        @Override
        public Object getItem(int paramInt) {
            return null;
        }

        @Override
        public long getItemId(int paramInt) {
            return paramInt;
        }

        /**
         * Creates a new vertical layout holding one text view on every call and ignores the
         * recycled view. The text is the HostInfo's toString at that index.
         */
        @Override
        public View getView(int idx, View view, ViewGroup parent) {
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            TextView tv = new TextView(getContext());
            if ((dnsList != null) && !dnsList.isEmpty()) {
                tv.setText(((HostInfo) dnsList.get(idx)).toString());
            }
            layout.addView(tv);
            return layout;
        }
    }
}
