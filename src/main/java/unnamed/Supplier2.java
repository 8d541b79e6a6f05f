package unnamed;

/**
 * Each call hands out a PooledEntry.
 */
public interface Supplier2 {

    /**
     * Gets a result.
     *
     * @return a result
     */
    PooledEntry get();
}
