/*
 * Layout helper whose isAllowed rejects every index.
 */
package unnamed;

public class DisabledFeature extends SpacingLayoutHelper {
    @Override
    public boolean isAllowed(int layoutIndex) {
        return false;
    }
}
