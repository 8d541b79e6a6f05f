package unnamed;

import com.ellevik.stockscreener.R;

/**
 * Each constant holds the R.layout resource id of the same name (the order keyboards' frames).
 */
public final class LayoutRes {
    public static final int view_flash_order_left_keyboard = R.layout.view_flash_order_left_keyboard;
    public static final int view_weituo_order_price_header_keyboard = R.layout.view_weituo_order_price_header_keyboard;
    public static final int view_weituo_order_price_right_keyboard = R.layout.view_weituo_order_price_right_keyboard;
    public static final int view_weituo_order_volume_header_keyboard = R.layout.view_weituo_order_volume_header_keyboard;
    public static final int view_weituo_transaction_left_keyboard = R.layout.view_weituo_transaction_left_keyboard;
}
