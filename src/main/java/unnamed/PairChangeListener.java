/*
 * Callback that receives an old position and a new position when a change happens.
 */
package unnamed;

public interface PairChangeListener {

    void onChange(int oldPos, int newPos);
}
