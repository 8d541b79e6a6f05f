/*
 * Named int constants for condition lists with their explanations and flags, tab guide hints and
 * titles, and a group of wt entries, with no logic.
 */
package unnamed;

public final class StockResourceIds {
    /**
     * The base, limit, service and target groups each have three consecutive values: the list, its
     * explanation and its flag.
     */
    public static final int base_conditions = 0x7f030030;
    public static final int base_conditions_explanation = 0x7f030031;
    public static final int base_conditions_flag = 0x7f030032;
    public static final int cbas_log_title = 0x7f03003d;
    /**
     * The condition group runs mostly consecutively, with one gap between its confirm-time entries
     * and its explanation.
     */
    public static final int condition = 0x7f030049;
    public static final int condition_confirm_time = 0x7f03004a;
    public static final int condition_confirm_zhangting_buy_time = 0x7f03004b;
    public static final int condition_explanation = 0x7f03004d;
    public static final int condition_explanation_more = 0x7f03004e;
    public static final int condition_flag = 0x7f03004f;
    public static final int condition_junxian = 0x7f030050;
    public static final int condition_macd_maichu = 0x7f030051;
    public static final int condition_macd_mairu = 0x7f030052;
    public static final int condition_macd_time = 0x7f030053;
    public static final int condition_place_maichu = 0x7f030054;
    public static final int condition_place_mairu = 0x7f030055;
    public static final int condition_place_zhangting_mairu = 0x7f030056;
    public static final int condition_weeks = 0x7f030057;
    /**
     * Blank final, assigned in the static block below. Unlike the others it is not a compile-time
     * constant, so it cannot serve as a switch case label or annotation value and is not inlined
     * into other classes.
     */
    public static final int email_edit_text_list;
    public static final int etf_condition_confirm_time = 0x7f03006a;
    public static final int kaihu_tip_handle = 0x7f0300a7;
    public static final int kaihu_tip_input = 0x7f0300a8;
    public static final int letter_array = 0x7f0300aa;
    public static final int lgt_tab_items = 0x7f0300ab;
    public static final int limit_conditions = 0x7f0300b0;
    public static final int limit_conditions_explanation = 0x7f0300b1;
    public static final int limit_conditions_flag = 0x7f0300b2;
    public static final int multi_account_apply_gadget = 0x7f0300c0;
    public static final int quotes = 0x7f0300c9;
    public static final int service_conditions = 0x7f0300f0;
    public static final int service_conditions_explanation = 0x7f0300f1;
    public static final int service_conditions_flag = 0x7f0300f2;
    public static final int tab_guide_discovery_hints = 0x7f0300fb;
    public static final int tab_guide_quote_hints = 0x7f0300fc;
    public static final int tab_guide_quote_titles = 0x7f0300fd;
    public static final int target_conditions = 0x7f030100;
    public static final int target_conditions_explanation = 0x7f030101;
    public static final int target_conditions_flag = 0x7f030102;
    public static final int ths_sp_value = 0x7f030163;
    public static final int wt_bind_account_qs_id = 0x7f03017c;
    public static final int wt_bind_account_qs_name = 0x7f03017d;
    public static final int wt_first_page_slogan_text = 0x7f03017e;
    public static final int wt_loginnoallow = 0x7f03017f;
    public static final int wt_nofundacctexit = 0x7f030180;
    public static final int wt_self_stock_title = 0x7f030181;
    public static final int wt_unablewithdraw = 0x7f030182;
    public static final int wt_wrongpwd = 0x7f030183;

    static {

        // Runs once when the class initializes, so reading email_edit_text_list triggers that
        // initialization.
        email_edit_text_list = 0x7f030069;
    }
}
