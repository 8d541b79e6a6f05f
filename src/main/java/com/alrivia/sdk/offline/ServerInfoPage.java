/*
 * Diagnostics page for quote-server settings. Each of three rows, when tapped, replaces the text
 * in contentView with a report. The reports are: server lists plus the current session and HTTP
 * proxy, the bundled config file, or the config fetched from the server or its cache. Both config
 * reports choose the same file, based on whether real-time quotes are granted for "HXSocket".
 * Click handling needs initView to have run, because contentView is set there.
 */
package com.alrivia.sdk.offline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alrivia.lib_http.Clients;
import com.alrivia.sdk.configfile.ConfigFileReader;
import com.evtanix.android.component.common.BaseLinearComponentContainer;
import com.evtanix.plat.android.CommunicationService;
import com.ellevik.stockscreener.R;

import java.util.List;

import unnamed.MarketPermissionManager;
import unnamed.QuoteServerManager;
import unnamed.ServerAddress;
import unnamed.TitleBarFactory;
import unnamed.TitleStruct;

public class ServerInfoPage extends BaseLinearComponentContainer implements View.OnClickListener {

    /**
     * Set in initView. It stays null until the page is inflated.
     */
    public TextView contentView;

    public ServerInfoPage(Context context) {
        super(context);
    }

    @Override
    public TitleStruct getTitleStruct() {
        return TitleBarFactory.create("服务器配置");
    }

    public final void initView() {
        findViewById(R.id.ll_base_info).setOnClickListener(this);
        findViewById(R.id.ll_local_info).setOnClickListener(this);
        findViewById(R.id.ll_server_config).setOnClickListener(this);
        // The content view's id comes from the business module's resources, not this module's.
        contentView = findViewById(com.alrivia.business.R.id.tv_content);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each row overwrites the text with its own report, so only one report shows at a time.
        if (id == R.id.ll_base_info) {
            contentView.setText(getBaseInfo());

        } else if (id == R.id.ll_local_info) {
            contentView.setText(getLocalConfig());

        } else if (id == R.id.ll_server_config) {
            contentView.setText(getServerConfig());

        }
    }

    private String getBaseInfo() {
        QuoteServerManager manager = QuoteServerManager.getInstance();
        // The report starts with a blank line, and each label is followed by its list and a
        // newline.
        StringBuilder sb = new StringBuilder(100);
        sb.append("\n");
        sb.append("usaList:").append(formatList(manager.getUsaServers())).append("\n");
        sb.append("cnList:").append(formatList(manager.getChinaServers())).append("\n");
        sb.append("vipList:").append(formatList(manager.getVipServers())).append("\n");
        sb.append("ServerList:").append(formatList(manager.getServerList())).append("\n");

        // Appends the session dump of the communication service, labelled as the current
        // connection address.
        sb.append("当前连接地址：").append(CommunicationService.getInstance().getSessionDump()).append("\n");

        sb.append("\n");
        // Shows the proxy of the app's HTTP client obtained with the key "debug".
        sb.append("HTTP proxy:").append(Clients.getAppHttpClient("debug").proxy());

        return sb.toString();
    }

    public final String formatList(List<ServerAddress> addresses) {
        // A null or empty list gives an empty string, so the label line stays blank.
        if (addresses == null || addresses.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Each address becomes "host:port" plus a newline. For example, two addresses give
        // "a:80\nb:443\n", and the caller's newline then adds a blank line.
        for (ServerAddress address : addresses) {
            sb.append(address.getHost());
            sb.append(":");
            sb.append(address.getPort());
            sb.append("\n");
        }
        return sb.toString();
    }

    private String getLocalConfig() {
        String configFile;
        // With real-time permission the real-time config file is used, otherwise the delayed one.
        // getServerConfig makes the same choice.
        configFile = MarketPermissionManager.INSTANCE.isRealTimeGranted("HXSocket") ? "HQServerConfig" : "HQServerDelayConfig";

        // Reads the file bundled in assets.
        return "本地配置文件：" + ConfigFileReader.readAssetText(configFile) + "\n";
    }

    private String getServerConfig() {
        String configFile;
        configFile = MarketPermissionManager.INSTANCE.isRealTimeGranted("HXSocket") ? "HQServerConfig" : "HQServerDelayConfig";

        // Reads through ConfigFileReader.getConfigText, which this page labels as the server
        // config file or its cache.
        return "服务端配置文件或者缓存：" + ConfigFileReader.getConfigText(configFile) + "\n";
    }

    @Override
    public void onPageFinishInflate() {
        // The views must be inflated before initView can find them and register click handling.
        initView();
    }

    public ServerInfoPage(Context context, @Nullable AttributeSet set) {
        super(context, set);
    }

    public ServerInfoPage(Context context, @Nullable AttributeSet set, int defStyle) {
        super(context, set, defStyle);
    }
}
