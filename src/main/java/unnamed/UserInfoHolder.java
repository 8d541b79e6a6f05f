/*
 * Exposes user info, the user id and the user agent through one static provider that setProvider
 * installs, and each method delegates to it. Until a provider is set, calls fall back to defaults
 * instead of failing.
 */
package unnamed;

import androidx.annotation.Nullable;

public class UserInfoHolder {
    public static UserInfoProvider2 provider;

    /**
     * 获取UserInfo，用于请求
     * @return HttpRequestHook
     */
    @Nullable
    public static HttpRequestHook getUserInfo() {
        if (provider != null) {
            return provider.getUserInfo();
        }
        return null;
    }

    /**
     * 获取用户id
     * @return UserId
     */
    public static String getUserId() {
        if (provider != null) {
            return provider.getUserId();
        }
        // With no provider the id is an empty string, never null.
        return "";
    }

    /**
     * 更新用户id
     * @param id UserId
     */
    public static void updateUserId(String id) {
        // Without a provider the new id is dropped and nothing is stored here.
        if (provider != null) {
            provider.setUserId(id);
        }
    }

    public static void setProvider(UserInfoProvider2 provider) {
        UserInfoHolder.provider = provider;
    }

    public interface UserInfoProvider2 {
        HttpRequestHook getUserInfo();
        String getUserId();
        String getHexinUA();
        void setUserId(String id);
    }

    public static String getUserAgent() {
        // The agent comes from getHexinUA, or is empty with no provider.
        return provider != null ? provider.getHexinUA() : "";
    }

}
