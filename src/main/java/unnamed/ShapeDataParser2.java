/*
 * Parses one shape object, optionally wrapped in an array, into a CurvePath made of cubic
 * segments. The keys c, v, i and o give the closed flag, the vertices, the in tangents and the out
 * tangents. Tangents are offsets from their vertex, so each control point is the vertex plus the
 * tangent.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser2 implements ValueParser<CurvePath> {

	public static final ShapeDataParser2 INSTANCE = new ShapeDataParser2();

	public static final JsonReader.Options JSON_NAMES = JsonReader.Options.of("c", "v", "i", "o");

	@Override
	public CurvePath parseValue(com.airbnb.lottie.parser.moshi.JsonReader reader, float scale) throws IOException {
		// Only one object is consumed, and the wrapping array is closed only when it ends right
		// after that object.
		if (reader.peek() == com.airbnb.lottie.parser.moshi.JsonReader.Token.BEGIN_ARRAY) {
			reader.beginArray();
		}

		reader.beginObject();

		boolean closed = false;
		List<PointF> pointsArray = null;
		List<PointF> inTangents = null;
		List<PointF> outTangents = null;

		while (reader.hasNext()) {
			switch (reader.selectName(JSON_NAMES)) {
			case 0:
				closed = reader.nextBoolean();
				break;
			case 1:
				pointsArray = PointParser.parse(reader, scale);
				break;
			case 2:
				inTangents = PointParser.parse(reader, scale);
				break;
			case 3:
				outTangents = PointParser.parse(reader, scale);
				break;
			default:
				reader.skipName();
				reader.skipValue();
			}
		}
		reader.endObject();
		if (reader.peek() == com.airbnb.lottie.parser.moshi.JsonReader.Token.END_ARRAY) {
			reader.endArray();
		}

		// All three point lists are required, and the tangent lists must be at least as long as
		// the vertex list or the lookups below go out of bounds.
		if (pointsArray == null || inTangents == null || outTangents == null) {
			throw new IllegalArgumentException("Shape data was missing information.");
		}

		if (pointsArray.isEmpty()) {
			// No vertices gives an open path at the origin with no segments, even when c is true.
			return new CurvePath(new PointF(), false, Collections.<CubicSegment> emptyList());
		}
		int length = pointsArray.size();
		PointF vertex = pointsArray.get(0);
		List<CubicSegment> segments = new ArrayList<>(length);
		// Example: v=[(0,0),(10,0)] with o[0]=(2,0) and i[1]=(-2,0) gives a segment with control
		// points (2,0) and (8,0) that ends at (10,0).
		for (int i = 1; i < length; i++) {
			PointF currentVertex = pointsArray.get(i);
			PointF prevVertex = pointsArray.get(i - 1);
			PointF segmentOutTan = outTangents.get(i - 1);
			PointF segmentInTan = inTangents.get(i);
			PointF shapeCp1 = PathGeometryUtils.addPoints(prevVertex, segmentOutTan);
			PointF shapeCp2 = PathGeometryUtils.addPoints(currentVertex, segmentInTan);
			segments.add(new CubicSegment(shapeCp1, shapeCp2, currentVertex));
		}
		// A closed shape adds a final segment from the last vertex back to the first, using the
		// last out tangent and the first in tangent.
		if (closed) {
			PointF currentVertex = pointsArray.get(0);
			PointF prevVertex = pointsArray.get(length - 1);
			PointF segmentOutTan = outTangents.get(length - 1);
			PointF segmentInTan = inTangents.get(0);
			PointF shapeCp1 = PathGeometryUtils.addPoints(prevVertex, segmentOutTan);
			PointF shapeCp2 = PathGeometryUtils.addPoints(currentVertex, segmentInTan);
			segments.add(new CubicSegment(shapeCp1, shapeCp2, currentVertex));
		}

		return new CurvePath(vertex, closed, segments);
	}
}
