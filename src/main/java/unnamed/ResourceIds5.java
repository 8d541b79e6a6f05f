/*
 * Holds int identifiers as public static final constants. Java inlines such constant values into
 * the code that reads them, so changing a value here only takes effect where that code is compiled
 * again.
 */
package unnamed;

public final class ResourceIds5 {
    /**
     * The base_, limit_, service_ and target_ groups each come as three names: the stem, the stem
     * with _explanation and the stem with _flag. Within each of these groups the three values are
     * consecutive.
     */
    public static final int base_conditions = 2130903088;
    public static final int base_conditions_explanation = 2130903089;
    public static final int base_conditions_flag = 2130903090;
    /**
     * The condition_ names are not evenly spaced: condition_explanation lies four above condition,
     * not one. No entry here can be found by adding an offset to another.
     */
    public static final int condition = 2130903113;
    public static final int condition_confirm_time = 2130903114;
    public static final int condition_confirm_zhangting_buy_time = 2130903115;
    public static final int condition_explanation = 2130903117;
    public static final int condition_explanation_more = 2130903118;
    public static final int condition_flag = 2130903119;
    public static final int condition_junxian = 2130903120;
    public static final int condition_macd_maichu = 2130903121;
    public static final int condition_macd_mairu = 2130903122;
    public static final int condition_macd_time = 2130903123;
    public static final int condition_place_maichu = 2130903124;
    public static final int condition_place_mairu = 2130903125;
    public static final int condition_place_zhangting_mairu = 2130903126;
    public static final int condition_weeks = 2130903127;
    public static final int etf_condition_confirm_time = 2130903146;
    public static final int kaihu_tip_handle = 2130903207;
    public static final int kaihu_tip_input = 2130903208;
    public static final int letter_array = 2130903210;
    public static final int lgt_tab_items = 2130903211;
    public static final int limit_conditions = 2130903216;
    public static final int limit_conditions_explanation = 2130903217;
    public static final int limit_conditions_flag = 2130903218;
    public static final int multi_account_apply_gadget = 2130903232;
    public static final int quotes = 2130903241;
    public static final int service_conditions = 2130903280;
    public static final int service_conditions_explanation = 2130903281;
    public static final int service_conditions_flag = 2130903282;
    public static final int target_conditions = 2130903296;
    public static final int target_conditions_explanation = 2130903297;
    public static final int target_conditions_flag = 2130903298;
    public static final int ths_sp_value = 2130903395;
    /**
     * The wt_ entries have consecutive values in the order they are listed.
     */
    public static final int wt_bind_account_qs_id = 2130903420;
    public static final int wt_bind_account_qs_name = 2130903421;
    public static final int wt_first_page_slogan_text = 2130903422;
    public static final int wt_loginnoallow = 2130903423;
    public static final int wt_nofundacctexit = 2130903424;
    public static final int wt_self_stock_title = 2130903425;
    public static final int wt_unablewithdraw = 2130903426;
    public static final int wt_wrongpwd = 2130903427;
}
