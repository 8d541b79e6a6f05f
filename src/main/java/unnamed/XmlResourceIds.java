/*
 * Reads each layout id from the generated R.xml class when the class is initialised and keeps it
 * in a constant named like its XML file. That generated field exists only while a file of that
 * name is under res/xml. Renaming or deleting a layout file therefore stops this class from
 * compiling until the matching constant changes. Adding a layout means adding its file there and a
 * constant here.
 */
package unnamed;

import com.ellevik.stockscreener.R;

/**
 * Each constant holds the R.xml resource id of the same name: the key layouts that SoftKeyboard builds its keyboards from.
 */
public final class XmlResourceIds {
    /**
     * The constants are plain ints, valid only as resource ids of this application's package. They
     * hold no layout data themselves.
     */
    public static final int abctonumberkeyboard = R.xml.abctonumberkeyboard;
    public static final int buy_or_sale_keyboard = R.xml.buy_or_sale_keyboard;
    public static final int hexin_condition_order_place_keyboard = R.xml.hexin_condition_order_place_keyboard;
    public static final int hexin_condition_order_setting_keyboard = R.xml.hexin_condition_order_setting_keyboard;
    public static final int hexin_flash_order_keyboard = R.xml.hexin_flash_order_keyboard;
    public static final int hexin_flash_order_price_keyboard = R.xml.hexin_flash_order_price_keyboard;
    public static final int hexin_transaction_password = R.xml.hexin_transaction_password;
    public static final int hexin_transaction_price = R.xml.hexin_transaction_price;
    public static final int hexin_transaction_volume = R.xml.hexin_transaction_volume;
    public static final int hexin_weituo_metal_transaction_price_keyboard = R.xml.hexin_weituo_metal_transaction_price_keyboard;
    public static final int hexin_weituo_metal_transaction_volume_keyboard = R.xml.hexin_weituo_metal_transaction_volume_keyboard;
    public static final int hexin_weituo_transaction_keyboard = R.xml.hexin_weituo_transaction_keyboard;
    public static final int hexin_weituo_transaction_price_keyboard = R.xml.hexin_weituo_transaction_price_keyboard;
    public static final int hkustrade_transaction_keyboard = R.xml.hkustrade_transaction_keyboard;
    public static final int input_alphabet_keyboard = R.xml.input_alphabet_keyboard;
    /**
     * Three layouts have a second constant ending in _night, each its own XML resource. This class
     * holds both ids of each pair and leaves the choice between them to the caller.
     */
    public static final int input_alphabet_keyboard_night = R.xml.input_alphabet_keyboard_night;
    public static final int input_num_keyboard = R.xml.input_num_keyboard;
    public static final int input_num_keyboard_night = R.xml.input_num_keyboard_night;
    public static final int numbertoabckeyboard = R.xml.numbertoabckeyboard;
    public static final int weituologin_abc_keyboard = R.xml.weituologin_abc_keyboard;
    public static final int weituologin_abc_keyboard_night = R.xml.weituologin_abc_keyboard_night;
    public static final int weituologin_charactor_keyboard = R.xml.weituologin_charactor_keyboard;
    public static final int weituologin_number_keyboard = R.xml.weituologin_number_keyboard;
}
