/*
 * Links the column editor page to ColumnsModel: start loads the stored headers and hands them to
 * the page if it is still attached, and saveHeaders writes the page's list back through the
 * caller's listener. Both need an attached view for its Context and do nothing without one.
 */
package app.screener.core.mvp.presenter;

import java.util.List;

import app.core.common.mvp.base.AlertPresenter;
import app.screener.core.mvp.view.EditorColumnsView;
import unnamed.AppLog;

import com.ellevik.stockscreener.entity.DraggableData;
import com.ellevik.stockscreener.entity.Header;
import com.ellevik.stockscreener.mvp.model.ColumnsModel;
import com.ellevik.stockscreener.mvp.model.imodel.IColumnsModel;

/**
 * Presenter of the column editor: reads the stored column order and choice through ColumnsModel
 * and hands it to the page; saves the page's order and choice back.
 */
public class EditorColumnsPresenter extends AlertPresenter<EditorColumnsView> {
    public static final String TAG = "EditorColumnsPresenter";

    private final ColumnsModel model = new ColumnsModel();

    public void start() {
        EditorColumnsView view = getView();
        if (view == null) {
            return;
        }
        model.loadColumnList(view.getContext(), new IColumnsModel.OnLoadColumnListListener() {
            @Override
            public void onSuccess(List<Header> list) {
                // The view is read again because the page may have detached while the list was
                // loading.
                EditorColumnsView current = getView();
                if (current != null) {
                    current.onHeadersLoaded(list);
                }
            }

            @Override
            public void onFailed(Exception ex) {
                // A failed load is only logged; the page gets no call.
                AppLog.e(TAG, "loadColumnList failed: " + ex);
            }
        });
    }

    public void saveHeaders(List<DraggableData> headers, IColumnsModel.OnSaveColumnModificationListener listener) {
        EditorColumnsView view = getView();
        if (view == null) {
            return;
        }
        // The listener is handed straight to the model; when there is no view it is never called.
        model.saveColumnModification(view.getContext(), headers, listener);
    }
}
