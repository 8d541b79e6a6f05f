/*
 * A Gson target that holds the guest_token value from a JSON response.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class GuestTokenResponse {

    @SerializedName("guest_token")
    public String guestToken;
}
