/*
 * Gives public static int constants, each equal to the R.string id of the same name in
 * com.ellevik.stockscreener.R. The class holds values only and has no behavior; callers pass a
 * constant wherever a string resource id is taken, such as Context.getString or a dialog builder.
 * Renaming or removing the string resource also removes its R.string field, and the matching
 * constant here then no longer compiles.
 */
package unnamed;

import com.ellevik.stockscreener.R;

/**
 * String resource ids, mirrored from R.string.
 */
public final class StringRes {

    /**
     * Only constants; the private constructor keeps the class from being instantiated.
     */
    private StringRes() {
    }

    /**
     * The value is the resource id, not the text; the text is read through a Context at run time.
     */
    public static final int alrivia_chatpage_aimemessage = R.string.alrivia_chatpage_aimemessage;

    public static final int alrivia_chatpage_draft = R.string.alrivia_chatpage_draft;

    public static final int alrivia_chatpage_mentioned = R.string.alrivia_chatpage_mentioned;

    public static final int alrivia_settings_GroupManager = R.string.alrivia_settings_GroupManager;

    public static final int permission_accessphoto_denied_notic = R.string.permission_accessphoto_denied_notic;

    public static final int permission_takephoto_denied_notic = R.string.permission_takephoto_denied_notic;

    public static final int tg_button_ok = R.string.tg_button_ok;

    public static final int tg_cancel = R.string.tg_cancel;

    public static final int tg_finish = R.string.tg_finish;

    public static final int tg_network_not_avaliable = R.string.tg_network_not_avaliable;

    public static final int tg_ok_str = R.string.tg_ok_str;

    public static final int tg_str_cancel_select_all = R.string.tg_str_cancel_select_all;

    public static final int tg_str_crush_a_message = R.string.tg_str_crush_a_message;

    public static final int tg_str_im_group_manager = R.string.tg_str_im_group_manager;

    public static final int tg_str_im_group_owner = R.string.tg_str_im_group_owner;

    public static final int tg_str_im_private_chat_deadline = R.string.tg_str_im_private_chat_deadline;

    public static final int tg_str_im_select_group_confirm = R.string.tg_str_im_select_group_confirm;

    public static final int tg_str_im_service_account = R.string.tg_str_im_service_account;

    public static final int tg_str_jiaoyi_welcome_tip = R.string.tg_str_jiaoyi_welcome_tip;

    public static final int tg_str_recall_a_message = R.string.tg_str_recall_a_message;

    public static final int tg_str_select_all = R.string.tg_str_select_all;

    public static final int tg_str_superiro_hint = R.string.tg_str_superiro_hint;

    public static final int tg_str_tgzy_welcome_tip = R.string.tg_str_tgzy_welcome_tip;

    public static final int tg_str_zuhe_welcome_tip = R.string.tg_str_zuhe_welcome_tip;

    /**
     * The tg_url_ entries are still ids of string resources; the address text they resolve to is
     * kept in the resources, not in this class.
     */
    public static final int tg_url_get_service_accounts = R.string.tg_url_get_service_accounts;

    public static final int tg_url_im_search_group_chat = R.string.tg_url_im_search_group_chat;

    public static final int tg_url_tag_message_send = R.string.tg_url_tag_message_send;
}
