package unnamed;

/**
 * Holds the user-behaviour recorder (UserBehaviorAnalysis2) of the session and the push switch
 * state the settings page sets. The recorder is made on first use; reset() drops it when the
 * communication layer shuts down, so the next use makes a fresh one that registers itself with
 * CbasDataSender again.
 */
public final class PushSwitchManager {

    /** Push switch state: 1 on, 0 off. */
    public static final int PUSH_ON = 1;
    public static final int PUSH_OFF = 0;

    private static volatile PushSwitchManager instance;
    private static UserBehaviorAnalysis2 behaviorAnalysis;

    private volatile int pushState = PUSH_ON;

    private PushSwitchManager() {
    }

    public static PushSwitchManager getInstance() {
        if (instance == null) {
            synchronized (PushSwitchManager.class) {
                if (instance == null) {
                    instance = new PushSwitchManager();
                }
            }
        }
        return instance;
    }

    public void setPushState(int state) {
        this.pushState = state;
    }

    public int getPushState() {
        return pushState;
    }

    /** The session's behaviour recorder, made on first use. */
    public static synchronized UserBehaviorAnalysis2 getUserBehavior() {
        if (behaviorAnalysis == null) {
            behaviorAnalysis = new UserBehaviorAnalysis2();
        }
        return behaviorAnalysis;
    }

    public static UserBehaviorAnalysis2 getBehaviorAnalysis() {
        return getUserBehavior();
    }

    public static UserBehaviorAnalysis2 getAnalysis() {
        return getUserBehavior();
    }

    /** Drops the recorder at shutdown. */
    public static synchronized void reset() {
        behaviorAnalysis = null;
    }
}
