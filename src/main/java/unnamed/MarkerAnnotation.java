package unnamed;

import java.lang.annotation.Annotation;

/**
 * A marker annotation carrying no attributes. This class may be instantiated
 * directly.
 */
public final class MarkerAnnotation implements MethodMarker {

    /**
     * 标记注解
     */
    public static final MethodMarker INSTANCE = new MarkerAnnotation();

    /**
     * Prepend the instance of this annotation as the first element of {@code annotations},
     * unless a {@link MethodMarker} is already present.
     */
    public static Annotation[] withMarkerAnnotation(Annotation[] annotations) {

        // Returns the given array itself when a MethodMarker is present. Otherwise it returns a
        // copy one longer with INSTANCE first, so 2 annotations become 3.
        final boolean present = ArrayUtils.hasAnnotation(annotations, MethodMarker.class);

        if (present) {
            return annotations;
        }

        Annotation[] newValues = new Annotation[annotations.length + 1];
        newValues[0] = INSTANCE;
        System.arraycopy(annotations, 0, newValues, 1, annotations.length);

        return newValues;

    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return MethodMarker.class;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MethodMarker;
    }

    @Override
    public int hashCode() {
        // With no members the Annotation contract gives hash 0, and equals accepts any
        // MethodMarker.
        return 0;
    }

    @Override
    public String toString() {
        return "@" + MethodMarker.class.getName() + "()";
    }

}
