package unnamed;

/**
 * GenericList typed to Item, with no added members.
 */
public class ItemList2 extends GenericList<Item>{
}
