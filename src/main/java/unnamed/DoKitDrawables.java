/*
 * Collects icon ids from the mipmap resources of the com.ellevik.stockscreener package; each int
 * is an id that a view or Resources has to load, and a renamed or missing mipmap stops this class
 * from compiling.
 */
package unnamed;

import com.ellevik.stockscreener.R;

/**
 * Each constant holds the R.mipmap resource id of the same name.
 */
public final class DoKitDrawables {
    public static final int dk_align_ruler = R.mipmap.dk_align_ruler;
    public static final int dk_block_monitor = R.mipmap.dk_block_monitor;
    public static final int dk_cpu = R.mipmap.dk_cpu;
    public static final int dk_frame_hist = R.mipmap.dk_frame_hist;
    public static final int dk_health = R.mipmap.dk_health;
    public static final int dk_icon_h5help = R.mipmap.dk_icon_h5help;
    public static final int dk_icon_third_lib = R.mipmap.dk_icon_third_lib;
    public static final int dk_kit_s_runing = R.mipmap.dk_kit_s_runing;
    public static final int dk_log_info = R.mipmap.dk_log_info;
    public static final int dk_method_cost = R.mipmap.dk_method_cost;
    public static final int dk_net_mock = R.mipmap.dk_net_mock;
    public static final int dk_time_counter = R.mipmap.dk_time_counter;
    public static final int dk_weak_network = R.mipmap.dk_weak_network;
    /**
     * dk_crash_catch and the two dk_view entries follow an otherwise alphabetical list; the order
     * carries no meaning, since each constant is read by name.
     */
    public static final int dk_crash_catch = R.mipmap.dk_crash_catch;
    public static final int dk_view_border = R.mipmap.dk_view_border;
    public static final int dk_view_check = R.mipmap.dk_view_check;
}
