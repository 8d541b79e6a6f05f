/*
 * Declares callbacks for drag state changes, with offset and velocity, and for release.
 */
package unnamed;

public interface DragListener {
    void onDragChange(int state, float offset, float velocity);
    void onRelease();
}
