/*
 * Holds the status code and message that Gson maps from a JSON response.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {
    /*
        返回状态码
     */
    @SerializedName("code")
    public int code;
    /*
        返回信息
     */
    @SerializedName("message")
    public String message;
}
