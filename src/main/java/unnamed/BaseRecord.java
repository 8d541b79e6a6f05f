/*
 * Gives each record a final creation time in epoch milliseconds, written by Gson under
 * "created_at"; the no-argument constructor stamps the current clock.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public abstract class BaseRecord {
    @SerializedName("created_at")
    public final long createdAt;

    public BaseRecord() {
        this(System.currentTimeMillis());
    }

    public BaseRecord(long createdAt) {
        this.createdAt = createdAt;
    }
}
