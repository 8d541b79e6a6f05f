/*
 * Gson model for an "errors" array. The list always goes through Lists2.wrap, including the null
 * passed by the no-argument constructor.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ErrorResponse {

    @SerializedName("errors")
    public final List<ApiResponse> errors;

    public ErrorResponse() {
        this(null);
    }

    public ErrorResponse(List<ApiResponse> errors) {
        this.errors = Lists2.wrap(errors);
    }
}
