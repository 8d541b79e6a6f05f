/*
 * Fetches, caches and acts on a remote upgrade configuration. handleUpgradeEvent compares an
 * incoming numeric flag with the cached config's flag. An equal flag re-runs doUpgrade on the
 * cached config. A larger flag clears the cache and POSTs a request; the asynchronous response is
 * parsed, matched against the latest flag, saved and passed to doUpgrade. doUpgrade applies the
 * type and show-frequency rules and, when they pass, shows the dialog on the UI thread and
 * persists the show time. The config lives in a volatile field mirrored to a JSON file, with file
 * writes and deletes done on BackgroundExecutor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrivia.business.R;
import com.google.gson.Gson;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.uicomponents.AlignTextView;

import java.io.File;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Service for get Upgrade configuration.
 * <p>
 * Once a newer flag arrives in {@link UpgradeManager#handleUpgradeEvent(String)}, will exec the request {@link UpgradeManager#requestUpgradeConfig()}.
 */
public final class UpgradeManager {

    /**
     * Not null once the constructor finishes, since loading, parsing, clearing and doUpgrade each
     * store a non-null config. It is volatile because the network callback replaces it off the UI
     * thread.
     */
    public volatile UpgradeConfig config;

    public Gson gson;

    public OkHttpClient httpClient;

    /**
     * The most recent flag passed to handleUpgradeEvent; parseUpgradeConfig ignores responses
     * carrying any other flag.
     */
    public volatile String configFlag;

    /**
     * The dialog built by the latest showUpgradeDialog call, or null when creation failed; cancel,
     * dismissDialogs and isDialogShowing all read it.
     */
    public AdjustableDialog upgradeDialog;

    public AdjustableDialog pendingDialog;

    public volatile static UpgradeManager instance;

    /**
     * The volatile field plus the second null check inside the lock keep two threads from each
     * constructing a manager.
     */
    public static UpgradeManager getInstance() {
        // Double-Check
        if (instance == null) {
            synchronized (UpgradeManager.class) {
                if (instance == null) {
                    instance = new UpgradeManager();
                }
            }
        }
        return instance;
    }

    public UpgradeManager() {
        // Reads the cache file synchronously, so the first getInstance call does disk I/O on its
        // caller's thread.
        loadCachedConfig();
    }

    // load Local cached Upgrade Config.
    public void loadCachedConfig() {
        String cachedConfig = FileUtils4.readFile(getConfigFile());
        config = parseConfig(cachedConfig);
    }

    // Whether the upgrade dialog should be shown for the given config.
    public boolean shouldUpgrade(UpgradeConfig config) {
        if (config == null) {
            return false;
        }
        // Type "1" always shows. Type "2" depends on frequency: "3" always shows, "1" shows only
        // if not yet shown, and "2" shows only if the last show time is not today. For example,
        // type "2" with frequency "2" last shown yesterday returns true. Any other type returns
        // false.
        if (TextUtils.equals(config.getUpgradeType(), "1")) {
            return true;
        }
        if (TextUtils.equals(config.getUpgradeType(), "2")) {
            return TextUtils.equals(config.getShowFrequency(), "3")
                    || (TextUtils.equals(config.getShowFrequency(), "1") && !config.isShown())
                    || (TextUtils.equals(config.getShowFrequency(), "2") && !MarketDateUtils.isTodayMillis(config.getLastShowTime(), true));
        }
        return false;
    }

    public void parseUpgradeConfig(Response response) {
        logBehavior("onReceiveUpgradeConfig");
        if (response == null || response.body() == null) {
            return;
        }
        try {
            // string() consumes the body, so it can be read only once.
            String responseText = response.body().string();
            if (TextUtils.isEmpty(responseText)) {
                logBehavior("has_received_config_but_response_is_empty");
                return;
            }
            LogUtil2.debug(UpgradeManager.class.getSimpleName(), "onReceiveUpgradeConfig, response:" + responseText);
            JSONObject json = new JSONObject(responseText);
            String statusCode = json.optString("status_code");
            // A status code other than "0" is dropped without a log entry.
            boolean success = TextUtils.equals(statusCode, "0");
            if (success) {
                String flag = json.optString("flag");
                // configFlag is overwritten on each event, so a late reply to an older request no
                // longer matches here.
                if (!isFlagMatch(flag)) {
                    // Prevent the expired request from being processed.
                    return;
                }

                JSONArray jsonArray = json.optJSONArray("data");
                if (jsonArray != null && jsonArray.length() > 0) {
                    // Only the first element of data is used; any further entries are ignored.
                    UpgradeConfig newConfig = parseConfig(jsonArray.getString(0));
                    if (newConfig.isValid()) {
                        // The flag comes from the response envelope, not from the data item, so it
                        // is set on the config before saving.
                        newConfig.setFlag(flag);
                        saveConfigAsync(newConfig);
                        // The new config is saved and published before doUpgrade, which may update
                        // its show time and save it again.
                        this.config = newConfig;
                        doUpgrade(newConfig);
                    }
                }
            }
        } catch (JSONException | IOException e) {
            LogUtil2.printStackTrace(e);
            LogUtil2.debug(UpgradeManager.class.getSimpleName(), "Config parse failed! " + e.getMessage());
        }
    }

