package unnamed;

/**
 * Fixes ItemConsumer's type argument to RegexAnnotationHandler and declares nothing more.
 */
public interface ItemCallback extends ItemConsumer<RegexAnnotationHandler>{
}
