package unnamed;

/**
 * Marks a class that brings a script bridge module into a Falcon page (see HummerBridgeModule).
 */
public interface FalconApiProvider {
}
