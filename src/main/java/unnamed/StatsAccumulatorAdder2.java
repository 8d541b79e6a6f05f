/*
 * Adapts StatsAccumulator.add to ObjIntConsumer so int values can be fed into an accumulator; the
 * builder must be a StatsAccumulator, or the cast fails.
 */
package unnamed;

import com.google.common.math.StatsAccumulator;

import java.util.function.ObjIntConsumer;

public final class StatsAccumulatorAdder2 implements ObjIntConsumer {

	@Override
	public final void accept(Object builder, int value) {
		((StatsAccumulator) builder).add(value);
	}
}
