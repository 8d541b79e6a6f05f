/*
 * Holds a page's collaborators in public fields and forwards goto-frame actions to an attached
 * BaseMenuPresenter, while subclasses supply the lifecycle steps and action handling. dispatch
 * checks FeatureFlags2 against the action's frame id and then hands the action to the presenter
 * stored in callback. callback must therefore be set, for example by a subclass's attachCallback,
 * before any action can go out. The getters return the fields as they are, with no null checks.
 */
package unnamed;

/**
 * 页面的Controller，持有一个BaseMenuPresenter引用
 */
public abstract class BaseController {
    public StockCache router;
    public StateHolder3 state;
    public Gesture gesture;
    public RequestFactory adapter;
    public SupportPageLoader loader;
    public ConfigLoader contentSource;
    public StockPageState window;
    public SelfStockManager scheduler;
    public PageNodeResolver frameSource;
    public IdConvertor cursor;
    public PageJumpManager stats;
    public TabUiManager presenter;
    public BaseMenuPresenter callback;

    public BaseController() {
    }

    public ConfigLoader getContentSource() {
        return this.contentSource;
    }

    public IdConvertor getCursor() {
        return this.cursor;
    }

    public void onReady() {
    }

    public void dispatch(GotoFrameAction goto_frame_info) {
        // A null action skips the flag check and is still forwarded. A non-null action whose frame
        // id is not enabled is dropped before it reaches the presenter.
        if (goto_frame_info != null && !FeatureFlags2.isEnabled(goto_frame_info.getGotoFrameId())) {
            return;
        }
        // Reads callback once into a local, so the null check and the call use the same reference.
        // With no presenter attached, the action is discarded without notice.
        BaseMenuPresenter presenter = this.callback;
        if (presenter != null) {
            presenter.sendRequest(goto_frame_info);
        }
    }

    public abstract void begin();

    public abstract void destroy();

    public abstract void clear();

    public abstract void pause();

    public abstract void resume();

    public abstract void handle(GotoFrameAction frame_info);

    public abstract void update(PageParams2 params, boolean need_resume);

    public abstract boolean isRunning();

    public abstract void end();

    public StateHolder3 getState() {
        return this.state;
    }

    public PageNodeResolver getFrameSource() {
        return this.frameSource;
    }

    public SupportPageLoader getLoader() {
        return this.loader;
    }

    public PageJumpManager getStats() {
        return this.stats;
    }

    public abstract void attachCallback(BaseMenuPresenter callback);
}
