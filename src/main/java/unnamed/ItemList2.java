package unnamed;

/**
 * BaseList typed to Item, with no added members.
 */
public class ItemList2 extends BaseList<Item>{
}
