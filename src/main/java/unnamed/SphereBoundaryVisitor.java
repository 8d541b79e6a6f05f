package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.math3.exception.MathIllegalStateException;
import org.apache.commons.math3.exception.util.LocalizedFormats;
import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;
import org.apache.commons.math3.geometry.partitioning.BSPTree;
import org.apache.commons.math3.geometry.partitioning.BSPTreeVisitor;
import org.apache.commons.math3.geometry.partitioning.BoundaryAttribute;
import org.apache.commons.math3.geometry.spherical.oned.Arc;
import org.apache.commons.math3.geometry.spherical.oned.ArcsSet;
import org.apache.commons.math3.geometry.spherical.oned.S1Point;
import org.apache.commons.math3.geometry.spherical.twod.Circle;
import org.apache.commons.math3.geometry.spherical.twod.Edge;
import org.apache.commons.math3.geometry.spherical.twod.S2Point;
import org.apache.commons.math3.geometry.spherical.twod.Sphere2D;
import org.apache.commons.math3.geometry.spherical.twod.SubCircle;
import org.apache.commons.math3.geometry.spherical.twod.Vertex;

/** Visitor for {@link BSPTree BSP tree} visitor building the boundary edges.
 */
public class SphereBoundaryVisitor implements BSPTreeVisitor<Sphere2D> {

    /** The BSP tree searched for close cuts. */
    public final BSPTree<Sphere2D> tree;

    /** Mapping from edges to their BSP tree nodes. */
    public final Map<Edge, BSPTree<Sphere2D>> edgeTrees;

    /** Mapping from BSP tree nodes to their edges lists. */
    public final Map<BSPTree<Sphere2D>, List<Edge>> treeEdges;

    /** Tolerance for {@link Vertex vertices} location. */
    public final double tolerance;

    /** Simple constructor.
     * @param tree BSP tree searched for close cuts
     * @param tolerance tolerance below which angles between edge ends
     * are considered small enough to link the edges
     */
    public SphereBoundaryVisitor(final BSPTree<Sphere2D> tree, final double tolerance) {
        this.tree         = tree;
        this.tolerance    = tolerance;
        // Both maps are keyed by object identity, not equals, so every edge and node instance is
        // tracked apart.
        this.edgeTrees  = new IdentityHashMap<Edge, BSPTree<Sphere2D>>();
        this.treeEdges = new IdentityHashMap<BSPTree<Sphere2D>, List<Edge>>();
    }

    /** {@inheritDoc} */
    @Override
    public Order visitOrder(final BSPTree<Sphere2D> node) {
        // Results go into maps, so the order of visits does not change what is collected.
        return Order.MINUS_SUB_PLUS;
    }

    /** {@inheritDoc} */
    @Override
    public void visitInternalNode(final BSPTree<Sphere2D> node) {

        // Every internal node gets a list, even one with no boundary, so findNextEdge can read
        // treeEdges.get for any close cut.
        treeEdges.put(node, new ArrayList<Edge>());

        // add the edges of the plus outside and plus inside boundaries
        final BoundaryAttribute ba = (BoundaryAttribute) node.getAttribute();
        // Either side may be null when the cut has no boundary there.
        if (ba.getPlusOutside() != null) {
            collectEdges((SubCircle) ba.getPlusOutside(), false, node);
        }
        if (ba.getPlusInside() != null) {
            // With reversed true, edges run from end to start on the reversed circle.
            collectEdges((SubCircle) ba.getPlusInside(), true, node);
        }

    }

    /** {@inheritDoc} */
    @Override
    public void visitLeafNode(final BSPTree<Sphere2D> node) {
    }

