/*
 * Starts a passport login through LoginFacade when sendAuthRequest is called with mode 0; any
 * other mode does nothing. It compares the stored passport and the version that authClient reads
 * with AppVersionFiles.versionTag. A stored passport with a different version turns on debug mode
 * for the login. A stored passport with a matching version makes the auth callback re-initialise
 * the version files on a background thread once the auth status is posted. context, authClient and
 * authConfig are created in the constructor, and the two request objects are created on first
 * access.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public class AuthSessionManager implements AuthRequestSender {

    public Context context;
    public AppVersionFiles authClient;

    public LoginCheckCodeRequest accountManager;
    public LoginAuthRequest loginManager;
    public LoginParsingCallback authConfig;

    public AuthSessionManager() {
        this.context = AppContext.get();
        this.authClient = new AppVersionFiles(this.context);
        this.authConfig = new LoginParsingCallback();
    }

    /**
     * Static accessor that the anonymous callback below calls with AuthSessionManager.this.
     */
    public static AppVersionFiles getAuthClient(AuthSessionManager manager) {
        return manager.authClient;
    }

    public final ConfigProvider2 getAppConfig() {
        // Looked up from the service locator on every call rather than kept in a field.
        return ServiceLocator3.getService(ConfigProvider2.class, "iAppConfig");
    }

    /**
     * Created on the first call and reused after that.
     */
    public LoginCheckCodeRequest getAccountManager() {
        if (this.accountManager == null) {
            this.accountManager = new LoginCheckCodeRequest();
        }
        return this.accountManager;
    }

    public LoginAuthRequest getLoginManager() {
        if (this.loginManager == null) {
            this.loginManager = new LoginAuthRequest();
        }
        return this.loginManager;
    }

    public LoginParsingCallback getAuthConfig() {
        return this.authConfig;
    }

    @Override
    public void sendAuthRequest(int mode) {
        if(mode == 0){
            // Captured by the callback, so the debug decision and the later version-file check
            // both see this same value.
            byte[] passport = PassportDataManager.loadPassport(this.context);
            boolean useDebug = false;
            // Example: a passport is present and the version read differs from versionTag, so
            // useDebug is true. With no passport it stays false whatever the version.
            if (passport != null && !AppVersionFiles.versionTag.equals(getAuthClient(this).getSdcardVersion())) {
                useDebug = true;
            }
            LoginBuilder loginBuilder = (new LoginBuilder(this.context))
                    .setUseDebug(useDebug)
                    .setCallback(this.getAppConfig())
                    .setAuthCallback(new LoginAuthCallback() {
                        @Override
                        public void recordLoginStat(int authType) {
                            super.recordLoginStat(authType);
                        }

                        @Override
                        public void onAuthError(int requestPassportType, int authType, @NotNull String msg) {
                            super.onAuthError(requestPassportType, authType, msg);
                        }

                        @Override
                        public void postAuthStatus(int requestPassportType) {
                            // Only the matching-version case with a passport reaches the
                            // re-initialisation; the mismatching case was handled by useDebug
                            // above.
                            if (passport != null && AppVersionFiles.versionTag.equals(getAuthClient(AuthSessionManager.this).getSdcardVersion())) {
                                BackgroundExecutor.execute(() -> initAuthClient());
                            }
                        }

                        private void initAuthClient() {
                            getAuthClient(AuthSessionManager.this).initVersionFiles();
                        }
                    })
                    .setAuthUiConfig(authConfig);
            // An IllegalArgumentException from the login library is printed and swallowed, so the
            // caller gets no signal that the login did not start.
            try {
                LoginFacade.INSTANCE.loginPassport(loginBuilder);
            }catch (com.evtanix.hxlogin.exception.IllegalArgumentException e){
                e.printStackTrace();
            }
        }
    }




}
