package unnamed;

import com.evtanix.app.event.param.EQParam;

/**
 * Base of the navigation actions that MiddlewareProxy.executorAction hands to ActionDispatcher.
 * The int given to the constructor is the action type; the param travels to the target page.
 */
public abstract class Action3 {

    protected int actionType;

    protected EQParam param;

    public Action3(int actionType) {
        this.actionType = actionType;
    }

    public int getActionType() {
        return actionType;
    }

    /**
     * Code that a page stack compares when it replays a parked request; 0 for no code.
     */
    public int getActionCode() {
        return 0;
    }

    public EQParam getParam() {
        return param;
    }

    public void setParam(EQParam param) {
        this.param = param;
    }

    public EQParam getGotoParam() {
        return getParam();
    }

    public void setGotoParam(EQParam param) {
        setParam(param);
    }

    public EQParam getRunTimeParam() {
        return getParam();
    }

    public void setRunTimeParam(EQParam param) {
        setParam(param);
    }

    public void setRuntimeParam(EQParam param) {
        setParam(param);
    }
}
