package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.exception.MathInternalError;
import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;
import org.apache.commons.math3.geometry.partitioning.BSPTree;
import org.apache.commons.math3.geometry.partitioning.BSPTreeVisitor;
import org.apache.commons.math3.geometry.spherical.twod.Edge;
import org.apache.commons.math3.geometry.spherical.twod.S2Point;
import org.apache.commons.math3.geometry.spherical.twod.Sphere2D;
import org.apache.commons.math3.geometry.spherical.twod.SphericalPolygonsSet;
import org.apache.commons.math3.geometry.spherical.twod.Vertex;
import org.apache.commons.math3.util.FastMath;

/** Computes the area, barycenter and region normals of the inside leaves of a tree on the sphere.
 */
public class SphereAreaVisitor implements BSPTreeVisitor<Sphere2D> {

    /** The computed area. */
    public double area;

    /** The computed barycenter (times area). */
    public Vector3D centroid;

    /** The normals of the individual regions. */
    public final List<Vector3D> normals;

    /** The instance's tolerance. */
    public final double tolerance;

    /** Simple constructor.
     * @param tolerance the instance's tolerance
     */
    public SphereAreaVisitor(final double tolerance) {
        this.tolerance = tolerance;
        area = 0.0;
        centroid = Vector3D.ZERO;
        normals = new ArrayList<Vector3D>();
    }

    /** {@inheritDoc} */
    @Override
    public Order visitOrder(final BSPTree<Sphere2D> node) {
        // The order does not matter, because only leaves add to sums that do not depend on order.
        return Order.MINUS_SUB_PLUS;
    }

    /** {@inheritDoc} */
    @Override
    public void visitInternalNode(final BSPTree<Sphere2D> node) {
        // nothing to do
    }

    /** {@inheritDoc} */
    @Override
    public void visitLeafNode(final BSPTree<Sphere2D> node) {
        // Leaf attributes are Booleans; TRUE marks an inside leaf.
        if ((Boolean) node.getAttribute()) {
            // this is an inside leaf
            final SphericalPolygonsSet leaf = new SphericalPolygonsSet(node.pruneAroundConvexCell(Boolean.TRUE, Boolean.FALSE, null), tolerance);
            final List<Vertex> loops = leaf.getBoundaryLoops();
            // Any other loop count means the tree is inconsistent, not that the caller passed bad
            // input.
            if (loops.size() != 1) {
                throw new MathInternalError();
            }

            final double area = computeLoopArea(loops.get(0));
            final Vector3D normal = computeLoopNormal(loops.get(0));
            normals.add(normal);
            this.area += area;
            // centroid += area * normal, so larger cells pull the barycenter harder.
            centroid = new Vector3D(1.0, centroid, area, normal);

        }
    }

    /** Compute loop area on a sphere as the sum of its turning angles minus (n - 2) * PI.
     * @param loop loop start vertex
     * @return loop area
     */
    public final double computeLoopArea(final Vertex loop) {
        Edge outgoing = loop.getOutgoing();
        int count = 0;
        double sum = 0.0;
        // count == 0 forces the first pass, since the start edge begins at loop itself.
        for (; count == 0 || outgoing.getStart() != loop; count++, outgoing = outgoing.getEnd().getOutgoing()) {
            final Vector3D pole = outgoing.getCircle().getPole();
            final Vector3D nextPole = outgoing.getEnd().getOutgoing().getCircle().getPole();
            // atan2 gives the angle in (-π, π]. Negative values are shifted below into [0, 2π).
            double angle = FastMath.atan2(Vector3D.dotProduct(nextPole,
                    Vector3D.crossProduct(outgoing.getEnd().getLocation().getVector(), pole)),
                    -Vector3D.dotProduct(nextPole, pole));
            if (angle < 0.0) {
                angle += 2 * FastMath.PI;
            }
            sum += angle;
        }
        // For example, a triangle with three angles of π/2 gives 3π/2 − (3 − 2)π = π/2, one eighth
        // of the sphere's 4π.
        count -= 2;
        return sum - count * FastMath.PI;
    }

    /** Compute loop normal as the length-weighted sum of the edge poles.
     * @param loop loop start vertex
     * @return normal a loop normal
     */
    public final Vector3D computeLoopNormal(final Vertex loop) {
        Vector3D normal = Vector3D.ZERO;
        Edge outgoing = loop.getOutgoing();
        for (int count = 0; count == 0 || outgoing.getStart() != loop; count++, outgoing = outgoing.getEnd().getOutgoing()) {
            // Each edge pole is weighted by the edge's length.
            normal = new Vector3D(1.0, normal, outgoing.getLength(), outgoing.getCircle().getPole());
        }
        return normal.normalize();
    }

    /** Get the area result.
     * @return area
     */
    public double getArea() {
        return area;
    }

    /** Get the barycenter result.
     * @return barycenter
     */
    public S2Point getBarycenter() {
        // With no inside leaves, the centroid is the zero vector and has no direction, so NaN is
        // returned.
        if (centroid.getNormSq() == 0.0) {
            return S2Point.NaN;
        }
        return new S2Point(centroid);
    }

    /** Get the normals of the individual regions.
     * @return normals of the individual regions
     */
    public List<Vector3D> getNormals() {
        // Returns the live list; changes made by the caller show up in this visitor.
        return normals;
    }

}
