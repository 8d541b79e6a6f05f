/*
 * Declares a single method through which implementers supply an int index.
 */
package unnamed;

public interface IndexProvider {
    public int getIndex();
}
