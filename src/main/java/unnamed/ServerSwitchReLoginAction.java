/*
 * Returns a fixed key string; all other behavior comes from UserControlSwitchHandler.
 */
package unnamed;

/**
 * 切换服务器，并且重新发起Passport登录
 */
public class ServerSwitchReLoginAction extends UserControlSwitchHandler {

    @Override
    public String getKey() {
        return "SERVER_SWITCH_AND_RE_PASSPORT_LOGIN";
    }
}
