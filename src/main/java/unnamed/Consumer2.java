/*
 * Callback that receives one value whose type is bounded by Consumable and returns nothing.
 */
package unnamed;

public interface Consumer2<T extends Consumable> {
    void accept(T t);
}
