/*
 * Hands out one shared InstanceProvider, created when the nested holder class is first
 * initialised, which happens on the first getInstance call.
 */
package unnamed;

public class InstanceProvider
    extends BaseProvider
{
    // Lazily initialised holder for the shared instance
    public static class InstanceHolder
    {
        public static final InstanceProvider instance = new InstanceProvider();

        public static InstanceProvider getInstance()
        {
            return instance;
        }
    }

    public InstanceProvider()
    {
    }

    public static InstanceProvider getInstance()
    {
        // The JVM locks class initialisation, so concurrent first calls all receive the same
        // instance.
        return InstanceProvider.InstanceHolder.getInstance();
    }
}
