/*
 * Three static getters, each of which fetches the session manager from AuthProviderImpl on every
 * call and returns one of its parts: getAccountManager, getLoginManager or getAuthConfig.
 */
package unnamed;

import androidx.annotation.Nullable;

public class AuthProviders {

    @Nullable
    public static LoginCheckCodeRequest getAuthState() {
        AuthSessionManager authManager = AuthProviderImpl.getHangqingAuthManager();
        // If there is no manager yet, the result is null, so callers have to check for null.
        if (authManager == null) {
            return null;
        }
        return authManager.getAccountManager();
    }

    @Nullable
    public static LoginAuthRequest getUserInfo() {
        AuthSessionManager authManager = AuthProviderImpl.getHangqingAuthManager();
        if (authManager == null) {
            return null;
        }
        return authManager.getLoginManager();
    }

    @Nullable
    public static AuthSession getAuthSession() {
        AuthSessionManager authManager = AuthProviderImpl.getHangqingAuthManager();
        if (authManager == null) {
            return null;
        }
        return authManager.getAuthConfig();
    }
}
