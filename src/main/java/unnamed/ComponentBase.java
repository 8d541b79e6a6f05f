package unnamed;

/**
 * Exposes one native type to a page's scripts under {@link #getName()}: scripts create instances
 * through createInstance and call their methods through invoke, by method name. The page sets
 * mHummerContext when the invoker is registered with it.
 */
public abstract class ComponentBase<T> {
    protected FalconPage mHummerContext;

    public abstract String getName();

    public abstract T createInstance(HummerParams params, Object[] args);

    public abstract Object invoke(T instance, String method, Object[] args);
}
