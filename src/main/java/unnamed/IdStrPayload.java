/*
 * Gson maps the JSON key id_str onto the public idStr field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class IdStrPayload {
    @SerializedName("id_str")
    public String idStr;
}
