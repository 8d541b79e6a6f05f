package unnamed;

import com.google.common.math.StatsAccumulator;

import java.util.function.ObjLongConsumer;

/**
 * A {@link ObjLongConsumer} for adding a long to a {@link StatsAccumulator}.
 */
public final class StatsAccumulatorAdder implements ObjLongConsumer<StatsAccumulator> {
    /**
     * Holds no state, so one instance can add to any accumulator.
     */
    @Override
    public final void accept(StatsAccumulator statsAccumulator, long x) {
        statsAccumulator.add(x);
    }
}
