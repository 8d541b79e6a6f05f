/*
 * Integer string-resource ids for the refresh footer's seven status texts.
 */
package unnamed;

public final class FooterStringIds {

    public static final int srl_footer_failed;

    public static final int srl_footer_finish;

    public static final int srl_footer_loading;

    public static final int srl_footer_nothing;

    public static final int srl_footer_pulling;

    public static final int srl_footer_refreshing;

    public static final int srl_footer_release;

    static {
        // Assigned in a static block rather than inline, so these fields are not compile-time
        // constants and callers read them at run time instead of copying the numbers.
        srl_footer_failed = 2131964094;
        srl_footer_finish = 2131964095;
        srl_footer_loading = 2131964096;
        srl_footer_nothing = 2131964097;
        srl_footer_pulling = 2131964098;
        srl_footer_refreshing = 2131964099;
        srl_footer_release = 2131964100;
    }
}
