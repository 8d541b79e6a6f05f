/*
 * Carries the identifiers and flags describing a web page for Gson serialization. Each
 * @SerializedName fixes the JSON key, so renaming a Java field keeps the stored format. Most
 * values are plain strings and flags. extra is a nested ExtraInfo whose value resetExtra clears
 * unless that value has been marked non-clearable.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class WebPageInfo {

    @SerializedName("mFrameId")
    private String frameId;
    @SerializedName("mStockCode")
    private String stockCode;
    @SerializedName("mCbasObj")
    private String cbasObj;
    @SerializedName("mSpecialCbasObj")
    private String specialCbasObj;
    @SerializedName("mWebResourceId")
    private String webResourceId;
    @SerializedName("mBackType")
    public int backType = 0;
    @SerializedName("isFromWeb")
    private boolean fromWeb = false;
    @SerializedName("isFromClient2Web")
    public boolean fromClientToWeb = false;
    @SerializedName("isFromPushClick")
    public boolean fromPushClick = false;
    @SerializedName("mIgnore")
    private boolean ignore = false;
    /**
     * Field initialisers run before every constructor body, so each constructor path starts with a
     * fresh, clearable ExtraInfo.
     */
    @SerializedName("mExtra")
    private ExtraInfo extra = new ExtraInfo();

    public WebPageInfo(String frameId, String cbasObj, String webResourceId) {
        this.frameId = frameId;
        this.cbasObj = cbasObj;
        this.webResourceId = webResourceId;
    }

    /**
     * Only clears when the clearable flag is still set, so a value marked non-clearable survives
     * resets.
     */
    public void resetExtra() {
        if (extra == null) {
            return;
        }
        extra.clearIfNeeded();
    }

    /**
     * Gives an empty string rather than null when no extra value has been set.
     */
    public String getExtraValue() {
        return extra.getValueOrEmpty();
    }

    public String getSpecialCbasObj() {
        return specialCbasObj;
    }

    public String getCbasObj() {
        return cbasObj;
    }

    public String getFrameId() {
        return frameId;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getWebResourceId() {
        return webResourceId;
    }

    public boolean isFromWeb() {
        return fromWeb;
    }

    public boolean isIgnore() {
        return ignore;
    }

    public void setExtra(String value) {
        extra.setValue(value);
    }

    public void setFromWeb(boolean fromWeb) {
        this.fromWeb = fromWeb;
    }

    public void setCbasObj(String cbasObj) {
        this.cbasObj = cbasObj;
    }

    public void setFrameId(String frameId) {
        this.frameId = frameId;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setWebResourceId(String webResourceId) {
        this.webResourceId = webResourceId;
    }

    public WebPageInfo(String frameId) {
        this.frameId = frameId;
    }

    public WebPageInfo(String frameId, String stockCode) {
        this.frameId = frameId;
        this.stockCode = stockCode;
    }

    /**
     * All defaults still apply here: backType 0, every flag false, the identifier strings null and
     * extra a new ExtraInfo.
     */
    public WebPageInfo() {

    }

    public static class ExtraInfo {
        /**
         * Setting this to false turns clearIfNeeded into a no-op, so the value survives
         * resetExtra.
         */
        public boolean clearable = true;
        public String value;

        public void clearIfNeeded() {
            if (clearable) {
                value = null;
            }
        }

        public String getValueOrEmpty() {
            return TextUtils.isEmpty(value) ? "" : value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
