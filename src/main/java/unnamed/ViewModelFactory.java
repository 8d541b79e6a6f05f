package unnamed;

import androidx.annotation.NonNull;

/**
 * Responsible for creating instances of a requested class.
 */
public interface ViewModelFactory {
    /**
     * Creates a new instance of the given {@code Class}.
     *
     * @param modelClass a {@code Class} whose instance is requested
     * @param <T>        The type of the created instance.
     * @return a newly created instance
     */
    @NonNull
    <T> T  create(@NonNull Class<T>  modelClass) throws Exception;
}
