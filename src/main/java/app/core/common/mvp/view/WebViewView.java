package app.core.common.mvp.view;

import app.core.common.mvp.base.BaseView;

/**
 * The screener's web pages (WebViewActivity, WvjbWebViewActivity) as their presenter sees them:
 * a page with a context and a loading dialog; the page itself loads and shows the URL.
 */
public interface WebViewView extends BaseView {
}
