package unnamed;

/**
 * A curve graph that works out its own axis positions; the section and data units call it after laying out.
 */
public interface CurveAxisGraph {
    void calculateAxisPos();
}
