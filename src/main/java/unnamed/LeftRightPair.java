/*
 * Gson fills the two fields from the JSON keys "left" and "right". With no setters,
 * deserialization is the only way to set them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class LeftRightPair {
    @SerializedName("left")
    private String left;
    @SerializedName("right")
    private String right;

    public String getLeft() {
        return left;
    }

    public String getRight() {
        return right;
    }
}
