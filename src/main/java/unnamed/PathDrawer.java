/*
 * Declares move, quadratic and cubic path steps taking float coordinates.
 */
package unnamed;

/**
 * Path drawing operations.
 */

public interface PathDrawer {
    void moveTo(float x, float y);

    void quadTo(float private_x_mid, float private_y_mid, float target_x);

    void cubicTo(float context_x, float context_y, float target_x, float private_y_mid);
}
