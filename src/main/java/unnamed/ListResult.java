package unnamed;

import java.util.Vector;

/**
 * 一个根下带有多个重复子集的解析结果：根的属性与非重复子元素的文本作为键值，每个重复子元素一行。
 */
public class ListResult extends KeyValueStore2 {

    /**
     * 各重复子元素解析出的表，无子节点的元素不在其中。
     */
    public Vector<ValueTable> rows;
}
