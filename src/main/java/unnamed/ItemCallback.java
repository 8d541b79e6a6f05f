package unnamed;

/**
 * Fixes ResultCallback24's type argument to RegexAnnotationHandler and declares nothing more.
 */
public interface ItemCallback extends ResultCallback24<RegexAnnotationHandler>{
}
