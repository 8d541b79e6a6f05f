package app.chart.core.drawline;

/**
 * One anchor of a line drawn on a K-line chart: its screen position (x, y) and the data it stands
 * for (bar index, bar time and price). A point made from a touch keeps the bar under the finger as
 * pending (pendingIndex, pendingTimestamp) until its line snaps to that bar.
 */
public class DrawPoint {
    public float x;
    public float y;
    public int index;
    public float price;
    public long timestamp;
    public int pendingIndex;
    public long pendingTimestamp;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getPendingTimestamp() {
        return pendingTimestamp;
    }

    public void setPendingTimestamp(long pendingTimestamp) {
        this.pendingTimestamp = pendingTimestamp;
    }

    public void setPendingIndex(int pendingIndex) {
        this.pendingIndex = pendingIndex;
    }

    @Override
    public String toString() {
        return "DrawPoint{x=" + x + ", y=" + y + ", index=" + index + ", price=" + price
                + ", timestamp=" + timestamp + '}';
    }
}
