/*
 * Gson model that holds the string read from the JSON key "time" and exposes it read-only.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TimeInfo {

    @SerializedName("time")
    private String time;

    public String getTime() {
        return time;
    }
}
