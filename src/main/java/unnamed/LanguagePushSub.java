/*
 * Push subscription payload that adds the app and system language, which Gson writes under the
 * keys app_language and system_language; only setters are exposed.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.zenvivo.android.b2c.gms.requestapi.subscribe.SubObj;

public class LanguagePushSub extends SubObj.PushSub {
    @SerializedName("app_language")
    private String appLanguage;
    @SerializedName("system_language")
    private String systemLanguage;

    public void setAppLanguage(String appLanguage) {
        this.appLanguage = appLanguage;
    }

    public void setSystemLanguage(String systemLanguage) {
        this.systemLanguage = systemLanguage;
    }
}
