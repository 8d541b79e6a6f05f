/*
 * A treemap node for a heat map that also carries what to draw inside its rectangle. This is a
 * name string and a data string with their sizes, plus a flag about the data text. It adds only
 * plain getters and setters, and toString lists these five fields without any of the parent node's
 * state.
 */
package unnamed;

public class StockRect extends TreemapLayout.TreemapNode<HeatMapNode> {
    public String drawName;
    public int nameSize;
    public String drawData;
    public int dataSize;
    public boolean drawDataFind;

    public String getDrawName() {
        return drawName;
    }

    public void setDrawName(String drawName) {
        this.drawName = drawName;
    }

    public int getNameSize() {
        return nameSize;
    }

    public void setNameSize(int nameSize) {
        this.nameSize = nameSize;
    }

    public String getDrawData() {
        return drawData;
    }

    public void setDrawData(String drawData) {
        this.drawData = drawData;
    }

    public int getDataSize() {
        return dataSize;
    }

    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }

    public boolean isDrawDataFind() {
        return drawDataFind;
    }

    public void setDrawDataFind(boolean drawDataFind) {
        this.drawDataFind = drawDataFind;
    }

    @Override
    public String toString() {
        return "StockRect{" +
                ", nameSize=" + nameSize +
                ", dataSize=" + dataSize +
                ", drawName='" + drawName + '\'' +
                ", drawData='" + drawData + '\'' +
                ", drawDataFind=" + drawDataFind +
                '}';
    }
}
