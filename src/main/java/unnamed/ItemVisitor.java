package unnamed;

import java.util.ListIterator;

/**
 * 列表遍历器
 */
public interface ItemVisitor {
    /**
     * 列表遍历函数
     */
    public void visit(ListIterator<Content2> itemIterator);
}
