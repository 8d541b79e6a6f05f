/*
 * Base node type whose getChildren returns null instead of a child list.
 */
package unnamed;

import java.util.List;

public abstract class AbstractNode extends TreeNode2 {
    @Override // unnamed.TreeNode2
    public List<TreeNode2> getChildren() {
        return null;
    }
}
