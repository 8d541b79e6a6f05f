/*
 * Static int constants equal to the R.string ids of the same names, read where a string resource
 * id is taken; the class has no behavior.
 */
package unnamed;

import com.ellevik.stockscreener.R;

/**
 * String resource ids, mirrored from R.string.
 */
public final class StringResources {

    private StringResources() {
    }

    public static final int alrivia_chatpage_message_photo = R.string.alrivia_chatpage_message_photo;

    public static final int global_option_Call = R.string.global_option_Call;

    public static final int global_option_Put = R.string.global_option_Put;

    public static final int uet_disable = R.string.uet_disable;

    public static final int uet_name = R.string.uet_name;
}
