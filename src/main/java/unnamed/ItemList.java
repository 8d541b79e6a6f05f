package unnamed;

/**
 * BaseList fixed to ChartEntrySet. It adds no members of its own.
 */
public class ItemList extends BaseList<ChartEntrySet> {
}
