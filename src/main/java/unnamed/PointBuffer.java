/*
 * Holds point data for subclasses: values has maxSize floats and indices a quarter as many ints,
 * along with public scale factors, offsets and a size count. reset only zeroes size and leaves the
 * stored data and offsets as they were.
 */
package unnamed;

/**
 * 存储点数据的buffer
 */
public abstract class PointBuffer<T> {

    public final float[] values;
    public final int[] indices;

    public float scaleX = 1;
    public float scaleY = 1;

    public int startOffset = 0;
    public int endOffset = 0;
    public int size = 0;


    public PointBuffer(int maxSize) {
        values = new float[maxSize];
        // Integer division: a maxSize of 10 gives 2 index slots.
        indices = new int[maxSize / 4];
    }

    /**
     * 重置buffer
     */
    public void reset() {
        size = 0;
    }

    /**
     * 设置buffer的缩放比例
     *
     * @param scaleX 横坐标的比例
     * @param scaleY 纵坐标的比例
     */
    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public int capacity() {
        return values.length;
    }
}
