package unnamed;

/**
 * Holds the user-behaviour reporter of the comm layer (one UserBehaviorAnalysis2, made at first
 * use and dropped by reset when the communication service goes down) and reports the user's push
 * switch through it.
 */
public final class PushSwitchManager {
    private static final PushSwitchManager INSTANCE = new PushSwitchManager();
    private static UserBehaviorAnalysis2 userBehavior;

    private int pushState = -1;

    private PushSwitchManager() {
    }

    public static PushSwitchManager getInstance() {
        return INSTANCE;
    }

    public static synchronized UserBehaviorAnalysis2 getUserBehavior() {
        if (userBehavior == null) {
            userBehavior = new UserBehaviorAnalysis2();
        }
        return userBehavior;
    }

    public static synchronized void reset() {
        userBehavior = null;
    }

    /** 1 for push on, 0 for off; a change is reported as a push command. */
    public void setPushState(int state) {
        if (state == pushState) {
            return;
        }
        pushState = state;
        getUserBehavior().logNamed(null, state);
    }
}
