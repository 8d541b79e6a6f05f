/*
 * Reads and writes a position, scale (changed only by adding), rotation, and read-only pivot
 * point.
 */
package unnamed;

public interface Transformable {
    float getX();

    void setX(float value);

    float getY();

    void setY(float value);

    float getScale();

    void addScale(float value);

    float getRotation();

    void setRotation(float value);

    float getPivotX();

    float getPivotY();
}
