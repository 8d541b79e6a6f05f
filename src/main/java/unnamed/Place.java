/*
 * Gson model for a place record; each field maps to the snake_case JSON key in its annotation, and
 * absent keys leave fields null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class Place {

    @SerializedName("attributes")
    public Map<String, String> attributes;

    @SerializedName("bounding_box")
    public BoundingBox boundingBox;

    @SerializedName("country")
    public String country;

    @SerializedName("country_code")
    public String countryCode;

    @SerializedName("full_name")
    public String fullName;

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("place_type")
    public String placeType;

    @SerializedName("url")
    public String url;

    /**
     * coordinates nests three list levels of doubles, and type is kept as a raw string.
     */
    public static class BoundingBox {

        @SerializedName("coordinates")
        public List<List<List<Double>>> coordinates;

        @SerializedName("type")
        public String type;
    }
}
