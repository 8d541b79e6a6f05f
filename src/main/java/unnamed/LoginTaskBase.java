package unnamed;

import com.landevex.entities.BaseUserAccount;

import java.io.IOException;

/**
 * A step of the trade login for one account: sends its request and gets the reply through
 * UserAccountDataReceiver. Gives the steps the account's ids and writes their length-prefixed string fields.
 */
public abstract class LoginTaskBase extends UserAccountDataReceiver {

    public LoginTaskBase(BaseUserAccount userAccount) {
        super(userAccount);
    }

    public String getUserId() {
        return getUserAccount().getUserId();
    }

    public String getSessionToken() {
        return getUserAccount().getSessionToken();
    }

    /**
     * Writes the string's bytes after their count as a short; null is written as an empty string.
     */
    public final void writeString(DataOutputWriter out, String value) throws IOException {
        byte[] bytes = value == null ? new byte[0] : value.getBytes();
        out.writeShort(bytes.length);
        out.write(bytes);
    }
}
