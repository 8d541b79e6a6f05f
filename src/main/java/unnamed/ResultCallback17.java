/*
 * Adds no members: a generic subtype of Callback2 whose T appears nowhere in its body.
 */
package unnamed;

public interface ResultCallback17<T> extends Callback2 {

}
