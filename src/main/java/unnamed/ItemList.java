package unnamed;

/**
 * GenericList fixed to ChartEntrySet. It adds no members of its own.
 */
public class ItemList extends GenericList<ChartEntrySet> {
}
