/*
 * Checks a Twitter session by building an AccountService through a replaceable ServiceFactory and
 * running verifyCredentials(true, false, false) synchronously on the calling thread. IOException
 * and RuntimeException are swallowed, so accept reports no result to its caller. Passing a
 * different factory to the constructor changes how the service is created.
 */
package unnamed;

import com.twitter.sdk.android.core.services.AccountService;

import java.io.IOException;

public class TwitterCredentialsVerifier implements Consumer2<TwitterAuthSession> {
    public final ServiceFactory serviceFactory;

    public TwitterCredentialsVerifier() {
        this(new ServiceFactory());
    }

    public TwitterCredentialsVerifier(ServiceFactory serviceFactory) {
        this.serviceFactory = serviceFactory;
    }

    @Override
    public void accept(TwitterAuthSession session) {
        final AccountService accountService =
                serviceFactory.createService(session);

        try {
            accountService.verifyCredentials(true, false, false).execute();
        } catch (IOException | RuntimeException ignored) {
        }
    }

    public static class ServiceFactory {
        public AccountService createService(TwitterAuthSession session) {
            return new TwitterApiClient(session).getAccountService();
        }
    }
}
