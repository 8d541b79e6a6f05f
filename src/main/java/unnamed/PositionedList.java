/*
 * An indexed list of strings with a settable current position and a size.
 */
package unnamed;

public interface PositionedList extends IndexedList<String> {
    int getPosition();
    void setPosition(int position);
    int getSize();
}
