/*
 * Holds one item's type code, title, URL, tags and optional owning WebKeyStore. Type 3 satisfies
 * both predicates, type 2 only isTypeTwoOrThree, and type 1 only isTypeOneOrThree.
 */
package unnamed;

public class ItemState {
    public int     type;
    public String  title;
    public String  url;
    public String[] tags;

    public WebKeyStore owner;

    public ItemState() {
    }

    public ItemState(WebKeyStore owner) {
        this.owner = owner;
    }

    public boolean isTypeTwoOrThree() {
        return 3 == type || 2 == type;
    }

    public boolean isTypeOneOrThree() {
        return 1 == type || 3 == type;
    }
}
