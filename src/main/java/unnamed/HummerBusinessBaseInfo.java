/*
 * Holds four optional strings that Gson fills from the JSON keys named in the annotations;
 * equality, hashing and the text form all use the same four fields, so instances with matching
 * values, nulls included, act as one key in hash-based collections.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class HummerBusinessBaseInfo {
    @SerializedName("businessName")
    @Nullable
    public String businessName;
    @SerializedName("businessVersion")
    @Nullable
    public String businessVersion;
    @SerializedName("renderType")
    @Nullable
    public String renderType;
    @SerializedName("jsPath")
    @Nullable
    public String jsPath;

    public HummerBusinessBaseInfo(@Nullable String businessName, @Nullable String businessVersion, @Nullable String renderType, @Nullable String jsPath) {
        this.businessName = businessName;
        this.businessVersion = businessVersion;
        this.renderType = renderType;
        this.jsPath = jsPath;
    }

    /**
     * Leaves every field null; Gson can create instances through this no-arg constructor before
     * setting the fields.
     */
    public HummerBusinessBaseInfo() {
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HummerBusinessBaseInfo)) {
            return false;
        } else {
            HummerBusinessBaseInfo bean = (HummerBusinessBaseInfo) o;
            return Objects.equals(this.businessName, bean.businessName) && Objects.equals(this.businessVersion, bean.businessVersion) && Objects.equals(this.renderType, bean.renderType) && Objects.equals(this.jsPath, bean.jsPath);
        }
    }

    /**
     * The fields are public and mutable, so changing one after the instance is stored as a hash
     * set element or map key changes this value, and that entry can no longer be found.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.businessName, this.businessVersion, this.renderType, this.jsPath});
    }

    public String toString() {
        return "HummerBusinessBaseInfo{businessName='" + this.businessName + '\'' + ", businessVersion='" + this.businessVersion + '\'' + ", renderType='" + this.renderType + '\'' + ", jsPath='" + this.jsPath + '\'' + '}';
    }
}
