/*
 * Records a view's on-screen rectangle and name through ScreenUtils2 when constructed; callers set
 * index and alpha.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * 单个View的快照，存储这个快照生成的时各个属性
 */
public class ViewSnapshot {
    // View显示的区域
    public final Rect bounds;
    public final String viewName;
    public int index;
    // 透明度等级
    public float alpha;

    public ViewSnapshot(View view) {
        bounds = ScreenUtils2.getViewRect(view);
        viewName = ScreenUtils2.getViewName(view);
    }

    /**
     * 根据等级转换成对应的透明度
     */
    public int getAlphaValue() {
        // The cast applies before dividing, so alpha's fraction is dropped: a level of 10 gives
        // 10/5=2, 2*255=510, 510/4=127.
        return ((int) alpha / 5 * 255) / 4;
    }
}
