/*
 * Fixed integer ids for the enter, exit, pop-enter and pop-exit animations of fragment navigation,
 * plus one further fragment animation id.
 */
package unnamed;

/**
 * Animation resource ids.
 */

public final class AnimIds {

    public static final int global_fragmant_navigation_enter = 2130772042;
    public static final int global_fragmant_navigation_exit = 2130772043;
    public static final int global_fragmant_navigation_pop_enter = 2130772044;
    public static final int global_fragmant_navigation_pop_exit = 2130772045;
    public static final int fragment_fast_out_extra_slow_in = 2130772039;
}
