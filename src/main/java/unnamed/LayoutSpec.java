/*
 * Configuration item with code 4005 that carries a width and height and reads a two-bit layout
 * mode from bits 12–13 of the inherited type.
 */
package unnamed;

public class LayoutSpec extends ConfigItem2 {

    // 左移12位 00XX/1XXX 表示 使用方 使用布局方案（XX）
    private static final int LAYOUT_MODE_MASK = 0x0003 << 12;
    private static final int LAYOUT_MODE_A = 0x0002 << 12;  // 10
    private static final int LAYOUT_MODE_B = 0x0001 << 12;  // 01


    // 宽高
    public int width;
    public int height;

    public LayoutSpec(int key) {
        super(key);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Example: a type of 0x2005 masked with 0x3000 gives 0x2000, which is mode A; 0x3000 matches
     * neither mode.
     */
    public boolean isLayoutModeA() {
        return (LAYOUT_MODE_A == (type & LAYOUT_MODE_MASK));
    }

    public boolean isLayoutModeB() {
        return (LAYOUT_MODE_B == (type & LAYOUT_MODE_MASK));
    }

    @Override
    public int getCode() {
        return 4005;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
