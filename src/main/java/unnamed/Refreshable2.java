/*
 * ResultCallback2 that adds a single no-argument refresh method.
 */
package unnamed;

public interface Refreshable2 extends ResultCallback2 {
   void refresh();
}
