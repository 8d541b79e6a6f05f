/*
 * Lets the user type a socket host and port and reconnects CommunicationService to them.
 * lockPortrait prefills both fields from AppConfig's saved values and needs the edit texts found
 * in initViews. Connect parses the port, disconnects and reconnects, while the default button only
 * fills the host field.
 */
package com.ellevik.stockscreener.activity;

import unnamed.Logger;
import app.core.common.util.ToolbarUtils;
import app.stock.core.util.AppConfig;
import app.stock.core.listener.SocketIpDefaultClickListener;
import app.core.common.mvp.base.AlertPresenter;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseDarkActivity;
import com.evtanix.plat.android.CommunicationService;
import com.ellevik.stockscreener.view.CustomTitleBar;

public class SocketIpSettingActivity extends BaseDarkActivity {

    /**
     * Set to false by the Connect tap. It is static, so the change outlives this page.
     */
    public static boolean firstConnect = true;

    public CustomTitleBar titleBar;
    public EditText ipEdit;
    public EditText portEdit;
    public Button backButton;
    public Button connectButton;
    public Button defaultIpButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_socket_ip_setting;
    }

    @Override
    public void lockPortrait() {
        super.lockPortrait();
        // An empty saved host and a saved port of 0 both count as unset and leave the field as
        // laid out.
        if (!TextUtils.isEmpty(AppConfig.savedIp)) {
            ipEdit.setText(AppConfig.savedIp);
        }

        if (AppConfig.savedPort != 0) {
            portEdit.setText(String.format("%d", AppConfig.savedPort));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public AlertPresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        titleBar = findViewById(R.id.ip_title_bar);
        ipEdit = findViewById(R.id.edit_text_ip);
        portEdit = findViewById(R.id.edit_text_port);
        backButton = findViewById(R.id.button_back);
        connectButton = findViewById(R.id.button_connect);
        defaultIpButton = findViewById(R.id.button_default);

        ToolbarUtils.setTitle(titleBar, "Ip Settiong");
    }

    @Override
    public void initListeners() {
        backButton.setOnClickListener(new SocketIpDefaultClickListener(this));
        connectButton.setOnClickListener(v -> {
            firstConnect = false;
            String ip = ipEdit.getText().toString().trim();
            String portStr = portEdit.getText().toString().trim();
            try {
                // An empty or non-numeric port throws here, is caught and logged, and no reconnect
                // happens. With a valid port, the old link is dropped before connecting to the new
                // host.
                int port = Integer.parseInt(portStr);
                CommunicationService service = CommunicationService.getInstance();
                // With no service instance, the tap does nothing beyond clearing firstConnect.
                if (service != null) {
                    service.disconnect();
                    service.connect(ip, port);
                }
            } catch (Exception e) {
                Logger.e("SocketIpSettingActivity", "change failed" + e.getMessage());
            }
        });

        // Only the host field is filled. The port and the connection stay unchanged until Connect
        // is tapped.
        defaultIpButton.setOnClickListener(v -> ipEdit.setText("172.19.81.127"));
    }

}
