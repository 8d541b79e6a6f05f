package unnamed;

/**
 * 功  能：支持显示或者隐藏的LayoutHelper
 */
public class ConditionalLayoutHelper extends oc2 {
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
     * Mode 0 or any unknown mode always returns true; modes 1 and 2 unbox i().d(), which must be
     * an Integer.
     */
    @Override
    public boolean Y(com.alibaba.android.vlayout.c layoutManager, int pos, int fItem, int eItem) {
        switch (mode) {
            case 1:
                return fItem >= (Integer) i().d() - 1;
            case 2:
                return pos >= (Integer) i().d() + 1;
            default:
                return true;
        }
    }
}
