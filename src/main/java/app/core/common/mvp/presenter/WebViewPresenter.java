package app.core.common.mvp.presenter;

import app.core.common.mvp.base.AlertPresenter;
import app.core.common.mvp.view.WebViewView;

/**
 * Presenter of the screener's web pages: it only holds the attached page, since the pages load
 * their URL themselves.
 */
public class WebViewPresenter extends AlertPresenter<WebViewView> {
}
