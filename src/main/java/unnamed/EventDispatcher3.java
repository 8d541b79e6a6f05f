/*
 * Dispatches each event through a hook: dispatch asks intercept first, which returns false by
 * default, and calls handleEvent only when intercept declines.
 */
package unnamed;

public abstract class EventDispatcher3 {

    public void dispatch(DispatchEvent event) {
        if (!this.intercept(event)) {
            this.handleEvent(event);
        }
    }

    // 返回 true 时事件不再交给 handleEvent
    public boolean intercept(DispatchEvent event) {
        return false;
    }

    public abstract void handleEvent(DispatchEvent event);

}