    public UpgradeConfig parseConfig(String value) {
        // Blank text, or a parsed config that fails isValid, gives a fresh default UpgradeConfig
        // instead of null.
        if (!TextUtils.isEmpty(value)) {
            UpgradeConfig config = getGson().fromJson(value, UpgradeConfig.class);
            if (config.isValid()) {
                return config;
            }
        }

        return new UpgradeConfig();
    }

    public void requestUpgradeConfig() {
        logBehavior("requestUpgradeConfig");
        String url = getConfigUrl();
        FormBody body = buildRequestBody();
        Request req = new Request.Builder().url(url).post(body).build();
        // OkHttp runs these callbacks on its own worker thread, so parsing and doUpgrade run off
        // the UI thread and the dialog is posted back through HandlerUtils.
        getHttpClient().newCall(req).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                logBehavior("request_upgrade_config_fail");
                LogUtil2.debug(UpgradeManager.class.getSimpleName(), "request upgrade config failure! " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    parseUpgradeConfig(response);
                } else {
                    logBehavior("request_upgrade_config_fail_code_" + response.code());
                    // Only this branch closes the response explicitly; on success,
                    // parseUpgradeConfig reads the body.
                    response.close();
                }
            }
        });
    }

    /**
     * Reset the UpgradeConfig.
     */
    public void clearUpgradeConfig() {
        // Dismissal is posted to the UI thread, so it may take effect after this method returns.
        dismissDialogsAsync();

        // delete the local cached config.
        if (getConfigFile().exists()) {
            // The file is deleted on BackgroundExecutor, while the in-memory reset below happens
            // immediately.
            BackgroundExecutor.execute(this::deleteConfigFile);
        }

        // If the default config's flag is not numeric, later events compare against a local flag
        // of 0.
        config = new UpgradeConfig();
    }

    private void deleteConfigFile() {
        FileUtils4.deleteFile(getConfigFile());
    }

    public void saveConfigAsync(UpgradeConfig config) {
        // Null or invalid configs are not written, so the cache file only holds configs that
        // passed isValid when saved.
        if (config == null || !config.isValid()) {
            return;
        }
        BackgroundExecutor.execute(() -> saveConfig(config));
    }

    private void saveConfig(UpgradeConfig config) {
        String json = getGson().toJson(config);
        FileUtils4.writeFile(getConfigFile(), json);
    }

    public void logBehavior(String stuffing) {
        MiddlewareProxy.saveBehaviorStr(
                LogFormatter.buildUpgradeLog(stuffing),
                41
        );
    }

    /**
     * Replaces upgradeDialog even when creation returns null, so later checks see no dialog.
     */
    public void showUpgradeDialog(UpgradeConfig config) {
        AdjustableDialog dialog = createUpgradeDialog(config);
        this.upgradeDialog = dialog;
        if (dialog != null) {
            // 设置不可消失
            dialog.setCancelable(false);
            // 设置点击外部不可消失
            dialog.setCanceledOnTouchOutside(false);

            // 设置确定事件
            TextView okBtn = dialog.findViewById(R.id.ok_btn);
            okBtn.setOnClickListener(UpgradeManager::onOkClicked);

            // 设置取消事件
            TextView cancelBtn = dialog.findViewById(R.id.cancel_btn);
            // A missing cancel button is tolerated, whereas the confirm button is assumed present.
            if (cancelBtn != null) {
                cancelBtn.setOnClickListener(this::onCancelClicked);
            }

            logBehavior("showUpgradeDialog");

            dialog.show();
        }
    }

    public static void onOkClicked(View view) {
    }

    private void onCancelClicked(View view) {
        upgradeDialog.dismiss();
    }

    public boolean isFlagMatch(String flag) {
        // Exact string comparison; optString gives "" for a missing flag, which matches only a
        // configFlag of "".
        return TextUtils.equals(flag, configFlag);
    }

    public View createDialogContentView(Context context, String content) {
        // Empty content or a null context means no content view, and createUpgradeDialog then
        // builds no dialog.
        if (TextUtils.isEmpty(content) || context == null) {
            return null;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(com.ellevik.stockscreener.R.layout.alert_dialog_upgrade_content, null);
        contentView.setBackgroundResource(ThemeResourceManager.getThemedDrawable(context, R.drawable.weituo_standard_dialog_linear_layout_bg));
        ImageView imageView = contentView.findViewById(com.ellevik.stockscreener.R.id.upgrade_img);
        imageView.setImageResource(ThemeResourceManager.getThemedDrawable(context, R.drawable.upgrade_content_icon));
        TextView title = contentView.findViewById(com.ellevik.stockscreener.R.id.upgrade_title);
        title.setTextColor(ThemeResourceManager.getThemedColor(context, R.color.gray_323232));
        AlignTextView contentView2 = contentView.findViewById(com.ellevik.stockscreener.R.id.upgrade_content);
        contentView2.setSingleLineAlign(AlignTextView.Align.ALIGN_CENTER);
        contentView2.setText(content);
        contentView2.setTextColor(ThemeResourceManager.getThemedColor(context, R.color.gray_323232));

        return contentView;
    }

    public AdjustableDialog createUpgradeDialog(UpgradeConfig config) {
        if (config == null) {
            return null;
        }

        // The dialog needs an activity context; with none in front, no dialog is created.
        Activity activity = MiddlewareProxy.getCurrentActivity();
        if (activity == null) {
            return null;
        }

        View contentView = createDialogContentView(activity, config.getContent());
        if (contentView == null) {
            return null;
        }

        // The title text becomes the left button and the config's right button text the right one;
        // buildDialog refuses an empty right text.
        String title = getUpgradeTitle(config);
        String button = config.getButtonText().getRight();
        return buildDialog(activity, contentView, title, button);
    }

    public AdjustableDialog buildDialog(Context context, View contentView, String leftButton, String rightButton) {
        // leftButton may be null, as for forced upgrades; only an empty rightButton aborts.
        if (context == null || contentView == null || TextUtils.isEmpty(rightButton)) {
            return null;
        }

        AdjustableDialog dialog = new AdjustableDialog(context, R.style.JiaoYiDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.component_weituo_custom_dialog_noscroll, null);
        LinearLayout contentLayout = (LinearLayout) dialogView.findViewById(R.id.content_layout);
        contentLayout.setBackgroundColor(ThemeResourceManager.getThemedColor(context, R.color.dialog_standrad_bg_color));
        contentLayout.addView(contentView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        new DialogFactory2.DialogBuilder(context, dialogView)
                .setButtonTexts(leftButton, null, rightButton)
                .showWithAdjust(dialog, false);
        return dialog;
    }

    // Judge and run DoUpgrade.
    public void doUpgrade(UpgradeConfig config) {
        logBehavior("doUpgrade");

        if (shouldUpgrade(config)) {
            HandlerUtils.runOnUiThread(() -> runShowUpgradeDialog(config));

            // The show time is stamped when the dialog is scheduled, not when it appears, so the
            // frequency "2" rule fails for the rest of that day.
            config.setLastShowTime(ServiceTimeUtils.Companion.getCurrentTimeMillis());
            this.config = config;
            saveConfigAsync(config);
        }
    }

    public String getChannelId() {
        DeviceInfoConfig hangqingConfig = MiddlewareProxy.getHangqingConfigManager();
        if (hangqingConfig != null) {
            // Falls back to "0" only when the config manager is null; a missing channelid key
            // returns whatever getConfigValue gives.
            return hangqingConfig.getConfigValue("channelid");
        }
        return "0";
    }

    public String getJoinedSetIds() {
        Set<String> ids = UserCtrlUtils.newStringSet();
        // Joins ids with commas and no trailing separator; for example, {"7","9"} gives "7,9", and
        // an empty set gives "".
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (String id : ids) {
            if (!first) {
                sb.append(",");
            } else {
                first = false;
            }
            sb.append(id);
        }

        return sb.toString();
    }

    public long getVersionCode() {
        // Dots are removed and the digits parsed, so "037.08.472" becomes "03708472" and then
        // 3708472; a non-numeric result yields 0.
        String versionName = "037.08.472".replace(".", "");
        long result = 0;
        if (StringUtils4.isNumber(versionName)) {
            result = Long.parseLong(versionName);
        }
        return result;
    }

    public Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public String getUpgradeTitle(UpgradeConfig config) {
        // Forced configs (force "1") get a null title, so the dialog is built without left button
        // text.
        if (config == null || TextUtils.equals(config.force, "1")) {
            return null;
        }

        return config.getButtonText().getLeft();
    }

    public OkHttpClient getHttpClient() {
        if (httpClient != null) {
            return httpClient;
        }

        // Built once with a 20 second connect timeout and 60 second read and write timeouts, then
        // reused for every request.
        return httpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public String getPlatformName() {
        return "gphone";
    }

    public File getConfigFile() {
        // Resolves to upgrade/upgrade_config.txt under the app's files directory; the same path
        // serves reads, writes, deletes and the exists check.
        return new File(HexinApplication.getApp().getFilesDir()
                + File.separator + "upgrade/upgrade_config.txt");
    }

    public FormBody buildRequestBody() {
        // Sends as form fields the user id, the comma-joined ids from getJoinedSetIds, app id "1",
        // platform "gphone", the numeric version, the channel and the device manufacturer.
        FormBody.Builder builder = new FormBody.Builder()
                .add("userid", MiddlewareProxy.getUserId())
                .add("qsid", getJoinedSetIds())
                .add("appid", "1")
                .add("platform", getPlatformName())
                .add("version", String.valueOf(getVersionCode()))
                .add("channel", getChannelId())
                .add("phone", Build.MANUFACTURER);
        return builder.build();
    }

    public String getConfigUrl() {
        return ConfigManager2.getInstance().getString(com.ellevik.stockscreener.R.string.upgrade_config_url);
    }

    // Handles a new upgrade flag: shows the cached config or requests a newer one.
    public void handleUpgradeEvent(String flag) {
        logBehavior("handleUpgradeEvent_flag_" + flag);

        // Stored before any check, even for a non-numeric flag, so parseUpgradeConfig only accepts
        // replies tagged with this latest flag.
        this.configFlag = flag;

        long flagValue = 0;
        // A non-numeric flag parses as 0 and the event stops below; a non-numeric cached flag
        // counts as 0 locally.
        if (StringUtils4.isNumber(flag)) {
            flagValue = Long.parseLong(flag);
        }
        long localFlagValue = 0;
        if (config != null && StringUtils4.isNumber(config.getFlag())) {
            localFlagValue = Long.parseLong(config.getFlag());
        }
        LogUtil2.debug(UpgradeManager.class.getSimpleName(), "handleUpgradeEvent_localFlag_" + localFlagValue);

        if (flagValue == 0) {
            return;
        }

        // For example, incoming "12" with cached "12" re-evaluates the cached config unless a
        // dialog is already up. Incoming "13" against "12" clears the cache and requests a new
        // config, and incoming "11" does nothing.
        if (flagValue == localFlagValue) {
            if (isDialogShowing()) {
                return;
            }

            doUpgrade(config);
        } else if (flagValue > localFlagValue) {
            // Clearing first dismisses the old dialog, deletes the cache file and resets config
            // before the new request goes out.
            clearUpgradeConfig();

            requestUpgradeConfig();
        }
    }

    private void runShowUpgradeDialog(UpgradeConfig config) {
        showUpgradeDialog(config);
    }

    private void dismissDialogs() {
        if (upgradeDialog != null && upgradeDialog.isShowing()) {
            upgradeDialog.dismiss();
        }

        if (pendingDialog != null && pendingDialog.isShowing()) {
            pendingDialog.dismiss();
        }
    }

    public void dismissDialogsAsync() {
        HandlerUtils.runOnUiThread(this::dismissDialogs);
    }

    public boolean isDialogShowing() {
        // Checks both dialog slots; handleUpgradeEvent uses this to avoid stacking a second dialog
        // over one already showing.
        return (upgradeDialog != null && upgradeDialog.isShowing())
                || (pendingDialog != null && pendingDialog.isShowing());
    }
}
