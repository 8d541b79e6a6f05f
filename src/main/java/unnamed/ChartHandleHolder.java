/*
 * Holds primary and secondary integer keyframe animations together with primary and secondary
 * float keyframe tracks. The fields are final and set once in the constructor. Any of the four may
 * be null, so readers must check each one before use.
 */
package unnamed;

import androidx.annotation.Nullable;

public class ChartHandleHolder {
        @Nullable
        public final IntegerKeyframeAnimation3 primaryKf;

        @Nullable
        public final IntegerKeyframeAnimation3 secondaryKf;

        @Nullable
        public final FloatKeyframeTrack primaryRef;

        @Nullable
        public final FloatKeyframeTrack secondaryRef;

        /**
         * Arguments are stored by reference as given, with no null checks.
         */
        public ChartHandleHolder(@Nullable IntegerKeyframeAnimation3 primaryKf, @Nullable IntegerKeyframeAnimation3 secondaryKf,
                          @Nullable FloatKeyframeTrack primaryRef, @Nullable FloatKeyframeTrack secondaryRef) {
            this.primaryKf = primaryKf;
            this.secondaryKf = secondaryKf;
            this.primaryRef = primaryRef;
            this.secondaryRef = secondaryRef;
        }
    }
