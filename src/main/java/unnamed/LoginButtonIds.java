/*
 * Re-exports six login-button dimension resource ids from R.dimen under their own names, so they
 * can be referenced through this class.
 */
package unnamed;

public final class LoginButtonIds {
    public final static int tw__login_btn_drawable_padding = R.dimen.tw__login_btn_drawable_padding;
    public final static int tw__login_btn_height = R.dimen.tw__login_btn_height;
    public final static int tw__login_btn_left_padding = R.dimen.tw__login_btn_left_padding;
    public final static int tw__login_btn_radius = R.dimen.tw__login_btn_radius;
    public final static int tw__login_btn_right_padding = R.dimen.tw__login_btn_right_padding;
    public final static int tw__login_btn_text_size = R.dimen.tw__login_btn_text_size;
}
