package app.core.common.mvp.base;

/**
 * Base of the screener's presenters. A page creates its presenter, attaches itself as the view
 * (BaseActivity.initPresenter, BaseFragment.initPresenter), and detaches it when it is destroyed;
 * between the two, getView gives the page and isViewAttached is true.
 */
public abstract class AlertPresenter<V extends BaseView> {

    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }

    public V getView() {
        return mView;
    }

    /**
     * Called by the page when it is destroyed, before detachView: a presenter stops its requests
     * and subscriptions here.
     */
    public void onDestroy() {
    }
}
