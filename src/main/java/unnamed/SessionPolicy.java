package unnamed;

/**
 * The server provider CommunicationLifecycle gives the connection pool. The pool asks it for a
 * server before each connect and uses its own server list when none is given; it is told "1440"
 * once a connection is made.
 */
public class SessionPolicy implements ResultCallback19 {

    @Override
    public ServerAddress2 prepare(boolean flag) {
        // No server of its own: the pool's selector keeps choosing from the server list.
        LogUtil2.debug("AM_NET", "SessionPolicy_prepare(): isLastServer=" + flag);
        return null;
    }

    @Override
    public void onResult(String result) {
        LogUtil2.info("AM_NET", "SessionPolicy_onResult(): connected, " + result);
    }
}
