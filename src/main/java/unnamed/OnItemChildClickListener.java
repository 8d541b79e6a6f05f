package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * @Description: item点击监听
 */
public interface OnItemChildClickListener {

    /**
     * item点击事件
     *
     * @param adapter  适配器
     * @param view     itemView
     * @param position item位置
     */
    void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);

}
