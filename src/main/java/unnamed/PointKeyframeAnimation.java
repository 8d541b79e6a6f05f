/*
 * Holds PointF value entries and builds a PointAnimation over those same values when asked.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation 
extends ValueSet<PointF, PointF>{

	public PointKeyframeAnimation(List<ValueEntry<PointF>> values) {
		super(values);
	}

	@Override
	public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
		return new PointAnimation(values);
	}
	
	
}
