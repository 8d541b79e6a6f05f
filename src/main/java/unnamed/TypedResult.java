/*
 * Pairs a result value with an ApiResponse error in two final fields.
 */
package unnamed;

public class TypedResult<T> {
    public final T value;
    public final ApiResponse error;

    public TypedResult(T value, ApiResponse error) {
        this.value = value;
        this.error = error;
    }
}
