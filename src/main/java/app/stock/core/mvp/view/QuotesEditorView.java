package app.stock.core.mvp.view;

import app.core.common.mvp.base.BaseView;

/** The quotes editor page; its two tabs talk to their own presenters. */
public interface QuotesEditorView extends BaseView {
}
