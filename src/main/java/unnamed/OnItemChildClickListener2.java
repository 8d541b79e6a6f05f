/*
 * Callback for a child click, given the BaseQuickAdapter, the clicked View and an int.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.didichuxing.doraemonkit.widget.brvah.BaseQuickAdapter;

public interface OnItemChildClickListener2 {
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i);
}
