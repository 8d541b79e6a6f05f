/*
 * Shows a dialog, not full screen, whose list offers two entries, save and share, and forwards a
 * tap on either to a FileExplorerListener. initView builds the RecyclerView and its
 * SettingItemAdapter. bindData must come after initView because it works on that adapter. A
 * listener may be set or replaced at any time, and while none is set, taps do nothing.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didichuxing.doraemonkit.kit.core.SettingItemAdapter;

public class FileExplorerDialog extends BaseDialog<Object> {
    public interface FileExplorerListener {
        void onShare(FileExplorerDialog dialog);

        void onSave(FileExplorerDialog dialog);
    }

    public RecyclerView recyclerView;
    public SettingItemAdapter adapter;
    /**
     * Read when a tap happens, not when data is bound, so a setListener call after bindData still
     * takes effect; null means taps are ignored.
     */
    public FileExplorerListener listener;

    public FileExplorerDialog(Object context, DialogGate dialogGate) {
        super(context, dialogGate);
    }

    public void setListener(FileExplorerListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return DoKitLayoutIds.dk_dialog_file_explorer_choose;
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(IdRes4.choose_list);

        // The adapter is created here and nowhere else; bindData dereferences it, so calling
        // bindData before initView throws NullPointerException.
        adapter = new SettingItemAdapter(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    }


    @Override
    public void bindData(Object data) {
        // The two entries are told apart later only by their string resource id, so the ids passed
        // here must match the ones compared in the click callback.
        adapter.g(new MessageResource(StringResourceIds4.dk_save));
        adapter.g(new MessageResource(StringResourceIds4.dk_share));

        adapter.s(new com.didichuxing.doraemonkit.kit.core.SettingItemAdapter.a() {
            @Override
            public void a(View view, MessageResource info) {
                // An entry whose stringRes is neither id matches no branch and is ignored.
                if (info.stringRes == (StringResourceIds4.dk_save)) {

                    if (listener != null) {
                        listener.onSave(FileExplorerDialog.this);
                    }
                } else if (info.stringRes == (StringResourceIds4.dk_share)) {
                    if (listener != null) {
                        listener.onShare(FileExplorerDialog.this);
                    }
                }
            }
        });
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }


}
