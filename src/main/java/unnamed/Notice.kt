/*
 * Gson-mapped notice record with id, userId, calendarId and status, compared and hashed on all
 * four fields using the 31-multiplier pattern.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class Notice {
    /**
     * Gson fills these lateinit fields. If the JSON lacks one, equals, hashCode and toString throw
     * UninitializedPropertyAccessException when they read it.
     */
    @SerializedName("id")
    private lateinit var notificationId: String

    @SerializedName("userId")
    private lateinit var userId: String
    @SerializedName("calendarId")
    lateinit var calendarId: String
    @SerializedName("status")
    private var status = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Notice) return false

        if (notificationId != other.notificationId) return false
        if (userId != other.userId) return false
        if (calendarId != other.calendarId) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = notificationId.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + calendarId.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "Notice(id=$notificationId, userId=$userId, calendarId=$calendarId, status=$status)"
    }


}
