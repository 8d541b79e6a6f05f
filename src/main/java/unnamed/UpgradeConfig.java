package unnamed;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * One upgrade prompt, as the upgrade service sends it in "data" and as UpgradeManager stores it in
 * upgrade_config.txt. upgradeType "1" always shows the dialog; "2" shows it by showFrequency:
 * "1" once, "2" once a day, "3" every time. force "1" leaves out the left (cancel) button.
 */
public class UpgradeConfig {

    @SerializedName("upgradeType")
    private String upgradeType;

    @SerializedName("showFrequency")
    private String showFrequency;

    @SerializedName("content")
    private String content;

    @SerializedName("force")
    public String force;

    @SerializedName("buttonText")
    private LeftRightPair buttonText;

    /** The event flag the config was fetched for; set from the response, not the entry. */
    @SerializedName("flag")
    private String flag;

    /** When the dialog was last shown, 0 if never. */
    @SerializedName("lastShowTime")
    private long lastShowTime;

    /**
     * A config is usable when it names an upgrade type and has text to show and a button to
     * confirm with. A fresh instance is not valid.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(upgradeType) && !TextUtils.isEmpty(content)
                && buttonText != null && !TextUtils.isEmpty(buttonText.getRight());
    }

    public String getUpgradeType() {
        return upgradeType;
    }

    public String getShowFrequency() {
        return showFrequency;
    }

    public String getContent() {
        return content;
    }

    public LeftRightPair getButtonText() {
        return buttonText;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public long getLastShowTime() {
        return lastShowTime;
    }

    public void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

    /** Whether the dialog has been shown for this config at least once. */
    public boolean isShown() {
        return lastShowTime > 0;
    }
}
