/*
 * Holds a mutable CounterInfo list, and getItems returns that same list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemListHolder {

    public List<CounterInfo> items = new ArrayList<>();

    public List<CounterInfo> getItems() {
        return items;
    }
}
