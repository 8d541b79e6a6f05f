/*
 * Subclass of Logger2 that adds no fields or methods of its own.
 */
package unnamed;

public class EmptyLayer extends Logger2 {
}
