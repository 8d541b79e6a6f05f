/*
 * Exposes a typed list of tree nodes as the untyped child list ToggleBase expects, returning the
 * same list through an unchecked cast.
 */
package unnamed;

import java.util.List;

public class TypedListWrapper<T extends TreeNode2> extends ToggleBase {
    public List<T> items;

    @Override // unnamed.ToggleBase
    public List<TreeNode2> getChildren() {
        return (List) this.items;
    }
}
