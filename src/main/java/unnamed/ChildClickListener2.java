package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.didichuxing.doraemonkit.widget.brvah.BaseQuickAdapter;

/**
 * item中子view点击监听器
 */

public interface ChildClickListener2 {
    /**
     * ItemChildWidget 点击监听器
     */
    boolean onChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);
}
