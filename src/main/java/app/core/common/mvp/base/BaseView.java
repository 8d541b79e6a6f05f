package app.core.common.mvp.base;

import android.content.Context;

/**
 * The view side of the screener's pages: a context for the presenter and its loading dialog.
 * Activities show the dialog through refreshLoading, fragments through showLoading; either name
 * reaches it.
 */
public interface BaseView {

    Context getContext();

    void showLoading();

    void dismissLoading();

    default void refreshLoading() {
        showLoading();
    }
}
