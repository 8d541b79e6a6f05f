package app.shared.core.mvp.model;

/**
 * Base of the screener's models. A model answers a request through a Callback: onSuccess with
 * the loaded data, or onFailed with the exception that stopped it.
 */
public interface ModelCallbacks {

    interface Callback<T> {
        void onSuccess(T t);

        void onFailed(Exception e);
    }
}
