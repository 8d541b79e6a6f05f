/*
 * Label record mapping integer ids to label texts, with two further id-keyed integer tables, a
 * mode and a label count, all set and read through accessors. getLabel is the one lookup.
 */
package unnamed;

import java.util.Hashtable;

public class LabelStruct extends BaseStruct {
    // 标签集
    public Hashtable<Integer, String> labelMap;
    public Hashtable<Integer, Integer> valueMap;
    public Hashtable<Integer, Integer> altMap;
    // 模式
    public int mode;
    // 标签数量
    public int labelCount;

    public void setValueMap(Hashtable<Integer, Integer> valueMap) {
        this.valueMap = valueMap;
    }

    /**
     * 根据id获取相应的label值
     */
    public String getLabel(int id) {
        // Returns null when the map is null or empty, when the id is absent, or when the stored
        // value isn't a String; otherwise it returns the text for that id.
        String temp = null;
        if (labelMap != null && labelMap.size() > 0) {
            Object obj = labelMap.get(id);
            if (obj instanceof String) {
                temp = (String) obj;
            }
        }
        return temp;
    }

    /**
     * labelCount is stored as given and is not derived from labelMap's size.
     */
    public void setLabelCount(int labelCount) {
        this.labelCount = labelCount;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public Hashtable<Integer, Integer> getValueMap() {
        return this.valueMap;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Returns the raw Hashtable type, so callers get no generic key or value types.
     */
    public Hashtable getLabelMap() {
        return labelMap;
    }

    public Hashtable<Integer, Integer> getAltMap() {
        return altMap;
    }

    public void setLabelMap(Hashtable<Integer, String> labelMap) {
        this.labelMap = labelMap;
    }

    public void setAltMap(Hashtable<Integer, Integer> altMap) {
        this.altMap = altMap;
    }

}
