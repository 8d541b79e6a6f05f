package common.app.core.manager;

import com.ellevik.stockscreener.entity.ThirdUser;
import com.ellevik.stockscreener.entity.User;

import java.util.List;

/**
 * Holds the screener's signed-in user for the running app: the sign-in flow sets it, sign-out sets
 * null. The models send its id, its token and its third-party account with their requests; with no
 * user these are empty (and getThirdUser null).
 */
public final class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    private volatile User user;

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /** The user's id as the requests send it, or "" when nobody is signed in. */
    public String getUserId() {
        User current = user;
        return current == null ? "" : String.valueOf(current.getUserId());
    }

    public String getToken() {
        User current = user;
        return current == null || current.getToken() == null ? "" : current.getToken();
    }

    /** The first third-party account the user signed in with, or null. */
    public ThirdUser getThirdUser() {
        User current = user;
        if (current == null) {
            return null;
        }
        List<ThirdUser> accounts = current.getThirdAccount();
        return accounts == null || accounts.isEmpty() ? null : accounts.get(0);
    }
}
