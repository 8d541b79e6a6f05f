package unnamed;

/**
 * Where an info page component sits in its UIGroup: its index among the children, its preset
 * position and size, and how x and y are anchored (locationModeX, locationModeY).
 */
public class LayoutGeometry {
    public int index;
    public int preX;
    public int preY;
    public int preWidth;
    public int preHeight;
    public int locationModeX;
    public int locationModeY;
}
