package app.stock.core.mvp.presenter;

import app.core.common.mvp.base.AlertPresenter;
import app.stock.core.mvp.view.QuotesEditorView;

/**
 * Presenter of the quotes editor page. The page only hosts its two tabs (WatchListFragment,
 * EditorColumnsFragment), which load and save through their own presenters.
 */
public class QuotesEditorPresenter extends AlertPresenter<QuotesEditorView> {
}
