package unnamed;

/**
 * Group key "logSwitch": the behaviour log types the server switches on, handed to BehaviorSwitch.
 */
public class CbasLogGroupHandler implements ResultCallback2 {

    @Override
    public void onResult(String result) {
        LogUtil2.debug("CbasLogGroupHandler", "logSwitch: " + result);
        BehaviorSwitch.update(result);
    }
}
