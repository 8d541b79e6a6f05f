package unnamed;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.ScrollFixLayoutHelper;

/**
 * 功  能：支持显示或者隐藏的LayoutHelper
 */
public class ConditionalLayoutHelper extends ScrollFixLayoutHelper {
    /**
     * 0 不需要控制
     * 1 为首位时隐藏
     * 2 为末尾位时隐藏
     */
    public int mode = 0;

    public ConditionalLayoutHelper(int position, int margin, int count) {
        super(position, margin, count);
    }

    /**
     * Mode 0 or any unknown mode always returns true; modes 1 and 2 compare with the section's first
     * position.
     */
    @Override
    public boolean shouldBeDraw(VirtualLayoutManager layoutManager, int pos, int fItem, int eItem) {
        switch (mode) {
            case 1:
                return fItem >= getRange().getLower() - 1;
            case 2:
                return pos >= getRange().getLower() + 1;
            default:
                return true;
        }
    }
}