    /** Collect the edges of a boundary sub-circle.
     * @param boundary the boundary region known by the node attribute
     * @param reversed if true, lunes boundaries should be reversed
     * @param node BSP tree node
     */
    public final void collectEdges(final SubCircle boundary, final boolean reversed,
                              final BSPTree<Sphere2D> node) {

        // build boundary arcs
        final Circle    boundaryHyperplane = (Circle) boundary.getHyperplane();
        final ArcsSet   boundaryArcsSet    = (ArcsSet) boundary.getRemainingRegion();
        final List<Arc> boundaryArcs       = boundaryArcsSet.asList();
        // One edge per arc of the remaining region. An empty arc set adds no edges.
        for (final Arc boundaryArc : boundaryArcs) {

            // start vertex
            final Vertex start = new Vertex(boundaryHyperplane.toSpace(new S1Point(boundaryArc.getInf())));

            // end vertex
            final Vertex end = new Vertex(boundaryHyperplane.toSpace((new S1Point(boundaryArc.getSup()))));

            // bind the vertices to the circle
            start.bindWith(boundaryHyperplane);
            end.bindWith(boundaryHyperplane);

            // create the edge
            final Edge edge;
            if (reversed) {
                // A reversed edge keeps the arc's length but swaps its ends and uses the reverse
                // circle.
                edge = new Edge(end, start, boundaryArc.getSize(), boundaryHyperplane.getReverse());
            } else {
                edge = new Edge(start, end, boundaryArc.getSize(), boundaryHyperplane);
            }

            // record the edge for the node
            edgeTrees.put(edge, node);
            treeEdges.get(node).add(edge);

        }

    }

    /** Link all edges to their successors.
     * @return list of edges
     * @exception MathIllegalStateException in case a boundary loop cannot be closed
     */
    public List<Edge> linkEdges() throws MathIllegalStateException {

        // link all edges to their successors
        for (final Edge previous : edgeTrees.keySet()) {
            // In commons-math, setNextEdge marks the successor's start vertex as having an
            // incoming edge. That removes it from later searches, so each start is linked at most
            // once.
            final Edge next = findNextEdge(previous);
            previous.setNextEdge(next);
        }

        // The list follows IdentityHashMap order, not the order edges were built.
        return new ArrayList<Edge>(edgeTrees.keySet());

    }

    /** Find the edge that follows another edge.
     * @param previous previous edge
     * @return next edge
     * @exception MathIllegalStateException in case a boundary loop cannot be closed
     */
    public final Edge findNextEdge(final Edge previous)
        throws MathIllegalStateException {

        final Vertex  previousEnd = previous.getEnd();
        final S2Point point       = previousEnd.getLocation();

        // get all nodes close to the current edge
        final List<BSPTree<Sphere2D>> close = tree.getCloseCuts(point, tolerance);

        // try to find an edge starting where the previous one ends
        Edge selectedEdge    = null;
        // Starting at tolerance means a candidate is taken only when its gap is at most tolerance.
        // Each accepted gap tightens the bound.
        double selectedAngle = tolerance;
        for (final BSPTree<Sphere2D> node : close) {

            // scan the edges belonging to the node
            for (final Edge edge : treeEdges.get(node)) {
                // An edge is never linked to itself here; that case is handled after the search.
                if (edge == previous) {
                    // we don't want to consider immediately
                    // connecting an edge to itself
                    continue;
                }
                // A start vertex that is already linked is skipped.
                if (edge.getStart().getIncoming() == null) {
                    final S2Point start = edge.getStart().getLocation();

                    // the two edges candidates to be connected
                    // must belong to coinciding boundaries,
                    // this is a simple way to check them
                    final double gap = Vector3D.angle(point.getVector(), start.getVector());

                    // chose the edge minimizing the gap, if ties are found the
                    // last one will be selected
                    if (gap <= selectedAngle) {
                        selectedEdge  = edge;
                        selectedAngle = gap;
                    }

                }
            }

        }

        if (selectedEdge != null) {
            return selectedEdge;
        }

        // this is a degenerated loop with equal start and end, we will
        // consider it as a closing boundary (no connection to any other boundary)
        final S2Point start = previous.getStart().getLocation();
        // No other edge starts here, but the edge's own start lies within tolerance, so it closes
        // on itself.
        if (Vector3D.angle(point.getVector(), start.getVector()) <= tolerance) {
            return previous;
        }

        // Thrown when neither a successor nor a self-closure is found. Links already set by
        // linkEdges stay in place.
        throw new MathIllegalStateException(LocalizedFormats.OUTLINE_BOUNDARY_LOOP_OPEN);

    }
}
