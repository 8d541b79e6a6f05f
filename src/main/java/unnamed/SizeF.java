/*
 * A mutable pair of float width and height that defaults to 1x1. sizeEquals compares both values
 * with exact float equality, and toString joins them with x, so a 2 by 3 size prints as 2.0x3.0.
 */
package unnamed;

public class SizeF {
    public float width, height;

    public SizeF() {
        this(1, 1);
    }

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public boolean sizeEquals(float width, float height) {
        return (this.width == width && this.height == height);
    }


    /**
     * Returns the width portion of the size.
     *
     * @return the width
     */
    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return getWidth() + "x" + getHeight();
    }
}
