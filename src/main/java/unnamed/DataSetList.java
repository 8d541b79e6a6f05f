/*
 * A BaseList of line data set styles with a public enabled flag that is off by default; each
 * constructor passes its arguments straight to BaseList.
 */
package unnamed;

import java.util.List;

public class DataSetList extends BaseList<LineDataSetStyle> {

    /**是否显示手势动态更新数值*/
    public boolean enabled = false;
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    public DataSetList(LineDataSetStyle... objs) {
        super(objs);
    }

    public DataSetList(List<LineDataSetStyle> objs) {
        super(objs);
    }
    public DataSetList() {
        super();
    }
}
