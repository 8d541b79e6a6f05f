/*
 * Declares a subclass of ImageZoomHelper that adds or overrides nothing.
 */
package unnamed;

public class BaseAdapterStub extends ImageZoomHelper {
}
