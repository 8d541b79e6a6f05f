/*
 * Packs exactly five objects, nulls included, into an array and returns the List that
 * ObjectArrayUtils.wrap builds from it.
 */
package unnamed;

import java.util.List;

public final class ListFactory {
    public static List listOf(Object item1, Object
            item2, Object item3, Object item4, Object item5) {
        Object[] items = new Object[5];
        items[0] = item1;
        items[1] = item2;
        items[2] = item3;
        items[3] = item4;
        items[4] = item5;
        return ObjectArrayUtils.wrap(items);
    }
}
