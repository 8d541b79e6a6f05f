package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.didichuxing.doraemonkit.widget.brvah.BaseQuickAdapter;

/**
 * 对外提供的RecyclerView特定事件回调接口
 */
public interface ChildClickListener {

    /**
     * RecyclerView的某个条目的子view的点击事件
     * @param adapter RecyclerView的adapter
     * @param view 点击的view
     * @param position 第几个条目
     */
    void onChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);

}
