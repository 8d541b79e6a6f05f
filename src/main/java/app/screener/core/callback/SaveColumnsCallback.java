package app.screener.core.callback;

import unnamed.AppLog;

import com.ellevik.stockscreener.fragment.EditorColumnsFragment;
import com.ellevik.stockscreener.mvp.model.imodel.IColumnsModel;

/**
 * The end of saving the column editor's choice: once it is stored the editor leaves edit mode (its
 * host hears onEditModeChanged(false)).
 */
public class SaveColumnsCallback implements IColumnsModel.OnSaveColumnModificationListener {
    public final EditorColumnsFragment fragment;

    public SaveColumnsCallback(EditorColumnsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        EditorColumnsFragment.ColumnsListener listener = EditorColumnsFragment.getListener(fragment);
        if (listener != null) {
            listener.onEditModeChanged(false);
        }
    }

    @Override
    public void onFailed(Exception ex) {
        AppLog.e("SaveColumnsCallback", "saveColumnModification failed: " + ex);
    }
}
